/*
 * Connects AddXlActivity's annotated view fields to the views in a layout. The constructor looks
 * up each view by resource id and checks it is of the declared type, and the description string
 * names the field in the error if the lookup fails. The fields are package-visible on the
 * activity, which is why this class, in the same package, can assign them directly. unbind nulls
 * every field and clears the target, so views are not held after teardown.
 */
package com.valmelio.module.xlgl;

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

public class AddXlActivity_ViewBinding implements Unbinder {
  private AddXlActivity target;

  @UiThread
  public AddXlActivity_ViewBinding(AddXlActivity target) {
    // Without an explicit root, the activity's window decor view is searched, which contains the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddXlActivity_ViewBinding(AddXlActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.cxLL = Utils.findRequiredViewAsType(source, R.id.ll_cx, "field 'cxLL'", LinearLayout.class);
    target.cxTv = Utils.findRequiredViewAsType(source, R.id.tv_cx, "field 'cxTv'", TextView.class);
    target.cfdLl = Utils.findRequiredViewAsType(source, R.id.ll_cfd, "field 'cfdLl'", LinearLayout.class);
    target.cfdTv = Utils.findRequiredViewAsType(source, R.id.tv_cfd, "field 'cfdTv'", TextView.class);
    target.mddLl = Utils.findRequiredViewAsType(source, R.id.ll_mdd, "field 'mddLl'", LinearLayout.class);
    target.mddTv = Utils.findRequiredViewAsType(source, R.id.tv_mdd, "field 'mddTv'", TextView.class);
    target.cpzEt = Utils.findRequiredViewAsType(source, R.id.et_cpz, "field 'cpzEt'", EditText.class);
    target.zlEt = Utils.findRequiredViewAsType(source, R.id.et_zl, "field 'zlEt'", EditText.class);
    target.tjEt = Utils.findRequiredViewAsType(source, R.id.et_tj, "field 'tjEt'", EditText.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'remarkEt'", EditText.class);
    target.commitBt = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'commitBt'", ColorTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddXlActivity target = this.target;
    // A second unbind fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleTv = null;
    target.cxLL = null;
    target.cxTv = null;
    target.cfdLl = null;
    target.cfdTv = null;
    target.mddLl = null;
    target.mddTv = null;
    target.cpzEt = null;
    target.zlEt = null;
    target.tjEt = null;
    target.remarkEt = null;
    target.commitBt = null;
  }
}
