/*
 * Hook the reset presenter calls once the server accepts the new password.
 */
package com.valmelio.module.login;

import com.valmelio.base.BaseView;

public interface ForgetPwdView extends BaseView {
    void onSetPwdSuccess();
}
