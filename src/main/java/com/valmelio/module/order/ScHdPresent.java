/*
 * Drives the ScHd screen's network work. It fetches sign information for a booking order or a shop
 * order, submits a driver receipt through one of two endpoints, and reads one configuration flag,
 * all through AppNet. Each request uses an AppGsonCallback whose handlers call super first and
 * then either hand the parsed bean to the view in mView or show the server text as a toast. The
 * two submit methods check the order id and sign date locally, so no request is sent while either
 * is empty. mView must be assigned before a response arrives, because each success handler
 * dereferences it.
 */
package com.valmelio.module.order;

import android.text.TextUtils;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class ScHdPresent extends BasePresent<ScHdView> {


    /**
     * 获取货单回显签收信息
     *
     * @param context
     * @param cookie
     * @param id
     */
    void getSignInfo(ScHdAcivity context, String cookie, String id) {
        // Progress display is switched off for this background fetch; the submit calls below build
        // their RequestModel without setShowProgress(false).
        AppNet.getBookingOrderSign(context, cookie, id, new AppGsonCallback<SignBean>(new RequestModel(context).setShowProgress(false)) {
            @Override
            public void onResponseOK(SignBean response, int id) {
                super.onResponseOK(response, id);
                mView.getSignInfo(response);
            }

            @Override
            public void onResponseOtherCase(SignBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Non-OK responses go to a separate view callback rather than a toast, unlike the
                // submit and config calls.
                mView.getSignInfoFail(response);
            }
        });
    }

    /**
     * 货单司机强制上传
     *
     * @param context
     * @param cookie
     * @param id
     */
    void schd(ScHdAcivity context, String cookie, String id, String receipt_id, String
            receipt_name, String contact_way, String idcard, String sign_date, String imgs,
              String longitude, String latitude, String agent_warehouse_entry_fee) {
        // 去掉图片串末尾的分隔符
        String imgs_two = "";
        // The last character is dropped whatever it is. For example, "a.jpg,b.jpg," becomes
        // "a.jpg,b.jpg", and a one-character string becomes empty. This runs before validation,
        // even when the request is then rejected.
        if (!TextUtils.isEmpty(imgs)) {
            imgs_two = imgs.substring(0, imgs.length() - 1);
        }

        // Only the first failing check shows a toast: the id is checked before the sign date, and
        // no request is sent in either case.
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showToast("货源单id为空");
        } else if (TextUtils.isEmpty(sign_date)) {
            ToastUtils.showToast("签收日期为空");
        }else {

            // Maps null to an empty string; the other signer fields are passed on unchanged and
            // may still be null.
            receipt_id = TextUtils.isEmpty(receipt_id)?"":receipt_id;
            AppNet.driverReceiptShopOrder(context, cookie, id, receipt_id, receipt_name, contact_way, idcard, sign_date,
                    imgs_two, longitude, latitude, agent_warehouse_entry_fee,new AppGsonCallback<BaseBean>(new RequestModel(context)) {
                @Override
                public void onResponseOK(BaseBean response, int id) {
                    super.onResponseOK(response, id);
                    // The view is only told that the upload succeeded; no response data is
                    // forwarded.
                    mView.schd();
                }

                @Override
                public void onResponseOtherCase(BaseBean response, int id) {
                    super.onResponseOtherCase(response, id);
                    // A failure shows the server's text and does not notify the view.
                    ToastUtils.showToast(response.getText());
                }
            });
        }


    }

    /**
     * 获取货单回显签收信息
     *
     * @param context
     * @param cookie
     * @param id
     */
    void getShopOrderSign(ScHdAcivity context, String cookie, String id) {
        // Same flow as getSignInfo but against the shop-order endpoint, with its own pair of view
        // callbacks.
        AppNet.getShopOrderSign(context, cookie, id, new AppGsonCallback<SignBean>(new RequestModel(context).setShowProgress(false)) {
            @Override
            public void onResponseOK(SignBean response, int id) {
                super.onResponseOK(response, id);
                mView.getShopOrderSign(response);
            }

            @Override
            public void onResponseOtherCase(SignBean response, int id) {
                super.onResponseOtherCase(response, id);
                mView.getShopOrderSignFail(response);
            }
        });
    }

    /**
     * 保存签收信息
     *
     * @param context
     * @param cookie
     * @param id
     * @param receipt_id    签收人id
     * @param receipt_name  签收人姓名
     * @param contact_way   签收人联系方式
     * @param idcard        签收人身份证
     * @param sign_date     签收日期
     * @param imgs
     * @param longitude
     * @param latitude
     */
    void driverScanReceiptShopOrder(ScHdAcivity context, String cookie, String id, String receipt_id,
                                    String receipt_name, String contact_way, String idcard, String sign_date,
                                    String imgs, String longitude, String latitude) {

        // 去掉图片串末尾的分隔符
        String imgs_two = "";
        if (!TextUtils.isEmpty(imgs)) {
            imgs_two = imgs.substring(0, imgs.length() - 1);
        }

        // Same checks as in schd, with a different toast for a missing id.
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showToast("运单id为空");
        } else if (TextUtils.isEmpty(sign_date)) {
            ToastUtils.showToast("签收日期为空");
        }else {

            receipt_id = TextUtils.isEmpty(receipt_id)?"":receipt_id;
            // Unlike schd, this call sends no agent_warehouse_entry_fee.
            AppNet.driverScanReceiptShopOrder(context, cookie, id, receipt_id, receipt_name, contact_way,
                    idcard, sign_date, imgs_two, longitude, latitude,
                    new AppGsonCallback<BaseBean>(new RequestModel(context)) {
                        @Override
                        public void onResponseOK(BaseBean response, int id) {
                            super.onResponseOK(response, id);
                            mView.driverScanReceiptShopOrder();
                        }

                        @Override
                        public void onResponseOtherCase(BaseBean response, int id) {
                            super.onResponseOtherCase(response, id);
                            ToastUtils.showToast(response.getText());
                        }
                    });
        }
    }

    /**
     * 获取是否展示签收定盘仓库
     *
     * @param context
     * @param cookie
     * @param module
     */
    void getConfigWareHouse(ScHdAcivity context, String cookie, String module) {
        // The setting key is fixed here and only the module varies. A failed lookup is shown as a
        // toast and the view gets no callback.
        AppNet.getConfig(context, cookie, module, "is_enable_warehouse_of_booking_order",
                new AppGsonCallback<ConfigBean>(new RequestModel(context)) {
                    @Override
                    public void onResponseOK(ConfigBean response, int id) {
                        super.onResponseOK(response, id);
                        mView.getConfigWareHouse(response);
                    }

                    @Override
                    public void onResponseOtherCase(ConfigBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        ToastUtils.showToast(response.getText());
                    }
                });
    }

}
