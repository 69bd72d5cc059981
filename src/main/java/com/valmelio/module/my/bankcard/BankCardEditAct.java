/*
 * Shows a form for adding or editing one withdrawal receiving account, which can be Alipay, WeChat
 * or a bank card. initView reads the "flag" extra. In edit mode it loads an existing entity from
 * the intent and fills the form; otherwise it sets default choices. Throttled click handlers
 * redraw the selectors and write each choice into the shared entity. Submitting validates the
 * fields in a fixed order, copies the trimmed text into that entity and passes it with the stored
 * cookie to the presenter. The presenter's saveBankAccount callback then shows a toast and closes
 * the screen.
 */
package com.valmelio.module.my.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.MyApplication;
import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;

import java.util.concurrent.TimeUnit;

/**
 * description:银行卡管理-编辑银行卡
 */
public class BankCardEditAct extends BaseMvpActivity<BankCardPresent> implements BankCardView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_is_state_no)
    TextView tvIsStateNo;
    @BindView(R.id.checkbox_state_no)
    ImageView checkboxStateNo;
    @BindView(R.id.ll_check_state_no)
    LinearLayout llCheckStateNo;
    @BindView(R.id.tv_state_yes)
    TextView tvStateYes;
    @BindView(R.id.checkbox_state_yes)
    ImageView checkboxStateYes;
    @BindView(R.id.ll_check_state_yes)
    LinearLayout llCheckStateYes;
    @BindView(R.id.et_account_name)
    EditText etAccountName;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_bank_place)
    EditText etBankPlace;
    @BindView(R.id.et_bank_code)
    EditText etBankCode;
    @BindView(R.id.et_bank_number)
    EditText etBankNumber;
    @BindView(R.id.tv_is_public_no)
    TextView tvIsPublicNo;
    @BindView(R.id.checkbox_is_public_no)
    ImageView checkboxIsPublicNo;
    @BindView(R.id.ll_check_is_public_no)
    LinearLayout llCheckIsPublicNo;
    @BindView(R.id.tv_is_public_yes)
    TextView tvIsPublicYes;
    @BindView(R.id.checkbox_is_public_yes)
    ImageView checkboxIsPublicYes;
    @BindView(R.id.ll_check_is_public_yes)
    LinearLayout llCheckIsPublicYes;
    @BindView(R.id.tv_sure)
    ColorTextView tvSure;
    @BindView(R.id.tv_alipay_select)
    ColorTextView tvAlipaySelect;
    @BindView(R.id.tv_wechat_select)
    ColorTextView tvWechatSelect;
    @BindView(R.id.tv_bank_select)
    ColorTextView tvBankSelect;
    /**
     * Mode switch: "2" after StringUtils.CS means edit, and any other value means add.
     */
    private String flag;
    private BankCardPresent present;
    /**
     * Read once from SPUtils in initView and sent with every save request.
     */
    private String cookie;
    /**
     * setAccountType and checkData compare the entity's account type against these values with
     * equals, so stored values must match them exactly.
     */
    private static final String ACCOUNT_TYPE_ALIPAY = "alipay";
    private static final String ACCOUNT_TYPE_WECHAT = "wechat";
    private static final String ACCOUNT_TYPE_BANK = "bank";
    /**
     * The single model that the setters and checkData write into and that submitData sends. In
     * edit mode it is replaced by the intent's entity, so this initial instance is only used when
     * adding.
     */
    private BankCardBean.DataBean entity = new BankCardBean.DataBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bank_card_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        flag = StringUtils.CS(intent.getStringExtra("flag"));
        cookie = SPUtils.getString(this, "cookie");
        // Assigning mView directly is what routes the presenter's saveBankAccount callback back to
        // this activity.
        present = new BankCardPresent();
        present.mView = this;
        if (flag.equals("2")) {//编辑
            tvTitle.setText("修改银行卡信息");
            // Edit mode requires an "entity" extra holding a BankCardBean.DataBean, because
            // initData reads its fields straight away.
            entity = (BankCardBean.DataBean) intent.getSerializableExtra("entity");
            initData();
        } else {//新增
            tvTitle.setText("添加银行卡信息");
            // Only the model gets these defaults (public "1", state "1", Alipay). The setter
            // methods that redraw the selectors are not called in this branch.
            entity.setIs_public_service_account("1");
            entity.setState("1");
            entity.setWithdraw_receiver_account_type(ACCOUNT_TYPE_ALIPAY);
        }
        initClick();
    }

    /**
     * Copies each stored field through StringUtils.CS into its input. The three choice values go
     * through their setters so that the selector images and the entity agree from the start.
     */
    private void initData() {
        etName.setText(StringUtils.CS(entity.getReal_name()));
        etIdcard.setText(StringUtils.CS(entity.getIdcard()));
        etPhone.setText(StringUtils.CS(entity.getBank_mobile()));
        etAccountName.setText(StringUtils.CS(entity.getBank_account_name()));
        etBankName.setText(StringUtils.CS(entity.getDeposit_bank_name()));
        etBankPlace.setText(StringUtils.CS(entity.getDeposit_bank_place()));
        etBankCode.setText(StringUtils.CS(entity.getDeposit_bank_code()));
        etBankNumber.setText(StringUtils.CS(entity.getBank_account_number()));
        setAccountType(StringUtils.CS(entity.getWithdraw_receiver_account_type()));
        setState(StringUtils.CS(entity.getState()));
        setPublic(StringUtils.CS(entity.getIs_public_service_account()));
    }

    private void initClick() {
        // throttleFirst passes the first click and drops any further clicks within 500 ms. A quick
        // double tap on tvSure therefore triggers only one submitData call.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    finish();
                });
        RxView.clicks(tvAlipaySelect).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    setAccountType(ACCOUNT_TYPE_ALIPAY);
                });
        RxView.clicks(tvWechatSelect).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    setAccountType(ACCOUNT_TYPE_WECHAT);
                });
        RxView.clicks(tvBankSelect).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    setAccountType(ACCOUNT_TYPE_BANK);
                });
        RxView.clicks(llCheckStateYes).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    setState("1");
                });
        RxView.clicks(llCheckStateNo).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    setState("0");
                });
        RxView.clicks(llCheckIsPublicYes).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    setPublic("1");
                });
        RxView.clicks(llCheckIsPublicNo).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    setPublic("0");
                });
        RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    submitData();
                });
    }

    /**
     * "1" selects the yes icon and "0" selects the no icon. Any other value leaves both icons as
     * they were but is still stored in the entity.
     */
    private void setState(String state) {
        if (state.equals("1")) {
            checkboxStateYes.setImageResource(R.mipmap.icon_select);
            checkboxStateNo.setImageResource(R.mipmap.icon_normal);
        } else if (state.equals("0")) {
            checkboxStateYes.setImageResource(R.mipmap.icon_normal);
            checkboxStateNo.setImageResource(R.mipmap.icon_select);
        }
        entity.setState(state);
    }

    /**
     * Same pattern as setState for the public-account flag: "1" and "0" swap the icons, and any
     * value is stored.
     */
    private void setPublic(String state) {
        if (state.equals("1")) {
            checkboxIsPublicYes.setImageResource(R.mipmap.icon_select);
            checkboxIsPublicNo.setImageResource(R.mipmap.icon_normal);
        } else if (state.equals("0")) {
            checkboxIsPublicYes.setImageResource(R.mipmap.icon_normal);
            checkboxIsPublicNo.setImageResource(R.mipmap.icon_select);
        }
        entity.setIs_public_service_account(state);
    }

    /**
     * The chosen button gets the Cfff text color, the C052149 fill and no stroke. The other two
     * get the C666666 text, the Cfff fill and a 1-width Cededed stroke. A value matching none of
     * the three constants leaves every button unchanged.
     */
    private void setAccountType(String accountType) {
        if (accountType.equals(ACCOUNT_TYPE_ALIPAY)) {
            tvAlipaySelect.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.Cfff));
            tvAlipaySelect.setContentColorResource(R.color.C052149);
            tvAlipaySelect.setStrokeWidth(0);
            tvWechatSelect.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.C666666));
            tvWechatSelect.setContentColorResource(R.color.Cfff);
            tvWechatSelect.setStrokeWidth(1);
            tvWechatSelect.setStrokeColor(R.color.Cededed);
            tvBankSelect.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.C666666));
            tvBankSelect.setContentColorResource(R.color.Cfff);
            tvBankSelect.setStrokeWidth(1);
            tvBankSelect.setStrokeColor(R.color.Cededed);
        } else if (accountType.equals(ACCOUNT_TYPE_WECHAT)) {
            tvWechatSelect.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.Cfff));
            tvWechatSelect.setContentColorResource(R.color.C052149);
            tvWechatSelect.setStrokeWidth(0);
            tvAlipaySelect.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.C666666));
            tvAlipaySelect.setContentColorResource(R.color.Cfff);
            tvAlipaySelect.setStrokeWidth(1);
            tvAlipaySelect.setStrokeColor(R.color.Cededed);
            tvBankSelect.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.C666666));
            tvBankSelect.setContentColorResource(R.color.Cfff);
            tvBankSelect.setStrokeWidth(1);
            tvBankSelect.setStrokeColor(R.color.Cededed);
        } else if (accountType.equals(ACCOUNT_TYPE_BANK)) {
            tvBankSelect.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.Cfff));
            tvBankSelect.setContentColorResource(R.color.C052149);
            tvBankSelect.setStrokeWidth(0);
            tvAlipaySelect.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.C666666));
            tvAlipaySelect.setContentColorResource(R.color.Cfff);
            tvAlipaySelect.setStrokeWidth(1);
            tvAlipaySelect.setStrokeColor(R.color.Cededed);
            tvWechatSelect.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.C666666));
            tvWechatSelect.setContentColorResource(R.color.Cfff);
            tvWechatSelect.setStrokeWidth(1);
            tvWechatSelect.setStrokeColor(R.color.Cededed);
        }
        // The value is stored even when it matches no branch. checkData later reads it to decide
        // whether the bank-only fields are required.
        entity.setWithdraw_receiver_account_type(accountType);
    }

    /**
     * Calls the presenter only when checkData returns true. The presenter receives the same entity
     * object that checkData has just filled.
     */
    public void submitData() {    //提交数据
        if (checkData()) {
            present.saveBankAccount(this, cookie, entity);
        }
    }

    /**
     * Checks fields in order: name, ID card, phone, the bank-only fields when the type is bank,
     * and then the account number. It stops at the first empty field, shows a toast and returns
     * false, but fields checked before that point are already written into the entity. Example:
     * name "Li" with a blank ID card sets real_name to "Li", shows the ID card toast and returns
     * false.
     */
    public boolean checkData() {  //检查数据完整性
        boolean b = false;
        if (etName.getText().toString().trim().equals("")) {
            ToastUtils.showToast("请输入户名");
        } else {
            entity.setReal_name(etName.getText().toString().trim());
            if (etIdcard.getText().toString().trim().equals("")) {
                ToastUtils.showToast("请输入身份证号");
            } else {
                entity.setIdcard(etIdcard.getText().toString().trim());
                if (etPhone.getText().toString().trim().equals("")) {
                    ToastUtils.showToast("请输入手机号");
                } else {
                    entity.setBank_mobile(etPhone.getText().toString().trim());
                    // Only the bank type needs account name, bank name, place and code. Each early
                    // return leaves b false.
                    if (StringUtils.CS(entity.getWithdraw_receiver_account_type()).equals(ACCOUNT_TYPE_BANK)) {
                        if (etAccountName.getText().toString().trim().equals("")) {
                            ToastUtils.showToast("请输入户名");
                            return b;
                        } else {
                            entity.setBank_account_name(etAccountName.getText().toString().trim());
                        }
                        if (etBankName.getText().toString().trim().equals("")) {
                            ToastUtils.showToast("请输入银行名称");
                            return b;
                        } else {
                            entity.setDeposit_bank_name(etBankName.getText().toString().trim());
                        }
                        if (etBankPlace.getText().toString().trim().equals("")) {
                            ToastUtils.showToast("请输入开户地");
                            return b;
                        } else {
                            entity.setDeposit_bank_place(etBankPlace.getText().toString().trim());
                        }
                        if (etBankCode.getText().toString().trim().equals("")) {
                            ToastUtils.showToast("请输入银行代码");
                            return b;
                        } else {
                            entity.setDeposit_bank_code(etBankCode.getText().toString().trim());
                        }
                    } else {
                        // For Alipay or WeChat the bank-only fields are blanked, so bank details
                        // loaded in edit mode are not sent with a non-bank account.
                        entity.setBank_account_name("");
                        entity.setDeposit_bank_name("");
                        entity.setDeposit_bank_place("");
                        entity.setDeposit_bank_code("");
                    }
                    // The account number is required for every account type. Only this success
                    // path sets b to true.
                    if (etBankNumber.getText().toString().trim().equals("")) {
                        ToastUtils.showToast("请输入银行卡号或账号");
                    } else {
                        entity.setBank_account_number(etBankNumber.getText().toString().trim());
                        b = true;
                    }
                }
            }
        }
        return b;
    }

    /**
     * Presenter callback after a successful save. It closes the screen without setting a result
     * for the caller.
     */
    @Override
    public void saveBankAccount(BaseBean bean) {  //保存成功
        ToastUtils.showToast("保存成功");
        finish();
    }

}
