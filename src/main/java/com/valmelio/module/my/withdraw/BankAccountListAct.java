/*
 * Shows the user's bank cards in a paged list with pull-to-refresh and load-more. From the list
 * the user can add, view, edit or delete a card, or set a default card; when launched with
 * select_flag "1", the screen instead returns the tapped card to the caller. Requests go through
 * BankAccountPresent, which answers through listBankAccount, setDefaultBankAccount and
 * deleteBankAccount. A page-1 answer resets allData and builds a new adapter, while later pages
 * append to both, so allData positions match adapter rows. Deleting, setting a default and
 * returning from an edit all reload from page 1 by triggering the refresh listener.
 */
package com.valmelio.module.my.withdraw;

import android.content.Intent;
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
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.PublicDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/***
 * 银行卡列表
 */
public class BankAccountListAct extends BaseMvpActivity<BankAccountPresent> implements BankAccountView {



    /**
     * Created in initView with mView set to this activity, so every answer lands in the
     * BankAccountView methods below.
     */
    private BankAccountPresent present;

    /**
     * Session cookie read from preferences in initView and sent with every request.
     */
    private String cookie;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_package_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.bt_add)
    ColorTextView btAdd;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //刷新加载的辅助工具
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    //当前的数字 用于分页
    private int page;
    /**
     * Page most recently asked for by a refresh or load more, while page only moves when an answer
     * arrives in listBankAccount.
     */
    private int requestedPage;
    //适配器
    private BankAccountAdapter adapter;
    //保存所有的数据 方便管理
    private List<BankAccountListBean.DataBean> allData = new ArrayList<>();

    private PublicDialog publicDialog;

    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.tv_no_data_text)
    TextView tvNoDataText;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * 初始化控件
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("银行卡管理");
        cookie = SPUtils.getString(this, "cookie");
        selectFlag = StringUtils.CS(getIntent().getStringExtra("select_flag"));
        if (selectFlag.equals("1")) {
            showSelectMode();
        }
        // The presenter must exist, with mView set, before autoRefresh below can fire a request.
        present = new BankAccountPresent();
        present.mView = this;

        btAdd.setText("新增银行卡");

        publicDialog = new PublicDialog();


        btAdd.setVisibility(View.VISIBLE);
        initClick();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        page = 1;
        // autoRefresh runs the refresh listener from initRecyclerView, which sets page to 1 before
        // requesting.
        smartRefresh.autoRefresh();
        initRecyclerView();


    }

    private void showSelectMode() {

    }

    private void initRecyclerView() {
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // Page 1 marks a fresh list. Only then does listBankAccount build a new adapter and
            // decide between the list and the empty view. allData is cleared when that response
            // arrives, so its indexes match the new adapter's rows.
            page = 1;
            requestedPage = 1;
            // Load more stays off until page 1 arrives.
            smartRefresh.setEnableLoadMore(false);
            present.listBankAccount(this, cookie, StringUtils.CS(page));
            // Ends the refresh animation at once rather than when the answer arrives, since the
            // rows are filled in later by listBankAccount.
            smartRefresh.finishRefresh();

            // Clears any earlier no-more-data state so load more works again after a reload.
            smartRefresh.setNoMoreData(false);
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one answered; for example, once pages 1 and 2 have
            // arrived, page is 2 and this requests page 3.
            requestedPage = page + 1;
            present.listBankAccount(this, cookie, StringUtils.CS(requestedPage));
            smartRefresh.finishLoadMore();

        });
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            finish();
        });

        RxView.clicks(btAdd).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            isEdit = true;
            Intent intent = new Intent(this, BankAccountSaveAct.class);
            startActivity(intent);
        });
    }


    @Override
    public void listBankAccount(BankAccountListBean bankAccountListBean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        List<BankAccountListBean.DataBean> data = bankAccountListBean.getData();
        if (page == 1) {
            allData.clear();
            smartRefresh.setEnableLoadMore(true);
        }
        allData.addAll(data);
        if (page == 1) {
            if (adapter != null) {
                adapter = null;
            }
            // The adapter starts from the page-1 list while allData is a separate list filled with
            // the same items. For example, page 1 with 10 cards and then page 2 with 5 leaves 15
            // in each, and row 12 is the third card of page 2.
            adapter = new BankAccountAdapter(R.layout.activity_bank_account_list_item, data);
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
            // Appending needs the adapter that an earlier page-1 answer created.
            adapter.addData(data);
        }
        // Runs after every response, so the handlers are set again each time. The adapter is
        // needed here, and it is created by a page-1 response.
        initAdapter();
    }


    private String selectFlag = "";

    private void initAdapter() {
        // Rows are looked up in allData by position, which works because allData and the adapter
        // receive the same items in the same order.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectFlag.equals("1")) {
                // Puts the chosen card into the intent that started this screen and returns it
                // with RESULT_OK.
                Intent intent = getIntent();
                intent.putExtra("bank", allData.get(position));

                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent(this, BankAccountSaveAct.class);
                intent.putExtra("id", allData.get(position).getId());
                // Opens the save screen for viewing only; isEdit stays false, so coming back does
                // not reload.
                intent.putExtra("viewFlag", "view");
                startActivity(intent);
            }
        });
        // Wires the edit, delete and set-default controls of each bound row to the card at that
        // row's position.
        adapter.setItemSelectedCallBack((holder, position) -> {

            LinearLayout editLl = holder.getView(R.id.ll_edit);
            LinearLayout deleteLl = holder.getView(R.id.ll_delede);

            LinearLayout ckeckLl = holder.getView(R.id.ll_check);
            ImageView view = holder.getView(R.id.checkbox);
            TextView view1 = holder.getView(R.id.tv_check_text);

            editLl.setOnClickListener(v -> {
                isEdit = true;
                Intent intent = new Intent(this, BankAccountSaveAct.class);
                intent.putExtra("id", allData.get(position).getId());
                startActivity(intent);
            });
            deleteLl.setOnClickListener(v -> {
                publicDialog.showDialog(this, "是否删除银行卡？", "确认", true, "300");
                // The delete request is sent only after the dialog is confirmed.
                publicDialog.setOnConfirmListener(() -> {
                    present.deleteBankAccount(this, cookie, allData.get(position).getId());
                });
            });

            ckeckLl.setOnClickListener(v -> {
                // On success this leads to setDefaultBankAccount, which reloads so the new default
                // shows.
                present.setDefaultBankAccount(this, cookie, allData.get(position).getId());
            });

        });

    }


    @Override
    public void getBankAccount(BankAccountBean bankAccountBean) {

    }

    @Override
    public void saveBankAccount(BaseBean baseBean) {

    }

    @Override
    public void setDefaultBankAccount(BaseBean baseBean) {
        ToastUtils.showToast("设置成功");
        // Reloads from scratch through the refresh listener; the page-1 answer replaces allData.
        page = 1;
        smartRefresh.autoRefresh();
    }

    @Override
    public void deleteBankAccount(BaseBean baseBean) {
        ToastUtils.showToast("删除成功");

        // Same reload as after setting a default, so the deleted card is gone and positions stay
        // aligned.
        page = 1;
        smartRefresh.autoRefresh();
    }


    /**
     * Set by the add button and the edit control before they open the save screen; onResume then
     * reloads once and clears it.
     */
    private boolean isEdit = false;
    /**
     * 当重新回到这个界面时,才执行
     */
    @Override
    protected void onResume() {
        if (isEdit) {
            smartRefresh.autoRefresh();
            isEdit = false;
        }
        super.onResume();
    }

}
