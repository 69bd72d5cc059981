// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a layout that shows its content child
// full size and runs the refresh listener (autoRefresh or a pull down at the top) and the load-more
// listener (the content list scrolled to its end or a pull up there). No header or footer is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private boolean loadMoreEnabled = true;
    private boolean autoRefreshPending;
    private RecyclerView list;
    private final int touchSlop;
    private float downY;

    private final RecyclerView.OnScrollListener endWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // A scroll down that reaches the last row asks for the next page.
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                loadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    /**
     * The refresh runs from the main looper once the layout is attached, so a refresh listener set
     * right after this call is the one that runs. Calls made before it runs count once.
     */
    public boolean autoRefresh() {
        if (autoRefreshPending) {
            return false;
        }
        autoRefreshPending = true;
        post(() -> {
            autoRefreshPending = false;
            refresh();
        });
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        noMoreData = false;
        return this;
    }

    public SmartRefreshLayout finishRefreshWithNoMoreData() {
        refreshing = false;
        noMoreData = true;
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        this.loadMoreEnabled = enabled;
        return this;
    }

    public ViewGroup getLayout() {
        return this;
    }

    private void refresh() {
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void loadMore() {
        if (loadMoreListener == null || !loadMoreEnabled || loading || noMoreData) {
            return;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RecyclerView found = findList(this);
        if (found != list) {
            if (list != null) {
                list.removeOnScrollListener(endWatcher);
            }
            list = found;
            if (list != null) {
                list.addOnScrollListener(endWatcher);
            }
        }
    }

    private static RecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView inner = findList((ViewGroup) child);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** direction -1: can the content still scroll up; 1: can it still scroll down. */
    private boolean contentCanScroll(int direction) {
        View content = list != null ? list : (getChildCount() > 0 ? getChildAt(0) : null);
        return content != null && content.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                return (dy > touchSlop && !contentCanScroll(-1)) || (dy < -touchSlop && !contentCanScroll(1));
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !contentCanScroll(-1)) {
                    refresh();
                } else if (dy < -touchSlop && !contentCanScroll(1)) {
                    loadMore();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
        // The content fills the layout inside its padding.
        int innerWidth = Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(getPaddingLeft(), getPaddingTop(),
                        getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            }
        }
    }
}
