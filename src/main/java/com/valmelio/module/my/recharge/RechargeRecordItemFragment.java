/*
 * One tab of the balance change history: a paged list loaded through RechargeRecordPresent, with
 * pull-to-refresh and load-more. Becoming visible runs initData, which sets up the presenter,
 * query state and listeners and starts a refresh. Refresh asks for page 1 and load-more for page +
 * 1. Each reply returns through listRecharge with its page number and either replaces the list
 * (page 1) or appends to it.
 */
package com.valmelio.module.my.recharge;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.valmelio.base.BaseMvpFragment;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordItemFragment extends BaseMvpFragment<RechargeRecordPresent>implements RechargeRecordView {
    private String args;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout noDataLl;
    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.tv_no_data_text)
    TextView tvNoDataText;

    private RechargeRecordAdapter adapter;
    private RechargeRecordPresent present;
    private String cookie;
    /**
     * Last page whose reply was applied; listRecharge sets it from the reply, so load-more asks
     * for the page after the last one received.
     */
    private int page;
    /**
     * Page most recently asked for; set by both listeners but read only when building the
     * load-more request.
     */
    private int requestedPage;
    private String state;
    /**
     * Rows received since the last page-1 reply; cleared when page 1 arrives.
     */
    private List<RechargeRecordBean.DataBean> allData = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_recharge_list_fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    public static RechargeRecordItemFragment getInstance(String args) {
        RechargeRecordItemFragment frag = new RechargeRecordItemFragment();
        Bundle args_ = new Bundle();
        args_.putString("args", args);
        frag.setArguments(args_);
        return frag;
    }


    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Runs on every switch back to this tab, so the presenter is rebuilt and the list reloaded
        // from page 1 each time.
        if (isVisible) {
            noDataLl.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            initData();
        }
    }

    private void initData() {
        cookie = SPUtils.getString(getActivity(), "cookie");
        present = new RechargeRecordPresent();
        present.mView = this;
        Bundle arguments = getArguments();
        args = arguments.getString("args");
        // Argument "1" passes through unchanged as state "1".
        state = args;
        // 第二页（支出）对应的查询状态为 "0"
        if (args.equals("2")){
            state = "0";
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        page = 1;
        smartRefreshLayout.autoRefresh();
        initRecyclerView();
    }

    private void initRecyclerView() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh starts over at page 1; its answer drops the rows collected so far.
            page = 1;
            requestedPage = 1;
            // Load more stays off until page 1 arrives.
            smartRefreshLayout.setEnableLoadMore(false);
            present.listRecharge(RechargeRecordItemFragment.this,cookie,StringUtils.CS(page),"10", state);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setNoMoreData(false);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the next page; listRecharge moves page forward and appends the response.
            requestedPage = page + 1;
            present.listRecharge(RechargeRecordItemFragment.this,cookie,StringUtils.CS(requestedPage),"10", state);
            smartRefreshLayout.finishLoadMore();
        });
    }

    private void initAdapter() {
    }

    @Override
    public void listRecharge(RechargeRecordBean bean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        List<RechargeRecordBean.DataBean> data = bean.getData();
        // A page-1 reply follows a refresh: it clears the collected rows and turns load-more back
        // on, which the refresh listener turned off.
        if (page == 1) {
            allData.clear();
            smartRefreshLayout.setEnableLoadMore(true);
        }
        allData.addAll(data);
        if (page == 1) {
            if (adapter != null) {
                adapter = null;
            }
            // A new adapter is built from this page's rows alone and replaces the old one.
            adapter = new RechargeRecordAdapter(R.layout.activity_recharge_list_item, data);
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
            // An empty first page hides the list and shows the no-data layout;
            // onFragmentVisibleChange reverses this on the next visit.
            if (data.size() == 0) {
                noDataLl.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            } else {
                noDataLl.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages go onto the adapter created by the last page-1 reply.
            adapter.addData(data);
        }
        initAdapter();
    }
}
