package com.ixteria.wanacraft.client;

import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

public final class WanaCraftClient {
    /** Background, 1536x1024. */
    public static final class_2960 LOADING_TEXTURE = new class_2960("wanacraft", "textures/gui/loading.png");
    /** Logo, 1672x941. */
    public static final class_2960 LOGO_TEXTURE = new class_2960("wanacraft", "textures/gui/logo.png");

    /** The display names of the mods that Fabric Loader reports. */
    public static List<String> loadedMods() {
        // Keeps duplicates: two mods with the same display name give two equal entries. The list
        // is unmodifiable.
        return FabricLoader.getInstance().getAllMods().stream().map(mod -> mod.getMetadata().getName()).toList();
    }
}
