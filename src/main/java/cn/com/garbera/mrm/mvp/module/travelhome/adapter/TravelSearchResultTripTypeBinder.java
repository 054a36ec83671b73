/*
 * Binds the header block of the search results: the keyword, the total hit count and a nested
 * three-column grid of trip types. The grid gets a fresh MultiTypeAdapter on every bind. It is fed
 * TravelSearchResultTripTypeItemBinder instances that carry this binder's keyword and local city
 * as they stand at bind time, so setKeyWord must come before binding. When the result has no trip
 * types, the trip type section is hidden and the grid is given an empty list.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.TravelSearchResultBean;

import com.garbera.pay.R;
import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * @description: 出行类型
 */
public class TravelSearchResultTripTypeBinder extends CommonItemViewBinder<TravelSearchResultBean.DataBean> {
    OnItemClickListener onItemClickListener;
    private String keyWord;
    /**
     * Passed in once through the constructor and handed to each item binder for its click
     * navigation.
     */
    private String localCity;

    public TravelSearchResultTripTypeBinder(String localCity) {
        this.localCity = localCity;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    protected void onBindViewHolder(CommonViewHolder holder, TravelSearchResultBean.DataBean item) {
        // String concatenation turns a keyword that was never set into the text "null".
        holder.setText(R.id.tv_name, "" + keyWord);
        holder.setText(com.galnovex.ykly.R.id.tv_count, ResUtil.getString(com.galnovex.ykly.R.string.search_result_count, "" + item.getTotal_count()));
        RecyclerView lvContent = (RecyclerView) holder.getView(com.galnovex.ykly.R.id.rv_normal_city);
        Items items = new Items();
        if (!ListUtil.isEmpty(item.getTrip_type_list())) {
            items.addAll(item.getTrip_type_list());
            holder.setVisible(com.galnovex.ykly.R.id.ll_trip_type, true);
        } else {
            holder.setVisible(com.galnovex.ykly.R.id.ll_trip_type, false);
        }
        // A new adapter on each bind means a recycled view never keeps trip types from an earlier
        // item.
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(TravelSearchResultBean.DataBean.TripTypeListBean.class, new TravelSearchResultTripTypeItemBinder(keyWord, localCity));
        lvContent.setLayoutManager(new GridLayoutManager(holder.getContext(), 3));
        lvContent.setAdapter(adapter);
        // With nested scrolling off, the inner grid scrolls together with the outer list instead
        // of on its own.
        lvContent.setNestedScrollingEnabled(false);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Wraps every match of source in a font tag for HTML rendering. If source is empty, the text
     * is returned unchanged. replaceAll reads source as a regular expression. For example, "上海游"
     * with source "上海" becomes the font-tagged "上海" followed by "游".
     */
    private String getSearchText(String text, String source) {
        if (TextUtils.isEmpty(source)) {
            return text;
        }
        text = text.replaceAll(source, "<font color=\"#E42CBD\" >" + source + "</font>");
        return text;
    }

    @Override
    public int getLayoutId() {
        return com.galnovex.ykly.R.layout.item_adapter_travel_search_result_trip_type;
    }
}
