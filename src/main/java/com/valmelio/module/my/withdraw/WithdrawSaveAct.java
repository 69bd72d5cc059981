/*
 * Builds a form for creating or viewing one withdrawal or transfer application. The user enters an
 * amount and bank details, and the screen shows the commission and net amount before sending
 * everything through WithdrawPresent. Start-up requests the basic config first; when it arrives,
 * the screen loads either the record named by the "id" extra or the default bank account.
 * configBean supplies the rate and limits for the chosen type ("0" withdraw, "1" transfer), and a
 * TextWatcher on the amount recomputes fee and net amount. checkData and submitData read the
 * displayed values back out of the views, while bankBean carries the two account fields that no
 * input shows.
 */
package com.valmelio.module.my.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.MyApplication;
import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.module.my.recharge.SafeCodeBean;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

public class WithdrawSaveAct extends BaseMvpActivity<WithdrawPresent> implements WithdrawView {
    /**
     * Request code for the BankAccountListAct picker; onActivityResult handles only results
     * carrying this code.
     */
    private static final int SELECT_BANK = 200;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ct_withdraw_type_0)
    ColorTextView ctWithdrawType0;
    @BindView(R.id.ct_withdraw_type_1)
    ColorTextView ctWithdrawType1;
    @BindView(R.id.et_withdraw_amount)
    EditText etWithdrawAmount;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_deposit_bank_code)
    EditText etDepositBankCode;
    @BindView(R.id.et_deposit_bank_name)
    EditText etDepositBankName;
    @BindView(R.id.et_deposit_bank_place)
    EditText etDepositBankPlace;
    @BindView(R.id.et_bank_account_name)
    EditText etBankAccountName;
    @BindView(R.id.et_bank_account_number)
    EditText etBankAccountNumber;
    @BindView(R.id.et_bank_mobile)
    EditText etBankMobile;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.tv_withdraw_commission_rate)
    TextView tvWithdrawCommissionRate;
    @BindView(R.id.tv_commission_charge)
    TextView tvCommissionCharge;
    @BindView(R.id.tv_actual_amount)
    TextView tvActualAmount;
    @BindView(R.id.bt_sure)
    ColorTextView btSure;
    @BindView(R.id.tv_withdraw_max_amount)
    TextView tvWithdrawMaxAmount;
    @BindView(R.id.tv_withdraw_min_amount)
    TextView tvWithdrawMinAmount;
    @BindView(R.id.ct_select_bank)
    ColorTextView ctSelectBank;

    /**
     * Read once in initView and passed to every presenter request.
     */
    private String cookie;
    private WithdrawPresent present;
    /**
     * Filled by submitData and handed to the presenter; the same instance is reused if the user
     * submits again.
     */
    private WithdrawSaveEntity entity=new WithdrawSaveEntity();
    /**
     * Record id from the intent. When empty, getWithdrawBasicConfig loads the default bank account
     * instead of a record. It is also sent as the entity id.
     */
    private String id="";
    /**
     * The value "view" turns the screen read-only.
     */
    private String viewFlag="";
    /**
     * Either "0" or "1". It picks which config rate and limits are shown, decides which limits the
     * watcher refreshes, and is sent with the entity.
     */
    private String withdraw_type="0";
    private WithdrawBasicConfigBean basicConfigBean=new WithdrawBasicConfigBean();
    /**
     * Starts as an empty inner instance so the watcher and setWithdrawType can call its getters
     * before getWithdrawBasicConfig replaces it with the response data.
     */
    private WithdrawBasicConfigBean.DataBean configBean=basicConfigBean.new DataBean();
    private BankAccountBean bankAccountBean=new BankAccountBean();
    /**
     * Empty until a default account, a loaded record or a picked bank fills it. submitData reads
     * the receiver account type and payment account number only from here.
     */
    private BankAccountBean.DataBean bankBean=bankAccountBean.new DataBean();
    @Override
    protected int getLayoutID() {
        return R.layout.activity_withdraw_save;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("提现申请");
        cookie= SPUtils.getString(this,"cookie");
        present=new WithdrawPresent();
        // The presenter must hold this view before loadBaseData sends the first request.
        present.mView=this;

        id=StringUtils.CS(getIntent().getStringExtra("id"));
        viewFlag=StringUtils.CS(getIntent().getStringExtra("viewFlag"));

        // Handlers are wired and the config request is sent first. readOnlyData runs afterwards
        // and only blocks input and hides the submit and picker controls.
        initClick();
        loadBaseData();
        if(viewFlag.equals("view")){
            readOnlyData();
        }

        //监听金额变化
        etWithdrawAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field returns here, so the fee and net amount computed for the
                // previous value stay on screen.
                if(s.toString().equals("")){
                    return ;
                }

                // The limit labels are refreshed from configBean on every edit, using the current
                // withdraw_type.
                if(withdraw_type.equals("0")){
                    tvWithdrawMaxAmount.setText(StringUtils.CS(configBean.getWithdraw_max_amount()));
                    tvWithdrawMinAmount.setText(StringUtils.CS(configBean.getWithdraw_min_amount()));
                }else if(withdraw_type.equals("1")){
                    tvWithdrawMaxAmount.setText(StringUtils.CS(configBean.getTransfer_max_amount()));
                    tvWithdrawMinAmount.setText(StringUtils.CS(configBean.getTransfer_min_amount()));
                }

                BigDecimal withdraw_amount;
                // Partial input such as "." or "-" fails to parse and leaves the labels unchanged.
                try{
                    withdraw_amount=new BigDecimal(s.toString().trim());
                }catch (NumberFormatException e){
                    return ;
                }
                BigDecimal withdraw_commission_rate=null;

                BigDecimal commission_charge=null;
                BigDecimal actual_amount=null;

                // The rate label stays empty until the config arrives, so no fee is computed
                // before then.
                if(!tvWithdrawCommissionRate.getText().toString().equals("")){
                    withdraw_commission_rate=new BigDecimal(tvWithdrawCommissionRate.getText().toString());

                    // The fee is rounded to a whole number, half up. For example, amount 250 at
                    // rate 0.006 gives 1.5, shown as 2; amount 1000 gives exactly 6.
                    commission_charge=withdraw_amount.multiply(withdraw_commission_rate).setScale(0,BigDecimal.ROUND_HALF_UP);
                    tvCommissionCharge.setText(commission_charge.toPlainString());

                    // The net amount keeps the amount's scale: 250.50 at rate 0.006 gives fee
                    // 1.503, rounded to 2, so the net is 248.50.
                    actual_amount=withdraw_amount.subtract(commission_charge);
                    tvActualAmount.setText(actual_amount.toPlainString());
                }
            }
        });
    }

    /**
     * 获取基础资料
     */
    private void loadBaseData() {
        // Only the config is requested here; its callback decides whether a record or the default
        // bank account loads next.
        present.getWithdrawBasicConfig(this,cookie);
    }

    /**
     * 设置提现类型
     */
    private void setWithdrawType(String type){

        // "0" selects the withdraw config and "1" the transfer config. Any other value changes no
        // view but is still stored in withdraw_type. Switching type passes the amount through the
        // watcher again, so the fee follows the new rate.
        if(type.equals("0")){
            ctWithdrawType0.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.Cfff));
            ctWithdrawType0.setContentColorResource(R.color.C052149);
            ctWithdrawType0.setStrokeWidth(0);

            ctWithdrawType1.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.C666666));
            ctWithdrawType1.setContentColorResource(R.color.Cfff);
            ctWithdrawType1.setStrokeWidth(1);
            ctWithdrawType1.setStrokeColor(R.color.Cededed);

            tvWithdrawCommissionRate.setText(StringUtils.CS(configBean.getWithdraw_commission_rate()));
            tvWithdrawMaxAmount.setText(StringUtils.CS(configBean.getWithdraw_max_amount()));
            tvWithdrawMinAmount.setText(StringUtils.CS(configBean.getWithdraw_min_amount()));
        }else if(type.equals("1")){
            ctWithdrawType1.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.Cfff));
            ctWithdrawType1.setContentColorResource(R.color.C052149);
            ctWithdrawType1.setStrokeWidth(0);

            ctWithdrawType0.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.C666666));
            ctWithdrawType0.setContentColorResource(R.color.Cfff);
            ctWithdrawType0.setStrokeWidth(1);
            ctWithdrawType0.setStrokeColor(R.color.Cededed);

            tvWithdrawCommissionRate.setText(StringUtils.CS(configBean.getTransfer_commission_rate()));
            tvWithdrawMaxAmount.setText(StringUtils.CS(configBean.getTransfer_max_amount()));
            tvWithdrawMinAmount.setText(StringUtils.CS(configBean.getTransfer_min_amount()));
        }

        withdraw_type=type;
        // Writing the same text back runs the watcher again with the new type and rate label, so
        // fee and net amount follow the switch.
        etWithdrawAmount.setText(etWithdrawAmount.getText().toString());
        // setText moves the cursor, so it is put back at the end of the amount.
        etWithdrawAmount.setSelection(etWithdrawAmount.getText().length());
    }

    /**
     * 编辑时加载数据
     */
    private void initData(String id) {
        // Requests the saved application; the result fills the form in getWithdrawOfIncome.
        present.getWithdrawOfIncome(this,cookie,id);
    }

    /**
     * 设置界面为只读状态
     */
    private void readOnlyData() {
        // Only focus is removed from the inputs. The submit button and bank picker are hidden, so
        // in this mode nothing can be sent or replaced.
        etWithdrawAmount.setFocusable(false);
        etRemark.setFocusable(false);
        etDepositBankCode.setFocusable(false);
        etDepositBankName.setFocusable(false);
        etDepositBankPlace.setFocusable(false);
        etBankAccountName.setFocusable(false);
        etBankAccountNumber.setFocusable(false);
        etBankMobile.setFocusable(false);
        etIdcard.setFocusable(false);
        btSure.setVisibility(View.GONE);
        ctSelectBank.setVisibility(View.GONE);
    }

    /**
     * init event
     */
    private void initClick() {
        // Each throttleFirst keeps the first tap and drops further taps within 500 ms, so a quick
        // double tap on submit sends once.
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((value) ->
                        finish()
                );

        RxView.clicks(btSure)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((value) -> {
                            // A failed check has already shown its own toast, so the handler just
                            // stops.
                            if(!checkData()){
                                return ;
                            }

                            submitData();
                        }
                );

        RxView.clicks(ctWithdrawType0)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((value) -> {
                    setWithdrawType("0");
                }
                );

        RxView.clicks(ctWithdrawType1)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((value) -> {
                    setWithdrawType("1");
                }
                );

        RxView.clicks(ctSelectBank)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((value) -> {
                    Intent intent=new Intent(this, BankAccountListAct.class);
                    // The "select_flag" extra opens the list in selection mode; the chosen bank
                    // comes back under the "bank" extra.
                    intent.putExtra("select_flag","1");
                    startActivityForResult(intent, SELECT_BANK);
                }
                );
    }

    /**
     * 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks, or results without data, leave the form and bankBean untouched.
        if(resultCode==RESULT_OK){
            if(data!=null){
                switch (requestCode){
                    case SELECT_BANK:
                        BankAccountListBean.DataBean bean=(BankAccountListBean.DataBean)data.getSerializableExtra("bank");

                        // A result without a "bank" extra changes nothing.
                        if(bean!=null){
                            etDepositBankCode.setText(StringUtils.CS(bean.getDeposit_bank_code()));
                            etDepositBankName.setText(StringUtils.CS(bean.getDeposit_bank_name()));
                            etDepositBankPlace.setText(StringUtils.CS(bean.getDeposit_bank_place()));
                            etBankAccountName.setText(StringUtils.CS(bean.getBank_account_name()));
                            etBankAccountNumber.setText(StringUtils.CS(bean.getBank_account_number()));
                            etBankMobile.setText(StringUtils.CS(bean.getBank_mobile()));
                            etIdcard.setText(StringUtils.CS(bean.getIdcard()));

                            // The picked bank is also copied into bankBean, which may be the
                            // object from getDefaultBankAccount. This lets submitData send the
                            // picked bank's receiver type and payment account number, which have
                            // no input fields.
                            bankBean.setBank_account_name(bean.getBank_account_name());
                            bankBean.setBank_account_number(bean.getBank_account_number());
                            bankBean.setBank_mobile(bean.getBank_mobile());
                            bankBean.setDeposit_bank_code(bean.getDeposit_bank_code());
                            bankBean.setDeposit_bank_name(bean.getDeposit_bank_name());
                            bankBean.setDeposit_bank_place(bean.getDeposit_bank_place());
                            bankBean.setId(bean.getId());
                            bankBean.setIdcard(bean.getIdcard());
                            bankBean.setIs_default(bean.getIs_default());
                            bankBean.setIs_public_service_account(bean.getIs_public_service_account());
                            bankBean.setPayment_account_number(bean.getPayment_account_number());
                            bankBean.setReal_name(bean.getReal_name());
                            bankBean.setState(bean.getState());
                            bankBean.setWithdraw_receiver_account_type(bean.getWithdraw_receiver_account_type());
                        }
                        break;
                }
            }
        }
    }

    /**
     * 验证数据
     */
    private boolean checkData() {
        boolean flag = false;

        String withdraw_amount = etWithdrawAmount.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();
        String deposit_bank_code = etDepositBankCode.getText().toString().trim();
        String deposit_bank_name = etDepositBankName.getText().toString().trim();
        String deposit_bank_place = etDepositBankPlace.getText().toString().trim();
        String bank_account_number = etBankAccountNumber.getText().toString().trim();
        String bank_account_name = etBankAccountName.getText().toString().trim();
        String bank_mobile = etBankMobile.getText().toString().trim();
        String idcard = etIdcard.getText().toString().trim();

        String withdraw_commission_rate = tvWithdrawCommissionRate.getText().toString().trim();
        String commission_charge = tvCommissionCharge.getText().toString().trim();
        String actual_amount = tvActualAmount.getText().toString().trim();
        String withdraw_max_amount = tvWithdrawMaxAmount.getText().toString().trim();
        String withdraw_min_amount = tvWithdrawMinAmount.getText().toString().trim();

        // All three config labels must be filled, otherwise the user is told to set up the basic
        // config first and no field is checked.
        if(!withdraw_commission_rate.equals("") && !withdraw_max_amount.equals("")  && !withdraw_min_amount.equals("")){
            // Checks run in order and only the first failure is shown. The bank code and remark
            // are not required.
            if (withdraw_amount.equals("")) {
                ToastUtils.showToast("请输入提现或转账金额");
                return flag;
            } else if (deposit_bank_name.equals("")) {

                ToastUtils.showToast("请输入银行名称");
                return flag;
            } else if (deposit_bank_place.equals("")) {

                ToastUtils.showToast("请输入银行开户地");
                return flag;
            } else if (bank_account_name.equals("")) {

                ToastUtils.showToast("请输入银行户史");
                return flag;
            }else if (bank_account_number.equals("")) {

                ToastUtils.showToast("请输入银行卡号");
                return flag;
            }else if (bank_mobile.equals("")) {

                ToastUtils.showToast("请输入预留手机号");
                return flag;
            }else if (idcard.equals("")) {

                ToastUtils.showToast("请输入身份证号");
                return flag;
            }else if((new BigDecimal(withdraw_amount)).compareTo(BigDecimal.ZERO)<=0){
                ToastUtils.showToast("提现金额要大于0");
                return flag;
            }else if((new BigDecimal(withdraw_amount)).compareTo(new BigDecimal(withdraw_max_amount))==1){
                ToastUtils.showToast("提现金额不能大于提现最大金额");
                return flag;
            }else if((new BigDecimal(withdraw_amount)).compareTo(new BigDecimal(withdraw_min_amount))==-1){
                ToastUtils.showToast("提现金额不能小于提现最小金额");
                return flag;
            }else{
                flag=true;
            }
        }else{
            ToastUtils.showToast("请先设置提现基础配置");
            return flag;
        }

        return flag;
    }

    /**
     * 保存数据
     */
    private void submitData() {
        String withdraw_amount=etWithdrawAmount.getText().toString().trim();
        String remark=etRemark.getText().toString().trim();
        String deposit_bank_code=etDepositBankCode.getText().toString().trim();
        String deposit_bank_name=etDepositBankName.getText().toString().trim();
        String deposit_bank_place=etDepositBankPlace.getText().toString().trim();
        String bank_account_number=etBankAccountNumber.getText().toString().trim();
        String bank_account_name=etBankAccountName.getText().toString().trim();
        String bank_mobile=etBankMobile.getText().toString().trim();
        String idcard=etIdcard.getText().toString().trim();

        // Fee, net amount and limits are taken from the labels, so the values sent are exactly
        // what the watcher or a loaded record displayed.
        String withdraw_commission_rate=tvWithdrawCommissionRate.getText().toString().trim();
        String commission_charge=tvCommissionCharge.getText().toString().trim();
        String actual_amount=tvActualAmount.getText().toString().trim();
        String withdraw_max_amount=tvWithdrawMaxAmount.getText().toString().trim();
        String withdraw_min_amount=tvWithdrawMinAmount.getText().toString().trim();

        entity.setId(id);
        entity.setWithdraw_type(withdraw_type);
        entity.setWithdraw_amount(withdraw_amount);
        entity.setRemark(remark);
        entity.setWithdraw_commission_rate(withdraw_commission_rate);
        // These two values come from bankBean, not from the form; they stay empty until a bank
        // source has filled bankBean.
        entity.setWithdraw_receiver_account_type(StringUtils.CS(bankBean.getWithdraw_receiver_account_type()));
        entity.setDeposit_bank_code(deposit_bank_code);
        entity.setDeposit_bank_name(deposit_bank_name);
        entity.setDeposit_bank_place(deposit_bank_place);
        entity.setBank_account_name(bank_account_name);
        entity.setBank_account_number(bank_account_number);
        entity.setPayment_account_number(StringUtils.CS(bankBean.getPayment_account_number()));
        entity.setBank_mobile(bank_mobile);
        entity.setIdcard(idcard);
        entity.setCommission_charge(commission_charge);
        entity.setActual_amount(actual_amount);
        entity.setWithdraw_max_amount(withdraw_max_amount);
        entity.setWithdraw_min_amount(withdraw_min_amount);

        // On success the presenter answers in saveWithdrawOfIncome.
        present.saveWithdrawOfIncome(this,cookie,entity);
    }

    @Override
    public void myIncomeAndWithdraw(IncomeAndWithdrawBean bean) {

    }

    @Override
    public void listWithdrawOfIncome(WithdrawListBean bean, int page) {

    }

    @Override
    public void getWithdrawOfIncome(WithdrawBean bean) {
        WithdrawBean.DataBean dataBean=bean.getData();

        // The record's type is applied before its amount, so the rate and limit labels already
        // match when the amount is written.
        withdraw_type=StringUtils.CS(dataBean.getWithdraw_type());
        setWithdrawType(withdraw_type);
        // Setting the amount fires the watcher, which recomputes fee and net amount from the
        // current rate label.
        etWithdrawAmount.setText(StringUtils.CS(dataBean.getWithdraw_amount()));
        etRemark.setText(StringUtils.CS(dataBean.getRemark()));
        etDepositBankCode.setText(StringUtils.CS(dataBean.getDeposit_bank_code()));
        etDepositBankName.setText(StringUtils.CS(dataBean.getDeposit_bank_name()));
        etDepositBankPlace.setText(StringUtils.CS(dataBean.getDeposit_bank_place()));
        etBankAccountName.setText(StringUtils.CS(dataBean.getBank_account_name()));
        etBankAccountNumber.setText(StringUtils.CS(dataBean.getBank_account_number()));
        etBankMobile.setText(StringUtils.CS(dataBean.getBank_mobile()));
        etIdcard.setText(StringUtils.CS(dataBean.getIdcard()));

        // Written after the amount so the stored fee and net amount replace the values the watcher
        // just computed.
        tvCommissionCharge.setText(StringUtils.CS(dataBean.getCommission_charge()));
        tvActualAmount.setText(StringUtils.CS(dataBean.getActual_amount()));

        // Keeps the record's hidden account fields so a later submit sends them back unchanged.
        bankBean.setWithdraw_receiver_account_type(StringUtils.CS(dataBean.getWithdraw_receiver_account_type()));
        bankBean.setPayment_account_number(StringUtils.CS(dataBean.getPayment_account_number()));
    }

    @Override
    public void getWithdrawBasicConfig(WithdrawBasicConfigBean bean) {
        // From here on, setWithdrawType and the watcher read rate and limits from the response
        // data.
        configBean=bean.getData();

        tvWithdrawCommissionRate.setText(StringUtils.CS(configBean.getWithdraw_commission_rate()));
        // Clears fee and net amount left from earlier input; they are filled again once an amount
        // passes through the watcher.
        tvCommissionCharge.setText("");
        tvActualAmount.setText("");
        tvWithdrawMaxAmount.setText(StringUtils.CS(configBean.getWithdraw_max_amount()));
        // The labels start on the type "0" values, matching the initial withdraw_type.
        tvWithdrawMinAmount.setText(StringUtils.CS(configBean.getWithdraw_min_amount()));

        //加载数据到界面
        if (!id.equals("")) {
            // Loading the record only after the config is in place lets setWithdrawType find its
            // rates.
            initData(id);
        } else {
            // For a new application the bank fields are prefilled from the default account.
            present.getDefaultBankAccount2(this,cookie);
        }
    }

    @Override
    public void saveWithdrawOfIncome(BaseBean bean) {
        // After a successful save the screen closes.
        ToastUtils.showToast("提现申请成功");
        finish();
    }

    @Override
    public void confirmWithdrawOfIncome(BaseBean bean) {

    }

    @Override
    public void cancelWithdrawOfIncome(BaseBean bean) {

    }

    @Override
    public void getDefaultBankAccount(BankAccountBean bean) {
        // Replaces bankBean with the response object, so its receiver type and payment account
        // number are what submitData sends unless another bank is picked.
        bankBean=bean.getData();

        etDepositBankCode.setText(StringUtils.CS(bankBean.getDeposit_bank_code()));
        etDepositBankName.setText(StringUtils.CS(bankBean.getDeposit_bank_name()));
        etDepositBankPlace.setText(StringUtils.CS(bankBean.getDeposit_bank_place()));
        etBankAccountName.setText(StringUtils.CS(bankBean.getBank_account_name()));
        etBankAccountNumber.setText(StringUtils.CS(bankBean.getBank_account_number()));
        etBankMobile.setText(StringUtils.CS(bankBean.getBank_mobile()));
        etIdcard.setText(StringUtils.CS(bankBean.getIdcard()));
    }

    @Override
    public void isSetSafeCode(SafeCodeBean bean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }
}
