/*
 * Thin wrappers that load a URL into an ImageView with Glide, either as it is, cropped to a
 * circle, or with rounded corners given in dp.
 */
package com.valmelio.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide 加载网络图片到 ImageView
 */
public class Glideutil {

    /**
     * 圆形图片（头像、logo）
     */
    public static void setCirclePicture(ImageView imageView, String url) {
        // Glide.with(imageView) ties the request to the view's lifecycle, and into() replaces any
        // earlier load on the same view.
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 原样加载
     */
    public static void setPicture(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * 圆角图片，radius 单位 dp
     */
    public static void setPicture(ImageView imageView, String url, int radius) {
        // The dp radius becomes pixels and is kept at least 1, so a radius of 0 still gives 1px;
        // 8dp at density 2 gives 16px.
        int px = Math.max(1, DensityUtils.dp2px(imageView.getContext(), radius));
        Glide.with(imageView).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(px))).into(imageView);
    }
}
