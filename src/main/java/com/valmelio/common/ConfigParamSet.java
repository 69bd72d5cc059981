/*
 * Key names of two configuration parameters; the trailing comments state what each one controls.
 */
package com.valmelio.common;

public class ConfigParamSet {
    public static final String IS_ENABLE_WAREHOUSE_OF_BOOKING_ORDER = "is_enable_warehouse_of_booking_order";   //是否启用订单中的paramGoodsWarehouseCode字段
    public static final String SHOP_ORDER_DEFAULT_INSURANCE_RATE = "shop_order_default_insurance_rate";   //货运下单默认保险费用比例(%)

}
