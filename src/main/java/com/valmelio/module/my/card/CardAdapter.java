/*
 * Binds one prepaid card entry to one list row through BaseQuickAdapter's convert. Each field is
 * first passed through StringUtils.CS. The expiration date is then cut to its date part and the
 * texts are set with fixed labels and formats. A background image is loaded with Glideutil only
 * when the entry names one.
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

public class CardAdapter extends BaseQuickAdapter<CardListBean.DataBean, BaseViewHolder> {
    private OrderItemAdapter.ItemSelectedCallBack mCallBack;

    public CardAdapter(int layoutResId, @Nullable List<CardListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardListBean.DataBean item) {
        // The equals and length calls below are made directly on these values, so they rely on CS
        // returning a non-null string.
        String card_code = StringUtils.CS(item.getCard_code());
        String card_name = StringUtils.CS(item.getCard_name());
        String entity_card_no = StringUtils.CS(item.getEntity_card_no());
        String expiration_date = StringUtils.CS(item.getExpiration_date());
        String prepaid_amount = StringUtils.CS(item.getPrepaid_amount());
        String give_amount = StringUtils.CS(item.getGive_amount());
        String balance = StringUtils.CS(item.getBalance());
        String state = StringUtils.CS(item.getState());
        String shop_name = StringUtils.CS(item.getShop_name());
        String card_bg_image = StringUtils.CS(item.getCard_bg_img());
        String discount_rate = StringUtils.CS(item.getDiscount_rate());
        if (state.equals("1")) {
        }
        // Keeps only the first 10 characters: a 19-character "yyyy-MM-dd HH:mm:ss" value becomes
        // "yyyy-MM-dd". Values of 10 characters or fewer are shown unchanged.
        if (expiration_date.length() > 10) {
            expiration_date = expiration_date.substring(0, 10);
        }
        helper.setText(R.id.tv_card_code, "卡号:" + card_code);
        // The entity card number and card name share one view, joined by two spaces; the name is
        // also set on its own view below.
        helper.setText(R.id.tv_entity_card_no, entity_card_no + "  " + card_name);
        helper.setText(R.id.tv_card_name, card_name);
        helper.setText(R.id.tv_discount_rate, discount_rate);
        helper.setText(R.id.tv_shop_name, shop_name);
        helper.setText(R.id.tv_expiration_date, expiration_date);
        // The prepaid amount is wrapped in brackets with a yuan sign, so "100" is shown as "(
        // ¥100)".
        helper.setText(R.id.tv_prepaid_amount, "( ¥" + prepaid_amount + ")");
        helper.setText(R.id.tv_balance, balance);

        // With an empty name the ImageView is not touched, so a recycled row keeps whatever image
        // its earlier binding loaded.
        if (!card_bg_image.equals("")) {
            // The entry stores only a relative file name, which is appended to a fixed base path
            // to form the full image URL.
            card_bg_image = "https://images.example/cards/" + card_bg_image;
            ImageView imageView = helper.getView(R.id.iv_bg_image);
            Glideutil.setPicture(imageView, card_bg_image);
        }
    }

    /**
     * 设置条目切换监听器
     */
    public void setItemSelectedCallBack(OrderItemAdapter.ItemSelectedCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder baseViewHolder, int data);
    }
}
