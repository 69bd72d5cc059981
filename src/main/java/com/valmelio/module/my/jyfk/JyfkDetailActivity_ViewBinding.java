/*
 * Binds the detail screen's views to fields of JyfkDetailActivity and clears them again. The
 * constructor looks up each view by id under a root view and assigns it to the activity. unbind
 * later nulls the same fields so the activity stops holding views. The two methods must stay in
 * step, so a field added to one belongs in the other too.
 */
package com.valmelio.module.my.jyfk;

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
import com.valmelio.img.GrideViewScroll;

public class JyfkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null afterwards marks the bindings as cleared.
   */
  private JyfkDetailActivity target;

  @UiThread
  public JyfkDetailActivity_ViewBinding(JyfkDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole content;
    // the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JyfkDetailActivity_ViewBinding(JyfkDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, naming the field in
    // the quoted text, so layout ids and field types must match.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.picList = Utils.findRequiredViewAsType(source, R.id.pic_list, "field 'picList'", GrideViewScroll.class);
    target.ptclList = Utils.findRequiredViewAsType(source, R.id.ptcl_list, "field 'ptclList'", RecyclerView.class);
    target.fklxTv = Utils.findRequiredViewAsType(source, R.id.tv_fklx, "field 'fklxTv'", TextView.class);
    target.fshj = Utils.findRequiredViewAsType(source, R.id.fshj, "field 'fshj'", TextView.class);
    target.fssj = Utils.findRequiredViewAsType(source, R.id.fssj, "field 'fssj'", TextView.class);
    target.fsdd = Utils.findRequiredViewAsType(source, R.id.fsdd, "field 'fsdd'", TextView.class);
    target.lxr = Utils.findRequiredViewAsType(source, R.id.lxr, "field 'lxr'", TextView.class);
    target.lxfs = Utils.findRequiredViewAsType(source, R.id.lxfs, "field 'lxfs'", TextView.class);
    target.llCy = Utils.findRequiredViewAsType(source, R.id.ll_cy, "field 'llCy'", LinearLayout.class);
    target.llCl = Utils.findRequiredViewAsType(source, R.id.ll_cl, "field 'llCl'", LinearLayout.class);
    target.cyr = Utils.findRequiredViewAsType(source, R.id.cyr, "field 'cyr'", TextView.class);
    target.cysj = Utils.findRequiredViewAsType(source, R.id.cysj, "field 'cysj'", TextView.class);
    target.cyjg = Utils.findRequiredViewAsType(source, R.id.cyjg, "field 'cyjg'", TextView.class);
    target.clr = Utils.findRequiredViewAsType(source, R.id.clr, "field 'clr'", TextView.class);
    target.clsj = Utils.findRequiredViewAsType(source, R.id.clsj, "field 'clsj'", TextView.class);
    target.cljg = Utils.findRequiredViewAsType(source, R.id.cljg, "field 'cljg'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", TextView.class);
    target.ycdh = Utils.findRequiredViewAsType(source, R.id.ycdh, "field 'ycdh'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyfkDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so no view outlives the binding
    // through the activity.
    target.ivBack = null;
    target.titleTv = null;
    target.picList = null;
    target.ptclList = null;
    target.fklxTv = null;
    target.fshj = null;
    target.fssj = null;
    target.fsdd = null;
    target.lxr = null;
    target.lxfs = null;
    target.llCy = null;
    target.llCl = null;
    target.cyr = null;
    target.cysj = null;
    target.cyjg = null;
    target.clr = null;
    target.clsj = null;
    target.cljg = null;
    target.contentTv = null;
    target.ycdh = null;
    target.state = null;
  }
}
