// Stand-in for NeoForge's LevelEvent.
package net.neoforged.neoforge.event.level;

import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

/**
 * Unload discards its level, and there is no getLevel.
 */
public abstract class LevelEvent extends Event {
    public static class Unload extends LevelEvent {
        public Unload(LevelAccessor level) {
        }
    }
}
