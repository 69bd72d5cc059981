/*
 * Styles each row of a vertical list. All text turns grey, the first row gets a large dot in a
 * distinct colour, and the last row hides its divider. The item string itself is not written to
 * any view.
 */
package com.valmelio.module.my.jyfk;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.MyApplication;
import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

import java.util.List;

public class PtclAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Item count taken at construction; it is used only to find the last row.
     */
    private int size;

    public PtclAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        size = data.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int position = helper.getPosition();

        helper.setTextColor(R.id.tv_time, MyApplication.getAppContext().getResources().getColor(R.color.C999999));
        TextView ptclText = helper.getView(R.id.tv_text);
        ptclText.setTextSize(14);
        helper.setTextColor(R.id.tv_text, MyApplication.getAppContext().getResources().getColor(R.color.C999999));

        ColorTextView ctv_yd = helper.getView(R.id.tv_yd);
        // The params object is changed in place and then set again, so the view is laid out with
        // the new size.
        ViewGroup.LayoutParams layoutParams = ctv_yd.getLayoutParams();
        // Both branches set size and colour, because views are recycled. Without the else branch,
        // a holder reused from row 0 would keep the big dot. The sizes are in pixels: 20 for row 0
        // and 12 otherwise.
        if (position == 0) {
            layoutParams.height = 20;
            layoutParams.width = 20;
            ctv_yd.setLayoutParams(layoutParams);
            ctv_yd.setContentColorResource(R.color.Ce50219);
        } else {
            layoutParams.height = 12;
            layoutParams.width = 12;
            ctv_yd.setLayoutParams(layoutParams);
            ctv_yd.setContentColorResource(R.color.Cededed);
        }
        // With 3 items, size - 1 is 2, so only row 2 hides view_line. The else branch shows it
        // again on recycled holders.
        if (position == size - 1) {
            helper.setVisible(R.id.view_line, false);
        } else {
            helper.setVisible(R.id.view_line, true);
        }
    }
}
