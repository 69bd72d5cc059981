/*
 * Callback through which SignPresent delivers the fetched sign information.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseView;

public interface SignView extends BaseView {
    /***
     * 获取签收信息成功
     * @param signBean
     */
    void getSignInfo(SignBean signBean);
}
