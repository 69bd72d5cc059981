/*
 * Shows a paged news list for one navigation category, whose id arrives through the getInstance
 * arguments. Every time the fragment becomes visible, it hides the empty view, resets to page 1,
 * starts an auto refresh and installs the refresh and load-more listeners, which request pages
 * from XwhdPresent. Replies come back through getXwhdFragment with their page number. Page 1
 * rebuilds the adapter, and later pages are appended to it. allData mirrors the shown items in
 * order, and item clicks read from it to open XwDetailActivity.
 */
package com.valmelio.module.home.newsnav;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltetor.sjb.R;
import com.valmelio.base.BaseMvpFragment;
import com.valmelio.module.my.message.XwhdBean;
import com.valmelio.module.my.message.XwhdPresent;
import com.valmelio.module.my.message.XwhdView;
import com.valmelio.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsNavFragment extends BaseMvpFragment<XwhdPresent> implements XwhdView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    private String navId = "";
    private String cookie;
    private int page;
    private int requestedPage;
    private XwhdPresent present;
    private XwhdAdapter adapter;
    private List<XwhdBean.DataBean> allData = new ArrayList<>();
    @BindView(R.id.ll_no_data)
    LinearLayout noDataLl;
    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.tv_no_data_text)
    TextView tvNoDataText;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_news_nav_fragment;
    }

    /**
     * The category id is stored under "args" in the fragment arguments, which initData reads back;
     * a fragment not made here has no arguments to read.
     */
    public static NewsNavFragment getInstance(String args) {
        NewsNavFragment longUserWaitGetFragment = new NewsNavFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args",args);
        longUserWaitGetFragment.setArguments(bundle);
        return longUserWaitGetFragment;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        //相应的条件成立,调用自动刷新界面.
        if(isVisible){
            noDataLl.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            // Because this runs on every show, returning to a tab reloads from page 1 and sets
            // fresh listeners instead of keeping the old list.
            initData();
        }
    }
    private void initData(){
        cookie = (String)SPUtils.getString(getActivity(),"cookie");
        present = new XwhdPresent();
        present.mView = this;
        navId = getArguments().getString("args");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        page = 1;
        smartRefreshLayout.autoRefresh();
        initRecyclerView();
    }

    private void initRecyclerView(){
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh asks for page 1, and a page 1 response
            // replaces the list instead of extending it.
            page = 1;
            requestedPage = 1;
            // Load more stays off until page 1 arrives.
            smartRefreshLayout.setEnableLoadMore(false);
            present.getXwhdFragment(this,cookie, page,navId);
            // finishRefresh is called right after the request is issued, not from getXwhdFragment
            // when data arrives.
            smartRefreshLayout.finishRefresh();
            // Clearing the no-more-data state lets load more run again after an earlier end of
            // list.
            smartRefreshLayout.setNoMoreData(false);
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the next page. Its response sets page above 1 and is appended to the current
            // adapter.
            requestedPage = page + 1;
            present.getXwhdFragment(this,cookie, requestedPage,navId);
            // Like refresh, load more is finished as soon as the request is sent.
            smartRefreshLayout.finishLoadMore();
        });
    }
    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public void getXwhd(XwhdBean bean) {

    }

    @Override
    public void getXwhdFragment(XwhdBean bean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        List<XwhdBean.DataBean> data = bean.getData();
        // A page 1 reply empties allData and re-enables load more, which the refresh listener had
        // turned off. For example, refresh returns 10 items, so allData has 10; load more then
        // asks for page 2 and gets 8, so allData has 18.
        if (page == 1){
            allData.clear();
            smartRefreshLayout.setEnableLoadMore(true);
        }
        allData.addAll(data);
        if (page == 1){
            if (adapter !=null ){
                adapter = null;
            }
            // The new adapter starts with the page 1 list itself, not allData, but both receive
            // the same items in the same order, so adapter positions match allData indexes.
            adapter = new XwhdAdapter(R.layout.activity_xwhd_item,data);
            recyclerView.setAdapter(adapter);

            // Only an empty first page swaps in the no-data layout; an empty later page just
            // appends nothing.
            if(data.size() == 0){
                noDataLl.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            } else {
                noDataLl.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.addData(data);
        }

        // This runs after every reply, so the click listener is set again on whichever adapter is
        // current.
        initAdapter();
    }

    private void initAdapter(){
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(getActivity(), XwDetailActivity.class);
            // position indexes allData, which holds the same items as the adapter in the same
            // order.
            String commentNum = allData.get(position).getCommentNum();
            intent.putExtra("id",allData.get(position).getId());
            intent.putExtra("commentNum",commentNum);
            startActivity(intent);
        });
    }
}
