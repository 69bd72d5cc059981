/*
 * Wraps a PopupWindow in setters that each return this, so a caller can chain setView, animation,
 * focus, outside-touch and dim settings and finish with showAtLocation. The popup is full width
 * and as tall as its content. While it is shown, the host Activity's window alpha drops to the
 * value given to setBackgroundAlpha. The dismiss listener set in the constructor puts the alpha
 * back to 1 however the popup closes. The dimming only happens when the Context is an Activity.
 */
package com.valmelio.img;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 自定义弹出窗（链式设置）：布局、动画、焦点、外部点击关闭、弹出时背景透明度。
 */
public class CustomPopwindow {

    private final Context context;
    private final PopupWindow popupWindow;
    /**
     * Null until setView runs; getMenuView hands it out so callers can find child views in the
     * inflated layout.
     */
    private View menuView;
    /**
     * Starts at 1, meaning no dimming, unless setBackgroundAlpha is called before showAtLocation.
     */
    private float backgroundAlpha = 1f;

    public CustomPopwindow(Context context) {
        this.context = context;
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background is needed for outside touches to close the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
    }

    public CustomPopwindow setView(int layoutResId) {
        // Inflated with a null root, so the layout's own root layout_ params are ignored and the
        // size set in the constructor governs.
        menuView = LayoutInflater.from(context).inflate(layoutResId, null);
        popupWindow.setContentView(menuView);
        return this;
    }

    public CustomPopwindow setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
        return this;
    }

    public CustomPopwindow setFocusable(boolean focusable) {
        popupWindow.setFocusable(focusable);
        return this;
    }

    public CustomPopwindow setOutsideTouchable(boolean touchable) {
        popupWindow.setOutsideTouchable(touchable);
        return this;
    }

    /**
     * 弹出时窗口背景的透明度，关闭后恢复
     */
    public CustomPopwindow setBackgroundAlpha(float alpha) {
        backgroundAlpha = alpha;
        return this;
    }

    public CustomPopwindow showAtLocation(View parent, int gravity, int x, int y) {
        // The alpha is read at show time, so a later setBackgroundAlpha call only takes effect on
        // the next show.
        setWindowAlpha(backgroundAlpha);
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public View getMenuView() {
        return menuView;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * A non-Activity Context has no window to dim, so the call does nothing then.
     */
    private void setWindowAlpha(float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }
}
