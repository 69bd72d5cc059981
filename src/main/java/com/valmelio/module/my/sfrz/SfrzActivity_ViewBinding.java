/*
 * Wires the views of an SfrzActivity layout into the activity's fields and later releases them.
 * The one-argument constructor delegates to the two-argument one with the window's decor view as
 * the lookup root. The two-argument constructor finds each required view by id, casts it and
 * assigns it. unbind then clears every field and the stored target, so it can succeed only once
 * per binding.
 */
package com.valmelio.module.my.sfrz;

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

public class SfrzActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private SfrzActivity target;

  @UiThread
  public SfrzActivity_ViewBinding(SfrzActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SfrzActivity_ViewBinding(SfrzActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, naming the quoted field in its message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    // The code button and the commit button are bound as ColorTextView, not plain TextView.
    target.getYzm = Utils.findRequiredViewAsType(source, R.id.tv_get_yzm, "field 'getYzm'", ColorTextView.class);
    target.yzmEt = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'yzmEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneEt'", EditText.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEt'", EditText.class);
    target.sfzhEt = Utils.findRequiredViewAsType(source, R.id.et_sfzh, "field 'sfzhEt'", EditText.class);
    target.sfzZmLL = Utils.findRequiredViewAsType(source, R.id.ll_sfz_zm, "field 'sfzZmLL'", LinearLayout.class);
    target.sfzZmIv = Utils.findRequiredViewAsType(source, R.id.iv_sfz_zm, "field 'sfzZmIv'", ImageView.class);
    target.sfzFmLL = Utils.findRequiredViewAsType(source, R.id.ll_sfz_fm, "field 'sfzFmLL'", LinearLayout.class);
    target.sfzFmIv = Utils.findRequiredViewAsType(source, R.id.iv_sfz_fm, "field 'sfzFmIv'", ImageView.class);
    target.yyzzLL = Utils.findRequiredViewAsType(source, R.id.ll_yyzz, "field 'yyzzLL'", LinearLayout.class);
    target.yyzzIv = Utils.findRequiredViewAsType(source, R.id.iv_yyzz, "field 'yyzzIv'", ImageView.class);
    target.jszLL = Utils.findRequiredViewAsType(source, R.id.ll_jsz, "field 'jszLL'", LinearLayout.class);
    target.jszIv = Utils.findRequiredViewAsType(source, R.id.iv_jsz, "field 'jszIv'", ImageView.class);
    target.cpzEt = Utils.findRequiredViewAsType(source, R.id.et_cpz, "field 'cpzEt'", EditText.class);
    target.jszEt = Utils.findRequiredViewAsType(source, R.id.et_jsz, "field 'jszEt'", EditText.class);
    target.yyzzEt = Utils.findRequiredViewAsType(source, R.id.et_yyzz, "field 'yyzzEt'", EditText.class);
    target.commitBt = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'commitBt'", ColorTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SfrzActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once bindings are released.
    target.ivBack = null;
    target.titleTv = null;
    target.getYzm = null;
    target.yzmEt = null;
    target.phoneEt = null;
    target.nameEt = null;
    target.sfzhEt = null;
    target.sfzZmLL = null;
    target.sfzZmIv = null;
    target.sfzFmLL = null;
    target.sfzFmIv = null;
    target.yyzzLL = null;
    target.yyzzIv = null;
    target.jszLL = null;
    target.jszIv = null;
    target.cpzEt = null;
    target.jszEt = null;
    target.yyzzEt = null;
    target.commitBt = null;
  }
}
