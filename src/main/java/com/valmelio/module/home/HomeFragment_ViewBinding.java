/*
 * Binds the HomeFragment's view fields to views in an already inflated layout and releases them
 * later. The constructor searches the given source view by id, checks each view's type and stores
 * it in the matching fragment field. The fragment's code can then use those fields until unbind
 * runs. unbind drops every one of those references and empties target, so a second call is
 * rejected.
 */
package com.valmelio.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and emptied in unbind. A null value is what marks the bindings as
     * already cleared.
     */
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Each lookup searches source by id and casts the result to the given class. If the id is
        // absent or the view has another type, ButterKnife throws with the quoted field
        // description in its message. A layout that loses one of these ids therefore fails at bind
        // time, not at first use.
        target.scanLl = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'scanLl'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.home_img = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'home_img'", ImageView.class);
        target.ll_news = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'll_news'", LinearLayout.class);
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.tv_suggest2 = Utils.findRequiredViewAsType(source, R.id.tv_suggest2, "field 'tv_suggest2'", TextView.class);
        target.rl_slider = Utils.findRequiredViewAsType(source,  R.id.rl_slider,        "field 'rl_slider'", RelativeLayout.class);
        target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
        target.customIndicator2 = Utils.findRequiredViewAsType(source, R.id.custom_indicator2, "field 'customIndicator2'", PagerIndicator.class);
        target.llReceiveOrder = Utils.findRequiredViewAsType(source, R.id.ll_receive_order, "field 'llReceiveOrder'", LinearLayout.class);
        target.llZcxd = Utils.findRequiredViewAsType(source, R.id.ll_zcxd, "field 'llZcxd'", LinearLayout.class);
        target.llGoodsSource = Utils.findRequiredViewAsType(source, R.id.ll_goods_source, "field 'llGoodsSource'", LinearLayout.class);
        target.llLines = Utils.findRequiredViewAsType(source, R.id.ll_lines, "field 'llLines'", LinearLayout.class);
        target.llVehicles = Utils.findRequiredViewAsType(source, R.id.ll_vehicles, "field 'llVehicles'", LinearLayout.class);
        target.llUnusual = Utils.findRequiredViewAsType(source, R.id.ll_unusual, "field 'llUnusual'", LinearLayout.class);
        target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        target.home_title = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'home_title'", TextView.class);
        target.llScanOrder = Utils.findRequiredViewAsType(source, R.id.ll_scan_order, "field 'llScanOrder'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A repeated unbind fails fast instead of quietly nulling fields of a fragment that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard above trips even if a later assignment
        // throws.
        this.target = null;

        // Dropping each view reference lets the view tree be freed while the fragment object lives
        // on. Fragment code must not read these fields after this point, because they are all
        // null.
        target.scanLl = null;
        target.smartRefreshLayout = null;
        target.home_img = null;
        target.ll_news = null;
        target.tv_title_name = null;
        target.tv_suggest2 = null;
        target.rl_slider = null;
        target.slider = null;
        target.customIndicator2 = null;
        target.llReceiveOrder = null;
        target.llZcxd = null;
        target.llGoodsSource = null;
        target.llLines = null;
        target.llVehicles = null;
        target.llUnusual = null;
        target.iv_menu = null;
        target.home_title = null;
        target.llScanOrder = null;
    }
}
