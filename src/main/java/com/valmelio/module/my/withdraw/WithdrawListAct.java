/*
 * Shows a paged list of withdrawal requests and lets the user add, view, edit, confirm or delete
 * them. Pull-to-refresh and load-more call the presenter's listWithdrawOfIncome, and its callback
 * of the same name either rebuilds the adapter (page 1) or appends to it, mirroring every row into
 * allData. Confirm and delete go through a PublicDialog prompt, then a six-field security code
 * dialog whose digits commit joins and sends to the presenter. The success callbacks reload page 1
 * and dismiss dialog1, the dialog most recently built by showAccountPayDialog.
 */
package com.valmelio.module.my.withdraw;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.module.my.recharge.SafeCodeAct;
import com.valmelio.module.my.recharge.SafeCodeBean;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.PublicDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

//提现列表
public class WithdrawListAct extends BaseMvpActivity<WithdrawPresent> implements WithdrawView {

    /**
     * Views bound by ButterKnife.bind in onCreate; the layout from getLayoutID must contain every
     * one of these ids.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.bt_add)
    ColorTextView btAdd;
    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.tv_no_data_text)
    TextView tvNoDataText;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Session value read from SPUtils under the key "cookie" in initView and passed as-is to every
     * presenter request.
     */
    private String cookie;

