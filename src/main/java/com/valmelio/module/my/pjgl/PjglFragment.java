/*
 * Shows one tab's list of reviews in a RecyclerView wrapped by a SmartRefreshLayout, and is the
 * PjglView that PjglPresent talks to. initView fills the list with two empty DataBean entries,
 * then builds the adapter, and only then wires it to the data and to the refresh gestures. The
 * adapter has to exist before initRecyclerView calls refresh on it.
 */
package com.valmelio.module.my.pjgl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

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

/**
 * 作用:评价管理
 */

public class PjglFragment extends BaseMvpFragment<PjglPresent> implements PjglView {

    @BindView(R.id.ll_no_data)
    LinearLayout noDataLl;//没有数据的时候显示

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    private BaseRecyclerAdapter<PjglBean.DataBean> adapter;
    private List<PjglBean.DataBean> datas = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_hylb_item;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The screen starts with the no-data panel visible and the refreshable list gone.
        noDataLl.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);
        // clear runs first, so a repeated initView call leaves exactly two entries, not four.
        datas.clear();
        for (int i = 0; i < 2; i++) {
            PjglBean.DataBean entity = new PjglBean.DataBean();
            datas.add(entity);
        }
        initAdapter();
        initRecyclerView();
    }

    private void initAdapter() {
        // Rows use the fragment_pjgl_item layout and receive their data from the refresh call in
        // initRecyclerView.
        adapter = new BaseRecyclerAdapter<PjglBean.DataBean>(R.layout.fragment_pjgl_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PjglBean.DataBean model, int position) {

            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void initRecyclerView() {
        adapter.refresh(datas);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each pull-down ends the refresh indicator right away, and the load-more handler
                // below does the same, so neither gesture leaves a spinner running.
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

    @Override
    public void getEvaluateCommentList(PjglBean member) {

    }
}
