/*
 * Runs the print paths of OrderReceiptListAct against BluetoothPort. Its static WRITTEN buffer
 * collects the bytes sent to printers, and its MODES map fixes the mode each device address
 * answers with. A print command may first start PrintDeviceAct for a result with request code
 * 1010; printers are remembered in SP, and connecting a label printer stores its address under
 * bqmr. Label prints ask for a piece count in a CustomDialog. Output is checked by counting GBK
 * byte matches of expected lines and by decoding the receipt's raster QR code.
 */
package com.valmelio.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.gpsmap.LyBean;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.printer.io.BluetoothPort;
import com.valmelio.AppTest;
import com.valmelio.module.print.BqLyDbManager;
import com.valmelio.module.print.CustomDialog;
import com.valmelio.module.print.DeviceConnFactoryManager;
import com.valmelio.module.print.PrintDeviceAct;
import com.valmelio.module.print.PrinterCommand;
import com.valmelio.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashSet;

/** A waybill receipt and labels of order 1201 printed over Bluetooth, with saved printers and with one chosen. */
@Config(qualifiers = "h2000dp")
public class PrintTest extends AppTest {

    /**
     * The receipt list under test, set by openList and used by command and printerScreen.
     */
    private OrderReceiptListAct a;

    @Before
    public void bluetoothOn() throws Exception {
        loggedIn();
        // Bluetooth is switched on for every test, so the print code finds an enabled adapter.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // WRITTEN and MODES are static, so both are cleared here; otherwise one test would see
        // another test's bytes and modes.
        BluetoothPort.WRITTEN.reset();
        BluetoothPort.MODES.clear();
    }

    @Test
    public void receiptAndLabelsOnSavedPrinters() throws Exception {
        SPUtils.put(app, "pjmr", "00:11:22:33:44:55");
        SPUtils.put(app, "bqmr", "00:11:22:33:44:66");
        openList();
        // the screen's first print goes by the printer screen; back from it, the saved receipt printer prints
        command("打印托运单");
        ShadowActivity.IntentForResult r = printerScreen();
        // An OK result with an empty intent picks no device, and the saved receipt printer still
        // prints.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent());
        // Counting occurrences also catches a receipt that was sent twice.
        waitFor(() -> printed("TY20240521251") == 1);
        assertEquals(1, printed("收货单位：杭州联华超市"));
        assertEquals(1, printed("联系人/电话：王五   13900001210"));
        assertEquals(1, printed("货物：乳制品   20件   1.2KG   4方"));

        // labels: the count asked first (the order's pieces); an empty count prints nothing
        assertEquals("https://print.example/ppq?id=1251", qrCode());
        // The reset makes the label counts below see only label bytes, since the receipt also
        // contains the consignee line and the bill number.
        BluetoothPort.WRITTEN.reset();
        command("打印标签");
        Dialog d = countDialog();
        assertEquals("乳制品", ((TextView) d.findViewById(R.id.hwmc)).getText().toString());
        // The count field starts at the order's piece count, 20.
        assertEquals("20", ((EditText) d.findViewById(R.id.hwjs)).getText().toString());
        ((EditText) d.findViewById(R.id.hwjs)).setText("");
        d.findViewById(R.id.dialog_confirm).performClick();
        // An empty count is refused with a toast at once and sends no label, so the command is
        // tapped again to get a new dialog.
        assertEquals("件数不能为空哦！", ShadowToast.getTextOfLatestToast());
        command("打印标签");
        d = countDialog();
        ((EditText) d.findViewById(R.id.hwjs)).setText("2");
        d.findViewById(R.id.dialog_confirm).performClick();
        // Two labels print, with serials 1 and 2. Each carries the consignee line and the bill
        // number, so both of those count 2, and no third serial appears.
        waitFor(() -> printed("序号：2") == 1);
        assertEquals(2, printed("收货单位：杭州联华超市"));
        assertEquals(2, printed("TY20240521251"));
        assertEquals(0, printed("序号：3"));
    }

