package Jalrebex.org.trollplayer.spy;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Gestionnaire des joueurs espionnés par d'autres joueurs
 */
public class SpyManager {
    // Map<SpyPlayer, Set<TargetPlayers>> : Un espion peut surveiller plusieurs joueurs
    private static final Map<UUID, Set<UUID>> spyRelations = new HashMap<>();
    
    /**
     * Active ou désactive la surveillance d'un joueur cible par un espion
     * @param spyPlayer L'UUID du joueur espion
     * @param targetPlayer L'UUID du joueur à espionner
     * @return true si espionnage activé, false si désactivé
     */
    public static boolean toggleSpy(UUID spyPlayer, UUID targetPlayer) {
        // On a spy's first toggle this stores an empty set; the add branch below always fills it,
        // so no empty set stays stored.
        Set<UUID> targets = spyRelations.computeIfAbsent(spyPlayer, k -> new HashSet<>());
        
        if (targets.contains(targetPlayer)) {
            targets.remove(targetPlayer);
            // Dropping the spy with its last target keeps every stored set non-empty.
            if (targets.isEmpty()) {
                spyRelations.remove(spyPlayer);
            }
            return false;
        } else {
            targets.add(targetPlayer);
            return true;
        }
    }
    
    /**
     * Vérifie si un joueur est espionné par un autre
     * @param spyPlayer L'UUID du joueur espion
     * @param targetPlayer L'UUID du joueur à vérifier
     * @return true si le joueur est espionné
     */
    public static boolean isSpying(UUID spyPlayer, UUID targetPlayer) {
        Set<UUID> targets = spyRelations.get(spyPlayer);
        return targets != null && targets.contains(targetPlayer);
    }
    
    /**
     * Récupère tous les joueurs espionnés par un joueur
     * @param spyPlayer L'UUID du joueur espion
     * @return Set des UUIDs des joueurs espionnés
     */
    public static Set<UUID> getSpyTargets(UUID spyPlayer) {
        // Returns the stored set itself when present, so changing it alters the relations; the
        // default set is new and never stored.
        return spyRelations.getOrDefault(spyPlayer, new HashSet<>());
    }
    
    /**
     * Retire toutes les cibles espionnées par un joueur
     * @param player L'UUID du joueur espion
     */
    public static void clearPlayerSpying(UUID player) {
        spyRelations.remove(player);
    }
    
    /**
     * Récupère toutes les relations d'espionnage
     * @return Map complète des relations
     */
    public static Map<UUID, Set<UUID>> getAllSpyRelations() {
        // Only the map is copied; each value is still the live target set.
        return new HashMap<>(spyRelations);
    }
}
