// Stand-in for the game's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.world.level.*;

import java.util.*;

public class ServerLevel extends Level {
    public ServerLevel(List<ServerPlayer> players) {
        super(false, players);
    }
}
