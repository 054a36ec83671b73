/*
 * Binds one trip type cell inside the search-result grid, showing its name. A tap opens
 * LineSearchResultListActivity with the keyword and local city from the constructor plus the
 * cell's trip type id. Both constructor values are fixed for this binder's lifetime, so a new
 * binder is needed when either changes.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.adapter;

import android.view.View;

import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.mrm.mvp.bean.TravelSearchResultBean;
import cn.com.garbera.mrm.mvp.module.travelhome.view.linesearch.LineSearchResultListActivity;

import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;
import com.galnovex.ykly.R;

public class TravelSearchResultTripTypeItemBinder extends CommonItemViewBinder<TravelSearchResultBean.DataBean.TripTypeListBean> {
    OnItemClickListener onItemClickListener;
    private String keyWord;
    private String localCity;

    /**
     * The parent binder builds a new instance on every bind, so these values follow whatever
     * keyword the parent held at that moment.
     */
    public TravelSearchResultTripTypeItemBinder(String keyWord, String localCity) {
        this.keyWord = keyWord;
        this.localCity = localCity;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindViewHolder(CommonViewHolder holder, TravelSearchResultBean.DataBean.TripTypeListBean item) {
        holder.setText(R.id.tv_trip_type, item.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third argument is passed as null and the trip type id fills the fourth,
                // narrowing the result list to this trip type.
                LineSearchResultListActivity.into(holder.getContext(), keyWord, null, item.getId(), localCity);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_adapter_travel_search_result_trip_type_item;
    }
}
