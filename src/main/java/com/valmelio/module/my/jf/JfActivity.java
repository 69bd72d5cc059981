/*
 * Reuses the wallet screen layout, typed with MyWalletPresent and MyWalletView, to show a record
 * list under its own title and labels. initView sets the texts, hides the top-up button, fills the
 * data list and only then builds the adapter, so the RecyclerView starts with those rows. Back and
 * top-up clicks go through RxView with a 500 ms throttle, and the top-up click opens CzActivity.
 */
package com.valmelio.module.my.jf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.module.my.mywallet.CzActivity;
import com.valmelio.module.my.mywallet.MyWalletPresent;
import com.valmelio.module.my.mywallet.MyWalletView;
import com.valmelio.view.ColorTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class JfActivity extends BaseMvpActivity<MyWalletPresent> implements MyWalletView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_recycler_title)
    TextView recyclerTitleTv;
    @BindView(R.id.xfjl)
    RecyclerView syjl;
    @BindView(R.id.bt_cz)
    ColorTextView czBt;
    /**
     * Shared with Syjladapter by reference, so it must be filled before initXfjl builds the
     * adapter; rows added later would not appear unless the adapter were notified.
     */
    private List<SyjlBean.DataBean> data=new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("积分");
        nameTv.setText("可用积分");
        recyclerTitleTv.setText("获取使用记录");
        czBt.setVisibility(View.GONE);
        // Adds three default-constructed beans, so the list renders exactly three rows.
        for(int i=0;i<3;i++){
            data.add(new SyjlBean.DataBean());
        }

        initClick();
        initXfjl();
    }

    private void initXfjl() {
        syjl.setLayoutManager(new LinearLayoutManager(this));
        Syjladapter syjladapter = new Syjladapter(R.layout.xfjl_item, data);
        syjl.setAdapter(syjladapter);
    }

    private void initClick() {
        // throttleFirst passes the first click and drops any others within the next 500 ms, so a
        // double tap calls finish once.
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    finish();
                });
        RxView.clicks(czBt)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    startActivity(new Intent(this, CzActivity.class));
                });
    }
}
