/*
 * Wraps five payment-flow requests for LdOrderPayActivity: creating an order, paying, checking
 * whether a safe code exists, verifying one, and loading order details. Each goes through AppNet
 * with the cookie and is answered by an AppGsonCallback. On success, each forwards the parsed bean
 * to the matching LdOrderPayView method; in any other case it toasts the response text. No state
 * is kept between calls, so the activity alone decides their order.
 */
package com.valmelio.module.my.recharge;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class LdOrderPayPresent extends BasePresent<LdOrderPayView> {

    /**
     * id, price and the two transaction strings pass to AppNet unchanged; the resulting
     * PayOrderBean reaches creatPayorder on the view.
     */
    void creatPayOrder(LdOrderPayActivity activity, String cookie, String id, String price, String transaction_type, String transaction_action) {
        RequestModel requestModel = new RequestModel(activity);
        AppNet.creatPayOrder(activity, cookie, id, price, transaction_type, transaction_action, new AppGsonCallback<PayOrderBean>(requestModel) {
            // The callback's id parameter is the request id, and inside this method it shadows the
            // order id argument.
            @Override
            public void onResponseOK(PayOrderBean response, int id) {
                super.onResponseOK(response, id);
                mView.creatPayorder(response);
            }

            @Override
            public void onResponseOtherCase(PayOrderBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }

        });
    }

    void pay(LdOrderPayActivity activity, String cookie, String id, String pay_mode, String safe_code) {
        RequestModel requestModel = new RequestModel(activity);
        AppNet.pay(activity, cookie, id, pay_mode, safe_code, new AppGsonCallback<PayCsBean>(requestModel) {
            // Unlike the other success handlers, this one skips super.onResponseOK, so the base
            // callback's success handling does not run for payments.
            @Override
            public void onResponseOK(PayCsBean response, int id) {
                mView.getPayCs(response);
            }

            @Override
            public void onResponseOtherCase(PayCsBean response, int id) {
                // Payment is the only request whose failure also reaches the view: getPayCsFailed
                // runs after the toast.
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
                mView.getPayCsFailed();
            }
        });
    }

    /**
     * Sends the entered safe code for checking. Only a success reaches checkSafeCode on the view,
     * so a rejected code produces just a toast.
     */
    void checkSafeCode(LdOrderPayActivity activity, String cookie, String safe_code) {
        RequestModel requestModel = new RequestModel(activity);
        AppNet.checkSafeCode(activity, cookie, safe_code, new AppGsonCallback<BaseBean>(requestModel) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                mView.checkSafeCode(response);
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * Asks whether a safe code is set at all. The view gets isSetSafeCode only on success and no
     * call on other cases.
     */
    void isSetSafeCode(LdOrderPayActivity activity, String cookie) {
        RequestModel requestModel = new RequestModel(activity);
        AppNet.isSetSafeCode(activity, cookie, new AppGsonCallback<SafeCodeBean>(requestModel) {
            @Override
            public void onResponseOK(SafeCodeBean response, int id) {
                super.onResponseOK(response, id);
                mView.isSetSafeCode(response);
            }

            @Override
            public void onResponseOtherCase(SafeCodeBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }

    /**
     * Loads details through AppNet's shop order-detail request for the given order_id.
     */
    void getOrderDetail(LdOrderPayActivity activity, String cookie, String order_id) {
        RequestModel requestModel = new RequestModel(activity);
        AppNet.getShopOrderDetail(activity, cookie, order_id, new AppGsonCallback<OrderDetailBean>(requestModel) {
            @Override
            public void onResponseOK(OrderDetailBean response, int id) {
                super.onResponseOK(response, id);
                mView.getOrderDetail(response);
            }

            @Override
            public void onResponseOtherCase(OrderDetailBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }
}
