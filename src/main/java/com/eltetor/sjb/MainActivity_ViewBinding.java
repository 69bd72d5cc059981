/*
 * Butter Knife view binding for MainActivity. The constructor looks up sixteen views by id under a
 * source view and assigns them to the activity's fields, and unbind() sets each of those fields
 * back to null. The one-argument constructor searches the activity window's decor view, so it must
 * run after the content view is set or the lookups fail. Bind once, then call unbind() once.
 */
package com.eltetor.sjb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws IllegalStateException if the id is absent under
        // source or the view is not of the given class; the quoted field name appears in that
        // message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'viewPager'", ViewPager.class);
        target.cyglLl = Utils.findRequiredViewAsType(source, R.id.ll_cygl, "field 'cyglLl'", LinearLayout.class);
        target.cyglIv = Utils.findRequiredViewAsType(source, R.id.iv_cygl, "field 'cyglIv'", ImageView.class);
        target.cyglTv = Utils.findRequiredViewAsType(source, R.id.tv_cygl, "field 'cyglTv'", TextView.class);
        target.hylbLl = Utils.findRequiredViewAsType(source, R.id.ll_hylb, "field 'hylbLl'", LinearLayout.class);
        target.hylbIv = Utils.findRequiredViewAsType(source, R.id.iv_hylb, "field 'hylbIv'", ImageView.class);
        target.hylbTv = Utils.findRequiredViewAsType(source, R.id.tv_hylb, "field 'hylbTv'", TextView.class);
        target.orderMain = Utils.findRequiredViewAsType(source, R.id.main_order, "field 'orderMain'", LinearLayout.class);
        target.orderIv = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'orderIv'", ImageView.class);
        target.orderTv = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'orderTv'", TextView.class);
        target.myMain = Utils.findRequiredViewAsType(source, R.id.main_my, "field 'myMain'", LinearLayout.class);
        target.myIv = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'myIv'", ImageView.class);
        target.myTv = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'myTv'", TextView.class);
        target.xlLL = Utils.findRequiredViewAsType(source, R.id.ll_xl, "field 'xlLL'", LinearLayout.class);
        target.xlIv = Utils.findRequiredViewAsType(source, R.id.iv_xl, "field 'xlIv'", ImageView.class);
        target.xlTv = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'xlTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Clearing target before nulling the fields makes a second unbind() call fail here instead
        // of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity no longer holds any of the bound views, so code
        // that runs after unbind() must not use them.
        target.viewPager = null;
        target.cyglLl = null;
        target.cyglIv = null;
        target.cyglTv = null;
        target.hylbLl = null;
        target.hylbIv = null;
        target.hylbTv = null;
        target.orderMain = null;
        target.orderIv = null;
        target.orderTv = null;
        target.myMain = null;
        target.myIv = null;
        target.myTv = null;
        target.xlLL = null;
        target.xlIv = null;
        target.xlTv = null;
    }
}
