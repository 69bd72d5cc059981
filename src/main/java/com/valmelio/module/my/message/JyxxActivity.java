/*
 * Shows a titled list in which each row's bottom view opens MarginDetailActivity. initView seeds
 * the list, wires the back button, creates the adapter, then gives it the data and sets
 * pull-to-refresh and load-more handlers.
 */
package com.valmelio.module.my.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.base.BaseRecyclerAdapter;
import com.valmelio.base.SmartViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class JyxxActivity extends BaseMvpActivity<JyxxPresent> implements JyxxView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initAdapter and used by initRecycler, so initAdapter must run first or
     * adapter.refresh would hit a null field.
     */
    private BaseRecyclerAdapter<JyxxBean.DataBean> adapter;

    private List<JyxxBean.DataBean> datas = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_jyxx;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Two empty DataBean objects make the list show two rows; onBindViewHolder reads no field
        // from them.
        for (int i = 0; i < 2; i++) {
            datas.add(new JyxxBean.DataBean());
        }
        titleTv.setText("交易消息");
        initClick();
        initAdapter();
        initRecycler();
    }

    private void initAdapter() {
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter<JyxxBean.DataBean>(R.layout.activity_jyxx_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, JyxxBean.DataBean model, int position) {
                // A new listener is set on every bind, replacing the one from the row's earlier
                // use; the row's model and position are not passed to the detail screen.
                holder.getView(R.id.tv_bottom).setOnClickListener(v -> {
                    Intent intent = new Intent(JyxxActivity.this, MarginDetailActivity.class);
                    startActivity(intent);
                });
            }
        });
    }

    private void initRecycler() {
        adapter.refresh(datas);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both handlers end their indicator at once without changing datas or the adapter.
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

    private void initClick(){
        // throttleFirst lets only the first tap in each 500 ms window through, so rapid taps call
        // finish once.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> finish());
    }
}
