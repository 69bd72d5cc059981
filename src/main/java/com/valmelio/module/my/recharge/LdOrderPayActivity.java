/*
 * Runs the payment screen for an order or a recharge: the user picks WeChat, Alipay or account
 * balance, and the presenter's reply to the pay request comes back through the view callbacks
 * here. initView reads the order from the intent, wires throttled click handlers and leaves Alipay
 * selected. Tapping pay either calls present.pay at once or, for balance, opens a six-box password
 * dialog whose entry ends in commitPassword. getPayCs then branches on requestPayType, the type
 * copied when the request was sent: Alipay runs PayTask on a worker thread and reports back
 * through mHandler, WeChat hands a PayReq to the WeChat app and closes, and balance succeeds at
 * once. Leaving the screen clears the WeChat order fields on MyApplication and goes through
 * showCreateOrderAct.
 */
package com.valmelio.module.my.recharge;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.eltetor.sjb.MyApplication;
import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the LdOrderPayView for LdOrderPayPresent; each presenter result arrives through one of
 * the overridden callbacks below.
 */
public class LdOrderPayActivity extends BaseMvpActivity<LdOrderPayPresent> implements LdOrderPayView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.iv_wx)
    ImageView wxIv;
    @BindView(R.id.ll_wx)
    LinearLayout wxLl;
    @BindView(R.id.iv_zfb)
    ImageView zfbIv;
    @BindView(R.id.ll_zfb)
    LinearLayout zfbLl;
    @BindView(R.id.iv_account)
    ImageView ivAccount;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.rl_warn)
    RelativeLayout rlWarn;
    @BindView(R.id.tv_pay)
    ColorTextView payTv;
    @BindView(R.id.tv_warn)
    TextView tvWarn;

    /**
     * These three values are what payType holds and what is passed to present.pay as the pay type,
     * so changing them changes the request sent.
     */
    private static final String WECHAT_PAY = "wechatApp";
    private static final String ALI_PAY = "alipayApp";
    private static final String ACCOUNT_PAY = "recharge";
    private String payOrderID;
    private String amount;
    /**
     * The current selection in the UI, changed by the three option rows and set to ALI_PAY in
     * initView.
     */
    private String payType;
    /**
     * Copy of payType taken just before each present.pay call, so getPayCs branches on what was
     * actually requested even if the user taps another option while the request runs.
     */
    private String requestPayType = ALI_PAY;
    /**
     * Read once in initView from SPUtils and passed with every presenter call.
     */
    private String cookie;
    /**
     * Both start empty. Together they decide in showCreateOrderAct whether leaving the screen
     * fetches the booking order or just finishes: only status "1" with a non-empty id does the
     * fetch.
     */
    private String orderStatus = "";
    private String bookingOrderId = "";
    /**
     * Reassigned each time showAccountPayDialog runs and null until that dialog has been opened.
     * getPayCs touches them only in its balance branch, and requestPayType becomes ACCOUNT_PAY
     * only in commitPassword, which runs inside that dialog.
     */
    private EditText etPassword1, etPassword2, etPassword3, etPassword4, etPassword5, etPassword6;
    /**
     * The balance password dialog; replaced on each showAccountPayDialog call and dismissed on
     * cancel or on balance success.
     */
    AlertDialog dialog1;

    private LdOrderPayPresent present;
    private IWXAPI api;
    /**
     * Marks the Alipay result message; mHandler ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        present = new LdOrderPayPresent();
        // Kept for wxPay, which sends the PayReq through this object.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("");
        // The presenter is wired by hand, so its callbacks reach this activity only after this
        // assignment.
        present.mView = this;
        cookie = SPUtils.getString(this, "cookie");
        Intent intent = getIntent();
        payOrderID = StringUtils.CS(intent.getStringExtra("payOrderID"));
        amount = StringUtils.CS(intent.getStringExtra("amount"));
        String pay_flag = StringUtils.CS(intent.getStringExtra("pay_flag"));
        orderStatus = StringUtils.CS(intent.getStringExtra("status"));
        bookingOrderId = StringUtils.CS(intent.getStringExtra("bookingOrderId"));
        // pay_flag picks the layout: pay shows the warning row and keeps the balance option;
        // recharge hides both, so balance cannot be chosen; any other value leaves the layout's
        // default title and visibility.
        if (pay_flag.equals("pay")) {
            tvTitle.setText("支付");
            tvAmount.setText("支付金额: " + amount + "元");
            rlWarn.setVisibility(View.VISIBLE);
        } else if (pay_flag.equals("recharge")) {
            tvTitle.setText("充值");
            tvAmount.setText("充值金额: " + amount + "元");
            llAccount.setVisibility(View.GONE);
            rlWarn.setVisibility(View.GONE);
        }
        // Alipay is the default choice, matching the initial requestPayType.
        payType = ALI_PAY;

        // throttleFirst passes the first tap and drops others within 500 ms, here and on every
        // click stream below, so a double tap cannot fire two requests. Back clears the WeChat
        // order fields on MyApplication before showCreateOrderAct decides whether to finish.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            MyApplication app = (MyApplication) getApplication();
            app.setWxPayOrderStatus("");
            app.setWxPayBookingOrderId("");
            showCreateOrderAct();

        });

        // Each option row sets payType and marks only its own icon selected; nothing is sent until
        // the pay button is tapped.
        RxView.clicks(wxLl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            payType = WECHAT_PAY;
            wxIv.setImageResource(R.mipmap.icon_select);
            zfbIv.setImageResource(R.mipmap.icon_normal);
            ivAccount.setImageResource(R.mipmap.icon_normal);
        });
        RxView.clicks(zfbLl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            payType = ALI_PAY;
            wxIv.setImageResource(R.mipmap.icon_normal);
            zfbIv.setImageResource(R.mipmap.icon_select);
            ivAccount.setImageResource(R.mipmap.icon_normal);
        });
        RxView.clicks(llAccount).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            payType = ACCOUNT_PAY;
            wxIv.setImageResource(R.mipmap.icon_normal);
            zfbIv.setImageResource(R.mipmap.icon_normal);
            ivAccount.setImageResource(R.mipmap.icon_select);
        });

        // Balance needs the password first, so it opens the dialog and sends later from
        // commitPassword; WeChat and Alipay send at once with an empty password.
        RxView.clicks(payTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (payType.equals(ACCOUNT_PAY)) {
                showAccountPayDialog();
            } else {
                requestPayType = payType;
                present.pay(this, cookie, payOrderID, payType, "");
            }
        });
    }

    @Override
    public void creatPayorder(PayOrderBean bean) {

    }

    /**
     * The branch follows the pay type that was sent with the request.
     */
    @Override
    public void getPayCs(PayCsBean bean) {
        //启动支付
        if (requestPayType.equals(ALI_PAY)) {
            // For Alipay the html field carries the order string handed to PayTask.payV2.
            String html = bean.getData().getHtml();
            zfbPay(html);
        } else if (requestPayType.equals(WECHAT_PAY)) {
            // For WeChat the data holds the signed parameters that wxPay copies into a PayReq.
            PayCsBean.DataBean data = bean.getData();
            wxPay(data);
        } else if (requestPayType.equals(ACCOUNT_PAY)) {
            // For balance a successful reply means the charge already happened on the server, so
            // the boxes are cleared, the dialog closed and the screen finished.
            ToastUtils.showToast("支付成功");
            etPassword1.setText("");
            etPassword2.setText("");
            etPassword3.setText("");
            etPassword4.setText("");
            etPassword5.setText("");
            etPassword6.setText("");
            dialog1.dismiss();
            showOrderStatusAct();
            finish();
        }
    }

    @Override
    public void getPayCsFailed() {
        // Only the balance case resets: the six boxes are cleared and focus returns to the first
        // so the password can be typed again. Clearing fires afterTextChanged with empty text,
        // which does nothing, so no focus jump or resubmit follows. The check uses payType, the
        // current selection, not requestPayType.
        if (payType.equals(ACCOUNT_PAY)) {
            etPassword1.setText("");
            etPassword2.setText("");
            etPassword3.setText("");
            etPassword4.setText("");
            etPassword5.setText("");
            etPassword6.setText("");
            etPassword1.requestFocus();

        }
    }

    private void showOrderStatusAct() {
        if ("1".equals(orderStatus) && !bookingOrderId.equals("")) {
        }
    }

    /**
     * With status "1" and a booking id, shows a toast and asks the presenter for the order detail,
     * whose reply arrives in getOrderDetail; otherwise the screen just finishes.
     */
    private void showCreateOrderAct() {
        if ("1".equals(orderStatus) && !bookingOrderId.equals("")) {
            ToastUtils.showToast("下单成功");
            present.getOrderDetail(this, cookie, bookingOrderId);
        } else {
            finish();
        }
    }

    @Override
    public void getOrderDetail(OrderDetailBean bean) {

    }

    /**
     * 微信支付接口
     *
     * @param dataBean 支付参数
     */
    private void wxPay(PayCsBean.DataBean dataBean) {
        // Every PayReq field except packageValue comes from the server's payParameters;
        // packageValue is fixed here.
        PayCsBean.DataBean.PayParametersBean parameters = dataBean.getPayParameters();
        PayReq req = new PayReq();
        req.appId = parameters.getAppid();//应用id
        req.partnerId = parameters.getPartnerid();//商户号id 微信商户平台注册的商户号
        req.prepayId = parameters.getPrepayid();//预支付订单
        req.packageValue = "Sign=WXPay";
        req.nonceStr = parameters.getNoncestr();//随机字符串
        req.timeStamp = parameters.getTimestamp();//时间戳
        req.sign = parameters.getPaySign();//签名

        // The activity finishes right after handing off to WeChat, so the booking id and status
        // are stored on MyApplication, where they outlive this screen; both back paths clear the
        // same fields.
        api.sendReq(req);
        MyApplication app = (MyApplication) getApplication();
        app.setWxPayBookingOrderId(bookingOrderId);
        app.setWxPayOrderStatus(orderStatus);
        finish();

    }

    /**
     * 支付宝支付接口
     *
     * @param orderInfo 订单信息
     */
    private void zfbPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread; the second argument
        // true asks PayTask to show its loading view.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());

            // The result map goes through mHandler because the toasts and finish that follow must
            // run on the main thread.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // Only status 9000 shows the success toast and finishes; any other status
                    // shows the failure toast and leaves the screen open so another method can be
                    // tried.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast("支付成功");
                        showOrderStatusAct();
                        finish();
                    } else {
                        ToastUtils.showToast("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    /*弹出密码状态框*/
    private void showAccountPayDialog() {
        // A fresh layout is inflated on every call, so the six EditText fields and dialog1 always
        // point at the newest dialog.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_pay_password, null);

        // Only the account_pay_view subtree becomes the dialog's content; boxes and buttons are
        // looked up through inflate.
        View view = inflate.findViewById(R.id.account_pay_view);

        etPassword1 = (EditText) inflate.findViewById(R.id.et_password1);
        etPassword2 = (EditText) inflate.findViewById(R.id.et_password2);
        etPassword3 = (EditText) inflate.findViewById(R.id.et_password3);
        etPassword4 = (EditText) inflate.findViewById(R.id.et_password4);
        etPassword5 = (EditText) inflate.findViewById(R.id.et_password5);
        etPassword6 = (EditText) inflate.findViewById(R.id.et_password6);
        etPassword1.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        etPassword2.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        etPassword3.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        etPassword4.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        etPassword5.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        etPassword6.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        // Filling a box moves focus to the next one; empty text, as after a reset's setText(""),
        // does nothing, so clearing never moves focus.
        etPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().equals("")) {

                } else {
                    etPassword2.requestFocus();
                }
            }
        });

        // On key up, delete or back clears the first box; returning false leaves the key to its
        // default handling.
        etPassword1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (i == KeyEvent.KEYCODE_DEL) {
                        etPassword1.setText("");
                    }
                    if (i == KeyEvent.KEYCODE_BACK) {
                        etPassword1.setText("");
                    }
                }
                return false;
            }
        });

        etPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().equals("")) {

                } else {
                    etPassword3.requestFocus();
                }
            }
        });

        // From box two onward, delete or back moves focus to the previous box and clears it.
        // Example: five digits typed and focus in box six, delete clears box five and focuses it.
        etPassword2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (i == KeyEvent.KEYCODE_DEL) {
                        etPassword1.requestFocus();
                        etPassword1.setText("");
                    }
                    if (i == KeyEvent.KEYCODE_BACK) {
                        etPassword1.requestFocus();
                        etPassword1.setText("");
                    }
                }
                return false;
            }
        });

        etPassword3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().equals("")) {

                } else {
                    etPassword4.requestFocus();
                }
            }
        });
        etPassword3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (i == KeyEvent.KEYCODE_DEL) {
                        etPassword2.requestFocus();
                        etPassword2.setText("");
                    }
                    if (i == KeyEvent.KEYCODE_BACK) {
                        etPassword2.requestFocus();
                        etPassword2.setText("");
                    }
                }
                return false;
            }
        });

        etPassword4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().equals("")) {

                } else {
                    etPassword5.requestFocus();
                }
            }
        });
        etPassword4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (i == KeyEvent.KEYCODE_DEL) {
                        etPassword3.requestFocus();
                        etPassword3.setText("");
                    }
                    if (i == KeyEvent.KEYCODE_BACK) {
                        etPassword3.requestFocus();
                        etPassword3.setText("");
                    }
                }
                return false;
            }
        });

        etPassword5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().equals("")) {

                } else {
                    etPassword6.requestFocus();
                }
            }
        });
        etPassword5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (i == KeyEvent.KEYCODE_DEL) {
                        etPassword4.requestFocus();
                        etPassword4.setText("");
                    }
                    if (i == KeyEvent.KEYCODE_BACK) {
                        etPassword4.requestFocus();
                        etPassword4.setText("");
                    }
                }
                return false;
            }
        });

        etPassword6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing into the last box submits at once through commitPassword, the same path
                // as the pay button.
                if (editable.toString().equals("")) {

                } else {
                    commitPassword();
                }
            }
        });
        etPassword6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (i == KeyEvent.KEYCODE_DEL) {
                        etPassword5.requestFocus();
                        etPassword5.setText("");
                    }
                    if (i == KeyEvent.KEYCODE_BACK) {
                        etPassword5.requestFocus();
                        etPassword5.setText("");
                    }
                }
                return false;
            }
        });

        TextView btnCancel = inflate.findViewById(R.id.cancel);
        TextView btnPay = inflate.findViewById(R.id.pay);

        TextView tv_recharge_title = inflate.findViewById(R.id.tv_recharge_title);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);

        // The dialog title shows the same amount string taken from the intent.
        tv_recharge_title.setText("余额支付 " + amount + "元");

        // tv_cancel and btnCancel do the same reset: all six boxes cleared, then the dialog
        // dismissed, with no request sent.
        RxView.clicks(tv_cancel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            etPassword1.setText("");
            etPassword2.setText("");
            etPassword3.setText("");
            etPassword4.setText("");
            etPassword5.setText("");
            etPassword6.setText("");
            dialog1.dismiss();
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        dialog1 = builder.create();

        RxView.clicks(btnCancel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {

            etPassword1.setText("");
            etPassword2.setText("");
            etPassword3.setText("");
            etPassword4.setText("");
            etPassword5.setText("");
            etPassword6.setText("");
            dialog1.dismiss();

        });

        RxView.clicks(btnPay).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            commitPassword();
        });
        // The dialog is shown before the safe-code check replies; isSetSafeCode then opens
        // SafeCodeAct or focuses the first box.
        dialog1.show();
        present.isSetSafeCode(this, cookie);
    }

    /**
     * Joins the trimmed text of the six boxes and sends it only when the result is exactly 6
     * characters. Example: boxes one to five filled and box six empty give length 5, so a prompt
     * toast appears and nothing is sent.
     */
    private void commitPassword() {
        String password1 = etPassword1.getText().toString().trim();
        String password2 = etPassword2.getText().toString().trim();
        String password3 = etPassword3.getText().toString().trim();
        String password4 = etPassword4.getText().toString().trim();
        String password5 = etPassword5.getText().toString().trim();
        String password6 = etPassword6.getText().toString().trim();
        String password = password1 + password2 + password3 + password4 + password5 + password6;
        if (password.length() != 6) {
            ToastUtils.showToast("请输入支付密码");
        } else {
            // Setting requestPayType here is what makes getPayCs take its balance branch.
            requestPayType = payType;
            present.pay(this, cookie, payOrderID, payType, password);
        }
    }

    @Override
    public void isSetSafeCode(SafeCodeBean bean) {
        // Any is_set other than "1" opens SafeCodeAct with the dialog still open behind it;
        // otherwise the first box takes focus and the soft keyboard is raised for it.
        if (!bean.getData().getIs_set().equals("1")) {
            Intent intent = new Intent(this, SafeCodeAct.class);
            startActivity(intent);
        } else {
            etPassword1.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) etPassword1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etPassword1, 1);
        }
    }

    @Override
    public void checkSafeCode(BaseBean bean) {

    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, then the same cleanup as the back icon: the WeChat order
        // fields on MyApplication are cleared and showCreateOrderAct chooses between fetching the
        // order detail and finishing.
        super.onBackPressed();
        MyApplication app = (MyApplication) getApplication();
        app.setWxPayOrderStatus("");
        app.setWxPayBookingOrderId("");
        showCreateOrderAct();
    }
}
