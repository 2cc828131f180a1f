// Stand-in for NeoForge's PlayLevelSoundEvent.
package net.neoforged.neoforge.event;

import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;

/**
 * Carries only level and position, not NeoForge's sound, source, volume or pitch.
 */
public abstract class PlayLevelSoundEvent extends Event implements ICancellableEvent {
    private final Level level;

    protected PlayLevelSoundEvent(Level level) {
        this.level = level;
    }

    public Level getLevel() {
        return level;
    }

    public static class AtPosition extends PlayLevelSoundEvent {
        private final Vec3 position;

        public AtPosition(Level level, Vec3 position) {
            super(level);
            this.position = position;
        }

        public Vec3 getPosition() {
            return position;
        }
    }
}
