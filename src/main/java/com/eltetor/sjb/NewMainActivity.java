/*
 * Runs the driver app's main screen, which holds four tab fragments in a ViewPager with a bottom
 * bar kept in step through setSelectFragment. At startup, initView requests permissions, registers
 * the JPush alias and registration id, and checks for a newer app version. It also chains three
 * steps in order: fetch the GPS interval, fetch the fence config, then start GPSService if
 * location is granted and GPS is on. Back presses use a static flag and a static handler for
 * double-press exit. Order-tab activity results are forwarded to that fragment, and every result
 * also goes to the QR code manager.
 */
package com.eltetor.sjb;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.jwsd.libzxing.QRCodeManager;
import com.valmelio.api.AppNet;
import com.valmelio.base.BaseActivity;
import com.valmelio.base.BaseBean;
import com.valmelio.module.home.HomeFragment;
import com.valmelio.module.message2.MessageFragment2;
import com.valmelio.module.my.MyFragment;
import com.valmelio.module.my.version.LatestAppBean;
import com.valmelio.module.my.version.UpdateIntentService;
import com.valmelio.module.order.ElectronicBean;
import com.valmelio.module.order.GpsFrequencyBean;
import com.valmelio.module.order.OrderFragment;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.service.ExampleUtil;
import com.valmelio.service.GPSService;
import com.valmelio.service.TagAliasOperatorHelper;
import com.valmelio.util.DensityUtils;
import com.valmelio.util.PackageUtils;
import com.valmelio.util.SPUtils;
import com.valmelio.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that permission results forwarded from
 * onRequestPermissionsResult reach onPermissionsGranted and onPermissionsDenied.
 */