    @Test
    public void labelPrinterChosenFromBondedDevices() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:77");
        shadowOf(device).setName("GP-L80");
        shadowOf(adapter).setBondedDevices(new HashSet<>(Collections.singletonList(device)));
        // MODES makes this address answer TSC, the mode the printer screen then records as label
        // mode.
        BluetoothPort.MODES.put("00:11:22:33:44:77", "TSC");
        // Two label printers are stored first, so after connecting the new one the store holds
        // three.
        new BqLyDbManager(app).insertBqInfo(new LyBean(10, "00:11:22:33:44:01", "GP-A", "标签模式"));   // two label printers stored before
        new BqLyDbManager(app).insertBqInfo(new LyBean(11, "00:11:22:33:44:02", "GP-B", "标签模式"));
        openList();
        command("打印标签");
        ShadowActivity.IntentForResult r = printerScreen();

        // the printer screen lists the bonded printer and asks it for its mode (a label printer answers TSC)
        PrintDeviceAct p = Robolectric.buildActivity(PrintDeviceAct.class, r.intent).setup().get();
        ListView devices = p.findViewById(R.id.lv_paired_devices);
        // The list is filled and the device's mode is queried asynchronously; the first
        // DeviceConnFactoryManager slot reporting TSC shows the query has finished.
        waitFor(() -> devices.getChildCount() == 1 && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.TSC);
        assertEquals("GP-L80", text(devices.getChildAt(0), R.id.tv_device_name));
        // Tapping the state view connects. On success it shows the connected text and the address
        // is saved under bqmr.
        devices.getChildAt(0).findViewById(R.id.state).performClick();
        waitFor(() -> "已连接".equals(text(devices.getChildAt(0), R.id.state)));
        assertEquals("00:11:22:33:44:77", SPUtils.getString(app, "bqmr"));
        // The newly connected printer is row 0 of the stored list, with the label mode.
        assertEquals("标签模式", new BqLyDbManager(app).queryBqList().get(0).getMode());
        assertEquals(3, new BqLyDbManager(app).queryBqList().size());           // the new one once
        assertEquals("标签模式", text(devices.getChildAt(0), R.id.mode));
        p.findViewById(R.id.iv_back).performClick();
        // Back finishes the screen after it has set its result.
        assertTrue(p.isFinishing());

        // back on the list: the count, then the label on the chosen printer
        shadowOf(a).receiveResult(r.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        Dialog d = countDialog();
        ((EditText) d.findViewById(R.id.hwjs)).setText("1");
        d.findViewById(R.id.dialog_confirm).performClick();
        // A count of 1 prints a single label, serial 1, on the chosen printer.
        waitFor(() -> printed("序号：1") == 1);
        assertEquals(1, printed("终点站：杭州西湖站"));
        assertEquals(1, printed("货物名称：乳制品  件数：20"));
    }

