/*
 * Checks the password-reset form locally and, only when it passes, sends the reset or the
 * reset-code request through AppNet, reporting results as toasts. forgetPwd runs its checks in a
 * fixed order: new password present, its character mix, confirmation present, its character mix,
 * then equality. It stops at the first failure and shows that failure's message. A successful
 * reset calls mView.onSetPwdSuccess, so the view must be attached before the request is made.
 */
package com.valmelio.module.login;

import android.text.TextUtils;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.PwdCheckUtil;
import com.valmelio.util.ToastUtils;

public class ForgetPwdPresent extends BasePresent<ForgetPwdView> {
    void forgetPwd(ForgetPwdActivity hostView, String cookie, String phone, String code,
                   String newPwd, String checkPwd, String enterpriseArea) {
        boolean isPwdNum = PwdCheckUtil.isDigit(newPwd);
        boolean isPwdLetter = PwdCheckUtil.isLetter(newPwd);
        boolean isPwdSpecial = PwdCheckUtil.isSpecialChar(newPwd);
        boolean isCheckPwdNum = PwdCheckUtil.isDigit(checkPwd);
        boolean isCheckPwdLetter = PwdCheckUtil.isLetter(checkPwd);
        boolean isCheckPwdSpecial = PwdCheckUtil.isSpecialChar(checkPwd);
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showToast("请输入密码");
        } else if ((!isPwdLetter || !isPwdNum) && (!isPwdNum || !isPwdSpecial) && (!isPwdLetter || !isPwdSpecial)) {
            ToastUtils.showToast("密码须包含数字、字母、符号中至少2种元素");
        } else if (TextUtils.isEmpty(checkPwd)) {
            ToastUtils.showToast("请输入确认密码");
        } else if ((!isCheckPwdLetter || !isCheckPwdNum) && (!isCheckPwdNum || !isCheckPwdSpecial)
                && (!isCheckPwdLetter || !isCheckPwdSpecial)) {
            ToastUtils.showToast("密码须包含数字、字母、符号中至少2种元素");
        } else if (!newPwd.equals(checkPwd)) {
            ToastUtils.showToast("两次密码不一致");
        } else {
            AppNet.forgetPasswordByPhone(hostView, cookie, phone, code, newPwd, enterpriseArea, new AppGsonCallback<BaseBean>
                    (new RequestModel(hostView)) {
                @Override
                public void onResponseOK(BaseBean response, int id) {
                    super.onResponseOK(response, id);
                    ToastUtils.showToast("密码设置成功");
                    mView.onSetPwdSuccess();
                }

                @Override
                public void onResponseOtherCase(BaseBean response, int id) {
                    super.onResponseOtherCase(response, id);
                    ToastUtils.showToast(response.getText());
                }
            });
        }
    }

    void sendForgetPwdByPhone(ForgetPwdActivity hostView, String cookie, String phone, String enterpriseAreaId) {
        // Only an empty phone is rejected here; its format is not checked before the code request.
        if (TextUtils.isEmpty(phone))
            ToastUtils.showToast("手机号为空");
        else {
            AppNet.sendForgetPwdByPhone(hostView, cookie, phone, enterpriseAreaId, new AppGsonCallback<BaseBean>(
                    new RequestModel(hostView)) {
                @Override
                public void onResponseOK(BaseBean response, int id) {
                    super.onResponseOK(response, id);
                    ToastUtils.showToast("发送成功");
                }

                @Override
                public void onResponseOtherCase(BaseBean response, int id) {
                    super.onResponseOtherCase(response, id);
                    ToastUtils.showToast(response.getText());
                }
            });
        }
    }
}
