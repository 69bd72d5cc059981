/*
 * Sends a voucher request through AppNet and routes the result. An OK response goes to mView along
 * with pageNo parsed back to an int. Any other response shows its text as a toast. mView must be
 * set before a response arrives.
 */
package com.valmelio.module.my.discount;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class DiscountPresent extends BasePresent<DiscountView> {
    void getVouchersByMemberId(DiscountItemFragment fragment, String cookie, String memberId,String selectType, String shopPageNo, String pageNo) {
        AppNet.getVouchersByMemberId(this, cookie, memberId,selectType, shopPageNo, pageNo,new AppGsonCallback<DiscountBean>(new RequestModel(fragment.getActivity())) {
            @Override
            public void onResponseOK(DiscountBean response, int id) {
                super.onResponseOK(response, id);
                // pageNo must be a numeric string, or parseInt throws. Passing it back this way
                // tells the view which page the response belongs to.
                mView.getVouchersByMemberId(response, Integer.parseInt(pageNo));
            }
            @Override
            public void onResponseOtherCase(DiscountBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.showToast(response.getText());
            }
        });
    }
}
