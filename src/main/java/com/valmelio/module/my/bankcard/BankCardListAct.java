/*
 * Shows the user's saved withdrawal accounts as a paged, pull-to-refresh list, and lets them
 * search, add, edit, delete or mark one as default. Every request goes through
 * BankCardListPresent, which calls back into the BankCardListView methods here. Each successful
 * change ends in autoRefresh, which fires the refresh listener and reloads page 1. The page
 * counter is shared by the refresh, load-more and search handlers and is reset from each answer.
 * allData mirrors the adapter's rows so that per-row click handlers can find the clicked item's
 * id.
 */
package com.valmelio.module.my.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.PublicDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 银行卡管理
 */
public class BankCardListAct extends BaseMvpActivity<BankCardListPresent> implements BankCardListView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.tv_no_data_text)
    TextView tvNoDataText;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.bt_add_bankcard)
    ColorTextView btAddBankcard;

    /**
     * Page of the most recent list request; load more increments it before asking, and
     * listBankAccountFail rolls it back.
     */
    private int page;
    private String flag;
    private BankCardListPresent present;
    /**
     * Read once in initView and sent with every presenter call.
     */
    private String cookie;
    private BankCardListAdapter adapter;
    /**
     * Every row loaded so far, in list order. Row click handlers index into it by adapter
     * position, so it must stay in step with the adapter's data. It is cleared when a page-1
     * answer arrives.
     */
    private List<BankCardListBean.DataBean> allData = new ArrayList<>();
    private PublicDialog publicDialog;
    private int currentPosition = -1;
    private boolean isCLickSure;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bank_card_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("银行卡管理");
        cookie = SPUtils.getString(this, "cookie");
        present = new BankCardListPresent();
        present.mView = this;
        publicDialog = new PublicDialog();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initRecycler();
        initClick();
    }

    private void initClick() {
        // throttleFirst drops further taps within 500 ms of the first, so a double tap cannot send
        // two requests or open two editors.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    finish();
                });
        RxView.clicks(tvSearch).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // A search restarts at page 1, so its answer replaces the list instead of
                    // appending to it.
                    page = 1;
                    present.listBankAccount(BankCardListAct.this, cookie, String.valueOf(page), etSearch.getText().toString().trim());
                });
        RxView.clicks(btAddBankcard).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(this, BankCardEditAct.class);
                    intent.putExtra("flag", "1");
                    startActivity(intent);
                });
    }

    private void initRecycler() {
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The page-1 response clears allData, so positions start at 0 for the new first page.
            page = 1;
            // Load more stays off until page 1 arrives.
            smartRefresh.setEnableLoadMore(false);
            present.listBankAccount(BankCardListAct.this, cookie, String.valueOf(page), etSearch.getText().toString().trim());
            // finishRefresh runs right after the request is sent, not when the answer arrives, so
            // the spinner closes before the list changes.
            smartRefresh.finishRefresh();
            smartRefresh.setNoMoreData(false);
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Increments before asking. If the request fails, listBankAccountFail steps back, so
            // the next load more asks for the same page again: page 3 fails, page drops to 2, and
            // the next try asks for 3.
            page++;
            present.listBankAccount(BankCardListAct.this, cookie, String.valueOf(page), etSearch.getText().toString().trim());
            smartRefresh.finishLoadMore();
        });
    }

    private void initAdapter() {
        // Called after every list answer, so these listeners are registered again on each adapter,
        // including a freshly built one.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            currentPosition = position;
            adapter.notifyDataSetChanged();
            isCLickSure = true;
            btAddBankcard.setContentColorResource(R.color.C052149);
        });
        // Runs on every bind. The position captured here is the row's layout position at bind
        // time, and it indexes allData, which holds the same rows in the same order.
        adapter.setItemSelectedCallBack((holder, position) -> {
            LinearLayout editLl = holder.getView(R.id.ll_edit);
            LinearLayout deleteLl = holder.getView(R.id.ll_delete);
            LinearLayout ckeckLl = holder.getView(R.id.ll_check);
            ImageView checkbox = holder.getView(R.id.checkbox);
            TextView checkText = holder.getView(R.id.tv_check_text);
            editLl.setOnClickListener(v -> {
                String id = allData.get(position).getId();
                present.getBankAccount(this, cookie, id);
            });
            deleteLl.setOnClickListener(v -> {
                // The delete request only goes out after the dialog is confirmed. The confirm
                // listener is replaced each time a delete area is tapped, so it targets the last
                // tapped row.
                publicDialog.showDialog(this, "是否删除银行卡？", "确认", true, "300");
                publicDialog.setOnConfirmListener(() -> {
                    present.deleteBankAccount(this, cookie, allData.get(position).getId());
                });
            });
            ckeckLl.setOnClickListener(v -> {
                present.setDefaultBankAccount(this, cookie, allData.get(position).getId());
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        // Reloads on every return to the screen, so changes made in BankCardEditAct show up;
        // autoRefresh invokes the refresh listener above.
        smartRefresh.autoRefresh();
    }

    @Override
    public void listBankAccount(BankCardListBean bean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        List<BankCardListBean.DataBean> data = bean.getData();
        // Page 1 resets allData and turns load more back on after the refresh listener turned it
        // off.
        if (page == 1) {
            allData.clear();
            smartRefresh.setEnableLoadMore(true);
        }
        allData.addAll(data);
        if (page == 1) {
            if (adapter != null) {
                adapter = null;
            }
            // A new adapter gets the page-1 list itself, and later pages are appended with
            // addData. The empty view replaces the refresh layout only when page 1 has no rows; an
            // empty later page just adds nothing.
            adapter = new BankCardListAdapter(R.layout.activity_bank_card_item, data, flag);
            recyclerView.setAdapter(adapter);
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
        initAdapter();
    }

    @Override
    public void listBankAccountFail() {
        // Page 1 is never lowered, so a failed refresh keeps page at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void deleteBankAccount(BaseBean bean) {
        ToastUtils.showToast("删除成功");
        // Reloads from page 1 so the removed row and any new default show as the server now has
        // them.
        page = 1;
        smartRefresh.autoRefresh();
    }

    @Override
    public void setDefaultBankAccount(BaseBean bean) {
        ToastUtils.showToast("设置成功");
        page = 1;
        smartRefresh.autoRefresh();
    }

    @Override
    public void getBankAccount(BankCardBean bean) {
        // Opens the editor with flag "2" and the fetched account, whereas the add button passes
        // flag "1" and no entity.
        BankCardBean.DataBean data = bean.getData();
        Intent intent = new Intent(this, BankCardEditAct.class);
        intent.putExtra("flag", "2");
        intent.putExtra("entity", data);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }
}
