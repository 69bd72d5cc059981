/*
 * Single callback through which BankCardPresent reports a successful bank account save.
 */
package com.valmelio.module.my.bankcard;

import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseView;

public interface BankCardView extends BaseView {
    void saveBankAccount(BaseBean bean);
}
