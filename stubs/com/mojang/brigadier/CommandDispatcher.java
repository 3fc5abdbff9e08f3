/*
 * Resolves each word to the first permitted child that is an argument or same-named literal and
 * throws IllegalArgumentException; Brigadier prefers literal matches and throws the checked
 * CommandSyntaxException.
 */
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import java.util.*;
import java.util.function.*;

// Replacement for Brigadier's dispatcher, builders and context.
public class CommandDispatcher<S> {
	final Builder<S> root = new Builder<>("", null);

	public void register(Builder<S> literal) { root.then(literal); }

	public int execute(String input, S source) {
		var node = root;
		var arguments = new HashMap<String, Integer>();
		for (String word : input.split(" ")) {
			node = node.children.stream().filter(child -> child.requirement.test(source) && (child.type != null || child.name.equals(word)))
					.findFirst().orElseThrow(() -> new IllegalArgumentException("unknown command: " + word));
			if (node.type != null) arguments.put(node.name, node.type.parse(word));
		}
		if (node.command == null) throw new IllegalArgumentException("incomplete command");
		return node.command.applyAsInt(new Context<>(source, arguments));
	}

	public record Context<S>(S getSource, Map<String, Integer> arguments) {}

	// A literal, or an integer argument.
	public static class Builder<S> {
		String name;
		IntegerArgumentType type;
		List<Builder<S>> children = new ArrayList<>();
		Predicate<S> requirement = source -> true;
		ToIntFunction<Context<S>> command;

		public Builder(String name, IntegerArgumentType type) { this.name = name; this.type = type; }
		public Builder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
		public Builder<S> then(Builder<S> child) { children.add(child); return this; }
		public Builder<S> executes(ToIntFunction<Context<S>> command) { this.command = command; return this; }
	}
}
