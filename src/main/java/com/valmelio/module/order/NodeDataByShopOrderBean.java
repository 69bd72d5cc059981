/*
 * Response bean whose data is a list of trace nodes for an order, each node a set of strings with
 * no logic. NodeTraceAdapter renders one row per node: it picks icons by node_state and cuts
 * create_date into date and time labels.
 */
package com.valmelio.module.order;

import com.valmelio.base.BaseBean;

import java.util.List;

public class NodeDataByShopOrderBean extends BaseBean {

  /**
   * No empty default is given, so data stays null until it is set.
   */
  private List<DataBean> data;

  public List<DataBean> getData() {
    return data;
  }

  public void setData(List<DataBean> data) {
    this.data = data;
  }

  public static class DataBean {

    private String create_date;
    private String node_content;
    private String node_remark;
    /**
     * NodeTraceAdapter compares this as text against fixed codes, so it must not be null for any
     * row that is shown.
     */
    private String node_state;
    private String node_state_text;

    public String getNode_state_text() {
      return node_state_text;
    }

    public void setNode_state_text(String node_state_text) {
      this.node_state_text = node_state_text;
    }

    public String getNode_state() {
      return node_state;
    }

    public void setNode_state(String node_state) {
      this.node_state = node_state;
    }

    public String getNode_content() {
      return node_content;
    }

    public void setNode_content(String node_content) {
      this.node_content = node_content;
    }

    public String getCreate_date() {
      return create_date;
    }

    public void setCreate_date(String create_date) {
      this.create_date = create_date;
    }

    public String getNode_remark() {
      return node_remark;
    }

    public void setNode_remark(String node_remark) {
      this.node_remark = node_remark;
    }
  }
}
