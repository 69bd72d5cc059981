/*
 * Callbacks that MessagePresent invokes with each successful message-module response; the list
 * callback also receives the requested page as an int.
 */
package com.valmelio.module.my.message2;

import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseView;

/**
 * @Description 消息接口
 */

public interface MessageView extends BaseView {
    void getMessageTypeByRole(MessageTypeByRoleBean bean);
    void getMySellerOrderMessageList(WaybillmessageBean bean, int page);
    void setAllMessageIsRead(BaseBean bean);
    void getMessageInfo(MessageInfoBean bean);
}
