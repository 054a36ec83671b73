/*
 * Feeds a list widget with one row per shop stop of a trip, each row showing the shop name,
 * products, stay time and notes. getView recycles rows through a ViewHolder kept in the view's
 * tag. For each of the four fields, it hides the TextView when the value is empty and otherwise
 * shows the value after a label prefix. Only tripShopList, passed in the constructor, drives the
 * rows.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovex.bean.GroupDetailProductInfo;
import com.galnovex.bean.TripListBean;
import com.galnovex.ykly.R;

import java.util.List;

public class TripMoreShopAdapter extends BaseAdapter{

    private Context context;
    private List<GroupDetailProductInfo.TripListEntity.TripShopListEntity> tripList;
    private List<TripListBean.TripShopBean> tripShopList;

    public TripMoreShopAdapter(Context context , List<TripListBean.TripShopBean> tripShopList) {
        this.context = context;
        this.tripShopList = tripShopList;
    }


    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never called for it.
        return tripShopList==null?0:tripShopList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        // A fresh row inflates the layout and caches its four TextViews in a holder stored as the
        // view's tag. A recycled row reads that holder back and skips the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_trip_more_shop, null);
            holder = new ViewHolder();
            holder.tv_shopName = (TextView) convertView.findViewById(R.id.tv_shopName);
            holder.tv_product = (TextView) convertView.findViewById(R.id.tv_product);
            holder.tv_stayTime = (TextView) convertView.findViewById(R.id.tv_stayTime);
            holder.tv_shopExplian = (TextView) convertView.findViewById(R.id.tv_shopExplian);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TripListBean.TripShopBean bean = tripShopList.get(position);
        if (bean!=null){
            // Every field sets its visibility in both branches, because a recycled row may have
            // hidden the view for an earlier shop.
            if (TextUtils.isEmpty(bean.getShop_name())){
                holder.tv_shopName.setVisibility(View.GONE);
            }else {
                holder.tv_shopName.setVisibility(View.VISIBLE);
                holder.tv_shopName.setText(bean.getShop_name());
            }

            if (TextUtils.isEmpty(bean.getShop_product())){
                holder.tv_product.setVisibility(View.GONE);
            }else {
                holder.tv_product.setVisibility(View.VISIBLE);
                // The label means business products; for example, shop_product "tea" shows as
                // "营业产品:tea".
                holder.tv_product.setText("营业产品:"+bean.getShop_product());
            }

            if (TextUtils.isEmpty(bean.getShop_stay())){
                holder.tv_stayTime.setVisibility(View.GONE);
            }else {
                holder.tv_stayTime.setVisibility(View.VISIBLE);
                // The stay value is shown as given after the stay-time label; for example, "30
                // min" gives "停留时间:30 min".
                holder.tv_stayTime.setText("停留时间:"+bean.getShop_stay());
            }

            if (TextUtils.isEmpty(bean.getShop_explain())){
                holder.tv_shopExplian.setVisibility(View.GONE);
            }else {
                holder.tv_shopExplian.setVisibility(View.VISIBLE);
                // The notes field follows the same pattern, with a space on each side of the plus.
                holder.tv_shopExplian.setText("说明:" + bean.getShop_explain());
            }
        }

        return convertView;
    }

    static class ViewHolder {
        public TextView tv_shopName;
        public TextView tv_product;
        public TextView tv_stayTime;
        public TextView tv_shopExplian;
    }
}
