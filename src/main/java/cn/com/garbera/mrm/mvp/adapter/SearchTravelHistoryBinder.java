/*
 * Binds one travel search history term as a tappable row. A tap first records the term in the
 * local travel search history through SpHelper. It then opens LineSearchResultListActivity with
 * the tapped term plus the keyword and city given to the constructor.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.view.View;

import cn.com.garbera.mrm.helper.SpHelper;
import cn.com.garbera.mrm.mvp.module.travelhome.view.linesearch.LineSearchResultListActivity;

import com.garbera.pay.R;
import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;

public class SearchTravelHistoryBinder extends CommonItemViewBinder<String> {

    private String localCity;
    private String keyWord;


    /**
     * The keyword and city are fixed per binder instance, so every row opens results with the same
     * keyword and city, and only the term differs.
     */
    public SearchTravelHistoryBinder(String localCity, String keyWord) {
        this.localCity = localCity;
        this.keyWord = keyWord;
    }

    @Override
    protected void onBindViewHolder(CommonViewHolder holder, String item) {
        holder.setText(R.id.tv_name, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 添加搜索历史到本地
                SpHelper.addTravelSearchHistory(item);
                // The term is saved to history before the results screen opens, so the history
                // already contains it by the time that screen starts.
                LineSearchResultListActivity.into(holder.getContext(), keyWord, item, 0, localCity);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return com.galnovex.ykly.R.layout.item_adapter_search_travel_history;
    }
}
