// Stand-in for the printer SDK's EscCommand (no registry serves it): builds the real ESC/POS command
// bytes for a receipt printer; text is encoded in GBK as Chinese ESC/POS printers expect.
package com.printer.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

public class EscCommand {

    private final Vector<Byte> command = new Vector<>();

    public enum ENABLE {
        OFF, ON
    }

    public enum FONT {
        FONTA(0), FONTB(1);

        private final int value;

        FONT(int value) {
            this.value = value;
        }
    }

    public enum JUSTIFICATION {
        LEFT(0), CENTER(1);

        private final int value;

        JUSTIFICATION(int value) {
            this.value = value;
        }
    }

    public enum HRI_POSITION {
        BELOW(2);

        private final int value;

        HRI_POSITION(int value) {
            this.value = value;
        }
    }

    /**
     * ESC @
     */
    public void addInitializePrinter() {
        add(0x1b, 0x40);
    }

    /**
     * ESC d n: print the buffer and feed n lines
     */
    public void addPrintAndFeedLines(byte n) {
        add(0x1b, 0x64, n);
    }

    /**
     * GS L nL nH: left margin in dots
     */
    public void addSetLeftMargin(short n) {
        add(0x1d, 0x4c, n & 0xff, (n >> 8) & 0xff);
    }

    /**
     * ESC a n
     */
    public void addSelectJustification(JUSTIFICATION justification) {
        add(0x1b, 0x61, justification.value);
    }

    /**
     * ESC ! n: font, emphasized (bit 3), double height (bit 4), double width (bit 5), underline (bit 7)
     */
    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight, ENABLE doubleWidth, ENABLE underline) {
        int n = font.value;
        if (emphasized == ENABLE.ON) {
            n |= 0x08;
        }
        if (doubleHeight == ENABLE.ON) {
            n |= 0x10;
        }
        if (doubleWidth == ENABLE.ON) {
            n |= 0x20;
        }
        if (underline == ENABLE.ON) {
            n |= 0x80;
        }
        add(0x1b, 0x21, n);
    }

    /**
     * Text in GBK; a "\n" in it is the printer's line feed.
     */
    public void addText(String text) {
        if (text == null) {
            return;
        }
        try {
            addArray(text.getBytes("GBK"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * LF
     */
    public void addPrintAndLineFeed() {
        add(0x0a);
    }

    /**
     * GS v 0 m xL xH yL yH d1...dk: the bitmap scaled to width dots, one bit per dot, dark dots printed
     */
    public void addRastBitImage(Bitmap bitmap, int width, int mode) {
        if (bitmap == null || width <= 0) {
            return;
        }
        int srcW = bitmap.getWidth();
        int srcH = bitmap.getHeight();
        int height = Math.max(1, srcH * width / srcW);
        int bytesPerRow = (width + 7) / 8;
        add(0x1d, 0x76, 0x30, mode & 0xff, bytesPerRow & 0xff, (bytesPerRow >> 8) & 0xff, height & 0xff, (height >> 8) & 0xff);
        for (int y = 0; y < height; y++) {
            int sy = y * srcH / height;
            for (int xb = 0; xb < bytesPerRow; xb++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = xb * 8 + bit;
                    if (x < width && isDark(bitmap.getPixel(x * srcW / width, sy))) {
                        b |= 0x80 >> bit;
                    }
                }
                command.add((byte) b);
            }
        }
    }

    /**
     * GS H n: where the readable characters of a barcode go
     */
    public void addSelectPrintingPositionForHRICharacters(HRI_POSITION position) {
        add(0x1d, 0x48, position.value);
    }

    /**
     * ESC p m t1 t2: pulse to the cash drawer pin
     */
    public void addGeneratePlus(LabelCommand.FOOT foot, byte t1, byte t2) {
        add(0x1b, 0x70, foot.value, t1 & 0xff, t2 & 0xff);
    }

    /**
     * GS V 0: full cut
     */
    public void addCutPaper() {
        add(0x1d, 0x56, 0x00);
    }

    public void addUserCommand(byte[] bytes) {
        addArray(bytes);
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    private static boolean isDark(int pixel) {
        int lum = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
        return Color.alpha(pixel) > 127 && lum < 128;
    }

    private void add(int... bytes) {
        for (int b : bytes) {
            command.add((byte) b);
        }
    }

    private void addArray(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }
}
