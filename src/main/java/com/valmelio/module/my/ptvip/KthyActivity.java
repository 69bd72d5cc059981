/*
 * Drives the membership purchase screen. It shows a horizontal list of three plans, one
 * highlighted at a time, plus WeChat and Alipay rows that toggle their check icons. The selected
 * plan lives in currentPosition, which item clicks update and the adapter's selection callback
 * reads to style each row.
 */
package com.valmelio.module.my.ptvip;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.view.ColorTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 作用:开通会员
 */

public class KthyActivity extends BaseMvpActivity<KthyPresent> implements KthyView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.vip_recycler)
    RecyclerView vipRecyclerView;
    @BindView(R.id.ll_wx)
    LinearLayout wxLl;
    @BindView(R.id.iv_wx)
    ImageView wxIv;
    @BindView(R.id.ll_zfb)
    LinearLayout zfbLl;
    @BindView(R.id.iv_zfb)
    ImageView zfbIv;
    @BindView(R.id.tv_pay)
    ColorTextView payTv;

    private List<VipItemBean> data = new ArrayList<>();
    /**
     * Index into data of the highlighted plan; 0 means the annual card is selected when the screen
     * opens.
     */
    private int currentPosition = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_kthy;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("开通会员");
        // Order matters: positions 0, 1 and 2 are the annual, quarterly and monthly cards,
        // matching currentPosition.
        data.add(new VipItemBean("年卡", "149", "年", "¥198/年", "立享50元优惠券"));
        data.add(new VipItemBean("季卡", "53", "季", "¥198/年", "立享30元优惠券"));
        data.add(new VipItemBean("月卡", "16", "月", "¥198/年", "立享10元优惠券"));

        // data is filled before initVipRecycler, so the adapter is built with all three plans.
        initClick();
        initVipRecycler();
    }

    private void initVipRecycler() {
        vipRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        VipRecyclerAdapter vipRecyclerAdapter = new VipRecyclerAdapter(R.layout.vip_item, data);
        vipRecyclerView.setAdapter(vipRecyclerAdapter);

        vipRecyclerAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentPosition = position;
            // Refreshes every row rather than just the clicked one, since both the old and the new
            // selected rows change appearance.
            vipRecyclerAdapter.notifyDataSetChanged();
        });
        vipRecyclerAdapter.setItemSelectedCallBack((holder, position) -> {
            ImageView bg = holder.getView(R.id.iv_sellect);
            LinearLayout itemLl = holder.getView(R.id.ll_item);
            // Example: after tapping the third plan, currentPosition is 2. Row 2 gets icon_select
            // with dbkbtnormalshape, and rows 0 and 1 get icon_normal with btclickshape.
            if (position == currentPosition) {
                bg.setImageResource(R.mipmap.icon_select);
                itemLl.setBackgroundResource(R.drawable.dbkbtnormalshape);

            } else {
                bg.setImageResource(R.mipmap.icon_normal);
                itemLl.setBackgroundResource(R.drawable.btclickshape);
            }
        });
    }

    private void initClick() {
        //返回
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(view -> {
            finish();
        });
        //微信
        RxView.clicks(wxLl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(view -> {
            // The two payment rows only swap icons; the chosen method is not stored in any field.
            wxIv.setImageResource(R.mipmap.icon_select);
            zfbIv.setImageResource(R.mipmap.icon_normal);

        });
        //支付宝
        RxView.clicks(zfbLl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(view -> {
            wxIv.setImageResource(R.mipmap.icon_normal);
            zfbIv.setImageResource(R.mipmap.icon_select);

        });
    }
}
