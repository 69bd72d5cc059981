/*
 * Activity base that fills in both BaseView callbacks. A failure message is shown as a toast. A
 * token failure opens LoginActivity and finishes the activity passed in.
 */
package com.valmelio.base;

import android.app.Activity;
import android.content.Intent;

import com.valmelio.module.login.LoginActivity;
import com.valmelio.util.ToastUtils;

public abstract class BaseMvpActivity<T extends BasePresent> extends BaseActivity implements BaseView {

    public BaseMvpActivity() {

    }

    @Override
    public void failedResult(String errorMessage) {
        ToastUtils.showToast(errorMessage);
    }

    @Override
    public void tokenFaile(Activity activity) {
        // The intent is started from this activity but built with the passed activity as its
        // context, and only the passed one is finished.
        startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

}
