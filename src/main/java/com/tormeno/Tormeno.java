/*
 * Keeps a square zone around each world's spawn point whose half-width is currentRadio. That value
 * is read from a text file in the config directory at start-up and changed by the /px give
 * command. onInitialize loads the value first, then registers the command and three event
 * handlers. Each handler calls isAtSpawn, which reads the same static currentRadio, so a new
 * radius takes effect at once everywhere. Inside the zone, players for whom method_7337 is false
 * cannot break blocks, attack class_1646 or class_1531 entities, or use a block while holding a
 * non-empty stack.
 */
package com.tormeno;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1269;
import net.minecraft.class_1531;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9334;

public class Tormeno implements ModInitializer {

    public static final String MOD_ID = "tormeno";

    // Almacena el radio actual para que todos acepten el mismo valor sin tener que cambiarlo cada vez
    private static int currentRadio = 250;

    // Ruta dónde se guardará el radio configurado
    private static final Path CONFIG_PATH = FabricLoader.getInstance()
            .getConfigDir()
            .resolve("xetrion_config.txt");

    @Override
    public void onInitialize() {

        // Cargar la configuración al iniciar el mod
        loadConfig();

        // Comando /px give <radio>
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
            dispatcher.register(
                class_2170.method_9247("px")
                    .requires(source -> source.method_9259(4))
                    .then(class_2170.method_9247("give")
                        .then(class_2170.method_9244("radio", IntegerArgumentType.integer(1, 1000))
                            .executes(context -> {
                                // The argument type limits this to 1..1000, so a value outside
                                // that range never reaches this line.
                                int radio = IntegerArgumentType.getInteger(context, "radio");

                                // Establecer el protector
                                currentRadio = radio;
                                // The radius is stored and saved before the player check, so
                                // running the command from a non-player source still changes the
                                // zone, just without giving an item.
                                saveConfig(radio);

                                    class_3222 player = context.getSource().method_44023();

                                    if (player != null) {
                                        giveProtectionBlock(player, radio);
                                    }

                                // Brigadier treats this as a success count of one.
                                return 1;
                            })
                        )
                    )
            )
        );

        // ROMPER BLOQUES
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, entity) -> {
            // Returning false from BEFORE cancels the break, and smoke is shown at the block that
            // stayed in place.
            if (!player.method_7337() && isAtSpawn(world, pos)) {
                spawnSmoke(world, pos);
                return false;
            }
            // EN CASO CONTRARIO, NO BLOQUEA RASTADA I EL JUGADOR FUNCIONA NORMALMENTE
            return true;
        });


        // MATAR ENTIDADES
        AttackEntityCallback.EVENT.register((player, world, hand, targetEntity, hitResult) -> {
            // The zone is tested at the target's own position from method_24515, not the
            // attacker's. Only class_1646 and class_1531 targets are covered; any other entity
            // falls through to field_5811.
            if (!player.method_7337() && isAtSpawn(world, targetEntity.method_24515()) && (targetEntity instanceof class_1646 || targetEntity instanceof class_1531)) {
                return class_1269.field_5814;
            }
            return class_1269.field_5811;
        });

        // COLOCAR BLOQUES
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // Only clicks with a non-empty held stack are stopped, so using a block with an empty
            // hand still passes through.
            if (!player.method_7337() && isAtSpawn(world, hitResult.method_17777())) {
                class_1799 stack = player.method_5998(hand);
                if (!stack.method_7960()) {
                    spawnSmoke(world, hitResult.method_17777());
                    return class_1269.field_5814;
                }
            }
            return class_1269.field_5811;
        });
    }

    private boolean isAtSpawn(class_1937 world, class_2338 pos) {

        class_2338 spawnPos = world.method_43126();

        // Only x and z are compared, so height never matters, and both bounds are inclusive.
        // Example: with spawn at x=0 and a radius of 250, the zone covers x=-250..250, and x=251
        // is outside.
        return Math.abs(pos.method_10263() - spawnPos.method_10263()) <= currentRadio &&
                Math.abs(pos.method_10260() - spawnPos.method_10260()) <= currentRadio;
    }

    /** Humo */
    private void spawnSmoke(class_1937 world, class_2338 pos) {
        // Particles are sent only from a class_3218 world; on any other world this does nothing.
        // The 0.5 offsets centre them on the block's x and z, and 1.1 lifts them above it.
        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_14199(
                    class_2398.field_11237,
                    pos.method_10263() + 0.5,
                    pos.method_10264() + 1.1,
                    pos.method_10260() + 0.5,
                    5,
                    0.1, 0.1, 0.1,
                    0.05
            );
        }
    }

    // Dar el bloque al jugador
    private void giveProtectionBlock(class_3222 player, int radio) {

        // Example: a radius of 600 gives field_22018, 300 gives field_8603, and 100 gives
        // field_8494.
        class_1799 stack = new class_1799(
                radio >= 500 ? class_1802.field_22018 :
                        radio >= 250 ? class_1802.field_8603 :
                                class_1802.field_8494
        );

        // With a radius of 300 the name reads Protector de Spawn (300x300), prefixed by the §6
        // formatting code.
        stack.method_57379(
                class_9334.field_49631,
                class_2561.method_43470("§6Protector de Spawn (" + radio + "x" + radio + ")")
        );

        player.method_31548().method_7394(stack);
    }

    private void saveConfig(int radio) {
        try {
            // Writes the bare number and replaces any earlier content. On failure the new radius
            // still holds in memory but is lost on restart.
            Files.writeString(CONFIG_PATH, String.valueOf(radio), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void loadConfig() {
        // Without a file the default of 250 stays. A file that can't be read or parsed, such as an
        // empty or non-numeric one, also falls back to 250, and trim drops a trailing newline.
        if (Files.exists(CONFIG_PATH)) {
            try {
                String content = Files.readString(CONFIG_PATH, StandardCharsets.UTF_8).trim();
                currentRadio = Integer.parseInt(content);
            } catch (Exception e) {
                currentRadio = 250;
            }
        }
    }
}
