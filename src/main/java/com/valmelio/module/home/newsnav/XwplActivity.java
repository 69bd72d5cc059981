/*
 * Lists the comments on one news item, page by page. A refresh asks XwplPresent for page 1, load
 * more asks for the page after the last one received, and the presenter returns each response with
 * its requested page to getXwpl. getXwpl keeps allData as all received pages in order, rebuilding
 * the adapter on page 1 and appending on later pages. Tapping the like icon of a comment not yet
 * liked sends a like, and a successful like reloads the list from page 1.
 */
package com.valmelio.module.home.newsnav;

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

public class XwplActivity extends BaseMvpActivity<XwplPresent> implements XwplView {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Last page received, or 1 after a refresh or a successful like.
     */
    private int page;
    /**
     * Page asked for by the latest load more; the load-more listener passes it to the presenter.
     */
    private int requestedPage;
    private XwplAdapter adapter;
    private List<XwplBean.DataBean> datas = new ArrayList<>();
    /**
     * Holds all comments loaded so far, in order; initAdapter indexes it by row position to find
     * the comment to like.
     */
    private List<XwplBean.DataBean> allData = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;

    private XwplPresent present;
    private String cookie;
    private String xwid;

    @BindView(R.id.ll_no_data)
    LinearLayout noDataLl;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_jyxx;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        cookie = SPUtils.getString(this, "cookie");
        present = new XwplPresent();
        present.mView = this;
        titleTv.setText("评论列表");
        xwid = getIntent().getStringExtra("id");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        page = 1;
        smartRefreshLayout.autoRefresh();
        initRecycler();
        initClick();
    }

    private void initAdapter() {
        // Runs on every row bind and sets a new click listener on that row's like icon, replacing
        // the one from the view's previous bind.
        adapter.setItemSelectedCallBack((holder, position) -> {
            ImageView dzIv = holder.getView(R.id.dz);
            dzIv.setOnClickListener(v -> {
                // A tap on a comment whose isLiked is true sends nothing.
                if (!allData.get(position).getIsLiked()) {
                    present.xwdz(this, cookie, allData.get(position).getId());
                }
            });

        });
    }

    private void initRecycler() {
        // A pull-down restarts at page 1. getXwpl appends every response to allData and clears it
        // first for page 1.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestedPage = 1;
            // Load more stays off until page 1 arrives.
            smartRefreshLayout.setEnableLoadMore(false);
            // page and requestedPage are both 1 here, so the response is handled as the first
            // page.
            present.getXwplList(this, cookie, xwid, page);
            // Ends the refresh indicator as soon as the request is sent, and the data arrives
            // later in getXwpl.
            smartRefreshLayout.finishRefresh();
            // Clears any earlier no-more-data state so load more can fire again after a refresh.
            smartRefreshLayout.setNoMoreData(false);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is raised only when the response arrives, so a failed request is asked for
            // again on the next load.
            requestedPage = page + 1;
            present.getXwplList(this, cookie, xwid, requestedPage);
            smartRefreshLayout.finishLoadMore();
        });
    }

    private void initClick() {
        // throttleFirst passes only the first tap in each 500 ms window, so a double tap calls
        // finish once.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(event -> {
            finish();
        });
    }


    @Override
    public void getXwpl(XwplBean bean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        List<XwplBean.DataBean> data = bean.getData();
        // Page 1 replaces everything: allData is emptied, and load more, turned off by the refresh
        // listener, is turned back on.
        if (page == 1) {
            allData.clear();
            smartRefreshLayout.setEnableLoadMore(true);
        }
        allData.addAll(data);
        if (page == 1) {
            if (adapter != null) {
                adapter = null;
            }
            // The new adapter starts with only this page's list; later pages go in through
            // addData.
            adapter = new XwplAdapter(R.layout.activity_xwpl_item, data);
            recyclerView.setAdapter(adapter);

            // An empty first page hides the list and shows ll_no_data, while an empty later page
            // just adds nothing.
            if (data.size() == 0) {
                noDataLl.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            } else {
                noDataLl.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.addData(data);
        }
        // Called after every page so that an adapter rebuilt for page 1 gets the like callback
        // again.
        initAdapter();
    }

    @Override
    public void xwDz() {
        // A successful comment like reloads from page 1, so the liked states shown come from the
        // server again.
        page = 1;
        smartRefreshLayout.autoRefresh();
    }
}
