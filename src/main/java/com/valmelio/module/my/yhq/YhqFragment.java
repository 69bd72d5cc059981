/*
 * Shows YhqBean.DataBean rows in a RecyclerView inside a SmartRefreshLayout. initView fills datas
 * and then calls initAdapter before initRecyclerView. That order matters because initRecyclerView
 * calls adapter.refresh, and adapter is only assigned in initAdapter. The refresh and load-more
 * listeners end their indicators at once without changing datas.
 */
package com.valmelio.module.my.yhq;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.valmelio.base.BaseMvpFragment;
import com.valmelio.base.BaseRecyclerAdapter;
import com.valmelio.base.SmartViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class YhqFragment extends BaseMvpFragment<YhqPresent> implements YhqView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    private BaseRecyclerAdapter<YhqBean.DataBean> adapter;
    /**
     * Holds the list handed to the adapter. It is cleared at the start of each initView, so a
     * rebuilt view starts from the same two entries instead of adding to the old ones.
     */
    private List<YhqBean.DataBean> datas = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_yhq;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        datas.clear();
        // Adds two default-constructed beans, so the list shows two rows.
        for (int i = 0; i < 2; i++) {
            datas.add(new YhqBean.DataBean());
        }
        initAdapter();
        initRecyclerView();
    }

    private void initAdapter() {
        // Each row inflates yhq_item. onBindViewHolder sets nothing from the model, so every row
        // looks the way the layout inflates it.
        recyclerView.setAdapter(adapter=new BaseRecyclerAdapter<YhqBean.DataBean>(R.layout.yhq_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, YhqBean.DataBean model, int position) {

            }
        });
    }

    private void initRecyclerView() {
        adapter.refresh(datas);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Stops the refresh indicator straight away; datas is not reloaded.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Likewise stops the load-more indicator at once and appends nothing.
                smartRefreshLayout.finishLoadMore();
            }
        });
    }
}
