/*
 * Single-select binder for a city list with two row layouts: the location entry (isUseLocal),
 * shown with a prefixed label, and ordinary cities, which can appear selected. The chosen city is
 * kept in cityListBean and is set either by setCityListBean or by tapping a row. Every change
 * redraws the whole adapter, so at most one ordinary row with that name looks selected.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.adapter;

import android.view.View;

import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.mrm.mvp.bean.TravelSearchConditionBean;

import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;
import com.galnovex.ykly.R;

public class LineSearchConditionCityBinder extends CommonItemViewBinder<TravelSearchConditionBean.CityListBean> {

    OnItemClickListener onItemClickListener;
    private TravelSearchConditionBean.CityListBean cityListBean;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TravelSearchConditionBean.CityListBean getSelected() {
        return cityListBean;
    }

    public void setCityListBean(TravelSearchConditionBean.CityListBean cityListBean) {
        this.cityListBean = cityListBean;
        getAdapter().notifyDataSetChanged();
    }


    @Override
    protected void onBindViewHolder(final CommonViewHolder holder, final TravelSearchConditionBean.CityListBean item) {
        // Location rows hide the normal layout and never show the selected mark.
        if (item.isUseLocal()) {//定位城市
            holder.setVisible(R.id.rl_normal_city, false);
            holder.setVisible(R.id.rl_location_city, true);
            holder.setText(R.id.tv_local_name, "定位城市：" + item.getCity_name());
        } else {
            holder.setVisible(R.id.rl_normal_city, true);
            holder.setVisible(R.id.rl_location_city, false);
            //已选中处理
            holder.setText(com.garbera.pay.R.id.tv_name, item.getCity_name());
            // An ordinary row is marked only when a city has been chosen, its name equals this
            // row's name, and the chosen bean is not the location entry. Choosing the location
            // entry therefore clears every mark.
            if (cityListBean != null && cityListBean.getCity_name().equals(item.getCity_name()) && !cityListBean.isUseLocal()) {
                holder.getView(com.garbera.pay.R.id.tv_name).setSelected(true);
                holder.setVisible(R.id.iv_selected, true);
            } else {
                holder.getView(com.garbera.pay.R.id.tv_name).setSelected(false);
                holder.setVisible(R.id.iv_selected, false);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tapped row, including the location entry, becomes the choice before the
                // listener runs.
                cityListBean = item;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }

                getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_adapter_line_search_condition_city_item;
    }
}
