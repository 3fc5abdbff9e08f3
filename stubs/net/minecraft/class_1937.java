package net.minecraft;

// Stand-in for Minecraft's World.
public class class_1937 {
	public class_2338 spawn = new class_2338(0, 64, 0);

	public class_2338 method_43126() { return spawn; }
}
