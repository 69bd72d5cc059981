/*
 * Wraps a PopupWindow configured through a Builder. build inflates the layout and applies size,
 * animation and background, then hands the view to the ViewClickListener before anything is shown.
 * showAsBottom can dim the host activity and shows the popup at the bottom. Every dismissal sets
 * the activity's alpha back to 1, whether or not it was dimmed.
 */
package com.valmelio.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用弹出窗：由 Builder 配好布局、尺寸、动画和背景变暗后弹出；布局里的控件交给 ViewClickListener 处理。
 */
public class CommonPopWindow {

    /**
     * Created once in the constructor and reused for every show.
     */
    private final PopupWindow popupWindow;
    /**
     * Kept so showAsBottom can read the dimming settings.
     */
    private final Builder builder;
    /**
     * Used for inflating and, when it is an Activity, for dimming its window.
     */
    private final Context context;

    public interface ViewClickListener {
        /**
         * 布局加载后回调，用于给布局里的控件设置数据和点击
         */
        void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId);
    }

    private CommonPopWindow(Context context, Builder builder) {
        this.context = context;
        this.builder = builder;
        // Inflated with no parent, so the popup's size comes from the builder, not from the root's
        // layout attributes; setView must have been called, since the default id 0 names no
        // layout.
        View view = LayoutInflater.from(context).inflate(builder.layoutResId, null);
        popupWindow = new PopupWindow(view, builder.width, builder.height);
        if (builder.animationStyle != 0) {
            popupWindow.setAnimationStyle(builder.animationStyle);
        }
        if (builder.background != null) {
            popupWindow.setBackgroundDrawable(builder.background);
        }
        // Focusable so views inside the popup, such as text fields, can take input.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Restores full opacity on every dismiss, undoing the dimming from showAsBottom.
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
        if (builder.listener != null) {
            // Called from the constructor, so child views are wired up before the popup is shown,
            // and the same layout id is passed back.
            builder.listener.getChildView(popupWindow, view, builder.layoutResId);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * 从屏幕底部弹出
     */
    public CommonPopWindow showAsBottom(View anchor) {
        // Dims only when enabled, and even then the default alpha of 1 leaves the window
        // unchanged.
        if (builder.backgroundDarkEnable) {
            setWindowAlpha(builder.backgroundAlpha);
        }
        // The anchor only supplies the window token; with offsets of 0, the popup sits on the
        // bottom edge.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        return this;
    }

    private void setWindowAlpha(float alpha) {
        // A context that is not an Activity has no window to dim, so nothing happens.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    /**
     * Collects the settings; each setter returns the builder for chaining, and build hands it to
     * the new popup, which keeps reading it.
     */
    public static class Builder {
        private int layoutResId;
        private int animationStyle;
        private Drawable background;
        /**
         * Stays wrap-content unless setSize is called.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private ViewClickListener listener;
        private boolean backgroundDarkEnable;
        /**
         * Used only after setBackgroundDarkEnable(true); for example, 0.5 halves the window's
         * opacity while the popup is shown.
         */
        private float backgroundAlpha = 1f;

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnClickListener(ViewClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 弹出时背景是否变暗（透明度见 setBackgroundAlpha）
         */
        public Builder setBackgroundDarkEnable(boolean enable) {
            this.backgroundDarkEnable = enable;
            return this;
        }

        public Builder setBackgroundAlpha(float alpha) {
            this.backgroundAlpha = alpha;
            return this;
        }

        public CommonPopWindow build(Context context) {
            return new CommonPopWindow(context, this);
        }
    }
}
