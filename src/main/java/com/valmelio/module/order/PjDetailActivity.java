/*
 * Shows the evaluations for the id passed in the intent as a pull-to-refresh list. initView reads
 * the id and the stored cookie, creates PjDetailPresent and points its mView at this activity,
 * then starts a refresh. The refresh listener set in initRecycler asks the presenter for data, and
 * the presenter answers through getPjInfo or getPjFail. The page field decides whether a response
 * replaces the list or is appended to it.
 */
package com.valmelio.module.order;

import android.os.Bundle;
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
import com.valmelio.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 评价
 */


public class PjDetailActivity extends BaseMvpActivity<PjDetailPresent> implements PjDetailView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout noDataLl;
    private PjDetailPresent present;
    private PjDetailAdapter adapter;
    /**
     * Session value read from SPUtils under "cookie" and sent with every fetch.
     */
    private String cookie;
    private String id;
    /**
     * 1 means the next response replaces the adapter; any other value appends to it.
     */
    private int page;
    /**
     * Collects every row received since the last refresh; the refresh listener clears it.
     */
    private List<PjDetailBean.DataBean> allData = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pj_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        titleTv.setText("评价信息");
        id = getIntent().getStringExtra("id");
        cookie = SPUtils.getString(this,"cookie");
        present = new PjDetailPresent();
        present.mView = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        page = 1;
        // Shows the refresh header, which leads to the first fetch through the refresh listener.
        smartRefreshLayout.autoRefresh();
        initRecycler();
        initClick();
    }

    private void initRecycler() {
        // A refresh restarts at page 1 and empties allData before fetching, so old rows are not
        // kept.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            allData.clear();
            present.getPjInfo(this,cookie,id);
            // Closes the header at once; the response arrives later through getPjInfo or
            // getPjFail.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setNoMoreData(false);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            smartRefreshLayout.finishLoadMore();
        });
    }


    private void initClick() {
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> finish());
    }


    @Override
    public void getPjInfo(PjDetailBean bean) {
        List<PjDetailBean.DataBean> data = bean.getData();
        allData.addAll(data);
        // On page 1 a new adapter is built on this response's list. An empty list, size 0, hides
        // the refresh layout and shows the no-data view instead.
        if(page == 1){
            if(adapter != null)
                adapter = null;
            adapter = new PjDetailAdapter(R.layout.activity_pj_detail_item,data,PjDetailActivity.this);
            recyclerView.setAdapter(adapter);
            if (data.size() == 0){
                noDataLl.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            }else{
                noDataLl.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            }
        }else{
            adapter.addData(data);
        }
    }

    @Override
    public void getPjFail() {
        // Same view state as an empty first page.
        noDataLl.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);
    }
}
