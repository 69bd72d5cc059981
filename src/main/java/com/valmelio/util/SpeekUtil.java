/*
 * Keeps one shared speech synthesizer and reads text aloud through it. The synthesizer is created
 * lazily on the first init or speak call and configured with a fixed engine, voice, speed and
 * volume. Each later speak call reuses it, and errors are only logged.
 */
package com.valmelio.util;

import android.util.Log;

import com.eltetor.sjb.MyApplication;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

/**
 * 语音播报（讯飞语音合成）。
 * SpeechUtility.createUtility must have run first (MyReceiver does it). init creates the
 * synthesizer once; speak reads a text aloud with it.
 */
public class SpeekUtil {

    private static final String TAG = "SpeekUtil";

    /**
     * Created on the first getInstance call and never cleared.
     */
    private static SpeekUtil instance;

    /**
     * Null until init runs; after that, every speak call reuses it.
     */
    private SpeechSynthesizer mTts;

    private SpeekUtil() {
    }

    public static synchronized SpeekUtil getInstance() {
        if (instance == null) {
            instance = new SpeekUtil();
        }
        return instance;
    }

    /**
     * 初始化语音合成（只创建一次）
     */
    public void init() {
        // A second call returns early, so the parameters are set only once.
        if (mTts != null) {
            return;
        }
        // The init result arrives later in the listener; a failure code is only logged, and the
        // synthesizer is kept.
        mTts = SpeechSynthesizer.createSynthesizer(MyApplication.getAppContext(), new InitListener() {
            @Override
            public void onInit(int code) {
                if (code != ErrorCode.SUCCESS) {
                    Log.e(TAG, "语音合成初始化失败，错误码：" + code);
                }
            }
        });
        // Parameters are passed as strings, the form setParameter takes.
        mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        mTts.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");
        mTts.setParameter(SpeechConstant.SPEED, "50");
        mTts.setParameter(SpeechConstant.VOLUME, "80");
    }

    /**
     * 播报文字
     */
    public void speak(String text) {
        // Lets speak work without an earlier explicit init call.
        if (mTts == null) {
            init();
        }
        // The return code only tells whether speaking started; errors during playback arrive later
        // in onCompleted.
        int code = mTts.startSpeaking(text, new SynthesizerListener() {
            @Override
            public void onCompleted(SpeechError error) {
                if (error != null) {
                    Log.e(TAG, "语音播报失败：" + error.getPlainDescription(true));
                }
            }
        });
        if (code != ErrorCode.SUCCESS) {
            Log.e(TAG, "语音播报失败，错误码：" + code);
        }
    }
}
