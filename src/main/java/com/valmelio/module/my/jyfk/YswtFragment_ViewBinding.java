/*
 * Connects the views of a YswtFragment's layout to its fields and later clears them. The
 * constructor looks up each id inside the given root view and assigns the result, cast to the
 * field's type. unbind nulls the same fields. The binding keeps its own target reference so unbind
 * can tell whether it already ran.
 */
package com.valmelio.module.my.jyfk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.eltetor.sjb.R;
import com.valmelio.img.GrideViewScroll;
import com.valmelio.view.ColorTextView;

public class YswtFragment_ViewBinding implements Unbinder {
  private YswtFragment target;

  @UiThread
  public YswtFragment_ViewBinding(YswtFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type; the quoted
    // field name is used only in that error message.
    target.problemPic = Utils.findRequiredViewAsType(source, R.id.problem_pic, "field 'problemPic'", GrideViewScroll.class);
    target.problemTypeLL = Utils.findRequiredViewAsType(source, R.id.ll_problem_type, "field 'problemTypeLL'", LinearLayout.class);
    target.problemTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_problem_type, "field 'problemTypeTv'", TextView.class);
    target.linkLL = Utils.findRequiredViewAsType(source, R.id.ll_link, "field 'linkLL'", LinearLayout.class);
    target.linkTv = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'linkTv'", TextView.class);
    target.glydEt = Utils.findRequiredViewAsType(source, R.id.et_glyd, "field 'glydEt'", EditText.class);
    target.manEt = Utils.findRequiredViewAsType(source, R.id.et_man, "field 'manEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneEt'", EditText.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.et_jy_text, "field 'contentEt'", EditText.class);
    target.commitBt = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'commitBt'", ColorTextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the member first makes a second unbind call throw
    // instead of clearing the fields again.
    YswtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from keeping the view tree reachable after
    // unbind.
    target.problemPic = null;
    target.problemTypeLL = null;
    target.problemTypeTv = null;
    target.linkLL = null;
    target.linkTv = null;
    target.glydEt = null;
    target.manEt = null;
    target.phoneEt = null;
    target.contentEt = null;
    target.commitBt = null;
    target.mapView = null;
    target.phone = null;
  }
}
