/*
 * Adds a pull-to-refresh header to a SuperSwipeRefreshLayout: initRefresh inflates the header,
 * starts its frame animation and installs a listener that swaps the hint text as the user pulls
 * and calls the subclass's onFresh on refresh.
 */
package com.galnovex.base;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.SuperSwipeRefreshLayout;

public abstract class BaseHomeRefreshActivity extends BaseActivity {
    private View headerView;
    private TextView refreshDownTv;
    /**
     * Last reported pull distance; kept across pulls and starts at 0.
     */
    private int distanseSave = 0;

    public void initRefresh(final SuperSwipeRefreshLayout superSwipeRefresh) {
        headerView = LayoutInflater.from(this).inflate(R.layout.item_downrefresh_header, null);
        AnimationDrawable frameAnim = (AnimationDrawable) ((ImageView) headerView.findViewById(R.id.animation_list)).getBackground();
        frameAnim.start();
        refreshDownTv = (TextView) headerView.findViewById(R.id.refreshDownTv);
        superSwipeRefresh.setHeaderView(headerView);
        superSwipeRefresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新操作
                onFresh();
                //动画完关闭刷新功能
                superSwipeRefresh.setRefreshing(false);
                // The indicator is closed as soon as onFresh returns, so it does not wait for any
                // asynchronous load that onFresh starts.
                superSwipeRefresh.setLoadMore(false);
            }

            @Override
            public void onPullDistance(int distance) {
                //下拉距离距离记录
                if (distance - distanseSave < 0) {
                    refreshDownTv.setText(getString(R.string.updating));
                }
                distanseSave = distance;
            }

            @Override
            public void onPullEnable(boolean enable) {
                if (!enable) {
                    refreshDownTv.setText(getString(R.string.pull_update));
                } else {
                    refreshDownTv.setText(getString(R.string.release_update));
                }
            }
        });
    }

    /**
     * Called on each pull-to-refresh; subclasses reload their data here.
     */
    public abstract void onFresh();
}
