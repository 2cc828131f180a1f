// Stand-in for the game's EntityArgument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;

public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument player() {
        return new EntityArgument();
    }

    public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String target = context.getArgument(name, String.class);
        // Matches an exact name in the source's level only, whereas the game resolves selectors
        // across the whole server.
        for (Player player : context.getSource().getLevel().players()) {
            if (player.getName().getString().equals(target)) {
                return (ServerPlayer) player;
            }
        }
        throw new CommandSyntaxException("No player was found");
    }
}
