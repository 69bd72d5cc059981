/*
 * A plan entry built in code: the constructor sets all five strings, and the class only reads them
 * afterwards through getters.
 */
package com.valmelio.module.my.ptvip;

/**
 * 会员卡套餐（本地数据）
 */
public class VipItemBean {

    private String type;
    private String money;
    private String money_type;
    /**
     * 原价
     */
    private String yl_money;
    /**
     * 赠送优惠券说明
     */
    private String yhq;

    /**
     * Every parameter is a String, so swapping two arguments, such as money and yl_money, still
     * compiles and quietly shows the wrong price.
     */
    public VipItemBean(String type, String money, String money_type, String yl_money, String yhq) {
        this.type = type;
        this.money = money;
        this.money_type = money_type;
        this.yl_money = yl_money;
        this.yhq = yhq;
    }

    public String getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public String getMoney_type() {
        return money_type;
    }

    public String getYl_money() {
        return yl_money;
    }

    public String getYhq() {
        return yhq;
    }
}
