/*
 * Runs the mod without a game: main builds the entry class named in fabric.mod.json, passes
 * command listeners null registry access and environment, and prints one result or refusal per
 * stdin line.
 */
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.nio.file.Files;
import java.util.stream.Stream;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

// Stand-in for Minecraft's server: main loads the mod as Fabric Loader would, then plays console lines.
public class MinecraftServer {
	public static CommandDispatcher<class_2168> commands;

	public void method_3735() {}

	public static void main(String[] args) throws Exception {
		Files.createDirectories(FabricLoader.getInstance().getConfigDir());
		String mod = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		((ModInitializer) Class.forName(mod.replaceAll("(?s).*\"main\": \\[\"([^\"]+).*", "$1")).getConstructor().newInstance()).onInitialize();
		commands = new CommandDispatcher<>();
		CommandRegistrationCallback.EVENT.forEach(listener -> listener.register(commands, null, null));
		var world = new class_3218();
		var player = new class_3222();
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
			String[] words = line.split(" ");
			try {
				System.out.println(switch (words[0]) {
					case "creative", "survival" -> player.creative = words[0].equals("creative");
					case "break" -> PlayerBlockBreakEvents.BEFORE.stream()
							.allMatch(listener -> listener.beforeBlockBreak(world, player, pos(words, 1), null, null));
					case "use" -> first(UseBlockCallback.EVENT.stream()
							.map(listener -> listener.interact(player, world, null, new class_3965(pos(words, 1)))));
					case "attack" -> {
						var entity = switch (words[1]) { case "villager" -> new class_1646(); case "armor_stand" -> new class_1531(); default -> new class_1297(); };
						entity.pos = pos(words, 2);
						yield first(AttackEntityCallback.EVENT.stream()
								.map(listener -> listener.interact(player, world, null, entity, null)));
					}
					default -> {
						boolean typed = line.startsWith("/");
						// Slash lines carry the player and bare lines none; both get level 4.
						commands.execute(line.substring(typed ? 1 : 0), new class_2168(4, typed ? player : null));
						yield player.inventory;
					}
				});
			} catch (RuntimeException e) {
				System.out.println("refused: " + e.getMessage());
			}
		});
	}

	static class_2338 pos(String[] words, int at) {
		return new class_2338(Integer.parseInt(words[at]), Integer.parseInt(words[at + 1]), Integer.parseInt(words[at + 2]));
	}

	static class_1269 first(Stream<class_1269> results) {
		return results.filter(result -> result != class_1269.field_5811).findFirst().orElse(class_1269.field_5811);
	}
}
