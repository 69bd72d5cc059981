/*
 * Checks a driver's bid price and sends the bid through AppNet.driverSelectOrder, then reports the
 * result to the bound view and with a toast.
 */
package com.valmelio.module.hylb;

import android.text.TextUtils;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class BidPresent extends BasePresent<BidView> {


    void driverSelectOrder(BidActivity activity, String cookie,String orderId, String money,String desc) {
        // An empty price stops here with a prompt and no request; the caller trims first, so
        // spaces alone count as empty.
        if (TextUtils.isEmpty(money)){
            ToastUtils.showToast("请输入出价金额");
            return;
        }
        AppNet.driverSelectOrder(activity, cookie, orderId, money, desc, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                // The view is told first, so the bid screen closes before the success toast
                // appears.
                mView.onBidSuccess();
                ToastUtils.showToast("竞价成功");
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast("竞价失败");
            }
        });
    }
}
