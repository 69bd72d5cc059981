/*
 * Binds one PackageListBean.DataBean to each row of a BaseQuickAdapter list. Each field is read
 * through StringUtils.CS, the state and card-type codes are turned into display labels, and six
 * text views are filled.
 */
package com.valmelio.module.my.card;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.module.order.OrderItemAdapter;
import com.valmelio.util.StringUtils;

import java.util.List;

public class PackageAdapter extends BaseQuickAdapter<PackageListBean.DataBean, BaseViewHolder> {
    private OrderItemAdapter.ItemSelectedCallBack mCallBack;

    public PackageAdapter(int layoutResId, @Nullable List<PackageListBean.DataBean> data) {
        super(layoutResId, data);
    }

    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder helper, int position);
    }

    @Override
    protected void convert(BaseViewHolder holder, PackageListBean.DataBean item) {
        String balance = StringUtils.CS(item.getBalance());
        String discount_rate = StringUtils.CS(item.getDiscount_rate());
        String card_name = StringUtils.CS(item.getCard_name());
        String card_code = StringUtils.CS(item.getCard_code());
        String create_date = StringUtils.CS(item.getCreate_date());
        String start_date = StringUtils.CS(item.getStart_date());
        String end_date = StringUtils.CS(item.getEnd_date());
        String state = StringUtils.CS(item.getState());
        String member_card_type = StringUtils.CS(item.getMember_card_type());

        // Only the code "1" shows as enabled (启用); any other value shows as invalid (无效).
        if (state.equals("1")) {
            state = "启用";
        } else {
            state = "无效";
        }

        // Code "1" labels a discount card (折扣卡); every other code labels a stored-value card
        // (储值卡).
        if (member_card_type.equals("1")) {
            member_card_type = "折扣卡";
        } else {
            member_card_type = "储值卡";
        }

        holder.setText(R.id.tv_card_code, "No：" + card_code);
        holder.setText(R.id.tv_state, state);
        // Card name and type label share one view, separated by three spaces.
        holder.setText(R.id.tv_card_name, card_name + "   " + member_card_type);
        holder.setText(R.id.tv_valid_date, "有效期从 " + start_date + " 至 " + end_date);
        // Balance and discount rate share one line; the balance is labelled in yuan (元), and the
        // discount is shown as the raw rate.
        holder.setText(R.id.tv_balance, "余额: " + balance + " 元   折扣: " + discount_rate);
        holder.setText(R.id.tv_date, "开卡日期: " + create_date);
    }

    public void setItemSelectedCallBack(OrderItemAdapter.ItemSelectedCallBack callBack) {
        this.mCallBack = callBack;
    }
}
