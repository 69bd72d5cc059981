/*
 * Binds each view field of a SignActivity to its view by id and clears the fields again on unbind.
 * The constructor looks up every field with findRequiredViewAsType, which fails at once if a view
 * is missing or has another type. unbind nulls each field, so the activity no longer holds its
 * views.
 */
package com.valmelio.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;

public class SignActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private SignActivity target;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    // The quoted field name only feeds the error message raised when the lookup fails.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.ddhTv = Utils.findRequiredViewAsType(source, R.id.tv_ddh, "field 'ddhTv'", TextView.class);
    target.signDataTv = Utils.findRequiredViewAsType(source, R.id.tv_sign_data, "field 'signDataTv'", TextView.class);
    target.signManTv = Utils.findRequiredViewAsType(source, R.id.tv_sign_man, "field 'signManTv'", TextView.class);
    target.signJsTv = Utils.findRequiredViewAsType(source, R.id.tv_sign_js, "field 'signJsTv'", TextView.class);
    target.signZlTv = Utils.findRequiredViewAsType(source, R.id.tv_sign_zl, "field 'signZlTv'", TextView.class);
    target.signTjTv = Utils.findRequiredViewAsType(source, R.id.tv_sign_tj, "field 'signTjTv'", TextView.class);
    target.signMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_sign_money, "field 'signMoneyTv'", TextView.class);
    target.xhsjTv = Utils.findRequiredViewAsType(source, R.id.tv_sjxhsj, "field 'xhsjTv'", TextView.class);
    target.ddsjTv = Utils.findRequiredViewAsType(source, R.id.tv_ddsj, "field 'ddsjTv'", TextView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'noDataLl'", LinearLayout.class);
    target.dataLl = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'dataLl'", LinearLayout.class);
    target.tv_timeliness = Utils.findRequiredViewAsType(source, R.id.tv_timeliness, "field 'tv_timeliness'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleTv = null;
    target.ddhTv = null;
    target.signDataTv = null;
    target.signManTv = null;
    target.signJsTv = null;
    target.signZlTv = null;
    target.signTjTv = null;
    target.signMoneyTv = null;
    target.xhsjTv = null;
    target.ddsjTv = null;
    target.noDataLl = null;
    target.dataLl = null;
    target.tv_timeliness = null;
  }
}
