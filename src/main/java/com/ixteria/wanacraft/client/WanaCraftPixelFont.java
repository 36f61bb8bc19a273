/*
 * Paints text and four icons pixel by pixel, filling one scale-sized square for each set bit of a
 * 35-bit pattern. Every character takes a cell 6 units wide (5 pixels and a gap) times scale.
 * Draw, width, fit and drawCentered all use that same cell, so a measured string lands exactly
 * where it is drawn. Icons always draw at scale 1.
 */
package com.ixteria.wanacraft.client;

import net.minecraft.class_332;

/** A 5x7 bitmap font and icons drawn with fills; a glyph's 35 bits go row by row, the top-left pixel highest. */
public final class WanaCraftPixelFont {
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-.%";
    /**
     * Entry i is the pattern for character i of CHARACTERS; both hold 39 entries, so the two must
     * change together.
     */
    private static final long[] GLYPHS = {
        0x3A31FC631L, 0x7A31F463EL, 0x3A308422EL, 0x7A318C63EL, 0x7E10F421FL, 0x7E10F4210L, 0x3A30BC62EL,
        0x4631FC631L, 0x38842108EL, 0x1C4210A4CL, 0x4654C5251L, 0x42108421FL, 0x4775AC631L, 0x4639ACE31L,
        0x3A318C62EL, 0x7A31F4210L, 0x3A318D64DL, 0x7A31F5251L, 0x3E107043EL, 0x7C8421084L, 0x46318C62EL,
        0x46318C544L, 0x4631AD6AAL, 0x462A22A31L, 0x462A21084L, 0x7C222221FL, 0x3A33AE62EL, 0x11842108EL,
        0x3A211111FL, 0x7C441062EL, 0x08CA97C42L, 0x7E1E0862EL, 0x1910F462EL, 0x7C2222108L, 0x3A317462EL,
        0x3A317844CL, 0x000070000L, 0x00000018CL, 0x632222263L,
    };
    private static final long CHECK = 0x0023B7100L;
    private static final long SPINNER = 0x157184544L;
    private static final long HOURGLASS = 0x7E2A22A3FL;
    private static final long CUBE = 0x1151DD6AEL;

    /** Lower case draws as capitals, a character with no glyph as a blank. */
    public static void draw(class_332 context, String text, int x, int y, int color, int scale) {
        for (int i = 0; i < text.length(); i++) {
            int glyph = CHARACTERS.indexOf(Character.toUpperCase(text.charAt(i)));
            if (glyph >= 0) {
                // The offset uses i, not a count of drawn glyphs, so a character without a glyph
                // still takes its cell.
                drawGlyph(context, GLYPHS[glyph], x + i * 6 * scale, y, color, scale);
            }
        }
    }

    public static void drawCentered(class_332 context, String text, int centerX, int y, int color, int scale) {
        draw(context, text, centerX - width(text, scale) / 2, y, color, scale);
    }

    public static int width(String text, int scale) {
        // The gap after the last cell is dropped: BLUEHOLLOW at scale 2 gives (10 * 6 - 1) * 2 =
        // 118, and empty text gives 0.
        return Math.max(0, text.length() * 6 - 1) * scale;
    }

    public static String fit(String text, int maxWidth, int scale) {
        if (width(text, scale) <= maxWidth) {
            return text;
        }
        String start = text;
        // Trims one character at a time until the text plus the dots fits; for BLUEHOLLOWS in 118
        // at scale 2 it stops at 7 characters. If even the dots alone are too wide, start empties
        // and the result is just "...", wider than maxWidth.
        while (!start.isEmpty() && width(start + "...", scale) > maxWidth) {
            start = start.substring(0, start.length() - 1);
        }
        return start + "...";
    }

    public static void drawSpinner(class_332 context, int x, int y, int color) {
        drawGlyph(context, SPINNER, x, y, color, 1);
    }

    public static void drawCheck(class_332 context, int x, int y, int color) {
        drawGlyph(context, CHECK, x, y, color, 1);
    }

    public static void drawHourglass(class_332 context, int x, int y, int color) {
        drawGlyph(context, HOURGLASS, x, y, color, 1);
    }

    public static void drawCube(class_332 context, int x, int y, int color) {
        drawGlyph(context, CUBE, x, y, color, 1);
    }

    private static void drawGlyph(class_332 context, long glyph, int x, int y, int color, int scale) {
        for (int bit = 0; bit < 35; bit++) {
            // Bit 0 reads the highest of the 35 bits; bit 7 is column 7 % 5 = 2 of row 7 / 5 = 1.
            if ((glyph >> (34 - bit) & 1) != 0) {
                int left = x + bit % 5 * scale;
                int top = y + bit / 5 * scale;
                context.method_25294(left, top, left + scale, top + scale, color);
            }
        }
    }
}
