/*
 * Manages Bluetooth printer connections, one per slot of a static array indexed by the Build id.
 * openPort opens the port, starts a reader thread and probes for the command mode: first the ESC
 * status query, then TSC if no reply comes within QUERY_TIMEOUT. query and onAnswer hand the
 * result over through this object's monitor and the fields queryCommand and currentPrinterCommand.
 * openPort blocks, so it belongs off the main thread.
 */
package com.valmelio.module.print;

import com.printer.io.BluetoothPort;

import java.util.Arrays;
import java.util.Vector;

/**
 * 打印机连接管理：每个设备一个（按 id 存在静态数组里），打开蓝牙端口后查询打印机的指令模式（票据 ESC / 标签 TSC）。
 * The mode is the one whose status query the printer answers.
 */
public class DeviceConnFactoryManager {

    /**
     * ESC 实时状态查询（DLE EOT 2），票据打印机回一个状态字节
     */
    private static final byte[] ESC_QUERY = {0x10, 0x04, 0x02};
    /**
     * TSC 状态查询（ESC ! ?），标签打印机回一个状态字节
     */
    private static final byte[] TSC_QUERY = {0x1b, 0x21, 0x3f};
    /**
     * Milliseconds each query waits; when the printer never answers, openPort spends about 4000 ms
     * on the two queries.
     */
    private static final long QUERY_TIMEOUT = 2000;

    /**
     * Grows in build when an id is past the end; getDeviceConnFactoryManagers returns the live
     * array, not a copy.
     */
    private static DeviceConnFactoryManager[] deviceConnFactoryManagers = new DeviceConnFactoryManager[4];

    /**
     * 已查询过打印机模式
     */
    public static boolean whichFlag;

    public BluetoothPort mPort;
    public PrinterReader reader;

    private final CONN_METHOD connMethod;
    private final String macAddress;
    private volatile boolean isOpenPort;
    private volatile PrinterCommand currentPrinterCommand;
    /**
     * The mode whose query waits for an answer, null when none does.
     */
    private PrinterCommand queryCommand;

    public enum CONN_METHOD {
        BLUETOOTH
    }

    private DeviceConnFactoryManager(Build build) {
        this.connMethod = build.connMethod;
        this.macAddress = build.macAddress;
    }

    public static DeviceConnFactoryManager[] getDeviceConnFactoryManagers() {
        return deviceConnFactoryManagers;
    }

    /**
     * 打开端口并查询指令模式（阻塞，在线程池里调用）
     */
    public void openPort() {
        // Reset first, so that if this attempt fails a reopened manager reports neither the old
        // connection nor the old mode.
        isOpenPort = false;
        currentPrinterCommand = null;
        if (connMethod == CONN_METHOD.BLUETOOTH) {
            mPort = new BluetoothPort(macAddress);
            reader = new PrinterReader(mPort);
            isOpenPort = mPort.openPort();
        }
        if (isOpenPort) {
            // Started before the queries so that the answer to the first one is read.
            reader.start();
            // ESC is tried first and TSC only when ESC brings no answer, so a printer answering
            // both is taken as ESC.
            if (!query(PrinterCommand.ESC, ESC_QUERY)) {
                query(PrinterCommand.TSC, TSC_QUERY);
            }
        }
    }

    public boolean getConnState() {
        return isOpenPort;
    }

    /**
     * 当前指令模式，打印机没有应答时为 null
     */
    public PrinterCommand getCurrentPrinterCommand() {
        return currentPrinterCommand;
    }

    public void closePort() {
        if (reader != null) {
            reader.cancel();
        }
        if (mPort != null) {
            mPort.closePort();
            mPort = null;
        }
        isOpenPort = false;
    }

    public static void closeAllPort() {
        for (int i = 0; i < deviceConnFactoryManagers.length; i++) {
            if (deviceConnFactoryManagers[i] != null) {
                deviceConnFactoryManagers[i].closePort();
                deviceConnFactoryManagers[i] = null;
            }
        }
    }

    // Sends a status query and waits for the reader to see an answer.
    private boolean query(PrinterCommand command, byte[] bytes) {
        Vector<Byte> data = new Vector<>();
        for (byte b : bytes) {
            data.add(b);
        }
        // queryCommand is set before writing, inside the monitor, so onAnswer cannot act until
        // wait releases the monitor; any reply is then tied to this query.
        synchronized (this) {
            queryCommand = command;
            mPort.writeDataImmediately(data);
            long end = System.currentTimeMillis() + QUERY_TIMEOUT;
            long left;
            // Loops to survive early wake-ups and recomputes the time left: with end at t+2000, a
            // wake at t+500 waits 1500 more.
            while (currentPrinterCommand == null && (left = end - System.currentTimeMillis()) > 0) {
                try {
                    wait(left);
                } catch (InterruptedException e) {
                    break;
                }
            }
            // Cleared so that later bytes from the printer no longer change the mode.
            queryCommand = null;
            return currentPrinterCommand != null;
        }
    }

    private synchronized void onAnswer() {
        if (queryCommand != null) {
            currentPrinterCommand = queryCommand;
            notifyAll();
        }
    }

    /**
     * 读打印机应答的线程
     */
    public class PrinterReader extends Thread {
        private final BluetoothPort port;
        private volatile boolean running = true;

        PrinterReader(BluetoothPort port) {
            this.port = port;
        }

        @Override
        public void run() {
            byte[] buffer = new byte[100];
            while (running) {
                // Any byte read counts as an answer; its content is not checked.
                if (port.readData(buffer) > 0) {
                    onAnswer();
                } else {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }

        public void cancel() {
            // The loop ends at its next check, after the current read or sleep.
            running = false;
        }
    }

    public static final class Build {
        private int id;
        private CONN_METHOD connMethod;
        private String macAddress;

        public Build setId(int id) {
            this.id = id;
            return this;
        }

        public Build setConnMethod(CONN_METHOD connMethod) {
            this.connMethod = connMethod;
            return this;
        }

        public Build setMacAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        /**
         * 建好后放在数组的 id 位置，原来的先关掉
         */
        public DeviceConnFactoryManager build() {
            if (id >= deviceConnFactoryManagers.length) {
                // Grows to fit: id 5 with length 4 gives length 6, and the new slots are null. id
                // must be non-negative.
                deviceConnFactoryManagers = Arrays.copyOf(deviceConnFactoryManagers, id + 1);
            }
            if (deviceConnFactoryManagers[id] != null) {
                // The old manager's port is closed before it is replaced, so two connections never
                // share a slot.
                deviceConnFactoryManagers[id].closePort();
            }
            DeviceConnFactoryManager manager = new DeviceConnFactoryManager(this);
            deviceConnFactoryManagers[id] = manager;
            return manager;
        }
    }
}
