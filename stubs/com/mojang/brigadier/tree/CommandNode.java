// Stand-in for Brigadier's CommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;

import java.util.*;
import java.util.function.*;

public class CommandNode<S> {
    public final String name;
    public final Predicate<S> requirement;
    public final Command<S> command;
    public final List<CommandNode<S>> children;

    public CommandNode(String name, Predicate<S> requirement, Command<S> command, List<CommandNode<S>> children) {
        this.name = name;
        this.requirement = requirement;
        this.command = command;
        this.children = children;
    }

    public boolean isValidInput(String input) {
        // Accepts any word, whereas Brigadier's argument nodes parse it with their type.
        return true;
    }
}
