// Stand-in for Brigadier's ArgumentType; an argument here is one word.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
}
