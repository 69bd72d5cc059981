/*
 * Carries what a client needs to start a payment: one html string for one channel, or a nested
 * PayParametersBean for the other. The caller reads whichever field the chosen channel uses,
 * through getters only.
 */
package com.valmelio.module.my.recharge;

import com.valmelio.base.BaseBean;

/**
 * 支付参数：支付宝为 html 订单串，微信为 payParameters
 */
public class PayCsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String html;
        private PayParametersBean payParameters;

        public String getHtml() {
            return html;
        }

        public PayParametersBean getPayParameters() {
            return payParameters;
        }

        /**
         * The six strings are the values a WeChat app pay request is built from. paySign is a
         * signature over the others, so every value must be passed on unchanged.
         */
        public static class PayParametersBean {

            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            /**
             * The timestamp is kept as a string rather than a number and is forwarded as text.
             */
            private String timestamp;
            private String paySign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getPaySign() {
                return paySign;
            }
        }
    }
}
