// Stand-in for Minecraft's clickable widget, 20 pixels tall.
package net.minecraft;

public abstract class class_339 implements class_364 {
    public boolean field_22763 = true;
    int x;
    int y;
    int width;
    /**
     * Fixed at 20 here; Minecraft's clickable widget takes its height as a constructor argument.
     */
    final int height = 20;
    boolean hovered;
    final class_2561 message;

    class_339(int x, int y, int width, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public void method_46421(int x) {
        this.x = x;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public void method_25358(int width) {
        this.width = width;
    }

    public class_2561 method_25369() {
        return message;
    }

    public boolean method_49606() {
        return hovered;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        hovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        method_48579(context, mouseX, mouseY, delta);
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);
}
