// Stand-in for Minecraft's title screen, with the vanilla buttons.
package net.minecraft;

public class class_442 extends class_437 {
    class_442() {
        super(new class_2561("Minecraft"));
    }

    protected void method_25426() {
        int y = field_22790 / 4 + 48;
        String[] labels = {"Singleplayer", "Multiplayer", "Minecraft Realms"};
        for (int i = 0; i < labels.length; i++) {
            method_37063(new class_4185(field_22789 / 2 - 100, y + i * 24, 200, new class_2561(labels[i])));
        }
        method_37063(new class_4185(field_22789 / 2 - 100, y + 84, 98, new class_2561("Options...")));
        method_37063(new class_4185(field_22789 / 2 + 2, y + 84, 98, new class_2561("Quit Game")));
    }

    /**
     * Draws only the buttons; Minecraft's title screen also paints its panorama, logo and texts.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
