/*
 * Connects GoodsSourceAct's eight annotated view fields to views in its layout and releases them
 * again. The one-argument constructor uses the activity window's decor view as the search root and
 * passes it to the two-argument constructor. That constructor looks up each id and assigns the
 * typed view. unbind nulls the same eight fields and works only once.
 */
package com.valmelio.module.home.goodssource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.tablayout.TabLayout;

public class GoodsSourceAct_ViewBinding implements Unbinder {
    private GoodsSourceAct target;

    @UiThread
    public GoodsSourceAct_ViewBinding(GoodsSourceAct target) {
        // The decor view spans the whole window, so any id in the content layout can be found. The
        // activity's layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsSourceAct_ViewBinding(GoodsSourceAct target, View source) {
        this.target = target;

        // Fails at bind time with the quoted field name if the id is missing or the view has
        // another type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", TabLayout.class);
        target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mainViewPager'", ViewPager.class);
        target.sfdLL = Utils.findRequiredViewAsType(source, R.id.ll_sfd, "field 'sfdLL'", LinearLayout.class);
        target.sfdTv = Utils.findRequiredViewAsType(source, R.id.tv_sfd, "field 'sfdTv'", TextView.class);
        target.mddLL = Utils.findRequiredViewAsType(source, R.id.ll_mdd, "field 'mddLL'", LinearLayout.class);
        target.mddTv = Utils.findRequiredViewAsType(source, R.id.tv_mdd, "field 'mddTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsSourceAct target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.titleTv = null;
        target.mainTab = null;
        target.mainViewPager = null;
        target.sfdLL = null;
        target.sfdTv = null;
        target.mddLL = null;
        target.mddTv = null;
    }
}
