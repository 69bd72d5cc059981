// Stand-in for the Bluetooth printer SDK's BluetoothPort (the printer is a device that is not rebuilt):
// no socket is opened; every byte written is kept in WRITTEN so that a print can be checked.
package com.printer.io;

import android.bluetooth.BluetoothAdapter;

import java.io.ByteArrayOutputStream;
import java.util.Vector;

public class BluetoothPort {

    /**
     * Every byte written to any open port, in order.
     */
    public static final ByteArrayOutputStream WRITTEN = new ByteArrayOutputStream();

    private final String macAddress;
    private boolean open;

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
        synchronized (WRITTEN) {
            for (Byte b : data) {
                WRITTEN.write(b);
            }
        }
    }

    /**
     * Reads what the printer answered. No printer answers here, so nothing is read.
     */
    public int readData(byte[] buffer) {
        return 0;
    }

    public boolean closePort() {
        open = false;
        return true;
    }
}
