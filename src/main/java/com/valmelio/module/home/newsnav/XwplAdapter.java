/*
 * Binds each comment row with its nickname, date, text, round avatar, and a filled or normal like
 * icon chosen by isLiked. After that it hands the holder and its layout position to an optional
 * ItemSelectedCallBack. The callback lets the owning activity attach row behaviour, such as the
 * like click, while this adapter makes no requests.
 */
package com.valmelio.module.home.newsnav;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.util.Glideutil;

import java.util.List;

/**
 * @Desc : 新闻评论列表的适配器
 */

public class XwplAdapter extends BaseQuickAdapter<XwplBean.DataBean, BaseViewHolder> {
    /**
     * Null until setItemSelectedCallBack is called, and convert skips the callback while it is
     * null.
     */
    private XwplAdapter.ItemSelectedCallBack mCallBack;

    /**
     * 条目绑定回调
     */
    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder holder, int pos);
    }

    public XwplAdapter(int layoutResId, @Nullable List<XwplBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XwplBean.DataBean item) {
        helper.setText(R.id.name, item.getUser_nickname());
        helper.setText(R.id.time, item.getCreate_date());
        helper.setText(R.id.content, item.getContent());
        //用户头像
        Glideutil.setCirclePicture((ImageView) helper.getView(R.id.iv_pic), item.getHead_img());

        //是否点赞
        boolean isLiked = item.getIsLiked();
        ImageView dzIv = helper.getView(R.id.dz);
        if (isLiked) {
            dzIv.setImageResource(R.mipmap.icon_dz);
        } else {
            dzIv.setImageResource(R.mipmap.icon_dz_normal);
        }
        if (null != mCallBack) {
            // Passes the layout position so the callback can find the item in its own list by
            // index.
            mCallBack.convert(helper, helper.getLayoutPosition());
        }
    }

    public void setItemSelectedCallBack(XwplAdapter.ItemSelectedCallBack callBack) {
        this.mCallBack = callBack;
    }
}