    @Test
    public void leavingDuringAConnectClosesItsDialog() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:77");
        shadowOf(device).setName("GP-L80");
        shadowOf(adapter).setBondedDevices(new HashSet<>(Collections.singletonList(device)));
        BluetoothPort.MODES.put("00:11:22:33:44:77", "TSC");
        // The controller is kept so the test can drive pause, stop and restart itself.
        ActivityController<PrintDeviceAct> c = Robolectric.buildActivity(PrintDeviceAct.class).setup();
        PrintDeviceAct p = c.get();
        ListView devices = p.findViewById(R.id.lv_paired_devices);
        waitFor(() -> devices.getChildCount() == 1 && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.TSC);
        devices.getChildAt(0).findViewById(R.id.state).performClick();
        // Tapping connect shows the progress dialog while the connection runs.
        assertTrue(p.mProgressDialog.isShowing());
        c.pause().stop();                                      // before the connect has finished
        settle();
        c.restart().start().resume();
        // After coming back, the dialog must be closed rather than still showing over the
        // restarted screen.
        assertFalse(p.mProgressDialog.isShowing());
    }

    // The uploaded-receipt list, where order 1201 (a waybill order) is the second row.
    private void openList() throws Exception {
        a = Robolectric.buildActivity(OrderReceiptListAct.class).setup().get();
        // Two rows are loaded, and the order used is row 1.
        waitFor(() -> a.recyclerView.getChildCount() == 2);
    }

    // Taps the row's command button with that text (the row's button list scrolled to it).
    private void command(String label) throws Exception {
        RecyclerView buttons = a.recyclerView.getChildAt(1).findViewById(R.id.recyclerView);
        // Scrolling to the last position lays out the buttons at the end of the strip, which may
        // not be children otherwise; the search repeats until the label appears.
        buttons.scrollToPosition(buttons.getAdapter().getItemCount() - 1);
        // found carries the match out of the lambda, and the last child with the label wins.
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < buttons.getChildCount(); i++) {
                if (label.equals(text(buttons.getChildAt(i), R.id.item))) {
                    found[0] = buttons.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        found[0].performClick();
    }

    private ShadowActivity.IntentForResult printerScreen() throws Exception {
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PrintDeviceAct.class.getName(), r.intent.getComponent().getClassName());
        // The list's result handler is reached only through this request code, so the same intent
        // is later passed to receiveResult.
        assertEquals(1010, r.requestCode);
        return r;
    }

    // The piece-count dialog of a label print.
    private Dialog countDialog() throws Exception {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Only a CustomDialog that is showing counts, so dialogs closed earlier are
                // skipped; the last one found wins.
                if (d instanceof CustomDialog && d.isShowing()) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    // How often text (GBK, as the printer reads it) is in what reached the printers.
    private static int printed(String text) throws Exception {
        byte[] all = written();
        // The expected text is encoded in GBK, the same encoding as the printer bytes, so Chinese
        // characters compare byte for byte.
        byte[] t = text.getBytes("GBK");
        int n = 0;
        // Every start offset is tried, overlaps included; for example, a 4-byte text in a 10-byte
        // buffer is tried at offsets 0 to 6.
        for (int i = 0; i + t.length <= all.length; i++) {
            int j = 0;
            while (j < t.length && all[i + j] == t[j]) {
                j++;
            }
            n += j == t.length ? 1 : 0;
        }
        return n;
    }

    // The receipt's QR code (its GS v 0 raster image, on a white margin) read back.
    private static String qrCode() throws Exception {
        byte[] all = written();
        int i = 0;
        // Finds the first ESC/POS GS v 0 raster command, bytes 0x1d 0x76 0x30; one must be
        // present, or the index runs past the array.
        while (!(all[i] == 0x1d && all[i + 1] == 0x76 && all[i + 2] == 0x30)) {
            i++;
        }
        // After the mode byte at i + 3 come the width in bytes and the height in dots, each two
        // bytes low-first; for example, 0x30 0x00 gives 48 bytes, which is 384 dots wide.
        int rowBytes = (all[i + 4] & 0xff) | (all[i + 5] & 0xff) << 8;
        int h = (all[i + 6] & 0xff) | (all[i + 7] & 0xff) << 8;
        int w = rowBytes * 8;
        // A 20-pixel white margin gives the reader the quiet zone a QR code needs around it.
        int m = 20;
        int[] px = new int[(w + 2 * m) * (h + 2 * m)];
        java.util.Arrays.fill(px, 0xffffffff);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Data starts at i + 8, each row takes rowBytes bytes, and bit 7 is a byte's
                // leftmost dot. For example, x = 10 reads byte 1 of the row with mask 0x80 >> 2 =
                // 0x20, and a set bit becomes a black pixel.
                if ((all[i + 8 + y * rowBytes + x / 8] & (0x80 >> (x % 8))) != 0) {
                    px[(y + m) * (w + 2 * m) + x + m] = 0xff000000;
                }
            }
        }
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w + 2 * m, h + 2 * m, px)))).getText();
    }

    private static byte[] written() {
        // Copies the bytes while holding WRITTEN's monitor, so a write that takes the same lock
        // cannot interleave with the copy.
        synchronized (BluetoothPort.WRITTEN) {
            return BluetoothPort.WRITTEN.toByteArray();
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
