// Stand-in for Minecraft's pressable widget: vanilla draws it as one grey fill.
package net.minecraft;

public abstract class class_4264 extends class_339 {
    class_4264(int x, int y, int width, class_2561 message) {
        super(x, y, width, message);
    }

    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(x, y, x + width, y + height, 0xFF6F6F6F);
    }
}
