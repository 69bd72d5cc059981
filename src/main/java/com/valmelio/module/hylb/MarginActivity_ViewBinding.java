/*
 * Looks up each view of MarginActivity by its id, assigns it into the activity's fields, and
 * clears those fields again on unbind. ButterKnife's Utils.findRequiredViewAsType throws if an id
 * is not found or the view has a different type, so the layout must contain all ten views.
 */
package com.valmelio.module.hylb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

public class MarginActivity_ViewBinding implements Unbinder {
  private MarginActivity target;

  @UiThread
  public MarginActivity_ViewBinding(MarginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarginActivity_ViewBinding(MarginActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.bmBt = Utils.findRequiredViewAsType(source, R.id.bt_bm, "field 'bmBt'", ColorTextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'moneyTv'", TextView.class);
    target.fhdzTv = Utils.findRequiredViewAsType(source, R.id.tv_fhdz, "field 'fhdzTv'", TextView.class);
    target.tjdzTv = Utils.findRequiredViewAsType(source, R.id.tv_tjdz, "field 'tjdzTv'", TextView.class);
    target.shdzTv = Utils.findRequiredViewAsType(source, R.id.tv_shdz, "field 'shdzTv'", TextView.class);
    target.hwinfoTv = Utils.findRequiredViewAsType(source, R.id.tv_hwinfo, "field 'hwinfoTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'checkIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarginActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; any use of them after
    // unbind throws NullPointerException.
    target.ivBack = null;
    target.titleTv = null;
    target.bmBt = null;
    target.moneyTv = null;
    target.fhdzTv = null;
    target.tjdzTv = null;
    target.shdzTv = null;
    target.hwinfoTv = null;
    target.timeTv = null;
    target.checkIv = null;
  }
}
