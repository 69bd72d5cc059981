/*
 * Presenter for EnterpriseListActivity with the same five requests as the EnterpriseList2Act
 * presenter. Each method hands AppNet an AppGsonCallback bound to a RequestModel for the activity.
 * The callback forwards successful replies to the same-named EnterpriseView method on mView and
 * toasts the server text on other outcomes. Because the callbacks run after the request returns,
 * the view must still be attached when the reply arrives.
 */
package com.valmelio.module.enterprise;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.module.cygl.SysMapListBean;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class EnterprisePresent extends BasePresent<EnterpriseView> {


    /**
     * Sends the cooperation bean. The view learns only the generic BaseBean result, not an updated
     * bean.
     */
    void saveCooperation(EnterpriseListActivity activity,EnterpriseBean bean) {
        AppNet.saveCooperation(activity, bean, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                mView.saveCooperation(response);
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                // On a non-OK reply the view is not called, so any waiting state in the view has
                // to end some other way.
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * Requests one page of shops, filtered by name, type and region. The page stays a string all
     * the way to AppNet.
     */
    void getShopListByGrant(EnterpriseListActivity activity, String name, String enterpriseTypeId, String province, String city, String district, String page) {
        AppNet.getShopListByGrant(activity, name, enterpriseTypeId, province, city, district, page,new AppGsonCallback<ShopListByGrantBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(ShopListByGrantBean response, int id) {
                super.onResponseOK(response, id);
                // page is parsed here so the view can tell a first page, such as "1", from later
                // pages it appends. A non-numeric value throws NumberFormatException at this
                // point.
                mView.getShopListByGrant(response, Integer.parseInt(page));
            }

            @Override
            public void onResponseOtherCase(ShopListByGrantBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });

    }

    /**
     * Keyword search. Its reply is a QyyBean, not the paged shop-list bean.
     */
    void getGrantShopByKeyword(EnterpriseListActivity activity, String keyword) {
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
     * Fetches enterprise types under parentId for the type picker.
     */
    void listEnterpriseType(EnterpriseListActivity activity, String parentId) {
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
    /**
     * Passes this presenter, not the activity, as the first AppNet argument. Only success is
     * handled, so a non-OK reply produces no toast.
     */
    void getSysMap(EnterpriseListActivity activity, String cookie) {
        AppNet.getSysMap(this, cookie, new AppGsonCallback<SysMapListBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(SysMapListBean response, int id) {
                super.onResponseOK(response, id);
                mView.getSysMap(response);
            }
        });

    }
}
