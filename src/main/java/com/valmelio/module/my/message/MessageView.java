package com.valmelio.module.my.message;

import com.valmelio.base.BaseView;

/**
 * 消息 V
 */
public interface MessageView extends BaseView {

}
