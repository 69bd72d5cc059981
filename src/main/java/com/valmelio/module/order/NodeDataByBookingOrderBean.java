/*
 * Wraps a list of tracking nodes, each with a state code, its name and a creation time, all as
 * strings.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 托运单节点（物流跟踪）
 */
public class NodeDataByBookingOrderBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String node_state;
        private String node_state_name;
        /**
         * yyyy-MM-dd HH:mm:ss
         */
        private String create_date;

        public String getNode_state() {
            return node_state;
        }

        public String getNode_state_name() {
            return node_state_name;
        }

        /**
         * In that fixed, zero-padded pattern, string order matches time order, so two nodes can be
         * compared without parsing.
         */
        public String getCreate_date() {
            return create_date;
        }
    }
}
