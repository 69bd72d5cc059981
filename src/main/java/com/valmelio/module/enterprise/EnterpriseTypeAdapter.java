/*
 * Shows each enterprise type's name in a row and lets the screen add extra binding, such as
 * highlighting the chosen type, through an optional callback.
 */
package com.valmelio.module.enterprise;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;

import java.util.List;

public class EnterpriseTypeAdapter extends BaseQuickAdapter<EnterpriseTypeBean.DataBean, BaseViewHolder> {
    private ItemSelectedCallBack mCallBack;


    public EnterpriseTypeAdapter(int layoutResId, @Nullable List<EnterpriseTypeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseTypeBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getEnterprise_type_name());
        if (mCallBack != null) {
            // getLayoutPosition is the row's current place in the layout. The callback can compare
            // it with a stored selection to restyle the row.
            mCallBack.convert(helper, helper.getLayoutPosition());
        }
    }

    public void setItemSelectedCallBack(ItemSelectedCallBack CallBack) {
        mCallBack = CallBack;
    }

    /**
     * A single callback slot. Setting a new one replaces the old, and passing null turns it off.
     */
    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder helper, int p);
    }
}
