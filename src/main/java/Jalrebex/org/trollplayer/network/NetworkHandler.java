package Jalrebex.org.trollplayer.network;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * Registers the mod's payloads and sends them to clients.
 */
public class NetworkHandler {

    /**
     * Registers {@link SpyPacket} as a payload sent from the server to a client.
     * @param event the mod bus event on which payloads are registered
     */
    public static void register(RegisterPayloadHandlersEvent event) {
        event.registrar("1").playToClient(SpyPacket.TYPE, SpyPacket.STREAM_CODEC, SpyPacket::handle);
    }

    /**
     * Sends a spy packet to one player's client.
     * @param packet the packet to send
     * @param player the player whose client receives it
     */
    public static void sendToPlayer(SpyPacket packet, ServerPlayer player) {
        PacketDistributor.sendToPlayer(player, packet);
    }
}
