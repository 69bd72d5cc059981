/*
 * Connects PtvipActivity's view fields to the views in its layout and later clears them, following
 * Butterknife's Unbinder contract. A constructor looks up each id under a root view and writes the
 * cast result straight into the activity's package-private fields, and unbind nulls those same
 * fields and drops the activity reference. Binding must finish before PtvipActivity.initView runs,
 * since that method and its click handlers read these fields, and unbind can succeed only once.
 */
package com.valmelio.module.my.ptvip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

public class PtvipActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, where it becomes null to mark the bindings as cleared.
   */
  private PtvipActivity target;

  /**
   * Uses the window's decor view as the search root, so lookups cover the activity's whole view
   * tree.
   */
  @UiThread
  public PtvipActivity_ViewBinding(PtvipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field description, if the id is missing under source or the
   * view is not of the requested class; a layout without one of these 33 ids stops binding at that
   * field, leaving the later fields unset.
   */
  @UiThread
  public PtvipActivity_ViewBinding(PtvipActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.mfyhq5Ll = Utils.findRequiredViewAsType(source, R.id.ll_mf_yhq5, "field 'mfyhq5Ll'", LinearLayout.class);
    target.mf5Tv = Utils.findRequiredViewAsType(source, R.id.tv_mf5, "field 'mf5Tv'", TextView.class);
    target.mf51Tv = Utils.findRequiredViewAsType(source, R.id.tv_mf51, "field 'mf51Tv'", TextView.class);
    target.mf52Tv = Utils.findRequiredViewAsType(source, R.id.tv_mf52, "field 'mf52Tv'", TextView.class);
    target.mf53Tv = Utils.findRequiredViewAsType(source, R.id.tv_mf53, "field 'mf53Tv'", TextView.class);
    target.yhq2Ll = Utils.findRequiredViewAsType(source, R.id.ll_yhq2, "field 'yhq2Ll'", LinearLayout.class);
    target.yhq2Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq2, "field 'yhq2Tv'", TextView.class);
    target.yhq21Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq21, "field 'yhq21Tv'", TextView.class);
    target.yhq22Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq22, "field 'yhq22Tv'", TextView.class);
    target.yhq23Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq23, "field 'yhq23Tv'", TextView.class);
    target.yhq5Ll = Utils.findRequiredViewAsType(source, R.id.ll_yhq5, "field 'yhq5Ll'", LinearLayout.class);
    target.yhq5Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq5, "field 'yhq5Tv'", TextView.class);
    target.yhq51Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq51, "field 'yhq51Tv'", TextView.class);
    target.yhq52Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq52, "field 'yhq52Tv'", TextView.class);
    target.yhq53Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq53, "field 'yhq53Tv'", TextView.class);
    target.yhq20Ll = Utils.findRequiredViewAsType(source, R.id.ll_yhq20, "field 'yhq20Ll'", LinearLayout.class);
    target.yhq20Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq20, "field 'yhq20Tv'", TextView.class);
    target.yhq201Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq201, "field 'yhq201Tv'", TextView.class);
    target.yhq202Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq202, "field 'yhq202Tv'", TextView.class);
    target.yhq203Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq203, "field 'yhq203Tv'", TextView.class);
    target.yhq50Ll = Utils.findRequiredViewAsType(source, R.id.ll_yhq50, "field 'yhq50Ll'", LinearLayout.class);
    target.yhq50Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq50, "field 'yhq50Tv'", TextView.class);
    target.yhq501Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq501, "field 'yhq501Tv'", TextView.class);
    target.yhq502Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq502, "field 'yhq502Tv'", TextView.class);
    target.yhq503Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq503, "field 'yhq503Tv'", TextView.class);
    target.yhq80Ll = Utils.findRequiredViewAsType(source, R.id.ll_yhq80, "field 'yhq80Ll'", LinearLayout.class);
    target.yhq80Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq80, "field 'yhq80Tv'", TextView.class);
    target.yhq801Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq801, "field 'yhq801Tv'", TextView.class);
    target.yhq802Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq802, "field 'yhq802Tv'", TextView.class);
    target.yhq803Tv = Utils.findRequiredViewAsType(source, R.id.tv_yhq803, "field 'yhq803Tv'", TextView.class);
    // The cast checks against ColorTextView, so a plain TextView with id tv_kthy fails here.
    target.kthyTv = Utils.findRequiredViewAsType(source, R.id.tv_kthy, "field 'kthyTv'", ColorTextView.class);
  }

  /**
   * CallSuper means any subclass that overrides unbind must still call this version so the fields
   * are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PtvipActivity target = this.target;
    // A second call lands here and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields ensures that any later call takes the throw path
    // above.
    this.target = null;

    // Each line matches one assignment in the constructor; when a view is added or removed, both
    // lists have to change together.
    target.ivBack = null;
    target.titleTv = null;
    target.mfyhq5Ll = null;
    target.mf5Tv = null;
    target.mf51Tv = null;
    target.mf52Tv = null;
    target.mf53Tv = null;
    target.yhq2Ll = null;
    target.yhq2Tv = null;
    target.yhq21Tv = null;
    target.yhq22Tv = null;
    target.yhq23Tv = null;
    target.yhq5Ll = null;
    target.yhq5Tv = null;
    target.yhq51Tv = null;
    target.yhq52Tv = null;
    target.yhq53Tv = null;
    target.yhq20Ll = null;
    target.yhq20Tv = null;
    target.yhq201Tv = null;
    target.yhq202Tv = null;
    target.yhq203Tv = null;
    target.yhq50Ll = null;
    target.yhq50Tv = null;
    target.yhq501Tv = null;
    target.yhq502Tv = null;
    target.yhq503Tv = null;
    target.yhq80Ll = null;
    target.yhq80Tv = null;
    target.yhq801Tv = null;
    target.yhq802Tv = null;
    target.yhq803Tv = null;
    target.kthyTv = null;
  }
}
