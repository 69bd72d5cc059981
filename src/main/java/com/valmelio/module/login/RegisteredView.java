/*
 * Lists the callbacks the registration presenter calls on its view when registration, the
 * registration check and the SMS requests complete.
 */
package com.valmelio.module.login;

import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseView;

public interface RegisteredView extends BaseView {
    void onRegisterSuccess(RegidterBean regidterBean);
    void onIsRegister(IsRegisterBean regidterBean);
    void onSendSmsSuccess(BaseBean bean);
    void onSendSmsFailed(BaseBean bean);
}
