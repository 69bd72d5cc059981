/*
 * Callbacks that LoginPresent drives on the screen with login, SMS-code and registration-check
 * results and the saved push id.
 */
package com.valmelio.module.login;

import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseView;

public interface LoginView extends BaseView {
    void onLoginSuccess(LoginBean loginBean);

    void onLoginFailed();

    void saveJPUshId();

    void onSendSmsSuccess(BaseBean bean);

    void onSendSmsFailed();

    void onIsRegister(IsRegisterBean isRegisterBean);
}
