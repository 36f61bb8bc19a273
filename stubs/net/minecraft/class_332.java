// Stand-in for Minecraft's draw context: paints into an image with java.awt.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import javax.swing.ImageIcon;

public class class_332 {
    final BufferedImage image;
    private final Graphics2D graphics;

    class_332(class_1041 window) {
        image = new BufferedImage(window.method_4486(), window.method_4502(), BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    /**
     * Ignores textureWidth and textureHeight, reading u, v and the region as file pixels;
     * Minecraft scales them by the given texture size instead.
     */
    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v,
            int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        String path = "/assets/" + texture.method_12836() + "/" + texture.method_12832();
        graphics.drawImage(new ImageIcon(getClass().getResource(path)).getImage(), x, y, x + width, y + height,
            (int) u, (int) v, (int) u + regionWidth, (int) v + regionHeight, null);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        graphics.setColor(new Color(color, true));
        graphics.drawString(text.getString(), centerX - graphics.getFontMetrics().stringWidth(text.getString()) / 2, y + 8);
    }
}
