/*
 * Connects KthyActivity's view fields to the views in its layout by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches any root it is given.
 */
package com.valmelio.module.my.ptvip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

/**
 * 作用:开通会员
 */
public class KthyActivity_ViewBinding implements Unbinder {
    private KthyActivity target;

    @UiThread
    public KthyActivity_ViewBinding(KthyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KthyActivity_ViewBinding(KthyActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent from source or the view is not of
        // the given class. The quoted field name goes into that message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        target.vipRecyclerView = Utils.findRequiredViewAsType(source, R.id.vip_recycler, "field 'vipRecyclerView'", RecyclerView.class);
        target.wxLl = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'wxLl'", LinearLayout.class);
        target.wxIv = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'wxIv'", ImageView.class);
        target.zfbLl = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'zfbLl'", LinearLayout.class);
        target.zfbIv = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'zfbIv'", ImageView.class);
        target.payTv = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'payTv'", ColorTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KthyActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Setting every field to null drops the activity's references to its views after
        // unbinding.
        target.ivBack = null;
        target.titleTv = null;
        target.vipRecyclerView = null;
        target.wxLl = null;
        target.wxIv = null;
        target.zfbLl = null;
        target.zfbIv = null;
        target.payTv = null;
    }
}
