/*
 * Full-screen image viewer. It reads a list of image strings and a start index from the Intent
 * extras and builds one ViewPager page per image, loaded through Glideutil. The "current/total"
 * counter follows the selected page. Clicks on the back icon are throttled to one per 500 ms
 * before they finish the screen.
 */
package com.valmelio.img;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseActivity;
import com.valmelio.util.Glideutil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 查看大图：img_list 中的图片左右翻页，从 position 开始，标题显示"当前/总数"
 */
public class PlusImageActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_image_num)
    TextView numTv;
    @BindView(R.id.vp_image)
    ViewPager viewPager;

    private ArrayList<String> imgList;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_plus_image;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The IMG_LIST extra must be present, because getCount and setNum both call
        // imgList.size().
        imgList = getIntent().getStringArrayListExtra(ImgConstance.IMG_LIST);
        // With no POSITION extra, the viewer opens on the first image.
        int position = getIntent().getIntExtra(ImgConstance.POSITION, 0);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is keyed by the ImageView itself, which is the object that
                // instantiateItem returns.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new ImageView is built for each page, and destroyItem takes it out of the
                // container again. Only the pages the ViewPager keeps alive stay in memory.
                ImageView imageView = new ImageView(container.getContext());
                Glideutil.setPicture(imageView, imgList.get(position));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setNum(position);
            }
        });
        viewPager.setCurrentItem(position);
        // The counter is also set directly, so it shows the start index even if no page-change
        // callback fires for it.
        setNum(position);
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> finish());
    }

    private void setNum(int position) {
        // The zero-based index is shown one-based: with 5 images, position 2 reads "3/5".
        numTv.setText((position + 1) + "/" + imgList.size());
    }
}
