// Stand-in for the iFlytek speech SDK's SpeechUtility (a speech service that is not rebuilt): it
// keeps the parameters it was created with.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility utility;

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    // 初始化语音服务，参数如 "appid=..."
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }
}
