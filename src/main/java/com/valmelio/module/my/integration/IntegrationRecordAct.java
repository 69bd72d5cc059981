/*
 * Shows the paged list of score changes for the integration id passed in by the balance screen.
 * initView binds a new presenter to this screen, and the refresh listener asks for page 1 while
 * the load-more listener asks for the page after the last one received. Both go through getData
 * and the presenter, whose success callback lands in getIntegrationRecord with the page number. A
 * page 1 answer replaces the adapter and shows either the list or the empty-state layout, and
 * later pages are appended. Load more is turned on only once page 1 has arrived.
 */
package com.valmelio.module.my.integration;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.view.ColorTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class IntegrationRecordAct extends BaseMvpActivity<IntegrationPresent> implements IntegrationView {
    @Override
    protected int getLayoutID() {
        return R.layout.activity_integration_record_list;
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bt_sure)
    ColorTextView btSure;
    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.tv_no_data_text)
    TextView tvNoDataText;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    private IntegrationPresent present;
    private String cookie;
    private int currentPosition = -1;
    private boolean isClickSure = false;
    private String flag;
    /**
     * The last page that arrived; load more asks for page + 1.
     */
    private int page;
    /**
     * The page of the latest request; it is passed on but does not move page forward.
     */
    private int requestedPage;
    private IntegrationRecordAdapter adapter;
    private String integration_id;

    @Override
    protected void initView(Bundle savedInstanceState) {
        cookie = SPUtils.getString(this, "cookie");
        tvTitle.setText("积分变更记录");
        present = new IntegrationPresent();
        present.mView = this;
        // This is the id that the balance screen stored from its answer, and it is sent with every
        // page request.
        integration_id = getIntent().getStringExtra("integration_id");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        page = 1;
        smartRefresh.autoRefresh();
        initRecycler();
        initClick();
    }

    private void initRecycler() {
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts from page 1; its answer empties the list collected from earlier
            // pages.
            page = 1;
            requestedPage = 1;
            // Load more stays off until page 1 arrives.
            smartRefresh.setEnableLoadMore(false);
            getData(page);
            // finishRefresh is called as soon as the request is sent, so the refresh indicator
            // does not wait for the answer.
            smartRefresh.finishRefresh();
            // Clears any no-more-data state so that load more works again after a refresh.
            smartRefresh.setNoMoreData(false);
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page moves forward only when the asked page arrives, so a failed page is asked again.
            requestedPage = page + 1;
            getData(requestedPage);
            smartRefresh.finishLoadMore();
        });
    }

    private void getData(int page) {
        // The page goes as a string; the presenter parses it back into the int that the callback
        // receives.
        present.getIntegrationRecord(this, cookie, StringUtils.CS(page), integration_id);
    }

    private void initClick() {
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finish());

    }

    @Override
    public void getIntegrationByUserId(IntegrationBean bean) {

    }

    /**
     * Cleared on each page 1 answer and then filled with every later page.
     */
    private List<IntegrationRecordBean.DataBean> allData = new ArrayList<>();

    /**
     * The page this answer was asked for decides whether this result replaces the list or is
     * appended. allData collects every page received since the last page 1.
     */
    @Override
    public void getIntegrationRecord(IntegrationRecordBean bean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        List<IntegrationRecordBean.DataBean> data = bean.getData();
        if (page == 1) {
            allData.clear();
        }
        allData.addAll(data);
        if (page == 1) {
            if (adapter != null) {
                // Page 1 always gets a new adapter built from its own items, so the list drops any
                // rows from earlier pages.
                adapter = null;
            }
            smartRefresh.setEnableLoadMore(true);
            adapter = new IntegrationRecordAdapter(R.layout.activity_integration_record_list_item, data);
            recyclerView.setAdapter(adapter);
            // An empty first page hides the list and shows the no-data layout instead.
            if (data.size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                llData.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.GONE);
                llData.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages are appended to the adapter made by a page 1 answer, so page 1 must have
            // arrived first.
            adapter.addData(data);
        }
        initAdapter();
    }

    private void initAdapter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
