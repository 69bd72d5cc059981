/*
 * Coupon response grouped by shop in three levels. data (DataBean1) holds shopIdList, each
 * DataBean2 in it is a shop with its name, icons and voucherList, and each DataBean in that list
 * is one coupon.
 */
package com.valmelio.module.my.discount;

import com.valmelio.base.BaseBean;

import java.util.List;

/**
 * 优惠券，按店铺分组
 */
public class DiscountBean extends BaseBean {

    private DataBean1 data;

    public DataBean1 getData() {
        return data;
    }

    public static class DataBean1 {

        /**
         * Each entry is a full shop record with its own coupons, not a bare id.
         */
        private List<DataBean2> shopIdList;

        public List<DataBean2> getShopIdList() {
            return shopIdList;
        }
    }

    /**
     * 店铺
     */
    public static class DataBean2 {

        private String shop_name;
        private String shop_icons;
        /**
         * The coupons that belong to this shop.
         */
        private List<DataBean> voucherList;

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_icons() {
            return shop_icons;
        }

        public List<DataBean> getVoucherList() {
            return voucherList;
        }
    }

    /**
     * 优惠券
     */
    public static class DataBean {

        private String name;
        /**
         * amount and use_end_date are raw strings; parse them before doing sums or date checks.
         */
        private String amount;
        private String use_end_date;
        private String describe;

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getUse_end_date() {
            return use_end_date;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
