/*
 * Presenter for the user-info editing screen: it loads system map data, updates profile fields and
 * fetches the current profile through AppNet. Each reply is parsed into its bean type and passed
 * to mView, the view held by BasePresent. The three methods are independent and share no state
 * beyond mView.
 */
package com.valmelio.module.my.userinfo;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.module.cygl.SysMapListBean;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class UserInfoPresent extends BasePresent<UserInfoView> {

    void getSysMap(UserInfoUpdateAct activity, String cookie) {
        // Unlike the other calls, the presenter itself is passed to AppNet as the first argument.
        // There is no onResponseOtherCase override, so non-success replies get only the base
        // callback's handling.
        AppNet.getSysMap(this,cookie, new AppGsonCallback<SysMapListBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(SysMapListBean bean, int id) {
                super.onResponseOK(bean, id);
                mView.onGetSysMapSuccess(bean);

            }
        });

    }

    void updateUserInfo(UserInfoUpdateAct activity, String cookie, String nickName, String headImg, String birthday
            , String gender, String province, String city, String district
    ) {
        // The nine values are forwarded in the order received. A success toast runs before the
        // view callback, and other replies toast the server text.
        AppNet.updateUserInfo(activity, cookie, nickName, headImg, birthday
                , gender, province, city,  district, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
                    @Override
                    public void onResponseOK(BaseBean bean, int id) {
                        super.onResponseOK(bean, id);
                        ToastUtils.showToast("修改成功");
                        mView.updateUserInfo(bean);
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean bean, int id) {
                        super.onResponseOtherCase(bean, id);
                        ToastUtils.showToast(bean.getText());
                    }
                });
    }

    void getUserInfo(UserInfoUpdateAct activity, String cookie) {
        AppNet.getUserInfo(activity, cookie, new AppGsonCallback<UserInfoBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(UserInfoBean bean, int id) {
                super.onResponseOK(bean, id);
                mView.getUserInfo(bean);
            }

            @Override
            public void onResponseOtherCase(UserInfoBean bean, int id) {
                // Only the base handling runs here, so a non-success profile reply shows no toast
                // and reaches no view callback.
                super.onResponseOtherCase(bean, id);
            }
        });
    }
}
