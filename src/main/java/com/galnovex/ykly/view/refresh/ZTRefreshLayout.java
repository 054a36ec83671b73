/*
 * Wraps one content view and adds pull-to-refresh at the top and pull-to-load-more at the bottom.
 * onInterceptTouchEvent takes over a vertical drag only when the content cannot scroll further
 * that way. onTouchEvent then shifts the content by a damped offset and grows the head or foot
 * view by the same amount. On release, a drag that reaches mHeight settles the content at plus or
 * minus mHeight, and updateListener notifies the head or foot view and the ZTRefreshListener; a
 * shorter drag springs back to zero. While isRefreshing is set, touches go straight to the
 * content, so each cycle must end with finishRefresh or finishloadMore, or their delayed forms.
 */
package com.galnovex.ykly.view.refresh;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.NestedScrollingChildHelper;
import android.support.v4.view.NestedScrollingParentHelper;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorUpdateListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;

/**
 * Expects the content view to be child 0 when the layout is attached. The head and foot views are
 * appended after it, so FrameLayout draws them above the content.
 */
public class ZTRefreshLayout extends FrameLayout {

    private static final String TAG = "ZTRefreshLayout";

    /**
     * Pull indicator for the top. init creates a ZTHeadView for it, but the view only joins this
     * layout in setHeadView or onAttachedToWindow.
     */
    BaseHeadView mHeadView;
    BaseFootView mFootView;
    /**
     * The view that gets dragged, taken as child 0 in onAttachedToWindow. It is null before
     * attach, and the touch and finish paths check for that.
     */
    View childView;

    /**
     * Y of the last ACTION_DOWN seen by onInterceptTouchEvent. Both touch handlers measure the
     * drag distance from this point.
     */
    float mTouchDownY;
    float mCurrentY;
    NestedScrollingChildHelper mNestedScrollingChildHelper;
    NestedScrollingParentHelper mNestedScrollingParentHelper;
    /**
     * With factor 11 the curve is 1 - (1 - x)^22. It rises steeply near 0 and flattens close to 1,
     * so the extra pull near the cap adds little movement.
     */
    DecelerateInterpolator decelerateInterpolator;
    /**
     * Head and foot height in pixels (76 dp). It is both the distance a drag must reach to trigger
     * and the resting offset of the content while refreshing. It stays 0 until onAttachedToWindow
     * runs.
     */
    public int mHeight;

    //刷新头高度
    public static final int DEFAULT_HEAD_HEIGHT = 76;
    //波浪高度,越大下拉阻力越大
    public static final int DEFAULT_WAVE_HEIGHT = 180;
    /**
     * Pixel value of 180 dp. It caps the drag at twice its size and scales the damping curve's
     * input.
     */
    public int mWaveHeight;

    /**
     * While true, both touch handlers stand aside. updateListener and autoRefresh set it; only
     * finishRefresh and finishloadMore clear it.
     */
    public boolean isRefreshing = false;
    public boolean isLoadingMore = false;

    public ZTRefreshLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public ZTRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZTRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only builds the nested-scroll helpers, the interpolator and the default head and foot views.
     * The views are added, with pixel sizes, in onAttachedToWindow.
     */
    public void init(){
        mNestedScrollingChildHelper = new NestedScrollingChildHelper(this);
        mNestedScrollingParentHelper = new NestedScrollingParentHelper(this);
        //表示阻尼
        decelerateInterpolator = new DecelerateInterpolator(11);
        mHeadView = new ZTHeadView(getContext());
        mFootView = new ZTFootView(getContext());
    }

