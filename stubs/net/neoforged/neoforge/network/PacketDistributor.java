// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.registration.*;

import java.util.function.*;

/**
 * Encodes the payload and runs its handler in this process instead of sending it over a network.
 */
public class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        BiConsumer<CustomPacketPayload, Boolean> send = PayloadRegistrar.PLAY_TO_CLIENT.get(payload.type());
        if (send == null) {
            throw new UnsupportedOperationException("Payload " + payload.type().id() + " is not registered");
        }
        // Other players' clients don't run in this process.
        send.accept(payload, player == Minecraft.getInstance().player);
        for (CustomPacketPayload more : payloads) {
            sendToPlayer(player, more);
        }
    }
}
