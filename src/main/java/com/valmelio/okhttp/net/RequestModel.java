package com.valmelio.okhttp.net;

import android.content.Context;

/**
 * How AppGsonCallback treats one request: the Context its loading dialog and login redirect use,
 * whether a loading dialog shows (default yes), whether errors are toasted (yes), whether replies
 * are split into onResponseOK/onResponseOtherCase by success (yes), and, when they are not, whether
 * every reply goes to onResponseOtherCase (yes).
 */
public class RequestModel {

    private Context c;
    private boolean showProgress = true;
    private boolean showError = true;
    private boolean onlyDealSuccess = true;
    private boolean autoDealOtherCase = true;

    public RequestModel(Context c) {
        this.c = c;
    }

    public Context getC() {
        return c;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public RequestModel setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public boolean isShowError() {
        return showError;
    }

    public boolean isOnlyDealSuccess() {
        return onlyDealSuccess;
    }

    public boolean isAutoDealOtherCase() {
        return autoDealOtherCase;
    }

    public RequestModel setAutoDealOtherCase(boolean autoDealOtherCase) {
        this.autoDealOtherCase = autoDealOtherCase;
        return this;
    }
}
