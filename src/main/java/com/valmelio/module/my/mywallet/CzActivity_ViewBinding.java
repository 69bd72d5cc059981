/*
 * Butter Knife binding for CzActivity: the constructor looks up each annotated view id in the
 * source view and casts it into the matching activity field, and unbind clears those fields again.
 */
package com.valmelio.module.my.mywallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

public class CzActivity_ViewBinding implements Unbinder {
  private CzActivity target;

  @UiThread
  public CzActivity_ViewBinding(CzActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's layout must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CzActivity_ViewBinding(CzActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted field name appears in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.wxLl = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'wxLl'", LinearLayout.class);
    target.wxIv = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'wxIv'", ImageView.class);
    target.zfbLl = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'zfbLl'", LinearLayout.class);
    target.zfbIv = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'zfbIv'", ImageView.class);
    target.czBt = Utils.findRequiredViewAsType(source, R.id.bt_cz, "field 'czBt'", ColorTextView.class);
    target.czMoneyEt = Utils.findRequiredViewAsType(source, R.id.et_cz_money, "field 'czMoneyEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CzActivity target = this.target;
    // A second unbind call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes unbind one-shot; the field assignments below drop the activity's
    // view references.
    this.target = null;

    target.ivBack = null;
    target.titleTv = null;
    target.wxLl = null;
    target.wxIv = null;
    target.zfbLl = null;
    target.zfbIv = null;
    target.czBt = null;
    target.czMoneyEt = null;
  }
}
