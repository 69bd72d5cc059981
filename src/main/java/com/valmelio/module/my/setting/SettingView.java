/*
 * Receives the result of SettingPresent's version lookup, in both the success and the other case.
 */
package com.valmelio.module.my.setting;

import com.valmelio.base.BaseView;
import com.valmelio.module.my.version.LatestAppBean;

public interface SettingView extends BaseView {
    void getLatestAppVersion(LatestAppBean response);

    void getLatestAppVersionFail(LatestAppBean response);
}
