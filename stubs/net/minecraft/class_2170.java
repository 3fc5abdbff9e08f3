package net.minecraft;

import com.mojang.brigadier.CommandDispatcher.Builder;
import com.mojang.brigadier.arguments.IntegerArgumentType;

// Stand-in for Minecraft's CommandManager.
public class class_2170 {
	/**
	 * Both return one Builder type; Minecraft uses separate literal and argument builders.
	 */
	public static Builder<class_2168> method_9247(String name) { return new Builder<>(name, null); }
	public static Builder<class_2168> method_9244(String name, IntegerArgumentType type) { return new Builder<>(name, type); }
}
