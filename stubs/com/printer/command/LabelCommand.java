// Stand-in for the printer SDK's LabelCommand (no registry serves it): builds the real TSPL command
// text of a label printer, one command a line ("\r\n"); text is encoded in GBK for the Chinese font.
package com.printer.command;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

public class LabelCommand {

    private final Vector<Byte> command = new Vector<>();

    public enum DIRECTION {
        /**
         * Each enum in this stub holds only the values the app passes, while the SDK also has
         * others, such as the reverse direction and other rotations.
         */
        FORWARD(0);

        final int value;

        DIRECTION(int value) {
            this.value = value;
        }
    }

    public enum MIRROR {
        NORMAL(0);

        final int value;

        MIRROR(int value) {
            this.value = value;
        }
    }

    public enum RESPONSE_MODE {
        ON("ON");

        final String value;

        RESPONSE_MODE(String value) {
            this.value = value;
        }
    }

    /**
     * Built-in fonts; TSS24.BF2 is the simplified Chinese 24 x 24 font.
     */
    public enum FONTTYPE {
        SIMPLIFIED_CHINESE("TSS24.BF2");

        final String value;

        FONTTYPE(String value) {
            this.value = value;
        }
    }

    public enum ROTATION {
        ROTATION_0(0);

        final int value;

        ROTATION(int value) {
            this.value = value;
        }
    }

    public enum FONTMUL {
        MUL_1(1);

        final int value;

        FONTMUL(int value) {
            this.value = value;
        }
    }

    public enum BARCODETYPE {
        CODE128("128");

        final String value;

        BARCODETYPE(String value) {
            this.value = value;
        }
    }

    /**
     * Whether the barcode's content is printed under it.
     */
    public enum READABEL {
        EANBEL(1);

        final int value;

        READABEL(int value) {
            this.value = value;
        }
    }

    /**
     * Cash drawer pin: F2 is pin 2, F5 is pin 5.
     */
    public enum FOOT {
        /**
         * Only F5 is defined in this stub, so the F2 named above has no constant here.
         */
        F5(1);

        final int value;

        FOOT(int value) {
            this.value = value;
        }
    }

    public void addTear(EscCommand.ENABLE enable) {
        add("SET TEAR " + enable.name());
    }

    public void addSize(int width, int height) {
        add("SIZE " + width + " mm," + height + " mm");
    }

    public void addGap(int gap) {
        add("GAP " + gap + " mm,0 mm");
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        add("DIRECTION " + direction.value + "," + mirror.value);
    }

    public void addQueryPrinterStatus(RESPONSE_MODE mode) {
        add("SET RESPONSE " + mode.value);
    }

    public void addReference(int x, int y) {
        add("REFERENCE " + x + "," + y);
    }

    public void addCls() {
        add("CLS");
    }

    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xMul, FONTMUL yMul, String text) {
        add("TEXT " + x + "," + y + ",\"" + font.value + "\"," + rotation.value + "," + xMul.value + "," + yMul.value
                + ",\"" + text + "\"");
    }

    /**
     * BARCODE x,y,"type",height,readable,rotation,narrow,wide,"content"
     */
    public void add1DBarcode(int x, int y, BARCODETYPE type, int height, READABEL readable, ROTATION rotation, String content) {
        add("BARCODE " + x + "," + y + ",\"" + type.value + "\"," + height + "," + readable.value + "," + rotation.value
                + ",2,2,\"" + content + "\"");
    }

    /**
     * PRINT m,n: m label sets, n copies of each
     */
    public void addPrint(int sets, int copies) {
        add("PRINT " + sets + "," + copies);
    }

    public void addSound(int level, int interval) {
        add("SOUND " + level + "," + interval);
    }

    public void addCashdrwer(FOOT foot, int t1, int t2) {
        add("CASHDRAWER " + foot.value + "," + t1 + "," + t2);
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    private void add(String line) {
        try {
            for (byte b : (line + "\r\n").getBytes("GBK")) {
                command.add(b);
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
