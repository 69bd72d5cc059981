/*
 * Binds MarginDetailActivity's views to its fields and clears them on unbind. The one-argument
 * constructor searches the activity window's decor view, so the ids are found only after the
 * content view has been set. The two-argument constructor searches any root it is given. unbind
 * nulls the same fields and throws if it is called again.
 */
package com.valmelio.module.my.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;

public class MarginDetailActivity_ViewBinding implements Unbinder {
  private MarginDetailActivity target;

  @UiThread
  public MarginDetailActivity_ViewBinding(MarginDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarginDetailActivity_ViewBinding(MarginDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the error message names
    // the quoted field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'moneyTv'", TextView.class);
    target.fhdzTv = Utils.findRequiredViewAsType(source, R.id.tv_fhdz, "field 'fhdzTv'", TextView.class);
    target.tjdzTv = Utils.findRequiredViewAsType(source, R.id.tv_tjdz, "field 'tjdzTv'", TextView.class);
    target.shdzTv = Utils.findRequiredViewAsType(source, R.id.tv_shdz, "field 'shdzTv'", TextView.class);
    target.hwinfoTv = Utils.findRequiredViewAsType(source, R.id.tv_hwinfo, "field 'hwinfoTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'orderTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'stateTv'", TextView.class);
    target.bzjList = Utils.findRequiredViewAsType(source, R.id.bzj_list, "field 'bzjList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the stored target before the fields means a second unbind sees null and throws.
    MarginDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no reference to the bound views.
    target.ivBack = null;
    target.titleTv = null;
    target.moneyTv = null;
    target.fhdzTv = null;
    target.tjdzTv = null;
    target.shdzTv = null;
    target.hwinfoTv = null;
    target.timeTv = null;
    target.orderTv = null;
    target.stateTv = null;
    target.bzjList = null;
  }
}
