/*
 * Butter Knife binding for WithdrawConfigAct. The constructor looks up each @BindView view in a
 * view tree and stores it in the matching activity field, and unbind clears those fields again.
 * findRequiredViewAsType throws when an id is missing from the tree or has another type, so the
 * layout must contain every id below.
 */
package com.valmelio.module.my.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;

public class WithdrawConfigAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, so a second call is detected.
   */
  private WithdrawConfigAct target;

  @UiThread
  public WithdrawConfigAct_ViewBinding(WithdrawConfigAct target) {
    // Searches the window's decor view, which holds the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawConfigAct_ViewBinding(WithdrawConfigAct target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when a view is missing or of the
    // wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvWithdrawReceiverAccountType = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_receiver_account_type, "field 'tvWithdrawReceiverAccountType'", TextView.class);
    target.tvWithdrawCommissionRate = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_commission_rate, "field 'tvWithdrawCommissionRate'", TextView.class);
    target.tvWithdrawMaxAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_max_amount, "field 'tvWithdrawMaxAmount'", TextView.class);
    target.tvWithdrawMinAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_min_amount, "field 'tvWithdrawMinAmount'", TextView.class);
    target.tvTransferCommissionRate = Utils.findRequiredViewAsType(source, R.id.tv_transfer_commission_rate, "field 'tvTransferCommissionRate'", TextView.class);
    target.tvTransferMaxAmount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_max_amount, "field 'tvTransferMaxAmount'", TextView.class);
    target.tvTransferMinAmount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_min_amount, "field 'tvTransferMinAmount'", TextView.class);
    target.llQy = Utils.findRequiredViewAsType(source, R.id.ll_qy, "field 'llQy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawConfigAct target = this.target;
    // Calling unbind twice throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references releases the activity's hold on its views once binding is over.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvWithdrawReceiverAccountType = null;
    target.tvWithdrawCommissionRate = null;
    target.tvWithdrawMaxAmount = null;
    target.tvWithdrawMinAmount = null;
    target.tvTransferCommissionRate = null;
    target.tvTransferMaxAmount = null;
    target.tvTransferMinAmount = null;
    target.llQy = null;
  }
}
