/*
 * Connects each view field of HwgzSearchSuccessActivity to the view with the matching id and later
 * sets all of them back to null. The one-argument constructor roots the lookup at the activity
 * window's decor view and delegates to the two-argument one, which does every lookup. unbind
 * releases the fields and may run only once per binding.
 */
package com.valmelio.module.hwgz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

public class HwgzSearchSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which marks the binding as cleared.
   */
  private HwgzSearchSuccessActivity target;

  @UiThread
  public HwgzSearchSuccessActivity_ViewBinding(HwgzSearchSuccessActivity target) {
    // Uses the whole window as the search root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HwgzSearchSuccessActivity_ViewBinding(HwgzSearchSuccessActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing or the view
    // has another type, so a layout that drops one of these ids breaks the screen at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.xslxList = Utils.findRequiredViewAsType(source, R.id.xslx_list, "field 'xslxList'", RecyclerView.class);
    target.clickShowHideLl = Utils.findRequiredViewAsType(source, R.id.ll_click_show_hide, "field 'clickShowHideLl'", LinearLayout.class);
    target.showHideTv = Utils.findRequiredViewAsType(source, R.id.tv_show_hide, "field 'showHideTv'", TextView.class);
    target.showHideIv = Utils.findRequiredViewAsType(source, R.id.iv_show_hide, "field 'showHideIv'", ImageView.class);
    target.rlRecycler = Utils.findRequiredViewAsType(source, R.id.rl_recycler, "field 'rlRecycler'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.dhTv = Utils.findRequiredViewAsType(source, R.id.tv_dh, "field 'dhTv'", TextView.class);
    target.lcTv = Utils.findRequiredViewAsType(source, R.id.tv_lc, "field 'lcTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'stateTv'", TextView.class);
    target.fhdzTv = Utils.findRequiredViewAsType(source, R.id.tv_fhdz, "field 'fhdzTv'", TextView.class);
    target.tjdzTv = Utils.findRequiredViewAsType(source, R.id.tv_tjdz, "field 'tjdzTv'", TextView.class);
    target.shdzTv = Utils.findRequiredViewAsType(source, R.id.tv_shdz, "field 'shdzTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.jwscTv = Utils.findRequiredViewAsType(source, R.id.tv_jwsc, "field 'jwscTv'", ColorTextView.class);
    target.hjsjTv = Utils.findRequiredViewAsType(source, R.id.tv_hjsj, "field 'hjsjTv'", ColorTextView.class);
    target.clearIv = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'clearIv'", ImageView.class);
    target.timeLL = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'timeLL'", LinearLayout.class);
    target.gjLl = Utils.findRequiredViewAsType(source, R.id.ll_gj, "field 'gjLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HwgzSearchSuccessActivity target = this.target;
    // A second unbind throws, because the reference is cleared before the fields and the next
    // check sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 20 fields stops the activity from holding its views after unbind; this set must
    // match the fields bound in the constructor.
    target.ivBack = null;
    target.titleTv = null;
    target.xslxList = null;
    target.clickShowHideLl = null;
    target.showHideTv = null;
    target.showHideIv = null;
    target.rlRecycler = null;
    target.mapView = null;
    target.dhTv = null;
    target.lcTv = null;
    target.stateTv = null;
    target.fhdzTv = null;
    target.tjdzTv = null;
    target.shdzTv = null;
    target.timeTv = null;
    target.jwscTv = null;
    target.hjsjTv = null;
    target.clearIv = null;
    target.timeLL = null;
    target.gjLl = null;
  }
}
