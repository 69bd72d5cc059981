/*
 * Screen that sets its title, fills a list with the three strings "0", "1" and "2", shows them
 * through JlAdapter, and wires throttled clicks for going back and for opening TxActivity.
 * initView reads titleTv and jlList directly, so the bound view fields must be set before it is
 * called. The strings are added before the adapter is built, so the list has three rows as soon as
 * it is attached.
 */
package com.valmelio.module.my.yqyj;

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

public class YqyjActivity extends BaseMvpActivity<YqyjPresent> implements YqyjView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_tx)
    ColorTextView txTv;
    @BindView(R.id.tv_lj)
    TextView ljTv;
    @BindView(R.id.tv_ydh)
    TextView ydhTv;
    @BindView(R.id.tv_kdh)
    TextView kdhTv;
    @BindView(R.id.tv_drz)
    TextView drzTv;
    @BindView(R.id.bt_yq)
    ColorTextView yqBt;
    @BindView(R.id.jl_list)
    RecyclerView jlList;
    /**
     * Filled in initView before initJlRecycler hands it to JlAdapter, so its three entries are
     * already present when the adapter receives it.
     */
    private List<String> datas = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_yqyj;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("邀请有奖");
        // Adds "0", "1" and "2". This must run before initJlRecycler, or the adapter starts with
        // an empty list.
        for (int i=0;i<3;i++){
            datas.add(i+"");
        }
        initClick();
        initJlRecycler();
    }

    private void initJlRecycler() {
        // Turns off nested scrolling so the list does not scroll on its own inside a scrolling
        // parent and moves with the parent instead.
        jlList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        jlList.setLayoutManager(layoutManager);
        JlAdapter ptclAdapter = new JlAdapter(R.layout.activity_jl_item, datas);
        jlList.setAdapter(ptclAdapter);
    }

    private void initClick() {
        // throttleFirst passes the first click and drops any others in the next 500 ms, so a
        // double tap finishes the screen only once.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            finish();
        });
        // The same 500 ms throttle stops a quick double tap from starting TxActivity twice.
        RxView.clicks(txTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            startActivity(new Intent(this,TxActivity.class));
        });
        RxView.clicks(yqBt).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {

        });
    }
}
