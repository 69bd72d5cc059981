package com.valmelio.fanye;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 上拉面板：AndroidSlidingUpPanel 的项目内子类（布局里以此类名声明）。
 * PanelSlideListener and PanelState are inherited member types of the library class.
 */
public class SlidingUpPanelLayout extends com.sothree.slidinguppanel.SlidingUpPanelLayout {

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
