/*
 * Screen that shows a bid list of three empty DataBean items through BidListAdapter, sets its
 * title, and wires a throttled back button. initView creates the items before initBidList, so the
 * adapter is built with a list of size three. The adapter records that size to decide which row is
 * last.
 */
package com.valmelio.module.order;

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

public class BidInfoActivity extends BaseMvpActivity<BidInfoPresent> implements BidInfoView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.bid_list)
    RecyclerView bidList;
    @BindView(R.id.tv_ddh)
    TextView ddhTv;
    @BindView(R.id.tv_fhdz)
    TextView fhdzTv;
    @BindView(R.id.tv_fhr)
    TextView fhrTv;
    @BindView(R.id.tv_tjdz)
    TextView tjdzTv;
    @BindView(R.id.tv_tjr)
    TextView tjrTv;
    @BindView(R.id.tv_shdz)
    TextView shdzTv;
    @BindView(R.id.tv_shr)
    TextView shrTv;
    @BindView(R.id.tv_jj_result)
    TextView jjResultTv;
    @BindView(R.id.tv_yjfc_time)
    TextView yjfcTimeTv;
    @BindView(R.id.tv_yjdd_time)
    TextView yjddTimeTv;
    @BindView(R.id.tv_fcfw)
    TextView fcfwTv;
    @BindView(R.id.tv_yqcx)
    TextView yqcxTv;
    @BindView(R.id.tv_qtfw)
    TextView qtcxTv;
    @BindView(R.id.tv_ly)
    TextView lyTv;

    /**
     * Must be filled before initBidList, because BidListAdapter reads its size only once, in its
     * constructor.
     */
    private List<BidInfoBean.DataBean> data=new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bid_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Creates three default-constructed beans. The adapter styles rows by position alone, so
        // empty beans still give three styled rows.
        for (int i=0;i<3;i++){
            BidInfoBean.DataBean dataBean=new BidInfoBean.DataBean();
            data.add(dataBean);
        }
        titleTv.setText("竞价情况");
        initClick();
        initBidList();
    }

    private void initBidList() {
        // A vertical LinearLayoutManager places the rows top to bottom, which the adapter's
        // first-row and last-row styling relies on.
        bidList.setLayoutManager(new LinearLayoutManager(this));
        BidListAdapter bidListAdapter=new BidListAdapter(R.layout.bid_list_item,data);
        bidList.setAdapter(bidListAdapter);
    }

    private void initClick() {
        // The first click in each 500 ms window finishes the screen, and later taps in that window
        // are dropped.
        RxView.clicks(ivBack).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(o -> {
            finish();
        });
    }
}
