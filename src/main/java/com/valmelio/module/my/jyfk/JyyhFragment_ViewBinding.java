/*
 * Connects the fragment's two view fields to views found by id under source, and clears them again
 * in unbind. The constructor must run before the fragment reads the fields.
 */
package com.valmelio.module.my.jyfk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

public class JyyhFragment_ViewBinding implements Unbinder {
    private JyyhFragment target;

    @UiThread
    public JyyhFragment_ViewBinding(JyyhFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted field name appears in that error.
        target.jyTextEt = Utils.findRequiredViewAsType(source, R.id.et_jy_text, "field 'jyTextEt'", EditText.class);
        target.commitBt = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'commitBt'", ColorTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JyyhFragment target = this.target;
        // The first unbind nulls target, so a second call throws here instead of failing quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jyTextEt = null;
        target.commitBt = null;
    }
}
