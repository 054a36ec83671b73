/*
 * Turns four fragment callbacks into one visibility signal: resume, pause, the ViewPager hint and
 * hide/show changes all call updateVisibleState, which recomputes visibility from the fragment's
 * current state and calls the subclass hooks only when it flips.
 */
package cn.com.garbera.basecoremodel.base;

import android.support.v4.app.Fragment;

/**
 * 可见性回调的 Fragment 基类：已 resume、对用户可见(ViewPager 的 setUserVisibleHint)且未被 hide 时算可见。
 * 变为可见时调用 onFragmentResume(第一次为 true)，变为不可见时调用 onFragmentPause。
 */
public abstract class BaseLazyLoadFragment extends Fragment {
    private boolean mIsFirstVisible = true;
    private boolean mIsVisible = false;

    @Override
    public void onResume() {
        super.onResume();
        updateVisibleState();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibleState();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibleState();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibleState();
    }

    private void updateVisibleState() {
        // All three must hold, so a fragment that is resumed but hidden, or resumed but on another
        // ViewPager page, counts as not visible.
        boolean visible = isResumed() && getUserVisibleHint() && !isHidden();
        // Skip when nothing changed, so onResume followed by setUserVisibleHint(true) fires one
        // resume callback, not two.
        if (visible == mIsVisible) {
            return;
        }
        mIsVisible = visible;
        if (visible) {
            // Read the flag before clearing it: the first switch to visible passes true, every
            // later one false.
            boolean first = mIsFirstVisible;
            mIsFirstVisible = false;
            onFragmentResume(first);
        } else {
            onFragmentPause();
        }
    }

    /**
     * 变为可见；firstVisible 表示本实例第一次可见。默认转到 onFragmentResume()
     */
    public void onFragmentResume(boolean firstVisible) {
        onFragmentResume();
    }

    /**
     * 变为可见
     */
    public void onFragmentResume() {
    }

    /**
     * 变为不可见
     */
    public void onFragmentPause() {
    }
}
