/*
 * Binds and releases the views of IncomeInfoAct. The constructor looks up each of the fifteen
 * annotated views by id in a source view and writes it into the activity's fields. unbind sets
 * those fields back to null. The one-argument constructor uses the window's decor view as the
 * source, so the activity's content must already be set. The binding holds the activity until
 * unbind, and unbind may run only once.
 */
package com.valmelio.module.my.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;

public class IncomeInfoAct_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private IncomeInfoAct target;

  @UiThread
  public IncomeInfoAct_ViewBinding(IncomeInfoAct target) {
    // The decor view is the root of the whole window, so an id anywhere in the activity's layout
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeInfoAct_ViewBinding(IncomeInfoAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view is not of the given class,
    // and the quoted field name goes into that error. Lookups stop at the first failure, leaving
    // the later fields unset.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvCanWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_can_withdraw, "field 'tvCanWithdraw'", TextView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    target.tvMonthTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_total_income, "field 'tvMonthTotalIncome'", TextView.class);
    target.tvTodayTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_total_income, "field 'tvTodayTotalIncome'", TextView.class);
    target.tvTotalWithdrawApply = Utils.findRequiredViewAsType(source, R.id.tv_total_withdraw_apply, "field 'tvTotalWithdrawApply'", TextView.class);
    target.tvMonthTotalWithdrawApply = Utils.findRequiredViewAsType(source, R.id.tv_month_total_withdraw_apply, "field 'tvMonthTotalWithdrawApply'", TextView.class);
    target.tvTodayTotalWithdrawApply = Utils.findRequiredViewAsType(source, R.id.tv_today_total_withdraw_apply, "field 'tvTodayTotalWithdrawApply'", TextView.class);
    target.tvTotalWithdrawToAccount = Utils.findRequiredViewAsType(source, R.id.tv_total_withdraw_to_account, "field 'tvTotalWithdrawToAccount'", TextView.class);
    target.tvMonthTotalWithdrawToAccount = Utils.findRequiredViewAsType(source, R.id.tv_month_total_withdraw_to_account, "field 'tvMonthTotalWithdrawToAccount'", TextView.class);
    target.tvTodayTotalWithdrawToAccount = Utils.findRequiredViewAsType(source, R.id.tv_today_total_withdraw_to_account, "field 'tvTodayTotalWithdrawToAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeInfoAct target = this.target;
    // Clearing target before nulling the fields means a repeated unbind throws
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. These fields must not be
    // used after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvRecharge = null;
    target.tvIncome = null;
    target.tvCanWithdraw = null;
    target.tvTotalIncome = null;
    target.tvMonthTotalIncome = null;
    target.tvTodayTotalIncome = null;
    target.tvTotalWithdrawApply = null;
    target.tvMonthTotalWithdrawApply = null;
    target.tvTodayTotalWithdrawApply = null;
    target.tvTotalWithdrawToAccount = null;
    target.tvMonthTotalWithdrawToAccount = null;
    target.tvTodayTotalWithdrawToAccount = null;
  }
}
