/*
 * Binds each VipItemBean to a list row by writing five of its fields into text views. After the
 * text is set, it hands the holder and the row's layout position to an optional callback, so the
 * owning code can change the row further. The callback is stored in a single field and read on
 * every bind.
 */
package com.valmelio.module.my.ptvip;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;

import java.util.List;

public class VipRecyclerAdapter extends BaseQuickAdapter<VipItemBean, BaseViewHolder> {
    private ItemSelectedCallBack mCallBack;

    public VipRecyclerAdapter(int layoutResId, @Nullable List<VipItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipItemBean item) {
        holder.setText(R.id.tv_type, item.getType());
        // A money value of 30 shows as "30/"; the money-type field fills its own text view.
        holder.setText(R.id.tv_money, item.getMoney() + "/");
        holder.setText(R.id.tv_money_type, item.getMoney_type());
        holder.setText(R.id.tv_yj, item.getYl_money());
        holder.setText(R.id.tv_yhq, item.getYhq());
        // The callback runs after the text is bound, so it can override those values. With no
        // callback set, rows show only the bound text.
        if (mCallBack != null) {
            mCallBack.convert(holder, holder.getLayoutPosition());
        }
    }

    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder helper, int position);
    }

    /**
     * Rows already on screen keep their current state until they are rebound; only later binds use
     * the new callback.
     */
    public void setItemSelectedCallBack(ItemSelectedCallBack CallBack) {
        mCallBack = CallBack;
    }
}
