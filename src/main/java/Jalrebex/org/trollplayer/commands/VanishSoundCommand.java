/*
 * Adds the /vs command, which lets a permission-level-2 player flip their own sound-vanish state
 * in VanishSoundManager and replies with a message naming the new state.
 */
package Jalrebex.org.trollplayer.commands;

import Jalrebex.org.trollplayer.vanish.VanishSoundManager;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class VanishSoundCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("vs")
                .requires(source -> source.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .executes(VanishSoundCommand::execute));
    }

    private static int execute(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        CommandSourceStack source = context.getSource();

        // Non-player sources are rejected with result 0 because the state is keyed by the
        // executor's UUID.
        if (!(source.getEntity() instanceof ServerPlayer player)) {
            source.sendFailure(Component.literal("Only players can use this command!"));
            return 0;
        }

        // The returned flag is taken as the state after toggling, so true means vanish is now on.
        boolean isNowVanished = VanishSoundManager.toggleVanishSound(player.getUUID());

        if (isNowVanished) {
            source.sendSuccess(() -> Component.literal("§6Sound vanish activated! (Basic version - server restart required for full functionality)"), false);
        } else {
            source.sendSuccess(() -> Component.literal("§6Sound vanish deactivated!"), false);
        }

        // Both branches count as success.
        return 1;
    }
}
