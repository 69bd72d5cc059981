// Stand-in for the iFlytek speech SDK's SpeechSynthesizer (text to speech, a device/service that is
// not rebuilt): nothing is heard; every text it is asked to speak is recorded, in order, and can be
// read back with getSpokenTexts.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {

    private static final List<String> SPOKEN = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();

    private SpeechSynthesizer() {
    }

    // 创建合成对象，就绪后在主线程回调listener.onInit
    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    // 合成并播放；播放完在主线程回调listener.onCompleted(null)
    public int startSpeaking(String text, final SynthesizerListener listener) {
        synchronized (SPOKEN) {
            SPOKEN.add(text);
        }
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCompleted(null);
                }
            });
        }
        return ErrorCode.SUCCESS;
    }

    /** Every text asked to be spoken since the last clear, oldest first. */
    public static List<String> getSpokenTexts() {
        synchronized (SPOKEN) {
            return new ArrayList<>(SPOKEN);
        }
    }

    public static void clearSpokenTexts() {
        synchronized (SPOKEN) {
            SPOKEN.clear();
        }
    }
}