    /**
     * Replaced with a new instance on each page-1 response; later pages are appended to whichever
     * instance is current.
     */
    private WithdrawAdapter adapter;
    private List<WithdrawListBean.DataBean> allData = new ArrayList<>();
    /**
     * Last page whose response has arrived, or 1 after a refresh resets it; load-more computes the
     * next request from it.
     */
    private int page;
    /**
     * Page most recently asked for by the refresh or load-more listener.
     */
    private int requestedPage;
    /**
     * One PublicDialog serves both the delete and the confirm prompt; each click sets its own
     * confirm listener before showing it.
     */
    private PublicDialog publicDialog;
    /**
     * Built in initView with mView set directly to this activity, so presenter results come back
     * through the WithdrawView methods below.
     */
    private WithdrawPresent present;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_package_list;
    }

    /**
     * Set before opening WithdrawSaveAct so onResume reloads the list once when the user comes
     * back.
     */
    private boolean isEdit = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("提现申请列表");
        cookie = SPUtils.getString(this, "cookie");
        present = new WithdrawPresent();
        present.mView = this;
        btAdd.setText("提现申请");
        publicDialog = new PublicDialog();
        btAdd.setVisibility(View.VISIBLE);
        initClick();
        // The layout manager must be set before any adapter arrives from the first response.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The refresh listener sets page to 1 and loads the fresh list.
        page = 1;
        // The refresh listener that does the load is registered by initRecyclerView on the next
        // line, so this relies on SmartRefreshLayout invoking it after autoRefresh returns.
        smartRefresh.autoRefresh();
        initRecyclerView();
    }

    private void initRecyclerView() {
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // A pull-to-refresh resets page to 1. listWithdrawOfIncome treats page 1 as a fresh
            // load and builds a new adapter. Any other page value is appended to the current
            // adapter instead.
            page = 1;
            requestedPage = 1;
            // Load more stays off until page 1 arrives.
            smartRefresh.setEnableLoadMore(false);
            // The page number goes over as a string via StringUtils.CS; the last two arguments are
            // passed empty.
            present.listWithdrawOfIncome(this, cookie, StringUtils.CS(page), "", "");
            // finishRefresh runs right after the request call, not in the response callback; the
            // rows change later in listWithdrawOfIncome.
            smartRefresh.finishRefresh();
            // Clears any earlier no-more-data state so the load-more footer works again for the
            // reloaded list.
            smartRefresh.setNoMoreData(false);
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Each load-more asks for the page after the last one loaded.
            requestedPage = page + 1;
            present.listWithdrawOfIncome(this, cookie, StringUtils.CS(requestedPage), "", "");
            // As with refresh, the footer is closed as soon as the request is issued.
            smartRefresh.finishLoadMore();
        });
    }

    private void initClick() {
        // throttleFirst keeps only the first tap in each 500 ms window, so a double tap cannot
        // finish or open a screen twice.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            finish();
        });
        RxView.clicks(btAdd).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            // Opening the add screen marks the list for a reload in onResume.
            isEdit = true;
            Intent intent = new Intent(this, WithdrawSaveAct.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate so the bound fields refer to the views of the content set
        // there.
        ButterKnife.bind(this);
    }

    /**
     * Left empty; these WithdrawView callbacks have no use on this screen.
     */
    @Override
    public void myIncomeAndWithdraw(IncomeAndWithdrawBean bean) {

    }

    @Override
    public void listWithdrawOfIncome(WithdrawListBean bean, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        List<WithdrawListBean.DataBean> data = bean.getData();
        // allData collects every page in arrival order, so a row position also indexes the
        // matching item here. It is cleared when a page-1 response arrives, so it stays aligned
        // with the adapter's rows.
        if (page == 1) {
            allData.clear();
            // Load-more was turned off by the refresh listener and is turned back on only once
            // page 1 is in.
            smartRefresh.setEnableLoadMore(true);
        }
        allData.addAll(data);
        if (page == 1) {
            if (adapter != null) {
                // The old adapter is simply dropped; the new one starts from this page's rows
                // only.
                adapter = null;
            }
            adapter = new WithdrawAdapter(R.layout.activity_withdraw_list_item, data);
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
            //空数据显示
            if (data.size() == 0) {
                // The empty view is chosen only on page 1. An empty later page leaves the list on
                // screen.
                llNoData.setVisibility(View.VISIBLE);
                smartRefresh.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.GONE);
                smartRefresh.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages are appended to the adapter built on page 1. This branch depends on a
            // page-1 response having arrived first.
            adapter.addData(data);
        }
        // Runs after every response, so the click and item callbacks are installed again on the
        // current adapter each time.
        initAdapter();
    }

    /**
     * Set only in showAccountPayDialog; the confirm and cancel callbacks dismiss it, so they
     * expect that dialog to have been shown first.
     */
    AlertDialog dialog1;

    @Override
    public void getWithdrawOfIncome(WithdrawBean bean) {

    }

    private void initAdapter() {
        // A plain row tap opens the form in read mode through the "viewFlag" extra; isEdit is not
        // set, so returning from it does not reload.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(this, WithdrawSaveAct.class);
            intent.putExtra("id", allData.get(position).getId());
            intent.putExtra("viewFlag","view");
            startActivity(intent);
        });
        // The callback gets a row's holder and position and attaches edit, delete and confirm
        // click handlers to that row; position indexes allData.
        adapter.setItemSelectedCallBack((baseViewHolder, position) -> {
            LinearLayout editLl = baseViewHolder.getView(R.id.ll_edit);
            LinearLayout deleteLl = baseViewHolder.getView(R.id.ll_delede);
            LinearLayout confirml = baseViewHolder.getView(R.id.ll_confirm);
            editLl.setOnClickListener(view -> {
                // Editing also marks the list for a reload on return.
                isEdit = true;
                Intent intent = new Intent(this, WithdrawSaveAct.class);
                intent.putExtra("id", allData.get(position).getId());
                startActivity(intent);
            });
            deleteLl.setOnClickListener(view -> {
                // The delete prompt leads to the code dialog with flag "2", which commit maps to
                // cancelWithdrawOfIncome.
                publicDialog.showDialog(this, "是否删除提现申请？", "确认", true, "300");
                publicDialog.setOnConfirmListener(() -> {
                    showAccountPayDialog("2", allData.get(position).getId());
                });
            });
            confirml.setOnClickListener(view -> {
                // The confirm prompt leads to the code dialog with flag "1", which commit maps to
                // confirmWithdrawOfIncome.
                publicDialog.showDialog(this, "是否确认提现申请？", "确认", true, "300");
                publicDialog.setOnConfirmListener(() -> {
                    showAccountPayDialog("1", allData.get(position).getId());
                });
            });
        });
    }

    @Override
    public void getWithdrawBasicConfig(WithdrawBasicConfigBean bean) {

    }

    @Override
    public void saveWithdrawOfIncome(BaseBean bean) {

    }

    @Override
    public void confirmWithdrawOfIncome(BaseBean bean) {
        // Resetting page to 1 before autoRefresh makes the reload replace the list rather than
        // append to it.
        page = 1;
        smartRefresh.autoRefresh();
        ToastUtils.showToast("提现申请提交成功");
        // Closes the code dialog only after the server reports success, so a failed request leaves
        // it open.
        dialog1.dismiss();
    }

    @Override
    public void cancelWithdrawOfIncome(BaseBean bean) {
        // Same sequence as confirm: reload from page 1, show the message, close the code dialog.
        page = 1;
        smartRefresh.autoRefresh();
        ToastUtils.showToast("提现申请删除成功");
        dialog1.dismiss();
    }

    @Override
    public void getDefaultBankAccount(BankAccountBean bean) {

    }

    @Override
    protected void onResume() {
        // Reloads only after a screen opened with isEdit set, and clears the flag so later resumes
        // do not reload again.
        if (isEdit) {
            smartRefresh.autoRefresh();
            isEdit = false;
        }
        super.onResume();
    }

    /**
     * Each field holds one digit of the code; showAccountPayDialog rebinds all six to the views of
     * the new dialog, so commit always reads the latest one.
     */
    private EditText etPassword1;
    private EditText etPassword2;
    private EditText etPassword3;
    private EditText etPassword4;
    private EditText etPassword5;
    private EditText etPassword6;

    private void showAccountPayDialog(String flag, String id) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_pay_password, null);
        // Only the account_pay_view subtree becomes the dialog content, so every view used below
        // must sit inside it.
        View view = inflate.findViewById(R.id.account_pay_view);

        etPassword1 = inflate.findViewById(R.id.et_password1);
        etPassword2 = inflate.findViewById(R.id.et_password2);
        etPassword3 = inflate.findViewById(R.id.et_password3);
        etPassword4 = inflate.findViewById(R.id.et_password4);
        etPassword5 = inflate.findViewById(R.id.et_password5);
        etPassword6 = inflate.findViewById(R.id.et_password6);

        etPassword1.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        etPassword2.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        etPassword3.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        etPassword4.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        etPassword5.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        etPassword6.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        // Each field's watcher moves focus to the next field once it holds text: typing into field
        // 1 focuses field 2, and so on up to field 6.
        etPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Clearing a field also fires afterTextChanged with empty text; this check keeps
                // focus from jumping forward on a clear.
                if (!editable.toString().equals("")) {
                    etPassword2.requestFocus();
                }
            }
        });
        // On key-up of delete or back, field 1 clears itself; fields 2 to 6 instead focus and
        // clear the field before them. Returning false lets the key keep its normal handling.
        etPassword1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {//抬起
                    if (i == KeyEvent.KEYCODE_DEL) {
                        etPassword1.setText("");
                    }
                    if (i == KeyEvent.KEYCODE_BACK) {//返回事件
                        etPassword1.setText("");
                    }
                }
                return false;
            }
        });
        etPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!editable.toString().equals("")) {
                    etPassword3.requestFocus();
                }
            }
        });
        etPassword2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {//抬起
                    if (i == KeyEvent.KEYCODE_DEL) {
                        // Example: delete in field 2 moves focus back to field 1 and empties it,
                        // so one press removes the previous digit.
                        etPassword1.requestFocus();
                        etPassword1.setText("");
                    }
                    if (i == KeyEvent.KEYCODE_BACK) {//返回事件
                        etPassword1.requestFocus();
                        etPassword1.setText("");
                    }
                }
                return false;
            }
        });
        etPassword3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!editable.toString().equals("")) {
                    etPassword4.requestFocus();
                }
            }
        });
        etPassword3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {//抬起
                    if (i == KeyEvent.KEYCODE_DEL) {
                        // Same step-back pattern: field 3 hands focus to field 2 and empties it.
                        etPassword2.requestFocus();
                        etPassword2.setText("");
                    }
                    if (i == KeyEvent.KEYCODE_BACK) {//返回事件
                        etPassword2.requestFocus();
                        etPassword2.setText("");
                    }
                }
                return false;
            }
        });
        etPassword4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!editable.toString().equals("")) {
                    etPassword5.requestFocus();
                }
            }
        });
        etPassword4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {//抬起
                    if (i == KeyEvent.KEYCODE_DEL) {
                        // Field 4 steps back to field 3 on delete or back.
                        etPassword3.requestFocus();
                        etPassword3.setText("");
                    }
                    if (i == KeyEvent.KEYCODE_BACK) {//返回事件
                        etPassword3.requestFocus();
                        etPassword3.setText("");
                    }
                }
                return false;
            }
        });

        etPassword5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!editable.toString().equals("")) {
                    etPassword6.requestFocus();
                }
            }
        });
        etPassword5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {//抬起
                    if (i == KeyEvent.KEYCODE_DEL) {
                        // Field 5 steps back to field 4 on delete or back.
                        etPassword4.requestFocus();
                        etPassword4.setText("");
                    }
                    if (i == KeyEvent.KEYCODE_BACK) {//返回事件
                        etPassword4.requestFocus();
                        etPassword4.setText("");
                    }
                }
                return false;
            }
        });
        etPassword6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!editable.toString().equals("")) {
                    // The sixth digit submits at once; the confirm button calls the same commit,
                    // so both paths share its length check.
                    commit(flag, id);
                }
            }
        });
        etPassword6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {//抬起
                    if (i == KeyEvent.KEYCODE_DEL) {
                        // Field 6 steps back to field 5 on delete or back.
                        etPassword5.requestFocus();
                        etPassword5.setText("");
                    }
                    if (i == KeyEvent.KEYCODE_BACK) {//返回事件
                        etPassword5.requestFocus();
                        etPassword5.setText("");
                    }
                }
                return false;
            }
        });

        TextView btnCancel = inflate.findViewById(R.id.cancel);
        TextView btnPay = inflate.findViewById(R.id.pay);

        TextView tv_recharge_title = inflate.findViewById(R.id.tv_recharge_title);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_password_name = inflate.findViewById(R.id.tv_password_name);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // A new dialog is built on every call and stored in dialog1, replacing any earlier
        // reference.
        dialog1 = builder.create();
        tv_recharge_title.setText("安全验证");
        tv_password_name.setText("安全码");
        btnPay.setText("确定");
        // Both cancel controls clear all six fields and close the dialog; the clears do not move
        // focus because the watchers skip empty text.
        RxView.clicks(tv_cancel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            etPassword1.setText("");
            etPassword2.setText("");
            etPassword3.setText("");
            etPassword4.setText("");
            etPassword5.setText("");
            etPassword6.setText("");
            dialog1.dismiss();
        });
        RxView.clicks(btnCancel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            etPassword1.setText("");
            etPassword2.setText("");
            etPassword3.setText("");
            etPassword4.setText("");
            etPassword5.setText("");
            etPassword6.setText("");
            dialog1.dismiss();
        });
        // Manual submit for when the user taps the button instead of relying on the sixth digit.
        RxView.clicks(btnPay).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            commit(flag, id);
        });
        dialog1.show();
        etPassword1.requestFocus();
        //查询安全码是否设置
        present.isSetSafeCode(this, cookie);
    }

    private void commit(String flag, String id) {
        String password1 = etPassword1.getText().toString().trim();
        String password2 = etPassword2.getText().toString().trim();
        String password3 = etPassword3.getText().toString().trim();
        String password4 = etPassword4.getText().toString().trim();
        String password5 = etPassword5.getText().toString().trim();
        String password6 = etPassword6.getText().toString().trim();
        // Joins the trimmed fields in order. Example: digits in all six give length 6 and the
        // request is sent; one empty field gives 5 and only the message is shown.
        String password = password1 + password2 + password3 + password4 + password5 + password6;
        if (password.length() != 6) {
            ToastUtils.showToast("请输入支付密码");
            return;
        }
        // A flag other than "1" or "2" sends nothing.
        if (flag.equals("1")) {
            present.confirmWithdrawOfIncome(this, cookie, id, password);
        } else if (flag.equals("2")) {
            present.cancelWithdrawOfIncome(this, cookie, id, password);
        }
    }

    @Override
    public void isSetSafeCode(SafeCodeBean bean) {
        // Only an is_set value of exactly "1" counts as set; any other value opens SafeCodeAct on
        // top of the dialog.
        if (!bean.getData().getIs_set().equals("1")) {//没有设置安全码
            Intent intent = new Intent(this, SafeCodeAct.class);
            startActivity(intent);
        } else {//已经设置安全码
            etPassword1.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) etPassword1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The flag value 1 is InputMethodManager.SHOW_IMPLICIT, asking for the keyboard on
            // field 1 without forcing it.
            inputManager.showSoftInput(etPassword1, 1);
        }
    }
}
