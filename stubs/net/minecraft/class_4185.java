// Stand-in for Minecraft's button.
package net.minecraft;

public class class_4185 extends class_4264 {
    class_4185(int x, int y, int width, class_2561 message) {
        super(x, y, width, message);
    }
}