public class NewMainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv_home)
    ImageView homeIv;
    @BindView(R.id.tv_home)
    TextView homeTv;
    @BindView(R.id.main_home)
    LinearLayout homeMain;
    @BindView(R.id.iv_message)
    ImageView messageIv;
    @BindView(R.id.tv_message)
    TextView messageTv;
    @BindView(R.id.main_message)
    LinearLayout messageMain;
    @BindView(R.id.iv_order)
    ImageView orderIv;
    @BindView(R.id.tv_order)
    TextView orderTv;
    @BindView(R.id.main_order)
    LinearLayout orderMain;
    @BindView(R.id.iv_my)
    ImageView myIv;
    @BindView(R.id.tv_my)
    TextView myTv;
    @BindView(R.id.main_my)
    LinearLayout myMain;
    @BindView(R.id.main_vp)
    ViewPager viewPager;
    /**
     * Set in initView; the forced-update dialog's exit button finishes the activity through this
     * reference.
     */
    public static NewMainActivity instance;
    private ArrayList<Fragment> fragments;

    /**
     * Static, so it is shared with the static handler below: exit() sets it, and the handler's
     * delayed message or onDestroy clears it.
     */
    private static boolean isExit = false;
    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;//退出重置isExit 的值为false
        }
    };
    Runnable runnable;
    private HomeFragment homeFragment;
    /**
     * Read from the "flag" intent extra; initViewPager uses it to choose the first page shown.
     */
    private String flag;
    /**
     * Read from SPUtils before getRegistrationId and getVersion run, since both send this field
     * with their request.
     */
    private String cookie;
    /**
     * Location interval in milliseconds: the server value times 1000, so 30 becomes 30000. It
     * stays 0 until getGpsFrequency succeeds, and getPermission passes it to GPSService as "time".
     */
    private int miao;

    private LocationManager lm;

    private Intent intent1;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_new_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Assigned first so the static reference is ready before any callback or dialog can use
        // it.
        instance = this;
        Intent intent = getIntent();
        if (intent != null) {
            flag = intent.getStringExtra("flag");
        }
        getTwoPermission();

        // initFragment must run before initViewPager, because the adapter is built from the
        // fragments list that initFragment fills.
        initClick();
        initFragment();
        initViewPager();
        setAlias();
        getGpsFrequency();
        //注册推送需要的信息
        cookie = SPUtils.getString(this, "cookie");
        versionName = PackageUtils.getVersionName(this);
        versionCode = PackageUtils.getVersionCode(this);

        getVersion();
        getRegistrationId();
    }

    //提交Jpush设备注册id
    private void getRegistrationId() {
        // Sends this device's JPush registration id to the server together with the stored cookie;
        // both callbacks only defer to the base class.
        String registrationID = JPushInterface.getRegistrationID(this);
        AppNet.saveJpushId(this, cookie, registrationID, new AppGsonCallback<BaseBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
            }
        });
    }

    /**
     * Shared state that setAlias fills and clAliadTag copies into the bean passed to the tag/alias
     * helper.
     */
    String alias = null;
    int action = -1;
    public static final int ACTION_SET = 2; //设置
    boolean isAliasAction = false;

    /**
     * The alias is set only when getInPutAlias returns a non-empty value; otherwise nothing is
     * sent.
     */
    private void setAlias() {
        //1、设置别名
        alias = getInPutAlias();
        if (!TextUtils.isEmpty(alias)) {
            isAliasAction = true;
            action = ACTION_SET;
            clAliadTag();
        }
    }

    /**
     * Uses the stored "userid" as the alias. It returns null and shows a toast when that value is
     * empty or fails ExampleUtil.isValidTagAndAlias.
     */
    private String getInPutAlias() {
        String alias = SPUtils.getString(this, "userid");
        if (TextUtils.isEmpty(alias)) {
            Toast.makeText(getApplicationContext(), "alias不可为空", Toast.LENGTH_SHORT).show();
            return null;
        }
        if (!ExampleUtil.isValidTagAndAlias(alias)) {
            Toast.makeText(getApplicationContext(), "alias无效的格式", Toast.LENGTH_SHORT).show();
            return null;
        }
        return alias;
    }

    /**
     * Builds the request bean and increments the helper's static sequence before passing it on, so
     * each call carries a new sequence number.
     */
    private void clAliadTag() {
        // 设置别名
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = action;
        TagAliasOperatorHelper.sequence++;
        if (isAliasAction) {
            tagAliasBean.alias = alias;
        }
        tagAliasBean.isAliasAction = isAliasAction;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    private void initViewPager() {
        //设置ViewPager的OnPageChangeListener监听为mOnPageChangeListener
        viewPager.addOnPageChangeListener(mOnPageChangeListener);
        // Keeps two pages on each side of the current one alive, so with four tabs at most one
        // page can fall outside the retained range.
        viewPager.setOffscreenPageLimit(2);//预加载两页
        //设置适配器
        viewPager.setAdapter(new MainFragmentAdapter(getSupportFragmentManager(),
                fragments));
        // The isEmpty check guards null: "my" opens page 1 and marks the message tab selected,
        // "myOrder" opens page 2, and any other value, null included, opens page 0.
        if (!TextUtils.isEmpty(flag) && flag.equals("my")) {
            viewPager.setCurrentItem(1);
            messageMain.setSelected(true);
        } else if (!TextUtils.isEmpty(flag) && flag.equals("myOrder")) {
            viewPager.setCurrentItem(2);
            orderMain.setSelected(true);
        } else {
            viewPager.setCurrentItem(0);
            homeMain.setSelected(true);

        }
    }

    private void initFragment() {
        // The insertion order fixes the indices used everywhere else: 0 home, 1 message, 2 order,
        // 3 my. RbListener, setSelectFragment and onActivityResult's index 2 all depend on it.
        fragments = new ArrayList<Fragment>();
        fragments.add(new HomeFragment());
        fragments.add(new MessageFragment2());
        fragments.add(new OrderFragment());
        fragments.add(new MyFragment());
        //首页找单，跳转到订单
        homeFragment = (HomeFragment) fragments.get(0);
        // The home fragment's button jumps to the order tab without animation and then repaints
        // the bar explicitly.
        homeFragment.setOnButtonClick(new HomeFragment.OnButtonClick() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(2, false);
                setSelectFragment(2);
            }
        });
    }

    /**
     * Repaints the bottom bar whenever the pager settles on a new page, including pages reached by
     * swiping.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            setSelectFragment(position);
        }
    };

    /**
     * Returns the prebuilt fragment instances by index, so the count is the list size, which is 4
     * here.
     */
    class MainFragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragmentsList;

        public MainFragmentAdapter(FragmentManager fm,
                                   List<Fragment> fragmentsList) {
            super(fm);
            this.fragmentsList = fragmentsList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentsList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }

    }

    /**
     * Each bar item switches to its fixed index; setSelectFragment(0) paints the home tab as
     * active before the pager is set up.
     */
    private void initClick() {
        homeMain.setOnClickListener(new RbListener(0));
        messageMain.setOnClickListener(new RbListener(1));
        orderMain.setOnClickListener(new RbListener(2));
        myMain.setOnClickListener(new RbListener(3));
        setSelectFragment(0);
    }

    /**
     * 双击退出程序
     */
    private void exit() {
        // First press sets the flag and schedules its reset after 2000 ms; a second press before
        // that finishes the activity. For example, presses at 0 s and 1.5 s exit, while a second
        // press at 2.5 s only shows the toast again.
        if (!isExit) {
            isExit = true;
            ToastUtils.showToast("再按一次退出程序");
            handler.sendEmptyMessageDelayed(0, 2000); //2s 内再次点击生效
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;
        // Only the back key is consumed, returning true; every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handler is static and outlives the activity, so pending reset messages are dropped
        // here and the flag is cleared for the next instance.
        handler.removeCallbacksAndMessages(null); //消除所有的消息
        isExit = false;
    }

    /**
     * 设置主页选项栏
     *
     * @param pos
     */
    private void setSelectFragment(int pos) {
        // Each branch gives the chosen tab the C000000 text colour and its "2" icon, and the other
        // three tabs C999999 and their "1" icons. A position outside 0 to 3 changes nothing.
        if (pos == 0) {
            homeTv.setTextColor(getResources().getColor(R.color.C000000));
            messageTv.setTextColor(getResources().getColor(R.color.C999999));
            orderTv.setTextColor(getResources().getColor(R.color.C999999));
            myTv.setTextColor(getResources().getColor(R.color.C999999));
            homeIv.setImageResource(R.mipmap.new_home2);
            messageIv.setImageResource(R.mipmap.new_message1);
            orderIv.setImageResource(R.mipmap.new_order1);
            myIv.setImageResource(R.mipmap.new_mine1);
        } else if (pos == 1) {
            homeTv.setTextColor(getResources().getColor(R.color.C999999));
            messageTv.setTextColor(getResources().getColor(R.color.C000000));
            orderTv.setTextColor(getResources().getColor(R.color.C999999));
            myTv.setTextColor(getResources().getColor(R.color.C999999));
            homeIv.setImageResource(R.mipmap.new_home1);
            messageIv.setImageResource(R.mipmap.new_message2);
            orderIv.setImageResource(R.mipmap.new_order1);
            myIv.setImageResource(R.mipmap.new_mine1);
        } else if (pos == 2) {
            homeTv.setTextColor(getResources().getColor(R.color.C999999));
            messageTv.setTextColor(getResources().getColor(R.color.C999999));
            orderTv.setTextColor(getResources().getColor(R.color.C000000));
            myTv.setTextColor(getResources().getColor(R.color.C999999));
            homeIv.setImageResource(R.mipmap.new_home1);
            messageIv.setImageResource(R.mipmap.new_message1);
            orderIv.setImageResource(R.mipmap.new_order2);
            myIv.setImageResource(R.mipmap.new_mine1);
        } else if (pos == 3) {
            homeTv.setTextColor(getResources().getColor(R.color.C999999));
            messageTv.setTextColor(getResources().getColor(R.color.C999999));
            orderTv.setTextColor(getResources().getColor(R.color.C999999));
            myTv.setTextColor(getResources().getColor(R.color.C000000));
            homeIv.setImageResource(R.mipmap.new_home1);
            messageIv.setImageResource(R.mipmap.new_message1);
            orderIv.setImageResource(R.mipmap.new_order1);
            myIv.setImageResource(R.mipmap.new_mine2);
        }
    }

    /**
     * Holds a fixed tab index; a click jumps without animation and repaints the bar, because the
     * code does not rely on the page listener for this.
     */
    class RbListener implements View.OnClickListener {
        private int index = 0;

        public RbListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(index, false);
            setSelectFragment(index);
        }
    }

    //---------------------------权限拿取---------------------------------
    public void getTwoPermission() { //获取定位当前位置权限
        // A permission is requested only while its SPUtils flag is the empty string. Once
        // onPermissionsDenied stores "0", this startup request skips it on later launches; the two
        // storage permissions share one flag.
        List<String> list = new ArrayList<>();
        String GPSFlag = SPUtils.getString(NewMainActivity.this, "DENIED_ACCESS_FINE_LOCATION");
        String Readflag = SPUtils.getString(NewMainActivity.this, "DENIED_EXTERNAL_STORAGE");
        if (GPSFlag.equals("")) {
            list.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (Readflag.equals("")) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        String[] perms = list.toArray(new String[list.size()]);
        if (!EasyPermissions.hasPermissions(NewMainActivity.this, perms)) { //项目所必需的权限没有被允许
            // Uses request code 120, the same code getPermission uses for its location request.
            EasyPermissions.requestPermissions(NewMainActivity.this, "同城宝需要申请必要的权限,请点击确定开启，取消忽略", 120, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //转发结果到EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Nothing is done on grant; the GPS service starts only through the getGpsFrequency chain.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Stores a denial marker for each denied permission. A denial of either storage permission
        // writes the shared storage key, so both are skipped at the next startup.
        if (EasyPermissions.somePermissionDenied(NewMainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            SPUtils.put(NewMainActivity.this, "DENIED_ACCESS_FINE_LOCATION", "0");
        }
        if (EasyPermissions.somePermissionDenied(NewMainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            SPUtils.put(NewMainActivity.this, "DENIED_EXTERNAL_STORAGE", "0");
        }
        if (EasyPermissions.somePermissionDenied(NewMainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            SPUtils.put(NewMainActivity.this, "DENIED_EXTERNAL_STORAGE", "0");
        }
    }

    /**
     * 订单页结果转发及扫码
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = null;
        // Codes 100, 130, 1000, 1005 and 1010 are passed to the order fragment at index 2; other
        // codes reach no fragment.
        switch (requestCode) {
            case 100:
            case 130:
            case 1000:
            case 1005:
            case 1010:
                // These request codes belong to the order tab, entry 2 of fragments.
                fragment = fragments.get(2);
                break;
        }
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

        // Runs for every request code, so the QR scan manager sees each result, including those
        // already forwarded to the order fragment.
        QRCodeManager.getInstance().with(this).onActivityResult(requestCode, resultCode, data);

    }

    //---------------------------------定位---------------------------------

    /**
     * 定位频率
     */
    public void getGpsFrequency() {
        // This is step one of the location chain. The progress view is hidden and other-case
        // handling is not automatic, so a failure simply stops the chain and no service starts.
        AppNet.getGpsFrequency(c, SPUtils.getString(c, "cookie"), new AppGsonCallback<GpsFrequencyBean>(new RequestModel(c).setShowProgress(false).setAutoDealOtherCase(false)) {

            @Override
            public void onResponseOK(GpsFrequencyBean response, int id) {
                super.onResponseOK(response, id);
                // The server value is in seconds and is converted to milliseconds, for example 10
                // becomes 10000, then saved under "miao" before the next step.
                miao = response.getData() * 1000;
                SPUtils.put(NewMainActivity.this, "miao", miao);
                getElectronic();
            }

            @Override
            public void onResponseOtherCase(GpsFrequencyBean response, int id) {
                super.onResponseOtherCase(response, id);
            }
        });
    }

    private void getElectronic() {
        AppNet.getElectronicFenceConfig(this, SPUtils.getString(this, "cookie"), new AppGsonCallback<ElectronicBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(ElectronicBean response, int id) {
                super.onResponseOK(response, id);
                // Saves the fence config's is_enable_gps value under "gps_flag", then checks
                // permission and GPS state; an error only logs, so the service is not started.
                SPUtils.put(NewMainActivity.this, "gps_flag", response.getData().getIs_enable_gps());
                getPermission();

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }

    /**
     * ok holds whether the GPS provider is enabled. ISperms allows the location request from
     * getPermission only once per activity instance.
     */
    private Boolean ok = true;
    private Boolean ISperms = true;

    public void getPermission() {
        //定位权限申请
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The service starts only when fine location is granted and the GPS provider is on. If the
        // provider is off, only a toast is shown.
        ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(NewMainActivity.this, perms)) { //项目所有必需的权限允许了
            if (ok) {
                //启动GPS服务

                intent1 = new Intent(NewMainActivity.this, GPSService.class);
                intent1.putExtra("cookie", SPUtils.getString(this, "cookie"));
                intent1.putExtra("time", miao);
                intent1.putExtra("isfirst", true);
                startService(intent1);
            } else {
                ToastUtils.showToast("请开启GPS定位服务,同城宝需要您的位置信息");
            }

        } else {
            // The request is made once, then ISperms blocks repeats, so a later call with the
            // permission still missing does nothing.
            if (ISperms) {
                EasyPermissions.requestPermissions(NewMainActivity.this, "同城宝没有访问您的位置信息的权限,请点击确定开启", 120, perms);
                ISperms = false;
            }
        }
    }

    //---------------------------------更新---------------------------------
    /********************
     * ******Update***********
     ********************/
    private int versionCode;
    private String versionName;

    private void getVersion() {
        // Sends the current versionCode as a string; a dialog is shown only when the response
        // reports success.
        AppNet.getLatestAppVersion(c, cookie, "YOUR_APP_ID", "driver", versionCode + "",
                new AppGsonCallback<LatestAppBean>(new RequestModel(c).setShowProgress(false)) {
                    @Override
                    public void onResponseOK(LatestAppBean response, int id) {
                        super.onResponseOK(response, id);
                        if (response.isSuccess()) {
                            showDialog(response.getData());
                        }

                    }

                    @Override
                    public void onResponseOtherCase(LatestAppBean response, int id) {
                        super.onResponseOtherCase(response, id);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }
                });
    }

    /**
     * With notifications off, the user is asked first; otherwise the download service starts at
     * once.
     */
    private void beforeUpdateWork(String downUrl) {
        boolean enable = isEnableNotification();
        if (!enable) {
            showNotificationAsk(downUrl);
        } else {
            toIntentServiceUpdate(downUrl);
        }

    }

    /**
     * to询问是否打开通知操作
     */
    private void showNotificationAsk(String downUrl) {
        // Confirm opens app settings without downloading, skip starts the download, and close does
        // nothing.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("通知权限");
        dialog.setMessage("打开通知权限");
        //积极
        dialog.setPositiveButton("确定", (dialogInterface, which) -> {
            toSetting();
        });
        //中立
        dialog.setNeutralButton("跳过", (dialogInterface, which) -> {
            toIntentServiceUpdate(downUrl);
        });
        //消极
        dialog.setNegativeButton("关闭", (dialogInterface, which) -> {

        });
        AlertDialog show = dialog.show();
        // Colours are set after show(), because AlertDialog buttons exist only once the dialog is
        // shown.
        show.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.shape));
        show.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.shape));
    }

    /**
     * 通知权限
     *
     * @return true 允许
     * false 拒绝
     */
    private boolean isEnableNotification() {
        // Starts as true, so if the check throws, notifications count as enabled and the download
        // goes ahead directly.
        boolean ret = true;
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(this);
            ret = manager.areNotificationsEnabled();
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * 跳转设置
     */
    private void toSetting() {
        // Opens this package's app details settings page in a new task; any failure is swallowed.
        try {
            Intent localIntent = new Intent();
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(localIntent);
        } catch (Exception e) {
        }
    }

    private static final String ACTION_UPDATE = "com.valmelio.action.UPDATE";//更新广播

    /**
     * Starts UpdateIntentService with the update action, a fixed "update-1.0.1" appName, and the
     * server's download URL.
     */
    private void toIntentServiceUpdate(String downUrl) {
        Intent updateIntent = new Intent(this, UpdateIntentService.class);
        updateIntent.setAction(ACTION_UPDATE);
        updateIntent.putExtra("appName", "update-1.0.1");
        updateIntent.putExtra("downUrl", downUrl);
        startService(updateIntent);
    }

    private void showDialog(LatestAppBean.DataBean bean) {
        final AlertDialog mDialog;
        View view = LayoutInflater.from(NewMainActivity.this).inflate(R.layout.updata_dialog, null);
        mDialog = new AlertDialog.Builder(NewMainActivity.this).setView(view).create();
        TextView title = view.findViewById(R.id.title);
        TextView newVersion = view.findViewById(R.id.new_version);
        TextView nowVersion = view.findViewById(R.id.now_version);
        TextView content = view.findViewById(R.id.content);
        TextView sure = view.findViewById(R.id.dialog_confirm_sure);
        TextView cancel = view.findViewById(R.id.dialog_confirm_cancle);
        LinearLayout llUpdate = view.findViewById(R.id.ll_update);
        TextView tv_update = view.findViewById(R.id.tv_update);
        // The update is forced when the installed code is below the lowest allowed code. For
        // example, installed 5 with lowest 6 is forced, while installed 6 is optional. The forced
        // dialog cannot be cancelled, and its confirm button does not dismiss it, so it stays up
        // while the download runs.
        if (versionCode < bean.getLowest_version_code()) {//强制更新
            mDialog.setCancelable(false);
            llUpdate.setVisibility(View.GONE);
            tv_update.setVisibility(View.VISIBLE);
            title.setText("提示");
            cancel.setText("退出APP");
            cancel.setOnClickListener(v -> {
                finish();
                instance.finish();
                mDialog.dismiss();
            });
            sure.setOnClickListener(v -> {
                ToastUtils.showToast("开始下载，请等待");
                beforeUpdateWork(bean.getDownload_url());
            });
        } else {//更新
            mDialog.setCancelable(true);
            llUpdate.setVisibility(View.VISIBLE);
            tv_update.setVisibility(View.GONE);
            newVersion.setText("最新版本：" + bean.getApp_version_name());
            nowVersion.setText("当前版本：" + versionName);
            content.setText("更新内容：" + "\n" + bean.getUpdate_content());
            cancel.setText("取消");
            title.setText("发现新版本");
            cancel.setOnClickListener(v -> mDialog.dismiss());
            sure.setOnClickListener(v -> {
                mDialog.dismiss();
                beforeUpdateWork(bean.getDownload_url());
            });

        }
        mDialog.show();
        // The window attributes are changed after show(), once the dialog window exists; the width
        // applied is the display width minus 40 dp converted to pixels.
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = getWindowManager().getDefaultDisplay().getWidth() - DensityUtils.dp2px(this, 100);
        params.width = getWindowManager().getDefaultDisplay().getWidth() - DensityUtils.dp2px(this, 40);
        mDialog.getWindow().setAttributes(params);
        mDialog.setView(view, 0, 0, 0, 0);
    }
}
