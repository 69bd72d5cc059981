/*
 * Links QshdActivity's annotated view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view; the two-argument one searches the
 * given view and sets each field by id. Each quoted field name goes into the error when a view is
 * missing or has the wrong type. unbind sets every field back to null and may run only once per
 * binding.
 */
package com.valmelio.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.img.GrideViewScroll;

public class QshdActivity_ViewBinding implements Unbinder {
  private QshdActivity target;

  @UiThread
  public QshdActivity_ViewBinding(QshdActivity target) {
    // The decor view holds the whole window, so every id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QshdActivity_ViewBinding(QshdActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the stated type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.signManTextTv = Utils.findRequiredViewAsType(source, R.id.tv_sign_man_text, "field 'signManTextTv'", TextView.class);
    target.signManTv = Utils.findRequiredViewAsType(source, R.id.tv_sign_man, "field 'signManTv'", TextView.class);
    target.telTextTv = Utils.findRequiredViewAsType(source, R.id.tv_tel_text, "field 'telTextTv'", TextView.class);
    target.qssjTv = Utils.findRequiredViewAsType(source, R.id.tv_qssj, "field 'qssjTv'", TextView.class);
    target.hdsjTv = Utils.findRequiredViewAsType(source, R.id.tv_hdsj, "field 'hdsjTv'", TextView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'noDataLl'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.picList = Utils.findRequiredViewAsType(source, R.id.pic_list, "field 'picList'", GrideViewScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QshdActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes later unbind calls fail instead of touching the activity again.
    this.target = null;

    target.ivBack = null;
    target.titleTv = null;
    target.signManTextTv = null;
    target.signManTv = null;
    target.telTextTv = null;
    target.qssjTv = null;
    target.hdsjTv = null;
    target.noDataLl = null;
    target.ll = null;
    target.picList = null;
  }
}
