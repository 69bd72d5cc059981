/*
 * Butter Knife view binding for NewMainActivity. The constructor finds thirteen views by id under
 * a source view: the view pager plus a container, icon and label for each of the home, message,
 * order and my groups. It stores them in the activity's fields, and unbind() nulls the same
 * thirteen fields. The one-argument constructor searches the window's decor view, so the content
 * view must already be set.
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

public class NewMainActivity_ViewBinding implements Unbinder {
    private NewMainActivity target;

    @UiThread
    public NewMainActivity_ViewBinding(NewMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewMainActivity_ViewBinding(NewMainActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this call throw IllegalStateException
        // naming the field.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'viewPager'", ViewPager.class);
        target.homeMain = Utils.findRequiredViewAsType(source, R.id.main_home, "field 'homeMain'", LinearLayout.class);
        target.homeIv = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'homeIv'", ImageView.class);
        target.homeTv = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'homeTv'", TextView.class);
        target.messageMain = Utils.findRequiredViewAsType(source, R.id.main_message, "field 'messageMain'", LinearLayout.class);
        target.messageIv = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'messageIv'", ImageView.class);
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageTv'", TextView.class);
        target.orderMain = Utils.findRequiredViewAsType(source, R.id.main_order, "field 'orderMain'", LinearLayout.class);
        target.orderIv = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'orderIv'", ImageView.class);
        target.orderTv = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'orderTv'", TextView.class);
        target.myMain = Utils.findRequiredViewAsType(source, R.id.main_my, "field 'myMain'", LinearLayout.class);
        target.myIv = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'myIv'", ImageView.class);
        target.myTv = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'myTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMainActivity target = this.target;
        // target is cleared first, so any later unbind() call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity's view fields are null, so code touching them after unbind()
        // must check for null first.
        target.viewPager = null;
        target.homeMain = null;
        target.homeIv = null;
        target.homeTv = null;
        target.messageMain = null;
        target.messageIv = null;
        target.messageTv = null;
        target.orderMain = null;
        target.orderIv = null;
        target.orderTv = null;
        target.myMain = null;
        target.myIv = null;
        target.myTv = null;
    }
}
