/*
 * Wallet screen that lists entries in a vertical RecyclerView and opens CzActivity from its
 * button. initView sets the title, fills the shared data list, wires throttled clicks, and only
 * then builds the adapter over that same list.
 */
package com.valmelio.module.my.mywallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.view.ColorTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyWalletActivity extends BaseMvpActivity<MyWalletPresent> implements MyWalletView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_money)
    TextView moneyTv;
    @BindView(R.id.bt_cz)
    ColorTextView czBt;
    @BindView(R.id.xfjl)
    RecyclerView xfjl;
    /**
     * The list the adapter is constructed with in initXfjl, so it must be filled before that call.
     */
    private List<XfjlBean.DataBean> data = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("\u6211\u7684\u94b1\u5305");
        // Adds three default-built DataBean entries, giving the list three xfjl_item rows.
        for (int i = 0; i < 3; i++) {
            data.add(new XfjlBean.DataBean());
        }
        initClick();
        initXfjl();
    }

    private void initXfjl() {
        xfjl.setLayoutManager(new LinearLayoutManager(this));
        Xfjladapter xfjladapter = new Xfjladapter(R.layout.xfjl_item, data);
        xfjl.setAdapter(xfjladapter);
    }

    private void initClick() {
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> finish());
        // The 500 ms throttle stops a quick double tap from starting CzActivity twice.
        RxView.clicks(czBt).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> startActivity(new Intent(this, CzActivity.class)));

    }
}
