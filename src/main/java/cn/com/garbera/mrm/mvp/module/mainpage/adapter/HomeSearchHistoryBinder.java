/*
 * Shows a saved home-search history entry by its history name. Tapping it records the entry again
 * through SpHelper.addHomeSearchHistory, then passes the tap and the holder's adapter position to
 * the optional listener.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.view.View;

import cn.com.garbera.basecoremodel.bean.HomeSearchResultItemBean;
import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.mrm.helper.SpHelper;

import com.garbera.pay.R;
import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;

public class HomeSearchHistoryBinder extends CommonItemViewBinder<HomeSearchResultItemBean> {
    /**
     * Optional; taps still save the history entry while it is null.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return com.galnovex.ykly.R.layout.item_adapter_home_search_history;
    }

    @Override
    protected void onBindViewHolder(CommonViewHolder holder, HomeSearchResultItemBean item) {
        // The history name shown here is the one HomeSearchResultListBinder writes into the bean
        // while it binds a result row.
        holder.setText(R.id.tv_name, item.getHistory_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpHelper.addHomeSearchHistory(item);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }
}
