package net.minecraft;

// Stand-in for Minecraft's VillagerEntity.
public class class_1646 extends class_1297 {}
