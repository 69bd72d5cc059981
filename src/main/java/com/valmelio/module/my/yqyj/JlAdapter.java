/*
 * A BaseQuickAdapter over strings that inflates the given row layout and binds nothing in convert.
 * The constructor stores the size of the starting list in size.
 */
package com.valmelio.module.my.yqyj;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JlAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int size;


    public JlAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        size = data.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
    }
}
