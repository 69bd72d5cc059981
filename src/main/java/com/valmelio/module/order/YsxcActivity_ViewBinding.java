/*
 * Wires YsxcActivity's view fields to its layout. Each constructor looks up every id under a root
 * view, checks its type and assigns it to the matching activity field, and unbind later clears
 * those fields. The one-argument constructor uses the window's decor view as that root, so the
 * activity's content must already be set. Binding and unbinding are both annotated for the UI
 * thread.
 */
package com.valmelio.module.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

public class YsxcActivity_ViewBinding implements Unbinder {
    private YsxcActivity target;

    @UiThread
    public YsxcActivity_ViewBinding(YsxcActivity target) {
        // Delegates with the decor view, so lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YsxcActivity_ViewBinding(YsxcActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view has another
        // type; the quoted field name goes into that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.xslcTv = Utils.findRequiredViewAsType(source, R.id.tv_xslc, "field 'xslcTv'", TextView.class);
        target.stateTv = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'stateTv'", TextView.class);
        target.fhdzTv = Utils.findRequiredViewAsType(source, R.id.tv_fhdz, "field 'fhdzTv'", TextView.class);
        target.tjdzTv = Utils.findRequiredViewAsType(source, R.id.tv_tjdz, "field 'tjdzTv'", TextView.class);
        target.shdzTv = Utils.findRequiredViewAsType(source, R.id.tv_shdz, "field 'shdzTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
        target.wlsbTv = Utils.findRequiredViewAsType(source, R.id.tv_wlsb, "field 'wlsbTv'", ColorTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YsxcActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field drops the activity's references to the views.
        target.ivBack = null;
        target.titleTv = null;
        target.mapView = null;
        target.xslcTv = null;
        target.stateTv = null;
        target.fhdzTv = null;
        target.tjdzTv = null;
        target.shdzTv = null;
        target.timeTv = null;
        target.wlsbTv = null;
    }
}
