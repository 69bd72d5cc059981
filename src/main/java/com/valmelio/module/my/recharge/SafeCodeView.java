/*
 * Callbacks through which the presenter hands successful safe-code responses back to the screen.
 */
package com.valmelio.module.my.recharge;

import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseView;

public interface SafeCodeView extends BaseView{
    void setSafeCode(BaseBean bean);

    void checkSafeCode(BaseBean bean);

    void isSetSafeCode(SafeCodeBean bean);

}
