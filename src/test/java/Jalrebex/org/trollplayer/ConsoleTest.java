/*
 * Drives the mod through Main's console and checks what it prints. Each line joins or removes a
 * player, runs a command as a player or as the server, or asks which players glow for the local
 * client or who hears a sound. The first player to join owns the local client, so Alice is the
 * client in every test. start gives each test an empty server, and stop logs every player and the
 * client out.
 */
package Jalrebex.org.trollplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Jalrebex.org.trollplayer.network.SpyPacket;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.Main;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConsoleTest {

    @BeforeEach
    void startServer() throws Exception {
        Main.start();
    }

    @AfterEach
    void stopServer() {
        Main.stop();
    }

    /** Types the lines at the console; returns what it printed, less joins and the mod's log. */
    private static String console(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        List.of(lines).forEach(Main::handle);
        System.setOut(out);
        // Removes each 'NAME joined the game' line and any [TROLLPLAYER] text up to its line end,
        // so 'join Alice 2' prints nothing here, while 'left the game' lines stay.
        return printed.toString().replaceAll("(\\[TROLLPLAYER].*|\\w+ joined the game)\n", "");
    }

    private static void assertPrinted(String out, String text) {
        // Passing out as the message shows the whole capture when the text is missing.
        assertTrue(out.contains(text), out);
    }

    @Test
    void onlyOperatorsAndTheConsoleFindTheCommands() {
        String out = console("join Alice 2", "join Bob 1", "Alice /trollhelp", "/trollhelp", "Bob /trollhelp", "Bob /spy Alice", "Bob /vs");
        // Blank help lines still count, because an empty message prints as '[Alice] '. Bob's lines
        // start with his own name, so they add none.
        assertEquals(54, out.lines().filter(line -> line.startsWith("[Alice] ") || line.startsWith("[Server] ")).count());
        assertPrinted(out, "[Alice] • Works on Minecraft 1.21.1 + NeoForge\n[Alice] \n[Alice] Happy trolling! 😈\n[Server] \n[Server] === TrollPlayer");
        assertPrinted(out, "😈\n" + "[Bob] Unknown or incomplete command\n".repeat(3));
    }

    @Test
    void leavingEndsSpyingAndSoundVanishAndOnlyLoggingOutClearsTheGlow() {
        console("join Alice 2", "join Bob 2", "Alice /vs", "Alice /spy Bob");
        // Unloading a client level on its own must not clear who glows.
        NeoForge.EVENT_BUS.post(new LevelEvent.Unload(new ClientLevel(List.of())));
        assertPrinted(console("glow"), "Glowing: [Bob]");
        // Leaving as the client's player also disconnects the client. After rejoining, nothing
        // glows and /vs reports activated again, so both states were reset.
        assertPrinted(console("leave Alice", "join Alice 2", "glow", "Alice /vs", "Alice /spy Bob"), "Glowing: []\n[Alice] Sound vanish activated!");
        assertPrinted(console("glow"), "Glowing: [Bob]");
    }

    @Test
    void spiedPlayersGlowForTheSpyAlone() {
        // Bob glows once Alice spies on him, and spying on Bob again stops it. Carol spying on Bob
        // adds no glow, since glow is judged for Alice's client.
        assertPrinted(console("join Alice 2", "join Bob 0", "join Carol 2", "Alice /spy Bob", "glow", "Alice /spy Carol", "glow", "Alice /spy Bob", "glow",
                "Carol /spy Bob", "glow"), "Bob! They will glow for you.\nGlowing: [Bob]\n[Alice] » Now spying on Carol! They will glow for you.\nGlowing: [Bob, Carol]\n"
                + "[Alice] » Stopped spying on Bob.\nGlowing: [Carol]\n[Carol] » Now spying on Bob! They will glow for you.\nGlowing: [Carol]\n");
    }

    @Test
    void refusedOrUnsentSpiesChangeNothing() {
        assertPrinted(console("join Alice 2", "join Bob 0", "Alice /spy Alice", "Alice /spy Nobody", "/spy Bob", "glow"),
                "[Alice] You cannot spy on yourself!\n[Alice] Player not found!\n[Server] Only players can use this command!\nGlowing: []");
        // Without the registered payload type the send fails. The entry must be put back, because
        // the payloads are registered only once per process.
        var send = PayloadRegistrar.PLAY_TO_CLIENT.remove(SpyPacket.TYPE);
        assertPrinted(console("Alice /spy Bob"), "[Alice] Failed to send spy packet!");
        PayloadRegistrar.PLAY_TO_CLIENT.put(SpyPacket.TYPE, send);
        assertPrinted(console("Alice /spy Bob"), "Now spying on Bob!");
    }

    @Test
    void othersStopHearingASoundVanishedPlayerWhoStillHearsEveryone() {
        String heard = "Bob hears Alice\nAlice hears Alice\n";
        // The console's /vs is refused and changes nothing, so both sounds are heard the same
        // before and after it.
        assertEquals(heard + "[Server] Only players can use this command!\n" + heard, console("join Alice 2", "join Bob 2", "sound Alice", "/vs", "sound Alice"));
        // While vanished, Alice's own sounds reach only her client, and she still hears Bob.
        assertPrinted(console("Alice /vs", "sound Alice", "sound Bob"), "activated! (Basic version - server restart required for full functionality)\nAlice hears Alice\nAlice hears Bob\n");
        assertEquals("[Alice] Sound vanish deactivated!\n" + heard, console("Alice /vs", "sound Alice"));
    }
}
