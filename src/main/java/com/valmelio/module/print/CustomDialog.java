/*
 * Builds a dialog whose content is an inflated layout: Builder collects the theme, touch-outside
 * behaviour, size in pixels and click handlers, and build passes them to the private constructor.
 * The content view is set at construction, while the size and centring are applied to the window
 * in onCreate, when the dialog is first created.
 */
package com.valmelio.module.print;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 自定义布局的弹框（打印件数输入等）：由 Builder 设样式、尺寸（dp）、布局和控件点击
 */
public class CustomDialog extends Dialog {

    private final int width;
    private final int height;

    private CustomDialog(Builder builder) {
        super(builder.context, builder.style);
        this.width = builder.width;
        this.height = builder.height;
        setContentView(builder.view);
        setCanceledOnTouchOutside(builder.cancelTouchout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Skipped when no window is attached, which leaves the default size.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = width;
            lp.height = height;
            window.setAttributes(lp);
        }
    }

    public static final class Builder {
        private final Context context;
        private int style;
        private boolean cancelTouchout;
        /**
         * Stays WRAP_CONTENT until widthdp or heightdp sets a pixel size.
         */
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Builder cancelTouchout(boolean cancelTouchout) {
            this.cancelTouchout = cancelTouchout;
            return this;
        }

        public Builder widthdp(int dp) {
            // Converts dp to pixels, rounded to the nearest pixel: 300 dp at density 1.5 is 450 +
            // 0.5 = 450.5, cut to 450; 101 dp is 151.5 + 0.5 = 152.
            width = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
            return this;
        }

        public Builder heightdp(int dp) {
            height = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
            return this;
        }

        public Builder view(int layoutResId) {
            // Inflated with no parent, so the layout params on the root tag are not used; the
            // dialog's size comes from widthdp and heightdp instead.
            view = LayoutInflater.from(context).inflate(layoutResId, null);
            return this;
        }

        /**
         * 布局里 id 为 viewId 的控件的点击（先设 view）
         */
        public Builder addViewOnclick(int viewId, View.OnClickListener listener) {
            // Throws if view was not set or if the layout has no control with viewId.
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
