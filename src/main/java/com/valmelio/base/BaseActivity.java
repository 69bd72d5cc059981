package com.valmelio.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.valmelio.util.PhoneUtil;
import com.valmelio.view.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the layout from getLayoutID, binds the ButterKnife views and then
 * calls initView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * This activity as a Context, set in onCreate before initView.
     */
    public Context c;

    private Unbinder unbinder;

    /**
     * Made on the first showLoadingDialog call and reused after.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c = this;
        // A screen without a layout of its own (getLayoutID 0) keeps the empty window.
        if (getLayoutID() != 0) {
            setContentView(getLayoutID());
        }
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeLoading();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * The layout resource of the screen.
     */
    protected abstract int getLayoutID();

    /**
     * Runs once after the layout is set and the views are bound.
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 显示加载框；已在显示时只更新文字
     */
    public LoadingDialog showLoadingDialog(String str, boolean canCancel, boolean canTouchCancel) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show(canCancel, canTouchCancel);
        }
        loadingDialog.setText(str);
        return loadingDialog;
    }

    /**
     * 关闭加载框
     */
    public void closeLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 拨打电话：有拨号权限时直接呼出，否则打开拨号盘
     */
    protected void testCallPhone(String phoneNum) {
        PhoneUtil.callPhone(phoneNum, this, this);
    }
}
