/*
 * Replaces how class_4185 widgets are drawn, but only while client.field_1755 is a class_442.
 * Injected at the head of renderButton, it works out the button's bounds and picks border, fill,
 * accent and text colours from method_49606 and field_22763. It then issues its own draw calls and
 * cancels, so the original body still runs for other screens and other widget types.
 */
package com.ixteria.wanacraft.mixin.client;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_4264;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4264.class)
abstract class ButtonWidgetMixin {
    @Inject(method = "renderButton", at = @At("HEAD"), cancellable = true)
    private void wanacraft$renderMenuButton(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // Only restyle buttons while the title screen is open
        if (!(client.field_1755 instanceof class_442)) {
            return;
        }

        // The cast to Object is needed because the mixin class does not itself extend class_4185,
        // so a direct instanceof would not compile. Widgets that do not match fall through without
        // cancelling.
        if ((Object) this instanceof class_4185 button) {
            int x = button.method_46426();
            int y = button.method_46427();
            int right = x + button.method_25368();
            int bottom = y + button.method_25364();
            int border = button.method_49606() ? 0xFFE05CFF : 0xFF74319A;
            // When field_22763 is false, the fill and text colours are fixed dim values whatever
            // method_49606 returns. The border and accent only brighten on method_49606.
            int fill = button.field_22763
                ? button.method_49606() ? 0xE0341248 : 0xD20B0913
                : 0xB0181720;
            int text = button.field_22763 ? 0xFFF4EAF8 : 0xFF756E78;
            context.method_25294(x, y, right, bottom, border);
            context.method_25294(x + 1, y + 1, right - 1, bottom - 1, fill);
            context.method_25294(x + 4, y + 3, x + 6, bottom - 3, button.method_49606() ? 0xFFE05CFF : 0xFFB83DE6);
            // The text is placed at the horizontal middle and at y + (height - 8) / 2. For a
            // 20-high button at y 100 that is 106.
            context.method_27534(client.field_1772, button.method_25369(), x + button.method_25368() / 2, y + (button.method_25364() - 8) / 2, text);
            // Cancelling skips the original renderButton body, so the default look is not drawn as
            // well.
            ci.cancel();
        }
    }
}
