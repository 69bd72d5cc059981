/*
 * Drives the receipt form ScHdAcivity and the receipt view QshdActivity against the fake server
 * inherited from AppTest, then checks what the server stored. Photos reach the form through
 * pick(), which walks the grid's add cell and the popup, writes each photo to a cache file and
 * answers the picker request with one ClipData. tap() clicks and then drains the main looper. The
 * first test uploads a receipt and reopens the same order in the view to read the photos back over
 * their URLs. The second opens the form from a waybill id with the shopOrder flag.
 */
package com.valmelio.module.order;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmelio.AppTest;
import com.valmelio.img.PlusImageActivity;
import com.valmelio.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

/** A return receipt with two photos for a signed order, seen in its receipt view; a scanned waybill's receipt. */
public class ReceiptUploadTest extends AppTest {

    @Test
    public void uploadTwoPhotosAndSeeThem() throws Exception {
        loggedIn();
        // Stored before the form opens; the upload takes its longitude from here, as the 120.13
        // asserted on the receipt shows.
        SPUtils.put(app, "Longitude", "120.13");
        SPUtils.put(app, "Latitude", "30.27");
        // the receiptOrder command of order 1202 (signed by 赵六)
        ScHdAcivity a = Robolectric.buildActivity(ScHdAcivity.class, new Intent(app, ScHdAcivity.class).putExtra("id", "1202")).setup().get();
        // The fields fill only after the order loads, so the test waits on them instead of
        // asserting straight after setup().
        waitFor(() -> "赵六".equals(a.signManTv.getText().toString()));
        assertEquals("2024-05-22 12:45", a.signTimeTv.getText().toString());
        assertEquals(View.VISIBLE, a.llAgentWarehouseEntryFee.getVisibility());

        // without a photo the server refuses it
        tap(a.findViewById(R.id.tv_schd));
        waitFor(() -> "请上传回单图片".equals(ShadowToast.getTextOfLatestToast()));

        // Three distinct payloads, so each stored image can be matched to its photo by its Base64
        // text.
        byte[] one = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        byte[] two = {(byte) 0xFF, (byte) 0xD8, 4, 5, 6, 7, (byte) 0xFF, (byte) 0xD9};
        byte[] gone = {(byte) 0xFF, (byte) 0xD8, 9, (byte) 0xFF, (byte) 0xD9};
        pick(a, one, gone, two);
        // The photos were picked in the order one, gone, two, so index 1 is gone. Afterwards the
        // grid holds one, two and the trailing add cell, which gives the count 3.
        a.pic.getAdapter().getView(1, null, a.pic).findViewById(R.id.delete).performClick();   // the second taken out again
        assertEquals(3, a.pic.getAdapter().getCount());
        a.telTv.setText("13900001220");
        a.etAgentWarehouseEntryFee.setText("15");
        tap(a.findViewById(R.id.tv_schd));
        waitFor(() -> "上传回单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
        JsonObject receipt = server.where("receipts", "order_id", "1202").get(0).getAsJsonObject();
        JsonArray imgs = receipt.getAsJsonArray("imgs");
        assertEquals(2, imgs.size());
        // Base64 of the raw file bytes in pick order: index 0 is one, index 1 is two, and the
        // removed photo is absent.
        assertEquals(Base64.getEncoder().encodeToString(one), imgs.get(0).getAsString());
        assertEquals(Base64.getEncoder().encodeToString(two), imgs.get(1).getAsString());
        assertEquals("赵六", receipt.get("recepter_name").getAsString());
        assertEquals("15", receipt.get("agent_warehouse_entry_fee").getAsString());
        assertEquals("120.13", receipt.get("longitude").getAsString());
        // Uploading also marks the order itself as having a receipt.
        assertEquals("1", server.find("orders", "id", "1202").get("receipt_flag").getAsString());

        // the receiptOrderView command's screen: the receipt and both photos, which the server serves
        QshdActivity q = Robolectric.buildActivity(QshdActivity.class, new Intent(app, QshdActivity.class).putExtra("id", "1202")).setup().get();
        waitFor(() -> "赵六".equals(q.signManTv.getText().toString()));
        assertEquals("13900001220", q.telTextTv.getText().toString());
        assertEquals(2, q.picList.getAdapter().getCount());
        // Each item of the view's grid is a URL string that the fake server serves; reading item 1
        // must give back the exact bytes of the second photo.
        try (InputStream in = new URL((String) q.picList.getAdapter().getItem(1)).openStream()) {
            assertArrayEquals(two, readAll(in));
        }
        // a photo tapped opens the viewer at it
        q.picList.performItemClick(null, 1, 1);
        PlusImageActivity v = Robolectric.buildActivity(PlusImageActivity.class, shadowOf(q).getNextStartedActivity()).setup().get();
        assertEquals("2/2", ((TextView) v.findViewById(R.id.tv_image_num)).getText().toString());
    }

    @Test
    public void scannedWaybillReceipt() throws Exception {
        loggedIn();
        // as a scanned code of waybill 1250 opens it; its order 1200 is not signed yet: the form starts with the
        // member and the time now
        ScHdAcivity a = Robolectric.buildActivity(ScHdAcivity.class,
                new Intent(app, ScHdAcivity.class).putExtra("flag", "shopOrder").putExtra("id", "1250")).setup().get();
        // Formatted to the minute, the same way the form fills its sign time.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        waitFor(() -> "张师傅".equals(a.signManTv.getText().toString()));
        assertEquals(now, a.signTimeTv.getText().toString());
        // an empty sign date is checked before sending
        a.signTimeTv.setText("");
        tap(a.findViewById(R.id.tv_schd));
        assertEquals("签收日期为空", ShadowToast.getTextOfLatestToast());
        a.signTimeTv.setText(now);
        pick(a, new byte[]{1, 2, 3});
        tap(a.findViewById(R.id.tv_schd));
        waitFor(() -> "上传回单成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject receipt = server.where("receipts", "shop_order_id", "1250").get(0).getAsJsonObject();
        // The form was opened by the waybill id, yet the receipt is stored under both the waybill
        // and its order 1200.
        assertEquals("1200", receipt.get("order_id").getAsString());
        assertEquals("张师傅", receipt.get("recepter_name").getAsString());
        assertEquals("1", server.find("orders", "id", "1200").get("receipt_flag").getAsString());
    }

    // The grid's add cell, the popup's 相册 row, then the picker's result: files in the app's cache.
    private void pick(ScHdAcivity a, byte[]... photos) throws Exception {
        // Granted up front so that choosing the album is not held back by a permission request.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The add cell is the grid's last item, hence the count minus one.
        a.pic.performItemClick(null, a.pic.getAdapter().getCount() - 1, 0);
        shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.picture_tv).performClick();
        // All photos go into one ClipData: the first creates it and the rest are added as items,
        // the shape a multi-select result takes.
        ClipData clip = null;
        for (byte[] p : photos) {
            File f = File.createTempFile("pick", ".jpg", a.getCacheDir());
            Files.write(f.toPath(), p);
            if (clip == null) {
                clip = ClipData.newRawUri("", Uri.fromFile(f));
            } else {
                clip.addItem(new ClipData.Item(Uri.fromFile(f)));
            }
        }
        // The album row started an activity for result with request code 1000; the result is sent
        // back against that same intent.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1000, r.requestCode);
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, data);
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[1024];
        int n;
        // read returns -1 at the end of the stream and the buffer is never empty, so the loop
        // stops only at the end.
        while ((n = in.read(b)) > 0) {
            out.write(b, 0, n);
        }
        return out.toByteArray();
    }

    // ButterKnife takes one click a frame: the frame ends before the next click.
    private void tap(View v) {
        v.performClick();
        // Idling also lets any work the click posted finish before the caller checks toasts or
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
