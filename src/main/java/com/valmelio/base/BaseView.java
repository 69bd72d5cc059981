/*
 * Callbacks a presenter uses to report a failure message or a token failure for a given activity;
 * BaseMvpActivity and BaseMvpFragment both implement them.
 */
package com.valmelio.base;

import android.app.Activity;

public interface BaseView {

    void failedResult(String errorMessage);

    void tokenFaile(Activity activity);


}
