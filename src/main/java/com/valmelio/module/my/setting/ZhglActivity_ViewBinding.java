/*
 * Binds the seven view fields of ZhglActivity to views in its layout by id and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any given root.
 */
package com.valmelio.module.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;

public class ZhglActivity_ViewBinding implements Unbinder {
  private ZhglActivity target;

  @UiThread
  public ZhglActivity_ViewBinding(ZhglActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhglActivity_ViewBinding(ZhglActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts it to the given class. The
    // quoted field name goes into the error if the view is absent or of another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.bdTv = Utils.findRequiredViewAsType(source, R.id.tv_bd, "field 'bdTv'", TextView.class);
    target.setPwdRl = Utils.findRequiredViewAsType(source, R.id.rl_set_pwd, "field 'setPwdRl'", RelativeLayout.class);
    target.zxzhRl = Utils.findRequiredViewAsType(source, R.id.rl_zxzh, "field 'zxzhRl'", RelativeLayout.class);
    target.bdPhoneRl = Utils.findRequiredViewAsType(source, R.id.rl_bd_phone, "field 'bdPhoneRl'", RelativeLayout.class);
    target.rl_set_pay_pwd = Utils.findRequiredViewAsType(source, R.id.rl_set_pay_pwd, "field 'rl_set_pay_pwd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhglActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.ivBack = null;
    target.titleTv = null;
    target.bdTv = null;
    target.setPwdRl = null;
    target.zxzhRl = null;
    target.bdPhoneRl = null;
    target.rl_set_pay_pwd = null;
  }
}
