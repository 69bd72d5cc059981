/*
 * Binds each route row. The origin address is built from the consigner province, city and
 * district, and the destination from the consignee ones. A third line shows the vehicle number,
 * volume and weight. After the text is set, an optional callback gets the holder and its layout
 * position so the list fragment can fill in the row's action buttons.
 */
package com.valmelio.module.xlgl;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;

import java.util.List;

public class XlglItemAdapter extends BaseQuickAdapter<XlglItemBean.DataBean, BaseViewHolder> {
    private ItemSelectedCallBack mCallBack;

    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder helper, int position);
    }

    public XlglItemAdapter(int layoutResId, @Nullable List<XlglItemBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, XlglItemBean.DataBean item) {
        // City and district may be missing, so a null turns into "" and concatenation does not
        // print "null". For example, province "X", city null and district "Y" shows "XY".
        String consigner_city = item.getConsigner_city();
        if (TextUtils.isEmpty(consigner_city)){
            consigner_city = "";
        }
        String consigner_district = item.getConsigner_district();
        if (TextUtils.isEmpty(consigner_district)){
            consigner_district = "";
        }
        String consignee_city = item.getConsignee_city();
        if (TextUtils.isEmpty(consignee_city)){
            consignee_city = "";
        }
        String consignee_district = item.getConsignee_district();
        if (TextUtils.isEmpty(consignee_district)){
            consignee_district = "";
        }
        holder.setText(R.id.tv_fhdz,item.getConsigner_province()+consigner_city+consigner_district);//发货地址
        holder.setText(R.id.tv_shdz,item.getConsignee_province()+consignee_city+consignee_district);//收货地址
        holder.setText(R.id.tv_clinfo,item.getVehicle_num()+"  "+item.getMax_volume()+"方"+"  "+item.getMax_weight()+"吨"+"  ");//车辆信息
        // With no callback the row shows text only; setItemSelectedCallBack may replace the
        // callback at any time.
        if (mCallBack != null) {
            mCallBack.convert(holder, holder.getLayoutPosition());
        }
    }

    public void setItemSelectedCallBack(ItemSelectedCallBack CallBack) {
        mCallBack = CallBack;
    }
}
