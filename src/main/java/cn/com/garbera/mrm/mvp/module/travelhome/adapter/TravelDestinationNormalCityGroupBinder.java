/*
 * Binds one group of destination cities: a title plus a nested three-column grid whose items are
 * the group's city name strings. Each bind builds a fresh MultiTypeAdapter with a
 * TravelDestinationNormalCityItemBinder that carries localCity. Tapping a city inside the grid is
 * handled by that item binder, while tapping the group row goes to this binder's listener.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.mrm.mvp.bean.TravelDestinationCityBean;

import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.GridSpaceItemDecoration;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 目的地-城市分组
 */
public class TravelDestinationNormalCityGroupBinder extends CommonItemViewBinder<TravelDestinationCityBean.CityDataBean> {

    OnItemClickListener onItemClickListener;
    private String localCity;

    public TravelDestinationNormalCityGroupBinder(String localCity) {
        this.localCity = localCity;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindViewHolder(final CommonViewHolder holder, TravelDestinationCityBean.CityDataBean item) {
        holder.setText(R.id.tv_title_name, item.getTitle());
        RecyclerView rvNormalCity = (RecyclerView) holder.getView(R.id.rv_normal_city);

        Items items = new Items();
        // Null or empty data leaves the grid empty rather than failing.
        if (!ListUtil.isEmpty(item.getData())) {
            items.addAll(item.getData());
        }
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // Items are registered under String, so the group's data must hold city name strings.
        adapter.register(String.class, new TravelDestinationNormalCityItemBinder(localCity));
        rvNormalCity.setLayoutManager(new GridLayoutManager(holder.getContext(), 3));
        // Rows are recycled and bound again, so without this check every rebind would stack
        // another 8dp spacing decoration and widen the gaps.
        if (rvNormalCity.getItemDecorationCount() == 0) {
            rvNormalCity.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtils.dip2px(8), true));
        }
        rvNormalCity.setAdapter(adapter);
        // Lets the inner grid scroll along with the outer list instead of scrolling on its own.
        rvNormalCity.setNestedScrollingEnabled(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_adapter_travel_destination_normal_city_group;
    }
}
