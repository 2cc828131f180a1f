package Jalrebex.org.trollplayer;

import Jalrebex.org.trollplayer.network.NetworkHandler;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The mod's entry point, which NeoForge constructs.
 */
@Mod("trollplayer")
public class TrollPlayer {

    /**
     * Registers the network payloads on the mod event bus.
     * @param modEventBus the mod's own event bus, handed in by NeoForge
     */
    public TrollPlayer(IEventBus modEventBus) {
        modEventBus.addListener(NetworkHandler::register);
    }
}
