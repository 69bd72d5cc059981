/*
 * Draws five stars in a row, each first in gray and then overdrawn in gold up to the part of the
 * score that falls on it. setScore clamps the value and requests a redraw, onMeasure sizes the row
 * from the star height, and onDraw rebuilds the one shared Path for each star through buildStar
 * before painting it twice.
 */
package com.valmelio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 评价星级：五颗星，按分数点亮（可到小数部分）。
 */
public class StarView extends View {

    private static final int STAR_COUNT = 5;

    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float score;

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onPaint.setColor(Color.parseColor("#ffb400"));
        offPaint.setColor(Color.parseColor("#dddddd"));
    }

    /**
     * 分数 0~5
     */
    public void setScore(float score) {
        // Clamped to 0..5, so 7 draws five full stars and -1 draws none.
        this.score = Math.max(0, Math.min(STAR_COUNT, score));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int starSize = height - getPaddingTop() - getPaddingBottom();
        // Five stars plus four gaps of a quarter star each; at density 2 with no padding and an
        // unconstrained height, stars are 32px and the width is 5*32 + 8*4 = 192px.
        int width = resolveSize(starSize * STAR_COUNT + starSize / 4 * (STAR_COUNT - 1)
                + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight() - getPaddingTop() - getPaddingBottom();
        if (size <= 0) {
            return;
        }
        float gap = size / 4;
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            buildStar(left, top, size);
            canvas.drawPath(star, offPaint);
            // The share of star i to paint gold: for a score of 3.5, stars 0 to 2 get 1, star 3
            // gets 0.5 (its left half, through the clip) and star 4 gets 0 and is skipped.
            float fill = Math.max(0, Math.min(1, score - i));
            if (fill > 0) {
                // save and restore keep each star's clip from narrowing the stars drawn after it.
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(star, onPaint);
                canvas.restore();
            }
        }
    }

    // Five-pointed star inside the square at (left, top).
    private void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        // Ten vertices 36 degrees apart starting straight up, alternating between the outer radius
        // and 0.4 of it for the inner corners.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            // The points span from outer above the center to about 0.81 outer below it, so
            // shifting everything down by 0.1 outer roughly centers the star in its square.
            float y = (float) (cy + r * Math.sin(angle) + outer * 0.1f);
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
