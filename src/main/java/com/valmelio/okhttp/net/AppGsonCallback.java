/*
 * Extends GenericsCallback with UI handling and sorting of replies. onBefore opens a LoadingDialog
 * when the RequestModel asks for one, and onAfter closes it. onResponse sorts the parsed reply
 * into onResponseOK, onResponseOtherCase, or a forced logout. The logout clears the saved login
 * keys and opens LoginActivity. Callers subclass it anonymously with a concrete type and override
 * the two hooks. T must be a BaseBean subtype, because onResponse casts every reply to BaseBean.
 */
package com.valmelio.okhttp.net;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.eltetor.sjb.MyApplication;
import com.valmelio.base.BaseBean;
import com.valmelio.module.login.LoginActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.LoadingDialog;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 网络请求 转化 json
 */

public class AppGsonCallback<T> extends GenericsCallback<T> {

    /**
     * Only built when the model asks for progress; it stays null otherwise, which is why onAfter
     * checks it.
     */
    private LoadingDialog progressDialog;
    private RequestModel requestModle;


    //在这里完成对请求过程中的一些控件的状态改变 比如显示对话框等
    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        if (requestModle.isShowProgress()) {
            progressDialog = new LoadingDialog(requestModle.getC());
            showLoadingDialog("正在加载", true, true);
        }
    }

    //请求过程中抛出的异常写在这里
    @Override
    public void onError(Call call, Exception e, int id) {
        // With showError off, transport and parse failures are dropped silently.
        if (requestModle.isShowError()) {

            ToastUtils.showToast(e.toString());
            Log.e("OkHttpRequest",e.toString());

        }

    }

    //请求成功后json转化是在这里
    @Override
    public void onResponse(T response, int id) {
        BaseBean baseBean = (BaseBean) response;

        // When isOnlyDealSuccess is false, onResponseOK is not reached at all. Only
        // isAutoDealOtherCase decides whether the reply goes to onResponseOtherCase.
        if (requestModle.isOnlyDealSuccess()) {

            if (response != null) {
                if (baseBean.isSuccess()) {

                    onResponseOK(response, id);

                } else if (baseBean.isSuccess() == false) {
                    if (!TextUtils.isEmpty(((BaseBean) response).getText())) {

                        // Only this exact message text triggers the logout. In that branch neither
                        // hook runs, so the caller gets no callback.
                        if (((BaseBean) response).getText().equals("请重新登录")) {

                            //清除登录状态，直接跳转到登录页面
                            SPUtils.put(MyApplication.getAppContext(), "islogin", false);
                            // Clears the cookie and the other session flags in preferences before
                            // the login screen starts.
                            SPUtils.put(MyApplication.getAppContext(), "cookie", "");
                            SPUtils.put(MyApplication.getAppContext(), "sfshstate", "");
                            SPUtils.put(MyApplication.getAppContext(), "flag", "");
                            SPUtils.put(MyApplication.getAppContext(), "isclickMyOrder", false);
                            Intent intent = new Intent(requestModle.getC(), LoginActivity.class);
                            requestModle.getC().startActivity(intent);

                        } else {
                            onResponseOtherCase(response, id);
                        }

                    } else {
                        onResponseOtherCase(response, id);
                    }
                }

            } else {
                // A null reply reaches onResponseOtherCase only when showError is on, so overrides
                // of that hook must handle null.
                if (requestModle.isShowError()) {
                    onResponseOtherCase(response, id);
                }
            }
        } else if (requestModle.isAutoDealOtherCase()) {
            onResponseOtherCase(response, id);
        }
    }


    public void onResponseOK(T response, int id) {
        //在具体业务处理类那写
    }

    public void onResponseOtherCase(T response, int id) {
        //在具体业务处理类那写
    }


    /**
     * The model is read in every callback, so it must not be null.
     */
    public AppGsonCallback(RequestModel requestModle) {
        this.requestModle = requestModle;
    }


    //请求完成主要是解除控件的状态 如关闭对话框
    @Override
    public void onAfter(int id) {
        super.onAfter(id);
        try {
            // The dismiss is wrapped in a try block so that an error while closing the dialog is
            // logged and does not escape.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }


    // 通用的一个 加载框的显示
    protected LoadingDialog showLoadingDialog(String str, boolean canCancel, boolean canTouchCancel) {
        // Expects progressDialog to be built already; onBefore builds it just before calling this.
        if (!progressDialog.isShowing()) {
            progressDialog.show(canCancel, canTouchCancel);
        }
        progressDialog.setText(str);
        return progressDialog;
    }


}
