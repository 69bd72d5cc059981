/*
 * Placeholder activity for withdrawal config info. getLayoutID returns 0, initView does nothing,
 * and each WithdrawView callback has an empty body, so any response routed here changes nothing.
 */
package com.valmelio.module.my.withdraw;

import android.os.Bundle;

import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.module.my.recharge.SafeCodeBean;

/**
 * 提现配置信息页
 */
public class WithdrawInfoAct extends BaseMvpActivity<WithdrawPresent> implements WithdrawView {
    @Override
    protected int getLayoutID() {
        // 0 is returned instead of a layout resource id.
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * Empty like the other callbacks below. Nothing in this class builds a presenter or sends a
     * request.
     */
    @Override
    public void myIncomeAndWithdraw(IncomeAndWithdrawBean bean) {

    }

    @Override
    public void listWithdrawOfIncome(WithdrawListBean bean, int page) {

    }

    @Override
    public void getWithdrawOfIncome(WithdrawBean bean) {

    }

    @Override
    public void getWithdrawBasicConfig(WithdrawBasicConfigBean bean) {

    }

    @Override
    public void saveWithdrawOfIncome(BaseBean bean) {

    }

    @Override
    public void confirmWithdrawOfIncome(BaseBean bean) {

    }

    @Override
    public void cancelWithdrawOfIncome(BaseBean bean) {

    }

    @Override
    public void getDefaultBankAccount(BankAccountBean bean) {

    }

    @Override
    public void isSetSafeCode(SafeCodeBean bean) {

    }
}
