// Stand-in for the game's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

import java.util.function.*;

public class CommandSourceStack {
    private final String name;
    private final ServerLevel level;
    private final Entity entity;
    private final int permissionLevel;

    public CommandSourceStack(String name, ServerLevel level, Entity entity, int permissionLevel) {
        this.name = name;
        this.level = level;
        this.entity = entity;
        this.permissionLevel = permissionLevel;
    }

    public boolean hasPermission(int level) {
        return permissionLevel >= level;
    }

    public Entity getEntity() {
        return entity;
    }

    public ServerLevel getLevel() {
        return level;
    }

    public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
        // Ignores allowLogging, whereas the game also broadcasts logged results to operators.
        print(message.get());
    }

    public void sendFailure(Component message) {
        print(message);
    }

    private void print(Component message) {
        System.out.println("[" + name + "] " + message.getString().replaceAll("§.", ""));
    }
}
