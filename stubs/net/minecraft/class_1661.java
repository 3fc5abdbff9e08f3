package net.minecraft;

import java.util.ArrayList;

// Stand-in for Minecraft's PlayerInventory.
public class class_1661 extends ArrayList<class_1799> {
	/**
	 * Always appends; Minecraft's inventory merges stacks and fails when full.
	 */
	public boolean method_7394(class_1799 stack) { return add(stack); }
}
