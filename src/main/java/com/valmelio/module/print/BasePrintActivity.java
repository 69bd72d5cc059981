/*
 * Base activity for screens that drive two separate Bluetooth printer connections, kept in
 * parallel fields suffixed Pj and Bq. Each connectDevice call first checks that Bluetooth is on.
 * It then runs an AsyncTask that shows the shared progress dialog, replaces that side's socket
 * with a new connection and hands it to the subclass's onConnected callback. The task finally
 * dismisses the dialog and toasts the outcome. A receiver registered in onCreate and unregistered
 * in onDestroy reports adapter state changes, while onStop cancels pending tasks and closes both
 * sockets.
 */
package com.valmelio.module.print;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.valmelio.base.BaseMvpActivity;

import java.io.IOException;

/**
 * 打印基础controller
 */

public abstract class BasePrintActivity extends BaseMvpActivity {

    String tag = getClass().getSimpleName();

    public ProgressDialog mProgressDialog;
    /**
     * Last task started by connectDevicePj; it is non-null only after execute has run onPreExecute
     * and so created the progress dialog, which cancelConnectTask relies on when it dismisses it.
     */
    private AsyncTask mConnectTaskPj;
    /**
     * 已经连接上的蓝牙设备
     */
    private BluetoothSocket mSocketPj;
    private BluetoothSocket socketBq;

