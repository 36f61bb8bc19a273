// Stand-in for Minecraft's screen: its size and its widgets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 implements class_364 {
    public int field_22789;
    public int field_22790;
    private final List<class_339> children = new ArrayList<>();

    /**
     * Drops the title, which Minecraft's screen keeps.
     */
    protected class_437(class_2561 title) {
    }

    protected void method_25426() {
    }

    public List<? extends class_364> method_25396() {
        return children;
    }

    protected void method_37063(class_339 child) {
        children.add(child);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 child : children) {
            child.method_25394(context, mouseX, mouseY, delta);
        }
    }
}
