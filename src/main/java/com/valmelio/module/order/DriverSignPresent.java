/*
 * Presenter for the driver sign screen that makes four network requests through AppNet and reports
 * results to the attached DriverSignView. Each request wraps the activity in a RequestModel and
 * answers through an AppGsonCallback. Its onResponseOK passes the parsed bean to the view, and
 * onResponseOtherCase shows the server's text as a toast. driverSign and getYzm check their inputs
 * first, and when a required value is empty they show a toast and send nothing.
 */
package com.valmelio.module.order;

import android.text.TextUtils;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.module.my.setting.SetBean;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class DriverSignPresent extends BasePresent<DriverSignView> {

   /** *司机签收的方式
* @param activity
* @param application_code
*/
  void getSignStyle(DriverSignActivity activity,String application_code) {
      // Only a successful response reaches the view, through getSignStyle; any other case ends as
      // a toast and the view is not called.
      AppNet.getSignStyle(activity, application_code, new AppGsonCallback<SignStyleBean>(new RequestModel(activity)) {
          @Override
          public void onResponseOK(SignStyleBean appBean, int id) {
              super.onResponseOK(appBean, id);
              mView.getSignStyle(appBean);
          }

          @Override
          public void onResponseOtherCase(SignStyleBean appBean, int id) {
              super.onResponseOtherCase(appBean, id);
              ToastUtils.showToast(appBean.getText());
          }
      });
  }
    /** 查询是否绑定手机号
     * @param activity
     * @param application_code
     */
    void isSetPhone(DriverSignActivity activity,String application_code) {
        AppNet.isSetPhone(activity, application_code, new AppGsonCallback<SetBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(SetBean appBean, int id) {
                super.onResponseOK(appBean, id);
                mView.isSetPhone(appBean);
            }

            @Override
            public void onResponseOtherCase(SetBean appBean, int id) {
                super.onResponseOtherCase(appBean, id);
                ToastUtils.showToast(appBean.getText());
            }
        });
    }
    /**
     * 签收的接口。
     * @param activity
     * @param application_code
     * @param longitude_latitude
     * @param id
     * @param actual_arrive_date
     * @param node_state_date
     * @param node_state
     * @param is_timeliness
     * @param node_remark
     * @param auto_sign_m_code
     * @param signStyle
     */
    void driverSign(DriverSignActivity activity,String application_code, String longitude_latitude, String id, String actual_arrive_date, String node_state_date, String node_state, String is_timeliness, String node_remark, String auto_sign_m_code, String signStyle){
          // Checks run in this order and stop at the first failure: location, then id, then the
          // verification code.
          if(TextUtils.isEmpty(longitude_latitude)){
              ToastUtils.showToast("位置信息不可为空,正在重新定位");
              return;
          }
            if(TextUtils.isEmpty(id)){
                ToastUtils.showToast("运单id不可为空");
                return;
            }
            // The code is required only when signStyle is "1". Because && short-circuits,
            // signStyle is read only when the code is empty, and signStyle itself is never sent in
            // the request.
            if(TextUtils.isEmpty(auto_sign_m_code)&&signStyle.equals("1")){
                ToastUtils.showToast("手机验证码不可为空");
                return;
            }
            // A null remark becomes "", so the request always carries a non-null remark.
            if(TextUtils.isEmpty(node_remark)){
                node_remark="";
            }
        // An empty node_state is sent as "0" and an empty is_timeliness as "1". For example,
        // node_state null with is_timeliness "0" sends "0" and "0". auto_sign_m_code goes through
        // as given and may be empty when signStyle is not "1".
        AppNet.driverReceivingShopOrder(activity, application_code, longitude_latitude, id, actual_arrive_date, node_state_date, TextUtils.isEmpty(node_state) ? "0" : node_state, TextUtils.isEmpty(is_timeliness) ? "1" : is_timeliness, node_remark, auto_sign_m_code, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean baseBean, int id) {
                super.onResponseOK(baseBean, id);
                mView.driverSign();
            }

            @Override
            public void onResponseOtherCase(BaseBean baseBean, int id) {
                // On a response that is not OK the view is not notified; only the toast appears.
                ToastUtils.showToast(baseBean.getText());
            }
        });

    }
//    发送签收的手机验证码
    void getYzm(DriverSignActivity activity,String application_code, String id){
        // An empty id stops here with a toast; no request is made, and neither getYzm nor
        // getYzmFail reaches the view.
        if(TextUtils.isEmpty(id)){
            ToastUtils.showToast("货源单ID不可为空");
            return;
        }
        AppNet.driverReceivingShopOrderSendSMS(activity, application_code, id, new AppGsonCallback<BaseBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(BaseBean baseBean, int id) {
                super.onResponseOK(baseBean, id);
                mView.getYzm();
            }

            @Override
            public void onResponseOtherCase(BaseBean baseBean, int id) {
                // The view gets a failure callback before the toast, which the empty-id check
                // above never sends.
                mView.getYzmFail();
                ToastUtils.showToast(baseBean.getText());
            }
        });
    }
}
