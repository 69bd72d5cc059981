/*
 * Sends two requests for YswtFragment and reports the results back to the view. getDic fetches a
 * dictionary by code and hands it to onGetDic. commitContent checks the required fields before
 * calling AppNet.reportException. Each request uses an AppGsonCallback built on the fragment's
 * activity and shows the response text as a toast in the non-OK case.
 */
package com.valmelio.module.my.jyfk;

import android.text.TextUtils;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.ToastUtils;

public class YswtPresent extends BasePresent<YswtView> {

  void getDic(YswtFragment view, String sessionId, String code) {
    AppNet.getDic(view, sessionId, code, new AppGsonCallback<CxBean>(new RequestModel(view.getActivity())) {
      @Override
      public void onResponseOK(CxBean response, int id) {
        super.onResponseOK(response, id);
        // The request code is passed back as the key so the view can tell which dictionary this
        // response belongs to.
        mView.onGetDic(response, code);
      }

      @Override
      public void onResponseOtherCase(CxBean response, int id) {
        super.onResponseOtherCase(response, id);
        ToastUtils.showToast(response.getText());
      }
    });
  }

  void commitContent(YswtFragment view, String sessionId, String report_type, String report_stage, String happen_date, String contacer, String contact_way, String data_content, String address, String lonlat, String picture) {
      // Checks run in this order and only the first empty field gets a toast; happen_date,
      // address, lonlat and picture may be empty.
      if (TextUtils.isEmpty(report_type)) {
            ToastUtils.showToast("问题类型不可为空");
      } else if (TextUtils.isEmpty(report_stage)) {
            ToastUtils.showToast("异常环节不可为空");
      } else if (TextUtils.isEmpty(contacer)) {
            ToastUtils.showToast("联系人不可为空");
      } else if (TextUtils.isEmpty(contact_way)) {
            ToastUtils.showToast("电话不可为空");
      } else if (TextUtils.isEmpty(data_content)) {
            ToastUtils.showToast("问题说明不可为空");
      }else{

          // A non-empty picture string loses its last character before sending, e.g. "a,b,"
          // becomes "a,b"; an empty one is sent as an empty string.
          AppNet.reportException(view, sessionId, report_type, report_stage, happen_date, contacer, contact_way, data_content, address, lonlat,"2", TextUtils.isEmpty(picture) ? "" : picture.substring(0, picture.length() - 1), new AppGsonCallback<BaseBean>(new RequestModel(view.getActivity())) {
              @Override
              public void onResponseOK(BaseBean response, int id) {
                  super.onResponseOK(response, id);
                  ToastUtils.showToast("提交成功");
                  mView.onCommitSuccess();
              }

              @Override
              public void onResponseOtherCase(BaseBean response, int id) {
                  super.onResponseOtherCase(response, id);
                  ToastUtils.showToast(response.getText());
              }
          });
      }
  }
}
