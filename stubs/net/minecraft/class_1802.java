package net.minecraft;

// Stand-in for Minecraft's Items.
public enum class_1802 { field_22018, field_8603, field_8494 }
