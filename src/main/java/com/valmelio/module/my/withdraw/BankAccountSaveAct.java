/*
 * Shows a form for adding, editing or viewing one bank card record used for withdrawals. initView
 * reads the cookie from SPUtils and the id and viewFlag intent extras, registers itself with a
 * BankAccountPresent, and, when id is non-empty, asks the presenter to load that record so the
 * getBankAccount callback can fill the form. The confirm button runs checkData, and only if that
 * passes does submitData copy the trimmed inputs plus fixed flag values into the entity and call
 * saveBankAccount. The saveBankAccount callback shows a toast and closes the screen. A viewFlag of
 * "view" makes the form read-only.
 */
package com.valmelio.module.my.withdraw;

import android.os.Bundle;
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
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BankAccountSaveAct extends BaseMvpActivity<BankAccountPresent> implements BankAccountView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_withdraw_receiver_account_type)
    TextView tvWithdrawReceiverAccountType;
    @BindView(R.id.et_bank_account_name)
    EditText etBankAccountName;
    @BindView(R.id.et_bank_account_number)
    EditText etBankAccountNumber;
    @BindView(R.id.et_deposit_bank_name)
    EditText etDepositBankName;
    @BindView(R.id.et_deposit_bank_code)
    EditText etDepositBankCode;
    @BindView(R.id.et_deposit_bank_place)
    EditText etDepositBankPlace;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.et_bank_mobile)
    EditText etBankMobile;
    @BindView(R.id.ll_qy)
    LinearLayout llQy;
    @BindView(R.id.bt_sure)
    ColorTextView btSure;
    /**
     * Session cookie read once in initView and passed with both presenter requests, the load and
     * the save.
     */
    private String cookie;
    private BankAccountPresent present;
    /**
     * One entity reused for every submit; submitData overwrites all fourteen of its fields before
     * each save, so nothing stale from an earlier attempt is sent.
     */
    private BankAccountSaveEntity entity = new BankAccountSaveEntity();
    /**
     * Empty means a new card. A non-empty value triggers the load, is sent back with the save, and
     * selects the edit message in saveBankAccount.
     */
    private String id = "";
    /**
     * These four values are sent unchanged with every save; nothing on this screen changes them.
     */
    private String withdraw_receiver_account_type = "bank";
    private String state = "1";
    private String is_public_service_account = "1";
    private String is_default = "0";
    /**
     * Only the exact text "view" switches the form to read-only; any other value leaves it
     * editable.
     */
    private String viewFlag = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bank_account_save;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("银行卡管理");
        cookie = SPUtils.getString(this, "cookie");
        present = new BankAccountPresent();
        // Makes this activity the presenter's view, which is how results are meant to reach the
        // BankAccountView callbacks below.
        present.mView = this;
        id = StringUtils.CS(getIntent().getStringExtra("id"));
        viewFlag = StringUtils.CS(getIntent().getStringExtra("viewFlag"));
        initClick();
        // Without an id the form starts empty for a new card; with one, the inputs stay empty
        // until the load result arrives.
        if (!id.equals("")) {
            initData(id);
        }
        if (viewFlag.equals("view")) {
            readOnlyData();
        }
    }

    /**
     * Makes all eight inputs non-focusable so nothing can be typed, and hides the confirm button
     * so a viewed record can't be submitted.
     */
    private void readOnlyData() {
        etDepositBankName.setFocusable(false);
        etDepositBankCode.setFocusable(false);
        etRealName.setFocusable(false);
        etIdcard.setFocusable(false);
        etBankMobile.setFocusable(false);
        etBankAccountNumber.setFocusable(false);
        etBankAccountName.setFocusable(false);
        etDepositBankPlace.setFocusable(false);
        btSure.setVisibility(View.GONE);
    }

    private void initClick() {
        // throttleFirst lets the first tap through and drops further taps within 500 ms, so a
        // quick double tap closes or submits only once.
        RxView.clicks(ivBack).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        RxView.clicks(btSure).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (checkData()) {
                    submitData();
                }
            }
        });
    }

    /**
     * Checks the seven required inputs in fixed order and stops at the first empty one, showing a
     * toast that names it; returns true only when all seven are filled. Example: with the account
     * name filled and the card number empty, it shows the card-number toast and returns false
     * without checking the later fields.
     */
    private boolean checkData() {
        boolean check = false;
        String bankAccountName = StringUtils.CS(etBankAccountName.getText());
        String bankAccountCode = StringUtils.CS(etBankAccountNumber.getText());
        String depositBankName = StringUtils.CS(etDepositBankName.getText());
        StringUtils.CS(etDepositBankCode.getText());
        String depositBankPlace = StringUtils.CS(etDepositBankPlace.getText());
        String realName = StringUtils.CS(etRealName.getText());
        String idcard = StringUtils.CS(etIdcard.getText());
        String bankMobile = StringUtils.CS(etBankMobile.getText());
        if (bankAccountName.equals("")) {
            ToastUtils.showToast("请输入银行户名");
        } else {
            if (bankAccountCode.equals("")) {
                ToastUtils.showToast("请输入银行卡号");
            } else {
                if (depositBankName.equals("")) {
                    ToastUtils.showToast("请输入银行名称");
                } else {
                    if (depositBankPlace.equals("")) {
                        ToastUtils.showToast("请输入开户地");
                    } else {
                        if (realName.equals("")) {
                            ToastUtils.showToast("请输入联系人姓名");
                        } else {
                            if (idcard.equals("")) {
                                ToastUtils.showToast("请输入身份证号");
                            } else {
                                if (bankMobile.equals("")) {
                                    ToastUtils.showToast("请输入预留手机号");
                                } else {
                                    check = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return check;
    }

    /**
     * Each typed value is trimmed before storing. The id, state, type and flag fields come from
     * the fields above, and payment_account_number is always sent as an empty string.
     */
    private void submitData() {
        entity.setId(id);
        entity.setState(state);
        entity.setWithdraw_receiver_account_type(withdraw_receiver_account_type);
        entity.setIs_public_service_account(is_public_service_account);
        entity.setIs_default(is_default);
        entity.setReal_name(etRealName.getText().toString().trim());
        entity.setBank_account_name(etBankAccountName.getText().toString().trim());
        entity.setBank_account_number(etBankAccountNumber.getText().toString().trim());
        entity.setBank_mobile(etBankMobile.getText().toString().trim());
        entity.setDeposit_bank_code(etDepositBankCode.getText().toString().trim());
        entity.setDeposit_bank_name(etDepositBankName.getText().toString().trim());
        entity.setDeposit_bank_place(etDepositBankPlace.getText().toString().trim());
        entity.setIdcard(etIdcard.getText().toString().trim());
        entity.setPayment_account_number("");
        present.saveBankAccount(this, cookie, entity);
    }

    /**
     * Only starts the request; the record arrives later through getBankAccount.
     */
    private void initData(String id) {
        present.getBankAccount(this, cookie, id);
    }

    /**
     * Left empty because this screen never lists, deletes or sets a default account; the interface
     * requires the methods.
     */
    @Override
    public void listBankAccount(BankAccountListBean data, int page) {

    }

    /**
     * Copies each field of the loaded record into its matching input, so opening an existing card
     * shows its saved values for editing or viewing.
     */
    @Override
    public void getBankAccount(BankAccountBean data) {
        BankAccountBean.DataBean bankData = data.getData();
        etBankAccountName.setText(StringUtils.CS(bankData.getBank_account_name()));
        etBankAccountNumber.setText(StringUtils.CS(bankData.getBank_account_number()));
        etBankMobile.setText(StringUtils.CS(bankData.getBank_mobile()));
        etDepositBankCode.setText(StringUtils.CS(bankData.getDeposit_bank_code()));
        etDepositBankName.setText(StringUtils.CS(bankData.getDeposit_bank_name()));
        etIdcard.setText(StringUtils.CS(bankData.getIdcard()));
        etRealName.setText(StringUtils.CS(bankData.getReal_name()));
        etDepositBankPlace.setText(StringUtils.CS(bankData.getDeposit_bank_place()));
    }

    /**
     * Runs after a successful save. The toast says the card was added when id is empty and edited
     * otherwise, and then the screen closes.
     */
    @Override
    public void saveBankAccount(BaseBean data) {
        String msg = "";
        if (id.equals("")) {
            msg = "添加银行卡成功";
        } else {
            msg = "编辑银行卡成功";
        }
        ToastUtils.showToast(msg);
        finish();
    }

    @Override
    public void deleteBankAccount(BaseBean data) {

    }

    @Override
    public void setDefaultBankAccount(BaseBean data) {

    }

    /**
     * Binds the annotated view fields right after the base class's onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
