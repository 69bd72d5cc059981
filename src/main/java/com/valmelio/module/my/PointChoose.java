/*
 * Two-position switch drawn from two bitmaps: a fixed background and a slider painted at offset
 * left, which is only ever 0 (off) or max (on). Its start state comes from a boolean XML
 * attribute. A press flips the state at once and passes the old state to the click listener. The
 * release of a short tap may flip it back, and the change listener hears only a final state that
 * differs from the one at press. setOpen and toggle redraw without calling either listener.
 */
package com.valmelio.module.my;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.eltetor.sjb.R;

public class PointChoose extends View {

    private boolean isChange;
    private boolean open;
    private boolean isFirstLoad = true;
    private int left;
    private int downX;
    private int downY;
    private long startTime;

    private OnToggleButtonChangeListener listener;

    private boolean canTouch = true;

    /**
     * Decoded in field initializers, which run after the View constructor, so getResources is
     * available. width, height and max depend on the bitmaps above them and must stay declared
     * after them.
     */
    private final Bitmap switchBG = BitmapFactory.decodeResource(getResources(), R.mipmap.work);
    private final Bitmap slideBG = BitmapFactory.decodeResource(getResources(), R.mipmap.work3);
    private final int width = switchBG.getWidth();
    private final int height = switchBG.getHeight();
    /**
     * Slider offset when on. For example, a 100 px background and a 40 px slider give max 60.
     */
    private final int max = width - slideBG.getWidth();

    public PointChoose(Context context, AttributeSet attrs) {
        super(context, attrs);
        String nameSpace = "http://schemas.android.com/apk/res/siji.yuzhong.cn.hotbird.PointChoose";
        // attrs must be non-null, as it is when inflated from XML. If the attribute is missing,
        // the switch starts off.
        open = attrs.getAttributeBooleanValue(nameSpace, "open", false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the measure specs, so the switch is always exactly the background bitmap's size.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(switchBG, 0, 0, null);
        if (isFirstLoad) {
            left = open ? max : 0;
            isFirstLoad = false;
        }
        canvas.drawBitmap(slideBG, left, 0, null);
    }

    public void setOpen(boolean open) {
        this.open = open;
        left = open ? max : 0;
        invalidate();
    }

    public void toggle() {
        setOpen(!open);
    }

    public void canTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canTouch) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    startTime = SystemClock.uptimeMillis();
                    // State at press, kept so the release can XOR it with the final state.
                    isChange = open;
                    if (mylistener != null) {
                        mylistener.onClick(isChange);
                    }
                    // The press itself flips the state; the release below only confirms or reverts
                    // it.
                    if (open) {
                        left = 0;
                        open = false;
                        invalidate();
                    } else {
                        left = max;
                        open = true;
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    int moveX = (int) event.getX();
                    int moveY = (int) event.getY();
                    // A tap lasts under 600 ms and moves under 5 px on both axes. Anything else
                    // keeps the state set on press.
                    if (SystemClock.uptimeMillis() - startTime < 600 && Math.abs(moveX - downX) < 5 && Math.abs(moveY - downY) < 5) {
                        if (!open) {
                            // Reached when the switch was on at press. With width 100 and slider
                            // 40, a tap at x 70 turns it back on with no change reported, and a
                            // tap at x 20 leaves it off and reports false.
                            if (moveX > slideBG.getWidth() && moveX < width) {
                                open = true;
                                left = max;
                            } else {
                                left = 0;
                            }
                            invalidate();
                        } else {
                            // Reached when the switch was off at press. With max 60, a tap at x 30
                            // turns it off again with no change reported, and a tap at x 80 keeps
                            // it on and reports true.
                            if (moveX > 0 && moveX < max) {
                                open = false;
                                left = 0;
                            } else {
                                left = max;
                            }
                            invalidate();
                        }
                    } else {
                        // left is still 0 or max from the press, so this keeps the flipped state.
                        if (left < (max / 2)) {
                            left = 0;
                            open = false;
                        } else {
                            left = max;
                            open = true;
                        }
                        invalidate();
                    }
                    // true when the state now differs from the one at touch-down
                    isChange = isChange ^ open;
                    Log.e("toggle_debug", isChange + "1");
                    Log.e("toggle_debug", open + "2");
                    if (listener != null && isChange) {
                        listener.onToggleButtonChange(open);
                    }
                    break;
                default:
                    break;
            }
        }
        // Every event is consumed, even when canTouch is false, so touches never reach the parent.
        return true;
    }

    public void setOnToggleButtonChangeListener(OnToggleButtonChangeListener listener) {
        this.listener = listener;
    }

    private onClickListener mylistener;

    public void setMylistener(onClickListener mylistener) {
        this.mylistener = mylistener;
    }

    public interface OnToggleButtonChangeListener {
        void onToggleButtonChange(boolean open);
    }

    /**
     * Receives the state from before the press flips it.
     */
    public interface onClickListener {
        void onClick(boolean open);
    }
}
