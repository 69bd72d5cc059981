/*
 * Fills one list row from an order item, choosing which fields to show from the mode string given
 * at construction. Mode "2" shows the order code, the state text and the vehicle type name. Any
 * other mode shows the bill number, hides the state and builds the vehicle text from
 * need_vehicle_type, which may hold a JSON array. Mode "0" also shows the available-vehicle line.
 * After binding, an optional callback set through setItemSelectedCallBack receives the holder and
 * the row position so it can change the row further.
 */
package com.valmelio.module.hylb;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.google.gson.Gson;
import com.valmelio.module.order.CxJson;
import com.valmelio.util.StringUtils;

import java.util.List;

public class HylbItemAdapter extends BaseQuickAdapter<HylbItemBean.DataBean, BaseViewHolder> {

    /**
     * Mode selector compared with "0" and "2" on every bind; it must be non-null because equals is
     * called on it.
     */
    private String args;
    private ItemSelectedCallBack mCallBack;

    public HylbItemAdapter(int layoutResId, @Nullable List<HylbItemBean.DataBean> data, String args) {
        super(layoutResId, data);
        this.args = args;
    }

    @Override
    protected void convert(BaseViewHolder helper, HylbItemBean.DataBean item) {
        String fhsf = StringUtils.CS(item.getConsigner_province());
        String fhcs = StringUtils.CS(item.getConsigner_city());
        String fhqx = StringUtils.CS(item.getConsigner_district());
        String fhfrom = fhsf + fhcs + fhqx;

        String shsf = StringUtils.CS(item.getConsignee_province());
        String shcs = StringUtils.CS(item.getConsignee_city());
        String shqx = StringUtils.CS(item.getConsignee_district());
        String shto = shsf + shcs + shqx;
        final String fhxzdz = StringUtils.CS(item.getConsigner_address());
        final String shxzdz = StringUtils.CS(item.getConsignee_address());
        final String vehicle_num = StringUtils.CS(item.getVehicle_num());

        // Mode "0" is not exclusive: the row still goes through the non-"2" branch below, so it
        // gets the bill-number layout plus the vehicle count line.
        if (args.equals("0")) {
            // In this adapter library, setGone with true makes the view visible.
            helper.setGone(R.id.ll_vehicle, true);
            helper.setText(R.id.tv_clinfo, "可用车辆: " + vehicle_num);
        }

        if (args.equals("2")) {
            helper.setText(R.id.tv_ddh, "订单号：" + item.getCode());
            helper.setText(R.id.tv_fhdz, fhxzdz);
            helper.setText(R.id.tv_shdz, shxzdz);
            helper.setText(R.id.tv_state, item.getState_text());

            String need_vehicle_length = item.getNeed_vehicle_type_name();
            if (TextUtils.isEmpty(need_vehicle_length)) {
                need_vehicle_length = "";
            }

            String goods_class_name = item.getGoods_class_name();
            if (TextUtils.isEmpty(goods_class_name)) {
                goods_class_name = "";
            }

            String total_weight = item.getTotal_weight();
            if (TextUtils.isEmpty(total_weight)) {
                // A missing weight is shown as "0吨" rather than a bare "吨".
                total_weight = "0";
            }

            helper.setText(R.id.tv_hwinfo, goods_class_name + "   " + total_weight + "吨   " + need_vehicle_length);
        } else {
            helper.setText(R.id.tv_ddh, "订单号：" + item.getBill_no());
            helper.setText(R.id.tv_fhdz, fhxzdz);
            helper.setText(R.id.tv_shdz, shxzdz);
            // Passing false hides the state view, so rows outside mode "2" never show state text.
            helper.setGone(R.id.tv_state, false);

            String need_buscar = item.getNeed_vehicle_type();
            Gson gson = new Gson();
            String needVehicleLengthStr = "";
            String needVehicleLength = "";
            // Only a value containing "[" is parsed as a JSON array; a non-empty value without it
            // is shown as it stands, and an empty one gives "".
            if (!TextUtils.isEmpty(need_buscar) && need_buscar.contains("[")) {
                // Wrap the JSON array in an object so it parses into CxJson
                needVehicleLength = "{\"need_vehicle_type\":" + need_buscar + "}";
                CxJson cxJson = gson.fromJson(needVehicleLength, CxJson.class);
                List<CxJson.DataBean> need_vehicle_length1 = cxJson.getNeed_vehicle_type();
                if (need_vehicle_length1 != null && need_vehicle_length1.size() > 0) {
                    // Item texts are joined with trailing and separating spaces; for items "A" and
                    // "B" the text becomes "A " and then "A " + " " + "B " = "A  B ".
                    for (CxJson.DataBean cxBean : need_vehicle_length1) {
                        if (TextUtils.isEmpty(needVehicleLengthStr)) {
                            needVehicleLengthStr = cxBean.getItemText() + " ";
                        } else {
                            needVehicleLengthStr = needVehicleLengthStr + " " + cxBean.getItemText() + " ";
                        }
                    }
                }


            } else {
                if (TextUtils.isEmpty(need_buscar)) {
                    needVehicleLengthStr = "";
                } else {
                    needVehicleLengthStr = need_buscar;
                }

            }
            String total_goods_name = item.getTotal_goods_name();
            if (TextUtils.isEmpty(total_goods_name)) {
                total_goods_name = "";
            }

            String total_weight = item.getTotal_weight();
            if (TextUtils.isEmpty(total_weight)) {
                total_weight = "0";
            }

            helper.setText(R.id.tv_hwinfo, total_goods_name + "   " + total_weight + "吨   " + needVehicleLengthStr);
        }

        // Runs after all default text is set, so the callback can overwrite any view this method
        // filled.
        if (mCallBack != null) {
            mCallBack.convert(helper, helper.getLayoutPosition());
        }
    }

    public void setItemSelectedCallBack(ItemSelectedCallBack CallBack) {
        mCallBack = CallBack;
    }

    /**
     * Hook for per-row customisation, called once per bind with the holder and its current layout
     * position.
     */
    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder helper, int p);
    }
}
