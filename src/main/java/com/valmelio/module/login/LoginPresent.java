/*
 * Sends the login screen's requests through AppNet: a password login with a device profile, the
 * code SMS for users who are not logged in, a phone registration check, and saving the push id.
 * Each call gets an AppGsonCallback tied to the hosting activity. OK replies go to mView, and most
 * other replies show the server's text as a toast. login and isRegister refuse bad input locally
 * before any request, while sendSms and saveJpushID send whatever they are given. The callbacks
 * call mView, so a view must be attached before replies arrive.
 */
package com.valmelio.module.login;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BasePresent;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.PackageUtils;
import com.valmelio.util.ToastUtils;

import okhttp3.Call;

public class LoginPresent extends BasePresent<LoginView> {

    /**
     * The empty account is checked before the empty password, so when both are empty only the
     * account message shows.
     */
    void login(LoginActivity hostView, String cookie, String userName, String pwd, String
            enterpriseId, String areaId) {
        //判断账号密码是否为空
        if (TextUtils.isEmpty(userName))
            ToastUtils.showToast("账号不可为空");
        else if (TextUtils.isEmpty(pwd))
            ToastUtils.showToast("密码不可为空");
        else {
            //获取版本号信息
            String versionName = PackageUtils.getVersionName(hostView);
            int versionCode = PackageUtils.getVersionCode(hostView);
            //获取设备品牌
            String mobileBrand = android.os.Build.BRAND;
            //型号
            String modelType = android.os.Build.MODEL;
            //序列号
            String sno = android.os.Build.SERIAL;
            //获取设备名称
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // getDefaultAdapter returns null on a device without Bluetooth. That case, like a null
            // name, ends as an empty device name, so the contains and replaceAll calls below never
            // see null.
            String deviceName = bluetoothAdapter == null ? null : bluetoothAdapter.getName();
            if (deviceName == null) {
                deviceName = "";
            }
            if (deviceName.contains("%")) {
                // Each % becomes %25, its percent-encoded form, so "My%Phone" becomes
                // "My%25Phone"; a name without % is left unchanged.
                deviceName = deviceName.replaceAll("%", "%25");
            }
            //API_level(api)
            int currentapiVersion = android.os.Build.VERSION.SDK_INT;
            //android版本（classify）
            String classify;
            // Maps the API level to a label: 18 gives "Android 4.4 以下", 26 gives "Android 8.0" and
            // 30 gives "Android 9.0 以上". Every int falls into the below-19, 19-to-28 or above-28
            // ranges, so the final else is never reached and classify is never null.
            if (currentapiVersion < 19) {
                classify = "Android 4.4 以下";
            } else if (currentapiVersion == 19) {
                classify = "Android 4.4";
            } else if (currentapiVersion == 20) {
                classify = "Android 4.4W";
            } else if (currentapiVersion == 21) {
                classify = "Android 5.0";
            } else if (currentapiVersion == 22) {
                classify = "Android 5.1";
            } else if (currentapiVersion == 23) {
                classify = "Android 6.0";
            } else if (currentapiVersion == 24) {
                classify = "Android 7.0";
            } else if (currentapiVersion == 25) {
                classify = "Android 7.1";
            } else if (currentapiVersion == 26) {
                classify = "Android 8.0";
            } else if (currentapiVersion == 27) {
                classify = "Android 8.1";
            } else if (currentapiVersion == 28) {
                classify = "Android 9.0";
            } else if (currentapiVersion > 28) {
                classify = "Android 9.0 以上";
            } else classify = null;
            // The version code and the API level are sent as text via string concatenation, and
            // the device profile is read again on each call.
            AppNet.login(this, userName, pwd, cookie, "" + versionCode, versionName,
                    mobileBrand, modelType, sno, deviceName, "", currentapiVersion + "", classify,
                    enterpriseId, areaId, new AppGsonCallback<LoginBean>(new RequestModel(hostView)) {
                        @Override
                        public void onResponseOK(LoginBean response, int id) {
                            super.onResponseOK(response, id);
                            // The whole LoginBean is handed on; reading its data is left to the
                            // view.
                            mView.onLoginSuccess(response);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                            // Transport errors are logged and shown as the raw exception text,
                            // after the base handling.
                            Log.e("OkHttpRequest", e.toString());
                            ToastUtils.showToast(e.toString());
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                        }

                        @Override
                        public void onResponseOtherCase(LoginBean response, int id) {
                            super.onResponseOtherCase(response, id);
                            ToastUtils.showToast(response.getText());
                        }
                    });
        }
    }

    /**
     * The phone and mcode are not checked locally; they go to the server as given.
     */
    void sendSms(LoginActivity hostView, String cookie, String phone, String mcode, String areaId) {
        AppNet.sendSMSNotLogin(hostView, cookie, phone, mcode,
                areaId, new AppGsonCallback<BaseBean>(new RequestModel(hostView)) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        ToastUtils.showToast("发送成功");
                        mView.onSendSmsSuccess(response);
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        ToastUtils.showToast(response.getText());
                        // Besides the server's message, the view is told of the failure through
                        // onSendSmsFailed, unlike isRegister, which only shows a toast.
                        mView.onSendSmsFailed();
                    }
                });
    }

    void isRegister(LoginActivity hostView, String cookie, String phone, String enterpriseId) {
        // isEmpty runs first, so length is never called on null. Any other value must be exactly
        // 11 characters: a 10-character value is refused, while any 11 characters, digits or not,
        // pass.
        if (TextUtils.isEmpty(phone) || phone.length() != 11)
            ToastUtils.showToast("请输入正确的手机号");
        else
            AppNet.getPhoneIsRegister(hostView, cookie, phone, enterpriseId,
                    new AppGsonCallback<IsRegisterBean>(new RequestModel(hostView)) {
                        @Override
                        public void onResponseOK(IsRegisterBean response, int id) {
                            super.onResponseOK(response, id);
                            mView.onIsRegister(response);
                        }

                        @Override
                        public void onResponseOtherCase(IsRegisterBean response, int id) {
                            super.onResponseOtherCase(response, id);
                            ToastUtils.showToast(response.getText());
                        }
                    });
    }

    void saveJpushID(LoginActivity hostView, String cookie, String jpushID) {
        AppNet.saveJpushId(hostView, cookie, jpushID, new AppGsonCallback<BaseBean>(new RequestModel(hostView)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                mView.saveJPUshId();
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                // Only an OK reply reaches saveJPUshId; other replies add nothing beyond the base
                // handling, so a failed save shows no toast.
                super.onResponseOtherCase(response, id);
            }
        });
    }
}
