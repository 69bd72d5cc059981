/*
 * Callback contract for handing each withdrawal request result back to a screen, with one method
 * per result, each taking the bean for that result.
 */
package com.valmelio.module.my.withdraw;

import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseView;
import com.valmelio.module.my.recharge.SafeCodeBean;

public interface WithdrawView extends BaseView {

    /**
     * @param bean 我的收益和提现
     */
    void myIncomeAndWithdraw(IncomeAndWithdrawBean bean);

    /**
     * @param bean 提现列表成功
     */
    void listWithdrawOfIncome(WithdrawListBean bean, int page);

    /**
     * @param bean 提现获取成功
     */
    void getWithdrawOfIncome(WithdrawBean bean);

    void getWithdrawBasicConfig(WithdrawBasicConfigBean bean);

    /**
     * Save, confirm and cancel deliver only a BaseBean, with no result type of their own.
     */
    void saveWithdrawOfIncome(BaseBean bean);

    void confirmWithdrawOfIncome(BaseBean bean);

    void cancelWithdrawOfIncome(BaseBean bean);

    void getDefaultBankAccount(BankAccountBean bean);

    /**
     * @param bean 提现密码设置
     */
    void isSetSafeCode(SafeCodeBean bean);
}
