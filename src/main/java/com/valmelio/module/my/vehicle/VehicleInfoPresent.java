/*
 * Sends vehicle requests through AppNet and passes each reply to the attached VehicleInfoView.
 * Every method wraps its request in an AppGsonCallback built on a RequestModel made from the
 * passed activity. On the OK branch it calls super and then hands the parsed bean to the matching
 * view method. On the other-case branch it calls super and shows the bean's text as a toast. The
 * class holds no state of its own beyond the three dictionary keys, and results only arrive later
 * through the callbacks.
 */
package com.valmelio.module.my.vehicle;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.module.my.jyfk.CxBean;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class VehicleInfoPresent extends BasePresent<VehicleInfoView> {
    /**
     * These three keys are the only difference between getDicItems1, 2 and 3, and each key's reply
     * goes to the view method with the same number, so a key and its method must stay paired.
     */
    private  final  static String dicItemKey1="exchange_car_type";//车型
    private  final  static String dicItemKey2="vehicle_type";//车辆类型
    private  final  static String dicItemKey3="vehicle_length";//车长
    /**
     * 根据key获取字典项(车型)
     */
    void getDicItems1(VehicleInfoAct activity, String token) {
        // The call returns at once; the CxBean reaches the view later, through getDicItems1, once
        // the response is handled.
        AppNet.getDicItems(this, token, dicItemKey1, new AppGsonCallback<CxBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(CxBean result, int id) {
                // In every callback here super runs before the view or toast call, so the base
                // callback's handling of the reply always comes first.
                super.onResponseOK(result, id);
                mView.getDicItems1(result);
            }

            @Override
            public void onResponseOtherCase(CxBean result, int id) {
                super.onResponseOtherCase(result, id);
                // A reply that is not OK never reaches the view; the user sees only the text
                // carried in the bean.
                ToastUtils.showToast(result.getText());
            }
        });
    }


    /**
     * 根据key获取字典项(车辆类型)
     */
    void getDicItems2(VehicleInfoAct activity, String token) {
        AppNet.getDicItems(this, token, dicItemKey2, new AppGsonCallback<CxBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(CxBean result, int id) {
                super.onResponseOK(result, id);
                mView.getDicItems2(result);
            }

            @Override
            public void onResponseOtherCase(CxBean result, int id) {
                super.onResponseOtherCase(result, id);
                ToastUtils.showToast(result.getText());
            }
        });
    }


    /**
     * 根据key获取字典项(车长)
     */
    void getDicItems3(VehicleInfoAct activity, String token) {
        AppNet.getDicItems(this, token, dicItemKey3, new AppGsonCallback<CxBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(CxBean result, int id) {
                super.onResponseOK(result, id);
                mView.getDicItems3(result);
            }

            @Override
            public void onResponseOtherCase(CxBean result, int id) {
                super.onResponseOtherCase(result, id);
                ToastUtils.showToast(result.getText());
            }
        });
    }


    /**
     * 车辆列表
     */
    void findVeihcle(VehicleListAct activity, String token, String page, String vehicleNum) {
        // page goes out as a string, and vehicleNum narrows the list by vehicle number.
        AppNet.findVehicle(this, token, page, vehicleNum, new AppGsonCallback<VehicleInfoListBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(VehicleInfoListBean result, int id) {
                super.onResponseOK(result, id);
                // page is parsed back to an int for the view, so it must be a decimal integer
                // string such as "1". A value such as "" throws NumberFormatException here, after
                // the response has already arrived.
                mView.findVehicle(result, Integer.parseInt(page));
            }

            @Override
            public void onResponseOtherCase(VehicleInfoListBean result, int id) {
                super.onResponseOtherCase(result, id);
                ToastUtils.showToast(result.getText());
            }
        });
    }


    /**
     * 车辆详情
     */
    void getVehicle(VehicleInfoAct activity, String token, String id) {
        // The id parameter is shadowed inside the callbacks by the int callback id, so the
        // requested vehicle id is not available there.
        AppNet.getVehicle(this, token, id, new AppGsonCallback<VehicleInfoBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(VehicleInfoBean result, int id) {
                super.onResponseOK(result, id);
                mView.getVehicle(result);
            }

            @Override
            public void onResponseOtherCase(VehicleInfoBean result, int id) {
                super.onResponseOtherCase(result, id);
                ToastUtils.showToast(result.getText());
            }
        });
    }



    /**
     * 车辆删除
     */
    void deleteVehicle(VehicleListAct activity, String token, String vehicleId) {
        AppNet.deleteVehicle(this, token, vehicleId, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean result, int id) {
                super.onResponseOK(result, id);
                // The view gets only the BaseBean, not the deleted vehicleId, so it must track
                // which row was removed itself.
                mView.deleteVehicle(result);
            }

            @Override
            public void onResponseOtherCase(BaseBean result, int id) {
                super.onResponseOtherCase(result, id);
                ToastUtils.showToast(result.getText());
            }
        });
    }



    /**
     * 车辆创建
     */
    void createVehicle(VehicleInfoAct activity, String token, VehicleInfoBean.DataBean dataBean) {
        // Create and modify send the same DataBean type; only the AppNet call and the receiving
        // view method differ.
        AppNet.createVehicle(this, token, dataBean, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean result, int id) {
                super.onResponseOK(result, id);
                mView.createVehicle(result);
            }

            @Override
            public void onResponseOtherCase(BaseBean result, int id) {
                super.onResponseOtherCase(result, id);
                ToastUtils.showToast(result.getText());
            }
        });
    }




    /**
     * 车辆修改
     */
    void modifyVehicle(VehicleInfoAct activity, String token, VehicleInfoBean.DataBean dataBean) {
        AppNet.modifyVehicle(this, token, dataBean, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean result, int id) {
                super.onResponseOK(result, id);
                mView.modifyVehicle(result);
            }

            @Override
            public void onResponseOtherCase(BaseBean result, int id) {
                super.onResponseOtherCase(result, id);
                ToastUtils.showToast(result.getText());
            }
        });
    }



}
