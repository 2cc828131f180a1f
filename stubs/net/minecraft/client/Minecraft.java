// Stand-in for the game's Minecraft client.
package net.minecraft.client;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

import org.spongepowered.asm.mixin.injection.callback.*;

import java.util.*;
import java.util.function.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public static final List<BiConsumer<Entity, CallbackInfoReturnable<Boolean>>> GLOWING_INJECTIONS = new ArrayList<>();
    /** This client's player; null while it is not connected. */
    public Player player;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public boolean shouldEntityAppearGlowing(Entity entity) {
        CallbackInfoReturnable<Boolean> callback = new CallbackInfoReturnable<>("shouldEntityAppearGlowing", true);
        for (BiConsumer<Entity, CallbackInfoReturnable<Boolean>> injection : GLOWING_INJECTIONS) {
            injection.accept(entity, callback);
            if (callback.isCancelled()) {
                return callback.getReturnValue();
            }
        }
        // Only the entity's own glow counts here, whereas the game also outlines players for a
        // spectator holding the highlight key.
        return entity.isCurrentlyGlowing();
    }
}
