/*
 * Binds a single city name inside a destination group's grid. A tap saves the name to the travel
 * search history and opens the line search result list for that name. The localCity given at
 * construction is passed along with it.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.adapter;

import android.view.View;

import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.mrm.helper.SpHelper;
import cn.com.garbera.mrm.mvp.module.travelhome.view.linesearch.LineSearchResultListActivity;

import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;
import com.galnovex.ykly.R;

/**
 * 目的地-普通城市
 */
public class TravelDestinationNormalCityItemBinder extends CommonItemViewBinder<String> {
    OnItemClickListener onItemClickListener;
    private String localCity;

    public TravelDestinationNormalCityItemBinder(String localCity) {
        this.localCity = localCity;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindViewHolder(final CommonViewHolder holder, final String item) {
        holder.setText(R.id.tv_item_name, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpHelper.addTravelSearchHistory(item);
                // Follows the same tap flow as the hot-city card: record the name first, then open
                // the results with null, the name, 0 and localCity.
                LineSearchResultListActivity.into(holder.getContext(), null, item, 0,localCity);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_adapter_travel_destination_normal_city_item;
    }
}
