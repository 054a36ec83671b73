/*
 * Shows a selectable list of cities in a RecyclerView, each with an optional minimum price. Each
 * bind writes the city name and the formatted price. It then marks the row selected when the city
 * matches the one stored by setSelectedCity. The data list and the inflater come from
 * BaseRVAdapter.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.adapter.base.BaseRVAdapter;
import cn.com.garbera.mrm.mvp.bean.ProductTopBean;

import com.galnovex.ykly.R;

import java.util.List;

public class ProductCitySelectAdapter extends BaseRVAdapter<ProductCitySelectAdapter.ItemViewHolder, ProductTopBean.DataBean.CityListBean> {

    /**
     * The selected city; while it is null no row is highlighted.
     */
    private ProductTopBean.DataBean.CityListBean mCityBean;

    public ProductCitySelectAdapter(Context context, List<ProductTopBean.DataBean.CityListBean> data) {
        super(context, data);
    }

    @Override
    public ProductCitySelectAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_product_detail_city_select, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindHolder(ProductCitySelectAdapter.ItemViewHolder holder, int position) {

        final String cityName = getData().get(position).getCity_name();
        holder.tv_city.setText(cityName);
        final String minPrice = getData().get(position).getMin_price();
        // The price is formatted only when present. An empty or null min price clears tv_Money.
        if (!TextUtils.isEmpty(minPrice)) {
            holder.tv_Money.setText(String.format(ResUtil.getString(R.string.money_template), minPrice));
        } else {
            holder.tv_Money.setText("");
        }

        // Names match when either contains the other, so a selection named Beijing City highlights
        // a row named Beijing and the reverse. Both the background and the text get the selected
        // state, and it is reset on every bind because rows are reused.
        if (mCityBean != null && (mCityBean.getCity_name().contains(cityName) || cityName.contains(mCityBean.getCity_name()))) {
            holder.rl_bg.setSelected(true);
            holder.tv_city.setSelected(true);
        } else {
            holder.rl_bg.setSelected(false);
            holder.tv_city.setSelected(false);
        }

    }

    /**
     * Only stores the city; rows already on screen change only when they are bound again.
     */
    public void setSelectedCity(ProductTopBean.DataBean.CityListBean mCityBean) {
        this.mCityBean = mCityBean;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_bg)
        View rl_bg;

        @BindView(R.id.tv_city)
        TextView tv_city;

        @BindView(R.id.tv_money)
        TextView tv_Money;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
