/*
 * Binds each debit log entry to a row of activity_payment_log_item, showing the shop name, date,
 * deducted amount and remaining balance with Chinese labels.
 */
package com.valmelio.module.my.card;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.module.order.OrderItemAdapter;
import com.valmelio.util.StringUtils;

import java.util.List;

public class PackageLogAdapter extends BaseQuickAdapter <PackageLogListBean.DataBean, BaseViewHolder> {

    private OrderItemAdapter.ItemSelectedCallBack mCallBack;

    public interface ItemSelectedCallBack {  void convert(BaseViewHolder holder, int position);  }

    public PackageLogAdapter(int layoutResId, @Nullable List<PackageLogListBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Stores a callback of OrderItemAdapter's type, not the ItemSelectedCallBack declared in this
     * class.
     */
    public void setItemSelectedCallBack(OrderItemAdapter.ItemSelectedCallBack CallBack) { this.mCallBack = CallBack; }

    @Override
    protected void convert(BaseViewHolder holder, PackageLogListBean.DataBean item) {
        // Each field goes through StringUtils.CS before it is displayed.
        String shop_icon = StringUtils.CS(item.getShop_icons());
        String shop_name = StringUtils.CS(item.getShop_name());
        String this_amount = StringUtils.CS(item.getThis_amount());
        String this_balance = StringUtils.CS(item.getThis_balance());
        String create_date = StringUtils.CS(item.getCreate_date());

        holder.setText(R.id.tv_shop_name, ""+shop_name);
        holder.setText(R.id.tv_create_date, create_date);
        // Amounts are shown as received, with a label before and 元 after. For example, this_amount
        // "12.5" gives "本次扣款 12.5 元".
        holder.setText(R.id.tv_this_amount,"本次扣款 " + this_amount + " 元");
        holder.setText(R.id.tv_this_balance,"本次剩余: "+this_balance + " 元" + "   ");
    }
}
