/*
 * Renders VehicleInfoListBean.DataBean entries as list rows: each row shows a review-status label
 * derived from the state code, the vehicle number, and a combined tonnage and volume line. After
 * these fixed bindings an optional ItemSelectedCallBack gets the row holder and layout position to
 * customise the row.
 */
package com.valmelio.module.my.vehicle;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.util.StringUtils;

import java.util.List;

public class VehicleInfoAdapter extends BaseQuickAdapter<VehicleInfoListBean.DataBean, BaseViewHolder> {
    private ItemSelectedCallBack mCallBack;// 自定义回调

    public VehicleInfoAdapter(int layoutResId, @Nullable List<VehicleInfoListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleInfoListBean.DataBean item) {
        String bankTel = StringUtils.CS(item.getDriver_telephone());
        String mobile = StringUtils.CS(item.getDriver_mobile());
        String userName = StringUtils.CS(item.getDriver_name());
        if (!mobile.equals("") || !bankTel.equals("")) {
            String phoneText = "(" + bankTel + " " + mobile + ")";
        }
        String state = StringUtils.CS(item.getState());
        // Codes 0, 1 and 2 map to not-reviewed, approved and rejected labels; any other code
        // leaves tv_state blank rather than keeping a recycled row's old label.
        String stateName = "";
        if (state.equals("0")) {
            stateName = "未审核";
        } else if (state.equals("1")) {
            stateName = "审核通过";
        } else if (state.equals("2")) {
            stateName = "审核未通过";
        }
        helper.setText(R.id.tv_state, stateName);
        helper.setText(R.id.tv_name_phone, item.getVehicle_num());
        // Empty or null values show as 0.0, so tonnage "12" with no volume renders 载重12吨
        // 容积0.0方.
        String zz = item.getFact_tonnage();
        if (TextUtils.isEmpty(zz)) {
            zz = "0.0";
        }
        String rj = item.getFact_volume();
        if (TextUtils.isEmpty(rj)) {
            rj = "0.0";
        }
        helper.setText(R.id.tv_good, "载重" + zz + "吨" + "    " + "容积" + rj + "方");

        if (mCallBack != null) {
            mCallBack.convert(helper, helper.getLayoutPosition());
        }
    }

    // 提供设置回调的方法
    public void setItemSelectedCallBack(ItemSelectedCallBack CallBack) {
        mCallBack = CallBack;
    }

    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder helper, int position);
    }
}
