// Stand-in for Minecraft's window: its size, at GUI scale 1.
package net.minecraft;

public record class_1041(int method_4486, int method_4502) {
}
