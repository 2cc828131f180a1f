package Jalrebex.org.trollplayer.mixin;

import Jalrebex.org.trollplayer.client.ClientSpyManager;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Makes the players this client spies on appear glowing to it.
 */
@Mixin(Minecraft.class)
public class MinecraftMixin {

    @Inject(method = "shouldEntityAppearGlowing", at = @At("HEAD"), cancellable = true)
    private void trollplayer$glowSpiedPlayer(Entity entity, CallbackInfoReturnable<Boolean> cir) {
        // Any other entity keeps the game's own answer.
        if (ClientSpyManager.shouldPlayerGlow(entity.getUUID())) {
            cir.setReturnValue(true);
        }
    }
}
