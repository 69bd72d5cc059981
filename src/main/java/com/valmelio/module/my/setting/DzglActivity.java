/*
 * Shows a list of DzglBean.DataBean rows in which one row is marked as selected, inside a refresh
 * layout, with buttons to go back or open AddDzActivity. initView seeds datas with two empty beans
 * and then wires clicks, the adapter and the refresh listeners. The adapter reads datas and the
 * currentPosition field: a row tap writes currentPosition, and the per-row callback compares
 * against it each time it draws a row. The presenter type, DzglPresent, declares no members of its
 * own.
 */
package com.valmelio.module.my.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.base.BaseRecyclerAdapter;
import com.valmelio.view.ColorTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DzglActivity extends BaseMvpActivity<DzglPresent> implements DzglView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;

    private BaseRecyclerAdapter<DzglBean.DataBean> adapter;

    /**
     * The same list object is passed to DzAdapter in initAdapter, so the rows shown come from what
     * this list holds.
     */
    private List<DzglBean.DataBean> datas = new ArrayList<>();
    @BindView(R.id.bt_add_address)
    ColorTextView addAddressBt;

    /**
     * Index of the row drawn as selected. It starts at 0, so the first row shows icon_select
     * before any tap; with the two seeded rows, row 0 reads "常用" and row 1 reads "设为常用".
     */
    private int currentPosition = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_dzgl;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //占位数据
        for (int i = 0; i < 2; i++) {
            // These rows must be in place before initAdapter runs, because the adapter is built
            // from datas and so has two rows to draw on first show.
            datas.add(new DzglBean.DataBean());
        }

        titleTv.setText("地址管理");
        initClick();
        initAdapter();
        initRecycler();

    }


    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DzAdapter vipRecyclerAdapter = new DzAdapter(R.layout.activity_dzgl_item, datas);
        recyclerView.setAdapter(vipRecyclerAdapter);
        // A tap stores the position and redraws every row, so the old row switches back to
        // icon_normal and the tapped row gets icon_select. For example, tapping row 1 sets
        // currentPosition to 1.
        vipRecyclerAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentPosition = position;
            vipRecyclerAdapter.notifyDataSetChanged();
        });
        // Runs for each bound row and picks the icon and label by comparing that row's position
        // with currentPosition. Because of this, only the row at currentPosition shows as
        // selected.
        vipRecyclerAdapter.setItemSelectedCallBack((holder, position) -> {
            ImageView bg = holder.getView(R.id.iv_check);
            TextView cyTv = holder.getView(R.id.tv_cy);
            LinearLayout editll = holder.getView(R.id.ll_edit);
            LinearLayout view = holder.getView(R.id.ll_delede);


            if (position == currentPosition) {
                bg.setImageResource(R.mipmap.icon_select);
                cyTv.setText("常用");
            } else {
                bg.setImageResource(R.mipmap.icon_normal);
                cyTv.setText("设为常用");
            }
            editll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        });
    }


    private void initRecycler() {
        // Both listeners end the refresh or load-more animation at once and leave datas unchanged,
        // so pulling does not alter the list.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
            }
        });

    }

    private void initClick() {
        // throttleFirst passes only the first click in each 500 ms window, so a double tap
        // finishes the screen or starts AddDzActivity only once.
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    finish();
                });

        RxView.clicks(addAddressBt)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(this, AddDzActivity.class);
                    intent.putExtra("flag", "add");
                    startActivity(intent);
                });
    }
}
