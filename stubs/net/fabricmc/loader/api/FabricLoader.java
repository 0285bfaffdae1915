// Stand-in for Fabric Loader's FabricLoader: the mods that the launcher found, and the config folder under the game folder run/.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public static final Set<String> MOD_IDS = new HashSet<>();

    public static FabricLoader getInstance() { return INSTANCE; }
    public boolean isModLoaded(String id) { return MOD_IDS.contains(id); }
    public Path getConfigDir() { return Path.of("run", "config"); }
}
