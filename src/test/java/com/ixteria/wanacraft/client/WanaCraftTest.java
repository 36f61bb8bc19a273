package com.ixteria.wanacraft.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import javax.imageio.ImageIO;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import org.junit.BeforeClass;
import org.junit.Test;

public class WanaCraftTest {
    private static BufferedImage splash;
    private static BufferedImage title;

    @BeforeClass
    public static void start() throws Exception {
        // Arguments are width, height, progress, mouseX, mouseY; the mouse at 500, 286 falls
        // inside the first button, which spans x 370 to 629 and y 276 to 295.
        KnotClient.main(new String[] {"1000", "600", "0.5", "500", "286"});
        splash = ImageIO.read(new File("splash.png"));
        title = ImageIO.read(new File("title.png"));
    }

    @Test
    public void fabricLoadsEveryMod() {
        List<String> mods = WanaCraftClient.loadedMods().stream().sorted().toList();
        // Sorted so the order in which the class path yields the mod files does not matter.
        assertEquals(List.of("Example Library", "Example Tweaks", "WanaCraft"), mods);
    }

    @Test
    public void loadingScreenShowsProgressAndModStates() {
        // The bar (550 wide from x 225) half filled; the states done, loading, waiting; no fourth row.
        assertEquals(0xFFCA45F4, splash.getRGB(495, 357));
        // Half of 550 is 275, so the fill ends at x 500: 495 lies inside it, 505 on the empty
        // track.
        assertEquals(0xFF3A2843, splash.getRGB(505, 357));
        assertEquals(0xFF79DE4D, splash.getRGB(759, 397));
        assertEquals(0xFFDD6CFF, splash.getRGB(757, 412));
        assertEquals(0xFFA49BAA, splash.getRGB(755, 428));
        assertEquals(0xFFB83DE6, splash.getRGB(120, 451));
        assertNotEquals(0xFFB83DE6, splash.getRGB(120, 452));
    }

    @Test
    public void titleScreenLaysOutButtonsByLabel() throws Exception {
        // x, y, width; Singleplayer is hovered.
        int[][] buttons = {{370, 276, 260}, {370, 303, 260}, {370, 330, 260}, {370, 420, 127}, {503, 420, 127}};
        for (int[] button : buttons) {
            int border = button[1] == 276 ? 0xFFE05CFF : 0xFF74319A;
            assertEquals(border, title.getRGB(button[0], button[1]));
            assertEquals(border, title.getRGB(button[0] + button[2] - 1, button[1] + 19));
        }
        // 270 high: Options at 124 + 4 * 27, under the main stack.
        KnotClient.startGame(new String[] {"1000", "270", "0", "0", "0"});
        assertEquals(0xFF74319A, ImageIO.read(new File("title.png")).getRGB(370, 232));
    }

    @Test
    public void titleScreenDrawsPanelAndFooter() {
        assertEquals(0xFFB83DE6, title.getRGB(330, 300));
        assertEquals(0xFF7431A0, title.getRGB(669, 300));
        assertEquals(0xFFBDB3C2, title.getRGB(10, 585));
        assertEquals(0xFFD968FF, title.getRGB(989, 585));
    }

    @Test
    public void widthAndFitFollowTheGlyphs() {
        assertEquals(118, WanaCraftPixelFont.width("BLUEHOLLOW", 2));
        assertEquals("BLUEHOLLOW", WanaCraftPixelFont.fit("BLUEHOLLOW", 59, 1));
        assertEquals("BLUEHOL...", WanaCraftPixelFont.fit("BLUEHOLLOWS", 118, 2));
        // Even the dots alone are 17 wide, more than 10, so fit returns them anyway.
        assertEquals("...", WanaCraftPixelFont.fit("BLUEHOLLOW", 10, 1));
    }
}
