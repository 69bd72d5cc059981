/*
 * Shows a bottom popup offering gallery, camera or cancel, and launches PictureSelector for the
 * chosen source. The picked images return to the calling Activity's onActivityResult under the
 * given request code. showPopupwindow stores the current and total image counts in static fields,
 * which initPic later uses to limit how many more may be picked. It also keeps the popup in a
 * static field so only one is shown at a time. That field is cleared when the popup's view
 * detaches, letting the next call build a fresh one. Both pickers compress into the folder
 * returned by getPath.
 */
package com.valmelio.img;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ShowSelectImgDialog {
    /**
     * Set on each show. initPic lets the user pick at most allSize minus picSize, so 3 allowed
     * with 1 already chosen leaves 2.
     */
    private static int allSize,picSize;//能选择的总的图片的size
    private static CustomPopwindow storePhotosPop;

    ///弹出照相or图图册的popw（位置底部）
    @SuppressLint("CheckResult")
    public static void showPopupwindow(View view, final int video_picture_code, final Activity context, int picsize, int allsize) {
        // A call while a popup is still showing does nothing, leaving the earlier counts and
        // request code in place.
        if (storePhotosPop != null && storePhotosPop.isShowing()) {

        } else {//显示
            allSize = allsize;
            picSize = picsize;
            storePhotosPop = new CustomPopwindow(context).setView(R.layout.item_popupwindow)
                    .setAnimationStyle(R.style.take_photo_anim)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .setBackgroundAlpha(0.7f)
                    .showAtLocation(view, Gravity.BOTTOM, 0, 0);
            View mView = storePhotosPop.getMenuView();
            mView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Only clears the field when the detaching view belongs to the current popup,
                    // so a newer popup is not lost.
                    if (storePhotosPop != null && storePhotosPop.getMenuView() == v) {
                        storePhotosPop = null;
                    }
                }
            });
            TextView pictureTv = mView.findViewById(R.id.picture_tv);
            TextView tackPhotoTv = mView.findViewById(R.id.tack_photo_tv);
            TextView cancelTv = mView.findViewById(R.id.cancel_tv);

            //选择相册
            RxView.clicks(pictureTv).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(v -> {
                        // Taps are throttled to one per 500 ms. The picker opens only if
                        // PermissionManager.permission with code 20 returns true, and the popup is
                        // dismissed either way.
                        boolean b = PermissionManager.permission(context, 20);
                        if (b) {
                            initPic(video_picture_code, context);
                        }
                        storePhotosPop.dismiss();
                    });
            //选择拍照
            RxView.clicks(tackPhotoTv).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(v -> {
                        boolean b = PermissionManager.permission(context, 20);
                        if (b) {
                            // Camera capture reports under the same request code as the gallery,
                            // so one result handler receives both.
                            takingPictures(video_picture_code, context);
                        }
                        storePhotosPop.dismiss();
                    });
            //选择取消，关闭
            RxView.clicks(cancelTv).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(v -> storePhotosPop.dismiss());
        }
    }

    /**
     * Opens a multi-select image gallery whose upper limit is the remaining room, allSize minus
     * picSize, with a minimum of one. The context must be an Activity because of the cast.
     */
    private static void initPic(int video_picture_code, Context context) {
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(allSize - picSize)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)
                .imageFormat(".JPEG")
                .isZoomAnim(true)
                .enableCrop(false)// 是否裁剪
                .compress(true) // 压缩
                .minimumCompressSize(200)
                .glideOverride(100, 100) // glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)
                .isGif(false)// 是否显示gif图片
                .compressSavePath(getPath())//设置压缩图片存储文件夹
                .showCropGrid(false) // 是否显示裁剪矩形网格 圆形裁剪时建议设置为false
                .previewEggs(true)
                .cropCompressQuality(60)
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .synOrAsy(false)//同步true或异步false 压缩
                .forResult(video_picture_code);        //结果回调onActivityResult（）
    }

    /**
     * Opens the camera for one image, saving the photo and its compressed copy under getPath().
     */
    private static void takingPictures(int request, Context mContext) {
        PictureSelector.create((Activity) mContext)
                .openCamera(PictureMimeType.ofImage())
                .glideOverride(100, 100)
                .compress(true)         //是否压缩
                .compressSavePath(getPath()) // 压缩图片保存地址
                .enableCrop(false)      //是否裁剪
                .withAspectRatio(1, 1) // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)
                .setOutputCameraPath(getPath())//设置拍照后保存图片地址
                .forResult(request);            //结果回调onActivityResult（）
    }

    ///获得路径，用于存储
    private static String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        // mkdirs returns false when the folder already exists or cannot be made, and the same path
        // is returned in both cases.
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }
}
