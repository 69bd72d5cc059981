/*
 * Shows a detail screen with a fixed title and a vertical list drawn by MarginListAdapter.
 * initView fills data with three empty entries, wires the back button and then builds the list.
 * The bound text views are not filled by this class.
 */
package com.valmelio.module.my.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MarginDetailActivity extends BaseMvpActivity<MarginDetailPresent> implements MarginDetailView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_money)
    TextView moneyTv;
    @BindView(R.id.tv_fhdz)
    TextView fhdzTv;
    @BindView(R.id.tv_tjdz)
    TextView tjdzTv;
    @BindView(R.id.tv_shdz)
    TextView shdzTv;
    @BindView(R.id.tv_hwinfo)
    TextView hwinfoTv;
    @BindView(R.id.tv_time)
    TextView timeTv;
    @BindView(R.id.tv_order)
    TextView orderTv;
    @BindView(R.id.tv_state)
    TextView stateTv;
    @BindView(R.id.bzj_list)
    RecyclerView bzjList;

    /**
     * Passed to the adapter, which reads its size once, so entries must be added before
     * initBzjList runs.
     */
    private List<MarginDetailBean.DataBean> data = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_margin_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        for (int i = 0; i < 3; i++) {
            data.add(new MarginDetailBean.DataBean());
        }
        titleTv.setText("保证金详情");
        initClick();
        initBzjList();
    }

    private void initBzjList(){
        // Without a layout manager the RecyclerView lays out no rows; LinearLayoutManager stacks
        // them vertically.
        bzjList.setLayoutManager(new LinearLayoutManager(this));
        MarginListAdapter bidListAdapter = new MarginListAdapter(R.layout.bid_list_item, data);
        bzjList.setAdapter(bidListAdapter);
    }

    private void initClick(){
        // Only the first tap in each 500 ms window reaches finish.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> finish());
    }
}
