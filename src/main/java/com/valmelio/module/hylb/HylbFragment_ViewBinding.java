/*
 * Connects HylbFragment's view fields to views found by id under a given root view, and clears
 * them again on unbind. The constructor looks up each id, checks its type and stores it in the
 * matching field; unbind sets every one of those fields back to null.
 */
package com.valmelio.module.hylb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.tablayout.TabLayout;

public class HylbFragment_ViewBinding implements Unbinder {
  private HylbFragment target;

  @UiThread
  public HylbFragment_ViewBinding(HylbFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, naming the
    // field from the quoted text.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", TabLayout.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mainViewPager'", ViewPager.class);
    target.sfdLL = Utils.findRequiredViewAsType(source, R.id.ll_sfd, "field 'sfdLL'", LinearLayout.class);
    target.sfdTv = Utils.findRequiredViewAsType(source, R.id.tv_sfd, "field 'sfdTv'", TextView.class);
    target.mddLL = Utils.findRequiredViewAsType(source, R.id.ll_mdd, "field 'mddLL'", LinearLayout.class);
    target.mddTv = Utils.findRequiredViewAsType(source, R.id.tv_mdd, "field 'mddTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HylbFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeat call fail.
    this.target = null;

    target.ivBack = null;
    target.titleTv = null;
    target.mainTab = null;
    target.mainViewPager = null;
    target.sfdLL = null;
    target.sfdTv = null;
    target.mddLL = null;
    target.mddTv = null;
  }
}
