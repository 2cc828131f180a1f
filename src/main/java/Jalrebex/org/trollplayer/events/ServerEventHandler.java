/*
 * Hooks server-side events for the mod. Command registration adds the spy, vanish-sound and help
 * commands plus NeoForge's config command, and logout passes the leaving player's UUID to
 * SpyManager and VanishSoundManager for cleanup.
 */
package Jalrebex.org.trollplayer.events;

import Jalrebex.org.trollplayer.commands.SpyCommand;
import Jalrebex.org.trollplayer.commands.TrollHelpCommand;
import Jalrebex.org.trollplayer.commands.VanishSoundCommand;
import Jalrebex.org.trollplayer.spy.SpyManager;
import Jalrebex.org.trollplayer.vanish.VanishSoundManager;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.server.command.ConfigCommand;

/**
 * Manejador de eventos del servidor
 */
@EventBusSubscriber(modid = "trollplayer")
public class ServerEventHandler {

    /**
     * Runs each time the server builds its command dispatcher, and each register call adds its
     * literal to the dispatcher passed in.
     */
    @SubscribeEvent
    public static void onCommandRegister(RegisterCommandsEvent event) {
        // Registrar comandos de TrollPlayer
        SpyCommand.register(event.getDispatcher());
        VanishSoundCommand.register(event.getDispatcher());
        TrollHelpCommand.register(event.getDispatcher());

        // Comandos de NeoForge para configuración
        ConfigCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public static void onPlayerLogOut(PlayerEvent.PlayerLoggedOutEvent event) {
        // Only a ServerPlayer supplies the UUID that both managers use as their key, so other
        // entity types are skipped.
        if (event.getEntity() instanceof ServerPlayer player) {
            // Limpiar datos cuando el jugador se desconecta
            SpyManager.clearPlayerSpying(player.getUUID());
            VanishSoundManager.clearPlayerVanish(player.getUUID());
        }
    }
}
