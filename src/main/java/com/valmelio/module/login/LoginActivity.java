/*
 * Runs the sign-in screen, which has a password mode and an SMS-code mode and passes each attempt
 * to LoginPresent, which reports back through the LoginView callbacks. SharedPreferences (through
 * SPUtils) hold the consent flag, the login flag, the selected enterprise and the session cookie,
 * and the screen re-reads them on each resume and each tap. Two local tables, ZhDbManager for
 * saved accounts and EnterpriseDbManager for recently used enterprises, fill the two drop-down
 * popups and gain rows after a password login succeeds. A successful login writes the user profile
 * to preferences, sets the login flag and opens NewMainActivity. On the next launch initView sees
 * that flag and goes straight to NewMainActivity.
 */
package com.valmelio.module.login;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.NewMainActivity;
import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.db.EnterpriseDbBean;
import com.valmelio.db.EnterpriseDbManager;
import com.valmelio.db.ZhBean;
import com.valmelio.db.ZhDbManager;
import com.valmelio.module.enterprise.EnterpriseList2Act;
import com.valmelio.util.PopUtil;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.TimeCount;
import com.valmelio.view.YsDialog;

import java.security.SecureRandom;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * initView hands this activity to the presenter as mView, so the presenter's results come back
 * through the LoginView methods below.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresent> implements LoginView {
    @BindView(R.id.et_phone)
    EditText phoneEt;
    @BindView(R.id.et_yzm)
    EditText yzmEt;
    @BindView(R.id.tv_get_yzm)
    ColorTextView getYzm;
    @BindView(R.id.tv_yzm_login_text)
    TextView yzmLoginText;
    @BindView(R.id.tv_pwd_login_text)
    TextView pwdLoginText;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_pwd_login)
    TextView pwdLogin;
    /**
     * Built in initView only on the not-logged-in path, so it stays null when the activity goes
     * straight to the main screen.
     */
    private TimeCount timeCount;
    /**
     * Login mode passed to the presenter: "2" means password, "1" means SMS code. The dropdown
     * arrow, the account history and the saving of accounts all depend on it being "2".
     */
    private String flag;
    /**
     * Copied from the "cookie" preference just after getCookie writes a fresh value in initView,
     * then sent with every presenter request.
     */
    private String cookie;
    private LoginPresent loginPresent;
    /**
     * Data part of the last successful login response, used to fill the preferences in
     * onLoginSuccess.
     */
    private LoginBean.DataBean data;
    @BindView(R.id.tv_text1)
    TextView text1Tv;
    @BindView(R.id.tv_text2)
    TextView text2Tv;
    @BindView(R.id.iv_xl)
    ImageView xlIv;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Both popups reuse this view and the window field below, and the row click handlers always
     * act on whichever window was built last.
     */
    private View popupView;
    private PopupWindow popupWindow;
    private TranslateAnimation animation;
    private ZhDbManager zhDbManager;
    /**
     * Saved accounts, reloaded by queryZh and after each row deletion. onResume and onLoginSuccess
     * read it and assume it is not null.
     */
    private List<ZhBean> zhBeans;
    /**
     * Row id for a new saved account, taken from the "zhid" counter in preferences.
     */
    private int zhid;
    private EnterpriseDbManager enterpriseDbManager;
    /**
     * Cached enterprises. While it is null or empty, tapping the company name opens the full
     * enterprise list instead of the popup.
     */
    private List<EnterpriseDbBean> enterpriseDbBeanList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_new)
    TextView tvTitleNew;
    @BindView(R.id.iv_gps_city)
    ImageView ivGpsCity;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.ll_enterprise)
    LinearLayout llEnterprise;
    @BindView(R.id.ll_enterprise_info)
    LinearLayout llEnterpriseInfo;
    @BindView(R.id.tv_enterprise_info)
    TextView tvEnterpriseInfo;
    @BindView(R.id.iv_enterprise)
    ImageView ivEnterprise;
    /**
     * Row id for a new cached enterprise, taken from the "enterprise_dao_id" counter in
     * preferences.
     */
    private int enterpriseDaoId;

    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.iv_check)
    ImageView ivCheck;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login;
    }

    /**
     * Resets the header and enterprise widgets from the stored enterprise preferences. It runs
     * from onResume, from the clear button and from initView, so it must not depend on any state
     * that initView sets up later.
     */
    private void getEnterPriseInfo() {
        tv_title_name.setText("欢迎来到");
        ivBack.setVisibility(View.GONE);
        // Build-time area check: the enterprise picker is only shown when both area ids match
        if ("0e7f5b7d1313448584adab26b924b473".equals("b2bbc882a4ab49299be4158ed3710285")) {
            llEnterpriseInfo.setVisibility(View.GONE);
            tvTitleNew.setText("欢迎来到协同运输共同技术平台");
            String enterpriseAreaName = StringUtils.CS(SPUtils.getString(this, "enterprise_name"));
            String enterpriseAreaId = StringUtils.CS(SPUtils.getString(this, "enterprise_id"));
            if (enterpriseAreaName.equals("")) {
                tv_company_name.setText("请选择物流企业");
            } else {
                tv_company_name.setText(enterpriseAreaName);
            }
            if (enterpriseAreaId.equals("")) {
                SPUtils.put(this, "enterprise_id", "0e7f5b7d1313448584adab26b924b473");
            }
            if (tv_company_name.getText().toString().equals("请选择物流企业")) {
                ivClear.setVisibility(View.GONE);
            } else {
                ivClear.setVisibility(View.VISIBLE);
            }
        } else {
            // When the two ids differ, this branch writes the default enterprise id and blanks the
            // stored name each time it runs, replacing any enterprise picked in the popup before
            // the next resume.
            tvTitleNew.setText("欢迎来到同城宝");
            llEnterpriseInfo.setVisibility(View.GONE);
            SPUtils.put(this, "enterprise_id", "0e7f5b7d1313448584adab26b924b473");
            SPUtils.put(this, "enterprise_name", "");
            tv_title_name.setText("同城宝");
            ivClear.setVisibility(View.GONE);
            ivEnterprise.setVisibility(View.GONE);
            llEnterprise.setVisibility(View.GONE);
        }
    }

    /**
     * Decides between skipping straight to the main screen and building the login form. The
     * consent dialog is still shown on both paths if the user has not agreed yet.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        boolean isLogin = SPUtils.getBoolean(this, "islogin");
        boolean isRead = SPUtils.getBoolean(this, "isread");
        // Without stored consent the agreement dialog appears. Otherwise the checkbox starts
        // ticked.
        if (!isRead) {
            showDialog();
        } else {
            ivCheck.setImageResource(R.mipmap.check1);
        }
        // The login flag is set only by onLoginSuccess, so after one successful login every later
        // launch bypasses this form.
        if (isLogin) {
            startActivity(new Intent(this, NewMainActivity.class));
            finish();
        } else {
            ivBack.setImageResource(R.mipmap.icon_qh);
            getEnterPriseInfo();
            // "2" = password login, "1" = SMS code login
            flag = "2";
            zhDbManager = new ZhDbManager(this);
            enterpriseDbManager = new EnterpriseDbManager(this);
            // getCookie must run before the "cookie" preference is read a few lines below, or the
            // field would hold the previous session value or null.
            getCookie();
            loginPresent = new LoginPresent();
            loginPresent.mView = this;
            titleTv.setText("登录");
            // Countdown that runs for 60000 ms in 1000 ms steps and drives the get-code button's
            // label.
            timeCount = new TimeCount(60000, 1000, getYzm);
            text1Tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            text1Tv.getPaint().setAntiAlias(true);
            text2Tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            text2Tv.getPaint().setAntiAlias(true);
            // The preference read here is the value getCookie just stored, so it matches what
            // getCookie returned.
            cookie = SPUtils.getString(this, "cookie");
            yzmLoginText.setText("未注册手机号验证后自动创建同城宝账号");
            // The clear icon empties the stored enterprise id and name, then re-runs
            // getEnterPriseInfo to redraw the labels. throttleFirst drops repeat taps that come
            // within 500 ms.
            RxView.clicks(ivClear)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(ignored -> {
                        SPUtils.put(this, "enterprise_id", "");
                        SPUtils.put(this, "enterprise_name", "");
                        getEnterPriseInfo();
                    });
        }
    }

    /**
     * Refreshes the consent tick, the enterprise header and both cached lists, then pre-fills the
     * form. It relies on initView having set flag and both database managers.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean isRead = SPUtils.getBoolean(this, "isread");
        if (!isRead) {
            ivCheck.setImageResource(R.mipmap.check0);
        } else {
            ivCheck.setImageResource(R.mipmap.check1);
        }
        getEnterPriseInfo();
        // queryZh must run before the pre-fill below, because that step reads zhBeans.
        queryZh();
        queryEnterpriseCacheList();
        String oriPhone = StringUtils.CS(SPUtils.getString(this, "ori_user_account"));
        String oriPwd = StringUtils.CS(SPUtils.getString(this, "ori_user_password"));
        // Pre-fill order: the account and password saved by the last successful login come first.
        // Failing those, in password mode the last row of the saved-account list is used. For
        // example, with three saved rows, row index 2 fills the form.
        if (!oriPhone.equals("")) {
            phoneEt.setText(oriPhone);
            if (!oriPwd.equals("")) {
                yzmEt.setText(oriPwd);
            }
        } else {
            if (flag.equals("2")) {
                if (zhBeans.size() > 0) {
                    ZhBean zhBean = zhBeans.get(zhBeans.size() - 1);
                    phoneEt.setText(zhBean.getAccount());
                    yzmEt.setText(zhBean.getPwd());
                }
            }
        }
    }

    /**
     * Consent dialog. Refusing closes the activity. Accepting starts the push SDK and stores
     * "isread" as true, so the dialog does not return and the login button works.
     */
    private void showDialog() {
        YsDialog commondialog = new YsDialog(this, "600");
        commondialog.setCanceledOnTouchOutside(false);
        commondialog.setNoOnclickListener(() -> {
            commondialog.dismiss();
            finish();
        });
        // Push registration is started only once consent is given, and onLoginSuccess later reads
        // the registration ID from that SDK.
        commondialog.setYesOnclickListener(() -> {
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);
            commondialog.dismiss();
            SPUtils.put(this, "isread", true);
            ivCheck.setImageResource(R.mipmap.check1);
        });
        commondialog.setTextClickListener(() -> {
            startActivity("driver");
        });
        commondialog.setUserTextClickListener(() -> {
            startActivity("privacy");
        });
        commondialog.show();
    }

    /**
     * One handler for every bound control. It reads the stored enterprise id and consent flag
     * fresh on each tap, so changes made in other screens or popups take effect at once.
     */
    @OnClick({R.id.bt_login, R.id.iv_enterprise, R.id.iv_back, R.id.ll_xl, R.id.tv_get_yzm, R.id.tv_pwd_login, R.id.tv_pwd_login_text, R.id.tv_register, R.id.tv_company_name, R.id.iv_check, R.id.tv_text1, R.id.tv_text2})
    public void onViewClicked(View view) {
        String enterpriseAreaId = StringUtils.CS(SPUtils.getString(this, "enterprise_id"));
        boolean isRead = SPUtils.getBoolean(this, "isread");
        switch (view.getId()) {
            case R.id.bt_login:
                // Login is blocked until consent is stored. The button shows a toast and sends
                // nothing.
                if (!isRead) {
                    ToastUtils.showToast("请先同意用户协议及隐私权政策");
                    break;
                }
                String account = phoneEt.getText().toString().trim();
                String pwd = yzmEt.getText().toString().trim();
                loginPresent.login(this, cookie, account, pwd, flag, enterpriseAreaId);
                break;
            case R.id.iv_back:
                Intent intent = new Intent(this, EnterpriseList2Act.class);
                intent.putExtra("flag", "1");
                startActivity(intent);
                break;
            case R.id.tv_register:
                Intent registerIntent = new Intent(this, Registered2Act.class);
                startActivity(registerIntent);
                break;
            case R.id.tv_get_yzm:
                String phone = phoneEt.getText().toString().trim();
                // The number must be non-empty and exactly 11 characters before a code is
                // requested. A 10-digit entry gets the format toast and no request.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("手机号不可为空");
                } else if (phone.length() != 11) {
                    ToastUtils.showToast("请输入正确的手机号");
                } else {
                    // The countdown starts before the request. If sending fails, onSendSmsFailed
                    // cancels it and restores the button.
                    timeCount.start();
                    loginPresent.sendSms(this, cookie, phone, "loginMemberToken", enterpriseAreaId);
                }
                break;
            case R.id.tv_pwd_login:
                String text = pwdLogin.getText().toString().trim();
                // The label names the mode a tap switches to. Switching to password ("2") hides
                // the code widgets and reloads saved accounts. Switching to code ("1") shows them
                // and hides the account dropdown. Both clear the second field so a password and a
                // code are never mixed.
                if (text.equals("密码登录")) {
                    flag = "2";
                    yzmLoginText.setVisibility(View.GONE);
                    getYzm.setVisibility(View.GONE);
                    yzmEt.setHint("请输入登录密码");
                    yzmEt.setText("");
                    pwdLogin.setText("验证码登录");
                    phoneEt.setHint("请输入账号");
                    queryZh();
                } else {
                    flag = "1";
                    yzmLoginText.setVisibility(View.VISIBLE);
                    getYzm.setVisibility(View.VISIBLE);
                    yzmEt.setText("");
                    yzmEt.setHint("请输入验证码");
                    pwdLogin.setText("密码登录");
                    phoneEt.setHint("请输入手机号");
                    xlIv.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_check:
                // Flips the stored consent flag and the tick image together. The login branch
                // reads the same flag on its next tap.
                if (isRead) {
                    ivCheck.setImageResource(R.mipmap.check0);
                    SPUtils.put(this, "isread", false);
                } else {
                    ivCheck.setImageResource(R.mipmap.check1);
                    SPUtils.put(this, "isread", true);
                }
                break;
            case R.id.iv_enterprise:
            case R.id.tv_company_name:
                // Without cached enterprises the full list screen opens with flag "1". With at
                // least one cached entry the quick-pick popup appears instead.
                if (enterpriseDbBeanList == null) {
                    Intent intent1 = new Intent(this, EnterpriseList2Act.class);
                    intent1.putExtra("flag", "1");
                    startActivity(intent1);
                } else {
                    if (enterpriseDbBeanList.size() == 0) {
                        Intent intent1 = new Intent(this, EnterpriseList2Act.class);
                        intent1.putExtra("flag", "1");
                        startActivity(intent1);
                    } else {
                        showEnterpriseCacheListDialog();
                    }
                }
                break;
            case R.id.tv_pwd_login_text:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.ll_xl:
                showDlzh();
                break;
            case R.id.tv_text1:
                startActivity("driver");
                break;
            case R.id.tv_text2:
                startActivity("privacy");
                break;
        }
    }

    /**
     * Dims the window and drops a full-width list of saved accounts below the account row. The
     * dismiss listener undims it, however the popup closes.
     */
    private void showDlzh() {
        PopUtil.lightoff(this);
        popupView = View.inflate(this, R.layout.login_zh_item, null);
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Tapping outside or pressing back closes the window because it is focusable and
        // outside-touchable. The listener makes sure the dim is always undone.
        popupWindow.setOnDismissListener(() -> PopUtil.lighton(this));
        int[] location = new int[2];
        ll.getLocationOnScreen(location);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Slides the content up from one parent height below (Y from 1.0 to 0.0) over 200 ms,
        // speeding up as it goes.
        animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        // The list has to be bound before the window is shown, so the first frame already holds
        // the rows.
        setZh(popupView);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            PopUtil.lighton(this);
        }
        popupWindow.showAsDropDown(ll);
        popupView.startAnimation(animation);
    }

    /**
     * Same dimmed drop-down as showDlzh, here anchored under the enterprise row and listing cached
     * enterprises. It adds buttons to open the full enterprise list and to wipe the cache.
     */
    private void showEnterpriseCacheListDialog() {
        PopUtil.lightoff(this);
        popupView = View.inflate(this, R.layout.login_enterprise_cache_item, null);
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView tv_cache_clear = popupView.findViewById(R.id.tv_cache_clear);
        TextView tv_search_more = popupView.findViewById(R.id.tv_search_more);
        // "Search more" closes this popup and undims the screen before opening the full enterprise
        // list with flag "1".
        RxView.clicks(tv_search_more)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ignored -> {
                    Intent intent = new Intent(this, EnterpriseList2Act.class);
                    intent.putExtra("flag", "1");
                    popupWindow.dismiss();
                    PopUtil.lighton(this);
                    startActivity(intent);
                });
        RxView.clicks(tv_cache_clear)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ignored -> {
                    // Deletes every cached enterprise and reloads the list. The reload leaves it
                    // empty, so the next tap on the company name opens the full list.
                    enterpriseDbManager.deleteAllZh();
                    enterpriseDbBeanList = enterpriseDbManager.queryZhList();
                    popupWindow.dismiss();
                    PopUtil.lighton(this);
                });

        popupWindow.setOnDismissListener(() -> PopUtil.lighton(this));
        int[] location = new int[2];
        llEnterprise.getLocationOnScreen(location);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        setEnterprise(popupView);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            PopUtil.lighton(this);
        }
        popupWindow.showAsDropDown(llEnterprise);
        popupView.startAnimation(animation);
    }

    /**
     * Fills the account popup's RecyclerView from zhBeans. The adapter calls back for each bound
     * row, and that callback wires the row's delete and select taps.
     */
    private void setZh(View popupView) {
        RecyclerView zhRecyclerView = popupView.findViewById(R.id.zh_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        zhRecyclerView.setLayoutManager(manager);
        ZhAdapter adapter = new ZhAdapter(R.layout.login_zh_item_item, zhBeans);
        zhRecyclerView.setAdapter(adapter);
        // position is fixed when the row is bound. After a delete, the list is rebuilt so the
        // positions match zhBeans again.
        adapter.setItemSelectedCallBack(new ZhAdapter.ItemSelectedCallBack() {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                ImageView closeIv = holder.getView(R.id.iv_close);
                TextView accountTv = holder.getView(R.id.tv_acount);
                RxView.clicks(closeIv)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(ignored -> {
                            // Deletes the tapped account by its database id and reloads the list.
                            // When none are left, the popup closes and the dropdown arrow hides.
                            // Otherwise a new adapter is bound on the same popup view.
                            long id = zhBeans.get(position).getId();
                            zhDbManager.deleteZh(id);
                            zhBeans = zhDbManager.queryZhList();
                            if (zhBeans.size() == 0) {
                                popupWindow.dismiss();
                                PopUtil.lighton(LoginActivity.this);
                                xlIv.setVisibility(View.GONE);
                            } else {
                                setZh(popupView);
                            }
                        });
                RxView.clicks(accountTv)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(ignored -> {
                            popupWindow.dismiss();
                            PopUtil.lighton(LoginActivity.this);
                            // Choosing a saved account closes the popup and fills both fields with
                            // its stored account and password.
                            ZhBean zhBean = zhBeans.get(position);
                            phoneEt.setText(zhBean.getAccount());
                            yzmEt.setText(zhBean.getPwd());
                        });
            }
        });
    }

    /**
     * Same pattern as setZh for the enterprise cache. It passes ZhAdapter's callback type to
     * EnterpriseDaoAdapter, and row ids come from enterpriseDbBeanList.
     */
    private void setEnterprise(View popupView) {
        RecyclerView zhRecyclerView = popupView.findViewById(R.id.zh_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        zhRecyclerView.setLayoutManager(manager);
        EnterpriseDaoAdapter adapter = new EnterpriseDaoAdapter(R.layout.login_enterprise_cache_item_item, enterpriseDbBeanList);
        zhRecyclerView.setAdapter(adapter);
        adapter.setItemSelectedCallBack(new ZhAdapter.ItemSelectedCallBack() {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                ImageView closeIv = holder.getView(R.id.iv_close);
                TextView accountTv = holder.getView(R.id.tv_acount);
                RxView.clicks(closeIv)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(ignored -> {
                            // Deleting the last cached enterprise just closes the popup. Unlike
                            // setZh, it leaves the enterprise icon's visibility as it is.
                            long id = enterpriseDbBeanList.get(position).getId();
                            enterpriseDbManager.deleteZh(id);
                            enterpriseDbBeanList = enterpriseDbManager.queryZhList();
                            if (enterpriseDbBeanList.size() == 0) {
                                popupWindow.dismiss();
                                PopUtil.lighton(LoginActivity.this);
                            } else {
                                setEnterprise(popupView);
                            }
                        });
                RxView.clicks(accountTv)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(ignored -> {
                            popupWindow.dismiss();
                            PopUtil.lighton(LoginActivity.this);
                            // Picking an enterprise shows its name with the clear icon. It also
                            // stores the shop area as enterprise_id, along with the name and logo,
                            // which login, code requests and onLoginSuccess then read.
                            EnterpriseDbBean data = enterpriseDbBeanList.get(position);
                            tv_company_name.setText(data.getName());
                            ivClear.setVisibility(View.VISIBLE);
                            SPUtils.put(c, "enterprise_id", data.getShop_area());
                            SPUtils.put(c, "enterprise_name", data.getName());
                            SPUtils.put(c, "enterprise_logo_img", StringUtils.CS(data.getLogo_img()));
                        });
            }
        });
    }

    /**
     * Opens SinglePageActivity with a page key. The dialog and the two underlined links pass
     * "driver" or "privacy".
     */
    private void startActivity(String key) {
        Intent intent = new Intent(this, SinglePageActivity.class);
        intent.putExtra("single_page_type", key);
        startActivity(intent);
    }

    // Client-side session cookie: fixed prefix plus a random six-digit suffix
    public String getCookie() {
        String num = "JSESSIONID=123456789123456789123aassd";
        int min = 100000;
        int max = 999999;
        Random random = new SecureRandom();
        // nextInt(max) gives 0..999998, and taking the remainder mod 900000 then adding 100000
        // keeps the value in 100000..999999. For example 950000 % 900000 = 50000, giving 150000.
        int nums = random.nextInt(max) % (max - min + 1) + min;
        String Cookie = num + nums;
        // Stored so that initView can read it back into the cookie field right after this call.
        SPUtils.put(this, "cookie", Cookie);
        return Cookie;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the auto-login path, where initView finishes without creating the
        // countdown.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    /**
     * Saves the account and the enterprise to their local caches (password mode only), registers
     * the push ID, stores the profile and the login flag, then moves to the main screen.
     */
    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        data = loginBean.getData();
        StringUtils.CS(data.getPartnerTypeCode());
        ToastUtils.showToast("登录成功");
        if (flag.equals("2")) {
            // Adds the account only if no saved row has the same trimmed account text, so a repeat
            // login does not duplicate it.
            if (zhBeans.size() == 0) {
                zhid = SPUtils.getInt(this, "zhid");
                zhid++;
                zhDbManager.insertZh(new ZhBean(zhid, phoneEt.getText().toString().trim(), yzmEt.getText().toString().trim(), data.getHead_img()));
                SPUtils.put(this, "zhid", zhid);
            } else {
                boolean check = false;
                for (ZhBean bena : zhBeans) {
                    if (bena.getAccount().equals(phoneEt.getText().toString().trim())) {
                        check = true;
                    }
                }
                if (!check) {
                    // The id counter lives in preferences. A stored "zhid" of 3 gives the new row
                    // id 4, and 4 is written back.
                    zhid = SPUtils.getInt(this, "zhid");
                    zhid++;
                    zhDbManager.insertZh(new ZhBean(zhid, phoneEt.getText().toString().trim(), yzmEt.getText().toString().trim(), data.getHead_img()));
                    SPUtils.put(this, "zhid", zhid);
                }
            }
            String enterpriseAreaName = StringUtils.CS(SPUtils.getString(this, "enterprise_name"));
            String enterpriseAreaId = StringUtils.CS(SPUtils.getString(this, "enterprise_id"));
            String enterpriseLogoImg = StringUtils.CS(SPUtils.getString(this, "enterprise_logo_img"));
            // The default enterprise id, which getEnterPriseInfo writes, is never cached. Any
            // other id is added once, matched on area id, with its own counter incremented the
            // same way.
            if (!enterpriseAreaId.equals("0e7f5b7d1313448584adab26b924b473")) {
                if (enterpriseDbBeanList.size() == 0) {
                    enterpriseDaoId = SPUtils.getInt(this, "enterprise_dao_id");
                    enterpriseDaoId++;
                    enterpriseDbManager.insertEnterprise(new EnterpriseDbBean(enterpriseDaoId, enterpriseAreaId, enterpriseAreaName, "", enterpriseLogoImg, enterpriseAreaId, ""));
                    SPUtils.put(this, "enterprise_dao_id", enterpriseDaoId);
                } else {
                    boolean check = false;
                    for (EnterpriseDbBean bena : enterpriseDbBeanList) {
                        if (bena.getAreaId().equals(enterpriseAreaId)) {
                            check = true;
                        }
                    }
                    if (!check) {
                        enterpriseDaoId = SPUtils.getInt(this, "enterprise_dao_id");
                        enterpriseDaoId++;
                        enterpriseDbManager.insertEnterprise(new EnterpriseDbBean(enterpriseDaoId, enterpriseAreaId, enterpriseAreaName, "", enterpriseLogoImg, enterpriseAreaId, ""));
                        SPUtils.put(this, "enterprise_dao_id", enterpriseDaoId);
                    }
                }
            }
        }
        // Sends the push SDK's registration ID to the presenter with the session cookie.
        String registrationID = JPushInterface.getRegistrationID(this);
        loginPresent.saveJpushID(this, cookie, registrationID);
        // This flag makes initView skip the login form on the next launch.
        SPUtils.put(this, "islogin", true);
        SPUtils.put(this, "username", data.getUser_nickname());
        SPUtils.put(this, "headImg", data.getHead_img());
        SPUtils.put(this, "memberCode", data.getMemberCode());
        SPUtils.put(this, "phone", data.getPhone());
        SPUtils.put(this, "driver_work_state", StringUtils.CS(data.getDriver_work_state()));
        SPUtils.put(this, "userid", data.getUser_id());
        SPUtils.put(this, "ori_user_account", data.getUser_account());
        // The password is remembered only for password logins. After a code login it is blank, so
        // onResume pre-fills just the account.
        SPUtils.put(this, "ori_user_password", flag.equals("2") ? yzmEt.getText().toString() : "");
        startActivity(new Intent(this, NewMainActivity.class));
        finish();
    }

    @Override
    public void onLoginFailed() {

    }

    @Override
    public void onSendSmsSuccess(BaseBean baseBean) {

    }

    /**
     * Undoes what the get-code tap started: stops the countdown and restores the button's text,
     * colours and clickability so the user can request again.
     */
    @Override
    public void onSendSmsFailed() {
        timeCount.cancel();
        getYzm.setText("获取验证码");
        getYzm.setContentColorResource(R.color.Cfef7f2);
        getYzm.setTextColor(getResources().getColor(R.color.Cf65739));
        getYzm.setClickable(true);
    }

    /**
     * Handles the registration check. A registered number goes on to log in with the current
     * fields and mode. An unregistered one opens registration with the typed phone and code as
     * extras.
     */
    @Override
    public void onIsRegister(IsRegisterBean bean) {
        boolean register = bean.getData().isRegister();
        String enterpriseAreaId = StringUtils.CS(SPUtils.getString(this, "enterprise_id"));
        if (register) {
            String account = phoneEt.getText().toString().trim();
            String pwd = yzmEt.getText().toString().trim();
            loginPresent.login(this, cookie, account, pwd, flag, enterpriseAreaId);
        } else {
            ToastUtils.showToast("手机号还没有注册，请先注册");
            Intent intent = new Intent(this, RegisteredActivity.class);
            intent.putExtra("phone", phoneEt.getText().toString().trim());
            intent.putExtra("yzm", yzmEt.getText().toString().trim());
            startActivity(intent);
        }
    }

    @Override
    public void saveJPUshId() {

    }

    /**
     * Reloads saved accounts. The dropdown arrow shows only in password mode with at least one
     * account.
     */
    private void queryZh() {
        zhBeans = zhDbManager.queryZhList();
        Log.e("OkHttpRequest", "" + zhBeans.size());
        if (flag.equals("2") && zhBeans.size() > 0) {
            xlIv.setVisibility(View.VISIBLE);
        } else {
            xlIv.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the enterprise cache. In password mode with entries the enterprise icon becomes
     * visible, but this method never hides it.
     */
    private void queryEnterpriseCacheList() {
        enterpriseDbBeanList = enterpriseDbManager.queryZhList();
        Log.e("OkHttpRequest", "" + enterpriseDbBeanList.size());
        if (flag.equals("2") && enterpriseDbBeanList.size() > 0) {
            ivEnterprise.setVisibility(View.VISIBLE);
        }
    }
}
