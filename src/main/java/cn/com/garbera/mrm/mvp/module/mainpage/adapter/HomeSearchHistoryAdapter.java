/*
 * Lists search-history strings, one per row, from the list given to the constructor. It uses the
 * same row layout as the search-result adapter. A click hands the row's text, not its position, to
 * an optional ItemClickListener.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 首页搜索 历史记录
 */

public class HomeSearchHistoryAdapter extends RecyclerView.Adapter<HomeSearchHistoryAdapter.SearchViewHolder> {

    private final Context mContext;
    private List<String> mList;
    private ItemClickListener mListener;

    public HomeSearchHistoryAdapter(Context context, List<String> data) {
        this.mContext = context;
        // The list is held by reference, so the caller's changes to it appear after a notify call.
        this.mList = data;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_homesearch, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, final int position) {
        // The string itself is the row text.
        holder.textView.setText(mList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The text is read from the list when the click happens, at the position
                    // captured at bind time.
                    mListener.onItemClick(mList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Shows every history entry, with no cap.
        return mList.size();
    }

    /**
     * 监听回调
     */
    public void setOnClickItemListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * ViewHolder
     */
    class SearchViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public SearchViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.item_tv);
        }
    }

    /**
     * 点击事件回调
     */
    public interface ItemClickListener {
        /**
         * Receives the clicked history text itself.
         */
        void onItemClick(String str);
    }

}
