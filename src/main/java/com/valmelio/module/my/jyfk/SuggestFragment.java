package com.valmelio.module.my.jyfk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * 意见反馈列表
 */
public class SuggestFragment extends BaseMvpFragment<JyfkItemPresent> implements JyfkItemView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.tv_no_data_text)
    TextView tvNoDataText;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.bt_sure)
    ColorTextView btSure;

    private SuggestAdapter adapter;
    private String cookie;
    /**
     * page starts at 1 and rises by one per load-more; refresh and onResume reset it to 1.
     */
    private int page;//页码
    private int requestedPage;
    private JyfkItemPresent present;
    /**
     * allData holds every item loaded across pages in row order, so a click position maps to its
     * item. It is cleared when a page-1 answer arrives.
     */
    private List<SuggestBean.DataBean> allData = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_yjfk;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        cookie = SPUtils.getString(getActivity(), "cookie");
        present = new JyfkItemPresent();
        present.mView = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        page = 1;
        initRecyclerView();
        btSure.setText("建议反馈");
        initClick();
    }

    //反馈按钮，打开新建反馈页
    private void initClick() {
        RxView.clicks(btSure).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            startActivity(new Intent(getActivity(), SuggestAct.class));
        });
    }

    private void initAdapter() {
        //列表item点击跳转详情
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < 0 || position >= allData.size()) {
                return;
            }
            Intent intent = new Intent(getActivity(), SuggestAct.class);
            intent.putExtra("content",allData.get(position).getFeedback_content());
            startActivity(intent);
        });
    }

    private void initRecyclerView() {
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestedPage = 1;
            // Load more stays off until page 1 arrives.
            smartRefreshLayout.setEnableLoadMore(false);
            present.getSuggestList(this, cookie, page);
            // finishRefresh runs right after the request is sent, not when data arrives, so the
            // spinner stops before the list updates.
            smartRefreshLayout.finishRefresh();

            // Clears the no-more-data state after a refresh, in case it was set earlier (load more
            // itself comes back on with page 1).
            smartRefreshLayout.setNoMoreData(false);
        });

        //上啦加载
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The next page is asked for without checking whether more data exists; page is raised
            // when it arrives.
            requestedPage = page + 1;
            present.getSuggestList(this, cookie, requestedPage);
            smartRefreshLayout.finishLoadMore();
        });
    }

    @Override
    public void getList(JyfkItemBean classifyBean, int page) {

    }

    @Override
    public void getSuggestList(SuggestBean bean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        List<SuggestBean.DataBean> data = bean.getData();
        if (page == 1) {
            allData.clear();
            smartRefreshLayout.setEnableLoadMore(true);
        }
        // Added before the adapter update below so allData keeps the same order as the adapter rows.
        allData.addAll(data);

        // Page 1 builds a new adapter over this page's rows and shows the empty state when there
        // are none. Later pages append to the existing adapter.
        if (page == 1) {
            if (adapter != null) {
                adapter = null;
            }
            adapter = new SuggestAdapter(R.layout.fragment_suggest, data);
            recyclerView.setAdapter(adapter);
            if (data.size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.addData(data);
        }
        // The click listener is set again on every response because page 1 replaces the adapter.
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        // Returning from SuggestAct reloads page 1, so newly submitted feedback appears.
        // autoRefresh runs the refresh listener; allData is cleared when the page-1 answer arrives.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

}
