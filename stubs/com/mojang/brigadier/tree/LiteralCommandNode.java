// Stand-in for Brigadier's LiteralCommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;

import java.util.*;
import java.util.function.*;

public class LiteralCommandNode<S> extends CommandNode<S> {
    public LiteralCommandNode(String literal, Predicate<S> requirement, Command<S> command, List<CommandNode<S>> children) {
        super(literal, requirement, command, children);
    }

    @Override
    public boolean isValidInput(String input) {
        // Exact match only, unlike Brigadier's prefix-then-space check.
        return input.equals(name);
    }
}
