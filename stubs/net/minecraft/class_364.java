// Stand-in for Minecraft's element of a screen.
package net.minecraft;

public interface class_364 {
}
