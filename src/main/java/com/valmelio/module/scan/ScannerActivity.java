/*
 * onCreate hands control straight to the scanning library without a layout of its own, and every
 * listener outcome except onManual sets a result and finishes this activity, so it lives only as
 * long as one scan. Callers cannot tell an error from a cancel.
 */
package com.valmelio.module.scan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jwsd.libzxing.OnQRCodeListener;
import com.jwsd.libzxing.QRCodeManager;
import com.valmelio.common.CommonValue;

/**
 * 扫码：打开扫码界面，扫到的内容以"scan_resulr"放入结果返回给调用方；取消或失败返回RESULT_CANCELED
 */
public class ScannerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QRCodeManager.getInstance().with(this).scanningQRCode(new OnQRCodeListener() {
            @Override
            public void onCompleted(String result) {
                Intent intent = new Intent();
                intent.putExtra(CommonValue.SCAN_RESULT, result);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(Throwable errorMsg) {
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onCancel() {
                setResult(RESULT_CANCELED);
                finish();
            }

            // Leaves the activity open, since it neither sets a result nor finishes.
            @Override
            public void onManual(int requestCode, int resultCode, Intent data) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of screens started from this activity are passed on so that the library can act
        // on the screens it started from here.
        QRCodeManager.getInstance().with(this).onActivityResult(requestCode, resultCode, data);
    }
}
