// Stand-in for NeoForge's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.*;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.neoforged.neoforge.network.handling.*;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

/**
 * Keeps its registrations in one static map that every registrar shares.
 */
public class PayloadRegistrar {
    /** Encodes a payload of the type, then decodes it for the handler when this client receives it. */
    public static final Map<CustomPacketPayload.Type<?>, BiConsumer<CustomPacketPayload, Boolean>> PLAY_TO_CLIENT = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
            StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        PLAY_TO_CLIENT.put(type, (payload, received) -> {
            FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
            codec.encode(buffer, (T) payload);
            if (received) {
                // Runs the handler at once, and enqueueWork runs tasks immediately rather than on
                // the main thread.
                handler.handle(codec.decode(buffer), task -> CompletableFuture.runAsync(task, Runnable::run));
            }
        });
        return this;
    }
}
