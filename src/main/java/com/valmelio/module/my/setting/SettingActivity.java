/*
 * Builds the settings screen. initView fills the header from values cached in SPUtils, creates the
 * SettingPresent by hand and then calls initClick, which binds every row to a throttled click
 * handler. Each row opens another screen, asks the server for the identity-check state, asks the
 * presenter for the latest version, or logs out. getLatestAppVersion and getLatestAppVersionFail
 * are the SettingView callbacks for the version request, and the first offers a dialog that starts
 * UpdateIntentService. Both requests send the cookie read in initView, so initView has to finish
 * before any handler runs.
 */
package com.valmelio.module.my.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.api.AppNet;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.module.login.LoginActivity;
import com.valmelio.module.login.SinglePageActivity;
import com.valmelio.module.my.jyfk.JyfkActivity;
import com.valmelio.module.my.sfrz.RzResultActivity;
import com.valmelio.module.my.sfrz.RzResultBean;
import com.valmelio.module.my.sfrz.SfrzActivity;
import com.valmelio.module.my.version.LatestAppBean;
import com.valmelio.module.my.version.UpdateIntentService;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.Glideutil;
import com.valmelio.util.PackageUtils;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;

import java.util.concurrent.TimeUnit;

/**
 * 设置：地址管理、账号与安全、问题反馈、单页面（关于、联系、隐私、协议）、身份认证、版本检查、退出登录。
 * Fields are filled by SettingActivity_ViewBinding.
 */
public class SettingActivity extends BaseMvpActivity<SettingPresent> implements SettingView {
    ImageView ivBack;
    TextView titleTv;
    RelativeLayout dzglRl;
    ImageView picIv;
    TextView nameTv;
    TextView idTv;
    TextView sbTv;
    TextView srTv;
    TextView yhmTv;
    ColorTextView outLoginTv;
    RelativeLayout wtfkRl;
    RelativeLayout gywmRl;
    RelativeLayout lxwmRl;
    RelativeLayout ysqzcRl;
    RelativeLayout zhglRl;
    LinearLayout srLl;
    RelativeLayout idenPerson;
    RelativeLayout userAgreement;
    TextView tv_about;
    TextView tvRight;
    TextView tvVersionTitle;
    RelativeLayout rlVersion;

    /**
     * This must equal the constant in UpdateIntentService, which ignores any intent carrying a
     * different action.
     */
    private static final String ACTION_UPDATE = "com.valmelio.action.UPDATE";//更新广播

