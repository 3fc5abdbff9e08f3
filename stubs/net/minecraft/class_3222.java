package net.minecraft;

// Stand-in for Minecraft's player.
public class class_3222 {
	public boolean creative;
	public final class_1661 inventory = new class_1661();

	public boolean method_7337() { return creative; }
	public class_1661 method_31548() { return inventory; }
	/**
	 * Ignores hand, giving the first inventory stack or an empty one.
	 */
	public class_1799 method_5998(Object hand) { return inventory.isEmpty() ? new class_1799(null) : inventory.get(0); }
}
