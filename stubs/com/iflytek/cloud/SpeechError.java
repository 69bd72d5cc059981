// Stand-in for the iFlytek speech SDK's SpeechError: a failed synthesis.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    public String getPlainDescription(boolean withCode) {
        return getMessage();
    }
}
