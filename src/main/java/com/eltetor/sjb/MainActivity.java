/*
 * Runs the main screen: a ViewPager of five fragments under a bottom bar of five tabs, whose icons
 * and label colours setSelectFragment repaints after each tap or swipe. initView requests
 * permissions and registers a push alias read from preferences. It then chains two requests: the
 * GPS interval fetch calls getElectronic on success, and the fence config response calls
 * getPermission, which may start GPSService. Alongside these it asks for the latest app version
 * and shows an update dialog that can force a download or exit. A static handler and flag give the
 * press-back-twice-to-exit behaviour.
 */
package com.eltetor.sjb;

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

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseActivity;
import com.valmelio.module.cygl.CyglFragment;
import com.valmelio.module.hylb.HylbFragment;
import com.valmelio.module.my.MyFragment;
import com.valmelio.module.my.version.LatestAppBean;
import com.valmelio.module.my.version.UpdateIntentService;
import com.valmelio.module.order.ElectronicBean;
import com.valmelio.module.order.GpsFrequencyBean;
import com.valmelio.module.order.OrderFragment;
import com.valmelio.module.xlgl.XlglFragment;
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

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    /**
     * Tab containers; each gets an RbListener with a fixed page index in initClick.
     */
    @BindView(R.id.ll_hylb)
    LinearLayout hylbLl;
    @BindView(R.id.ll_xl)
    LinearLayout xlLL;
    @BindView(R.id.ll_cygl)
    LinearLayout cyglLl;
    @BindView(R.id.main_order)
    LinearLayout orderMain;
    @BindView(R.id.main_my)
    LinearLayout myMain;

    /**
     * Tab icons, swapped between normal and select images by setSelectFragment.
     */
    @BindView(R.id.iv_hylb)
    ImageView hylbIv;
    @BindView(R.id.iv_xl)
    ImageView xlIv;
    @BindView(R.id.iv_cygl)
    ImageView cyglIv;
    @BindView(R.id.iv_order)
    ImageView orderIv;
    @BindView(R.id.iv_my)
    ImageView myIv;

    /**
     * Tab labels, recoloured by setSelectFragment.
     */
    @BindView(R.id.tv_hylb)
    TextView hylbTv;
    @BindView(R.id.tv_xl)
    TextView xlTv;
    @BindView(R.id.tv_cygl)
    TextView cyglTv;
    @BindView(R.id.tv_order)
    TextView orderTv;
    @BindView(R.id.tv_my)
    TextView myTv;

    /**
     * Pager holding the five fragments; page index equals tab index.
     */
    @BindView(R.id.main_vp)
    ViewPager viewPager;
    /**
     * Filled by initFragment before initViewPager hands it to the adapter; onActivityResult also
     * reads index 2 from it.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Set to the current activity in initView; being static, it keeps pointing at the most
     * recently created instance, and the forced-update exit button finishes through it.
     */
    public static MainActivity instance;
    /**
     * True only during the two seconds after a first back press; static, so onDestroy resets it to
     * keep a new instance from starting inside an old window.
     */
    private static boolean isExit = false;
    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }

    };

    /**
     * Read in initView before getVersion, which sends it as appcode, and compared in showDialog
     * with the server's lowest supported code.
     */
    private int versionCode;
    private String versionName;
    private String cookie;
    /**
     * Stays -1 unless setAlias finds a valid alias and sets ACTION_SET; clAliadTag copies it into
     * the bean.
     */
    int action = -1;

    String alias = null;

    /**
     * Launch extra; the value "myOrder" makes initViewPager open on page 3 instead of page 0.
     */
    private String flag;
    /**
     * GPS upload interval after scaling by 1000, saved as "miao" and passed to GPSService as
     * "time".
     */
    private int miao;
    private Intent intent1;
    private LocationManager lm;

    public static final int ACTION_SET = 2;
    boolean isAliasAction = false;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The order of the calls below matters: initFragment must fill fragments before
        // initViewPager builds the adapter, and versionCode must be read before getVersion sends
        // and compares it.
        instance = this;
        Intent intent = getIntent();
        if (intent != null) {
            flag = intent.getStringExtra("flag");
        }
        getTwoPermission();
        initClick();
        initFragment();
        initViewPager();
        setAlias();
        getGpsFrequency();
        cookie = SPUtils.getString(this, "cookie");
        versionName = PackageUtils.getVersionName(this);
        versionCode = PackageUtils.getVersionCode(this);
        getVersion();
    }


    /**
     * Registers the alias only when getInPutAlias returns a non-empty value; on null, the toast
     * has already been shown and nothing is registered.
     */
    private void setAlias() {
        alias = getInPutAlias();
        if (!TextUtils.isEmpty(alias)) {
            isAliasAction = true;
            action = ACTION_SET;
            clAliadTag();
        }
    }

    /**
     * Reads "userid" from preferences and returns null, with a toast, when it is empty or fails
     * ExampleUtil.isValidTagAndAlias; otherwise returns it unchanged.
     */
    private String getInPutAlias() {
        String alias = SPUtils.getString( this,"userid");
        if (TextUtils.isEmpty(alias)) {
            Toast.makeText(getApplicationContext(), "alias不可为空", Toast.LENGTH_SHORT).show();
            alias = null;
        } else {
            // 检查 alias 的有效性
            if (!ExampleUtil.isValidTagAndAlias(alias)) {
                Toast.makeText(getApplicationContext(), "alias无效的格式", Toast.LENGTH_SHORT).show();
                alias = null;
            }
        }
        return alias;
    }

    /**
     * Builds the bean from the action and isAliasAction fields, and increments the shared static
     * sequence before passing it, so each call goes out under a new sequence number.
     */
    private void clAliadTag() {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = action;
        TagAliasOperatorHelper.sequence++;

        // The alias is attached only for alias actions; for other actions the bean carries just
        // the action and flag.
        if (isAliasAction) {
            tagAliasBean.alias = alias;
        }
        tagAliasBean.isAliasAction = isAliasAction;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);

    }


    /**
     * The listener is added before setCurrentItem, so a jump to page 3 also reaches
     * setSelectFragment through onPageSelected and repaints the bar that initClick painted for
     * page 0. An offscreen limit of 2 keeps two pages on each side alive, so from the middle page
     * all five are retained.
     */
    private void initViewPager() {
        viewPager.addOnPageChangeListener(mOnPageChangeListener);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new MainFragmentAdapter(getSupportFragmentManager(), fragments));
        if (!TextUtils.isEmpty(flag) && flag.equals("myOrder")) {
            viewPager.setCurrentItem(3);
            orderMain.setSelected(true);
        } else {
            viewPager.setCurrentItem(0);
            hylbLl.setSelected(true);

        }
    }


    /**
     * The order of the adds fixes the page indexes 0 to 4 that RbListener, setSelectFragment and
     * onActivityResult rely on.
     */
    private void initFragment() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new HylbFragment());
        fragments.add(new XlglFragment());
        fragments.add(new CyglFragment());
        fragments.add(new OrderFragment());
        fragments.add(new MyFragment());
    }


    private void initClick() {
        hylbLl.setOnClickListener(new RbListener(0));
        xlLL.setOnClickListener(new RbListener(1));
        cyglLl.setOnClickListener(new RbListener(2));
        orderMain.setOnClickListener(new RbListener(3));
        myMain.setOnClickListener(new RbListener(4));
        // Paints the bar for page 0 before the pager exists; initViewPager may then move to page
        // 3.
        setSelectFragment(0);
    }


    /**
     * Each tab keeps its own index. A tap jumps without animation and repaints directly, because
     * onPageSelected does not fire when the tapped page is already current.
     */
    class RbListener implements View.OnClickListener {
        private int index = 0;

        public RbListener(int position) {
            index = position;
        }

        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(index, false);
            setSelectFragment(index);
        }
    }

    /**
     * Serves the prebuilt fragments by position, so getCount is the list size, five here.
     */
    class MainFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentsList;

        public MainFragmentAdapter(FragmentManager fm, List<Fragment> fragmentsList) {
            super(fm);
            this.fragmentsList = fragmentsList;
        }

        @Override
        public Fragment getItem(int arg0) {
            return fragmentsList.get(arg0);
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }
    }

    /**
     * A first press sets isExit, shows a toast and schedules the reset 2000 ms later; a second
     * press while the flag holds finishes. Example: a press at 0 s and another at 1.5 s exits,
     * while a second press at 2.5 s only shows the toast again.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtils.showToast("再按一次退出程序");
            handler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the default back handling in super never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending reset message and clears the static flag, since both outlive this
        // instance.
        handler.removeCallbacksAndMessages(null);
        isExit = false;
    }

    /**
     * Keeps the bottom bar in step with swipes by repainting for the newly selected page.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            setSelectFragment(position);
        }
    };

    /**
     * Gives the tab at pos colour C000000 and its select icon, and every other tab C999999 and its
     * normal icon; a pos outside 0 to 4 changes nothing.
     */
    private void setSelectFragment(int pos) {
        if (pos == 0) {
            hylbTv.setTextColor(getResources().getColor(R.color.C000000));
            cyglTv.setTextColor(getResources().getColor(R.color.C999999));
            orderTv.setTextColor(getResources().getColor(R.color.C999999));
            xlTv.setTextColor(getResources().getColor(R.color.C999999));
            myTv.setTextColor(getResources().getColor(R.color.C999999));
            hylbIv.setImageResource(R.mipmap.icon_hylb_select);
            cyglIv.setImageResource(R.mipmap.icon_cygl_normal);
            orderIv.setImageResource(R.mipmap.icon_order_normal);
            xlIv.setImageResource(R.mipmap.icon_xl_normal);
            myIv.setImageResource(R.mipmap.icon_my_normal);
        } else if (pos == 1) {
            hylbTv.setTextColor(getResources().getColor(R.color.C999999));
            cyglTv.setTextColor(getResources().getColor(R.color.C999999));
            orderTv.setTextColor(getResources().getColor(R.color.C999999));
            xlTv.setTextColor(getResources().getColor(R.color.C000000));
            myTv.setTextColor(getResources().getColor(R.color.C999999));
            hylbIv.setImageResource(R.mipmap.icon_hylb_normal);
            cyglIv.setImageResource(R.mipmap.icon_cygl_normal);
            orderIv.setImageResource(R.mipmap.icon_order_normal);
            myIv.setImageResource(R.mipmap.icon_my_normal);
            xlIv.setImageResource(R.mipmap.icon_xl_select);
        } else if (pos == 2) {
            hylbTv.setTextColor(getResources().getColor(R.color.C999999));
            cyglTv.setTextColor(getResources().getColor(R.color.C000000));
            orderTv.setTextColor(getResources().getColor(R.color.C999999));
            xlTv.setTextColor(getResources().getColor(R.color.C999999));
            myTv.setTextColor(getResources().getColor(R.color.C999999));
            hylbIv.setImageResource(R.mipmap.icon_hylb_normal);
            cyglIv.setImageResource(R.mipmap.icon_cygl_select);
            orderIv.setImageResource(R.mipmap.icon_order_normal);
            myIv.setImageResource(R.mipmap.icon_my_normal);
            xlIv.setImageResource(R.mipmap.icon_xl_normal);
        } else if (pos == 3) {
            hylbTv.setTextColor(getResources().getColor(R.color.C999999));
            cyglTv.setTextColor(getResources().getColor(R.color.C999999));
            orderTv.setTextColor(getResources().getColor(R.color.C000000));
            xlTv.setTextColor(getResources().getColor(R.color.C999999));
            myTv.setTextColor(getResources().getColor(R.color.C999999));
            hylbIv.setImageResource(R.mipmap.icon_hylb_normal);
            cyglIv.setImageResource(R.mipmap.icon_cygl_normal);
            orderIv.setImageResource(R.mipmap.icon_order_select);
            myIv.setImageResource(R.mipmap.icon_my_normal);
            xlIv.setImageResource(R.mipmap.icon_xl_normal);
        } else if (pos == 4) {
            hylbTv.setTextColor(getResources().getColor(R.color.C999999));
            cyglTv.setTextColor(getResources().getColor(R.color.C999999));
            orderTv.setTextColor(getResources().getColor(R.color.C999999));
            xlTv.setTextColor(getResources().getColor(R.color.C999999));
            myTv.setTextColor(getResources().getColor(R.color.C000000));
            hylbIv.setImageResource(R.mipmap.icon_hylb_normal);
            cyglIv.setImageResource(R.mipmap.icon_cygl_normal);
            orderIv.setImageResource(R.mipmap.icon_order_normal);
            myIv.setImageResource(R.mipmap.icon_my_select);
            xlIv.setImageResource(R.mipmap.icon_xl_normal);
        }
    }


    //申请定位、存储、联系人、账户等权限

    public void getTwoPermission() {
        // Request code 120 here is the same one getPermission uses for its location-only request.
        String[] perms = {
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.GET_ACCOUNTS,
                android.Manifest.permission.WRITE_CONTACTS,
                android.Manifest.permission.WRITE_CONTACTS,
                android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.GET_ACCOUNTS};

        // Asks only when at least one of these is missing; EasyPermissions shows the rationale
        // text before the system prompt.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "同城宝需要申请必要的权限,请点击确定开启，取消忽略", 120, perms);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls back into the two empty methods below.
        // A grant therefore does not re-run getPermission, and GPSService starts only on a later
        // getPermission call that finds the permission held.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment at page index 2 gets the result.
        Fragment fragment = fragments.get(2);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    //获取上传gps频率
    public void getGpsFrequency() {
        // Runs without a progress indicator and without automatic handling of other cases. On
        // success the server value is multiplied by 1000, e.g. 10 becomes 10000, then saved before
        // getElectronic is called, so the service is only started after the interval is known.
        AppNet.getGpsFrequency(c, SPUtils.getString(c, "cookie"), new AppGsonCallback<GpsFrequencyBean>(new RequestModel(c).setShowProgress(false).setAutoDealOtherCase(false)) {
            @Override
            public void onResponseOK(GpsFrequencyBean response, int id) {
                super.onResponseOK(response, id);
                miao = response.getData() * 1000;
                SPUtils.put(MainActivity.this, "miao", miao);
                getElectronic();
            }

            @Override
            public void onResponseOtherCase(GpsFrequencyBean response, int id) {
                super.onResponseOtherCase(response, id);
            }

        });

    }

    //电子围栏是否开启
    private void getElectronic() {

        // On success stores is_enable_gps under "gps_flag" and continues to getPermission. On a
        // network error it only logs, so GPSService is not started on that path.
        AppNet.getElectronicFenceConfig(this, SPUtils.getString(this, "cookie"), new AppGsonCallback<ElectronicBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(ElectronicBean response, int id) {
                super.onResponseOK(response, id);
                SPUtils.put(MainActivity.this, "gps_flag", response.getData().getIs_enable_gps());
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
     * Result of the GPS provider check made in getPermission.
     */
    private Boolean ok = true;
    /**
     * Lets getPermission prompt for location only once per activity instance; after the first
     * prompt it stays false.
     */
    private Boolean ISperms = true;

    /**
     * 申请位置权限
     */
    public void getPermission() {

        // Both conditions are needed to start the service: the fine location permission, and an
        // enabled GPS provider.
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

        String[] perms = {android.Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            if (ok) {
                // Starts GPSService with the stored cookie, the interval in miao and isfirst set
                // to true; when the GPS provider is off, only a toast is shown.
                intent1 = new Intent(this, GPSService.class);
                intent1.putExtra("cookie", SPUtils.getString(this, "cookie"));
                intent1.putExtra("time", miao);
                intent1.putExtra("isfirst", true);
                startService(intent1);
            } else {
                ToastUtils.showToast("请开启GPS定位服务,同城宝需要您的位置信息");
            }
        } else {
            // Do not have permissions, request them now
            if (ISperms) {
                EasyPermissions.requestPermissions(this, "同城宝没有访问您的位置信息的权限,请点击确定开启", 120, perms);
                ISperms = false;
            }
        }
    }


    /**
     * Sends the app key, the model id "driver" and the installed version code as a string; the
     * dialog appears only when the response reports success.
     */
    private void getVersion() {
        String appkey = "YOUR_APP_KEY";
        String modelid = "driver";
        String appcode = versionCode + "";
        AppNet.getLatestAppVersion(c, cookie, appkey, modelid, appcode, new AppGsonCallback<LatestAppBean>(new RequestModel(c).setShowProgress(false)) {
            @Override
            public void onResponseOK(LatestAppBean response, int id) {
                super.onResponseOK(response, id);
                if (response.isSuccess()) showDialog(response.getData());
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
     * When notifications are off, the user is asked first; otherwise the download service starts
     * at once.
     */
    private void beforeUpdateWork(String downUrl) {
        if (!isEnableNotification()) {
            showNotificationAsk(downUrl);
        } else {
            toIntentServiceUpdate(downUrl);
        }
    }

    /**
     * Confirm opens the app settings without downloading, skip starts the download, and close does
     * nothing. Button colours are set after show because AlertDialog.getButton returns its buttons
     * only once the dialog is shown.
     */
    private void showNotificationAsk(final String downUrl) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
        dialog.setTitle("通知权限");
        dialog.setMessage("打开通知权限");
        dialog.setPositiveButton("确定", (dialogInterface, which) -> toSetting());
        dialog.setNeutralButton("跳过", (dialog1, which) -> {
            toIntentServiceUpdate(downUrl);
        });
        dialog.setNegativeButton("关闭", (dialog1, which) -> {
        });
        AlertDialog show = dialog.show();
        show.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.shape));
        show.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.shape));
    }

    //检测是否开启通知权限
    private boolean isEnableNotification() {
        boolean ret = true;
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(this);
            ret = manager.areNotificationsEnabled();
        } catch (Exception ignored) {
        }
        return ret;
    }

    //跳转到应用详情设置界面
    private void toSetting() {
        try {
            Intent localIntent = new Intent();
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(localIntent);
        } catch (Exception ignored) {

        }
    }

    /**
     * Starts UpdateIntentService with the update action, a fixed appName and the download URL from
     * the server.
     */
    private void toIntentServiceUpdate(String downUrl) {
        Intent updateIntent = new Intent(MainActivity.this, UpdateIntentService.class);
        updateIntent.setAction("com.valmelio.action.UPDATE");
        updateIntent.putExtra("appName", "update-1.0.1");
        updateIntent.putExtra("downUrl", downUrl);
        startService(updateIntent);
    }

    /**
     * Any successful version response shows this dialog; the server's lowest code picks the
     * variant. Example: installed code 5 against lowest 7 gives the forced form, which cannot be
     * cancelled, hides the version details, turns cancel into an exit button and leaves the dialog
     * open while the download starts. Installed code 7 or more gives the optional form, which
     * shows both versions and the changes and dismisses before downloading.
     */
    private void showDialog(LatestAppBean.DataBean bean) {
        View view = LayoutInflater.from(this).inflate(R.layout.updata_dialog, null);
        AlertDialog mDialog = new AlertDialog.Builder(this).setView(view).create();
        TextView title = view.findViewById(R.id.title);
        TextView newVersion = view.findViewById(R.id.new_version);
        TextView nowVersion = view.findViewById(R.id.now_version);
        TextView content = view.findViewById(R.id.content);
        TextView sure = view.findViewById(R.id.dialog_confirm_sure);
        TextView cancel = view.findViewById(R.id.dialog_confirm_cancle);
        LinearLayout llUpdate = view.findViewById(R.id.ll_update);
        TextView tv_update = view.findViewById(R.id.tv_update);
        if (versionCode < bean.getLowest_version_code()) {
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
        } else {
            mDialog.setCancelable(true);
            llUpdate.setVisibility(View.VISIBLE);
            tv_update.setVisibility(View.GONE);
            newVersion.setText("最新版本：" + bean.getApp_version_name());
            nowVersion.setText("当前版本：" + versionName);
            content.setText("更新内容：\n" + bean.getUpdate_content());
            cancel.setText("取消");
            title.setText("发现新版本");
            cancel.setOnClickListener(v -> mDialog.dismiss());
            sure.setOnClickListener(v -> {
                mDialog.dismiss();
                beforeUpdateWork(bean.getDownload_url());
            });
        }
        mDialog.show();
        // Window attributes take effect only after show. The width that ends up applied is the
        // screen width minus dp2px(this, 40); if that call returns 120 on a 1080-wide screen, the
        // dialog is 960 wide.
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = (getWindowManager().getDefaultDisplay().getWidth()) - DensityUtils.dp2px(this, 100);

        params.width = (getWindowManager().getDefaultDisplay().getWidth()) - DensityUtils.dp2px(this, 40);
        mDialog.getWindow().setAttributes(params);
        mDialog.setView(view, 0, 0, 0, 0);
    }

}
