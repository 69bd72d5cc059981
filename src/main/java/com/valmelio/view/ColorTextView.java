package com.valmelio.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose background is a colour block with an optional border. The fill and border are
 * changed from code; a shape background from the layout keeps its corners.
 */
public class ColorTextView extends TextView {

    private GradientDrawable shape;
    private int contentColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;

    public ColorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 背景填充色（颜色资源id）
     */
    public void setContentColorResource(int colorRes) {
        contentColor = getResources().getColor(colorRes);
        shape().setColor(contentColor);
    }

    /**
     * 边框宽度（px），0 不画边框
     */
    public void setStrokeWidth(int width) {
        strokeWidth = width;
        shape().setStroke(strokeWidth, strokeColor);
    }

    /**
     * 边框颜色（颜色资源id）
     */
    public void setStrokeColor(int colorRes) {
        strokeColor = getResources().getColor(colorRes);
        shape().setStroke(strokeWidth, strokeColor);
    }

    // The layout's shape is mutated so that other views sharing the drawable are not changed.
    private GradientDrawable shape() {
        if (shape == null) {
            Drawable bg = getBackground();
            if (bg instanceof GradientDrawable) {
                shape = (GradientDrawable) bg.mutate();
            } else {
                shape = new GradientDrawable();
                shape.setColor(contentColor);
                setBackground(shape);
            }
        }
        return shape;
    }
}
