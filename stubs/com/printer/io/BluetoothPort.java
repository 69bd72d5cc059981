// Stand-in for the Bluetooth printer SDK's BluetoothPort (the printer is a device that is not rebuilt):
// no socket is opened; every byte written is kept in WRITTEN so that a print can be checked, and the
// port answers a status query as a printer in its command mode (MODES) would.
package com.printer.io;

import android.bluetooth.BluetoothAdapter;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class BluetoothPort {

    /**
     * Every byte written to any open port, in order.
     */
    public static final ByteArrayOutputStream WRITTEN = new ByteArrayOutputStream();

    /**
     * The command mode each printer (by MAC address) is set to: "ESC" (receipt) or "TSC" (label);
     * a printer not listed is in "ESC".
     */
    public static final Map<String, String> MODES = new ConcurrentHashMap<>();

    private final String macAddress;
    private boolean open;
    /**
     * What the printer has answered and nobody has read yet.
     */
    private final ByteArrayOutputStream answer = new ByteArrayOutputStream();

    public BluetoothPort(String bluetoothMacAddress) {
        this.macAddress = bluetoothMacAddress;
    }

    /**
     * Opens when Bluetooth is on and the address is a valid MAC address.
     */
    public boolean openPort() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        open = adapter != null && adapter.isEnabled() && BluetoothAdapter.checkBluetoothAddress(macAddress);
        return open;
    }

    public void writeDataImmediately(Vector<Byte> data) {
        if (!open || data == null) {
            return;
        }
        byte[] bytes = new byte[data.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = data.get(i);
        }
        synchronized (WRITTEN) {
            WRITTEN.write(bytes, 0, bytes.length);
        }
        // A status query of the printer's own mode gets one status byte back: an ESC printer answers
        // DLE EOT n with 0x12 (online, no error), a TSC printer answers ESC ! ? with 0x00 (ready).
        String mode = MODES.containsKey(macAddress) ? MODES.get(macAddress) : "ESC";
        if (mode.equals("ESC") && bytes.length == 3 && bytes[0] == 0x10 && bytes[1] == 0x04 && bytes[2] >= 1 && bytes[2] <= 4) {
            answer(0x12);
        } else if (mode.equals("TSC") && Arrays.equals(bytes, new byte[]{0x1b, 0x21, 0x3f})) {
            answer(0x00);
        }
    }

    private synchronized void answer(int status) {
        answer.write(status);
    }

    /**
     * Reads what the printer answered into buffer; the number of bytes read, 0 when nothing is waiting.
     */
    public synchronized int readData(byte[] buffer) {
        byte[] waiting = answer.toByteArray();
        int n = Math.min(waiting.length, buffer.length);
        System.arraycopy(waiting, 0, buffer, 0, n);
        answer.reset();
        answer.write(waiting, n, waiting.length - n);
        return n;
    }

    public boolean closePort() {
        open = false;
        return true;
    }
}
