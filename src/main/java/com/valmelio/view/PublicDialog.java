/*
 * Builds and shows a white rounded confirmation dialog in code on each showDialog call, first
 * dismissing any dialog from this instance that is still showing. The confirm button dismisses the
 * dialog and then calls the listener, while the optional cancel button only dismisses. The button
 * row splits its width evenly between the buttons it holds, and button() gives each of them the
 * same size and centering with a caller-chosen color.
 */
package com.valmelio.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 通用确认框：提示文字、确认按钮和可选的取消按钮。
 * The confirm listener is read when confirm is tapped, so it may be set after showDialog.
 */
public class PublicDialog {

    /**
     * The most recently shown dialog; showDialog reassigns it on every call.
     */
    private Dialog dialog;
    private OnConfirmListener onConfirmListener;

    public interface OnConfirmListener {
        void confirmListener();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * @param message     提示内容
     * @param confirmText 确认按钮文字
     * @param showCancel  是否显示取消按钮
     * @param width       弹框宽度（dp）
     */
    public void showDialog(Context context, String message, String confirmText, boolean showCancel, String width) {
        // Dismissing first keeps two confirmation dialogs from stacking when showDialog is called
        // again while one is open.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        layout.setBackground(bg);

        TextView msgTv = new TextView(context);
        msgTv.setText(message);
        msgTv.setTextSize(16);
        msgTv.setTextColor(Color.parseColor("#333333"));
        msgTv.setGravity(Gravity.CENTER);
        int pad = (int) (20 * density);
        msgTv.setPadding(pad, (int) (30 * density), pad, (int) (30 * density));
        layout.addView(msgTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#ededed"));
        // A 1px-high full-width rule separates the message from the button row.
        layout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = (int) (45 * density);
        // With showCancel, cancel and confirm each get weight 1 and split the row in half around a
        // 1px divider; without it, confirm alone takes the whole width.
        if (showCancel) {
            TextView cancelTv = button(context, "取消", "#666666");
            cancelTv.setOnClickListener(v -> dialog.dismiss());
            buttons.addView(cancelTv, new LinearLayout.LayoutParams(0, buttonHeight, 1));
            View divider = new View(context);
            divider.setBackgroundColor(Color.parseColor("#ededed"));
            buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // A null or empty confirmText falls back to the default label.
        TextView confirmTv = button(context, TextUtils.isEmpty(confirmText) ? "确认" : confirmText, "#f65739");
        confirmTv.setOnClickListener(v -> {
            // Dismisses before calling the listener, so the listener runs with this dialog already
            // closed.
            dialog.dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.confirmListener();
            }
        });
        buttons.addView(confirmTv, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        layout.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width is parsed as whole dp after trimming and defaults to 300 when null or empty;
            // e.g. " 280 " at density 2 gives a window 560px wide, with the height wrapping the
            // content.
            int widthDp = TextUtils.isEmpty(width) ? 300 : Integer.parseInt(width.trim());
            window.setLayout((int) (widthDp * density), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView button(Context context, String text, String color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor(color));
        tv.setGravity(Gravity.CENTER);
        return tv;
    }
}
