/*
 * Wraps the messages of one category; each item has an id, a title, a text, a receive date and a
 * read flag.
 */
package com.valmelio.module.my.message2;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 某一分类下的消息列表
 */
public class WaybillmessageBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;
        private String context;
        private String set_receive_message_date;
        /**
         * 0 未读
         */
        private int is_read;

        public String getId() {
            return id;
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

        /**
         * Because the flag is an int, an unset value returns 0, so a message whose flag was never
         * filled counts as unread.
         */
        public int getIs_read() {
            return is_read;
        }
    }
}
