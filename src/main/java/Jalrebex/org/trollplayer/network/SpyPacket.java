/*
 * Carries one spy update from the server to a client: the UUID of the player to mark and whether
 * they should glow. STREAM_CODEC writes the UUID and then the boolean, and decoding reads them
 * back in the same order into the record constructor. handle then applies the update to
 * ClientSpyManager.
 */
package Jalrebex.org.trollplayer.network;

import Jalrebex.org.trollplayer.client.ClientSpyManager;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Paquete para sincronizar datos de spy del servidor al cliente
 */
public record SpyPacket(UUID targetPlayerUUID, boolean shouldGlow) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<SpyPacket> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("trollplayer", "spy_packet"));

    /**
     * writeUUID stores the UUID as two longs, so an encoded packet is 16 bytes plus one byte for
     * the flag.
     */
    public static final StreamCodec<FriendlyByteBuf, SpyPacket> STREAM_CODEC = StreamCodec.composite(
        StreamCodec.of(
            (FriendlyByteBuf buf, UUID uuid) -> buf.writeUUID(uuid),
            (FriendlyByteBuf buf) -> buf.readUUID()
        ),
        SpyPacket::targetPlayerUUID,
        ByteBufCodecs.BOOL,
        SpyPacket::shouldGlow,
        SpyPacket::new
    );

    @Override
    public CustomPacketPayload.Type<SpyPacket> type() {
        return TYPE;
    }

    /**
     * enqueueWork moves the update from the network thread onto the client main thread, so the
     * plain HashSet in ClientSpyManager is not written from the network thread.
     */
    public static void handle(SpyPacket packet, IPayloadContext context) {
        // Execute on the main thread
        context.enqueueWork(() -> {
            // A failure is only printed with its message and is not rethrown.
            try {
                // Store the spy state in the client manager
                ClientSpyManager.setPlayerGlow(packet.targetPlayerUUID(), packet.shouldGlow());
            } catch (Exception e) {
                // Log errors in client handling
                System.out.println("SpyPacket error: " + e.getMessage());
            }
        });
    }
}
