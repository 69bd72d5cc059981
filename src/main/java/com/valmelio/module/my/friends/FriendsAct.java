/*
 * Shows a screen with four labelled entries, whose texts come from the launching Intent, plus a
 * confirm button. In onCreate, ButterKnife fills the @BindView fields through
 * FriendsAct_ViewBinding. initView reads the stored cookie and the four extras, creates the
 * presenter and wires the clicks. Every click is throttled. The first and fourth entries open
 * PromotionRankingAct and WithdrawSelectAct, while the button and entries two and three only show
 * a toast.
 */
package com.valmelio.module.my.friends;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.module.my.withdraw.WithdrawSelectAct;
import com.valmelio.util.SPUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;

import java.util.concurrent.TimeUnit;

public class FriendsAct extends BaseMvpActivity<FriendsPresent> implements FriendsView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.home_img)
    ImageView homeImg;
    @BindView(R.id.bt_sure)
    ColorTextView btSure;
    @BindView(R.id.ll_select1)
    LinearLayout llSelect1;
    @BindView(R.id.ll_select2)
    LinearLayout llSelect2;
    @BindView(R.id.ll_select3)
    LinearLayout llSelect3;
    @BindView(R.id.ll_select4)
    LinearLayout llSelect4;
    @BindView(R.id.tv_orderState1)
    TextView tvOrderState1;
    @BindView(R.id.tv_orderState2)
    TextView tvOrderState2;
    @BindView(R.id.tv_orderState3)
    TextView tvOrderState3;
    @BindView(R.id.tv_orderState4)
    TextView tvOrderState4;

    /**
     * Value stored by SPUtils under the key "cookie", loaded in initView.
     */
    private String cookie;
    private FriendsPresent present;
    /**
     * These default to empty, but initView overwrites each with getStringExtra, which returns null
     * when the Intent lacks that key.
     */
    private String orderState1 = "";
    private String orderState2 = "";
    private String orderState3 = "";
    private String orderState4 = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_friends_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("朋友圈");

        cookie = SPUtils.getString(FriendsAct.this, "cookie");
        orderState1 = getIntent().getStringExtra("orderState1");
        orderState2 = getIntent().getStringExtra("orderState2");
        orderState3 = getIntent().getStringExtra("orderState3");
        orderState4 = getIntent().getStringExtra("orderState4");

        // Each label shows its extra as given, so the caller must pass orderState1 to orderState4
        // for all four labels to show text.
        tvOrderState1.setText(orderState1);
        tvOrderState2.setText(orderState2);
        tvOrderState3.setText(orderState3);
        tvOrderState4.setText(orderState4);

        // The presenter is created directly and given this activity as its mView.
        present = new FriendsPresent();
        present.mView = this;
        initClick();
    }

    private void initClick() {
        // throttleFirst passes the first click and drops any others within the next 500 ms, so a
        // fast double tap cannot finish twice or start two activities.
        RxView.clicks(ivBack)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    finish();
                });

        RxView.clicks(btSure)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // This only shows a fixed "coming soon" toast; nothing else happens.
                    ToastUtils.showToast("敬请期待");
                });

        RxView.clicks(llSelect1)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // No extras are passed, so PromotionRankingAct loads what it needs from
                    // SPUtils itself.
                    Intent intent = new Intent(FriendsAct.this, PromotionRankingAct.class);
                    startActivity(intent);
                });

        RxView.clicks(llSelect2)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    ToastUtils.showToast("敬请期待");
                });

        RxView.clicks(llSelect3)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    ToastUtils.showToast("敬请期待");
                });

        RxView.clicks(llSelect4)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // Opens WithdrawSelectAct with no extras.
                    Intent intent = new Intent(FriendsAct.this, WithdrawSelectAct.class);
                    startActivity(intent);
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields by locating the FriendsAct_ViewBinding class; a missing view
        // id or a mismatched view type throws here.
        ButterKnife.bind(this);
    }
}
