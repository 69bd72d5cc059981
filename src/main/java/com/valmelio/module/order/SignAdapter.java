/*
 * Renders each SignBean.DataBean into a list row by writing the order number, sign date, signer,
 * quantity, weight, volume and amount into fixed view ids, then lets an optional callback adjust
 * the row.
 */
package com.valmelio.module.order;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;

import java.util.List;

public class SignAdapter extends BaseQuickAdapter<SignBean.DataBean, BaseViewHolder> {
    private ItemSelectedCallBack mCallBack;

    public SignAdapter(@LayoutRes int layoutResId, @Nullable List<SignBean.DataBean> data) {
        super(layoutResId, data);
    }

    //赋值
    @Override
    protected void convert(BaseViewHolder helper, SignBean.DataBean item) {
        // The order number is shown with a label prefix; the other fields are shown as delivered.
        helper.setText(R.id.tv_ddh, "订单号：" + item.getNo());
        helper.setText(R.id.tv_sign_data, item.getSign_date());
        helper.setText(R.id.tv_sign_man, item.getSign_man());
        helper.setText(R.id.tv_sign_js, item.getSign_packing_quantity());
        helper.setText(R.id.tv_sign_zl, item.getActual_sign_weight());
        helper.setText(R.id.tv_sign_tj, item.getActual_sign_volume());
        helper.setText(R.id.tv_sign_money, item.getPay_amount());

        // The callback runs after the default texts are set, so it can overwrite them; with no
        // callback set, the row keeps those texts.
        if (null != mCallBack) {
            mCallBack.convert(helper, helper.getLayoutPosition());
        }
    }

    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder helper, int position);
    }

    public void setItemSelectedCallBack(ItemSelectedCallBack callBack) {
        this.mCallBack = callBack;
    }

}
