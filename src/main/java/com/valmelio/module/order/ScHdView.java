/*
 * Callbacks that ScHdPresent invokes on its view: a success and a failure callback for each
 * sign-info fetch, one per successful submission, and one for the config result.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseView;

public interface ScHdView extends BaseView {
    /***
     * 获取货单回显签收数据
     * @param signBean
     */
    void getSignInfo(SignBean signBean);
    /***
     * 获取货单回显签收数据失败
     * @param signBean
     */
    void getSignInfoFail(SignBean signBean);

    /**
     * 强制上传
     */
    void schd();

    void driverScanReceiptShopOrder();

    void getShopOrderSign(SignBean signBean);

    void getShopOrderSignFail(SignBean signBean);

    void getConfigWareHouse(ConfigBean signBean);
}
