package com.valmelio.module.cygl;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.util.StringUtils;

import java.util.List;

/**
 * Renders each vehicle row from its type names, tonnage, volume and plate number.
 */
public class CxSeleteAdapter extends BaseQuickAdapter<CxSelectBean.DataBean, BaseViewHolder> {

    public CxSeleteAdapter(int layoutResId, @Nullable List<CxSelectBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CxSelectBean.DataBean item) {
        // The two type names are joined with no separator between them.
        String cartype = StringUtils.CS(item.getVehicle_type_name());
        String type=StringUtils.CS(item.getVehicle_type_spec_name());
        helper.setText(R.id.tv_car_type,cartype + type);
        // An empty tonnage shows 0.0 with the unit; otherwise the raw value is shown with the unit
        // added, so a value of 5 is shown as 5 followed by the unit.
        if(TextUtils.isEmpty(item.getFact_tonnage())){
            helper.setText(R.id.tv_car_zl, "0.0" + "吨");
        }else{
            helper.setText(R.id.tv_car_zl, item.getFact_tonnage() + "吨");
        }
        if(TextUtils.isEmpty(item.getFact_volume())){
            helper.setText(R.id.tv_car_rj, "0.0" + "方");
        }else{
            helper.setText(R.id.tv_car_rj, item.getFact_volume() + "方");
        }
        helper.setText(R.id.tv_cph,item.getVehicle_num());
    }
}
