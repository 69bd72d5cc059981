/*
 * Callbacks the presenter uses to deliver order-log and realtime-tracking results back to the
 * screen, one method per request type.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseView;

public interface RealtimePositioningView extends BaseView {
    void listConsignerOrderLog(NodeDataByBookingOrderBean nodeDataByBookingOrderBean);

    void listDriverOrderLog(NodeDataByBookingOrderBean nodeDataByBookingOrderBean);

    void getGoodsSourceRealTimeTracking(TimeTrackingBean nodeDataByBookingOrderBean);

    void getGoodsSourceRealTimeTrackingByGoodsSourceId(TimeTrackingBean nodeDataByBookingOrderBean);
}
