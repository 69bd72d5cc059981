/*
 * Issues the realtime-positioning network requests for the order screen and hands the parsed
 * results to the attached view. Each method passes the activity, a token and an identifier to
 * AppNet along with a typed callback. A successful response goes to the matching
 * RealtimePositioningView method through the inherited mView, and any other response shows the
 * bean's text as a toast. mView must be set before a response arrives.
 */
package com.valmelio.module.order;

import android.util.Log;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

import okhttp3.Call;

public class RealtimePositioningPresenter extends BasePresent<RealtimePositioningView> {

    /**
     * Loads the driver's log for one order; only the success and other-case paths are overridden,
     * so errors fall back to the base callback.
     */
    void listDriverOrderLog(RealtimePositioning1Activity activity, String stoken, String orderNo) {
        AppNet.listDriverOrderLog(activity, stoken, orderNo, new AppGsonCallback<NodeDataByBookingOrderBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(NodeDataByBookingOrderBean nodeDataByBookingOrderBean, int id) {
                super.onResponseOK(nodeDataByBookingOrderBean, id);
                mView.listDriverOrderLog(nodeDataByBookingOrderBean);
            }

            @Override
            public void onResponseOtherCase(NodeDataByBookingOrderBean nodeDataByBookingOrderBean, int id) {
                super.onResponseOtherCase(nodeDataByBookingOrderBean, id);
                ToastUtils.showToast(nodeDataByBookingOrderBean.getText());
            }

        });
    }

    void getGoodsSourceRealTimeTracking(RealtimePositioning1Activity activity, String stoken, String orderNo) {
        AppNet.getGoodsSourceRealTimeTracking(activity, stoken, orderNo, new AppGsonCallback<TimeTrackingBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(TimeTrackingBean nodeDataByBookingOrderBean, int id) {
                super.onResponseOK(nodeDataByBookingOrderBean, id);
                mView.getGoodsSourceRealTimeTracking(nodeDataByBookingOrderBean);
            }

            @Override
            public void onResponseOtherCase(TimeTrackingBean nodeDataByBookingOrderBean, int id) {
                super.onResponseOtherCase(nodeDataByBookingOrderBean, id);
                // Among the three requests, only this one closes the activity's loading indicator
                // itself on a non-OK response.
                activity.closeLoading();
                ToastUtils.showToast(nodeDataByBookingOrderBean.getText());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Network or parse failures are logged under the OkHttpRequest tag after the base
                // handling; no toast is shown here.
                Log.e("OkHttpRequest", e.toString());
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);

            }
        });
    }

    /**
     * Runs the same tracking lookup keyed by the goods-source id instead of the order number, and
     * reports through its own view method.
     */
    void getGoodsSourceRealTimeTrackingByGoodsSourceId(RealtimePositioning1Activity activity,String stoken, String ordersourceId) {
        AppNet.getGoodsSourceRealTimeTrackingByGoodsSourceId(activity,stoken, ordersourceId, new AppGsonCallback<TimeTrackingBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(TimeTrackingBean nodeDataByBookingOrderBean, int id) {
                super.onResponseOK(nodeDataByBookingOrderBean, id);
                mView.getGoodsSourceRealTimeTrackingByGoodsSourceId(nodeDataByBookingOrderBean);
            }

            @Override
            public void onResponseOtherCase(TimeTrackingBean nodeDataByBookingOrderBean, int id) {
                super.onResponseOtherCase(nodeDataByBookingOrderBean, id);
                ToastUtils.showToast(nodeDataByBookingOrderBean.getText());
            }


        });
    }
}
