/*
 * Overrides the screen brightness for one activity's window only.
 */
package com.valmelio.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 屏幕
 */
public class ScreenUtils {

    /**
     * 设置当前窗口亮度：0~1，-1 还原为跟随系统
     */
    public static void setWindowBrightness(Activity activity, float brightness) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Values from 0 to 1 set this window's level, and -1 hands control back to the system
        // setting.
        lp.screenBrightness = brightness;
        activity.getWindow().setAttributes(lp);
    }
}
