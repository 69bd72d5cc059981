/*
 * Binds the views of the driver sign screen from its layout to fields of DriverSignActivity, and
 * sends clicks on seven of those views to the activity's single onViewClicked method. The
 * constructor finds each view by resource id, casts it to the field's declared type and stores it
 * on the target. Each clickable view also gets a debouncing listener and is kept in this object's
 * own fields, so unbind can detach it later. unbind may run only once; afterwards every bound
 * field on the activity is null and every listener is removed.
 */
package com.valmelio.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

public class DriverSignActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is also how a second unbind
   * call is detected.
   */
  private DriverSignActivity target;

  /**
   * Clickable views are kept here as well as on the activity, so unbind can still reach them after
   * it has nulled the activity's fields.
   */
  private View ivBackView;
  private View ddsjTvView;
  private View qssjTvView;
  private View getYzmTvView;
  private View jsTvView;
  private View bjsTvView;
  private View tvSignView;

  @UiThread
  public DriverSignActivity_ViewBinding(DriverSignActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverSignActivity_ViewBinding(final DriverSignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is missing
    // from source, and castView throws if the view is not an ImageView. An exception at any id
    // stops the constructor, leaving earlier fields set and later ones unbound.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a tap that arrives while an earlier debounced click is still
    // being handled, so a double tap calls onViewClicked once. The clicked view is passed on, so
    // onViewClicked must tell the seven sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These display-only views use findRequiredViewAsType, which finds and casts in one step, and
    // they get no listener.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.fhdzTv = Utils.findRequiredViewAsType(source, R.id.tv_fhdz, "field 'fhdzTv'", TextView.class);
    target.fhrTv = Utils.findRequiredViewAsType(source, R.id.tv_fhr, "field 'fhrTv'", TextView.class);
    target.fhrdhTv = Utils.findRequiredViewAsType(source, R.id.tv_fhrdh, "field 'fhrdhTv'", TextView.class);
    target.shdzTv = Utils.findRequiredViewAsType(source, R.id.tv_shdz, "field 'shdzTv'", TextView.class);
    target.shrTv = Utils.findRequiredViewAsType(source, R.id.tv_shr, "field 'shrTv'", TextView.class);
    target.shrdhTv = Utils.findRequiredViewAsType(source, R.id.tv_shrdh, "field 'shrdhTv'", TextView.class);
    target.hwmcTv = Utils.findRequiredViewAsType(source, R.id.tv_hwmc, "field 'hwmcTv'", TextView.class);
    target.hwjsTv = Utils.findRequiredViewAsType(source, R.id.tv_hwjs, "field 'hwjsTv'", TextView.class);
    target.hwzlTv = Utils.findRequiredViewAsType(source, R.id.tv_hwzl, "field 'hwzlTv'", TextView.class);
    target.hwtjTv = Utils.findRequiredViewAsType(source, R.id.tv_hwtj, "field 'hwtjTv'", TextView.class);
    target.yzmTv = Utils.findRequiredViewAsType(source, R.id.tv_yzm, "field 'yzmTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sjddsj, "field 'ddsjTv' and method 'onViewClicked'");
    target.ddsjTv = Utils.castView(view, R.id.tv_sjddsj, "field 'ddsjTv'", TextView.class);
    ddsjTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qssj, "field 'qssjTv' and method 'onViewClicked'");
    target.qssjTv = Utils.castView(view, R.id.tv_qssj, "field 'qssjTv'", TextView.class);
    qssjTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast to EditText succeeds only if the layout declares an EditText or a subclass under
    // this id.
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'remarkEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_yzm, "field 'getYzmTv' and method 'onViewClicked'");
    // The layout must declare this id as a ColorTextView or a subclass, or the cast fails.
    target.getYzmTv = Utils.castView(view, R.id.tv_get_yzm, "field 'getYzmTv'", ColorTextView.class);
    getYzmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_js, "field 'jsTv' and method 'onViewClicked'");
    target.jsTv = Utils.castView(view, R.id.tv_js, "field 'jsTv'", ColorTextView.class);
    jsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bjs, "field 'bjsTv' and method 'onViewClicked'");
    target.bjsTv = Utils.castView(view, R.id.tv_bjs, "field 'bjsTv'", ColorTextView.class);
    bjsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the reference is stored here and cleared in unbind; neither method calls any lifecycle
    // method on the map view.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llValidate = Utils.findRequiredViewAsType(source, R.id.ll_validate, "field 'llValidate'", LinearLayout.class);
    // The last of the seven clickable views; all seven share the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", ColorTextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'tvBillNo'", TextView.class);
    target.tvBillDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tvBillDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverSignActivity target = this.target;
    // A second unbind call fails here rather than running again, because the first call left
    // target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call sees the bindings as already cleared.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, and any use of them after
    // unbind fails with a NullPointerException.
    target.ivBack = null;
    target.titleTv = null;
    target.fhdzTv = null;
    target.fhrTv = null;
    target.fhrdhTv = null;
    target.shdzTv = null;
    target.shrTv = null;
    target.shrdhTv = null;
    target.hwmcTv = null;
    target.hwjsTv = null;
    target.hwzlTv = null;
    target.hwtjTv = null;
    target.yzmTv = null;
    target.ddsjTv = null;
    target.qssjTv = null;
    target.remarkEt = null;
    target.getYzmTv = null;
    target.jsTv = null;
    target.bjsTv = null;
    target.mapView = null;
    target.tvRight = null;
    target.llValidate = null;
    target.tvSign = null;
    target.tvBillNo = null;
    target.tvBillDate = null;

    // Listeners are removed through the views kept in this object, because the activity's fields
    // were nulled just above. Each anonymous listener holds the activity, so removing it ends the
    // view's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ddsjTvView.setOnClickListener(null);
    ddsjTvView = null;
    qssjTvView.setOnClickListener(null);
    qssjTvView = null;
    getYzmTvView.setOnClickListener(null);
    getYzmTvView = null;
    jsTvView.setOnClickListener(null);
    jsTvView = null;
    bjsTvView.setOnClickListener(null);
    bjsTvView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
  }
}
