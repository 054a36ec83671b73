/*
 * Lists destination search results by name. The adapter holds the list it was given and shows
 * every item. Each row binds the destination's name into one text view. A click passes the row's
 * position to an optional OnClickItemListener.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.DestinationBean;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 首页搜索 Adapter
 */

public class HomeSearchAdapter extends RecyclerView.Adapter<HomeSearchAdapter.SearchViewHolder> {

    private final Context mContext;
    /**
     * Held by reference and never replaced here, so edits to the caller's list need a notify call
     * to redraw.
     */
    private List<DestinationBean.DataBean> mList;
    private OnClickItemListener mListener;

    public HomeSearchAdapter(Context context, List<DestinationBean.DataBean> data) {
        this.mContext = context;
        this.mList = data;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_homesearch, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, final int position) {
        // Only the destination's name is shown.
        holder.textView.setText(mList.get(position).getName());
        // The listener field is read at click time, so one set later still gets the click. With
        // none set, nothing happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every item is shown, with no cap.
        return mList.size();
    }

    /**
     * 监听回调
     */
    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    /**
     * ViewHolder
     */
    class SearchViewHolder extends RecyclerView.ViewHolder {
        /**
         * Uses item_tv in item_adapter_homesearch, the same layout and id as the search-history
         * adapter.
         */
        TextView textView;

        public SearchViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.item_tv);
        }
    }

}
