/*
 * Draws PNG images in memory: code() paints a string on a 120x48 speckled background with
 * per-letter colour and jitter plus three random lines, and banner() paints a 750x300 gradient
 * that lightens toward white, two translucent circles and a centred upper-case label scaled
 * between 2 and 10. Both draw letters through text(), which reads a 5x7 bitmap per glyph from ROWS
 * (two hex digits per row, 0x10 the leftmost pixel) and skips characters missing from GLYPHS,
 * though they keep their slot. png() then encodes the image.
 */
package com.belrofen.loan.stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;
import javax.imageio.ImageIO;

/**
 * PNGs drawn at run time: picture codes and banner images. Letters come from a built-in 5x7 pixel
 * font, so no system font is needed.
 */
final class Pictures {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    private static final String GLYPHS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String[] ROWS = {
        "0E11131519110E", "040C040404040E", "0E11010204081F", "1F02040201110E", "02060A121F0202",
        "1F101E0101110E", "0608101E11110E", "1F010204080808", "0E11110E11110E", "0E11110F01020C",
        "0E11111F111111", "1E11111E11111E", "0E11101010110E", "1C12111111121C", "1F10101E10101F",
        "1F10101E101010", "0E11101711110F", "1111111F111111", "0E04040404040E", "0702020202120C",
        "11121418141211", "1010101010101F", "111B1515111111", "11111915131111", "0E11111111110E",
        "1E11111E101010", "0E11111115120D", "1E11111E141211", "0F10100E01011E", "1F040404040404",
        "1111111111110E", "11111111110A04", "1111111515150A", "11110A040A1111",
        "11110A04040404", "1F01020408101F"
    };

    private Pictures() {
    }

    /** A 120x48 picture of the code on a speckled background with a few lines across. */
    static byte[] code(String code, Random random) throws IOException {
        BufferedImage img = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF4F1EA));
        g.fillRect(0, 0, 120, 48);
        for (int i = 0; i < 160; i++) {
            g.setColor(new Color(150 + random.nextInt(100), 150 + random.nextInt(100), 150 + random.nextInt(100)));
            g.fillRect(random.nextInt(120), random.nextInt(48), 2, 2);
        }
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(random.nextInt(120), random.nextInt(120), random.nextInt(160)));
            text(g, code.substring(i, i + 1), 8 + i * 27 + random.nextInt(4), 6 + random.nextInt(10), 4);
        }
        for (int i = 0; i < 3; i++) {
            g.setColor(new Color(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            g.drawLine(0, random.nextInt(48), 119, random.nextInt(48));
        }
        g.dispose();
        return png(img);
    }

    /** A 750x300 banner: a gradient of the given colour, two circles and the label in large letters. */
    static byte[] banner(Color color, String label) throws IOException {
        BufferedImage img = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        for (int y = 0; y < 300; y++) {
            float f = y / 600f;
            g.setColor(new Color(mix(color.getRed(), f), mix(color.getGreen(), f), mix(color.getBlue(), f)));
            g.drawLine(0, y, 749, y);
        }
        g.setColor(new Color(255, 255, 255, 60));
        g.fillOval(520, -80, 300, 300);
        g.fillOval(-60, 180, 200, 200);
        String s = label.toUpperCase();
        int scale = Math.max(2, Math.min(10, 650 / Math.max(1, s.length() * 6)));
        g.setColor(Color.WHITE);
        text(g, s, (750 - (s.length() * 6 - 1) * scale) / 2, (300 - 7 * scale) / 2, scale);
        g.dispose();
        return png(img);
    }

    private static int mix(int c, float f) {
        return Math.min(255, Math.round(c + (255 - c) * f));
    }

    private static void text(Graphics2D g, String s, int x, int y, int scale) {
        for (int i = 0; i < s.length(); i++) {
            int k = GLYPHS.indexOf(s.charAt(i));
            if (k >= 0) {
                for (int row = 0; row < 7; row++) {
                    int bits = Integer.parseInt(ROWS[k].substring(row * 2, row * 2 + 2), 16);
                    for (int col = 0; col < 5; col++) {
                        if ((bits & (0x10 >> col)) != 0) {
                            g.fillRect(x + (i * 6 + col) * scale, y + row * scale, scale, scale);
                        }
                    }
                }
            }
        }
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
