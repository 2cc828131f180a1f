// Stand-in for the game's Entity.
package net.minecraft.world.entity;

import net.minecraft.network.chat.*;
import net.minecraft.world.phys.*;

import java.util.*;

public abstract class Entity {
    private final UUID uuid;
    private final Component name;
    private final Vec3 position;

    protected Entity(UUID uuid, String name, Vec3 position) {
        this.uuid = uuid;
        this.name = Component.literal(name);
        this.position = position;
    }

    public UUID getUUID() {
        return uuid;
    }

    public Component getName() {
        return name;
    }

    public Vec3 position() {
        return position;
    }

    public boolean isCurrentlyGlowing() {
        // Always false here, whereas the game reports the entity's glowing flag.
        return false;
    }
}
