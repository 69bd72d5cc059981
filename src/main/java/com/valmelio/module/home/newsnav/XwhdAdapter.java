/*
 * Binds XwhdBean.DataBean items into list rows. convert writes the title, reading count, publish
 * time, like count and comment count to text views. It loads the shop logo into iv_pic through
 * Glideutil.setPicture, and the row layout comes from the constructor argument.
 */
package com.valmelio.module.home.newsnav;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.module.my.message.XwhdBean;
import com.valmelio.util.Glideutil;

import java.util.List;

public class XwhdAdapter extends BaseQuickAdapter<XwhdBean.DataBean,BaseViewHolder> {
    public XwhdAdapter(int layoutResId, @Nullable List<XwhdBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XwhdBean.DataBean item) {
        // Each setText returns the same holder, so the five text fields are set in one chain
        // straight from the bean getters.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_yd_count,item.getReading_count())
                .setText(R.id.tv_time,item.getPublish_time())
                .setText(R.id.tv_praise,item.getLikenum())
                .setText(R.id.tv_comment,item.getCommentNum());
        //商家头像
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        Glideutil.setPicture(iv_pic,item.getShop_logo_img(),10);

    }
}
