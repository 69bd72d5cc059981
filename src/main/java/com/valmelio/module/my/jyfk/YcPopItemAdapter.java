/*
 * Writes each string item unchanged into the tv view of its row. The adapter keeps no state beyond
 * the data list passed to the base adapter.
 */
package com.valmelio.module.my.jyfk;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;

import java.util.List;

public class YcPopItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public YcPopItemAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
    }
}
