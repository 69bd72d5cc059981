/*
 * Fills each @BindView field of AccountInfoAct by finding its id in a root view and casting the
 * view to the declared type. unbind nulls all of those fields again. The one-argument constructor
 * uses the activity's decor view as the root, so the layout must already be set. unbind may run
 * only once; a second call throws.
 */
package com.valmelio.module.my.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;

public class AccountInfoAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  private AccountInfoAct target;

  @UiThread
  public AccountInfoAct_ViewBinding(AccountInfoAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInfoAct_ViewBinding(AccountInfoAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view has
    // another type. The quoted field name goes into that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvGive = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tvGive'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.llRecharge = Utils.findRequiredViewAsType(source, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
    target.llRechargeRecord = Utils.findRequiredViewAsType(source, R.id.ll_recharge_record, "field 'llRechargeRecord'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // These two are bound in the reverse of their declaration order; each lookup is independent,
    // so the order has no effect.
    target.tvFrozenRecharge = Utils.findRequiredViewAsType(source, R.id.tv_frozen_recharge, "field 'tvFrozenRecharge'", TextView.class);
    target.tvFrozenIncome = Utils.findRequiredViewAsType(source, R.id.tv_frozen_income, "field 'tvFrozenIncome'", TextView.class);
    target.llSafeCode = Utils.findRequiredViewAsType(source, R.id.ll_safe_code, "field 'llSafeCode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInfoAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above.
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRecharge = null;
    target.tvIncome = null;
    target.tvGive = null;
    target.tvReward = null;
    target.tvIntegral = null;
    target.llRecharge = null;
    target.llRechargeRecord = null;
    target.tvRight = null;
    target.tvFrozenRecharge = null;
    target.tvFrozenIncome = null;
    target.llSafeCode = null;
  }
}
