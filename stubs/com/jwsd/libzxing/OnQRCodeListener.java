// Stand-in for libzxing's OnQRCodeListener (com.jwsd.libzxing): what a scan started by QRCodeManager
// reports.
package com.jwsd.libzxing;

import android.content.Intent;

public interface OnQRCodeListener {

    void onCompleted(String result);

    void onError(Throwable errorMsg);

    void onCancel();

    void onManual(int requestCode, int resultCode, Intent data);
}
