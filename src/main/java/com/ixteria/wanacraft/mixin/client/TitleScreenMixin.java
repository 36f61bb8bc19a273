/*
 * Restyles class_442, mixed in at priority 1200, in two steps. After init, it walks method_25396
 * and moves class_339 children found by their lower-cased label: main entries form a centred
 * column from 46% of the height, and the option and quit buttons share a lower row. At the head of
 * render, it draws its own background, panel, logo and tagline, then calls the superclass
 * method_25394. It adds footer text and cancels, so class_442's own render body is skipped.
 */
package com.ixteria.wanacraft.mixin.client;

import com.ixteria.wanacraft.client.WanaCraftClient;
import com.ixteria.wanacraft.client.WanaCraftPixelFont;

import java.util.Locale;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_442.class, priority = 1200)
abstract class TitleScreenMixin extends class_437 {
    /**
     * Needed so the mixin compiles as a subclass of class_437, which gives it direct access to
     * field_22789, field_22790, method_25396 and method_25394.
     */
    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void wanacraft$layoutButtons(CallbackInfo ci) {
        int center = field_22789 / 2;
        // The column is 32% of field_22789, capped at 260: width 640 gives 204, width 1000 gives
        // 260.
        int mainWidth = Math.min(260, (int) (field_22789 * 0.32F));
        // row counts the main buttons placed so far, 27 pixels apart. For lowerRow, height 240
        // gives max(168, 110 + 108) = 218 and height 600 gives max(420, 276 + 108) = 420.
        int row = 0;
        // The options/quit row: at 70% of the height, or lower to leave room for four main buttons.
        int lowerRow = Math.max((int) (field_22790 * 0.70F), (int) (field_22790 * 0.46F) + 4 * 27);

        // Buttons are recognised by their (French or English) label
        for (class_364 element : method_25396()) {
            // Only class_339 children are touched. Lower-casing with Locale.ROOT keeps the
            // substring tests independent of the default locale.
            if (element instanceof class_339 button) {
                String label = button.method_25369().getString().toLowerCase(Locale.ROOT);
                // "mods" must match exactly, while the other tests are substring matches. A label
                // matching none of the three branches keeps its original position and width.
                boolean main = label.contains("solo")
                    || label.contains("singleplayer")
                    || label.contains("multijoueur")
                    || label.contains("multiplayer")
                    || label.contains("realm")
                    || label.equals("mods");

                if (main) {
                    button.method_25358(mainWidth);
                    button.method_46421(center - mainWidth / 2);
                    // row advances only for main buttons, so they stack in the order method_25396
                    // returns them.
                    button.method_46419((int) (field_22790 * 0.46F) + row++ * 27);
                } else if (label.contains("option")) {
                    // Each lower button is half the column minus 3 wide. For mainWidth 204,
                    // options spans center - 102 to center - 3 and quit spans center + 3 to center
                    // + 102, leaving a 6-pixel gap centred on center.
                    button.method_25358(mainWidth / 2 - 3);
                    button.method_46421(center - mainWidth / 2);
                    button.method_46419(lowerRow);
                } else if (label.contains("quitter") || label.contains("quit")) {
                    button.method_25358(mainWidth / 2 - 3);
                    button.method_46421(center + 3);
                    button.method_46419(lowerRow);
                }
            }
        }
    }

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void wanacraft$renderMenu(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // The background, a dim overlay and a 340-wide panel from 42% to 77% of the height are
        // drawn before anything else.
        context.method_25293(WanaCraftClient.LOADING_TEXTURE, 0, 0, field_22789, field_22790, 0.0F, 0.0F, 1536, 1024, 1536, 1024);
        context.method_25294(0, 0, field_22789, field_22790, 0x52000008);
        context.method_25294(field_22789 / 2 - 170, (int) (field_22790 * 0.42F), field_22789 / 2 + 170, (int) (field_22790 * 0.77F), 0xC5070810);
        context.method_25294(field_22789 / 2 - 170, (int) (field_22790 * 0.42F), field_22789 / 2 - 168, (int) (field_22790 * 0.77F), 0xFFB83DE6);
        // Two 2-wide strips in different colours mark the panel's left and right edges.
        context.method_25294(field_22789 / 2 + 168, (int) (field_22790 * 0.42F), field_22789 / 2 + 170, (int) (field_22790 * 0.77F), 0xFF7431A0);
        int logoWidth = Math.min(360, (int) (field_22789 * 0.46F));
        // The logo uses the same ratio as the loading display. Width 640 gives min(360, 294) = 294
        // and height round(294 * 941 / 1672) = 165.
        int logoHeight = Math.round(logoWidth * 941f / 1672f);
        context.method_25293(WanaCraftClient.LOGO_TEXTURE, (field_22789 - logoWidth) / 2, Math.max(4, (int) (field_22790 * 0.025F)), logoWidth, logoHeight, 0.0F, 0.0F, 1672, 941, 1672, 941);
        WanaCraftPixelFont.drawCentered(context, "EXPLORE - CREATE - SURVIVE - CONQUER", field_22789 / 2, (int) (field_22790 * 0.395F), 0xFFD968FF, 1);
        // Calling it after the backdrop and before the footer places its output between the two.
        super.method_25394(context, mouseX, mouseY, delta);
        WanaCraftPixelFont.draw(context, "WANACRAFT V2 - MINECRAFT 1.20.1 - FABRIC", 10, field_22790 - 15, 0xFFBDB3C2, 1);
        // The text is right-aligned 10 pixels from the edge, using the width measured by
        // WanaCraftPixelFont.width.
        WanaCraftPixelFont.draw(context, "BLUEHOLLOW", field_22789 - WanaCraftPixelFont.width("BLUEHOLLOW", 1) - 10, field_22790 - 15, 0xFFD968FF, 1);
        // Cancelling after the superclass call means class_442's own render body never runs.
        ci.cancel();
    }
}