    /**
     * Swaps the foot view at once. The old one is removed and the new one is added hidden,
     * bottom-aligned, 76 dp high with a 5 dp bottom margin, the same params onAttachedToWindow
     * would give it; that method's parent check then skips it.
     */
    public void setFootView(BaseFootView headView) {
        if(mFootView != null){
            removeView(mFootView);
        }
        mFootView = headView;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, PXUtil.dip2px(getContext(),DEFAULT_HEAD_HEIGHT));
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.bottomMargin = PXUtil.dip2px(getContext(),5);
        mFootView.setVisibility(GONE);
        addView(mFootView, layoutParams);
    }

    /**
     * Swaps the head view at once. The old one is removed and the new one is added hidden and
     * top-aligned at 76 dp, so onAttachedToWindow does not add it again.
     */
    public void setHeadView(BaseHeadView headView) {
        if(mHeadView != null){
            removeView(mHeadView);
        }
        mHeadView = headView;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, PXUtil.dip2px(getContext(),DEFAULT_HEAD_HEIGHT));
        layoutParams.gravity = Gravity.TOP;
        mHeadView.setVisibility(GONE);
        addView(mHeadView, layoutParams);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        // Anything added before the content would be taken as the view to drag. The head and foot
        // views come later in the child order unless they were added to an empty layout.
        childView = getChildAt(0);
        mHeight =PXUtil.dip2px(context, DEFAULT_HEAD_HEIGHT);
        //表示波浪高度
        mWaveHeight = PXUtil.dip2px(context, DEFAULT_WAVE_HEIGHT);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, PXUtil.dip2px(context,DEFAULT_HEAD_HEIGHT));
        layoutParams.gravity = Gravity.TOP;
        //mHeadView默认隐藏
        mHeadView.setVisibility(GONE);
        // The parent check stops the view from being added twice, whether it came from setHeadView
        // or the layout is attached a second time.
        if (mHeadView.getParent() == null) {
            addView(mHeadView, layoutParams);
        }

        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, PXUtil.dip2px(context,DEFAULT_HEAD_HEIGHT));
        layoutParams1.gravity = Gravity.BOTTOM;
        layoutParams1.bottomMargin = PXUtil.dip2px(context,5);
        mFootView.setVisibility(GONE);
        if (mFootView.getParent() == null) {
            addView(mFootView, layoutParams1);
        }

        // The app bar lookup runs only for a direct CoordinatorLayout child. Other content relies
        // on its own scroll state in childIsScrollUp and childIsScrollDown.
        if(childView instanceof CoordinatorLayout){
            findAppBehavior((CoordinatorLayout) childView);
        }
    }

    /**
     * Direction of the current gesture, set in pairs by onInterceptTouchEvent so at most one is
     * true. onTouchEvent and updateListener branch on them.
     */
    boolean isRefreshFlag = false;
    boolean isLoadMoreFlag = false;
    /**
     * Bottom edge of the content, recorded when a load-more drag begins.
     */
    int bottom ;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.i(TAG, "onInterceptTouchEvent: +++++++++++++++++++++++++");
        // Returning false keeps every gesture with the content while a refresh or load is running.
        if (isRefreshing) return false;
        int actionMasked = ev.getAction();
        float moveY ;
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                //记录初始y值
                mTouchDownY = ev.getY();
                mCurrentY = mTouchDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive means a downward drag from the touch-down point, negative an upward
                // one.
                moveY = ev.getY() - mTouchDownY;
                Log.i(TAG, "onInterceptTouchEvent: "+moveY);
                // A pull-down is taken over only when the content is already at its top. Returning
                // true sends the rest of the gesture to onTouchEvent.
                if (moveY > 0 && !childIsScrollUp()) {
                    if(mHeadView !=null){
                        mHeadView.setVisibility(VISIBLE);
                        mHeadView.onBegin();
                        isRefreshFlag = true;
                        isLoadMoreFlag = false;
                        mFootView.setVisibility(GONE);
                    }
                    Log.i(TAG, "onInterceptTouchEvent: childIsScrollUp true ");
                    return true;
                } else if (moveY < 0 && !childIsScrollDown()) {
                    if(mFootView !=null){
                        mFootView.setVisibility(VISIBLE);
                        mFootView.onBegin();
                        isRefreshFlag = false;
                        isLoadMoreFlag = true;
                        bottom = childView.getBottom();
                        mHeadView.setVisibility(GONE);
                    }
                    Log.i(TAG, "onInterceptTouchEvent: childIsScrollDown true ");
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            default:
                break;
        }
        // Gestures no branch claims fall back to FrameLayout, which lets the content handle them.
        boolean onInterceptTouchEvent = super.onInterceptTouchEvent(ev);
        Log.i(TAG, "super.onInterceptTouchEvent: "+onInterceptTouchEvent);
        return onInterceptTouchEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While refreshing, the default FrameLayout handling runs instead of moving the content.
        if (isRefreshing) return super.onTouchEvent(event);
        int actionMasked = event.getAction();
        float moveY;
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // ACTION_DOWN needs no work here, because onInterceptTouchEvent sees every down
                // event first and has already stored mTouchDownY.
                mCurrentY = event.getY();
                moveY = mCurrentY - mTouchDownY;
                Log.i(TAG, "onTouchEvent: "+moveY);
                if (childView == null) return true;
                if (isRefreshFlag) {
                    // Clamping the drag to 0..2×mWaveHeight keeps the curve's input within 0..1,
                    // so the offset never exceeds mWaveHeight.
                    moveY = Math.max(0, Math.min(mWaveHeight*2, moveY));
                    //滚动距离
                    float offsetY = decelerateInterpolator.getInterpolation(moveY / mWaveHeight / 2) * moveY / 2;
                    //刷新前的百分比，用于更新头部
                    float percent = offsetY / mHeight;
                    // Example with mWaveHeight 180 px and mHeight 76 px. A 180 px drag gives input
                    // 0.5, curve value 1 - 0.5^22 ≈ 1, offset ≈ 90 px and percent ≈ 1.18. A 20 px
                    // drag gives about 0.72 × 10 ≈ 7 px.
                    if (mHeadView !=null) {
                        // The head grows to the same size as the content's shift, filling the gap
                        // above it. onPull receives the progress toward the trigger distance,
                        // which passes 1 beyond mHeight.
                        mHeadView.getLayoutParams().height = (int) offsetY;
                        mHeadView.requestLayout();
                        mHeadView.onPull(percent);
                    }
                    //将刷新头和内容一起下拉
                    ViewCompat.setTranslationY(childView, offsetY);
                }else if(isLoadMoreFlag){
                    // The upward drag goes through the same curve on its absolute distance. The
                    // content moves up by the offset and the foot grows to fill the space below.
                    moveY = Math.min(mWaveHeight*2, Math.abs(moveY));
                    float offsetY = Math.abs(decelerateInterpolator.getInterpolation(moveY / mWaveHeight / 2) * moveY / 2);
                    float percent = Math.abs(offsetY / mHeight);
                    if (mFootView !=null) {
                        mFootView.getLayoutParams().height = (int) offsetY;
                        mFootView.requestLayout();
                        mFootView.onPull(percent);
                    }
                    //将加载尾和内容一起上拉
                    ViewCompat.setTranslationY(childView, - offsetY);
                }
                // Every move is consumed once the layout owns the gesture, even when neither
                // direction flag is set.
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture always springs back to zero and never fires the listener. On
                // the load-more side the foot view is also reset.
                if (childView != null) {
                    if (isRefreshFlag && mHeadView != null) {
                        AnimatorTranslationY(childView, 0, mHeadView);
                    } else if (isLoadMoreFlag && mFootView != null) {
                        AnimatorTranslationY(childView, 0, mFootView);
                        mFootView.reSet();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if(childView != null){
                    //动画恢复初始状态
                    if(isRefreshFlag){
                        //mHeadView的高度大于默认高度则设置为mHeight，否则设置为0
                        if(mHeadView !=null){
                            // This sets only a starting height. The update listener in
                            // AnimatorTranslationY overwrites it on every frame with the content's
                            // translation.
                            if (mHeadView.getLayoutParams().height > DEFAULT_HEAD_HEIGHT) {
                                mHeadView.getLayoutParams().height = mHeight;
                                mHeadView.requestLayout();
                            } else {
                                mHeadView.getLayoutParams().height = 0;
                                mHeadView.requestLayout();
                            }
                            //松手瞬间的childView的y值
                            float y = ViewCompat.getTranslationY(childView);
                            // The trigger uses the real translation at release. A translation of
                            // at least mHeight settles there and starts the refresh; anything less
                            // springs back.
                            if (y >= mHeight) {
                                AnimatorTranslationY(childView, mHeight,mHeadView);
                                //回调刷新监听
                                updateListener();
                            } else {
                                AnimatorTranslationY(childView, 0, mHeadView);
                            }
                        }
                    }else if(isLoadMoreFlag){
                        if(mFootView !=null){
                            if (mFootView.getLayoutParams().height > DEFAULT_HEAD_HEIGHT) {
                                mFootView.getLayoutParams().height = mHeight;
                                mFootView.requestLayout();
                            } else {
                                mFootView.getLayoutParams().height = 0;
                                mFootView.requestLayout();
                            }
                            //松手瞬间的childView的y值
                            float y = ViewCompat.getTranslationY(childView);
                            // Mirror of the pull-down case: the translation must reach -mHeight.
                            // If it falls short, the content springs back and the foot view is
                            // reset.
                            if (y <= -mHeight) {
                                AnimatorTranslationY(childView, -mHeight,mFootView);
                                //回调刷新监听
                                updateListener();
                            } else {
                                AnimatorTranslationY(childView, 0, mFootView);
                                mFootView.reSet();
                            }
                        }
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Animates v's translationY to y over 220 ms with deceleration. On each frame, fl's height is
     * set to v's current translation, truncated to int, so the head or foot tracks the content's
     * edge until the animation ends.
     */
    public void AnimatorTranslationY(final View v, float y,final FrameLayout fl) {
        //Y方向的位移的动画
        ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(v);
        animatorCompat.translationY(y);
        animatorCompat.setInterpolator(new DecelerateInterpolator());
        //时间
        animatorCompat.setDuration(220);
        //开始动画
        animatorCompat.start();
        //监听每一帧的动画的情况
        animatorCompat.setUpdateListener(new ViewPropertyAnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(View view) {
                float translationY = ViewCompat.getTranslationY(v);
                fl.getLayoutParams().height = (int) translationY;
                fl.requestLayout();
            }
        });
    }

    /**
     * Set by autoRefresh and cleared by finishRefresh or finishloadMore. While it is set,
     * updateListener does nothing, so a manual release in that window neither flags refreshing nor
     * reaches the listener.
     */
    boolean isAutoRefreshing = false;

    /**
     * Marks the layout as refreshing, then notifies the head or foot view and after it the
     * listener. The gesture flags decide which side is notified.
     */
    public void updateListener() {
        if (!isAutoRefreshing) {
            isRefreshing = true;
            if(isRefreshFlag){
                if(mHeadView !=null){
                    mHeadView.onRefreshing(this);
                }
                if(ztrl !=null){
                    //更新UI
                    ztrl.onRefreshing(ZTRefreshLayout.this);
                }
            }else if(isLoadMoreFlag){
                if(mFootView !=null){
                    mFootView.onRefreshing(this);
                }
                if(ztrl !=null){
                    //更新UI
                    ztrl.onLoadingMore(ZTRefreshLayout.this);
                }
            }
        }
    }

    /**
     * 用于自动下拉刷新
     */
    public void autoRefresh() {
        // Brings the layout to the same end state as a released manual pull: head shown at full
        // progress and content animated to mHeight. It never calls ZTRefreshListener.onRefreshing,
        // so the caller starts its own loading.
        isAutoRefreshing = true;
        post(new Runnable() {
            @Override
            public void run() {
                if(mHeadView !=null) {
                    mHeadView.setVisibility(VISIBLE);
                    mHeadView.onPull(1);
                    mHeadView.onBegin();
                    // childView is not checked for null here, so the layout needs a content child
                    // by the time the posted runnable runs.
                    AnimatorTranslationY(childView, mHeight,mHeadView);
                    isRefreshing = true;
                }
            }
        });
    }

    /**
     * 用于自动下拉刷新
     *
     * @param duration 延迟执行的毫秒数
     */
    public void autoRefresh(long duration) {
        // Same as autoRefresh, but the work runs after duration milliseconds. isAutoRefreshing is
        // set at once, so a manual release during the delay does not fire the listener.
        isAutoRefreshing = true;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mHeadView !=null) {
                    mHeadView.setVisibility(VISIBLE);
                    mHeadView.onPull(1);
                    mHeadView.onBegin();
                    isRefreshing = true;
                    AnimatorTranslationY(childView, mHeight,mHeadView);
                }
            }
        }, duration);
    }

    /**
     * Ends a load-more cycle. It clears the auto flag, animates the content back to 0 over 200 ms,
     * calls the foot view's complete and clears isRefreshing so touches work again. No listener
     * callback is made here.
     */
    public void finishloadMore(){
        try{
            isAutoRefreshing = false;
            if (childView != null) {
                ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(childView);
                animatorCompat.setDuration(200);
                animatorCompat.y(ViewCompat.getTranslationY(childView));
                animatorCompat.translationY(0);
                animatorCompat.setInterpolator(new DecelerateInterpolator());
                animatorCompat.start();
                if(mFootView !=null){
                    mFootView.complete();
                }
            }
            // isRefreshing is cleared whether or not childView exists.
            isRefreshing = false;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs finishloadMore from the view's message queue after delayMillis.
     */
    public void finishloadMoreDelay(int delayMillis){
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishloadMore();
            }
        },delayMillis);
    }

    /**
     * Head-side mirror of finishloadMore. The listener's onfinishRefresh is reached only when
     * childView exists.
     */
    public synchronized void finishRefresh() {
        try{
            isAutoRefreshing = false;
            if (childView != null) {
                ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(childView);
                animatorCompat.setDuration(200);
                animatorCompat.y(ViewCompat.getTranslationY(childView));
                animatorCompat.translationY(0);
                animatorCompat.setInterpolator(new DecelerateInterpolator());
                animatorCompat.start();
                if(mHeadView !=null){
                    mHeadView.complete();
                }
                if(ztrl !=null){
                    ztrl.onfinishRefresh(ZTRefreshLayout.this);
                }
            }
            isRefreshing = false;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs finishRefresh from the view's message queue after delayMillis.
     */
    public synchronized void finishRefreshDelay(int delayMillis){
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishRefresh();
            }
        },delayMillis);
    }

    /**
     * True when the app bar can collapse at all and the parent's height minus the target's height
     * is no more than the app bar's height.
     */
    private boolean canScrollChildren(CoordinatorLayout parent, AppBarLayout child,View target) {
        Log.i(TAG, "canScrollChildren: parent.getHeight "+parent.getHeight());
        Log.i(TAG, "canScrollChildren: child.getTotalScrollRange "+child.getTotalScrollRange());
        return hasScrollableChildren(child) && parent.getHeight() - target.getHeight() <= child.getHeight();
    }

    /**
     * Any nonzero total scroll range counts as collapsible.
     */
    boolean hasScrollableChildren(@NonNull AppBarLayout appBarLayout) {
        Log.i(TAG, "hasScrollableChildren: "+appBarLayout.getTotalScrollRange());
        return appBarLayout.getTotalScrollRange() != 0;
    }

    /**
     * onRefreshing follows a pull-down released past mHeight and onLoadingMore a pull-up released
     * past mHeight. onfinishRefresh comes only from finishRefresh.
     */
    public interface ZTRefreshListener{
        void onRefreshing(ZTRefreshLayout ztLayout);
        void onLoadingMore(ZTRefreshLayout ztLayout);
        void onfinishRefresh(ZTRefreshLayout ztLayout);
    }

    AppBarLayout.Behavior mAppBarLayoutBehavior;
    AppBarLayout.ScrollingViewBehavior mScrollingViewBehavior;
    AppBarLayout mAppBarLayout;

    /**
     * False when the app bar's vertical offset is 0 and true for any other offset. childIsScrollUp
     * returns it directly for CoordinatorLayout content, so a pull-down can begin only at offset
     * 0. It starts true, which blocks pull-down until the first offset callback.
     */
    public boolean isAppBarToTop = true;

    /**
     * Scans direct children only. When several match, the last AppBarLayout and the last behavior
     * of each type win. The LayoutParams cast holds because CoordinatorLayout gives its direct
     * children those params. Each call registers one more offset listener.
     */
    public void findAppBehavior(CoordinatorLayout parent) {
        if (parent != null) {
            Log.i(TAG, "findAppBehavior: "+parent.getChildCount());
            for (int i = 0; i < parent.getChildCount(); i++) {
                if(parent.getChildAt(i) instanceof  AppBarLayout){
                    mAppBarLayout = (AppBarLayout) parent.getChildAt(i);
                }
                Log.i(TAG, "findAppBehavior: "+parent.getChildAt(i).getClass().getSimpleName());
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) parent.getChildAt(i).getLayoutParams()).getBehavior();
                if (behavior != null) {
                    Log.i(TAG, "findAppBehavior: " + behavior.getClass().getSimpleName());
                    if (behavior instanceof AppBarLayout.ScrollingViewBehavior) {
                        mScrollingViewBehavior = (AppBarLayout.ScrollingViewBehavior) behavior;
                    } else if (behavior instanceof AppBarLayout.Behavior) {
                        mAppBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    }
                }
            }
            if(mAppBarLayout !=null){
                mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        Log.i(TAG, "onOffsetChanged: "+verticalOffset);
                        if(verticalOffset == 0){
                            isAppBarToTop = false;
                        }else {
                            isAppBarToTop = true;
                        }
                    }
                });
            }
        }
    }
    /**
     * Returns true when the content can still scroll toward its top, which blocks pull-to-refresh.
     * With no content it returns false.
     */
    private boolean childIsScrollUp(){
        //检测childview是否滑动到最顶部
        if (childView == null) return false;
        Log.i(TAG, "childIsScrollUp: isAppBarToTop "+isAppBarToTop);
        if(childView instanceof CoordinatorLayout){
            return isAppBarToTop;
        }
        // Before Ice Cream Sandwich, an AbsListView counts as scrolled when its first visible item
        // is past 0 or its top sits above the top padding. Other views also count a positive
        // scrollY.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            if (childView instanceof  AbsListView) {
                AbsListView absListView = (AbsListView) childView;
                return  absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView
                        .getChildAt(0).getTop() < absListView
                        .getPaddingTop());
            } else {
                return ViewCompat.canScrollVertically(childView, -1) || childView.getScrollY() > 0;
            }
        }else{
            // 小于0，表示可向下滚动
            return ViewCompat.canScrollVertically(childView, -1);
        }
    }

    /**
     * 判断View是否还能继续向下滑动（不能滑动时显示footer）
     * @return true表示还能继续滑动
     */
    private boolean childIsScrollDown() {
        //检测childview是否滑动到最底部
        if (childView == null) return false;
        // CoordinatorLayout content always reports that it can scroll further down, so a load-more
        // drag never starts for it.
        if(childView instanceof CoordinatorLayout){
            Log.i(TAG, "childIsScrollDown: "+childView.getClass().getSimpleName());
            return true;
        }
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            if (childView instanceof  AbsListView) {
                AbsListView absListView = (AbsListView) childView;
                int childCount = absListView.getChildCount();
                if (childCount > 0) {
                    final int lastChildBottom = absListView.getChildAt(absListView.getChildCount() - 1).getBottom();
                    return absListView.getLastVisiblePosition() == absListView.getAdapter().getCount() - 1 && lastChildBottom <= absListView.getMeasuredHeight();
                }else{
                    return false;
                }
            } else {
                // 大于0，表示可向上滚动
                return ViewCompat.canScrollVertically(childView, 1) || childView.getScrollY() > 0;
            }
        }else{
            // 大于0，表示可向上滚动
            return ViewCompat.canScrollVertically(childView, 1);
        }
    }

    /**
     * Optional; every call site checks it for null. Setting a new listener replaces the old one.
     */
    ZTRefreshListener ztrl;
    public void setRefreshListener(ZTRefreshListener ztRefreshListener){
        this.ztrl = ztRefreshListener;
    }
}
