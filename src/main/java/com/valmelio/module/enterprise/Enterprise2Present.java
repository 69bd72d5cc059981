/*
 * Presenter that sends the enterprise screen's network requests through AppNet and passes each
 * parsed reply to the attached EnterpriseView held in mView. Every method builds an
 * AppGsonCallback tied to a RequestModel for the given EnterpriseList2Act. On success, the reply
 * bean goes to the view method of the same name. On a non-OK reply, the server's text is shown as
 * a toast. Each override calls super first, so the base callback does its own handling before the
 * view or toast is touched.
 */
package com.valmelio.module.enterprise;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.module.cygl.SysMapListBean;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class Enterprise2Present extends BasePresent<EnterpriseView> {


    /**
     * The bean is passed to AppNet as given; nothing here checks or fills its fields before
     * sending.
     */
    void saveCooperation(EnterpriseList2Act activity, EnterpriseBean bean) {
        AppNet.saveCooperation(activity, bean, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                mView.saveCooperation(response);
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Shows whatever text the server put in the reply, so the message wording comes
                // from the backend, not the app.
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * Every filter, including the page number, travels as a string. An empty or null filter is
     * passed on unchanged, and the server decides what it means.
     */
    void getShopListByGrant(EnterpriseList2Act activity, String name, String enterpriseTypeId, String province, String city, String district, String page) {
        AppNet.getShopListByGrant(activity, name, enterpriseTypeId, province, city, district, page, new AppGsonCallback<ShopListByGrantBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(ShopListByGrantBean response, int id) {
                super.onResponseOK(response, id);
                // The page string that was sent is parsed back to an int so the view knows which
                // page arrived. For example, "3" becomes 3. A page string that is not a whole
                // number throws NumberFormatException inside the success callback.
                mView.getShopListByGrant(response, Integer.parseInt(page));
            }

            @Override
            public void onResponseOtherCase(ShopListByGrantBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });

    }

    void getGrantShopByKeyword(EnterpriseList2Act activity, String keyword) {
        AppNet.getGrantShopByKeyword(activity, keyword, new AppGsonCallback<QyyBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(QyyBean response, int id) {
                super.onResponseOK(response, id);
                mView.getGrantShopByKeyword(response);
            }

            @Override
            public void onResponseOtherCase(QyyBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * parentId picks which level of enterprise types to fetch. The reply goes to the view
     * unchanged.
     */
    void listEnterpriseType(EnterpriseList2Act activity, String parentId) {
        AppNet.listEnterpriseType(activity, parentId, new AppGsonCallback<EnterpriseTypeBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(EnterpriseTypeBean response, int id) {
                super.onResponseOK(response, id);
                mView.listEnterpriseType(response);
            }

            @Override
            public void onResponseOtherCase(EnterpriseTypeBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });

    }

    void getSysMap(EnterpriseList2Act activity, String cookie) {
        // Unlike the other calls, the presenter itself, not the activity, is passed as AppNet's
        // first argument. There is no onResponseOtherCase override, so a non-OK reply gets only
        // the base callback's handling and no toast.
        AppNet.getSysMap(this, cookie, new AppGsonCallback<SysMapListBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(SysMapListBean response, int id) {
                super.onResponseOK(response, id);
                mView.getSysMap(response);
            }
        });

    }
}
