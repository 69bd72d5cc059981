/*
 * Lets a presenter deliver review list data, as a PjglBean, to the screen.
 */
package com.valmelio.module.my.pjgl;

import com.valmelio.base.BaseView;

/**
 * 作用:评价管理
 */

public interface PjglView extends BaseView {

    void getEvaluateCommentList(PjglBean member);
}
