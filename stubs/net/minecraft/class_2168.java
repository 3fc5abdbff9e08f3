package net.minecraft;

// Stand-in for Minecraft's ServerCommandSource.
public record class_2168(int level, class_3222 method_44023) {
	public boolean method_9259(int required) { return level >= required; }
}
