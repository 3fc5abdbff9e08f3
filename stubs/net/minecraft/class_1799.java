package net.minecraft;

import java.util.HashMap;

// Stand-in for Minecraft's ItemStack.
public class class_1799 extends HashMap<Object, Object> {
	public final class_1802 item;

	public class_1799(class_1802 item) { this.item = item; }
	public boolean method_7960() { return item == null; }
	public Object method_57379(Object type, Object value) { return put(type, value); }
	/**
	 * Prints the item and component values; Minecraft's ItemStack prints count and item.
	 */
	public String toString() { return item + "" + values(); }
}
