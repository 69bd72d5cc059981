// Stand-in for libzxing's camera scan screen (com.jwsd.libzxing): the camera is a device that is not
// rebuilt, so nothing is ever scanned here; the screen shows nothing and closes with RESULT_CANCELED.
// A scan result is an activity result of RESULT_OK with the text in EXTRA_RESULT.
package com.jwsd.libzxing.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    /** The result extra that holds the scanned text. */
    public static final String EXTRA_RESULT = "com.jwsd.libzxing.SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
