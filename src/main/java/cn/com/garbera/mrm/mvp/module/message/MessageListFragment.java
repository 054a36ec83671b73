/*
 * Shows a pull-to-refresh, load-more list of messages of one type, taken from the "TYPE" argument
 * that newInstance stores. initData reads the bound view fields, so they must be set before it
 * runs. It maps refresh to getMessageData(0) and load more to getMessageData(1), builds the
 * adapter for the type, and then calls the presenter's init. The presenter answers through the
 * View callbacks: setMessageList replaces or appends items, and setEnableLoadMore, setNoData and
 * setHaveData keep the footer and the empty state in step with the adapter.
 */
package cn.com.garbera.mrm.mvp.module.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseFragment;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.adapter.MessageDetailsListAdapter;
import cn.com.garbera.mrm.mvp.bean.MessageTypeBean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galnovex.ykly.R;

import java.util.List;

/**
 * 消息列表
 */
public class MessageListFragment extends BaseFragment<MessageListActivityPresenter> implements MessageListActivityContract.View {

    RecyclerView mRvMessageType;
    SmartRefreshLayout refreshLayout;
    LinearLayout noDataLinear;
    TextView tv_alert;

    private MessageDetailsListAdapter mMessageDetailsListAdapter;

    /**
     * The title is stored under the key "TYPE", which initData reads back, so the two keys must
     * change together.
     */
    public static MessageListFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("TYPE", title);
        MessageListFragment fragment = new MessageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MessageListActivityPresenter obtainPresenter() {
        return new MessageListActivityPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout params declared on the layout's top element are not applied
        // to the returned view.
        return inflater.inflate(R.layout.activity_message_list,null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The fragment must be created through newInstance, because getArguments returns null when
        // no arguments were set.
        String type = getArguments().getString("TYPE");

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Load more stays off while the list is shorter than the screen, so a short first page
        // does not trigger a second request by itself.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page code 0 reaches setMessageList as refreshType 0, which replaces the adapter
                // data.
                getPresenter().getMessageData(0);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page code 1 takes the append branch of setMessageList, which can also switch
                // load more off.
                getPresenter().getMessageData(1);
            }
        });

        mMessageDetailsListAdapter = new MessageDetailsListAdapter(getContext(),type);

        mRvMessageType.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvMessageType.setAdapter(mMessageDetailsListAdapter);

        // The listeners and the adapter are in place before init, so any callback it triggers
        // finds them ready.
        getPresenter().init(type);
    }

    @Override
    public void setMessageList(List<MessageTypeBean.ListBean> list, int refreshType) {
        // Both indicators are stopped whichever gesture started the request, because one callback
        // serves refresh and load more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // refreshType -1 and 0 replace the list. Other values append, and an empty page then
        // disables load more.
        if(refreshType == -1){
            mMessageDetailsListAdapter.setData(list);
        }else {
            if (refreshType == 0) {
                mMessageDetailsListAdapter.setData(list);
            } else {
                mMessageDetailsListAdapter.addData(list);
                // For example, an appended page of 3 items keeps load more on, and an empty page
                // turns it off and stops the footer.
                setEnableLoadMore(!ListUtil.isEmpty(list));
            }
        }

        // The empty state follows the adapter's total count, so an empty appended page after
        // earlier pages still leaves the list visible.
        if (mMessageDetailsListAdapter.getItemCount() != 0) {
            setHaveData();
        } else {
            setNoData();
        }
    }

    @Override
    public void setEnableLoadMore(boolean more) {
        // Before load more is disabled, any running indicator is stopped so it does not stay on
        // screen.
        if (!more) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        refreshLayout.setEnableLoadMore(more);
    }

    @Override
    public void setNoData() {
        noDataLinear.setVisibility(View.VISIBLE);
    }

    @Override
    public void setHaveData() {
        noDataLinear.setVisibility(View.GONE);
    }

    @Override
    public void setAlertText(String alert) {
        tv_alert.setText(alert);
    }


    @Override
    public boolean showNoNetWork(int page) {
        // Shows a centred toast for any page and always returns true.
        ToastUtils.ToastCenter("网络异常");
        return true;
    }

    @Override
    public void refreshData(int position, int page) {

    }
}
