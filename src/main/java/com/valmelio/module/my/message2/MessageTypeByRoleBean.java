/*
 * Wraps a list of message categories, each with an id, a name, an image value and an unread count.
 */
package com.valmelio.module.my.message2;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 消息分类及未读数
 */
public class MessageTypeByRoleBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String message_type_id;
        private String message_type_name;
        private String message_type_img;
        /**
         * Because the count is an int, it reads 0 when never set, which is the same value as a
         * category with no unread messages.
         */
        private int unread_message_count;

        public String getMessage_type_id() {
            return message_type_id;
        }

        public String getMessage_type_name() {
            return message_type_name;
        }

        public String getMessage_type_img() {
            return message_type_img;
        }

        public int getUnread_message_count() {
            return unread_message_count;
        }
    }
}
