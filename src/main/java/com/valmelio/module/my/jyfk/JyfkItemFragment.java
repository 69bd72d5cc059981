/*
 * Shows the paged list of exception reports, with a button that opens the report form. Each resume
 * triggers a refresh. The refresh and load-more listeners ask JyfkItemPresent for a page, and
 * getList receives each answer with its page number: page 1 replaces the list and the adapter, and
 * later pages append. allData mirrors the adapter's rows, so a tap can look up the id to send to
 * JyfkDetailActivity.
 */
package com.valmelio.module.my.jyfk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpFragment;
import com.valmelio.util.SPUtils;
import com.valmelio.view.ColorTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class JyfkItemFragment extends BaseMvpFragment<JyfkItemPresent> implements JyfkItemView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Last page number that has arrived; load more asks for this plus one.
     */
    private int page;
    private int requestedPage;
    private String cookie;
    private JyfkItemAdapter adapter;
    @BindView(R.id.bt_sure)
    ColorTextView btSure;
    /**
     * Holds the same rows as the adapter, in the same order, as long as pages arrive in request
     * order; item clicks index into it by position.
     */
    private List<JyfkItemBean.DataBean> allData = new ArrayList<>();
    @BindView(R.id.ll_no_data)
    LinearLayout noDataLl;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    private JyfkItemPresent present;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_yjfk;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        cookie = SPUtils.getString(getActivity(), "cookie");
        present = new JyfkItemPresent();
        present.mView = this;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        initRecyclerView();
        btSure.setText("异常上报");
        initClick();
    }

    private void initClick() {
        // throttleFirst ignores further taps within 500 ms of the one that opened the form, so a
        // double tap starts only one activity.
        RxView.clicks(btSure).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o->{
            Intent intent = new Intent(getActivity(), AddYjfkActivity.class);
            startActivity(intent);

        });

    }


    @Override
    public void onResume() {
        super.onResume();

        page = 1;
        // autoRefresh fires the refresh listener, so coming back from the form or the detail
        // screen reloads from page 1.
        smartRefreshLayout.autoRefresh();
    }

    private void initAdapter() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), JyfkDetailActivity.class);
            intent.putExtra("id", allData.get(position).getId());
            startActivity(intent);

        });

    }

    //初始化RecyclerView
    private void initRecyclerView() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestedPage = 1;
            // Load more stays off until page 1 arrives.
            smartRefreshLayout.setEnableLoadMore(false);
            present.getList(JyfkItemFragment.this, cookie, page);
            // Both finish calls run as soon as the request is sent, not when it returns, so the
            // indicator closes before the data arrives.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setNoMoreData(false);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: after page 2 has arrived, page is 2 and this requests page 3.
            requestedPage = page + 1;
            present.getList(JyfkItemFragment.this, cookie, requestedPage);
            smartRefreshLayout.finishLoadMore();
        });
    }

    /**
     * 异常反馈列表数据
     *
     * @param bean
     */

    @Override
    public void getList(JyfkItemBean bean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        final List<JyfkItemBean.DataBean> data = bean.getData();
        if (page == 1) {
            allData.clear();
            smartRefreshLayout.setEnableLoadMore(true);
        }
        allData.addAll(data);
        if (page == 1) {
            if (adapter != null) {
                adapter = null;
            }
            // The new adapter wraps the response's own list, so allData stays a separate list
            // holding the same rows.
            adapter = new JyfkItemAdapter(R.layout.fragment_yjfk_item, data);
            recyclerView.setAdapter(adapter);

            // An empty first page hides the whole refresh layout and shows the no-data view
            // instead.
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

        // Registers the click listener again after every page; each call replaces the adapter's
        // previous listener.
        initAdapter();
    }
    @Override
    public void getSuggestList(SuggestBean bean, int page) {

    }
}
