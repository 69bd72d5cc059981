package com.valmelio.view;

import android.os.CountDownTimer;

import com.eltetor.sjb.R;

/**
 * 获取验证码倒计时：计时中按钮显示剩余秒数且不可点，结束后恢复为“重新获取”。
 */
public class TimeCount extends CountDownTimer {

    private ColorTextView view;

    /**
     * @param millisInFuture    总时长（毫秒）
     * @param countDownInterval 间隔（毫秒）
     * @param view              获取验证码按钮
     */
    public TimeCount(long millisInFuture, long countDownInterval, ColorTextView view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setClickable(false);
        view.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
        view.setContentColorResource(R.color.Cededed);
        view.setTextColor(view.getResources().getColor(R.color.C999999));
    }

    @Override
    public void onFinish() {
        // Same idle look as the screens restore when sending the code fails.
        view.setText("重新获取");
        view.setContentColorResource(R.color.Cfef7f2);
        view.setTextColor(view.getResources().getColor(R.color.Cf65739));
        view.setClickable(true);
    }
}
