/*
 * Paged vehicle list that lets the user pick one vehicle and returns it to the caller as a result.
 * A refresh asks CxSelectPresent for page 1 and a load-more asks for the page after the last one
 * received; answers come back through getCx with the page that was asked for. Page 1 replaces the
 * list and its adapter, later pages append. allData mirrors the adapter's items in the same order,
 * so a clicked position indexes it directly.
 */
package com.valmelio.module.cygl;

import android.content.Intent;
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

public class CxSelectActivity extends BaseMvpActivity<CxSelectPresent> implements CxSelectView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    private CxSelectPresent present;
    /**
     * Last page whose answer has arrived; getCx sets it, and load-more builds its request from it.
     */
    private int page;
    /**
     * Last page that was asked for.
     */
    private int requestedPage;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    private String cookie;
    private CxSeleteAdapter adapter;
    @BindView(R.id.ll_no_data)
    LinearLayout noDataLl;
    /**
     * Every item loaded so far, in display order; item clicks index into it.
     */
    private List<CxSelectBean.DataBean> allData = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_cx_select;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("车辆选择");
        // Read once here and sent with every list request.
        cookie = SPUtils.getString(this, "cookie");
        present = new CxSelectPresent();
        // Set by hand so the presenter's callbacks reach this activity.
        present.mView = this;
        initClick();
        page = 1;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        smartRefreshLayout.autoRefresh();
        initRecyclerView();
    }

    private void initAdapter() {
        // Puts the chosen item into the intent that started this screen as extra "cxinfo", returns
        // it with RESULT_OK, and closes the screen.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent= getIntent();
            intent.putExtra("cxinfo", allData.get(position));
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    private void initRecyclerView() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // getCx clears allData when page 1 arrives, so it stays aligned with the adapter built
            // for that page. Load more stays off until then.
            page = 1;
            requestedPage = 1;
            smartRefreshLayout.setEnableLoadMore(false);
            present.getCx(this, cookie, page,"");
            // Called as soon as the request is sent, so the refresh indicator stops before the
            // answer arrives.
            smartRefreshLayout.finishRefresh();
            // Clears any earlier no-more-data state so that loading can resume after a refresh.
            smartRefreshLayout.setNoMoreData(false);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Builds on the last page received: after page 2 has arrived, the next load-more asks
            // for page 3.
            requestedPage = page + 1;
            present.getCx(this, cookie, requestedPage, "");
            smartRefreshLayout.finishLoadMore();
        });
    }

    private void initClick() {
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            finish();
        });
    }

    @Override
    public void getCx(CxSelectBean selectBean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        List<CxSelectBean.DataBean> data = selectBean.getData();
        if (page == 1) {
            allData.clear();
            // Load-more is switched back on only here, after page 1 has arrived.
            smartRefreshLayout.setEnableLoadMore(true);
        }
        allData.addAll(data);
        if (page == 1) {
            if (adapter != null) {
                adapter = null;
            }
            // The new adapter gets only this page's items; later pages go to it through addData
            // and to allData separately, which keeps the two lists in the same order.
            adapter = new CxSeleteAdapter(R.layout.activity_cx_select_item, data);
            recyclerView.setAdapter(adapter);
            // An empty first page hides the list and shows the no-data view; a non-empty one does
            // the reverse.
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
        // Re-attaches the click listener after every answer, so it is also set on a newly created
        // page-1 adapter.
        initAdapter();
    }
}
