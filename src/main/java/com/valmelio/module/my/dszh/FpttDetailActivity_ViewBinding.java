/*
 * Binds FpttDetailActivity's eight view fields by id and clears them in unbind. The one-argument
 * constructor searches under the window's decor view, so it works only after the activity's
 * content view is set. The two-argument form accepts any root view.
 */
package com.valmelio.module.my.dszh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

public class FpttDetailActivity_ViewBinding implements Unbinder {
  private FpttDetailActivity target;

  @UiThread
  public FpttDetailActivity_ViewBinding(FpttDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FpttDetailActivity_ViewBinding(FpttDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing under source or the view is not
    // of the given class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'editTv'", ColorTextView.class);
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'deleteTv'", ColorTextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'typeTv'", TextView.class);
    target.shTv = Utils.findRequiredViewAsType(source, R.id.tv_sh, "field 'shTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'emailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FpttDetailActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail fast instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleTv = null;
    target.editTv = null;
    target.deleteTv = null;
    target.nameTv = null;
    target.typeTv = null;
    target.shTv = null;
    target.emailTv = null;
  }
}
