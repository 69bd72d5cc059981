/*
 * Finds the views of SettingActivity by id and stores them in its fields, and unbind clears them
 * again. The one-argument constructor delegates to the two-argument one, using the window's decor
 * view as the root. Each Utils.findRequiredViewAsType call carries a field description that is
 * used in the error raised when the view is missing or has the wrong type. unbind works only once:
 * it clears target first, so a second call throws IllegalStateException.
 */
package com.valmelio.module.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null here means the bindings have already been cleared.
   */
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window, so the activity's layout must already be set, or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // The fields are assigned directly from this class, so they must not be private in
    // SettingActivity.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.dzglRl = Utils.findRequiredViewAsType(source, R.id.rl_dzgl, "field 'dzglRl'", RelativeLayout.class);
    target.picIv = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'picIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'idTv'", TextView.class);
    // sbTv is bound to the view with id tv_xb, not to an id matching its own name.
    target.sbTv = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'sbTv'", TextView.class);
    target.srTv = Utils.findRequiredViewAsType(source, R.id.tv_sr, "field 'srTv'", TextView.class);
    target.yhmTv = Utils.findRequiredViewAsType(source, R.id.tv_yhm, "field 'yhmTv'", TextView.class);
    target.outLoginTv = Utils.findRequiredViewAsType(source, R.id.tv_out_login, "field 'outLoginTv'", ColorTextView.class);
    target.wtfkRl = Utils.findRequiredViewAsType(source, R.id.rl_wtfk, "field 'wtfkRl'", RelativeLayout.class);
    target.gywmRl = Utils.findRequiredViewAsType(source, R.id.rl_gywm, "field 'gywmRl'", RelativeLayout.class);
    target.lxwmRl = Utils.findRequiredViewAsType(source, R.id.rl_lxwm, "field 'lxwmRl'", RelativeLayout.class);
    target.ysqzcRl = Utils.findRequiredViewAsType(source, R.id.rl_ysqzc, "field 'ysqzcRl'", RelativeLayout.class);
    target.zhglRl = Utils.findRequiredViewAsType(source, R.id.rl_zhgl, "field 'zhglRl'", RelativeLayout.class);
    target.srLl = Utils.findRequiredViewAsType(source, R.id.ll_sr, "field 'srLl'", LinearLayout.class);
    target.idenPerson = Utils.findRequiredViewAsType(source, R.id.rl_iden_person, "field 'idenPerson'", RelativeLayout.class);
    target.userAgreement = Utils.findRequiredViewAsType(source, R.id.rl_user_agreement, "field 'userAgreement'", RelativeLayout.class);
    target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvVersionTitle = Utils.findRequiredViewAsType(source, R.id.tv_version_title, "field 'tvVersionTitle'", TextView.class);
    target.rlVersion = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
  }

  /**
   * Any subclass that overrides unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second call, which would otherwise null fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a repeated call made partway through hits the
    // guard above.
    this.target = null;

    // After this point every field listed in the constructor reads null, so SettingActivity must
    // not use them once it has unbound.
    target.ivBack = null;
    target.titleTv = null;
    target.dzglRl = null;
    target.picIv = null;
    target.nameTv = null;
    target.idTv = null;
    target.sbTv = null;
    target.srTv = null;
    target.yhmTv = null;
    target.outLoginTv = null;
    target.wtfkRl = null;
    target.gywmRl = null;
    target.lxwmRl = null;
    target.ysqzcRl = null;
    target.zhglRl = null;
    target.srLl = null;
    target.idenPerson = null;
    target.userAgreement = null;
    target.tv_about = null;
    target.tvRight = null;
    target.tvVersionTitle = null;
    target.rlVersion = null;
  }
}
