/*
 * Callbacks the presenter invokes with results of the profile update, profile load and region tree
 * requests.
 */
package com.valmelio.module.my.userinfo;

import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseView;
import com.valmelio.module.cygl.SysMapListBean;

public interface UserInfoView extends BaseView {
    void updateUserInfo(BaseBean bean);

    void getUserInfo(UserInfoBean bean);

    void onGetSysMapSuccess(SysMapListBean userInfoBean);
}
