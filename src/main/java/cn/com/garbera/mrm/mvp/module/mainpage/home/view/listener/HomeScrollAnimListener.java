/*
 * Turns AppBarLayout offset changes into a header look and a scroll state. Near the top, the title
 * bar and split line are transparent and the city label is white with a white arrow. Across a 43dp
 * range they fade toward an opaque white bar with dark text and a dark arrow. Past that range the
 * go-top button is also shown. The listener also tracks EXPANDED, COLLAPSED and IDLE, calling the
 * optional callback on entering the first two and on every changed offset in between.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view.listener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.mrm.utils.Utils;

import com.galnovex.ykly.R;

public class HomeScrollAnimListener implements AppBarLayout.OnOffsetChangedListener {

    private Context mContext;

    private View mTitleView;
    private View view_header_split;
    private TextView m_city_location;
    private View mIvGoTop;

    /**
     * Distance in pixels, from 43dp, over which the header goes from transparent to opaque.
     */
    private final int mTitleScrollHeight;
    private State mCurrentState = State.IDLE;
    /**
     * Last offset passed to the callback while IDLE, so an unchanged offset is not reported twice.
     */
    private int oldScrollY = 0;

    Drawable m_city_black_drawable ;//右边地址箭头
    Drawable m_city_white_drawable ;//右边地址箭头

    public HomeScrollAnimListener(Context context, View titleView, TextView tvCity, ImageView ivGoTop,
                                  View view_header_split) {
        mContext = context;
        mTitleView = titleView;
        m_city_location = tvCity;
        mIvGoTop = ivGoTop;
        this.view_header_split = view_header_split;

        mTitleScrollHeight = Utils.dip2px(mContext, 43);//头部滚动范围,滚动此距离后,标题的背景完全出现

        m_city_black_drawable = context.getResources().getDrawable(R.drawable.icon__home_new_local);
        m_city_black_drawable.setBounds(0, 0, m_city_black_drawable.getIntrinsicWidth(), m_city_black_drawable.getIntrinsicHeight());
        m_city_white_drawable = context.getResources().getDrawable(R.drawable.icon_home_new_city_white);
        // Bounds come from the black arrow's size, so both arrows take the same space when
        // swapped.
        m_city_white_drawable.setBounds(0, 0, m_city_black_drawable.getIntrinsicWidth(), m_city_black_drawable.getIntrinsicHeight());
    }

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // AppBarLayout reports 0 when fully expanded and negative values as it collapses, so the
        // absolute value is the distance scrolled.
        int scrollY = Math.abs(verticalOffset);
        // Offsets of 0 or 1 pixel count as the top, so tiny jitter does not start the fade.
        if(scrollY <= 1){
            mIvGoTop.setVisibility(View.GONE);
            mTitleView.setBackgroundColor(Color.argb(0, 255, 255, 255));
            view_header_split.setBackgroundColor(Color.argb(0, 255, 255, 255));
            m_city_location.setTextColor(Color.argb(255, 255, 255, 255));
            m_city_location.setCompoundDrawables(null, null, m_city_white_drawable, null);

        }else if (scrollY < mTitleScrollHeight) {
            // At density 2 the range is 86px, so scrollY 43 gives fraction 0.5 and alpha 127 after
            // truncation. The go-top button keeps whatever visibility it had in this band.
            float fraction = scrollY * 1.0f / mTitleScrollHeight;//百分比,0.0~1.0
            int calculate = (int) (fraction * 255);
            mTitleView.setBackgroundColor(Color.argb(calculate, 255, 255, 255));
            view_header_split.setBackgroundColor(Color.argb(calculate, 238, 238, 238));
            m_city_location.setTextColor(Color.argb(calculate, 51, 51, 51));
            m_city_location.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, m_city_black_drawable, null);

        } else {
            mIvGoTop.setVisibility(View.VISIBLE);
            mTitleView.setBackgroundColor(Color.argb(255, 255, 255, 255));
            view_header_split.setBackgroundColor(Color.argb(255, 238, 238, 238));
            m_city_location.setTextColor(Color.argb(255, 51, 51, 51));
            m_city_location.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, m_city_black_drawable, null);
        }

        // The callback fires only on the change into EXPANDED, not on repeated zero offsets.
        if (verticalOffset == 0) {

            if(mCurrentState != State.EXPANDED){
                Log.e("mCurrentState", "mCurrentState:EXPANDED");
                Log.e("onScrollCallBack", "State.EXPANDED scrollY:" + scrollY);
                if(onScrollCallBack != null) onScrollCallBack.onScrolled();
            }
            mCurrentState = State.EXPANDED;

        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {

            // Reaching the full scroll range counts as COLLAPSED, and the callback fires once on
            // the change.
            if(mCurrentState != State.COLLAPSED){
                Log.e("mCurrentState", "mCurrentState:COLLAPSED");
                Log.e("onScrollCallBack", "State.COLLAPSED scrollY:" + scrollY);
                if(onScrollCallBack != null) onScrollCallBack.onScrolled();
            }
            mCurrentState = State.COLLAPSED;

        } else {

            if(mCurrentState != State.IDLE) {
                Log.e("mCurrentState", "mCurrentState:IDLE");
            }
            // oldScrollY is only updated when a callback is set, so setting one later still
            // reports the first changed offset.
            if(onScrollCallBack != null && oldScrollY != scrollY){
                Log.e("onScrollCallBack", "State.IDLE scrollY:" + scrollY);
                onScrollCallBack.onScrolled();
                oldScrollY = scrollY;
            }
            mCurrentState = State.IDLE;
        }
    }

    private OnScrollCallBack onScrollCallBack;

    /**
     * Passing null stops all callbacks, since each call site checks for null first.
     */
    public void setOnScrollCallBack(OnScrollCallBack onScrollCallBack) {
        this.onScrollCallBack = onScrollCallBack;
    }

    public interface OnScrollCallBack {
        void onScrolled();
    }
}
