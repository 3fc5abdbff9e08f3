/*
 * Runs the mod end to end through MinecraftServer.main: each test saves a radius to
 * config/xetrion_config.txt, feeds console lines on standard input and checks the printed output,
 * one result per line plus any particle lines the mod emits.
 */
package com.tormeno;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import net.minecraft.class_2168;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class TormenoTest {
	static final Path CONFIG = Path.of("config/xetrion_config.txt");

	/**
	 * Rewrites the shared config file and swaps the global System.in and System.out, so these
	 * tests only work when run one at a time.
	 */
	static String run(String saved, String lines) throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, saved);
		var out = new ByteArrayOutputStream();
		var console = System.out;
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		MinecraftServer.main(null);
		System.setOut(console);
		return out.toString();
	}

	@Test
	void startReadsSavedRadiusOr250() throws Exception {
		// A saved 300 blocks a break at x=300, while an unreadable saved value leaves x=251
		// breakable.
		assertTrue(run("300", "break 300 0 0").endsWith("false\n"));
		assertEquals("true\n", run("x", "break 251 0 0"));
	}

	@Test
	void giveSetsRadiusOrRefuses() throws Exception {
		assertTrue(run("1", "/px give 249\n/px give 250\n/px give 500").endsWith("[field_8494[§6Protector de Spawn (249x249)], "
				+ "field_8603[§6Protector de Spawn (250x250)], field_22018[§6Protector de Spawn (500x500)]]\n"));
		assertEquals("500", Files.readString(CONFIG));
		// A console give has no player to receive a stack, so it prints an empty inventory, yet it
		// still sets the radius to 10, so x=11 becomes breakable.
		assertEquals("[]\ntrue\n", run("250", "px give 10\nbreak 11 0 0"));
		assertFalse(run("250", "/px give 0\n/px give 1001\n/px give ten").contains("["));
		// A level 3 source fails the command's requirement, so the dispatcher throws instead of
		// running it.
		assertThrows(RuntimeException.class, () -> MinecraftServer.commands.execute("px give 5", new class_2168(3, null)));
		assertEquals("250", Files.readString(CONFIG));
	}

	@Test
	void breakGuard() throws Exception {
		assertEquals("field_11237 250.5 201.1 -249.5\nfalse\ntrue\ntrue\ntrue\n",
				run("250", "break 250 200 -250\nbreak 0 0 251\ncreative\nbreak 0 0 0"));
	}

	@Test
	void attackGuard() throws Exception {
		// With radius 9, a villager or armor stand within 9 gets one result, and a plain entity or
		// anything at 10 gets the other.
		assertEquals("field_5814\nfield_5814\nfield_5811\nfield_5811\n",
				run("9", "attack villager 0 0 0\nattack armor_stand 9 0 0\nattack zombie 0 0 0\nattack villager 10 0 0"));
	}

	@Test
	void useGuard() throws Exception {
		// Use only reacts after the player holds a given stack, printing a particle just above the
		// clicked block.
		assertTrue(run("9", "use 0 0 0\n/px give 9\nuse 0 0 0").matches("field_5811\n.*\nfield_11237 0.5 1.1 0.5\nfield_5814\n"));
	}

	@Test
	void mixinRegistered() throws Exception {
		assertTrue(new String(getClass().getResourceAsStream("/tormeno.mixins.json").readAllBytes()).contains("proteccions"));
	}
}
