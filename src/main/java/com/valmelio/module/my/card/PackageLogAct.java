/*
 * Shows the debit log of one card as a pull-to-refresh, paged list, reusing the card list screen's
 * layout. initView takes the card id from the launching intent and the cookie from stored values,
 * wires a CardPresent to this view and starts a refresh. The listeners ask the presenter for a
 * page through getCardDebitLogListByCardId. Its answer resets the list on page 1 and appends on
 * later pages. The other CardView callbacks are empty.
 */
package com.valmelio.module.my.card;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PackageLogAct extends BaseMvpActivity<CardPresent > implements CardView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * page tracks the last answered page and requestedPage the last one asked for.
     */
    private int page;
    private int requestedPage;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.iv_no_data_pic) ImageView ivNoDataPic;
    @BindView(R.id.tv_no_data_text) TextView tvNoDataText;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.smart_refresh) SmartRefreshLayout  smartRefresh;

    private PackageLogAdapter adapter;

    @Override
    protected int getLayoutID() { return R.layout.activity_package_list; }

    private String cookie;
    private String shopId;
    private String memberId;
    private String cardId;
    @Override
    protected void initView(Bundle savedInstanceState) {
        this.tvTitle.setText("消费记录");

        this.cookie = SPUtils.getString(this,"cookie");
        this.shopId = SPUtils.getString(this,"shop_id");
        this.memberId = SPUtils.getString(this,"userid");
        // The card whose log is listed; it comes from the "cardId" intent extra, and every request
        // sends it.
        this.cardId = getIntent().getStringExtra("cardId");

        this.present = new CardPresent();
        this.present.mView = this;

        this.initClick();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        this.page = 1;
        this.smartRefresh.autoRefresh();
        this.initRecyclerView();

    }

    private CardPresent present;

    private void initRecyclerView(){
        this.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts at page 1. The page-1 response clears allData and builds a new
            // adapter instead of appending.
            this.page = 1;
            this.requestedPage = 1;
            // Load more stays off until page 1 arrives.
            this.smartRefresh.setEnableLoadMore(false);
            // Each request carries the cookie, the card id and the page number as a string.
            this.present.getCardDebitLogListByCardId(PackageLogAct.this,this.cookie,this.cardId,StringUtils.CS(this.page));
            // Closed right after the request is sent; clearing no-more-data lets load more run
            // again after a refresh.
            this.smartRefresh.finishRefresh();
            this.smartRefresh.setNoMoreData(false);
        });
        this.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one loaded. For example, the second load-more after
            // a refresh asks for page "3".
            this.requestedPage = this.page + 1;
            this.present.getCardDebitLogListByCardId(PackageLogAct.this,this.cookie,this.cardId,StringUtils.CS(this.requestedPage));
            this.smartRefresh.finishLoadMore();
        });
    }

    private void initClick(){
        RxView.clicks(this.ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            PackageLogAct.this.finish();
        });
    }


    private void initAdapter() {

    }


    @Override
    public void getMemberPrepaidCardBagsByMemberId(CardListBean bean, int page) { }

    @Override
    public void getMemberPrepaidCardBagInfoById(CardBean bean) { }

    @Override
    public void getMemberCardListByMemberId(PackageListBean bean, int page) {

    }

    @Override
    public void getMallCardByShopId(VipCardBean bean, int page) {

    }

    @Override
    public void getCardDebitLogListByCardId(PackageLogListBean bean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        // getData returns the entries directly, unlike the card list, whose entries sit under
        // getData().getCards().
        List<PackageLogListBean.DataBean> data = bean.getData();
        if (this.page == 1) {
            this.allData.clear();
            this.smartRefresh.setEnableLoadMore(true);
        }
        this.allData.addAll(data);
        // Page 1 or a missing adapter builds a new PackageLogAdapter over this page's list, and
        // later pages are appended with addData. For example, a page-1 answer with no entries
        // shows ll_no_data and hides the list.
        if(this.page == 1 || this.adapter == null){
            if(this.adapter != null)  this.adapter = null;
            this.adapter = new PackageLogAdapter(R.layout.activity_payment_log_item,data);
            if (this.recyclerView != null)   this.recyclerView.setAdapter(adapter);

            if(data.size() == 0){
                this.llNoData.setVisibility(View.VISIBLE);
                this.smartRefresh.setVisibility(View.GONE);
            }else{
                this.llNoData.setVisibility(View.GONE);
                this.smartRefresh.setVisibility(View.VISIBLE);
            }
        }else{
            this.adapter.addData(data);
        }
        this.initAdapter();
    }


    /**
     * All entries loaded since the last page-1 answer, in order.
     */
    private List<PackageLogListBean.DataBean> allData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields to this activity's views.
        ButterKnife.bind(this);

    }


}
