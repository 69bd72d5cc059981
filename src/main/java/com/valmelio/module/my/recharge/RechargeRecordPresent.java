/*
 * Requests one page of balance change records through AppNet and passes the reply back with its
 * page number; other outcomes show the reply's text as a toast.
 */
package com.valmelio.module.my.recharge;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class RechargeRecordPresent extends BasePresent<RechargeRecordView> {

    void  listRecharge(RechargeRecordItemFragment activity, String cookie, String  page, String  page_size, String state ){
        AppNet.listRecharge(activity, cookie, page, page_size,state, new AppGsonCallback<RechargeRecordBean>(new RequestModel(activity.getActivity())) {
            @Override
            public void onResponseOK(RechargeRecordBean response, int id) {
                super.onResponseOK(response, id);
                // The page string is parsed back to a number so the view knows which request this
                // reply answers: "2" gives 2.
                mView.listRecharge(response, Integer.parseInt(page));
            }

            @Override
            public void onResponseOtherCase(RechargeRecordBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }
}
