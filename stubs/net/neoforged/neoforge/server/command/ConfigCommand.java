// Stand-in for NeoForge's ConfigCommand.
package net.neoforged.neoforge.server.command;

import com.mojang.brigadier.*;

import net.minecraft.commands.*;

/**
 * Registers only a bare literal, without NeoForge's subcommands.
 */
public class ConfigCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("config"));
    }
}
