// Stand-in for Minecraft's text: a plain string.
package net.minecraft;

public record class_2561(String getString) {
}
