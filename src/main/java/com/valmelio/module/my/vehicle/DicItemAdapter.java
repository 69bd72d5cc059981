/*
 * Shows CxBean.DataBean items in a BaseQuickAdapter list, writing each item's text into
 * R.id.tv_name; an optional ItemSelectedCallBack then receives the same row holder and its layout
 * position to adjust the row further.
 */
package com.valmelio.module.my.vehicle;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.module.my.jyfk.CxBean;

import java.util.List;

public class DicItemAdapter extends BaseQuickAdapter<CxBean.DataBean, BaseViewHolder> {
    private ItemSelectedCallBack mCallBack;// 自定义回调

    public DicItemAdapter(int layoutResId, @Nullable List<CxBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CxBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getItemText());
        // The callback runs after setText, so anything it writes to tv_name wins; while none is
        // set, rows show only the text.
        if (mCallBack != null) {
            mCallBack.convert(helper, helper.getLayoutPosition());
        }
    }
    // 提供设置回调的方法
    public void setItemSelectedCallBack(ItemSelectedCallBack CallBack) {
        mCallBack=CallBack;
    }
    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder helper, int position);
    }
}
