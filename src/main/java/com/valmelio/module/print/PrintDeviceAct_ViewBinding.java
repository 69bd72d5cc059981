/*
 * Connects a PrintDeviceAct's view fields to views from its layout, and clears them again. The
 * constructor looks up six required views by id and assigns them to the activity's fields. unbind
 * sets those fields and the stored target to null, so it can run only once per binding.
 */
package com.valmelio.module.print;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;

public class PrintDeviceAct_ViewBinding implements Unbinder {
  private PrintDeviceAct target;

  @UiThread
  public PrintDeviceAct_ViewBinding(PrintDeviceAct target) {
    // Uses the activity's decor view as the source, so the content view must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintDeviceAct_ViewBinding(PrintDeviceAct target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // field name is used in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.mLvPairedDevices = Utils.findRequiredViewAsType(source, R.id.lv_paired_devices, "field 'mLvPairedDevices'", ListView.class);
    target.mBtnSetting = Utils.findRequiredViewAsType(source, R.id.btn_goto_setting, "field 'mBtnSetting'", Button.class);
    target.canclepd = Utils.findRequiredViewAsType(source, R.id.canclepd, "field 'canclepd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintDeviceAct target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.mLvPairedDevices = null;
    target.mBtnSetting = null;
    target.canclepd = null;
  }
}
