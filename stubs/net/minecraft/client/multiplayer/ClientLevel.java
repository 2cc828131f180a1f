// Stand-in for the game's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

import java.util.*;

public class ClientLevel extends Level {
    public ClientLevel(List<? extends Player> players) {
        super(true, players);
    }
}
