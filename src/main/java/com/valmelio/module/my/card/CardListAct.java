/*
 * Shows the member's prepaid card bags as a pull-to-refresh, load-more list, and opens
 * CardDetailAct for a tapped row. initView reads the cookie and member id from shared preferences,
 * points the presenter back at this activity and starts a refresh. The refresh and load-more
 * listeners send page requests through CardPresent, whose answer comes back in
 * getMemberPrepaidCardBagsByMemberId. That callback records the answered page, then rebuilds the
 * adapter for page 0 or appends otherwise, and keeps allData in adapter row order so a click
 * position maps to a card bag id.
 */
package com.valmelio.module.my.card;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CardListAct extends BaseMvpActivity<CardPresent> implements CardView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.tv_no_data_text)
    TextView tvNoDataText;

    private String cookie, shopId, memberId;
    private CardPresent present;
    private String cardId;
    /**
     * Last page whose answer was applied; load more asks for page + 1, so after page 0 it asks for
     * 1, then 2.
     */
    private int page;
    private int requestedPage;
    private CardAdapter adapter;
    /**
     * Every row across the loaded pages, in display order; the click handler reads the id at the
     * tapped position from here.
     */
    private List<CardListBean.DataBean> allData = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_package_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("卡包管理");
        cookie = SPUtils.getString(this, "cookie");
        shopId = SPUtils.getString(this, "shop_id");
        memberId = SPUtils.getString(this, "userid");
        present = new CardPresent();
        // The presenter reports back through mView, so this must be set before the first request
        // goes out.
        present.mView = this;
        initClick();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The refresh listener overwrites this with 0 before its request is sent.
        page = 1;
        smartRefresh.autoRefresh();
        initRecyclerView();
    }

    private void initRecyclerView() {
        smartRefresh.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            // Page 0 makes the response handler build a new adapter instead of appending, and clear
            // allData so its indexes stay in step with the adapter rows.
            page = 0;
            requestedPage = 0;
            // Load more stays off until page 0 arrives.
            smartRefresh.setEnableLoadMore(false);
            present.getMemberPrepaidCardBagsByMemberId(this, cookie, memberId, StringUtils.CS(page));
            // The header closes as soon as the request is sent, not when the answer arrives.
            smartRefresh.finishRefresh();
            smartRefresh.setNoMoreData(false);
        });

        smartRefresh.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // Asks for the page after the last one loaded; its response sets page, so it appends.
            requestedPage = page + 1;
            present.getMemberPrepaidCardBagsByMemberId(this, cookie, memberId, StringUtils.CS(requestedPage));
            smartRefresh.finishLoadMore();
        });
    }

    private void initClick() {
        // Taps within 500 ms of an accepted one are dropped, so finish runs once per burst.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> finish());
    }


    /**
     * Left empty: this activity only calls getMemberPrepaidCardBagsByMemberId on its presenter.
     */
    @Override
    public void getMemberCardListByMemberId(PackageListBean bean, int page) {
    }

    @Override
    public void getCardDebitLogListByCardId(PackageLogListBean bean, int page) {
    }

    @Override
    public void getMemberPrepaidCardBagsByMemberId(CardListBean bean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        List<CardListBean.DataBean> data = bean.getData().getMemberPrepaidCardBags();
        if (page == 0) {
            allData.clear();
            smartRefresh.setEnableLoadMore(true);
        }
        allData.addAll(data);
        // A null adapter means no answer has been shown yet, so even a non-zero first page builds
        // one.
        if (page == 0 || adapter == null) {
            if (adapter != null) {
                adapter = null;
            }
            // The adapter takes this page's list, and later addData calls append to it, so its
            // rows stay aligned with allData.
            adapter = new CardAdapter(R.layout.activity_card_list_item, data);
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }

            // The empty view is decided only when a new adapter is built; an empty later page
            // leaves it as it is.
            if (data.size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                smartRefresh.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.GONE);
                smartRefresh.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.addData(data);
        }

        //条目点击事件
        initAdapter();
    }

    private void initAdapter() {
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            Intent intent = new Intent(this, CardDetailAct.class);
            // position is an adapter row index, and it is valid in allData because both grow with
            // the same pages in the same order.
            intent.putExtra("memberPrepaidCardBagId", allData.get(position).getId());
            startActivity(intent);
        });
    }


    @Override
    public void getMemberPrepaidCardBagInfoById(CardBean bean) {
    }

    @Override
    public void getMallCardByShopId(VipCardBean bean, int page) {
    }
}
