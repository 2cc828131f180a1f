package Jalrebex.org.trollplayer.vanish;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class VanishSoundManager {
    /**
     * Static state lasts until the server stops; entries leave only through the methods below.
     */
    private static final Set<UUID> vanishedPlayers = new HashSet<>();
    
    /**
     * Toggle le vanish sound pour un joueur
     * @param playerUUID L'UUID du joueur
     * @return true si le vanish sound est maintenant actif, false sinon
     */
    public static boolean toggleVanishSound(UUID playerUUID) {
        // An unknown UUID is switched on; toggling twice restores the state.
        if (vanishedPlayers.contains(playerUUID)) {
            vanishedPlayers.remove(playerUUID);
            return false; // Vanish sound désactivé
        } else {
            vanishedPlayers.add(playerUUID);
            return true; // Vanish sound activé
        }
    }
    
    /**
     * Vérifie si un joueur est en vanish sound
     * @param playerUUID L'UUID du joueur
     * @return true si le joueur est vanished
     */
    public static boolean isPlayerVanished(UUID playerUUID) {
        return vanishedPlayers.contains(playerUUID);
    }
    
    /**
     * Ajoute un joueur à la liste des vanished
     */
    public static void vanishPlayer(UUID playerUUID) {
        vanishedPlayers.add(playerUUID);
    }
    
    /**
     * Retire un joueur de la liste des vanished
     */
    public static void unvanishPlayer(UUID playerUUID) {
        vanishedPlayers.remove(playerUUID);
    }
    
    /**
     * Clear les vanish de ce joueur si celui-ci se déconnecte
     */
    public static void clearPlayerVanish(UUID playerUUID) {
        // Same effect as unvanishPlayer; the logout handler calls this one.
        vanishedPlayers.remove(playerUUID);
    }
    
    /**
     * Get la liste de tous les joueurs vanished
     */
    public static Set<UUID> getAllVanishedPlayers() {
        // A copy, so callers can iterate while the set changes and cannot alter it.
        return new HashSet<>(vanishedPlayers);
    }
}
