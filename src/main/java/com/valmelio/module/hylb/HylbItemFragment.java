/*
 * Shows one tab of an order list whose kind is the "args" string given to getInstance, loading it
 * page by page into a RecyclerView inside a pull-to-refresh layout. Each time the tab becomes
 * visible, initData builds a presenter and, for kinds "0" and "2", wires refresh and load-more
 * listeners that call it. The presenter answers through onGetHylb with the page it asked for. That
 * callback keeps allData in step with the adapter's rows, so click handlers can read allData by
 * row position.
 */
package com.valmelio.module.hylb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.valmelio.base.BaseListSearch;
import com.valmelio.base.BaseMvpFragment;
import com.valmelio.module.order.OrderDetailActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HylbItemFragment extends BaseMvpFragment<HylbItemPresent> implements HylbItemView, BaseListSearch {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout noDataLl;
    @BindView(R.id.tv_no_data_text)
    TextView noDataTextTv;
    private HylbItemAdapter adapter;
    private HylbItemPresent present;
    private List<HylbItemBean.DataBean> datas = new ArrayList<>();
    /**
     * Holds every row loaded since the last page-1 answer, in adapter order; taps and buttons read
     * item ids from it by position.
     */
    private List<HylbItemBean.DataBean> allData = new ArrayList<>();
    private String cookie, args;
    /**
     * Holds the last page whose answer arrived, set in onGetHylb.
     */
    private int page;
    private int requestedPage;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_hylb_item;
    }

    /**
     * The kind stored under "args" is read by initData, sent to the server as the user type, and
     * picks the button labels and tap targets.
     */
    public static HylbItemFragment getInstance(String s) {
        HylbItemFragment sf = new HylbItemFragment();
        Bundle b = new Bundle();
        b.putString("args", s);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Setup runs on every show, so a fresh presenter replaces the old one and the list
        // restarts from page 1.
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        cookie = SPUtils.getString(getActivity(), "cookie");
        present = new HylbItemPresent();
        // The presenter reports back through mView, so this must be set before any request is
        // sent.
        present.mView = this;
        args = getArguments().getString("args");
        // Only kinds "0" and "2" load a list; any other kind, such as "1", shows the empty view
        // and attaches no listeners.
        if (args.equals("2") || args.equals("0")) {
            page = 1;
            datas.clear();
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            smartRefreshLayout.autoRefresh();
            initRecyclerView();
        } else {
            noDataLl.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    private void initAdapter() {
        // Kind "2" opens HylbItemDetailActivity with its kind as flag; any other kind opens
        // OrderDetailActivity flagged "distribute"; both pass the row id from allData.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                if (args.equals("2")) {
                    Intent intent = new Intent(getActivity(), HylbItemDetailActivity.class);
                    intent.putExtra("id", allData.get(position).getId());
                    intent.putExtra("flag", args);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("id", allData.get(position).getId());
                    intent.putExtra("flag", "distribute");
                    startActivity(intent);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        // For each bound row, sets the action buttons by kind: "0" shows one button, "1" shows
        // both, "2" shows one bid button, and other kinds keep the layout's visibility.
        adapter.setItemSelectedCallBack((helper, position) -> {
            try {
                TextView cz1Text = helper.getView(R.id.tv_cz1);
                TextView cz2Text = helper.getView(R.id.tv_cz2);
                if (args.equals("0")) {
                    cz1Text.setVisibility(View.GONE);
                    cz2Text.setVisibility(View.VISIBLE);
                    cz2Text.setText("抢单");
                } else if (args.equals("1")) {
                    cz1Text.setVisibility(View.VISIBLE);
                    cz2Text.setVisibility(View.VISIBLE);
                    cz2Text.setText("接单");
                    cz1Text.setText("拒单");
                } else if (args.equals("2")) {
                    cz1Text.setVisibility(View.GONE);
                    cz2Text.setVisibility(View.VISIBLE);
                    cz2Text.setText("去竞价");
                }
                cz1Text.setOnClickListener(view -> {

                });
                cz2Text.setOnClickListener(view -> {
                    // Kind "0" takes the order with the row's id and vehicle id, and qdSuccess
                    // then reloads; kind "2" opens BidActivity with the whole row as "info".
                    if (args.equals("0")) {
                        present.qd(this, cookie, allData.get(position).getId(), allData.get(position).getVehicle_id());
                    } else if (args.equals("1")) {

                    } else if (args.equals("2")) {
                        Intent intent = new Intent(getActivity(), BidActivity.class);
                        intent.putExtra("info", allData.get(position));
                        startActivity(intent);
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    private void initRecyclerView() {
        // The spinner closes as soon as the page-1 request is sent, without waiting for the
        // answer, and the no-more-data flag is cleared.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            requestedPage = 1;
            // Load more stays off until page 1 arrives.
            smartRefreshLayout.setEnableLoadMore(false);
            present.getHylb(this, cookie, page, args);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setNoMoreData(false);
        });
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Asks for the page after the last one loaded, so after pages 1 and 2 the next pull asks
            // for 3.
            requestedPage = page + 1;
            present.getHylb(this, cookie, requestedPage, args);
            // Rows arrive later and are appended in onGetHylb.
            smartRefreshLayout.finishLoadMore();

        });
    }

    @Override
    public void onListSearch(String stime, String etime, String lxr) {

    }

    @Override
    public void onGetHylb(HylbItemBean hylbBean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        try {
            List<HylbItemBean.DataBean> data = hylbBean.getData();
            if (page == 1) {
                allData.clear();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            allData.addAll(data);
            if (page == 1) {
                if (adapter != null) {
                    adapter = null;
                }
                adapter = new HylbItemAdapter(R.layout.fragment_hylb_item_item, data, args);
                recyclerView.setAdapter(adapter);
                // An empty first page swaps the list for the empty-data view; a non-empty one
                // restores the list.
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
            // Listeners are attached after every answer because page 1 replaces the adapter
            // object.
            initAdapter();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onJiedSuccess() {
        page = 1;
        // The refresh listener sets page to 1 again itself before requesting.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void qdSuccess() {
        ToastUtils.showToast("抢单成功");
        page = 1;
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        smartRefreshLayout.autoRefresh();
    }
}
