/*
 * Butter Knife binding for WithdrawSaveAct, the withdrawal request form. The constructor finds
 * each bound view in the given tree and stores it in the activity field. These are the header
 * views, two ColorTextView type choices, edit fields for amount, remark, bank, account holder,
 * phone and ID card, text views for commission, actual amount and limits, and the ColorTextView
 * confirm button. unbind nulls the same fields and can run only once.
 */
package com.valmelio.module.my.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

public class WithdrawSaveAct_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so it can clear the fields, and null afterwards.
   */
  private WithdrawSaveAct target;

  @UiThread
  public WithdrawSaveAct_ViewBinding(WithdrawSaveAct target) {
    // With only the activity given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawSaveAct_ViewBinding(WithdrawSaveAct target, View source) {
    this.target = target;

    // Each id must be in the tree with the listed type, or findRequiredViewAsType throws and names
    // the quoted field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // ColorTextView comes from com.valmelio.view. The layout element must be of that class for the
    // cast to pass.
    target.ctWithdrawType0 = Utils.findRequiredViewAsType(source, R.id.ct_withdraw_type_0, "field 'ctWithdrawType0'", ColorTextView.class);
    target.ctWithdrawType1 = Utils.findRequiredViewAsType(source, R.id.ct_withdraw_type_1, "field 'ctWithdrawType1'", ColorTextView.class);
    // Edit fields that hold the values the user types. This class only attaches them.
    target.etWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.et_withdraw_amount, "field 'etWithdrawAmount'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvWithdrawCommissionRate = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_commission_rate, "field 'tvWithdrawCommissionRate'", TextView.class);
    target.ctSelectBank = Utils.findRequiredViewAsType(source, R.id.ct_select_bank, "field 'ctSelectBank'", ColorTextView.class);
    target.etDepositBankCode = Utils.findRequiredViewAsType(source, R.id.et_deposit_bank_code, "field 'etDepositBankCode'", EditText.class);
    target.etDepositBankName = Utils.findRequiredViewAsType(source, R.id.et_deposit_bank_name, "field 'etDepositBankName'", EditText.class);
    target.etDepositBankPlace = Utils.findRequiredViewAsType(source, R.id.et_deposit_bank_place, "field 'etDepositBankPlace'", EditText.class);
    target.etBankAccountName = Utils.findRequiredViewAsType(source, R.id.et_bank_account_name, "field 'etBankAccountName'", EditText.class);
    target.etBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_account_number, "field 'etBankAccountNumber'", EditText.class);
    target.etBankMobile = Utils.findRequiredViewAsType(source, R.id.et_bank_mobile, "field 'etBankMobile'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    // Output text views, bound like the rest. This class sets no text on them.
    target.tvCommissionCharge = Utils.findRequiredViewAsType(source, R.id.tv_commission_charge, "field 'tvCommissionCharge'", TextView.class);
    target.tvActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount, "field 'tvActualAmount'", TextView.class);
    target.tvWithdrawMaxAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_max_amount, "field 'tvWithdrawMaxAmount'", TextView.class);
    target.tvWithdrawMinAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_min_amount, "field 'tvWithdrawMinAmount'", TextView.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", ColorTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawSaveAct target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields the constructor set, in the same order, so the two lists must be
    // changed together.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ctWithdrawType0 = null;
    target.ctWithdrawType1 = null;
    target.etWithdrawAmount = null;
    target.etRemark = null;
    target.tvWithdrawCommissionRate = null;
    target.ctSelectBank = null;
    target.etDepositBankCode = null;
    target.etDepositBankName = null;
    target.etDepositBankPlace = null;
    target.etBankAccountName = null;
    target.etBankAccountNumber = null;
    target.etBankMobile = null;
    target.etIdcard = null;
    target.tvCommissionCharge = null;
    target.tvActualAmount = null;
    target.tvWithdrawMaxAmount = null;
    target.tvWithdrawMinAmount = null;
    target.btSure = null;
  }
}
