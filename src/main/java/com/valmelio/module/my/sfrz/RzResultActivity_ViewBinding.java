/*
 * Binds the result screen's seven annotated views. The constructor looks up each id in the source
 * view and casts it to the declared type, and unbind clears the fields. The one-argument form uses
 * the window's decor view as the source.
 */
package com.valmelio.module.my.sfrz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

public class RzResultActivity_ViewBinding implements Unbinder {
  private RzResultActivity target;

  @UiThread
  public RzResultActivity_ViewBinding(RzResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RzResultActivity_ViewBinding(RzResultActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error if the id is absent from the layout; bt_rz must
    // be a ColorTextView for the cast to succeed.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.failTextTv = Utils.findRequiredViewAsType(source, R.id.tv_fail_text, "field 'failTextTv'", TextView.class);
    target.cxscText = Utils.findRequiredViewAsType(source, R.id.bt_rz, "field 'cxscText'", ColorTextView.class);
    target.waitLL = Utils.findRequiredViewAsType(source, R.id.ll_wait, "field 'waitLL'", LinearLayout.class);
    target.successLL = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'successLL'", LinearLayout.class);
    target.failLL = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'failLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RzResultActivity target = this.target;
    // Because target is cleared first, any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleTv = null;
    target.failTextTv = null;
    target.cxscText = null;
    target.waitLL = null;
    target.successLL = null;
    target.failLL = null;
  }
}
