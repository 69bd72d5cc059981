/*
 * Sets YqyjActivity's nine view fields by finding each id under a root view, and sets them back to
 * null on unbind. One constructor uses the activity window's decor view as the root, and the other
 * accepts any root. Each lookup is required and typed, so a missing id or a view of the wrong
 * class fails at binding time with a message naming the field, not later at use.
 */
package com.valmelio.module.my.yqyj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

public class YqyjActivity_ViewBinding implements Unbinder {
  private YqyjActivity target;

  @UiThread
  public YqyjActivity_ViewBinding(YqyjActivity target) {
    // The decor view is the window's top view, so any id in the content layout can be found under
    // it, but only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YqyjActivity_ViewBinding(YqyjActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.txTv = Utils.findRequiredViewAsType(source, R.id.tv_tx, "field 'txTv'", ColorTextView.class);
    target.ljTv = Utils.findRequiredViewAsType(source, R.id.tv_lj, "field 'ljTv'", TextView.class);
    target.ydhTv = Utils.findRequiredViewAsType(source, R.id.tv_ydh, "field 'ydhTv'", TextView.class);
    target.kdhTv = Utils.findRequiredViewAsType(source, R.id.tv_kdh, "field 'kdhTv'", TextView.class);
    target.drzTv = Utils.findRequiredViewAsType(source, R.id.tv_drz, "field 'drzTv'", TextView.class);
    target.yqBt = Utils.findRequiredViewAsType(source, R.id.bt_yq, "field 'yqBt'", ColorTextView.class);
    target.jlList = Utils.findRequiredViewAsType(source, R.id.jl_list, "field 'jlList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YqyjActivity target = this.target;
    // A second unbind throws. this.target is cleared on the next line, so every later call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, and the fields must not be
    // used after this.
    target.ivBack = null;
    target.titleTv = null;
    target.txTv = null;
    target.ljTv = null;
    target.ydhTv = null;
    target.kdhTv = null;
    target.drzTv = null;
    target.yqBt = null;
    target.jlList = null;
  }
}
