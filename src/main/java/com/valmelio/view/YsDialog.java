/*
 * A modal agreement prompt: onCreate inflates ys_dialog, fills the two info texts and rebuilds the
 * text of tv into two orange clickable link regions, then applies stored strings and wires click
 * handlers. Title, cancel and confirm strings must be set before the dialog is first created,
 * because initData reads them only once there. Listeners are looked up at click time, so they may
 * be set before or after showing. Four callback interfaces carry clicks out: confirm, cancel, and
 * the two link regions, which tvMsg and tvMsg2 also trigger.
 */
package com.valmelio.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.eltetor.sjb.R;

public class YsDialog extends Dialog {

    View view;
    TextView cancel;//取消按钮
    TextView confirm;//确定按钮
    TextView tvInfo;
    TextView tvInfo2;

    TextView titleView;//消息标题文本
    TextView tvMsg;
    TextView tvMsg2;
    TextView tv;
    private String messageStr;//消息提示文本
    private onYesOnclickListener yesOnclickListener;//确定按钮被点击了的监听器
    private onNoOnclickListener noOnclickListener;//取消按钮被点击了的监听器
    private onTextListener textClickListener;//点击了的监听器
    private onUserTextListener textUserClickListener;//点击了的监听器
    Context context;
    private String title;
    private String cancleText;
    private String confirmText;
    private View ll_dialog;

    private boolean isShowTitle;

    /**
     * Applies the MyDialog theme; the context is kept for the resource lookups in setTitleColor.
     */
    public YsDialog(Context context,String dialogHeight) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.dialogHeight=dialogHeight;

    }
    private String dialogHeight;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ys_dialog);
        titleView = (TextView) findViewById(R.id.title);
        tvInfo = (TextView)findViewById(R.id.tv_info);
        tvInfo2= (TextView) findViewById(R.id.tv_info2);
        tvMsg = (TextView) findViewById(R.id.tv_msg);
        tvMsg2 = (TextView) findViewById(R.id.tv_msg2);
        tvInfo.setText("   感谢您使用同城宝！我们非常重视保护您的隐私及个人信息，依据最新的监管政策要求，更新了《用户协议》和《隐私权政策》，特向您推送本提示。");
        tvInfo2.setText("   您点击'同意',即表示您已阅读并同意上诉条款，同城宝将竭力保障您的合法权益，并继续为您提供优质服务。");
        confirm = (TextView) findViewById(R.id.confirm);
        cancel = (TextView) findViewById(R.id.cancel);
        tv=findViewById(R.id.tv);
        ll_dialog=findViewById(R.id.ll_dialog);

        // 提示文本在第35个字符处拆成两段，各含一个可点击的协议链接
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The layout text of tv must have at least 35 characters, or substring throws
        // StringIndexOutOfBoundsException; the first part keeps characters 0 to 34.
        builder.append(tv.getText().toString().substring(0,35));

        ForegroundColorSpan speSpan = new ForegroundColorSpan(Color.parseColor("#f65739"));
        // Offsets 28 to 34 with exclusive ends cover the six characters 28 to 33 of the first
        // part.
        builder.setSpan(speSpan, 28, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (textClickListener != null) {
                    textClickListener.onTextClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drawing the link in the same orange without an underline keeps it looking like
                // highlighted text rather than a default link.
                ds.setColor(Color.parseColor("#f65739"));
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan, 28, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);



        // The second part starts at character 35 of the original, so its offsets 0 to 6 cover
        // original characters 35 to 40.
        SpannableStringBuilder mBuilder = new SpannableStringBuilder(tv.getText().toString().substring(35,tv.getText().toString().length()));

        mBuilder.setSpan(speSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan mClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (textUserClickListener != null) {
                    textUserClickListener.onUserTextClick();
                }

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#f65739"));
                ds.setUnderlineText(false);

            }
        };
        mBuilder.setSpan(mClickableSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appending copies mBuilder's spans into builder, shifted by the first part's length of
        // 35.
        builder.append(mBuilder);
        // Without LinkMovementMethod, touches on tv never reach the ClickableSpan onClick methods.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(builder);
        // A fully transparent highlight hides the background flash when a link is pressed.
        tv.setHighlightColor(Color.parseColor("#00000000"));

        initData();
        setClick();
    }

    /**
     * Only non-null values replace the layout's default texts; since this runs once in onCreate,
     * later calls to the setters do not change what is shown.
     */
    private void initData() {

        if(title!=null ){
            titleView.setText(title);
        }

        if (cancleText!=null){
            cancel.setText(cancleText);
        }
        if (confirmText!=null){
            confirm.setText(confirmText);
        }


    }

    public void setIsShowTitle(boolean isShowTitle) {
        this.isShowTitle = isShowTitle;
    }

    public void setTitle(String title) {
    }

    /**
     * titleView is assigned only in onCreate, so this must be called after the dialog has been
     * created; both arguments are color resource ids, not color values.
     */
    public void setTitleColor(int color, int text_color) {

        titleView.setBackgroundColor(context.getResources().getColor(color));
        titleView.setTextColor(context.getResources().getColor(text_color));
    }

    public void setMessage(String message){
        messageStr=message;
    }

    public void setCancleText(String canclestr){
        cancleText=canclestr;
    }
    public void setConfirmText(String confirmStr){
        confirmText=confirmStr;
    }

    /**
     * Each handler checks its listener when clicked, so a missing listener makes the click do
     * nothing; none of them dismisses the dialog, so a listener must do that itself.
     */
    public void setClick() {
        cancel.setOnClickListener(v -> {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            }
        });

        confirm.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesClick();
            }
        });
        // tvMsg and tvMsg2 repeat the two link callbacks, so a listener fires whether the span or
        // the separate view is tapped.
        tvMsg.setOnClickListener(v -> {
            if (textClickListener!=null){
                textClickListener.onTextClick();
            }
        });
        tvMsg2.setOnClickListener(v -> {
            if (textUserClickListener!=null){
                textUserClickListener.onUserTextClick();
            }
        });
    }

    public void setUserTextClickListener(onUserTextListener textClickListener) {
        this.textUserClickListener = textClickListener;
    }

    public void setTextClickListener(onTextListener textClickListener) {
        this.textClickListener = textClickListener;
    }

    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    /**
     * Callback for the first link region and tvMsg.
     */
    public interface onTextListener {
        void onTextClick();
    }
    /**
     * Callback for the second link region and tvMsg2.
     */
    public interface onUserTextListener {
        void onUserTextClick();
    }

    public interface onYesOnclickListener {

        void onYesClick();
    }

    public interface onNoOnclickListener {

        void onNoClick();
    }

}