    private BluetoothStateReceiver mBluetoothStateReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initReceiver();
    }

    @Override
    protected void onStop() {
        // 在活动停止前，清空Task资源
        cancelConnectTask();
        closeSocket();
        super.onStop();
    }


    /**
     * 关闭已经连接的蓝牙
     */
    protected void closeSocket() {
        // A socket that closes normally keeps its reference; the next connect task closes it again
        // before replacing it.
        if (mSocketPj != null) {
            try {
                mSocketPj.close();
            } catch (IOException e) {
                mSocketPj = null;
                e.printStackTrace();
            }
        }
        if (socketBq != null) {
            try {
                socketBq.close();
            } catch (IOException e) {
                socketBq = null;
                e.printStackTrace();
            }
        }
    }

    /**
     * 取消连接任务
     */
    protected void cancelConnectTask() {
        if (mConnectTaskPj != null) {
            mConnectTaskPj.cancel(true);
            mConnectTaskPj = null;
            // A cancelled task skips onPostExecute, which dismisses the dialog.
            mProgressDialog.dismiss();
        }
        if (mConnectTaskBq != null) {
            mConnectTaskBq.cancel(true);
            mConnectTaskBq = null;
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so the receiver keeps working across onStop.
        unregisterReceiver(mBluetoothStateReceiver);
        super.onDestroy();
    }

    /**
     * 初始化蓝牙监听
     */
    private void initReceiver() {
        mBluetoothStateReceiver = new BluetoothStateReceiver();
        IntentFilter filter = new IntentFilter();
        // 设置监听的Action
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // 注册监听广播
        registerReceiver(mBluetoothStateReceiver, filter);
    }

    /**
     * 判断蓝牙是否开启
     *
     * @return 蓝牙打开状态
     */
    public boolean checkBluetoothState() {
        // When Bluetooth is off, this asks to turn it on and returns false, so the caller's
        // connection attempt is dropped and must be repeated once Bluetooth is on.
        if (BluetoothUtil.isBluetoothOn()) {
            return true;
        } else {
            BluetoothUtil.openBluetooth(this);
            return false;
        }
    }

    /**
     * 连接蓝牙
     */
    public void connectDevicePj(BluetoothDevice device, int taskType) {
        // Nothing happens for a null device or while Bluetooth is off.
        if (checkBluetoothState() && device != null) {
            mConnectTaskPj = new ConnectBluetoothTaskPj(taskType).execute(device);
        }
    }

    /**
     * Bq counterpart of mConnectTaskPj, cancelled by cancelConnectTask in the same way.
     */
    private AsyncTask mConnectTaskBq;

    public void connectDeviceBq(BluetoothDevice device, int taskType) {
        if (checkBluetoothState() && device != null) {
            mConnectTaskBq = new ConnectBluetoothTaskBq(taskType).execute(device);
        }
    }

    /**
     * 连接完成回调方法
     */
    public abstract void onConnectedPj(BluetoothSocket socket, int taskType);

    /**
     * Called from the task's doInBackground, so it runs on a worker thread before the dialog
     * closes. Implementations receive the socket even when it is not connected and must not touch
     * views directly.
     */
    public abstract void onConnectedBq(BluetoothSocket socket, int taskType);

    /**
     * 当蓝牙状态变化时，调用此方法
     *
     * @param intent
     */
    public void onBluetoothStateChanged(Intent intent) {

    }

    /**
     * 蓝牙状态改变监听, 动态监听蓝牙状态
     */
    class BluetoothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The -1 default matches no case, so an intent without the extra skips the toasts but
            // still reaches onBluetoothStateChanged.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            switch (state) {
                case BluetoothAdapter.STATE_TURNING_ON:
                    toast("蓝牙已开启");
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    toast("蓝牙已关闭");
                    break;
            }
            // Subclasses override onBluetoothStateChanged to react to every state broadcast; the
            // default does nothing.
            onBluetoothStateChanged(intent);
        }
    }

    /**
     * 连接蓝牙任务，异步
     */
    class ConnectBluetoothTaskPj extends AsyncTask<BluetoothDevice, Integer, BluetoothSocket> {
        int mTaskType;

        public ConnectBluetoothTaskPj(int taskType) {
            mTaskType = taskType;
        }

        @Override
        protected void onPreExecute() {
            showProgressDialog("请稍候...");
            super.onPreExecute();
        }

        @Override
        protected BluetoothSocket doInBackground(BluetoothDevice... device) {
            // The earlier Pj socket is closed first, so the old connection is released before the
            // field is overwritten.
            if (mSocketPj != null) {
                try {
                    mSocketPj.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            mSocketPj = BluetoothUtil.connectDevice(device[0]);
            // The subclass gets the socket here on the background thread, before onPostExecute
            // reports success or failure.
            onConnectedPj(mSocketPj, mTaskType);

            return mSocketPj;
        }

        @Override
        protected void onPostExecute(BluetoothSocket result) {
            // 连接完成，关闭ProgressDialog
            mProgressDialog.dismiss();
            // Success requires a non-null socket that reports itself connected; anything else
            // shows the failure toast.
            if (result != null && result.isConnected()) {
                toast("连接成功！");
            } else {
                toast("连接打印机失败");
            }
            super.onPostExecute(result);
        }
    }

    class ConnectBluetoothTaskBq extends AsyncTask<BluetoothDevice, Integer, BluetoothSocket> {
        int mTaskType;

        public ConnectBluetoothTaskBq(int taskType) {
            mTaskType = taskType;
        }

        @Override
        protected void onPreExecute() {
            showProgressDialog("请稍候...");
            super.onPreExecute();
        }

        @Override
        protected BluetoothSocket doInBackground(BluetoothDevice... device) {
            // Same close-then-replace sequence as the Pj task, applied to socketBq.
            if (socketBq != null) {
                try {
                    socketBq.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            socketBq = BluetoothUtil.connectDevice(device[0]);
            onConnectedBq(socketBq, mTaskType);

            return socketBq;
        }

        @Override
        protected void onPostExecute(BluetoothSocket result) {
            mProgressDialog.dismiss();
            if (result != null && result.isConnected()) {
                toast("连接成功！");
            } else {
                toast("连接打印机失败");
            }
            super.onPostExecute(result);
        }
    }


    /**
     * 显示常用ProgressDialog
     *
     * @param message
     */
    protected void showProgressDialog(String message) {
        // One dialog is created lazily and shared by both tasks. The user cannot dismiss it; only
        // the tasks or cancelConnectTask close it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        // Calling again while the dialog is shown only updates its message.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * 显示Toast消息
     *
     * @param str
     */
    protected void toast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }
}
