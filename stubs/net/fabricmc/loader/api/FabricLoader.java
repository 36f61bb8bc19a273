// Stand-in for Fabric Loader's API: the mods found on the class path.
package net.fabricmc.loader.api;

import java.util.ArrayList;
import java.util.List;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final List<ModContainer> mods = new ArrayList<>();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public List<ModContainer> getAllMods() {
        // Mutable here; Fabric's list is read-only.
        return mods;
    }
}
