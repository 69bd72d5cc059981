/*
 * One tab of the route list, filtered by the args value given to getInstance. Each time the tab
 * becomes visible, initData builds a fresh presenter and dialog, reads the cookie and starts a
 * refresh. The refresh and load-more listeners ask the presenter for a page, and its answer comes
 * back through getXlInfo. Page 1 replaces allData and the adapter, while later pages append to
 * both, so row positions index allData. Delete and enable actions ask for confirmation, and their
 * success callbacks reload from page 1.
 */
package com.valmelio.module.xlgl;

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

public class XlglItemFragment extends BaseMvpFragment<XlglItemPresent> implements XlglItemView {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout noDataLl;

    private XlglItemAdapter adapter;

    /**
     * Last page answered; load more asks for page + 1.
     */
    private int page;
    private int requestedPage;
    private String args;
    /**
     * Every row loaded so far, in the same order as the adapter's rows.
     */
    private List<XlglItemBean.DataBean> allData = new ArrayList<>();
    private PublicDialog publicDialog;
    private String cookie;
    private XlglItemPresent present;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_hylb_item;
    }

    /**
     * The filter is stored under "args" and read back in initData.
     */
    public static XlglItemFragment getInstance(String args) {
        XlglItemFragment sf = new XlglItemFragment();
        Bundle b = new Bundle();
        b.putString("args", args);
        sf.setArguments(b);
        return sf;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            noDataLl.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            // Runs on every show, so the presenter, dialog and cookie are recreated each time.
            initData();
        }
    }

    private void initData() {
        publicDialog = new PublicDialog();
        cookie = SPUtils.getString(getActivity(), "cookie");
        present = new XlglItemPresent();
        // Links the presenter to this fragment so its answers reach getXlInfo, deleteXl and
        // changeXl.
        present.mView = this;
        Bundle bundle = this.getArguments();
        page = 1;
        args = bundle.getString("args");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        smartRefreshLayout.autoRefresh();
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        // Coming back to the tab, for example from the add screen, reloads from page 1.
        smartRefreshLayout.autoRefresh();
    }

    private void initAdapter(){
        adapter.setItemSelectedCallBack((helper, position) -> {
            TextView czTv1 = helper.getView(R.id.tv_cz1);
            TextView czTv2 = helper.getView(R.id.tv_cz2);
            // position is the adapter layout position, and it matches allData because both lists
            // grow the same way. For example, 10 rows from page 1 and 5 from page 2 make row 12
            // allData.get(12).
            if (allData.size()>0) {
                XlglItemBean.DataBean dataBean = allData.get(position);
                String source_status = dataBean.getIs_use();
                // "0" rows offer enabling and "1" rows offer disabling; both show the delete view.
                if (source_status.equals("0")) {//未用线路
                    czTv1.setVisibility(View.VISIBLE);
                    czTv2.setText("启用");
                } else if (source_status.equals("1")) {//在用线路
                    czTv1.setVisibility(View.VISIBLE);
                    czTv2.setText("不启用");
                }

                czTv1.setOnClickListener(v -> {
                    publicDialog.showDialog(getActivity(), "是否删除线路？", "确认",true,"300");
                    // The one dialog is shared by all rows, so each tap sets the confirm action
                    // for the row just tapped.
                    publicDialog.setOnConfirmListener(() -> {
                        present.deleteXl(this, cookie, dataBean.getId());
                    });
                });

                czTv2.setOnClickListener(v -> {
                    publicDialog.showDialog(getActivity(), "是否改变在用线路当前状态？", "确认",true,"300");
                    publicDialog.setOnConfirmListener(() -> {
                        present.changeZyXl(this, cookie, dataBean.getId());
                    });
                });

            }
        });
    }


    private void initRecyclerView() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The page is reset before the request. The refresh indicator is finished
            // immediately, not when the response arrives.
            page = 1;
            requestedPage = 1;
            // Load more stays off until page 1 arrives.
            smartRefreshLayout.setEnableLoadMore(false);
            present.getXlInfo(this, cookie, page,args);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setNoMoreData(false);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the next page; its answer sets page to that page and appends.
            requestedPage = page + 1;
            present.getXlInfo(this, cookie, requestedPage,args);
            // Like refresh, load more ends its indicator at once instead of waiting for the
            // answer.
            smartRefreshLayout.finishLoadMore();
        });
    }

    @Override
    public void getXlInfo(XlglItemBean bean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        List<XlglItemBean.DataBean> data = bean.getData();
        // A page-1 answer drops rows from earlier pages before appending.
        if (page == 1) {
            allData.clear();
            smartRefreshLayout.setEnableLoadMore(true);
        }
        allData.addAll(data);

        if (page == 1) {
            if (adapter != null) {
                adapter = null;
            }
            // A new adapter on each page 1 has no callback, which is why initAdapter runs after
            // every answer.
            adapter = new XlglItemAdapter(R.layout.fragment_xlgl_item_item, data);
            recyclerView.setAdapter(adapter);
            // An empty first page swaps the list for the no-data view; onFragmentVisibleChange
            // swaps them back when the tab is shown again.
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

        initAdapter();

    }

    @Override
    public void deleteXl() {
        // The list is reloaded so the deleted row disappears. autoRefresh runs the refresh
        // listener, which also sets page to 1.
        page = 1;
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void changeXl() {
        page = 1;
        smartRefreshLayout.autoRefresh();
    }
}
