/*
 * Adds the /trollhelp command for permission-level-2 sources and answers it with a fixed sequence
 * of chat lines sent to the caller. Each line is its own sendSuccess call, so the order of the
 * calls is the order shown in chat, and blank literals act as spacers between sections. Nothing
 * but the source is read from the context, so the output never varies.
 */
package Jalrebex.org.trollplayer.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class TrollHelpCommand {

    /**
     * Takes no arguments, and the requires check hides the command from sources below gamemaster
     * level, which is level 2.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("trollhelp")
                .requires(source -> source.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .executes(TrollHelpCommand::showHelp));
    }

    /**
     * Unlike the other commands there is no player check here, so the console can run it too.
     */
    private static int showHelp(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();

        // sendSuccess takes a supplier, so each Component is built only when the message is
        // delivered, and false keeps every line out of the operator broadcast.
        source.sendSuccess(() -> Component.literal(""), false);
        source.sendSuccess(() -> Component.literal("§6§l=== TrollPlayer Mod Help ==="), false);
        source.sendSuccess(() -> Component.literal("§7Advanced trolling and stealth mod v1.0"), false);
        source.sendSuccess(() -> Component.literal(""), false);

        source.sendSuccess(() -> Component.literal("§e§l🔍 SPY SYSTEM:"), false);
        source.sendSuccess(() -> Component.literal("§f/spy <player> §7- Make target player glow (only for you)"), false);
        source.sendSuccess(() -> Component.literal("§7  • Target doesn't know they're being watched"), false);
        source.sendSuccess(() -> Component.literal("§7  • Run again to toggle off"), false);
        source.sendSuccess(() -> Component.literal("§7  • Works on multiple players simultaneously"), false);
        source.sendSuccess(() -> Component.literal(""), false);

        source.sendSuccess(() -> Component.literal("§e§l🔇 VANISH SOUND SYSTEM:"), false);
        source.sendSuccess(() -> Component.literal("§f/vs §7- Toggle your sound vanishing"), false);
        source.sendSuccess(() -> Component.literal("§7  • Other players can't hear your sounds"), false);
        source.sendSuccess(() -> Component.literal("§7  • You still hear your own sounds normally"), false);
        source.sendSuccess(() -> Component.literal("§7  • Perfect for stealth and pranks"), false);
        source.sendSuccess(() -> Component.literal(""), false);

        source.sendSuccess(() -> Component.literal("§e§lUSE CASES:"), false);
        source.sendSuccess(() -> Component.literal("§a• §7Admin monitoring and investigation"), false);
        source.sendSuccess(() -> Component.literal("§a• §7Epic pranks and surprises"), false);
        source.sendSuccess(() -> Component.literal("§a• §7Stealth gameplay and hide-and-seek"), false);
        source.sendSuccess(() -> Component.literal("§a• §7Content creation and roleplay"), false);
        source.sendSuccess(() -> Component.literal(""), false);

        source.sendSuccess(() -> Component.literal("§c§lREQUIREMENTS:"), false);
        // This line states the same level that the requires check in register enforces.
        source.sendSuccess(() -> Component.literal("§7• OP Level 2 permissions required"), false);
        source.sendSuccess(() -> Component.literal("§7• Works on Minecraft 1.21.1 + NeoForge"), false);
        source.sendSuccess(() -> Component.literal(""), false);
        source.sendSuccess(() -> Component.literal("§6Happy trolling! 😈"), false);

        // Always returns 1, since no path here can fail.
        return 1;
    }
}
