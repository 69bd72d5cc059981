/*
 * Lists the phone's paired Bluetooth printers, checks which command language each one speaks, and
 * records which ones serve as receipt (ESC) or label (TSC) printers, with one default address for
 * each kind. On resume it builds a connection manager for every paired device, indexed by the
 * device's list position, and opens each port on a thread pool. Tapping a row reads that manager's
 * current command set into stateFlag, and connectDevice then acts on that value. The connection
 * callbacks add or update a row in the receipt or label table, raise pjId or bqId, and save the
 * default address. The adapter draws each row from pjBeans, bqBeans, pjmr and bqmr, so
 * getConnectInfo must reload them before a redraw.
 */
package com.valmelio.module.print;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.R;
import com.gpsmap.LyBean;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.util.SPUtils;
import com.valmelio.util.ToastUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class PrintDeviceAct extends BasePrintActivity implements PrintDeviceView {

    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_right) TextView tvRight;
    @BindView(R.id.lv_paired_devices) ListView mLvPairedDevices;
    @BindView(R.id.btn_goto_setting) Button mBtnSetting;
    @BindView(R.id.canclepd) Button canclepd;

    /**
     * Backed by printerDevices, so an adapter position, a printerDevices index and a
     * connection-manager index all refer to the same device.
     */
    DeviceListAdapter mAdapter;

    /**
     * Assigned on the first openPort call and stopped in onDestroy; it stays null if no device was
     * ever listed.
     */
    private ThreadPool threadPool;
    /**
     * Replaced on each fillAdapter call; list positions are also used as the ids of the connection
     * managers built in openPort.
     */
    private List<BluetoothDevice> printerDevices;

    /**
     * Same value that a row's connect click passes to connectDevice as taskType.
     */
    static final int TASK_TYPE_CONNECT = 1;
    //0 表示打开票据，1表示打开标签，2表示面单,3其它
    private int stateFlag=-1;
    private String cookie;
    private PrintDevicePresent present;
    private BqLyDbManager bqManager;
    private PlLyDbManager pjManager;
    /**
     * Default receipt and label printer addresses, as loaded from SPUtils; getView calls equals on
     * them, so getConnectInfo must run before the adapter draws.
     */
    private String bqmr,pjmr;
    /**
     * Name and address of the device last probed or connected; the connection callbacks build
     * their LyBean records from these fields rather than from the socket.
     */
    private String address,name;
    /**
     * Snapshots of the receipt and label tables; they become stale after any insert or delete
     * until getConnectInfo runs again.
     */
    private List<LyBean> pjBeans,bqBeans;
    /**
     * Running record ids: loaded in onResume, raised by one on each successful connection, and
     * saved in onStop. For example, a stored pjid of 3 makes the next receipt record id 4.
     */
    private int pjId=-1,bqId=-1;
    private Handler mHandler = new Handler();
    /**
     * Selects which of the runnable's two phases runs next: true means show the dialog, false
     * means dismiss it.
     */
    private boolean isCloseShow;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_print_device;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("蓝牙配对列表");
        cookie = SPUtils.getString(this, "cookie");
        // The presenter reports back through mView, which is how onConnectedPj and onConnectedBq
        // reach this activity.
        present = new PrintDevicePresent();
        present.mView = this;

        pjManager = new PlLyDbManager(this);
        bqManager = new BqLyDbManager(this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ids are reloaded here and saved in onStop, so increments made while the screen is
        // visible survive a pause.
        pjId = SPUtils.getInt(this, "pjid");
        bqId = SPUtils.getInt(this, "bqid");
        // -1 matches no branch in connectDevice, so a mode found before the pause cannot drive a
        // new connection until a row is probed again.
        stateFlag=-1;
        getConnectInfo();
        fillAdapter();
    }

    /**
     * Replaces both lists with fresh query results and rereads the defaults; the callbacks and
     * getView both rely on this having run.
     */
    private void getConnectInfo() {
        pjBeans = pjManager.queryPjList();
        bqBeans = bqManager.queryBqList();
        pjmr = SPUtils.getString(this, "pjmr");
        bqmr = SPUtils.getString(this, "bqmr");
        Log.e("OkHttpRequest", pjBeans.size()+"-------"+bqBeans.size());
    }

    private void initViews() {

        // Passing null unpairs every bonded device. All stored records and both defaults are then
        // dropped, so no row can show as connected or default afterwards.
        canclepd.setOnClickListener(view -> {

            removePairDevice(null);
            printerDevices.clear();
            mAdapter.clear();
            mAdapter.addAll(printerDevices);
            refreshButtonText(printerDevices);
            pjManager.deleteAllPjInfo();
            bqManager.deleteAllBqInfo();
            stateFlag=-1;
            SPUtils.put(this, "pjmr", "");
            SPUtils.put(this, "bqmr", "");
        });

        // throttleFirst accepts the first click and ignores the rest within 500 ms, so fast taps
        // cannot call finish twice.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        });

        RxView.clicks(mBtnSetting).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            startActivity(intent);
        });

        mAdapter = new DeviceListAdapter(this);
        mLvPairedDevices.setAdapter(mAdapter);
    }

    /**
     * Rebuilds the device list and reopens a port for each paired device. It is called on resume,
     * after a failed probe, and for mode 3.
     */
    private void fillAdapter() {
        printerDevices = BluetoothUtil.getPairedDevices();
        // With no paired printers, every stored record and default is cleared, so nothing refers
        // to a device that is no longer bonded.
        if(printerDevices.size()==0){
            pjManager.deleteAllPjInfo();
            bqManager.deleteAllBqInfo();
            SPUtils.put(this, "pjmr", "");
            SPUtils.put(this, "bqmr", "");
        }else {
            isCloseShow=true;
            // Starts the runnable's show phase 100 ms from now. It only runs when there is at
            // least one device to open.
            mHandler.postDelayed(runnable, 100);
            // Index i becomes the manager id. For devices [A, B], A opens as manager 0 and B as
            // manager 1, the same as their adapter positions.
            for (int i = 0; i < printerDevices.size(); i++) {
                String address = printerDevices.get(i).getAddress();
                openPort(address, i);
            }
        }
        // The adapter is refilled in both branches, so an empty pairing list shows no rows and the
        // hint text.
        mAdapter.clear();
        mAdapter.addAll(printerDevices);
        refreshButtonText(printerDevices);
    }

    /**
     * Registers a Bluetooth manager under id, then opens its port as a pool task, which keeps the
     * connection attempt off the calling thread.
     */
    private void openPort(String address, int id) {
        new DeviceConnFactoryManager.Build()
                .setId(id)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(address)
                .build();
        //打开端口
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(() -> {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
        });
    }

    @Override
    protected void showProgressDialog(String message) {
        // The dialog is created once and reused. It cannot be cancelled by touch or by the back
        // key, so it closes only when the runnable dismisses it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);

        }
        mProgressDialog.setMessage(message);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * On the first run, 100 ms after fillAdapter, the dialog is shown, and the runnable posts
     * itself again 5000 ms later. That next run dismisses the dialog; onDestroy removes a run
     * still pending.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isCloseShow) {
                isCloseShow = false;
                PrintDeviceAct.this.showProgressDialog("正在查询打印状态...");
                mHandler.postDelayed(this, 5000);
            } else {
                // Depends on the show phase having created mProgressDialog first; fillAdapter sets
                // isCloseShow to true so the show phase always runs first.
                mProgressDialog.dismiss();
                if (mHandler != null) {
                    mHandler.removeCallbacks(runnable);
                }
            }
        }
    };


    /**
     * Reads the connected manager at this position to set stateFlag: ESC gives 0, TSC gives 1,
     * CPCL gives 2, anything else gives 3. It then closes the port. For example, a row whose
     * printer answers TSC sets stateFlag to 1 before connectDevice runs.
     */
    public void btnPrinterState(final int id) {
        Log.e("OkHttpRequest", "查询");
        BluetoothDevice device = mAdapter.getItem(id);
        address = device.getAddress();
        name = device.getName();
        //查询打印机当前的指令模式
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            DeviceConnFactoryManager.whichFlag=true;
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                stateFlag=0;
                Log.e("OkHttpRequest", "票据模式");
            } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                stateFlag=1;
                Log.e("OkHttpRequest", "标签模式");
            } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.CPCL) {
                stateFlag=2;
                Log.e("OkHttpRequest", "面单模式");
            } else {
                stateFlag=3;
                Log.e("OkHttpRequest", "查询模式失败");
            }
            // The port is closed once the mode is known; the connection step that follows goes
            // through connectDevicePj or connectDeviceBq, not through this manager.
            closeport(id);

        } else {
            // If the manager is missing or not connected, stateFlag keeps its earlier value, and
            // the list is rebuilt so every port is opened again.
            ToastUtils.showToast(name+"端口打开失败");
            fillAdapter();
        }
    }

    /**
     * Cancels the reader before closing the port and then sets mPort to null, so a second call
     * skips the block instead of closing the port twice.
     */
    private void closeport(final int id) {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    private void refreshButtonText(List<BluetoothDevice> printerDevices) {
        if (printerDevices.size() > 0) {
            mBtnSetting.setText("配对更多设备");
            canclepd.setVisibility(View.VISIBLE);
        } else {
            mBtnSetting.setText("还未配对打印机，去设置");
            canclepd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saves the counters that onResume reads back, so record ids keep rising across visits to
        // this screen.
        SPUtils.put(this, "pjid", pjId);
        SPUtils.put(this, "bqid", bqId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pool, removes any pending dialog run so it cannot touch a destroyed activity,
        // and then closes every manager's port.
        if (threadPool != null) {
            threadPool.stopThreadPool();
            threadPool = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
        DeviceConnFactoryManager.closeAllPort();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean flag = true;
        // Back returns RESULT_OK with an empty intent, the same as the back icon, so the caller
        // sees the same result either way.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            flag = super.onKeyUp(keyCode, event);
        }
        return flag;
    }

    /**
     * Each device chosen through connectDevice is appended here; entries are never removed.
     */
    List<BluetoothDevice> list=new ArrayList<>();

    /**
     * Reloads the tables first so the callbacks compare against current data, then acts on the
     * stateFlag that btnPrinterState just set. A negative pos shows a toast; a stateFlag of -1
     * does nothing.
     */
    private void connectDevice(int taskType,int pos) {
        if (pjBeans != null) {
            pjBeans.clear();
        }
        if (bqBeans != null) {
            bqBeans.clear();
        }
        getConnectInfo();

        if (pos >= 0) {
            BluetoothDevice device = mAdapter.getItem(pos);
            Log.e("OkHttpRequest", pos + "】】】】】】" + device.getAddress()+"----"+stateFlag);
            list.add(device);
            if (device != null) {
                name = device.getName();
                address = device.getAddress();
                // Mode 0 goes to the receipt connection and mode 1 to the label connection. Mode 2
                // only shows a toast, and mode 3 reloads the list.
                if (stateFlag == 0) {
                    connectDevicePj(device,taskType);
                } else if (stateFlag == 1) {
                    Log.e("OkHttpRequest", "-------------=========");
                    connectDeviceBq(device,taskType);
                } else if (stateFlag == 2) {
                    ToastUtils.showToast("打印机为面单模式");
                } else if (stateFlag == 3) {
                   fillAdapter();
                }
            }
        } else {
            Toast.makeText(this, "还未选择打印设备", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConnectedPj(BluetoothSocket bluetoothSocket, int taskType) {
        if (bluetoothSocket != null) {
            if (bluetoothSocket.isConnected()) {
                if (stateFlag == 0) {
                    pjId++;
                        SPUtils.put(this,"pjmr",address);
                    // A record whose address matches is updated in place; otherwise a new one is
                    // added. For an empty table, or address B against records [A], a new row with
                    // id pjId is inserted.
                    if(pjBeans.size()==0) {
                        pjManager.insertPjInfo(new LyBean(pjId, address, name,"票据模式"));
                    }else {
                        boolean found = false;
                        for (LyBean pj : pjBeans) {
                            if (address.equals(pj.getAddress())) {
                                pjManager.updatePjInfo(new LyBean(pjId, address, name,"票据模式"));
                                found = true;
                            }
                        }
                        if (!found) {
                            pjManager.insertPjInfo(new LyBean(pjId, address, name,"票据模式"));
                        }
                    }
                    // A device now in receipt mode has its label records with the same name
                    // removed, so one printer does not show under both kinds.
                    for (LyBean bq : bqBeans) {
                        if (bq.getName().equals(name)) {
                            bqManager.deleteBqInfo(bq);
                        }
                    }
                } else if (stateFlag == 1) {
                    bqId++;
                        SPUtils.put(this,"bqmr",address);
                    if(bqBeans.size()==0) {
                        bqManager.insertBqInfo(new LyBean(bqId, address, name,"标签模式"));
                    }else {
                        boolean found = false;
                        for (LyBean bq : bqBeans) {
                            if (address.equals(bq.getAddress())) {
                                bqManager.updateBqInfo(new LyBean(bqId, address, name,"标签模式"));
                                found = true;
                            }
                        }
                        if (!found) {
                            bqManager.insertBqInfo(new LyBean(bqId, address, name,"标签模式"));
                        }
                        // Compares names across the pre-insert snapshots; for each match, the
                        // label bean is passed to pjManager.deletePjInfo.
                        for (LyBean pj : pjBeans) {
                            for (LyBean bq : bqBeans) {
                                if (bq.getName().equals(pj.getName())) {
                                    pjManager.deletePjInfo(bq);
                                }
                            }
                        }
                    }
                }
                // The snapshots are stale after the inserts and deletes, so they are cleared and
                // queried again before the redraw.
                if (pjBeans != null) {
                    pjBeans.clear();
                }
                if (bqBeans != null) {
                    bqBeans.clear();
                }
                getConnectInfo();
                // Posts the adapter refresh to the UI thread, so the list can be updated even if
                // this callback runs on a worker thread.
                PrintDeviceAct.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    public void onConnectedBq(BluetoothSocket bluetoothSocket, int taskType) {
        if (bluetoothSocket != null) {
            if (bluetoothSocket.isConnected()) {
                if (stateFlag == 0) {
                    pjId++;
                        SPUtils.put(this,"pjmr",address);
                    if(pjBeans.size()==0) {
                        pjManager.insertPjInfo(new LyBean(pjId, address, name,"票据模式"));
                    }else {
                        boolean found = false;
                        for (LyBean pj : pjBeans) {
                            if (address.equals(pj.getAddress())) {
                                pjManager.updatePjInfo(new LyBean(pjId, address, name,"票据模式"));
                                found = true;
                            }
                        }
                        if (!found) {
                            pjManager.insertPjInfo(new LyBean(pjId, address, name,"票据模式"));
                        }
                        for (LyBean bq : bqBeans) {
                            for (LyBean pj : pjBeans) {
                                if (bq.getName().equals(pj.getName())) {
                                    bqManager.deleteBqInfo(bq);
                                }
                            }
                        }
                    }
                } else if (stateFlag == 1) {
                    bqId++;
                        SPUtils.put(this,"bqmr",address);
                    if(bqBeans.size()==0) {
                        bqManager.insertBqInfo(new LyBean(bqId, address, name,"标签模式"));
                    }else {
                        boolean found = false;
                        for (LyBean bq : bqBeans) {
                            if (address.equals(bq.getAddress())) {
                                bqManager.updateBqInfo(new LyBean(bqId, address, name,"标签模式"));
                                found = true;
                            }
                        }
                        if (!found) {
                            bqManager.insertBqInfo(new LyBean(bqId, address, name,"标签模式"));
                        }
                        for (LyBean pj : pjBeans) {
                            for (LyBean bq : bqBeans) {
                                if (bq.getName().equals(pj.getName())) {
                                    pjManager.deletePjInfo(bq);
                                }
                            }
                        }
                    }
                }
                if (pjBeans != null) {
                    pjBeans.clear();
                }
                if (bqBeans != null) {
                    bqBeans.clear();
                }
                getConnectInfo();
                PrintDeviceAct.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * A null argument unpairs every bonded device; otherwise only the bonded device with the same
     * address is unpaired.
     */
    public void removePairDevice(BluetoothDevice qxDevice) {
        //取消配对
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            //获取已经配对的蓝牙设备
            Set<BluetoothDevice> bondedDevices = mBluetoothAdapter.getBondedDevices();
            for (BluetoothDevice device : bondedDevices) {
                if (qxDevice != null) {
                    if (qxDevice.getAddress().equals(device.getAddress())) {
                        unpairDevice(device);
                    }
                } else {
                    unpairDevice(device);
                }
            }
        }
    }

    /**
     * Calls removeBond through reflection. Any exception is logged and swallowed, so a failed
     * unpair leaves the device bonded and shows no message to the user.
     */
    private void unpairDevice(BluetoothDevice device) {
        try {
            Method m = device.getClass().getMethod("removeBond", (Class[]) null);
            m.setAccessible(true);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            Log.e("ble", e.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views; the views are used only once this
        // bind has run.
        ButterKnife.bind(this);
    }

    /**
     * Draws each device row and wires its connect, unpair and set-default buttons. It reads the
     * activity's snapshot lists and default addresses directly.
     */
    class DeviceListAdapter extends ArrayAdapter<BluetoothDevice> {
        public DeviceListAdapter(Context context) {
            super(context, 0);
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            final BluetoothDevice device = getItem(position);
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_device, parent, false);
            }
            TextView tvDeviceName = view.findViewById(R.id.tv_device_name);
            TextView modeName=view.findViewById(R.id.mode);
            final TextView state = view.findViewById(R.id.state);
            final TextView qxpd=view.findViewById(R.id.qxpd);
            final TextView szmr=view.findViewById(R.id.szmr);
            tvDeviceName.setText(device.getName());
            // Every label, color and clickable flag is reset on each call, because recycled views
            // still carry the state of the previous row.
            modeName.setText("");
            state.setText("点击连接");
            state.setTextColor(getResources().getColor(R.color.shape));
            state.setBackgroundResource(R.drawable.shape_shape);
            state.setClickable(true);
            szmr.setText("设置默认");
            szmr.setTextColor(getResources().getColor(R.color.shape));
            szmr.setBackgroundResource(R.drawable.shape_shape);
            // Connection is matched by device name, while the default is matched by address; a
            // renamed printer therefore loses its connected mark but keeps its default label.
            if(pjBeans.size()>0) {
                if(pjmr.equals(device.getAddress())){
                    szmr.setText("票据默认");
                    szmr.setTextColor(Color.parseColor("#999999"));
                    szmr.setBackgroundResource(R.drawable.shape_hui);
                }
                for (LyBean pjly : pjBeans) {
                    if(pjly.getName().equals(device.getName())){
                        state.setText("已连接");
                        state.setTextColor(Color.parseColor("#999999"));
                        state.setBackgroundResource(R.drawable.shape_hui);
                        modeName.setText(pjly.getMode());
                        state.setClickable(false);
                        break;
                    }
                }
            }
            // Checked after the receipt block, so a device that matches both tables ends up
            // showing the label mode and the label default.
            if(bqBeans.size()>0){
                if(bqmr.equals(device.getAddress())){
                    szmr.setText("标签默认");
                    szmr.setTextColor(Color.parseColor("#999999"));
                    szmr.setBackgroundResource(R.drawable.shape_hui);
                }
                for (LyBean bqly : bqBeans) {
                    if(bqly.getName().equals(device.getName())){
                        state.setText("已连接");
                        state.setTextColor(Color.parseColor("#999999"));
                        state.setBackgroundResource(R.drawable.shape_hui);
                        modeName.setText(bqly.getMode());

                        state.setClickable(false);
                        break;
                    }
                }
            }
            // The probe runs first so that connectDevice sees the stateFlag set for this row.
            state.setOnClickListener(v-> {
                    btnPrinterState(position);
                connectDevice(1,position);
            });
            // After unpairing and removing the row, every port is closed and reopened, so manager
            // ids again match the new positions. Removing B from [A, B, C] leaves [A, C], with C
            // now opened as manager 1.
            qxpd.setOnClickListener(v->{
                    removePairDevice(device);
                    printerDevices.remove(position);
                    DeviceConnFactoryManager.closeAllPort();
                    for (int i = 0; i < printerDevices.size(); i++) {
                        openPort(printerDevices.get(i).getAddress(), i);
                    }
                    mAdapter.clear();
                    mAdapter.addAll(printerDevices);
                    refreshButtonText(printerDevices);
                    // The row's mode label decides which table and default to clear; a row with no
                    // mode shown has its stored records left in place.
                    String trim = modeName.getText().toString().trim();
                if(trim.equals("票据模式")) {
                    String pjmrly = SPUtils.getString(PrintDeviceAct.this, "pjmr");
                    if(pjmrly.equals(device.getAddress())){
                        SPUtils.put(PrintDeviceAct.this, "pjmr", "");
                    }
                    for (LyBean pj : pjBeans) {
                        if (pj.getName().equals(device.getName())) {
                                pjManager.deletePjInfo(pj);
                        }
                    }
                }else if(trim.equals("标签模式")) {
                    String bqmrly = SPUtils.getString(PrintDeviceAct.this, "bqmr");
                    if(bqmrly.equals(device.getAddress())){
                        SPUtils.put(PrintDeviceAct.this, "bqmr", "");
                    }
                    for (LyBean bq : bqBeans) {
                        if (bq.getName().equals(device.getName())) {
                            bqManager.deleteBqInfo(bq);
                        }
                    }
                }
            });
            // Sets the default for whichever mode the row shows; a row with an empty mode label
            // stores nothing. The data is then reloaded so the default label moves to this row.
            szmr.setOnClickListener(v->{
                    String trim = modeName.getText().toString().trim();
                if(trim.equals("票据模式")) {
                    SPUtils.put(PrintDeviceAct.this,"pjmr",device.getAddress());
                }else if(trim.equals("标签模式")) {
                    SPUtils.put(PrintDeviceAct.this,"bqmr",device.getAddress());
                }
                    getConnectInfo();
                    mAdapter.notifyDataSetChanged();
            });
            return view;
        }
    }
}
