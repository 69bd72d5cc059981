// Stand-in for the Alipay SDK's PayTask (billing, not rebuilt): no payment is ever made, so every
// pay request answers "user cancelled" (resultStatus 6001), never success (9000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public static final String RESULT_CANCELLED = "6001"; // 用户中途取消

    public PayTask(Activity activity) {
    }

    // 返回键 resultStatus、result、memo
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_CANCELLED);
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
