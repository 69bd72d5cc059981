/*
 * A ButterKnife binder for AddDzActivity. The constructor finds each view by id under a root view
 * and assigns it to the activity's field. findRequiredViewAsType throws if an id is missing or its
 * view has the wrong type. unbind clears those same fields and the stored target, so it can run
 * only once.
 */
package com.valmelio.module.my.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

public class AddDzActivity_ViewBinding implements Unbinder {
  private AddDzActivity target;

  @UiThread
  public AddDzActivity_ViewBinding(AddDzActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDzActivity_ViewBinding(AddDzActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneEt'", EditText.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'addressEt'", EditText.class);
    target.sureBt = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'sureBt'", ColorTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDzActivity target = this.target;
    // The target is cleared just below, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleTv = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.addressEt = null;
    target.sureBt = null;
  }
}
