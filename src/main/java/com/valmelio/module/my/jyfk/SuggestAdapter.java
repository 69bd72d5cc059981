/*
 * Shows each feedback entry's feedback_content text in tv_problem. SuggestFragment uses it to list
 * entries.
 */
package com.valmelio.module.my.jyfk;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;

import java.util.List;

public class SuggestAdapter extends BaseQuickAdapter<SuggestBean.DataBean, BaseViewHolder> {

    public SuggestAdapter(int layoutResId, @Nullable List<SuggestBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestBean.DataBean item) {
        // Only feedback_content is shown; every other field of the entry is ignored.
        helper.setText(R.id.tv_problem, item.getFeedback_content());
    }
}
