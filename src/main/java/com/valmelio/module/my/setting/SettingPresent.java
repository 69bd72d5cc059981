/*
 * Asks AppNet for the latest app version for an enterprise, system code and current version. It
 * hands the resulting LatestAppBean to SettingView, after the base callback handling, through
 * getLatestAppVersion on an OK response and getLatestAppVersionFail otherwise.
 */
package com.valmelio.module.my.setting;

import com.valmelio.api.AppNet;
import com.valmelio.base.BasePresent;
import com.valmelio.module.my.version.LatestAppBean;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;

public class SettingPresent extends BasePresent<SettingView> {


    void getLatestAppVersion(SettingActivity activity, String cookie, String enterpriseId, String sysCode, String version) {
        AppNet.getLatestAppVersion(activity, cookie, enterpriseId, sysCode, version, new AppGsonCallback<LatestAppBean>(new RequestModel(activity)) {
            @Override
            public void onResponseOK(LatestAppBean response, int id) {
                super.onResponseOK(response, id);
                mView.getLatestAppVersion(response);
            }

            @Override
            public void onResponseOtherCase(LatestAppBean response, int id) {
                super.onResponseOtherCase(response, id);
                mView.getLatestAppVersionFail(response);
            }
        });
    }
}
