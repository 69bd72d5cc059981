/*
 * Callbacks that receive one loaded list page and its page number.
 */
package com.valmelio.module.my.jyfk;

import com.valmelio.base.BaseView;

public interface JyfkItemView extends BaseView {

    void getList(JyfkItemBean bean, int page);
    void getSuggestList(SuggestBean bean, int page);

}
