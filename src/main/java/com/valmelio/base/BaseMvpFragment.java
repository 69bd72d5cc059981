/*
 * Fragment counterpart of BaseMvpActivity with the same two behaviours. A failure message is shown
 * as a toast, and a token failure starts LoginActivity and finishes the given activity.
 */
package com.valmelio.base;

import android.app.Activity;
import android.content.Intent;

import com.valmelio.module.login.LoginActivity;
import com.valmelio.util.ToastUtils;

public abstract class BaseMvpFragment<T extends BasePresent> extends BaseFragment implements BaseView {

    public BaseMvpFragment() {

    }


    @Override
    public void failedResult(String errorMessage) {
        ToastUtils.showToast(errorMessage);
    }

    @Override
    public void tokenFaile(Activity activity) {
        startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

}
