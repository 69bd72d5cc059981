/*
 * Sets the seventeen view fields of BidInfoActivity by finding each id under a root view, and
 * releases them on unbind. The one-argument constructor uses the activity's decor view as the
 * root, and the two-argument one uses any given view, such as an inflated layout. Each id is
 * looked up as required and cast to the field's type. A layout that lacks one of these ids, or
 * holds the wrong view class, fails at binding time with a message naming the field. After unbind
 * the binding holds no target and cannot be reused.
 */
package com.valmelio.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;

public class BidInfoActivity_ViewBinding implements Unbinder {
  private BidInfoActivity target;

  @UiThread
  public BidInfoActivity_ViewBinding(BidInfoActivity target) {
    // Delegates with the decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidInfoActivity_ViewBinding(BidInfoActivity target, View source) {
    this.target = target;

    // The order of these lookups does not matter, because each one is independent and writes one
    // field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.bidList = Utils.findRequiredViewAsType(source, R.id.bid_list, "field 'bidList'", RecyclerView.class);
    target.ddhTv = Utils.findRequiredViewAsType(source, R.id.tv_ddh, "field 'ddhTv'", TextView.class);
    target.fhdzTv = Utils.findRequiredViewAsType(source, R.id.tv_fhdz, "field 'fhdzTv'", TextView.class);
    target.fhrTv = Utils.findRequiredViewAsType(source, R.id.tv_fhr, "field 'fhrTv'", TextView.class);
    target.tjdzTv = Utils.findRequiredViewAsType(source, R.id.tv_tjdz, "field 'tjdzTv'", TextView.class);
    target.tjrTv = Utils.findRequiredViewAsType(source, R.id.tv_tjr, "field 'tjrTv'", TextView.class);
    target.shdzTv = Utils.findRequiredViewAsType(source, R.id.tv_shdz, "field 'shdzTv'", TextView.class);
    target.shrTv = Utils.findRequiredViewAsType(source, R.id.tv_shr, "field 'shrTv'", TextView.class);
    target.jjResultTv = Utils.findRequiredViewAsType(source, R.id.tv_jj_result, "field 'jjResultTv'", TextView.class);
    target.yjfcTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_yjfc_time, "field 'yjfcTimeTv'", TextView.class);
    target.yjddTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_yjdd_time, "field 'yjddTimeTv'", TextView.class);
    target.fcfwTv = Utils.findRequiredViewAsType(source, R.id.tv_fcfw, "field 'fcfwTv'", TextView.class);
    target.yqcxTv = Utils.findRequiredViewAsType(source, R.id.tv_yqcx, "field 'yqcxTv'", TextView.class);
    // Field qtcxTv is filled from id tv_qtfw. Because the names differ, renaming either side means
    // changing this line to match.
    target.qtcxTv = Utils.findRequiredViewAsType(source, R.id.tv_qtfw, "field 'qtcxTv'", TextView.class);
    target.lyTv = Utils.findRequiredViewAsType(source, R.id.tv_ly, "field 'lyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidInfoActivity target = this.target;
    // Guards against a second unbind. this.target is set to null next, so the check holds for
    // every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views, and the fields must not be
    // read after this.
    target.ivBack = null;
    target.titleTv = null;
    target.bidList = null;
    target.ddhTv = null;
    target.fhdzTv = null;
    target.fhrTv = null;
    target.tjdzTv = null;
    target.tjrTv = null;
    target.shdzTv = null;
    target.shrTv = null;
    target.jjResultTv = null;
    target.yjfcTimeTv = null;
    target.yjddTimeTv = null;
    target.fcfwTv = null;
    target.yqcxTv = null;
    target.qtcxTv = null;
    target.lyTv = null;
  }
}
