/*
 * Lists the vip cards for the enterprise_id saved in preferences as a two column grid with pull to
 * refresh and load more. initView reads the saved cookie, creates a CardPresent with this activity
 * as its view, and starts a refresh. Both listeners ask the presenter for a page number, and the
 * answers are handled in getMallCardByShopId. There page 0 rebuilds the adapter and the empty
 * view, and later pages are appended to the existing adapter; page and requestedPage are shared
 * between the listeners and that callback.
 */
package com.valmelio.module.my.card;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VipCardListAct extends BaseMvpActivity<CardPresent> implements CardView{


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private VipCardAdapter adapter;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Number of the last page whose answer was handled; load more asks for the one after it.
     */
    private int page;
    /**
     * Page number sent by the last refresh or load more.
     */
    private int requestedPage;
    private CardPresent present;
    private String cookie;
    private String memberId;
    private String cardId;
    /**
     * Every card received since the last page 0 answer. It is kept beside the adapter, which is
     * fed each page list directly.
     */
    private List<VipCardBean.DataBean> allData = new ArrayList<>();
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
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("VIP管理");
        //拿到登录保存的cookie会话数据
        cookie = SPUtils.getString(this,"cookie");
        //拿到会员id
        memberId = SPUtils.getString(this,"userid");
        present = new CardPresent();
        present.mView = this;
        //点击事件
        initClick();

        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        page=1;//第一页
        smartRefresh.autoRefresh();//触发自动刷新
        //刷新逻辑
        initRecyclerView();
    }



    private void initRecyclerView()
    {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pages count from 0. A refresh resets to page 0, and the page 0 response clears
                // allData and rebuilds the adapter.
                page=0;
                requestedPage = 0;
                // Load more stays off until page 0 arrives.
                smartRefresh.setEnableLoadMore(false);
                // enterprise_id is read again on each refresh, so a value newly saved in
                // preferences is used on the next pull.
                String enterpriseId = StringUtils.CS(SPUtils.getString(VipCardListAct.this,"enterprise_id"));
                present.getMallCardByShopId(VipCardListAct.this,cookie,enterpriseId,StringUtils.CS(page));
                // The refresh indicator is closed right after the request is issued, without
                // waiting for the answer.
                smartRefresh.finishRefresh();
                smartRefresh.setNoMoreData(false);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page only moves on when an answer arrives, e.g. once pages 0 and 1 are handled
                // page is 1, and this asks for page 2.
                requestedPage = page + 1;
                String enterpriseId = StringUtils.CS(SPUtils.getString(VipCardListAct.this,"enterprise_id"));
                present.getMallCardByShopId(VipCardListAct.this,cookie,enterpriseId,StringUtils.CS(requestedPage));
                smartRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Back button: throttleFirst passes the first click and drops others within 500 ms, so a quick
     * double tap calls finish once.
     */
    private void initClick() {
        //返回
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>(){
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    /**
     * Left empty; this screen issues only getMallCardByShopId requests.
     */
    @Override
    public void getMemberCardListByMemberId(PackageListBean data, int page) {

    }

    @Override
    public void getMallCardByShopId(VipCardBean data, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        //拿到列表数据
        List<VipCardBean.DataBean> data1 = data.getData().getCardList();
        // allData gathers every page since the last page 0; the adapter gets data1 directly.
        if (page == 0) {
            // A new first page drops all earlier cards and turns load more back on, after the
            // refresh listener switched it off.
            allData.clear();
            smartRefresh.setEnableLoadMore(true);
        }
        allData.addAll(data1);
        // A page other than 0 also builds a new adapter when none exists yet, and that adapter
        // then holds only this page's cards.
        if(page == 0 || adapter == null) {
            if (adapter!= null) {
                adapter = null;
            }
            // Example: page 0 with 4 cards makes a new adapter of 4; page 1 with 3 cards then goes
            // through addData, and both the grid and allData hold 7.
            adapter = new VipCardAdapter(R.layout.activity_vip_card_list_item, data1);
            if(recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
            //显示空页面
            if (data1.size()==0){
                llNoData.setVisibility(View.VISIBLE);
                smartRefresh.setVisibility(View.GONE);
            }else {
                llNoData.setVisibility(View.GONE);
                smartRefresh.setVisibility(View.VISIBLE);
            }
        } else {
            // Uses the adapter created by an earlier page 0 response.
            adapter.addData(data1);
        }
        initAdapter();
    }

    @Override
    public void getCardDebitLogListByCardId(PackageLogListBean data, int page) {

    }

    @Override
    public void getMemberPrepaidCardBagsByMemberId(CardListBean data, int page) {

    }

    private void initAdapter() {
    }


    @Override
    public void getMemberPrepaidCardBagInfoById(CardBean data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields, which stay null until this call.
        ButterKnife.bind(this);

    }
}
