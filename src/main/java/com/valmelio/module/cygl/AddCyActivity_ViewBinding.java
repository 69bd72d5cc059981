/*
 * Butter Knife view binding for AddCyActivity: the constructor finds each required view by
 * resource id in a source view and stores it in a field of the activity, and unbind later clears
 * those fields. The one-argument constructor searches the activity's whole window. Both
 * constructors fill the fields in the same order. unbind can succeed only once per binding,
 * because it drops its reference to the activity before clearing the views.
 */
package com.valmelio.module.cygl;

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

public class AddCyActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can reach the activity's fields; a null value means the bindings were
     * already cleared.
     */
    private AddCyActivity target;

    @UiThread
    public AddCyActivity_ViewBinding(AddCyActivity target) {
        // Uses the window's decor view as the search root, so every id below is looked up across
        // the activity's whole view tree; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCyActivity_ViewBinding(AddCyActivity target, View source) {
        this.target = target;

        // The description string goes into the error that Butter Knife raises when no view has
        // this id or the view has another type, so a layout change that drops or retypes a view
        // fails here, at bind time.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        target.cfTimeLL = Utils.findRequiredViewAsType(source, R.id.ll_cf_time, "field 'cfTimeLL'", LinearLayout.class);
        target.cfTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_cf_time, "field 'cfTimeTv'", TextView.class);
        target.ddTimeLL = Utils.findRequiredViewAsType(source, R.id.ll_dd_time, "field 'ddTimeLL'", LinearLayout.class);
        target.ddTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_dd_time, "field 'ddTimeTv'", TextView.class);
        target.cxLL = Utils.findRequiredViewAsType(source, R.id.ll_cx, "field 'cxLL'", LinearLayout.class);
        target.cxTv = Utils.findRequiredViewAsType(source, R.id.tv_cx, "field 'cxTv'", TextView.class);
        target.cfdLl = Utils.findRequiredViewAsType(source, R.id.ll_cfd, "field 'cfdLl'", LinearLayout.class);
        target.cfdTv = Utils.findRequiredViewAsType(source, R.id.tv_cfd, "field 'cfdTv'", TextView.class);
        target.mddLl = Utils.findRequiredViewAsType(source, R.id.ll_mdd, "field 'mddLl'", LinearLayout.class);
        target.mddTv = Utils.findRequiredViewAsType(source, R.id.tv_mdd, "field 'mddTv'", TextView.class);
        target.cpzEt = Utils.findRequiredViewAsType(source, R.id.et_cpz, "field 'cpzEt'", EditText.class);
        target.jszEt = Utils.findRequiredViewAsType(source, R.id.et_jsz, "field 'jszEt'", EditText.class);
        target.yyzzLL = Utils.findRequiredViewAsType(source, R.id.ll_yyzz, "field 'yyzzLL'", LinearLayout.class);
        target.yyzzIv = Utils.findRequiredViewAsType(source, R.id.iv_yyzz, "field 'yyzzIv'", ImageView.class);
        // The view with id bt_commit must be a ColorTextView; a plain button or text view in the
        // layout would fail the typed lookup.
        target.commitBt = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'commitBt'", ColorTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCyActivity target = this.target;
        // A second unbind throws instead of passing silently, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, so any later unbind call sees the cleared state.
        this.target = null;

        // Nulling every field means the activity stops holding views from a hierarchy that is
        // being torn down.
        target.ivBack = null;
        target.titleTv = null;
        target.cfTimeLL = null;
        target.cfTimeTv = null;
        target.ddTimeLL = null;
        target.ddTimeTv = null;
        target.cxLL = null;
        target.cxTv = null;
        target.cfdLl = null;
        target.cfdTv = null;
        target.mddLl = null;
        target.mddTv = null;
        target.cpzEt = null;
        target.jszEt = null;
        target.yyzzLL = null;
        target.yyzzIv = null;
        target.commitBt = null;
    }
}
