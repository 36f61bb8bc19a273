// Stand-in for Minecraft's loading overlay; field_17770 is the progress, 0..1.
package net.minecraft;

public class class_425 {
    private final class_310 field_18217;
    private float field_17770;

    class_425(class_310 client, float progress) {
        field_18217 = client;
        field_17770 = progress;
    }

    /**
     * Draws nothing, unlike Minecraft's logo and bar.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
