/*
 * Adds the /spy command, through which a permission-level-2 player toggles spying on another
 * player. SpyManager's toggle result is taken as the new state and sent in a SpyPacket to the
 * spy's client only, so the glow shows for them alone. Toggling comes before sending so the packet
 * carries the new state.
 */
package Jalrebex.org.trollplayer.commands;

import Jalrebex.org.trollplayer.network.NetworkHandler;
import Jalrebex.org.trollplayer.network.SpyPacket;
import Jalrebex.org.trollplayer.spy.SpyManager;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class SpyCommand {

    /**
     * The argument accepts a name or selector resolving to exactly one player, so running /spy
     * with no target is rejected as incomplete.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("spy")
                .requires(source -> source.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .then(Commands.argument("target", EntityArgument.player())
                        .executes(SpyCommand::execute)));
    }

    private static int execute(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        CommandSourceStack source = context.getSource();

        // Console and command-block sources have no ServerPlayer entity, so they get the failure
        // message and result 0.
        if (!(source.getEntity() instanceof ServerPlayer spyPlayer)) {
            source.sendFailure(Component.literal("§c§lOnly players can use this command!"));
            return 0;
        }

        // Get target player safely
        ServerPlayer targetPlayer;
        try {
            targetPlayer = EntityArgument.getPlayer(context, "target");
        } catch (Exception e) {
            source.sendFailure(Component.literal("§c§lPlayer not found!"));
            return 0;
        }

        // Compares object identity, which matches when the target resolves to the executor's own
        // player instance.
        if (targetPlayer == spyPlayer) {
            source.sendFailure(Component.literal("§c§lYou cannot spy on yourself!"));
            return 0;
        }

        // Toggle spy state
        boolean isNowSpying = SpyManager.toggleSpy(spyPlayer.getUUID(), targetPlayer.getUUID());

        // Send packet to the spy player to update their client-side rendering
        try {
            // The server state is already toggled at this point, so a failed send toggles it back.
            NetworkHandler.sendToPlayer(
                new SpyPacket(targetPlayer.getUUID(), isNowSpying),
                spyPlayer
            );
        } catch (Exception e) {
            SpyManager.toggleSpy(spyPlayer.getUUID(), targetPlayer.getUUID());
            source.sendFailure(Component.literal("§c§lFailed to send spy packet!"));
            return 0;
        }

        // Send feedback to the command executor
        if (isNowSpying) {
            // The false flag keeps this feedback from being broadcast to other operators.
            source.sendSuccess(() -> Component.literal("§6§l» §aNow spying on §e" + targetPlayer.getName().getString() + "§a! They will glow for you."), false);
        } else {
            source.sendSuccess(() -> Component.literal("§6§l» §cStopped spying on §e" + targetPlayer.getName().getString() + "§c."), false);
        }

        // Returning 1 reports one success to Brigadier, and every failure path returns 0.
        return 1;
    }
}
