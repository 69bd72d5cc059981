/*
 * Connects BankAccountSaveAct's annotated view fields to the views in its layout, and clears them
 * again. The one-argument constructor searches from the activity window's decor view; the
 * two-argument one accepts any root view. unbind sets the same fields back to null and can succeed
 * only once per binding.
 */
package com.valmelio.module.my.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

public class BankAccountSaveAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null marks the
   * binding as already cleared.
   */
  private BankAccountSaveAct target;

  @UiThread
  public BankAccountSaveAct_ViewBinding(BankAccountSaveAct target) {
    // Uses the window's decor view as the root, so each bound id is searched for across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankAccountSaveAct_ViewBinding(BankAccountSaveAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted field text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvWithdrawReceiverAccountType = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_receiver_account_type, "field 'tvWithdrawReceiverAccountType'", TextView.class);
    target.etBankAccountName = Utils.findRequiredViewAsType(source, R.id.et_bank_account_name, "field 'etBankAccountName'", EditText.class);
    target.etBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_account_number, "field 'etBankAccountNumber'", EditText.class);
    target.etDepositBankName = Utils.findRequiredViewAsType(source, R.id.et_deposit_bank_name, "field 'etDepositBankName'", EditText.class);
    target.etDepositBankCode = Utils.findRequiredViewAsType(source, R.id.et_deposit_bank_code, "field 'etDepositBankCode'", EditText.class);
    target.etDepositBankPlace = Utils.findRequiredViewAsType(source, R.id.et_deposit_bank_place, "field 'etDepositBankPlace'", EditText.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    target.etBankMobile = Utils.findRequiredViewAsType(source, R.id.et_bank_mobile, "field 'etBankMobile'", EditText.class);
    target.llQy = Utils.findRequiredViewAsType(source, R.id.ll_qy, "field 'llQy'", LinearLayout.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", ColorTextView.class);
  }

  /**
   * CallSuper means any subclass override must call this method. A second call throws because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    BankAccountSaveAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even if the activity object is still
    // referenced elsewhere.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvWithdrawReceiverAccountType = null;
    target.etBankAccountName = null;
    target.etBankAccountNumber = null;
    target.etDepositBankName = null;
    target.etDepositBankCode = null;
    target.etDepositBankPlace = null;
    target.etRealName = null;
    target.etIdcard = null;
    target.etBankMobile = null;
    target.llQy = null;
    target.btSure = null;
  }
}
