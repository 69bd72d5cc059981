/*
 * Renders bid rows as a vertical timeline. The first row gets a 20-pixel dot in a highlight color
 * and 14-sp dark text, and every other row gets a 12-pixel dot and 12-sp grey text. The connecting
 * line is hidden only on the last row. Styling depends only on the row position and the list size
 * captured at construction, not on any field of the item.
 */
package com.valmelio.module.order;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.MyApplication;
import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

import java.util.List;

public class BidListAdapter extends BaseQuickAdapter<BidInfoBean.DataBean, BaseViewHolder> {
    /**
     * The list size at construction. convert compares the position against it to find the last
     * row, so it must match the list being shown.
     */
    private int size;

    public BidListAdapter(int layoutResId, @Nullable List<BidInfoBean.DataBean> data) {
        super(layoutResId, data);
        // data must not be null here, because size() is called on it.
        this.size=data.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, BidInfoBean.DataBean item) {
        int pos = helper.getPosition();
        ColorTextView ydTv = helper.getView(R.id.tv_yd);
        ViewGroup.LayoutParams viewLayoutParams = ydTv.getLayoutParams();
        if (pos == 0) {
            // Layout params are in pixels. Both branches set size, text color, text size and dot
            // color, which matters because a recycled view keeps the values from its previous row.
            viewLayoutParams.height = 20;
            viewLayoutParams.width = 20;
            ydTv.setLayoutParams(viewLayoutParams);
            helper.setTextColor(R.id.tv_text, MyApplication.getAppContext().getResources().getColor(R.color.C333333));
            ((TextView)helper.getView(R.id.tv_text)).setTextSize(14);
            ydTv.setContentColorResource(R.color.Ce50219);
        } else {
            viewLayoutParams.height = 12;
            viewLayoutParams.width = 12;
            ydTv.setLayoutParams(viewLayoutParams);
            helper.setTextColor(R.id.tv_text, MyApplication.getAppContext().getResources().getColor(R.color.C999999));
            ((TextView)helper.getView(R.id.tv_text)).setTextSize(12);
            ydTv.setContentColorResource(R.color.Cededed);
        }

        // With size 3, rows 0 and 1 show the line and row 2 hides it. With size 1, row 0 is both
        // the highlighted first row and the lineless last row.
        if(pos == size-1){
            helper.setVisible(R.id.view_line,false);
        }else{
            helper.setVisible(R.id.view_line,true);
        }
    }
}
