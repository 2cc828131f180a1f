package Jalrebex.org.trollplayer.vanish;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.PlayLevelSoundEvent;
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

    /**
     * Cancels a sound that the server plays at the position of a sound-vanished player, so other
     * players don't hear it; the client level's sound is left alone, so that player still does.
     */
    @SubscribeEvent
    public static void onPlaySoundAtPosition(PlayLevelSoundEvent.AtPosition event) {
        Level level = event.getLevel();
        if (level.isClientSide()) {
            return;
        }
        for (Player player : level.players()) {
            if (player.position().equals(event.getPosition()) && VanishSoundManager.isPlayerVanished(player.getUUID())) {
                event.setCanceled(true);
                return;
            }
        }
    }
}
