/*
 * Builds the "my" profile tab: it shows the stored user name, avatar and member code, fetches
 * order counts and the on-duty state from the server, and routes each menu row to its screen.
 * initView reads the session cookie from SPUtils before starting getCount and getWorkState,
 * because both requests send it. The duty switch disables itself, asks the server to toggle, and
 * flips the local workState only after the server accepts. onResume reads the profile values
 * again, so edits made on other screens appear when the user returns; order counts and work state
 * are loaded only in initView.
 */
package com.valmelio.module.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.eltetor.sjb.NewMainActivity;
import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseFragment;
import com.valmelio.module.my.bankcard.BankCardListAct;
import com.valmelio.module.my.card.VipCardListAct;
import com.valmelio.module.my.discount.DiscountListAct;
import com.valmelio.module.my.dszh.DszhActivity;
import com.valmelio.module.my.friends.FriendsAct;
import com.valmelio.module.my.integration.IntegrationAct;
import com.valmelio.module.my.jyfk.JyfkActivity;
import com.valmelio.module.my.message2.MessageActivity2;
import com.valmelio.module.my.pjgl.PjglActivity;
import com.valmelio.module.my.recharge.AccountInfoAct;
import com.valmelio.module.my.setting.SettingActivity;
import com.valmelio.module.my.sfrz.RzResultActivity;
import com.valmelio.module.my.sfrz.RzResultBean;
import com.valmelio.module.my.sfrz.SfrzActivity;
import com.valmelio.module.my.userinfo.UserInfoUpdateAct;
import com.valmelio.module.my.vehicle.VehicleListAct;
import com.valmelio.module.my.withdraw.WithdrawSelectAct;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.Glideutil;
import com.valmelio.util.SPUtils;
import com.valmelio.util.ScreenUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.util.ZxingUtil;
import com.valmelio.view.ColorTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.concurrent.TimeUnit;

