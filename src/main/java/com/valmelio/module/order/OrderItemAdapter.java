/*
 * Binds one HylbItemBean.DataBean to a row. It fills an order-number line, a fee and payment line,
 * and sender and receiver addresses that fall back to station names. It also fills a business-type
 * label and a goods line whose vehicle types may arrive as a JSON array. After filling the row, it
 * calls an optional callback with the holder and its layout position.
 */
package com.valmelio.module.order;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.google.gson.Gson;
import com.valmelio.module.hylb.HylbItemBean;
import com.valmelio.util.StringUtils;

import java.util.List;

public class OrderItemAdapter extends BaseQuickAdapter<HylbItemBean.DataBean, BaseViewHolder> {

    public OrderItemAdapter(int layoutResId, @Nullable List<HylbItemBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * StringUtils.CS wraps the fields that are compared with equals below.
     */
    protected void convert(BaseViewHolder holder, HylbItemBean.DataBean item) {
        String bill_state = StringUtils.CS(item.getBill_state());
        String goods_source_table_type = StringUtils.CS(item.getGoods_source_table_type());
        // Bill state "000" changes the number prefix here and, further down, turns on the
        // source-type suffix.
        if (bill_state.equals("000")) {
            holder.setText(R.id.tv_order, "子任务：" + item.getBill_no());
        } else {
            holder.setText(R.id.tv_order, "订单号：" + item.getBill_no());
        }
        String pay_date = item.getPay_date();
        if (TextUtils.isEmpty(pay_date)) {
            pay_date="";
        }
        String pay_state = StringUtils.CS(item.getPay_state_text());
        String settlement_mode_text = StringUtils.CS(item.getSettlement_mode_text());
        String transport_fee = StringUtils.CS(item.getTransport_fee());
        // Empty parts stay in place with their separators. With fee "50", mode "A", pay text "B"
        // and no date, the row reads "50元   A  B  ".
        holder.setText(R.id.tv_money, transport_fee + "元   " + settlement_mode_text + "  " + pay_state + "  " + pay_date);

        String consigner_address = item.getConsigner_address();
        // When there is no consigner address, the consignment station name is shown in its place.
        if (TextUtils.isEmpty(consigner_address)) {
            consigner_address = item.getConsignment_station_name();
            holder.setText(R.id.tv_fhdz, consigner_address);
        } else {
            holder.setText(R.id.tv_fhdz, consigner_address);
        }
        String logistics_business_type = StringUtils.CS(item.getLogistics_business_type());
        String need_vehicle_type_name = "";
        // "3" gives 零担 and "4" gives 整车. Any other value leaves the label empty.
        if (!TextUtils.isEmpty(logistics_business_type)) {
            if (logistics_business_type.equals("3")) {
                need_vehicle_type_name = "零担";
            } else if (logistics_business_type.equals("4")) {
                need_vehicle_type_name = "整车";
            }
        }
        // The suffix is added only for bill state "000" and only for these two table types. For a
        // type other than "3" or "4", the label can be just "(直送)".
        if (bill_state.equals("000")) {
            if (goods_source_table_type.equals("wlhn_shop_transport_agent")) {
                need_vehicle_type_name = need_vehicle_type_name + "(代理单)";
            } else if (goods_source_table_type.equals("wlhn_shop_transport_truck_detail")) {
                need_vehicle_type_name = need_vehicle_type_name + "(直送)";
            }
        }
        holder.setText(R.id.tv_state, need_vehicle_type_name);
        String consignee_address = item.getConsignee_address();
        if (TextUtils.isEmpty(consignee_address)) {
            consignee_address = item.getReceiving_station_name();
            holder.setText(R.id.tv_shdz, consignee_address);
        } else {
            holder.setText(R.id.tv_shdz, consignee_address);
        }
        // The variable is reused for the raw vehicle-type value. tv_state was already set from its
        // earlier contents.
        need_vehicle_type_name = item.getNeed_vehicle_type();

        Gson gson=new Gson();
        String cx1="";
        // A value containing "[" is treated as a JSON array and wrapped as
        // {"need_vehicle_type":[...]} so Gson can map it onto CxJson. The item texts are then
        // joined: items "A" and "B" give "A " and then "A  B ".
        if (!TextUtils.isEmpty(need_vehicle_type_name)&&need_vehicle_type_name.contains("[")){
            need_vehicle_type_name = "{\"need_vehicle_type\":"+need_vehicle_type_name+"}";
            CxJson cxJson= gson.fromJson(need_vehicle_type_name, CxJson.class);
            List<CxJson.DataBean> need_vehicle_length1 = cxJson.getNeed_vehicle_type();
            if (need_vehicle_length1!=null&&need_vehicle_length1.size()>0){
                for (CxJson.DataBean bean:need_vehicle_length1
                ) {
                    if (TextUtils.isEmpty(cx1)){
                        cx1 =bean.getItemText()+" ";
                    }else{
                        cx1 =cx1+" "+bean.getItemText()+" ";
                    }
                }
            }
        }else if (TextUtils.isEmpty(need_vehicle_type_name)){
            cx1="";
        }else{
            // A non-empty value with no "[" is shown exactly as it arrived.
            cx1 =need_vehicle_type_name;
        }

        String total_goods_name = item.getTotal_goods_name();
        if (TextUtils.isEmpty(total_goods_name)){
            total_goods_name="";
        }
        String total_weight = item.getTotal_weight();
        // A missing weight is shown as "0吨" rather than leaving a gap.
        if (TextUtils.isEmpty(total_weight)){
            total_weight="0";
        }
        holder.setText(R.id.tv_good, total_goods_name + "   " + total_weight + "吨   " + cx1);

        // The callback runs after every view in the row is filled, so it can override any of them.
        if (mCallBack != null) {
            mCallBack.convert(holder, holder.getLayoutPosition());
        }
    }


    private OrderItemAdapter.ItemSelectedCallBack mCallBack;

    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder holder, int pos);
    }

    /**
     * Passing null turns the per-row callback off, because convert checks mCallBack before calling
     * it.
     */
    public void setItemSelectedCallBack(OrderItemAdapter.ItemSelectedCallBack CallBack) {
        mCallBack = CallBack;
    }


}
