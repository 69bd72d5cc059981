/*
 * Binds one vehicle-source record to a list row: it fills the route, time and load text views,
 * then hands the holder and its layout position to an optional callback so the owning screen can
 * set up that row's buttons. The callback field is read on every bind, so a callback set after
 * rows are drawn takes effect from the next bind onward.
 */
package com.valmelio.module.cygl;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;

import java.util.List;

/**
 * 车源列表适配器
 */
public class CyglItemAdapter extends BaseQuickAdapter<CyglItemBean.DataBean, BaseViewHolder> {

    /**
     * Called at the end of each bind with the row's holder and its current layout position.
     */
    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder helper, int layoutPosition);
    }

    private ItemSelectedCallBack mCallBack;

    public void setItemSelectedCallBack(ItemSelectedCallBack callBack) {
        this.mCallBack = callBack;
    }

    public CyglItemAdapter(int layoutResId, @Nullable List<CyglItemBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CyglItemBean.DataBean dataBean) {
        // Province, city and district are joined with no separator; a null part shows up as the
        // text null.
        holder.setText(R.id.tv_fhdz, dataBean.getStart_province() + dataBean.getStart_city() + dataBean.getStart_district());
        holder.setText(R.id.tv_shdz, dataBean.getEnd_province() + dataBean.getEnd_city() + dataBean.getEnd_district());
        String startDate = dataBean.getStart_date();
        if (!TextUtils.isEmpty(startDate)) {
            // Drops the first five characters before adding the suffix, so a non-empty date needs
            // at least five characters; an empty or null date adds nothing to the time text.
            startDate = startDate.substring(5) + "出发 ";
        } else {
            startDate = "";
        }
        String endDate = dataBean.getEnd_date();
        if (!TextUtils.isEmpty(endDate)) {
            endDate = endDate.substring(5) + "到达 ";
        } else {
            endDate = "";
        }
        holder.setText(R.id.tv_time, startDate + endDate);
        String weight = dataBean.getCan_load_weight();
        if (TextUtils.isEmpty(weight)) {
            weight = "0.0";
        }
        String volume = dataBean.getCan_load_volume();
        if (TextUtils.isEmpty(volume)) {
            volume = "0.0";
        }
        // Example: type name T, volume 12 and an empty weight give "T 12方 0.0吨  ".
        holder.setText(R.id.tv_clinfo, dataBean.getVehicle_type_name() + " " + volume + "方 " + weight + "吨  ");
        if (mCallBack != null) {
            mCallBack.convert(holder, holder.getLayoutPosition());
        }
    }
}