public class MyFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    //点击昵称头像访问和修改资料页面
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;
    //昵称
    @BindView(R.id.tv_name)
    TextView nameTv;
    //头像
    @BindView(R.id.iv_pic)
    ImageView picIv;
    //ID
    @BindView(R.id.tv_id)
    TextView idTv;
    //弹出二维码
    @BindView(R.id.iv_code)
    ImageView codeIv;
    /**
     * Label whose color is chosen in initView; its throttled click only shows the "coming soon"
     * toast.
     */
    @BindView(R.id.tv_kthy)
    ColorTextView tvKthy;
    //客服
    @BindView(R.id.ll_customer)
    LinearLayout ll_customer;
    //显示vip标识
    @BindView(R.id.iv_vip_flag)
    ImageView ivVipFlag;
    //我的消息
    @BindView(R.id.ll_my_message)
    LinearLayout myMessageLl;
    //消息数量
    @BindView(R.id.tv_message_count)
    ColorTextView tvMessageCount;
    //积分
    @BindView(R.id.tv_jf)
    TextView jfTv;
    //优惠券
    @BindView(R.id.tv_yhq)
    TextView yhqTv;
    //钱包
    @BindView(R.id.tv_wallet)
    TextView walletTv;
    //状态110订单数量
    @BindView(R.id.tvv_djd_count)
    ColorTextView djdCountTv;
    //进入状态110订单列表
    @BindView(R.id.ll_djd)
    LinearLayout djdLl;
    //状态120订单数量
    @BindView(R.id.tvv_dqh_count)
    ColorTextView dqhCountTv;
    //进入状态120订单列表
    @BindView(R.id.ll_dqh)
    LinearLayout dqhLl;
    //状态130订单数量
    @BindView(R.id.tvv_dsd_count)
    ColorTextView dsdCountTv;
    //进入状态130订单列表
    @BindView(R.id.ll_dsd)
    LinearLayout dsdLl;
    //状态140订单数量
    @BindView(R.id.tvv_ysd_count)
    ColorTextView ysdCountTv;

    //银行卡
    @BindView(R.id.ll_bankcard)
    LinearLayout bankCard;
    //钱包
    @BindView(R.id.ll_my_wallet)
    LinearLayout myWalletLl;

    //提现
    @BindView(R.id.ll_withdraw)
    LinearLayout llWithdraw;

    //进入状态140订单列表
    @BindView(R.id.ll_ysd)
    LinearLayout ysdLl;

    //进入投诉管理界面
    @BindView(R.id.ll_pjgl)
    LinearLayout pjglLl;
    //进入会员中心
    @BindView(R.id.ll_ptvip)
    LinearLayout ptvipLl;
    //进入积分
    @BindView(R.id.ll_jf)
    LinearLayout jfLl;
    //进入反馈界面
    @BindView(R.id.ll_jyfk)
    LinearLayout jyfkLl;
    //进入设置界面
    @BindView(R.id.ll_setting)
    LinearLayout settingLl;
    //身份认证
    @BindView(R.id.ll_sfrz)
    LinearLayout sfrzLl;
    @BindView(R.id.tv_right)
    TextView tvRight;
    //优惠券
    @BindView(R.id.ll_yhq)
    LinearLayout yhqLl;

    @BindView(R.id.ll_hg)
    LinearLayout llHg;
    @BindView(R.id.ll_my_dszh)
    LinearLayout dszhLl;
    //邀请朋友
    @BindView(R.id.ll_yqyj)
    LinearLayout llYqyj;
    //上下班状态
    @BindView(R.id.me_states)
    TextView meStates;
    //上下班时间
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.time_content)
    TextView timeContent;
    //工作时间
    @BindView(R.id.work_time)
    TextView workTime;
    //车辆
    @BindView(R.id.ll_vehicle)
    LinearLayout llVehicle;
    //组队
    @BindView(R.id.ll_friends)
    LinearLayout ll_friends;
    @BindView(R.id.ll_nouse1)
    LinearLayout llNouse1;
    @BindView(R.id.ll_nouse2)
    LinearLayout llNouse2;
    @BindView(R.id.ll_nouse3)
    LinearLayout llNouse3;

    //上下班开关
    @BindView(R.id.mtb)
    PointChoose mtb;

    /**
     * Session value read from SPUtils under "cookie" and passed to every AppNet call here;
     * initView and onResume both reload it.
     */
    private String cookie;
    /**
     * Shown in nameTv and also used in the QR dialog title, so it must be loaded before that
     * dialog opens.
     */
    private String userName;

    /**
     * Holds the most recent QR dialog; each click on codeIv builds a new one and replaces this
     * reference.
     */
    private AlertDialog dialog;

    /**
     * Shown as "ID:" plus this value and used as the QR code content, so an empty stored value
     * gives an empty ID and QR text.
     */
    private String memberCode;


    /**
     * Raw count strings for order states 110 to 140, filled by getCount; they stay null until that
     * response arrives and are forwarded unchanged to FriendsAct.
     */
    private String orderState1;
    private String orderState2;
    private String orderState3;
    private String orderState4;
    Unbinder unbinder;
    /**
     * "1" means on duty and any other value off duty; null until getWorkState succeeds, and the
     * toggle callback flips it between "0" and "1".
     */
    private String workState;
    private String workStateName;



    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {


        // Must come before getCount and getWorkState, which send this cookie with their requests.
        cookie = SPUtils.getString(getActivity(), "cookie");

        titleTv.setText("我的");

        ivBack.setVisibility(View.GONE);

        //获取订单数量
        getCount();

        userName = SPUtils.getString(getActivity(), "username");
        String headImg = SPUtils.getString(getActivity(), "headImg");

        memberCode = SPUtils.getString(getActivity(), "memberCode");

        // Loads the stored avatar URL as a circular image; the same three values are loaded again
        // in onResume.
        Glideutil.setCirclePicture(picIv, headImg);

        nameTv.setText(userName);

        idTv.setText("ID:" + memberCode);
        // Both sides are string literals, so this test is false and the else branch gives the
        // label the orange color.
        if ("orange".equals("blue")){
            tvKthy.setContentColorResource(R.color.C5b99f3);
        }else {
            tvKthy.setContentColorResource(R.color.orange);
        }

        //设置vip标志
        if ("orange".equals("red")) {
            ivVipFlag.setImageResource(R.mipmap.icon_vip_tip_red);
        } else if ("orange".equals("blue")) {
            ivVipFlag.setImageResource(R.mipmap.icon_vip_tip);
        } else if ("orange".equals("orange")) {
            ivVipFlag.setImageResource(R.mipmap.icon_vip_tip_orange);
        }

        // Click handlers read cookie and memberCode when clicked, so they see values reloaded
        // later in onResume.
        initClick();

        initREfresh();

        // Shows a progress dialog, unlike getCount, because its RequestModel keeps the default
        // progress setting.
        getWorkState();
    }

    /**
     * Fetches the four order counts without a progress dialog and fills the badges plus the score,
     * voucher and balance texts.
     */
    private void getCount() {
        AppNet.getOrderCount(getActivity(), cookie, new AppGsonCallback<OrderCountBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(OrderCountBean response, int id) {
                super.onResponseOK(response, id);
                OrderCountBean.DataBean data = response.getData();

                orderState1 = data.getOrderState110();
                orderState2 = data.getOrderState120();
                orderState3 = data.getOrderState130();
                orderState4 = data.getOrderState140();

                // A badge is hidden when its count is null, empty or "0" and shown with the raw
                // text otherwise; for example "0" hides the badge while "3" shows it with text
                // "3".
                if (TextUtils.isEmpty(orderState1) || orderState1.equals("0")) {
                    djdCountTv.setVisibility(View.GONE);
                } else {
                    djdCountTv.setVisibility(View.VISIBLE);
                    djdCountTv.setText(orderState1);
                }
                if (TextUtils.isEmpty(orderState2) || orderState2.equals("0")) {
                    dqhCountTv.setVisibility(View.GONE);
                } else {
                    dqhCountTv.setVisibility(View.VISIBLE);
                    dqhCountTv.setText(orderState2);
                }

                if (TextUtils.isEmpty(orderState3) || orderState3.equals("0")) {
                    dsdCountTv.setVisibility(View.GONE);
                } else {
                    dsdCountTv.setVisibility(View.VISIBLE);
                    dsdCountTv.setText(orderState3);
                }
                if (TextUtils.isEmpty(orderState4) || orderState4.equals("0")) {
                    ysdCountTv.setVisibility(View.GONE);
                } else {
                    ysdCountTv.setVisibility(View.VISIBLE);
                    ysdCountTv.setText(orderState4);
                }

                jfTv.setText(StringUtils.CS(data.getScore()));
                // The unit character is appended before the value goes through StringUtils.CS, so
                // CS receives the joined string.
                yhqTv.setText(StringUtils.CS(data.getVoucher() + "张"));
                walletTv.setText("" +  StringUtils.CS(data.getRecharge()) );


            }
        });
    }


    /**
     * Reads the duty state from the server and syncs the label and the switch to it; a non-OK
     * reply leaves both unchanged and shows the server's text.
     */
    private void getWorkState() {
        AppNet.getWorkState(getActivity(), cookie, new AppGsonCallback<WorkStateBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(WorkStateBean response, int id) {
                super.onResponseOK(response, id);
                WorkStateBean.DataBean data = response.getData();
                workState = data.getWork_state();
                // Only "1" sets the switch open; "0" or any other value selects the off-duty
                // branch.
                if (workState.equals("1")) {
                    workStateName = "上班";
                    meStates.setText(workStateName);
                    mtb.setOpen(true);
                } else {
                    workStateName = "下班";
                    meStates.setText(workStateName);
                    mtb.setOpen(false);
                }
            }

            @Override
            public void onResponseOtherCase(WorkStateBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }


    /**
     * 实时获取是否实名/被拒绝
     */
    private void getIdentityAuthenticationResult() {
        // Chooses a screen from the verification state: "" or "2" opens SfrzActivity, "0" or "1"
        // opens RzResultActivity, and any other value opens nothing. A non-OK reply always opens
        // SfrzActivity.
        AppNet.getIdentityAuthenticationResult(getActivity(), cookie, new AppGsonCallback<RzResultBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(RzResultBean response, int id) {
                super.onResponseOK(response, id);
                String data = StringUtils.CS(response.getData().getState());
                //没数据/实名失败——直接认证
                if (data.equals("") || data.equals("2")) {
                    startActivity(new Intent(getActivity(), SfrzActivity.class));
                }
                //实名中/完成
                if (data.equals("0") || data.equals("1")) {
                    startActivity(new Intent(getActivity(), RzResultActivity.class));
                }

            }

            @Override
            public void onResponseOtherCase(RzResultBean response, int id) {
                super.onResponseOtherCase(response, id);
                //直接认证
                startActivity(new Intent(getActivity(), SfrzActivity.class));
            }
        });
    }

    /**
     * Each menu row uses RxView clicks with throttleFirst of 500 ms, so only the first click in
     * each window starts a screen, which keeps quick taps from opening duplicate activities.
     */
    private void initClick() {
        // The listener ignores the open value it receives: the request carries no target state,
        // and the new state is derived from workState after the server replies.
        mtb.setMylistener(new PointChoose.onClickListener() {
            @Override
            public void onClick(boolean open) {
                //防止点击事件在网络请求的过程中被重复点击
                mtb.canTouch(false);
                // The loading dialog and canTouch(false) stay in place until one of the two
                // callbacks below runs closeLoading and canTouch(true).
                showLoadingDialog("正在切换上班状态...", true, false);
              //请求网络之后在改变状态
                AppNet.updateWorkState(getActivity(), cookie, new AppGsonCallback<BaseBean>(new RequestModel(getActivity())) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        // Closing the dialog and re-enabling touch happen before the null check,
                        // so the switch is usable again even when the state must be fetched anew.
                        closeLoading();
                        //请求网络成功就允许点击
                        mtb.canTouch(true);
                        // Flips the state only after the server accepts the toggle: "1" ^ 1 gives
                        // "0", and "0" ^ 1 gives "1". The request carries no target state, so
                        // workState must already hold the numeric value loaded by getWorkState. If
                        // it was never loaded, the state is read again from the server instead. A
                        // non-numeric value throws NumberFormatException here.
                        if (workState == null) {
                            getWorkState();
                            return;
                        }
                        workState = String.valueOf(Integer.parseInt(workState) ^ 1);
                        if (workState.equals("1")) {
                            workStateName = "上班";
                            meStates.setText(workStateName);
                            mtb.setOpen(true);
                        } else {
                            workStateName = "下班";
                            meStates.setText(workStateName);
                            mtb.setOpen(false);
                        }
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        // The rejected case restores touch as well but keeps workState and the
                        // switch as they were, then shows the server's message.
                        closeLoading();
                        mtb.canTouch(true);
                        ToastUtils.showToast(response.getText());

                    }
                });
            }
        });
        //暂未开放
        RxView.clicks(tvKthy).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            ToastUtils.showToast("敬请期待...");
        });

        //客服，暂未开放
        RxView.clicks(ll_customer).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            ToastUtils.showToast("敬请期待...");
        });
        //进入昵称头像访问和修改资料页面
        RxView.clicks(picIv).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            startActivity(new Intent(getActivity(), UserInfoUpdateAct.class));
        });
        RxView.clicks(ll_user_info).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            startActivity(new Intent(getActivity(), UserInfoUpdateAct.class));
        });
        //弹出二维码
        RxView.clicks(codeIv).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Encodes memberCode into an 800 by 800 black-on-white bitmap, built on each click and
            // handed to the dialog.
            Bitmap qrCodeBit = ZxingUtil.createQRCodeBitmap(memberCode, 800, 800,
                    "UTF-8", "H", "0"
                    , Color.BLACK, Color.WHITE);
            showCodeAgreement(qrCodeBit);
        });

        //进入会员中心
        RxView.clicks(ptvipLl).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> startActivity(new Intent(getActivity(), VipCardListAct.class)));

        //进入积分界面
        RxView.clicks(jfLl).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> startActivity(new Intent(getActivity(), IntegrationAct.class)));

        // Opens DszhActivity with no extras.
        RxView.clicks(dszhLl).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(getActivity(), DszhActivity.class);
            startActivity(intent);
        });
        //进入投诉管理界面
        RxView.clicks(pjglLl).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> startActivity(new Intent(getActivity(), PjglActivity.class)));

        //进入意见反馈界面
        RxView.clicks(jyfkLl).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> startActivity(new Intent(getActivity(), JyfkActivity.class)));

        //进入设置界面
        RxView.clicks(settingLl).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> startActivity(new Intent(getActivity(), SettingActivity.class)));

        //进入是否认证界面
        RxView.clicks(sfrzLl).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            getIdentityAuthenticationResult();
        });
        //优惠券
        RxView.clicks(yhqLl).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            startActivity(new Intent(getActivity(), DiscountListAct.class));
        });

        //进入消息界面
        RxView.clicks(myMessageLl).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(getActivity(), MessageActivity2.class);
            startActivity(intent);
        });

        //进入状态110订单列表
        RxView.clicks(djdLl).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> toActivity("110"));

        //进入状态120订单列表
        RxView.clicks(dqhLl).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> toActivity("120"));

        //进入状态130订单列表
        RxView.clicks(dsdLl).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> toActivity("130"));

        //进入状态140订单列表
        RxView.clicks(ysdLl).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> toActivity("140"));

        //银行卡
        RxView.clicks(bankCard).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> startActivity(new Intent(getActivity(), BankCardListAct.class)));

        // Opens AccountInfoAct with no extras.
        RxView.clicks(myWalletLl).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {

            Intent intent = new Intent(getActivity(), AccountInfoAct.class);
            startActivity(intent);
        });

        //提现
        RxView.clicks(llWithdraw).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> startActivity(new Intent(getActivity(), WithdrawSelectAct.class)));

        //组队
        RxView.clicks(ll_friends).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Passes the last counts from getCount; if that request has not answered yet, all four
            // extras are null.
            Intent intent = new Intent(getActivity(), FriendsAct.class);
            intent.putExtra("orderState1", orderState1);
            intent.putExtra("orderState2", orderState2);
            intent.putExtra("orderState3", orderState3);
            intent.putExtra("orderState4", orderState4);
            startActivity(intent);
        });
        //车辆
        RxView.clicks(llVehicle).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> startActivity(new Intent(getActivity(), VehicleListAct.class)));
    }

    /**
     * 二维码
     */
    private void showCodeAgreement(Bitmap qrCodeBit) {

        // Raises window brightness to 1f for scanning; the dismiss listener below sets it back
        // with -1f, so every path that closes the dialog restores it.
        ScreenUtils.setWindowBrightness(getActivity(), 1f);//调整亮度

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // The dialog is shown first because its window must exist before setContentView replaces
        // its content, and the findViewById lookups below only find views after that.
        dialog = builder.show();

        dialog.getWindow().setContentView(R.layout.code_item);
        TextView title = dialog.findViewById(R.id.title);
        TextView message = dialog.findViewById(R.id.tv_text);
        message.setVisibility(View.VISIBLE);
        // The title joins the stored user name with the recommendation text.
        title.setText(userName + "向你推荐");

        ImageView image = dialog.findViewById(R.id.image);
        image.setImageBitmap(qrCodeBit);

        dialog.setOnDismissListener(dialog1 -> ScreenUtils.setWindowBrightness(getActivity(), -1f));//还原亮度

    }

    /*跳转订单列表*/
    private void toActivity(String tab) {

        // Stores the tab code under "flag" and sets "isclickMyOrder" so NewMainActivity can read
        // them, then starts it with extra flag "myOrder" and finishes the host activity. Clicking
        // the 130 row, for example, stores "130".
        SPUtils.put(getActivity(), "flag", tab);
        SPUtils.put(getActivity(), "isclickMyOrder", true);
        Intent intent = new Intent(getActivity(), NewMainActivity.class);
        intent.putExtra("flag", "myOrder");
        startActivity(intent);
        getActivity().finish();


    }


    /**
     * Both listeners only end the pull animation and reload nothing; setNoMoreData(false) lets
     * load-more trigger again after a refresh.
     */
    private void initREfresh() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setNoMoreData(false);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            //加载
            smartRefreshLayout.finishLoadMore();
        });
    }


    /**
     * Reloads cookie, name, avatar and member code each time the fragment resumes, so changes
     * saved in UserInfoUpdateAct show on return; counts and work state are not reloaded here.
     */
    @Override
    public void onResume() {
        super.onResume();

        cookie = SPUtils.getString(getActivity(), "cookie");

        userName = SPUtils.getString(getActivity(), "username");
        String headImg = SPUtils.getString(getActivity(), "headImg");

        memberCode = SPUtils.getString(getActivity(), "memberCode");

        Glideutil.setCirclePicture(picIv, headImg);

        nameTv.setText(userName);

        idTv.setText("ID:" + memberCode);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
