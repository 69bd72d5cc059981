package com.valmelio.module.my.message;

import com.valmelio.base.BasePresent;

/**
 * 消息P
 */
public class MessagePresent extends BasePresent<MessageView> {

}
