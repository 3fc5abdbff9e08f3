package net.fabricmc.loader.api;

import java.nio.file.Path;

// Stand-in for Fabric Loader.
public class FabricLoader {
	public static FabricLoader getInstance() { return new FabricLoader(); }
	/**
	 * Fixed relative path; Fabric gives the game directory's config folder.
	 */
	public Path getConfigDir() { return Path.of("config"); }
}
