package Jalrebex.org.trollplayer.vanish;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "trollplayer")
public class VanishSoundEventHandler {
    
    @SubscribeEvent
    public static void onPlayerLogOut(PlayerEvent.PlayerLoggedOutEvent event) {
        // Only server players are tracked; clearing at logout means a returning player starts with
        // vanish sound off.
        if (event.getEntity() instanceof ServerPlayer player) {
            VanishSoundManager.clearPlayerVanish(player.getUUID());
        }
    }
}
