package Jalrebex.org.trollplayer.client;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Manages client-side spy state for individual players
 */
public class ClientSpyManager {
    // Stores UUIDs of players that should be glowing on this client
    private static final Set<UUID> glowingPlayers = new HashSet<>();

    /**
     * Updates whether a player should glow on this client
     * @param playerUUID The UUID of the player to glow
     * @param shouldGlow Whether the player should glow
     */
    public static void setPlayerGlow(UUID playerUUID, boolean shouldGlow) {
        // Adding a UUID already present or removing one that is absent leaves the set unchanged,
        // so repeated packets with the same state do no harm.
        System.out.println("[TROLLPLAYER] Setting glow for " + playerUUID + " to " + shouldGlow);
        if (shouldGlow) {
            glowingPlayers.add(playerUUID);
            System.out.println("[TROLLPLAYER] Player added to glow list. Total glowing: " + glowingPlayers.size());
        } else {
            // Removal only affects this client's view; the server's spy state is kept separately.
            glowingPlayers.remove(playerUUID);
            System.out.println("[TROLLPLAYER] Player removed from glow list. Total glowing: " + glowingPlayers.size());
        }
    }

    /**
     * Checks if a player should appear to glow on this client
     * @param playerUUID The UUID of the player to check
     * @return true if the player should glow for this client
     */
    public static boolean shouldPlayerGlow(UUID playerUUID) {
        // Unknown UUIDs, and everyone after clearAll, return false without logging.
        boolean result = glowingPlayers.contains(playerUUID);
        if (result) {
            System.out.println("[TROLLPLAYER] Player " + playerUUID + " should glow!");
        }
        return result;
    }

    /**
     * Clears all spy states (useful when disconnecting)
     */
    public static void clearAll() {
        System.out.println("[TROLLPLAYER] Clearing all glowing players");
        // Every entry goes at once; a player glows again only after a new packet marks them.
        glowingPlayers.clear();
    }
}
