/*
 * Connects each annotated view field of the identity details screen to its view. The constructor
 * looks up every id in a source view and assigns the typed result to the activity's field, and
 * unbind clears those fields again. With only the activity given, the source is the window's decor
 * view, so the layout must already be set. Construction and unbind are each meant to happen once,
 * on the UI thread.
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

public class IdentityAuthenticationAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private IdentityAuthenticationAct target;

  @UiThread
  public IdentityAuthenticationAct_ViewBinding(IdentityAuthenticationAct target) {
    // Delegates to the two-argument constructor with the decor view, which holds the whole content
    // the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityAuthenticationAct_ViewBinding(IdentityAuthenticationAct target, View source) {
    this.target = target;

    // Each lookup finds the id inside source and casts it to the given class; the quoted field
    // name appears in the error raised when a required view is missing. All fourteen annotated
    // fields are assigned here, so every id must exist in the layout.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.llIdcardFrontImg = Utils.findRequiredViewAsType(source, R.id.ll_idcard_front_img, "field 'llIdcardFrontImg'", LinearLayout.class);
    target.ivIdcardFrontImg = Utils.findRequiredViewAsType(source, R.id.iv_idcard_front_img, "field 'ivIdcardFrontImg'", ImageView.class);
    target.llIdcardReverseImg = Utils.findRequiredViewAsType(source, R.id.ll_idcard_reverse_img, "field 'llIdcardReverseImg'", LinearLayout.class);
    target.ivIdcardReverseImg = Utils.findRequiredViewAsType(source, R.id.iv_idcard_reverse_img, "field 'ivIdcardReverseImg'", ImageView.class);
    target.tvCertNumber = Utils.findRequiredViewAsType(source, R.id.tv_cert_number, "field 'tvCertNumber'", TextView.class);
    target.llDriverFrontImg = Utils.findRequiredViewAsType(source, R.id.ll_driver_front_img, "field 'llDriverFrontImg'", LinearLayout.class);
    target.ivDriverFrontImg = Utils.findRequiredViewAsType(source, R.id.iv_driver_front_img, "field 'ivDriverFrontImg'", ImageView.class);
    target.llDriverReverseImg = Utils.findRequiredViewAsType(source, R.id.ll_driver_reverse_img, "field 'llDriverReverseImg'", LinearLayout.class);
    target.ivDriverReverseImg = Utils.findRequiredViewAsType(source, R.id.iv_driver_reverse_img, "field 'ivDriverReverseImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityAuthenticationAct target = this.target;
    // A second call throws here, because the first call set target to null before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvName = null;
    target.tvIdcard = null;
    target.llIdcardFrontImg = null;
    target.ivIdcardFrontImg = null;
    target.llIdcardReverseImg = null;
    target.ivIdcardReverseImg = null;
    target.tvCertNumber = null;
    target.llDriverFrontImg = null;
    target.ivDriverFrontImg = null;
    target.llDriverReverseImg = null;
    target.ivDriverReverseImg = null;
  }
}
