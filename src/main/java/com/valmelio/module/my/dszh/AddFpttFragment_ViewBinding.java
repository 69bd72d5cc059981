/*
 * Connects AddFpttFragment's ten view fields to the inflated layout and clears them again. The
 * constructor looks up each id under source and casts it to the field's type, and unbind nulls the
 * same fields. Utils.findRequiredViewAsType fails with the field name in its message when an id is
 * absent or of the wrong class, so the layout must contain all ten views.
 */
package com.valmelio.module.my.dszh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

public class AddFpttFragment_ViewBinding implements Unbinder {
  private AddFpttFragment target;

  @UiThread
  public AddFpttFragment_ViewBinding(AddFpttFragment target, View source) {
    this.target = target;

    target.grLl = Utils.findRequiredViewAsType(source, R.id.ll_gr, "field 'grLl'", LinearLayout.class);
    target.grPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_gr_phone, "field 'grPhoneEt'", EditText.class);
    target.grEmailEt = Utils.findRequiredViewAsType(source, R.id.et_gr_email, "field 'grEmailEt'", EditText.class);
    target.qyLl = Utils.findRequiredViewAsType(source, R.id.ll_qy, "field 'qyLl'", LinearLayout.class);
    target.qySbhEt = Utils.findRequiredViewAsType(source, R.id.et_qy_sbh, "field 'qySbhEt'", EditText.class);
    target.qyEmailEt = Utils.findRequiredViewAsType(source, R.id.et_qy_email, "field 'qyEmailEt'", EditText.class);
    target.qyPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_qy_phone, "field 'qyPhoneEt'", EditText.class);
    target.qyKhyhEt = Utils.findRequiredViewAsType(source, R.id.et_qy_khyh, "field 'qyKhyhEt'", EditText.class);
    target.qyAccountEt = Utils.findRequiredViewAsType(source, R.id.et_qy_account, "field 'qyAccountEt'", EditText.class);
    target.sureBt = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'sureBt'", ColorTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFpttFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again;
    // nulling the fields drops the fragment's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grLl = null;
    target.grPhoneEt = null;
    target.grEmailEt = null;
    target.qyLl = null;
    target.qySbhEt = null;
    target.qyEmailEt = null;
    target.qyPhoneEt = null;
    target.qyKhyhEt = null;
    target.qyAccountEt = null;
    target.sureBt = null;
  }
}
