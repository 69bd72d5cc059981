/*
 * These are the callbacks the presenter uses to deliver the score balance and each page of
 * records.
 */
package com.valmelio.module.my.integration;

import com.valmelio.base.BaseView;

/*
 * 积分View层调用 net 返回
 * */

public interface IntegrationView extends BaseView {
    void getIntegrationByUserId(IntegrationBean bean);

    void getIntegrationRecord(IntegrationRecordBean bean, int page);
}
