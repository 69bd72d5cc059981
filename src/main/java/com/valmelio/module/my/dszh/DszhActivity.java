/*
 * Lists collection accounts in a refreshable RecyclerView and routes the user onward. The add
 * button opens AddFpttActivity with flag "add", a row's edit area opens it with "edit", and
 * tapping a row opens FpttDetailActivity. initView must run initAdapter before initRecycler,
 * because initRecycler pushes datas into the adapter field that initAdapter assigns.
 */
package com.valmelio.module.my.dszh;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.base.BaseRecyclerAdapter;
import com.valmelio.base.SmartViewHolder;
import com.valmelio.view.ColorTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DszhActivity extends BaseMvpActivity<DszlPresent> implements DszhView {

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.ll_yhzh)
    LinearLayout yhzhLl;
    @BindView(R.id.ll_nozh)
    LinearLayout nozhLl;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.bt_add_fptt)
    ColorTextView addFpttBt;

    private BaseRecyclerAdapter<DszhBean.DataBean> adapter;
    private List<DszhBean.DataBean> datas = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_dszh;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Two empty DataBean objects are added so the list shows two rows; the item binding reads
        // nothing from the model.
        for (int i = 0; i < 2; i++) {
            datas.add(new DszhBean.DataBean());
        }

        titleTv.setText("代收账户");
        initClick();
        initAdapter();
        initRecycler();
    }

    private void initAdapter() {
        // The adapter is assigned inside the setAdapter call, so the field and the RecyclerView
        // hold the same instance.
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter<DszhBean.DataBean>(R.layout.activity_dszh_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, DszhBean.DataBean model, int position) {
                // Listeners are set again on every bind, replacing those left on a recycled
                // holder. Neither intent carries the row's model or position.
                holder.getView(R.id.ll_edit).setOnClickListener(v -> {
                    Intent intent = new Intent(DszhActivity.this, AddFpttActivity.class);
                    intent.putExtra("flag", "edit");
                    startActivity(intent);
                });

                holder.getView(R.id.ll_item).setOnClickListener(v -> {
                    Intent intent = new Intent(DszhActivity.this, FpttDetailActivity.class);
                    startActivity(intent);
                });
            }
        });
    }

    private void initRecycler() {
        // adapter is only non-null here because initAdapter ran first in initView.
        adapter.refresh(datas);

        // Both listeners end the pull gesture at once and reload nothing, so datas stays as
        // initView left it.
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
        RxView.clicks(ivBack).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(o -> finish());

        // Passes "add", which AddFpttActivity needs in order to choose its title.
        RxView.clicks(addFpttBt).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(DszhActivity.this, AddFpttActivity.class);
                    intent.putExtra("flag", "add");
                    startActivity(intent);
                });
    }
}
