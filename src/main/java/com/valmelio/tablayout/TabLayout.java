/*
 * Subclass of the design library TabLayout that adds no behaviour and only passes the layout
 * attributes to its parent.
 */
package com.valmelio.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 顶部标签栏：design 库 TabLayout 的项目内子类（布局里以此类名声明）
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
