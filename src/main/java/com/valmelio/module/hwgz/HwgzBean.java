/*
 * Wraps a shipment-tracking response: HwgzBean adds one data object to the fields of BaseBean.
 * DataBean holds sender and receiver locations, three times as strings and a list of LogData
 * entries, each a dated step with a state code, its display name and a remark. Both nested types
 * are Serializable plain getter and setter holders with no parsing or checks.
 */
package com.valmelio.module.hwgz;

import com.valmelio.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class HwgzBean extends BaseBean {

    /**
     * Null until set, so callers check it before reading the route or the log.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * As a non-static inner class, a DataBean can only be created through an HwgzBean instance,
     * e.g. bean.new DataBean(), and keeps a reference to that instance.
     */
    public class DataBean implements Serializable{

        /**
         * Sender side split into province, city and detailed address; the receiver fields below
         * use the same split.
         */
        private String consigner_province;
        private String consigner_city;
        private String consigner_address;
        private String consignee_province;
        private String consignee_city;
        private String consignee_address;
        /**
         * The three time strings are kept as received; no format is checked here, so display code
         * has to parse them itself.
         */
        private String booking_time;//托运时间
        private String request_delivery_time;//要求送到时间
        private String estimated_delivery_time;//预计送到时间
        /**
         * Null when no entries were set; the order is whatever list was given, nothing here sorts
         * by date.
         */
        private List<LogData> log;

        public String getConsigner_province() {
            return consigner_province;
        }

        public void setConsigner_province(String consigner_province) {
            this.consigner_province = consigner_province;
        }

        public String getConsigner_city() {
            return consigner_city;
        }

        public void setConsigner_city(String consigner_city) {
            this.consigner_city = consigner_city;
        }

        public String getConsigner_address() {
            return consigner_address;
        }

        public void setConsigner_address(String consigner_address) {
            this.consigner_address = consigner_address;
        }

        public String getConsignee_province() {
            return consignee_province;
        }

        public void setConsignee_province(String consignee_province) {
            this.consignee_province = consignee_province;
        }

        public String getConsignee_city() {
            return consignee_city;
        }

        public void setConsignee_city(String consignee_city) {
            this.consignee_city = consignee_city;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
        }

        public String getBooking_time() {
            return booking_time;
        }

        public void setBooking_time(String booking_time) {
            this.booking_time = booking_time;
        }

        public String getRequest_delivery_time() {
            return request_delivery_time;
        }

        public void setRequest_delivery_time(String request_delivery_time) {
            this.request_delivery_time = request_delivery_time;
        }

        public String getEstimated_delivery_time() {
            return estimated_delivery_time;
        }

        public void setEstimated_delivery_time(String estimated_delivery_time) {
            this.estimated_delivery_time = estimated_delivery_time;
        }

        public List<LogData> getLog() {
            return log;
        }

        public void setLog(List<LogData> log) {
            this.log = log;
        }

        /**
         * Also a non-static inner class, so each LogData is made through a DataBean instance, e.g.
         * data.new LogData().
         */
        public class LogData implements Serializable{

            private String order_no;
            /**
             * node_state holds the code and node_state_name its readable label; both are set
             * separately and nothing keeps them in step.
             */
            private String node_state;
            /**
             * node_date and create_date are two independent strings; nothing here relates one to
             * the other.
             */
            private String node_date;
            private String create_date;
            private String node_state_name;
            /**
             * Free text attached to the step; it may be null.
             */
            private String node_remark;

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getNode_state() {
                return node_state;
            }

            public void setNode_state(String node_state) {
                this.node_state = node_state;
            }

            public String getNode_date() {
                return node_date;
            }

            public void setNode_date(String node_date) {
                this.node_date = node_date;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public String getNode_state_name() {
                return node_state_name;
            }

            public void setNode_state_name(String node_state_name) {
                this.node_state_name = node_state_name;
            }

            public String getNode_remark() {
                return node_remark;
            }

            public void setNode_remark(String node_remark) {
                this.node_remark = node_remark;
            }
        }
    }
}
