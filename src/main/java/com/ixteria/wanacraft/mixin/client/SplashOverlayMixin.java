/*
 * Draws a custom loading display over class_425's own output by injecting at the tail of render.
 * It draws a full-window background image, a width-scaled logo, a dark lower panel with a tagline,
 * and a progress bar and percentage driven by the shadowed field_17770. It ends with a list of mod
 * names from WanaCraftClient.loadedMods(). Every element is sized from the window dimensions read
 * through field_18217 on each call. renderModList reuses field_17770 to decide which rows show as
 * done, in progress or waiting.
 */
package com.ixteria.wanacraft.mixin.client;

import com.ixteria.wanacraft.client.WanaCraftClient;
import com.ixteria.wanacraft.client.WanaCraftPixelFont;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_425;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_425.class)
abstract class SplashOverlayMixin {
    @Shadow @Final private class_310 field_18217;

    /**
     * Treated as a 0-to-1 fraction: it is multiplied by the bar width, by 100 for the percentage,
     * and by the visible row count.
     */
    @Shadow private float field_17770;

    @Inject(method = "render", at = @At("TAIL"))
    private void wanacraft$renderLoadingScreen(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        int width = field_18217.method_22683().method_4486();
        int height = field_18217.method_22683().method_4502();

        // The whole 1536x1024 source region is stretched into width x height, regardless of the
        // window's aspect ratio.
        context.method_25293(WanaCraftClient.LOADING_TEXTURE, 0, 0, width, height, 0.0F, 0.0F, 1536, 1024, 1536, 1024);
        int logoWidth = Math.min(430, (int) (width * 0.52F));
        // The height keeps the 1672:941 ratio of the source. At width 1000, logoWidth is min(430,
        // 520) = 430 and logoHeight is round(430 * 941 / 1672) = 242.
        int logoHeight = Math.round(logoWidth * 941f / 1672f);
        int logoX = (width - logoWidth) / 2;
        int logoY = Math.max(4, (int) (height * 0.015F));
        context.method_25293(WanaCraftClient.LOGO_TEXTURE, logoX, logoY, logoWidth, logoHeight, 0.0F, 0.0F, 1672, 941, 1672, 941);

        context.method_25294(0, (int) (height * 0.45F), width, height, 0xD0080912);
        WanaCraftPixelFont.drawCentered(context, "EXPLORE - CREATE - SURVIVE - CONQUER", width / 2, (int) (height * 0.49F), 0xFFD968FF, 1);

        int barWidth = Math.min(650, (int) (width * 0.55F));
        int barX = (width - barWidth) / 2;
        int barY = (int) (height * 0.59F);
        // The frame reaches 2 pixels past the 8-high bar on each side. The next call fills
        // barWidth * field_17770 of it, so width 1000 gives barWidth 550 and progress 0.5 gives
        // 275.
        context.method_25294(barX - 2, barY - 2, barX + barWidth + 2, barY + 10, 0xFF3A2843);
        context.method_25294(barX, barY, barX + Math.round(barWidth * field_17770), barY + 8, 0xFFCA45F4);
        WanaCraftPixelFont.drawSpinner(context, width / 2 - 105, barY - 18, 0xFFDD6CFF);
        // The percentage is rounded, so progress 0.426 shows 43.
        WanaCraftPixelFont.drawCentered(context, "CHARGEMENT DES MODS - " + Math.round(field_17770 * 100) + "%", width / 2 + 7, barY - 18, 0xFFF2EAF5, 1);
        renderModList(context, width, height);
    }

    private void renderModList(class_332 context, int width, int height) {
        List<String> mods = WanaCraftClient.loadedMods();
        if (mods.isEmpty()) {
            return;
        }

        // Only the first seven entries of the list are shown; any beyond that are not drawn.
        int visible = Math.min(7, mods.size());
        // The row currently shown as loading follows the overall progress
        int active = Math.min(visible - 1, (int) (field_17770 * visible));
        int startY = (int) (height * 0.66F);
        // The panel is at most 760 wide and keeps at least a 28-pixel margin. Width 1000 gives
        // left 120 and right 880; width 300 gives min(760, 244) = 244, so left is 28.
        int left = Math.max(28, (width - Math.min(760, width - 56)) / 2);
        int right = width - left;

        // The panel height allows 16 pixels per visible row plus 12 above and 8 below. The next
        // call adds a 2-pixel accent strip at its left edge.
        context.method_25294(left, startY - 12, right, startY + visible * 16 + 8, 0xC5070810);
        context.method_25294(left, startY - 12, left + 2, startY + visible * 16 + 8, 0xFFB83DE6);
        for (int i = 0; i < visible; i++) {
            // Rows before active count as done, the active row as in progress, and later rows as
            // waiting. Colour, label and icon all use this same three-way test.
            int color = i < active ? 0xFF79DE4D : i == active ? 0xFFDD6CFF : 0xFFA49BAA;
            String state = i < active ? "CHARGE" : i == active ? "CHARGEMENT..." : "EN ATTENTE";
            int rowY = startY + i * 16;
            int stateX = right - 125;
            if (i < active) {
                WanaCraftPixelFont.drawCheck(context, stateX, rowY, color);
            } else if (i == active) {
                WanaCraftPixelFont.drawSpinner(context, stateX, rowY, color);
            } else {
                WanaCraftPixelFont.drawHourglass(context, stateX, rowY, color);
            }
            // The name goes through fit with a limit of the panel width minus 205. The cube sits
            // at left + 10, the name at left + 28 and the state column at right - 125.
            String modName = WanaCraftPixelFont.fit(mods.get(i), right - left - 205, 1);
            WanaCraftPixelFont.drawCube(context, left + 10, rowY - 2, 0xFFB83DE6);
            WanaCraftPixelFont.draw(context, modName, left + 28, rowY, 0xFFE4DEE8, 1);
            WanaCraftPixelFont.draw(context, state, stateX + 13, rowY, color, 1);
        }
    }
}
