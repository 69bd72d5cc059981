/*
 * Callback through which SuggestPresent hands a successful response back.
 */
package com.valmelio.module.my.jyfk;

import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseView;

/**
 * 意见反馈
 */
public interface SuggestView extends BaseView {
    void feedBack(BaseBean baseBean);
}
