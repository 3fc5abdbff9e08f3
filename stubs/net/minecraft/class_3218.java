package net.minecraft;

// Stand-in for Minecraft's ServerWorld.
public class class_3218 extends class_1937 {
	/**
	 * Only prints the particle and first three numbers; nothing spawns.
	 */
	public void method_14199(Object particle, double... values) {
		System.out.println(particle + " " + values[0] + " " + values[1] + " " + values[2]);
	}
}
