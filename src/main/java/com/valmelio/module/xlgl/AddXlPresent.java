/*
 * Presenter for the add-route screen. getSysMap requests a SysMapListBean through AppNet and
 * passes it to the view's onGetSysMapSuccess. addXl checks the required inputs in a fixed order.
 * At the first missing one it shows a toast and sends nothing. Otherwise it turns each optional
 * field that is null or empty into "" and posts the whole route with AppNet.saveDriverLine.
 * Results come back only through mView, so the view must be attached before either call.
 */
package com.valmelio.module.xlgl;

import android.text.TextUtils;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.module.cygl.SysMapListBean;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class AddXlPresent extends BasePresent<AddXlView> {
    void getSysMap(AddXlActivity activity, String cookie) {
        AppNet.getSysMap(AddXlPresent.this,cookie,new AppGsonCallback<SysMapListBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(SysMapListBean response, int id) {
                super.onResponseOK(response, id);
                mView.onGetSysMapSuccess(response);
            }
        });
    }

    void addXl(AddXlActivity addXlActivity, String cookie, String vehicle_id, String consigner_province_id,
               String consigner_province, String consigner_city_id, String consigner_city, String consigner_district_id, String consigner_district,
               String consignee_province_id, String consignee_province, String consignee_city_id, String consignee_city,
               String consignee_district_id, String consignee_district, String max_weight, String max_volume, String remark) {
        // The checks run vehicle, volume, weight, destination, then origin, and only the first
        // failure is toasted. For example, with no vehicle and no weight the user sees only the
        // vehicle prompt. City and district are never required.
        if (TextUtils.isEmpty(vehicle_id)){
            ToastUtils.showToast("请选择车辆");
        }else if (TextUtils.isEmpty(max_volume)){
            ToastUtils.showToast("请输入最大可载体积");
        }else if (TextUtils.isEmpty(max_weight)){
            ToastUtils.showToast("请输入最大载重量");
        }else if (TextUtils.isEmpty(consignee_province_id) || TextUtils.isEmpty(consignee_province)){
            ToastUtils.showToast("请选择目的地");
        }else if (TextUtils.isEmpty(consigner_province_id) || TextUtils.isEmpty(consigner_province)){
            ToastUtils.showToast("请选择出发地");
        }else {
            // TextUtils.isEmpty is true for null as well as "", so these steps only change nulls:
            // a null consignee city is sent as "" instead of null.
            if (TextUtils.isEmpty(consignee_city)){
                consignee_city = "";
            }
            if (TextUtils.isEmpty(consignee_city_id)){
                consignee_city_id = "";
            }
            if (TextUtils.isEmpty(consignee_district)){
                consignee_district = "";
            }
            if (TextUtils.isEmpty(consignee_district_id)){
                consignee_district_id = "";
            }
            if (TextUtils.isEmpty(consigner_city)){
                consigner_city = "";
            }
            if (TextUtils.isEmpty(consigner_city_id)){
                consigner_city_id = "";
            }
            if (TextUtils.isEmpty(consigner_district)){
                consigner_district = "";
            }
            if (TextUtils.isEmpty(consigner_district_id)){
                consigner_district_id = "";
            }
            if (TextUtils.isEmpty(remark)){
                remark = "";
            }
            AppNet.saveDriverLine(addXlActivity,cookie,vehicle_id,consigner_province_id,consigner_province,consigner_city_id,
                    consigner_city,consigner_district_id,consigner_district,consignee_province_id,consignee_province,
                    consignee_city_id,consignee_city,consignee_district_id,consignee_district,max_weight,max_volume,remark,
                    new AppGsonCallback<BaseBean>(new RequestModel(addXlActivity)){
                        @Override
                        public void onResponseOtherCase(BaseBean response, int id) {
                            super.onResponseOtherCase(response, id);
                            ToastUtils.showToast(response.getText());
                        }

                        @Override
                        public void onResponseOK(BaseBean response, int id) {
                            super.onResponseOK(response, id);
                            mView.addXl();
                        }
                    });
        }
    }
}
