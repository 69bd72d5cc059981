/*
 * Binds each card entry of a vip card list answer to one item view for a BaseQuickAdapter. convert
 * reads the card fields, replaces the numeric type code with a display label, builds the amount
 * and quantity texts, and passes the image path, with a host prefix added, to Glideutil. A
 * callback can be stored through setItemSelectedCallBack.
 */
package com.valmelio.module.my.card;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.module.order.OrderItemAdapter;
import com.valmelio.util.Glideutil;
import com.valmelio.util.StringUtils;

import java.util.List;

public class VipCardAdapter extends BaseQuickAdapter<VipCardBean.DataBean, BaseViewHolder> {

    private OrderItemAdapter.ItemSelectedCallBack mCallBack;

    public VipCardAdapter(int layoutResId, @Nullable List<VipCardBean.DataBean> data) {
        super(layoutResId, data);

    }

    /**
     * Called by BaseQuickAdapter for each row it binds; it only reads item and writes into holder,
     * so binding the same item again gives the same view.
     */
    @Override
    protected void convert(BaseViewHolder holder, VipCardBean.DataBean item) {
        String card_name = StringUtils.CS(item.getCard_name());//卡名
        String card_img = StringUtils.CS(item.getCard_img());//图片
        String member_card_type = StringUtils.CS(item.getMember_card_type());//卡类型
        String prepaid_amount = StringUtils.CS(item.getPrepaid_amount());//预付金额
        String give_amount = StringUtils.CS(item.getGive_amount());
        String description = StringUtils.CS(item.getDescription());
        String publish_quantity = StringUtils.CS(item.getPublish_quantity());//发行量
        String residue_quantity = StringUtils.CS(item.getResidue_quantity());//剩余量
        String is_entity = StringUtils.CS(item.getIs_entity());
        String use_times = StringUtils.CS(item.getUse_times());
        String validity_range = StringUtils.CS(item.getValidity_range());

        //0 储蓄卡 1折扣卡 2年次卡
        switch (member_card_type){
            case "0":
                member_card_type = "储蓄卡";
                break;
            case "1":
                member_card_type = "折扣卡";
                break;
            case "2":
                member_card_type = "年次卡";
                break;
        }
        holder.setText(R.id.tv_card_name,card_name);
        holder.setText(R.id.tv_card_type,member_card_type);
        // The currency sign and a space go before the raw amount text, so "100" shows as "¥ 100".
        holder.setText(R.id.tv_prepaid_amount,"¥ " + prepaid_amount);
        holder.setText(R.id.tv_publish_quantity,"发行量: " + publish_quantity +" 剩余量: " + residue_quantity);
        //服务端返回的是相对路径，需拼上图片地址前缀
        if (!card_img.equals("")){
            card_img = "https://images.example/wlhn/" +card_img;
        }
        Glideutil.setPicture((ImageView) holder.getView(R.id.iv_image),card_img,1);
    }

    /**
     * 接口回调
     */
    public interface ItemSelectedCallBack{
        void convert(BaseViewHolder helper, int position);//选中接口
    }
    public void setItemSelectedCallBack(OrderItemAdapter.ItemSelectedCallBack mCallBack){
        this.mCallBack = mCallBack;
    }

}
