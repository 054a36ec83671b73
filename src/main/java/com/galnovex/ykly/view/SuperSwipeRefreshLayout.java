/*
 * A vertical LinearLayout that keeps the header as child 0, hidden above the content by a negative
 * top margin, and reveals it by raising that margin during a downward drag. Interception claims
 * the gesture only when the content sits at its top. onTouchEvent then maps half the finger travel
 * to the header offset and reports it. A release past one header height enters the refreshing
 * state, which blocks new drags until setRefreshing(false) hides the header.
 */
package com.galnovex.ykly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 下拉刷新容器：第一个子 View 之上放头部 View，内容到顶后继续下拉露出头部，
 * 拉过头部高度后松手触发 onRefresh
 */
public class SuperSwipeRefreshLayout extends LinearLayout {

    private View mHeaderView;
    private int mHeaderHeight;
    private OnPullRefreshListener mListener;
    private boolean mRefreshing;
    private boolean mLoadMore;
    private float mDownY;
    private boolean mDragging;
    private int mTouchSlop;

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Header height is 60 dp, e.g. 120 px at density 2. It is both the size of the reveal and
        // the release threshold.
        mHeaderHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setHeaderView(View headerView) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = headerView;
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight));
        setHeaderOffset(0);
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        mListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        if (!refreshing) {
            setHeaderOffset(0);
        }
    }

    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            // The content is the first child that is not the header, whatever index the header
            // has.
            if (getChildAt(i) != mHeaderView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void setHeaderOffset(int distance) {
        if (mHeaderView != null) {
            LayoutParams lp = (LayoutParams) mHeaderView.getLayoutParams();
            // An offset of 0 gives a margin of minus the header height, so the header is fully
            // hidden; an offset equal to the height gives 0, fully shown.
            lp.topMargin = distance - mHeaderHeight;
            mHeaderView.setLayoutParams(lp);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        // canScrollVertically(-1) is true while the content can still scroll up, so the pull
        // starts only once it is at its top.
        if (mHeaderView == null || mRefreshing || (content != null && content.canScrollVertically(-1))) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move beyond the system touch slop counts, so taps and upward
                // swipes stay with the child.
                if (ev.getY() - mDownY > mTouchSlop) {
                    mDragging = true;
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Halving the travel gives the pull its resistance. With a 120 px header, a 300 px drag
        // gives 150, which is enough to refresh on release; the header never moves past twice its
        // height.
        int distance = (int) Math.max(0, (ev.getY() - mDownY) / 2);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setHeaderOffset(Math.min(distance, mHeaderHeight * 2));
                if (mListener != null) {
                    mListener.onPullDistance(distance);
                    mListener.onPullEnable(distance >= mHeaderHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (distance >= mHeaderHeight && mListener != null) {
                    mRefreshing = true;
                    setHeaderOffset(mHeaderHeight);
                    mListener.onRefresh();
                } else {
                    setHeaderOffset(0);
                }
                return true;
        }
        return true;
    }

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }
}
