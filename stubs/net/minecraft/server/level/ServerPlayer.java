// Stand-in for the game's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public class ServerPlayer extends Player {
    /**
     * Permission level fixed, unlike the game.
     */
    public final int permissionLevel;

    public ServerPlayer(String name, Vec3 position, int permissionLevel) {
        super(name, position);
        this.permissionLevel = permissionLevel;
    }
}
