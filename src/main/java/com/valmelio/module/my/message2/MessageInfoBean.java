/*
 * Carries one message detail object with its type, title, body text and receive date, all as
 * strings read through getters.
 */
package com.valmelio.module.my.message2;

import com.valmelio.base.BaseBean;

/**
 * 消息详情
 */
public class MessageInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String message_type;
        private String title;
        /**
         * The body is stored in context, and title, context and set_receive_message_date use the
         * same names as the WaybillmessageBean items.
         */
        private String context;
        private String set_receive_message_date;

        public String getMessage_type() {
            return message_type;
        }

        public String getTitle() {
            return title;
        }

        public String getContext() {
            return context;
        }

        public String getSet_receive_message_date() {
            return set_receive_message_date;
        }
    }
}
