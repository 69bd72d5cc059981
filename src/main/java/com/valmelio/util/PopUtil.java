/*
 * Dims the whole activity window to alpha 0.7 or restores it to 1.
 */
package com.valmelio.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 弹窗显示时把背后的页面调暗，关闭时恢复
 */
public class PopUtil {

    /**
     * 页面变暗
     */
    public static void lightoff(Activity activity) {
        setAlpha(activity, 0.7f);
    }

    /**
     * 页面恢复
     */
    public static void lighton(Activity activity) {
        setAlpha(activity, 1f);
    }

    private static void setAlpha(Activity activity, float alpha) {
        // A null activity is ignored.
        if (activity == null) {
            return;
        }
        // The attributes are read, changed and set back, because changing them does not affect the
        // window until setAttributes runs.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
