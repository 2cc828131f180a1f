package Jalrebex.org.trollplayer.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;

/**
 * Manejador de eventos del lado cliente
 */
@EventBusSubscriber(modid = "trollplayer", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public class ClientEventHandler {

    @SubscribeEvent
    public static void onLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        // Limpiar estado de client spy al desconectarse
        ClientSpyManager.clearAll();
    }
}
