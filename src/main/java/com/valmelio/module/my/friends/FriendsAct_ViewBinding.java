/*
 * Looks up each view that FriendsAct declares with @BindView and stores it in that field, then
 * clears those fields on unbind. The one-argument constructor searches the activity's decor view,
 * so it has to run after the content view is set. unbind may be called only once; a second call
 * throws because target is already null.
 */
package com.valmelio.module.my.friends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

public class FriendsAct_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind nulls it to mark the binding as cleared.
     */
    private FriendsAct target;

    @UiThread
    public FriendsAct_ViewBinding(FriendsAct target) {
        // Uses the decor view as the search root, which covers the whole window's view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendsAct_ViewBinding(FriendsAct target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent or the view is not of the
        // expected class; the quoted field text names the field in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.homeImg = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'homeImg'", ImageView.class);
        // The view with this id must be a ColorTextView, not just a TextView, or the type check
        // fails.
        target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", ColorTextView.class);
        target.llSelect1 = Utils.findRequiredViewAsType(source, R.id.ll_select1, "field 'llSelect1'", LinearLayout.class);
        target.llSelect2 = Utils.findRequiredViewAsType(source, R.id.ll_select2, "field 'llSelect2'", LinearLayout.class);
        target.llSelect3 = Utils.findRequiredViewAsType(source, R.id.ll_select3, "field 'llSelect3'", LinearLayout.class);
        target.llSelect4 = Utils.findRequiredViewAsType(source, R.id.ll_select4, "field 'llSelect4'", LinearLayout.class);
        target.tvOrderState1 = Utils.findRequiredViewAsType(source, R.id.tv_orderState1, "field 'tvOrderState1'", TextView.class);
        target.tvOrderState2 = Utils.findRequiredViewAsType(source, R.id.tv_orderState2, "field 'tvOrderState2'", TextView.class);
        target.tvOrderState3 = Utils.findRequiredViewAsType(source, R.id.tv_orderState3, "field 'tvOrderState3'", TextView.class);
        target.tvOrderState4 = Utils.findRequiredViewAsType(source, R.id.tv_orderState4, "field 'tvOrderState4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendsAct target = this.target;
        // Guards against a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call fails the guard above.
        this.target = null;

        // After this, any use of a bound view on the activity fails with a NullPointerException
        // instead of touching a detached view.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.homeImg = null;
        target.btSure = null;
        target.llSelect1 = null;
        target.llSelect2 = null;
        target.llSelect3 = null;
        target.llSelect4 = null;
        target.tvOrderState1 = null;
        target.tvOrderState2 = null;
        target.tvOrderState3 = null;
        target.tvOrderState4 = null;
    }
}
