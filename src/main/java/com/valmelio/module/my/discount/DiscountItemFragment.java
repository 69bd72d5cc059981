/*
 * One tab page listing a member's vouchers, filtered by the state string passed in the fragment's
 * arguments. Each time the page becomes visible, initData reads the cookie and user id from
 * SPUtils, creates a presenter pointed at this fragment and starts a refresh. A refresh asks for
 * page 0 and a load-more asks for the last answered page plus one. The presenter then calls
 * getVouchersByMemberId with the page number it asked for. That call either rebuilds the adapter
 * (page 0) or appends to it.
 */
package com.valmelio.module.my.discount;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DiscountItemFragment extends BaseMvpFragment<DiscountPresent> implements DiscountView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private String cookie;
    private String memberId;
    private DiscountPresent present;
    /**
     * Page number of the most recent response, set in getVouchersByMemberId.
     */
    private int page;
    /**
     * Page number last sent by a load-more.
     */
    private int requestedPage;
    private String args;
    private String state;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.tv_no_data_text)
    TextView tvNoDataText;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_recharge_list_fragment;
    }

    public static DiscountItemFragment getInstance(String args) {
        DiscountItemFragment sf = new DiscountItemFragment();
        Bundle b = new Bundle();
        b.putString("args", args);
        sf.setArguments(b);
        return sf;
    }

    /**
     * Vouchers gathered across pages. It is cleared when page 0 arrives and then refilled from
     * each response.
     */
    private List<DiscountBean.DataBean> allData = new ArrayList<>();

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            llNoData.setVisibility(View.GONE);
            smartRefresh.setVisibility(View.VISIBLE);

            // This runs on every switch to visible, so the presenter is recreated and the list
            // reloads each time.
            initData();

        }
    }

    private DiscountAdapter adapter;

    private void initData() {
        cookie = SPUtils.getString(getActivity(), "cookie");
        present = new DiscountPresent();
        present.mView = this;
        memberId = SPUtils.getString(getActivity(), "userid");
        args = getArguments().getString("args");
        // The first tab is created with "-1", which is sent as an empty state string.
        if (args.equals("-1")) {
            args = "";
        }
        state = args;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The refresh listener installed below resets this to 0 before it sends its request.
        page = 1;
        smartRefresh.autoRefresh();

        initRecyclerView();
    }

    private void initRecyclerView() {
        // A pull-to-refresh resets to page 0; the page 0 response drops accumulated items and
        // rebuilds the adapter instead of appending.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 0;
            requestedPage = 0;
            // Load more stays off until page 0 arrives.
            smartRefresh.setEnableLoadMore(false);
            // The shop page number is always "0", so only the pager for the voucher list moves.
            present.getVouchersByMemberId(this, cookie, memberId, state, "0", "" + page);
            // The refresh animation ends as soon as the request is sent, not when the response
            // arrives.
            smartRefresh.finishRefresh();//走完刷新动画
            smartRefresh.setNoMoreData(false);//取消没有更多的状态
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The next page comes from the last answered page. For example, after page 2 has
            // arrived, this requests page 3.
            requestedPage = page + 1;
            present.getVouchersByMemberId(this, cookie, memberId, state, "0", "" + requestedPage);

            smartRefresh.finishLoadMore();//走完刷新动画
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * Only the first shop in the response is used; an empty shop list on page 0 shows the no-data
     * view.
     */
    @Override
    public void getVouchersByMemberId(DiscountBean bean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        List<DiscountBean.DataBean2> data = bean.getData().getShopIdList();
        if(data.size()!=0){
            // Vouchers are taken only from the first shop.
            List<DiscountBean.DataBean> list = data.get(0).getVoucherList();
            if (page == 0) {
                allData.clear();
                smartRefresh.setEnableLoadMore(true);
            }
            // The adapter is given the page's own list, not the accumulated allData.
            allData.addAll(list);
            if (page == 0) {
                if (adapter != null) {
                    adapter = null;
                }
                adapter = new DiscountAdapter(R.layout.activity_discount_list_item, list,data.get(0));
                if (recyclerView != null) {
                    recyclerView.setAdapter(adapter);
                }

                if (data.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    smartRefresh.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.GONE);
                    smartRefresh.setVisibility(View.VISIBLE);
                }
            } else {
                // Later pages are appended, which relies on an adapter built by an earlier page-0
                // response.
                adapter.addData(list);
            }
            initAdapter();

        } else if (page == 0) {
            smartRefresh.setEnableLoadMore(true);
            llNoData.setVisibility(View.VISIBLE);
            smartRefresh.setVisibility(View.GONE);
        }

    }

    private void initAdapter() {

    }


}
