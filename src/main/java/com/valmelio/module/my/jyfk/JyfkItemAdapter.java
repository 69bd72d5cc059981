/*
 * Binds each exception-list entry to a row: its no value with a prefix, its raw state, its report
 * text and its creation time.
 */
package com.valmelio.module.my.jyfk;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;

import java.util.List;

public class JyfkItemAdapter extends BaseQuickAdapter<JyfkItemBean.DataBean, BaseViewHolder> {

    public JyfkItemAdapter(int layoutResId, @Nullable List<JyfkItemBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JyfkItemBean.DataBean item) {
        helper.setText(R.id.tv_dh,"单号："+item.getNo());
        String state=item.getState();
        helper.setText(R.id.tv_state,state);

        helper.setText(R.id.tv_problem, item.getReport_content());
        // When create_date is empty, the time label is not set. Otherwise substring(5) drops the
        // first five characters, so a yyyy-MM-dd HH:mm value shows as MM-dd HH:mm; this needs at
        // least five characters.
        if (!TextUtils.isEmpty(item.getCreate_date())) {
            helper.setText(R.id.tv_time, item.getCreate_date().substring(5) + "提交");
        }


    }


}
