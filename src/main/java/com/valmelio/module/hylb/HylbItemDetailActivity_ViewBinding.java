/*
 * Wires a detail screen's layout to its activity: the two-argument constructor looks up thirty
 * views by resource id under a root view and stores them straight into the activity's fields, and
 * unbind() later sets all of those fields back to null. The one-argument constructor uses the
 * window's decor view as that root, so the layout must already be set on the activity before
 * binding. unbind() may succeed only once per binding, because the stored target also marks
 * whether the bindings are still live.
 */
package com.valmelio.module.hylb;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HylbItemDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled in; unbind() sets it to null, and that is how a second
   * unbind() is detected.
   */
  private HylbItemDetailActivity target;

  @UiThread
  public HylbItemDetailActivity_ViewBinding(HylbItemDetailActivity target) {
    // Delegates with the whole window's view tree as the search root, so every id below is
    // searched for across the full decor view rather than one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HylbItemDetailActivity_ViewBinding(HylbItemDetailActivity target, View source) {
    // Saved before any lookup so unbind() can later reach the same activity to clear.
    this.target = target;

    // Each lookup throws at once if the id is absent under source or the view found is not of the
    // given class; the quoted field name only feeds that error message, so a layout missing any
    // one of these ids fails here instead of later through a null field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.fhdzTv = Utils.findRequiredViewAsType(source, R.id.tv_fhdz, "field 'fhdzTv'", TextView.class);
    target.fhrTv = Utils.findRequiredViewAsType(source, R.id.tv_fhr, "field 'fhrTv'", TextView.class);
    target.tjdzTv = Utils.findRequiredViewAsType(source, R.id.tv_tjdz, "field 'tjdzTv'", TextView.class);
    target.tjrTv = Utils.findRequiredViewAsType(source, R.id.tv_tjr, "field 'tjrTv'", TextView.class);
    target.shdzTv = Utils.findRequiredViewAsType(source, R.id.tv_shdz, "field 'shdzTv'", TextView.class);
    target.shrTv = Utils.findRequiredViewAsType(source, R.id.tv_shr, "field 'shrTv'", TextView.class);
    target.hwinfoTv = Utils.findRequiredViewAsType(source, R.id.tv_hwinfo, "field 'hwinfoTv'", TextView.class);
    target.ddTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_dd_time, "field 'ddTimeTv'", TextView.class);
    target.xdlxTv = Utils.findRequiredViewAsType(source, R.id.tv_xdlx, "field 'xdlxTv'", TextView.class);
    target.ysfyTv = Utils.findRequiredViewAsType(source, R.id.tv_ysfy, "field 'ysfyTv'", TextView.class);
    target.fkfsTv = Utils.findRequiredViewAsType(source, R.id.tv_fkfs, "field 'fkfsTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remarkTv'", TextView.class);
    target.jsTv = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'jsTv'", TextView.class);
    target.tjTv = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tjTv'", TextView.class);
    target.time1Tv = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'time1Tv'", TextView.class);
    target.time2Tv = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'time2Tv'", TextView.class);
    target.ccTv = Utils.findRequiredViewAsType(source, R.id.tv_cc, "field 'ccTv'", TextView.class);
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'orderTv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The list, refresh wrapper and empty-state views below are required in the same way as the
    // text fields, so the layout must contain every one of them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.ivNoDataPic = Utils.findRequiredViewAsType(source, R.id.iv_no_data_pic, "field 'ivNoDataPic'", ImageView.class);
    target.tvNoDataText = Utils.findRequiredViewAsType(source, R.id.tv_no_data_text, "field 'tvNoDataText'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'llGoodsInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HylbItemDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer keeps the activity reachable and a repeated call
    // hits the guard above.
    this.target = null;

    // Nulling every field drops the activity's references to its views; any code that reads these
    // fields after unbind() gets null.
    target.ivBack = null;
    target.titleTv = null;
    target.fhdzTv = null;
    target.fhrTv = null;
    target.tjdzTv = null;
    target.tjrTv = null;
    target.shdzTv = null;
    target.shrTv = null;
    target.hwinfoTv = null;
    target.ddTimeTv = null;
    target.xdlxTv = null;
    target.ysfyTv = null;
    target.fkfsTv = null;
    target.remarkTv = null;
    target.jsTv = null;
    target.tjTv = null;
    target.time1Tv = null;
    target.time2Tv = null;
    target.ccTv = null;
    target.orderTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvVehicleType = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.ivNoDataPic = null;
    target.tvNoDataText = null;
    target.llNoData = null;
    target.llGoodsInfo = null;
  }
}
