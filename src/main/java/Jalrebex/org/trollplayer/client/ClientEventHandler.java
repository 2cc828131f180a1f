package Jalrebex.org.trollplayer.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.LevelEvent;

/**
 * Manejador de eventos del lado cliente
 */
@EventBusSubscriber(modid = "trollplayer", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public class ClientEventHandler {

    @SubscribeEvent
    public static void onLevelUnload(LevelEvent.Unload event) {
        // Unload also fires for server-side levels, so only the client level's unload clears the
        // glow set, keeping glows from one world out of the next.
        if (event.getLevel() instanceof ClientLevel) {
            // Limpiar estado de client spy al desconectarse
            ClientSpyManager.clearAll();
        }
    }
}
