// Stand-in for the game's Level.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.*;

import java.util.*;

public abstract class Level implements LevelAccessor {
    private final boolean clientSide;
    private final List<? extends Player> players;

    protected Level(boolean clientSide, List<? extends Player> players) {
        this.clientSide = clientSide;
        this.players = players;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public List<? extends Player> players() {
        return players;
    }
}
