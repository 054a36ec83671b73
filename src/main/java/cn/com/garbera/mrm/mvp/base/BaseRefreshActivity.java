/*
 * Activity base that wires the SmartRefreshLayout returned by setRefreshLayout to the refresh and
 * load-more callbacks and ends their animations after fixed delays. onCreate gets the layout and
 * then installs the listeners, so enableLoadMore must be set before this onCreate runs.
 * refreshData closes the running refresh or load-more when data arrives, and refreshHttpError
 * closes it after a failed request. A type of 0 means pull-to-refresh.
 */
package cn.com.garbera.mrm.mvp.base;

import android.os.Bundle;
import android.support.annotation.NonNull;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.base.IPresenter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class BaseRefreshActivity<P extends IPresenter> extends BaseActivity<P> implements RefreshInterface {

    /**
     * Read once, in initRefresLayout. Later changes don't reach the layout, though refreshData
     * turns load-more on from page 2 onward.
     */
    protected boolean enableLoadMore;//是 否开启加载更多

    /**
     * Delays in milliseconds before the header or footer closes.
     */
    private final int FINISHREFRESHTIME = 1500;
    private final int FINISHREFRESHTIME1000 = 1000;
    private final int FINISHLOADMORETIME = 800;
    private final int FINISHLOADMORETIME500 = 500;

    private SmartRefreshLayout mBaseSmartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseSmartRefreshLayout = setRefreshLayout();
        initRefresLayout();
    }

    public void initRefresLayout() {
        mBaseSmartRefreshLayout.setEnableLoadMore(enableLoadMore);
        mBaseSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header closes after 1500 ms whether or not the callback has loaded anything.
                // setNoMoreData(false) resets the footer so load-more works again after an earlier
                // no-more-data state.
                setOnRefreshListener();
                mBaseSmartRefreshLayout.finishRefresh(FINISHREFRESHTIME);
                mBaseSmartRefreshLayout.setNoMoreData(false);
            }
        });
        mBaseSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                setOnLoadMoreListener();
            }
        });
    }

    //刷新完成
    public void refreshData(int currentPage, int type) {
        if (mBaseSmartRefreshLayout == null) return;
        // Load-more is only ever switched on here: currentPage 2 enables it, while page 1 leaves
        // the current setting.
        if (currentPage > 1) {
            mBaseSmartRefreshLayout.setEnableLoadMore(true);
        }
        if (type == 0) {
            mBaseSmartRefreshLayout.finishRefresh(FINISHREFRESHTIME);
        } else {
            mBaseSmartRefreshLayout.finishLoadMore(FINISHLOADMORETIME);
        }
    }

    //错误刷新
    public void refreshHttpError(int refreshType, int errorCode) {
        // Needs the layout assigned in onCreate. refreshType values other than 0 and 1 close
        // nothing, and a failed refresh closes the header after 1000 ms as unsuccessful.
        if (refreshType == 0) {
            mBaseSmartRefreshLayout.finishRefresh(FINISHREFRESHTIME1000, false, false);
        } else if (refreshType == 1) {
            // errorCode 40000 ends load-more after 500 ms as successful with no more data, so the
            // footer stops offering more. Any other code ends it at once as failed.
            if (errorCode == 40000) {
                mBaseSmartRefreshLayout.finishLoadMore(FINISHLOADMORETIME500,true,true);
            } else {
                mBaseSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }
}
