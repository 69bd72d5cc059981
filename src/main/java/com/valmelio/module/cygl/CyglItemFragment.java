/*
 * Shows one page-by-page list of vehicle sources, with pull-to-refresh, load-more and deletion of
 * an entry. Refresh and load-more ask the presenter for a page, and the answer comes back through
 * getCyList. That method rebuilds the adapter for page 1 or appends for later pages, keeping
 * allData in step with the adapter's rows. Row buttons are wired through the adapter's bind
 * callback, which looks the record up in allData by row position. A confirmed delete calls the
 * presenter, whose success callback starts a fresh page-1 load, and the args string from
 * getInstance goes unchanged with every list request.
 */
package com.valmelio.module.cygl;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.base.BaseMvpFragment;
import com.valmelio.util.SPUtils;
import com.valmelio.view.PublicDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 车源列表
 */
public class CyglItemFragment extends BaseMvpFragment<CyglItemPresent> implements CyglItemView {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_no_data)
    LinearLayout noDataLl;

    private CyglItemAdapter adapter;

    /**
     * Holds the same rows in the same order as the adapter; the row callback indexes it by layout
     * position, so both must get the same clears and appends.
     */
    private List<CyglItemBean.DataBean> allData = new ArrayList<>();
    private String args;
    private PublicDialog publicDialog;
    /**
     * Last page whose answer arrived; load-more asks for the page after it.
     */
    private int page;
    private int requestedPage;
    private String cookie;
    private CyglItemPresent present;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_hylb_item;
    }

    /**
     * Stores the filter string in the arguments bundle, and initView reads it back through
     * getArguments(), so the fragment must be created through this method.
     */
    public static CyglItemFragment getInstance(String args) {
        CyglItemFragment fragment = new CyglItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        publicDialog = new PublicDialog();
        cookie = SPUtils.getString(getActivity(), "cookie");
        // The presenter gets its view by a direct field assignment, which must happen before
        // onResume issues the first list request.
        present = new CyglItemPresent();
        present.mView = this;
        args = getArguments().getString("args");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page whenever the fragment resumes; autoRefresh fires the refresh
        // listener set in initRecyclerView.
        page = 1;
        smartRefreshLayout.autoRefresh();
    }

    private void initAdapter() {
        // Set again after every response because page 1 replaces the adapter; it runs on each bind
        // and picks the visible buttons for that row.
        adapter.setItemSelectedCallBack((BaseViewHolder holder, int layoutPosition) -> {
            TextView tv1 = holder.getView(R.id.tv_cz1);
            TextView tv2 = holder.getView(R.id.tv_cz2);
            CyglItemBean.DataBean dataBean = allData.get(layoutPosition);
            if (dataBean.getSource_status().equals("0")) {
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                tv2.setText("开放车源");
            } else {
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.GONE);
                tv2.setText("停止找货");
            }
            //删除车源
            tv1.setOnClickListener(v -> {
                // The confirm listener is replaced on each tap, so confirming deletes the record
                // of the most recently tapped row.
                publicDialog.showDialog(getActivity(), "是否删除车源？", "确认", true, "300");
                publicDialog.setOnConfirmListener(() -> present.deleteCt(this, cookie, dataBean.getId()));
            });
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        });

    }

    private void initRecyclerView() {
        // getCyList appends every response to allData, and clears it first for page 1.
        smartRefreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            page = 1;
            requestedPage = 1;
            // Load more stays off until page 1 arrives.
            smartRefreshLayout.setEnableLoadMore(false);
            present.gtCylist(this, cookie, page, args);
            // Ends the refresh animation right after issuing the request, not when the answer
            // arrives.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setNoMoreData(false);
        });
        smartRefreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // Pages start at 1, and the number is raised once the requested page arrives.
            requestedPage = page + 1;
            present.gtCylist(this, cookie, requestedPage, args);
            smartRefreshLayout.finishLoadMore();
        });
    }

    @Override
    public void getCyList(CyglItemBean cyglItemBean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        List<CyglItemBean.DataBean> data = cyglItemBean.getData();
        if (page == 1) {
            allData.clear();
            smartRefreshLayout.setEnableLoadMore(true);
        }
        allData.addAll(data);
        if (page == 1) {
            if (adapter != null) {
                adapter = null;
            }
            // Page 1 gets a new adapter backed by the response list, while later pages append
            // through addData.
            adapter = new CyglItemAdapter(R.layout.fragment_cygl_item_item, data);
            recyclerView.setAdapter(adapter);
            // An empty first page hides the whole refresh layout and shows the no-data view
            // instead.
            if (data.size() == 0){
                noDataLl.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            } else {
                noDataLl.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.addData(data);
        }
        initAdapter();
    }

    @Override
    public void deleteCy() {
        // After a successful delete, the list is reloaded from page 1 so allData and the rows
        // match the server again.
        page = 1;
        smartRefreshLayout.autoRefresh();
    }
}
