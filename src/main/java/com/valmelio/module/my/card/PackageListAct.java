/*
 * Shows the member's cards for the current shop as a pull-to-refresh, paged list. initView reads
 * the session values, wires a CardPresent to this view and starts a refresh. The refresh and
 * load-more listeners ask the presenter for a page, and the presenter answers through
 * getMemberCardListByMemberId with that page number. A page-1 answer empties allData and installs
 * a new adapter, while a later page is appended to both allData and the adapter. Only that
 * callback does work here; the other CardView callbacks are empty.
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
import com.valmelio.view.ColorTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PackageListAct extends BaseMvpActivity<CardPresent > implements CardView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * page is the last page whose answer arrived; requestedPage is the last page a listener asked
     * for.
     */
    private int page;
    private int requestedPage;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.iv_no_data_pic) ImageView ivNoDataPic;
    @BindView(R.id.tv_no_data_text) TextView tvNoDataText;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.smart_refresh) SmartRefreshLayout  smartRefresh;

    private PackageAdapter adapter;

    @Override
    protected int getLayoutID() { return R.layout.activity_package_list; }

    private String cookie;
    private String shopId;
    private String memberId;
    @Override
    protected void initView(Bundle savedInstanceState) {
        this.tvTitle.setText("卡包管理");

        // Read once here and sent with every card-list request from this screen.
        this.cookie = SPUtils.getString(this,"cookie");
        this.shopId = SPUtils.getString(this,"shop_id");
        this.memberId = SPUtils.getString(this,"userid");

        // The presenter sends its results back through mView, so results reach this activity's
        // callbacks.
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
            // A refresh goes back to page 1. The response handler uses page == 1 to empty allData
            // and build a new adapter instead of appending.
            this.page = 1;
            this.requestedPage = 1;
            // Load more stays off until page 1 arrives.
            this.smartRefresh.setEnableLoadMore(false);
            this.present.getMemberCardListByMemberId(PackageListAct.this,this.cookie,this.memberId,this.shopId,StringUtils.CS(this.page));
            // The refresh indicator closes as soon as the request is sent, not when the answer
            // arrives. setNoMoreData(false) then clears any no-more-data state, so load more can
            // run again.
            this.smartRefresh.finishRefresh();
            this.smartRefresh.setNoMoreData(false);
        });
        this.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one loaded. For example, after page 1 a load-more
            // asks for page "2", passed as a string.
            this.requestedPage = this.page + 1;
            this.present.getMemberCardListByMemberId(PackageListAct.this,this.cookie,this.memberId,this.shopId,StringUtils.CS(this.requestedPage));
            this.smartRefresh.finishLoadMore();
        });
    }

    private void initClick(){
        // throttleFirst lets only the first tap in each 500 ms window through, so a quick double
        // tap calls finish once.
        RxView.clicks(this.ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            PackageListAct.this.finish();
        });
    }


    private void initAdapter() {
        // Runs again after every answer, so the current adapter gets the callback even when it is
        // new. position indexes allData, which holds every loaded page in the adapter's order, and
        // the size check skips the empty case. Each bound row hides iv_check, and both text
        // buttons only redraw the list.
        this.adapter.setItemSelectedCallBack((holder,position) ->{
            ColorTextView tv_member_card = holder.getView(R.id.tv_member_card);
            ColorTextView tv_package_log = holder.getView(R.id.tv_package_log);
            if(this.allData.size()>0) {
                PackageListBean.DataBean bean = this.allData.get(position);
                holder.setGone(R.id.iv_check, true);

                tv_member_card.setOnClickListener(v -> {
                    this.adapter.notifyDataSetChanged();
                });

                tv_package_log.setOnClickListener(v -> {
                    this.adapter.notifyDataSetChanged();
                });
            }
        });
    }


    @Override
    public void getMemberPrepaidCardBagsByMemberId(CardListBean bean, int page) { }

    @Override
    public void getMemberPrepaidCardBagInfoById(CardBean bean) { }

    @Override
    public void getMemberCardListByMemberId(PackageListBean bean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        List<PackageListBean.DataBean> data = bean.getData().getCards();
        if (this.page == 1) {
            this.allData.clear();
            this.smartRefresh.setEnableLoadMore(true);
        }
        this.allData.addAll(data);
        // A new adapter is built for page 1, or when none exists yet, for example if the first
        // answer was for a later page. Only this branch sets the empty view. A page 1 with zero
        // cards shows ll_no_data and hides the list, and appended pages never change it.
        if(this.page == 1 || this.adapter == null){
            if(this.adapter != null)  this.adapter = null;
            this.adapter = new PackageAdapter(R.layout.activity_package_list_item,data);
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

    @Override
    public void getMallCardByShopId(VipCardBean bean, int page) {

    }

    @Override
    public void getCardDebitLogListByCardId(PackageLogListBean bean, int page) {

    }


    /**
     * Every loaded card in order; only a page-1 answer clears it.
     */
    private List<PackageListBean.DataBean> allData = new ArrayList<>();
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields to the views of this activity.
        ButterKnife.bind(this);

    }


}
