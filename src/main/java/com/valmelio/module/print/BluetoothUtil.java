/*
 * Wraps the default Bluetooth adapter for printing: check that Bluetooth is on or ask for it, list
 * bonded devices, then open a blocking RFCOMM serial socket to one of them. A null adapter counts
 * as no Bluetooth.
 */
package com.valmelio.module.print;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 蓝牙工具：开关状态、已配对设备、串口（SPP）连接
 */
public class BluetoothUtil {

    /**
     * 串口服务（SPP）的 UUID，蓝牙打印机都用它
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static boolean isBluetoothOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The default adapter is null on hardware without Bluetooth.
        return adapter != null && adapter.isEnabled();
    }

    /**
     * 请用户打开蓝牙
     */
    public static void openBluetooth(Activity activity) {
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The answer comes later to the activity's onActivityResult under this request code.
        activity.startActivityForResult(intent, 666);
    }

    /**
     * 已配对的设备，没有蓝牙时为空列表
     */
    public static List<BluetoothDevice> getPairedDevices() {
        List<BluetoothDevice> devices = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            // A new list, so callers may change it freely.
            devices.addAll(adapter.getBondedDevices());
        }
        return devices;
    }

    /**
     * 连接设备的串口，失败返回 null。会阻塞，需在子线程调用。
     */
    public static BluetoothSocket connectDevice(BluetoothDevice device) {
        BluetoothSocket socket = null;
        try {
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                // Running discovery slows connecting, so it is stopped first.
                adapter.cancelDiscovery();
            }
            socket.connect();
            // A non-null result is connected; the caller owns it and must close it.
            return socket;
        } catch (IOException e) {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }
}
