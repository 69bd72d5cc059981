/*
 * Binds the activity's view fields to views in its layout and later releases them. Construction
 * looks up each required view by resource id under the given root and assigns it directly into the
 * activity's fields, so those fields must be visible within this package. unbind clears the same
 * fields and the stored target. Construction must come first, and unbind may succeed only once per
 * instance.
 */
package com.valmelio.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.eltetor.sjb.R;
import com.valmelio.fanye.SlidingUpPanelLayout;

public class RealtimePositioning1Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; null after unbind marks the bindings as
   * already cleared.
   */
  private RealtimePositioning1Activity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public RealtimePositioning1Activity_ViewBinding(RealtimePositioning1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, so a caller can search a subtree other than the whole
   * window.
   */
  @UiThread
  public RealtimePositioning1Activity_ViewBinding(RealtimePositioning1Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.headerLeft = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'headerLeft'", ImageView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'headerText'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.llstate = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llstate'", LinearLayout.class);
    target.express = Utils.findRequiredViewAsType(source, R.id.express, "field 'express'", TextView.class);
    target.Remainingtime = Utils.findRequiredViewAsType(source, R.id.Remainingtime, "field 'Remainingtime'", TextView.class);
    target.driver = Utils.findRequiredViewAsType(source, R.id.driver, "field 'driver'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.ordernum = Utils.findRequiredViewAsType(source, R.id.ordernum, "field 'ordernum'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.startadrr = Utils.findRequiredViewAsType(source, R.id.startadrr, "field 'startadrr'", TextView.class);
    target.startadrrs = Utils.findRequiredViewAsType(source, R.id.startadrrs, "field 'startadrrs'", TextView.class);
    target.endadrr = Utils.findRequiredViewAsType(source, R.id.endadrr, "field 'endadrr'", TextView.class);
    target.endadrrs = Utils.findRequiredViewAsType(source, R.id.endadrrs, "field 'endadrrs'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.cargo = Utils.findRequiredViewAsType(source, R.id.cargo, "field 'cargo'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.llYjdd = Utils.findRequiredViewAsType(source, R.id.ll_yjdd, "field 'llYjdd'", RelativeLayout.class);
    target.llSiji = Utils.findRequiredViewAsType(source, R.id.ll_siji, "field 'llSiji'", RelativeLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", RelativeLayout.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.llAllShow = Utils.findRequiredViewAsType(source, R.id.ll_all_show, "field 'llAllShow'", LinearLayout.class);
    // The panel is bound as the app's own SlidingUpPanelLayout type, so the layout element with
    // this id must be that class or the type check fails.
    target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.slip_type, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.traceRv = Utils.findRequiredViewAsType(source, R.id.traceRv, "field 'traceRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before nulling the field, so its fields can still be cleared
    // after this instance forgets it.
    RealtimePositioning1Activity target = this.target;
    // A second unbind finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, so code running
    // after unbind must not touch these fields.
    target.headerLeft = null;
    target.headerText = null;
    target.mMapView = null;
    target.sure = null;
    target.llstate = null;
    target.express = null;
    target.Remainingtime = null;
    target.driver = null;
    target.phone = null;
    target.ordernum = null;
    target.time = null;
    target.startadrr = null;
    target.startadrrs = null;
    target.endadrr = null;
    target.endadrrs = null;
    target.name = null;
    target.cargo = null;
    target.state = null;
    target.llYjdd = null;
    target.llSiji = null;
    target.llPhone = null;
    target.llShow = null;
    target.llAllShow = null;
    target.slidingUpPanelLayout = null;
    target.traceRv = null;
  }
}
