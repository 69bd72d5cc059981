/*
 * Callback that lets the presenter tell the fragment a submission succeeded.
 */
package com.valmelio.module.my.jyfk;

import com.valmelio.base.BaseView;

public interface JyyhView extends BaseView {
    void onCommitSuccess();
}
