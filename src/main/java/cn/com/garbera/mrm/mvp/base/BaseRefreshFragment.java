/*
 * Fragment counterpart of BaseRefreshActivity with longer delays: 2000 ms for refresh and 1000 ms
 * for load-more. Its load-more flag is private and set through setEnableLoadMore.
 * onActivityCreated takes the layout from setRefreshLayout once the view exists, then installs
 * listeners that forward to setOnRefreshListener and setOnLoadMoreListener. refreshData closes the
 * running refresh or load-more when data arrives, and refreshHttpError closes it after a failed
 * request.
 */
package cn.com.garbera.mrm.mvp.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.com.garbera.basecoremodel.base.BaseFragment;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.utils.Preconditions;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class BaseRefreshFragment<P extends IPresenter> extends BaseFragment<P> implements RefreshInterface {


    private final int FINISHREFRESHTIME = 2000;
    private final int FINISHREFRESHTIME1000 = 1000;
    private final int FINISHLOADMORETIME = 1000;
    private final int FINISHLOADMORETIME500 = 500;

    private SmartRefreshLayout mBaseSmartRefreshLayout;
    /**
     * Defaults to false, so load-more is off unless requested. Only its value at onActivityCreated
     * is applied to the layout.
     */
    private boolean enableLoadMore = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBaseSmartRefreshLayout = setRefreshLayout();
        initRefresLayout();
    }

    public void initRefresLayout() {
        Preconditions.checkNotNull(getActivity());

        mBaseSmartRefreshLayout.setEnableLoadMore(enableLoadMore);
        mBaseSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                setOnRefreshListener();
                // The header closes after 2000 ms regardless of the callback's outcome, and the
                // footer's no-more-data state is cleared so paging can start over.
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


    /**
     * Takes effect only if called before onActivityCreated; after that it changes just the field.
     */
    public void setEnableLoadMore(boolean load) {
        this.enableLoadMore = load;
    }

    //刷新完成
    public void refreshData(int currentPage, int type) {
        if (mBaseSmartRefreshLayout == null) return;
        // From page 2 on, load-more is switched on even if setEnableLoadMore left it off. Nothing
        // here switches it off again.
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
        // Needs the layout from onActivityCreated. A failed refresh closes the header after 1000
        // ms as unsuccessful, and other refreshType values besides 0 and 1 are ignored.
        if (refreshType == 0) {
            mBaseSmartRefreshLayout.finishRefresh(FINISHREFRESHTIME1000, false, false);
        } else if (refreshType == 1) {
            // For errorCode 40000 the footer closes after 500 ms as successful with no more data.
            // Otherwise load-more fails immediately and can be retried.
            if (errorCode == 40000) {
                mBaseSmartRefreshLayout.finishLoadMore(FINISHLOADMORETIME500, true, true);
            } else {
                mBaseSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }
}
