/*
 * Plain mutable holder for one withdrawal request and the bank account and fee figures that go
 * with it. Every field is a String with a getter and setter that store and return the value
 * unchanged. Amounts, rates and limits are therefore kept as text, and any parsing, checking or
 * arithmetic happens in the code that fills or reads the object. Field names keep their
 * underscores, and each accessor name copies its field name directly.
 */
package com.valmelio.module.my.withdraw;

public class WithdrawSaveEntity {
    /**
     * Expected to hold WithdrawSet.WITHDRAW ("0") or WithdrawSet.TRANSFER ("1"), but the setter
     * accepts any string, including null.
     */
    private String withdraw_type;//提现类型 0线上提现 1线下转账
    /**
     * Kept as text, and nothing here checks it against withdraw_min_amount or withdraw_max_amount,
     * so a caller comparing them must parse all three first.
     */
    private String withdraw_amount;//提现金额
    private String remark;//备注说明
    /**
     * Separate from the account number and holder fields below; the class does not tie it to them,
     * so changing one leaves the others as they were.
     */
    private String id;//银行卡内部标识
    private String idcard;//身份证号
    private String bank_mobile;//银行卡预留手机号
    private String bank_account_number;//银行账号
    private String payment_account_number;//支付联行号
    private String bank_account_name;//银行账户名称
    private String deposit_bank_code;//开户行
    private String deposit_bank_name;//银行名称
    private String deposit_bank_place;//银行所在地
    /**
     * actual_amount, commission_charge and withdraw_commission_rate are stored independently;
     * nothing here derives one from the others, so whoever sets them must keep them consistent.
     */
    private String actual_amount;//实际入账金额
    private String commission_charge;//服务费
    private String withdraw_commission_rate;//服务费比例
    private String withdraw_max_amount;//单笔最高
    private String withdraw_min_amount;//单笔最低

    /**
     * Declared apart from the bank fields but, like them, only a stored string with no link to
     * withdraw_type.
     */
    private String withdraw_receiver_account_type;//收款账户类型

    public String getWithdraw_receiver_account_type() {
        return withdraw_receiver_account_type;
    }

    /**
     * Same pattern as every setter below: null or empty values are stored as given and later
     * returned by the getter.
     */
    public void setWithdraw_receiver_account_type(String withdraw_receiver_account_type) {
        this.withdraw_receiver_account_type = withdraw_receiver_account_type;
    }

    public String getDeposit_bank_code() {
        return deposit_bank_code;
    }

    public void setDeposit_bank_code(String deposit_bank_code) {
        this.deposit_bank_code = deposit_bank_code;
    }

    public String getDeposit_bank_name() {
        return deposit_bank_name;
    }

    public void setDeposit_bank_name(String deposit_bank_name) {
        this.deposit_bank_name = deposit_bank_name;
    }

    public String getDeposit_bank_place() {
        return deposit_bank_place;
    }

    public void setDeposit_bank_place(String deposit_bank_place) {
        this.deposit_bank_place = deposit_bank_place;
    }

    public String getBank_account_name() {
        return bank_account_name;
    }

    public void setBank_account_name(String bank_account_name) {
        this.bank_account_name = bank_account_name;
    }

    public String getBank_account_number() {
        return bank_account_number;
    }

    public void setBank_account_number(String bank_account_number) {
        this.bank_account_number = bank_account_number;
    }

    public String getPayment_account_number() {
        return payment_account_number;
    }

    public void setPayment_account_number(String payment_account_number) {
        this.payment_account_number = payment_account_number;
    }

    public String getBank_mobile() {
        return bank_mobile;
    }

    public void setBank_mobile(String bank_mobile) {
        this.bank_mobile = bank_mobile;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWithdraw_type() {
        return withdraw_type;
    }

    public void setWithdraw_type(String withdraw_type) {
        this.withdraw_type = withdraw_type;
    }

    public String getWithdraw_amount() {
        return withdraw_amount;
    }

    public void setWithdraw_amount(String withdraw_amount) {
        this.withdraw_amount = withdraw_amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWithdraw_commission_rate() {
        return withdraw_commission_rate;
    }

    public void setWithdraw_commission_rate(String withdraw_commission_rate) {
        this.withdraw_commission_rate = withdraw_commission_rate;
    }

    public String getCommission_charge() {
        return commission_charge;
    }

    public void setCommission_charge(String commission_charge) {
        this.commission_charge = commission_charge;
    }

    public String getActual_amount() {
        return actual_amount;
    }

    public void setActual_amount(String actual_amount) {
        this.actual_amount = actual_amount;
    }

    public String getWithdraw_max_amount() {
        return withdraw_max_amount;
    }

    public void setWithdraw_max_amount(String withdraw_max_amount) {
        this.withdraw_max_amount = withdraw_max_amount;
    }

    public String getWithdraw_min_amount() {
        return withdraw_min_amount;
    }

    public void setWithdraw_min_amount(String withdraw_min_amount) {
        this.withdraw_min_amount = withdraw_min_amount;
    }
}
