/*
 * Shows MessageListBean.DataBean items as rows through BaseQuickAdapter, using the layout id the
 * caller passes.
 */
package com.valmelio.module.my.message;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageListBean.DataBean,BaseViewHolder> {


    public MessageListAdapter(int layoutResId, @Nullable List<MessageListBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Binds nothing, so each row shows only its layout's own content.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBean item) {

    }
}
