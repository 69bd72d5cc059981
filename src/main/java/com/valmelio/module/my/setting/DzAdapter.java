/*
 * A list adapter for address items that hands the filling of each row to an ItemSelectedCallBack.
 * convert passes the callback the row's holder and layout position but not the item itself, so the
 * callback must look the item up by position. When no callback is set, rows keep their inflated
 * layout.
 */
package com.valmelio.module.my.setting;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DzAdapter extends BaseQuickAdapter<DzglBean.DataBean, BaseViewHolder> {
    private ItemSelectedCallBack mCallBack;

    public DzAdapter(int layoutResId, @Nullable List<DzglBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DzglBean.DataBean item) {
        if (mCallBack != null) {
            mCallBack.convert(helper, helper.getLayoutPosition());
        }
    }

    /**
     * Rows that are already bound are not refilled until the adapter binds them again.
     */
    public void setItemSelectedCallBack(ItemSelectedCallBack CallBack) {
        this.mCallBack = CallBack;
    }

    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder helper, int position);
    }
}