    private SettingPresent present;
    /**
     * Read once in initView, so later changes to the stored cookie are not seen by this screen.
     */
    private String cookie;
    /**
     * Sent to the server as text in the version request; for example, 12 becomes "12".
     */
    private int versionCode;
    private String versionName;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("设置");
        cookie = SPUtils.getString(this, "cookie");
        // The presenter is created and given this view here, before initClick binds the version
        // row that calls it.
        present = new SettingPresent();
        present.mView = this;
        versionName = PackageUtils.getVersionName(this);
        versionCode = PackageUtils.getVersionCode(this);
        tvVersionTitle.setText("当前版本：" + versionName);
        // The header shows whatever was last stored under headImg, username and memberCode;
        // nothing on this screen refreshes it from the server.
        Glideutil.setCirclePicture(picIv, SPUtils.getString(this, "headImg"));
        nameTv.setText(SPUtils.getString(this, "username"));
        idTv.setText("ID:" + SPUtils.getString(this, "memberCode"));
        initClick();
    }

    private void initClick() {
        // throttleFirst lets the first click through and drops the rest for 500 ms, so a double
        // tap 200 ms apart opens one screen or sends one request.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> finish());
        //地址管理
        RxView.clicks(dzglRl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o ->
                startActivity(new Intent(this, DzglActivity.class)));
        //账号与安全
        RxView.clicks(zhglRl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o ->
                startActivity(new Intent(this, ZhglActivity.class)));
        //问题反馈
        RxView.clicks(wtfkRl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o ->
                startActivity(new Intent(this, JyfkActivity.class)));
        //关于我们、联系我们、隐私政策、用户协议
        RxView.clicks(gywmRl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> toSinglePage("about"));
        // These rows differ only in the type string that toSinglePage stores under
        // single_page_type.
        RxView.clicks(lxwmRl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> toSinglePage("contact"));
        RxView.clicks(ysqzcRl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> toSinglePage("privacy"));
        // The agreement row asks for the "driver" page, which is the same literal the version
        // check sends as its role argument.
        RxView.clicks(userAgreement).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> toSinglePage("driver"));
        //身份认证
        RxView.clicks(idenPerson).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> getIdentityAuthenticationResult());
        //检查更新
        RxView.clicks(rlVersion).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o ->
                present.getLatestAppVersion(this, cookie, "YOUR_APP_ID", "driver", versionCode + ""));
        //退出登录
        RxView.clicks(outLoginTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> outLogin());
    }

    /**
     * Every single-page row passes through here, so the extra key is written in one place.
     */
    private void toSinglePage(String type) {
        Intent intent = new Intent(this, SinglePageActivity.class);
        intent.putExtra("single_page_type", type);
        startActivity(intent);
    }

    /**
     * 实名状态：没数据/失败 → 认证；实名中/完成 → 结果页
     */
    private void getIdentityAuthenticationResult() {
        AppNet.getIdentityAuthenticationResult(this, cookie, new AppGsonCallback<RzResultBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(RzResultBean response, int id) {
                super.onResponseOK(response, id);
                // Routing by state works like this: "" or "2" opens SfrzActivity, and "0" or "1"
                // opens RzResultActivity. Any other value, such as "3", opens nothing, and the two
                // conditions never both hold.
                String data = StringUtils.CS(response.getData().getState());
                if (data.equals("") || data.equals("2")) {
                    startActivity(new Intent(SettingActivity.this, SfrzActivity.class));
                }
                if (data.equals("0") || data.equals("1")) {
                    startActivity(new Intent(SettingActivity.this, RzResultActivity.class));
                }
            }

            @Override
            public void onResponseOtherCase(RzResultBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Any response that is not OK opens the identity form, which is the same screen an
                // empty state opens.
                startActivity(new Intent(SettingActivity.this, SfrzActivity.class));
            }
        });
    }

    /**
     * 清除登录状态（同AppGsonCallback的"请重新登录"），回到登录页
     */
    private void outLogin() {
        // The preferences are reset before LoginActivity starts, so it reads the logged-out
        // values; any key added to the login state must be reset here as well.
        SPUtils.put(this, "islogin", false);
        SPUtils.put(this, "cookie", "");
        SPUtils.put(this, "sfshstate", "");
        SPUtils.put(this, "flag", "");
        SPUtils.put(this, "isclickMyOrder", false);
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK. The pair removes every activity in
        // the task, so Back from the login screen cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void getLatestAppVersion(LatestAppBean response) {
        // Shows the update dialog with the new version name, this build's versionName and the
        // server notes, each on its own line; Cancel only dismisses it.
        LatestAppBean.DataBean bean = response.getData();
        new AlertDialog.Builder(this)
                .setTitle("发现新版本")
                .setMessage("最新版本：" + bean.getApp_version_name() + "\n当前版本：" + versionName
                        + "\n更新内容：\n" + bean.getUpdate_content())
                .setNegativeButton("取消", null)
                .setPositiveButton("更新", (dialog, which) -> {
                    Intent updateIntent = new Intent(this, UpdateIntentService.class);
                    updateIntent.setAction(ACTION_UPDATE);
                    // The name is fixed, so the service always writes update-1.0.1.apk and each
                    // download replaces the previous file.
                    updateIntent.putExtra("appName", "update-1.0.1");
                    updateIntent.putExtra("downUrl", bean.getDownload_url());
                    // The download runs on the IntentService worker thread, so this dialog
                    // callback returns at once.
                    startService(updateIntent);
                })
                .show();
    }

    @Override
    public void getLatestAppVersionFail(LatestAppBean response) {
        // Only the server text is shown; no dialog opens and nothing is retried.
        ToastUtils.showToast(response.getText());
    }
}
