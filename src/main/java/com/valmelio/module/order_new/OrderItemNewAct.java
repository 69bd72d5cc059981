/*
 * Shows the child orders of one parent order as a paged list with pull-to-refresh and load-more. A
 * refresh or load-more gesture asks the presenter for a page. The presenter calls back
 * listChildOrders with the response and the page number it sent. Page 1 replaces the list and the
 * adapter, and any later page is appended to them. allData holds every row received since the last
 * page 1, and item clicks index into it to open the order detail screen for that row's id.
 */
package com.valmelio.module.order_new;

import android.content.Intent;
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
import com.valmelio.module.hylb.HylbItemBean;
import com.valmelio.module.order.OrderDetailActivity;
import com.valmelio.module.order.OrderItemAdapter;
import com.valmelio.util.SPUtils;
import com.valmelio.view.ColorTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderItemNewAct extends BaseMvpActivity<OrderItemNewPresent> implements OrderItemNewView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.bt_add)
    ColorTextView btAdd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private OrderItemNewPresent present;

    /**
     * Last page whose response has arrived; load-more asks for this value plus one.
     */
    private int page;
    /**
     * Page number sent by the latest refresh or load-more request.
     */
    private int requestedPage;
    private OrderItemAdapter adapter;

    private String cookie;
    private List<HylbItemBean.DataBean> allData = new ArrayList<>();
    private String parentId;
    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.tv_no_data_text)
    TextView tvNoDataText;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_package_list;
    }

    @Override
    public void listChildOrders(HylbItemBean response, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        List<HylbItemBean.DataBean> dataBeans = response.getData();
        // Page 1 drops rows from earlier loads and turns load-more back on, since the refresh
        // listener turned it off before sending the request.
        if (page == 1) {
            allData.clear();
            smartRefresh.setEnableLoadMore(true);
        }
        allData.addAll(dataBeans);
        if (page == 1) {
            if (adapter != null) {
                adapter = null;
            }
            // Page 1 builds a fresh adapter over this response's rows; later pages go through
            // addData on that same adapter.
            adapter = new OrderItemAdapter(R.layout.fragment_order_item_item, dataBeans);
            if (recyclerView != null)
                recyclerView.setAdapter(adapter);
            // Only an empty first page shows the no-data view in place of the refresh layout; an
            // empty later page adds nothing and changes nothing on screen.
            if (dataBeans.size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                smartRefresh.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.GONE);
                smartRefresh.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.addData(dataBeans);
        }
        // The click listener is set again on every response, so a newly built page-1 adapter also
        // gets one.
        initAdapter();
    }

    private void initAdapter() {
        // The position is used as an index into allData, so rows must stay in arrival order; for
        // example, with pages of 10 and 5 rows, position 12 is the third row of page 2.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Intent intent = new Intent(OrderItemNewAct.this, OrderDetailActivity.class);
            intent.putExtra("id", allData.get(position).getId());
            intent.putExtra("flag", "dd");
            startActivity(intent);
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("订单子任务");
        // The saved cookie and the parent_id extra are read once here and sent with every page
        // request.
        cookie = SPUtils.getString(this, "cookie");
        parentId = getIntent().getStringExtra("parent_id");
        present = new OrderItemNewPresent();
        // Linking the presenter to this activity lets its callbacks reach listChildOrders.
        present.mView = this;

        initClick();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        page = 1;
        // Starts a refresh programmatically; the actual request is made by the refresh listener
        // set up in initRecyclerView.
        smartRefresh.autoRefresh();
        initRecyclerView();

    }

    private void initClick() {
        // throttleFirst ignores further taps for 500 ms after the first, so rapid taps give a
        // single finish call.
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(event -> finish());
    }

    private void initRecyclerView() {
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The page is reset before the request and its response empties the accumulated list,
            // so click positions start from zero again.
            page = 1;
            requestedPage = 1;
            // Load more stays off until page 1 arrives.
            smartRefresh.setEnableLoadMore(false);
            present.listChildOrders(OrderItemNewAct.this, cookie, page, parentId);
            // The refresh indicator closes right after the request is sent; rows appear later,
            // when the response reaches listChildOrders.
            smartRefresh.finishRefresh();
            smartRefresh.setNoMoreData(false);
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the next page whether or not the previous page had any rows; page advances
            // when it arrives.
            requestedPage = page + 1;
            present.listChildOrders(OrderItemNewAct.this, cookie, requestedPage, parentId);
            // Likewise, the load-more footer closes without waiting for the response.
            smartRefresh.finishLoadMore();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }
}
