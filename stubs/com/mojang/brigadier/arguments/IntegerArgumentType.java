package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;

// Replacement for Brigadier's integer argument.
public record IntegerArgumentType(int min, int max) {
	public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
	public static int getInteger(CommandDispatcher.Context<?> context, String name) { return context.arguments().get(name); }

	/**
	 * Failures throw unchecked exceptions here, where Brigadier throws CommandSyntaxException.
	 */
	public int parse(String word) {
		int value = Integer.parseInt(word);
		if (value < min || value > max) throw new IllegalArgumentException("out of range: " + word);
		return value;
	}
}
