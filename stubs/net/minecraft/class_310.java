// Stand-in for the Minecraft client and the game, whose main draws the loading overlay and the title screen.
package net.minecraft;

import java.io.File;
import javax.imageio.ImageIO;

public class class_310 {
    private static class_310 instance;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final class_1041 window;

    private class_310(class_1041 window) {
        this.window = window;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    /** Arguments: width height progress mouseX mouseY; writes splash.png and title.png. */
    public static void main(String[] args) throws Exception {
        // Draws one frame of each screen and returns; the real client runs a loop.
        class_310 client = new class_310(new class_1041(Integer.parseInt(args[0]), Integer.parseInt(args[1])));
        class_332 context = new class_332(client.window);
        new class_425(client, Float.parseFloat(args[2])).method_25394(context, 0, 0, 0);
        ImageIO.write(context.image, "png", new File("splash.png"));

        class_442 title = new class_442();
        client.field_1755 = title;
        title.field_22789 = client.window.method_4486();
        title.field_22790 = client.window.method_4502();
        title.method_25426();
        context = new class_332(client.window);
        title.method_25394(context, Integer.parseInt(args[3]), Integer.parseInt(args[4]), 0);
        ImageIO.write(context.image, "png", new File("title.png"));
    }
}
