/*
 * Connects TxActivity's view fields to their views by id and later clears them. The two-argument
 * constructor looks up each id under source and casts the view to the field's type. If a view is
 * missing or has another type, it fails with the quoted field name. unbind sets every bound field
 * back to null and may run only once.
 */
package com.valmelio.module.my.yqyj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

public class TxActivity_ViewBinding implements Unbinder {
  private TxActivity target;

  @UiThread
  public TxActivity_ViewBinding(TxActivity target) {
    // Searches from the window's decor view, which contains the activity's content. The lookups
    // therefore succeed only once the layout has been set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TxActivity_ViewBinding(TxActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.wxLl = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'wxLl'", LinearLayout.class);
    target.wxIv = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'wxIv'", ImageView.class);
    target.zfbLl = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'zfbLl'", LinearLayout.class);
    target.zfbIv = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'zfbIv'", ImageView.class);
    // The ids bt_cz and et_cz_money belong to the activity_cz layout that TxActivity inflates,
    // which is why they bind to txBt and txMoneyEt.
    target.txBt = Utils.findRequiredViewAsType(source, R.id.bt_cz, "field 'txBt'", ColorTextView.class);
    target.txMoneyEt = Utils.findRequiredViewAsType(source, R.id.et_cz_money, "field 'txMoneyEt'", EditText.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'textView2'", TextView.class);
    target.txMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_tx_money, "field 'txMoneyTv'", TextView.class);
    target.txAllTv = Utils.findRequiredViewAsType(source, R.id.tv_tx_all, "field 'txAllTv'", TextView.class);
    target.txRl = Utils.findRequiredViewAsType(source, R.id.rl_tx, "field 'txRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxActivity target = this.target;
    // A second call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a call that returns normally leaves this
    // binding unusable.
    this.target = null;

    // After this, any TxActivity code that touches these fields would get null.
    target.ivBack = null;
    target.titleTv = null;
    target.wxLl = null;
    target.wxIv = null;
    target.zfbLl = null;
    target.zfbIv = null;
    target.txBt = null;
    target.txMoneyEt = null;
    target.textView1 = null;
    target.textView2 = null;
    target.txMoneyTv = null;
    target.txAllTv = null;
    target.txRl = null;
  }
}
