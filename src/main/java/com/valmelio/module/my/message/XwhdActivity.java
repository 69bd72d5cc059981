/*
 * Shows the news and activity list as a pull-to-refresh RecyclerView with a back button, seeded
 * with two default beans. initView sets the title and data, builds and loads the adapter, then
 * wires the back click. It also implements XwhdView, whose two callbacks receive the lists that
 * XwhdPresent fetches. Both callbacks have empty bodies, so a delivered response changes nothing
 * on screen.
 */
package com.valmelio.module.my.message;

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

/**
 * 新闻活动 页
 */
public class XwhdActivity extends BaseMvpActivity<XwhdPresent> implements XwhdView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    private BaseRecyclerAdapter<XwhdBean.DataBean> adapter;
    private List<XwhdBean.DataBean> datas = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        // Uses the same activity_jyxx layout as XttzActivity, so the four bound ids must exist in
        // it.
        return R.layout.activity_jyxx;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("新闻活动");
        for (int i = 0 ; i < 2; i++){
            datas.add(new XwhdBean.DataBean());
        }
        initAdapter();
        // initRecycler calls adapter.refresh, so it must follow initAdapter, which assigns the
        // field.
        initRecycler();
        initClick();
    }

    private void initAdapter() {
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter<XwhdBean.DataBean>(R.layout.activity_xwhd_item){
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, XwhdBean.DataBean bean, int position) {

            }
        });
    }

    private void initRecycler() {
        adapter.refresh(datas);

        // Refresh and load-more finish immediately and leave datas unchanged.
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
        //返回
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(event -> finish());
    }

    /**
     * XwhdPresent.getXwhd calls this on a successful response, passing the parsed XwhdBean.
     */
    @Override
    public void getXwhd(XwhdBean xwhdBean) {

    }

    /**
     * XwhdPresent.getXwhdFragment calls this with the response and the page that was requested.
     */
    @Override
    public void getXwhdFragment(XwhdBean xwhdBean, int page) {

    }
}
