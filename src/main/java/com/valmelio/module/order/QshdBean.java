/*
 * Holds a signed-receipt reply: data is one DataBean with the receiver's name, contact, sign and
 * upload dates as plain strings, and a list of image strings. With no setters, the fields are
 * filled reflectively.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 签收回单
 */
public class QshdBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        // Null when the reply has no data object.
        return data;
    }

    public static class DataBean {

        private String recepter_name;
        private String contact_way;
        private String sign_date;
        private String upload_date;
        private List<String> imgs;

        public String getRecepter_name() {
            return recepter_name;
        }

        public String getContact_way() {
            return contact_way;
        }

        public String getSign_date() {
            return sign_date;
        }

        public String getUpload_date() {
            return upload_date;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
