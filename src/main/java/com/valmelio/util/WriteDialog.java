/*
 * Comment dialog anchored at the bottom, with its view built in onCreate: a multi-line input above
 * a row holding cancel and publish. Both buttons only forward to listeners set beforehand. The
 * dialog neither dismisses itself nor reads the input, so the publish listener gets the EditText,
 * and cancel leaves the dialog open unless its listener dismisses it.
 */
package com.valmelio.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 写评论的底部弹窗：输入框、取消、发布。
 * 界面在代码里搭建（没有对应的布局文件）；输入内容的校验和提交由调用方在发布回调里处理。
 */
public class WriteDialog extends Dialog {

    /**
     * Created in onCreate, so it is null until the dialog is first shown.
     */
    private EditText editText;
    /**
     * Optional; when it is null, the cancel button does nothing.
     */
    private OnPtzcOnclickListener ptzcOnclickListener;
    /**
     * Optional; when it is null, the publish button does nothing.
     */
    private OnZpscclickListener zpscclickListener;

    public WriteDialog(Context context) {
        super(context);
    }

    /** 取消（关闭）按钮 */
    public interface OnPtzcOnclickListener {
        void onPtzcClick();
    }

    /** 发布按钮，回传输入框 */
    public interface OnZpscclickListener {
        void onZpscClick(EditText editText);
    }

    public void setPtzcOnclickListener(OnPtzcOnclickListener listener) {
        this.ptzcOnclickListener = listener;
    }

    public void setZpscclickListener(OnZpscclickListener listener) {
        this.zpscclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // Base spacing of 15dp, e.g. 30px at density 2; half of it pads the button row and the
        // button text.
        int pad = DensityUtils.dp2px(context, 15);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        editText = new EditText(context);
        editText.setHint("请输入评论内容");
        editText.setGravity(Gravity.TOP | Gravity.START);
        // The input is at least three lines tall, with text starting at the top-left.
        editText.setMinLines(3);
        editText.setTextSize(14);
        root.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setPadding(0, pad / 2, 0, 0);

        TextView cancelTv = new TextView(context);
        cancelTv.setText("取消");
        cancelTv.setTextSize(15);
        cancelTv.setTextColor(Color.parseColor("#666666"));
        cancelTv.setPadding(pad, pad / 2, pad, pad / 2);
        // The listener is read at click time, so setting it after the dialog is shown still takes
        // effect.
        cancelTv.setOnClickListener(v -> {
            if (ptzcOnclickListener != null) {
                ptzcOnclickListener.onPtzcClick();
            }
        });

        TextView sendTv = new TextView(context);
        sendTv.setText("发布");
        sendTv.setTextSize(15);
        sendTv.setTextColor(Color.parseColor("#333333"));
        sendTv.setPadding(pad, pad / 2, pad, pad / 2);
        sendTv.setOnClickListener(v -> {
            if (zpscclickListener != null) {
                // Passes the view itself so the caller can read, check and clear the text.
                zpscclickListener.onZpscClick(editText);
            }
        });

        // Width 0 with weight 1 on both buttons splits the row into equal halves.
        bar.addView(cancelTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // Pushes the publish text to the right edge of its half.
        sendTv.setGravity(Gravity.END);
        bar.addView(sendTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);

        // 贴在屏幕底部、铺满宽度，打开时弹出键盘
        Window window = getWindow();
        if (window != null) {
            // A transparent window background removes the default dialog frame, so only the white
            // root shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Full width with wrap height replaces the default dialog width.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Shows the keyboard on open and resizes the window so the input and buttons stay
            // above it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Gives the input focus so typed text goes there once the keyboard appears.
        editText.requestFocus();
    }
}
