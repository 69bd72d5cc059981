/*
 * Styles list rows so the first row stands out and the last row has no divider. convert decides
 * each row from the holder's position and the item count captured in the constructor; the item
 * itself is not read.
 */
package com.valmelio.module.my.message;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.MyApplication;
import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

import java.util.List;

public class MarginListAdapter extends BaseQuickAdapter<MarginDetailBean.DataBean, BaseViewHolder> {

    /**
     * Read once from the constructor's list, so later additions or removals don't change which row
     * counts as last.
     */
    private int size;

    public MarginListAdapter(int layoutResId, @Nullable List<MarginDetailBean.DataBean> data) {
        super(layoutResId, data);
        size = data.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, MarginDetailBean.DataBean item) {
        int position = helper.getPosition();

        ColorTextView tvYd = helper.getView(R.id.tv_yd);
        ViewGroup.LayoutParams layoutParams = tvYd.getLayoutParams();
        // Row 0 gets a 20x20 pixel dot and 14 sp text; every other row gets 12x12 and 12 sp, with
        // different color resources.
        if (position == 0) {
            layoutParams.height = 20;
            layoutParams.width = 20;
            tvYd.setLayoutParams(layoutParams);
            helper.setTextColor(R.id.tv_text, MyApplication.getAppContext().getResources().getColor(R.color.C333333));
            ((TextView) helper.getView(R.id.tv_text)).setTextSize(14);
            tvYd.setContentColorResource(R.color.Ce50219);
        } else {
            layoutParams.height = 12;
            layoutParams.width = 12;
            tvYd.setLayoutParams(layoutParams);
            helper.setTextColor(R.id.tv_text, MyApplication.getAppContext().getResources().getColor(R.color.C999999));
            ((TextView) helper.getView(R.id.tv_text)).setTextSize(12);
            tvYd.setContentColorResource(R.color.Cededed);
        }
        // With three items, position 2 hides view_line, and positions 0 and 1 show it.
        if (position == size - 1) {
            helper.setVisible(R.id.view_line, false);
        } else {
            helper.setVisible(R.id.view_line, true);
        }
    }
}
