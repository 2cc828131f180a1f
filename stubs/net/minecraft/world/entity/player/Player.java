// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

import java.util.*;

public abstract class Player extends Entity {
    protected Player(String name, Vec3 position) {
        // Offline-mode UUID always, unlike the game's profile UUID.
        super(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name, position);
    }
}
