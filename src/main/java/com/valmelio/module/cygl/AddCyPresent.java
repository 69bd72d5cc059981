/*
 * Presenter for the add screen; it loads the system map and submits a new vehicle source, passing
 * each result to the AddCyView in mView. addCy checks its inputs in a fixed order and, on the
 * first empty value, only shows a toast and sends nothing. The save request goes out only when all
 * nine values are non-empty. mView must be set before any callback fires.
 */
package com.valmelio.module.cygl;

import android.text.TextUtils;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class AddCyPresent extends BasePresent<AddCyView> {
    void getSysMap(AddCyActivity mContext, String cookie) {
        // After the base callback has handled the response, the parsed list goes straight to the
        // view's onGetSysMapSuccess.
        AppNet.getSysMap(this, cookie,new AppGsonCallback<SysMapListBean>(new RequestModel(mContext)){
            @Override
            public void onResponseOK(SysMapListBean response, int id) {
                super.onResponseOK(response, id);
                mView.onGetSysMapSuccess(response);
            }
        });
    }

    void addCy(AddCyActivity mContext, String cookie, String vehicle_id, String start_province_id,
               String start_city_id, String start_district_id, String end_province_id,
               String end_city_id, String end_district_id, String start_date, String end_date){
        // Checks run top to bottom and stop at the first failure, so only one toast is shown; for
        // example, an empty vehicle_id together with an empty start_date produces only the vehicle
        // message.
        if (TextUtils.isEmpty(vehicle_id)) {
            ToastUtils.showToast("请选择车辆");
        } else if (TextUtils.isEmpty(start_province_id)||TextUtils.isEmpty(start_city_id)||TextUtils.isEmpty(start_district_id)) {
            ToastUtils.showToast("请选择出发地");
        } else if (TextUtils.isEmpty(end_province_id)||TextUtils.isEmpty(end_city_id)||TextUtils.isEmpty(end_district_id)) {
            ToastUtils.showToast("请选择目的地");
        } else if (TextUtils.isEmpty(start_date)) {
            ToastUtils.showToast("请选择出发时间");
        } else if (TextUtils.isEmpty(end_date)) {
            ToastUtils.showToast("请选择到达时间");
        } else {
            AppNet.saveDriverVehicleSource(mContext,cookie, vehicle_id, start_province_id,
                    start_city_id, start_district_id, end_province_id,
                    end_city_id, end_district_id, start_date, end_date,new AppGsonCallback<BaseBean>(new RequestModel(mContext)) {
                        @Override
                        public void onResponseOK(BaseBean data, int id) {
                            // The base handling runs first; the view is notified only after it.
                            super.onResponseOK(data, id);
                            mView.addCy();
                        }

                        @Override
                        public void onResponseOtherCase(BaseBean data, int id) {
                            super.onResponseOtherCase(data, id);
                            // Shows the server's own text when it has some, otherwise a fixed
                            // fallback message.
                            if(TextUtils.isEmpty(data.getText())){
                                ToastUtils.showToast("获取失败");
                            }else{
                                ToastUtils.showToast(data.getText());
                            }

                        }
                    });
        }
    }
}
