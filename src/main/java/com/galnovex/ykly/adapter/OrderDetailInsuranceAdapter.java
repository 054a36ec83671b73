/*
 * Fills a list view with one row per group insurance entry, showing the entry's type and its price
 * followed by a per-person suffix. When getView is handed a convertView, it reuses that view and
 * the ViewHolder tagged on it, so view lookups happen only when a row is first inflated. A null
 * list reports zero rows and a null item.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovex.bean.GroupInsuranceInner;
import com.galnovex.ykly.R;

import java.util.List;

public class OrderDetailInsuranceAdapter extends BaseAdapter {
    private Context context;
    private List<GroupInsuranceInner> touristsInfos;

    public OrderDetailInsuranceAdapter(Context context, List<GroupInsuranceInner> touristsInfos) {
        this.context = context;
        this.touristsInfos = touristsInfos;
    }

    @Override
    public int getCount() {
        return touristsInfos != null ? touristsInfos.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return touristsInfos == null ? null : touristsInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id follows the row slot rather than the entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row stores its holder in the view tag. A recycled row reads the holder back
        // instead of searching its view tree again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_insurance_info, null);
            holder = new ViewHolder();
            holder.txtInsuranceType = (TextView) convertView.findViewById(R.id.txt_InsuranceType);
            holder.txtInsurancePrice = (TextView) convertView.findViewById(R.id.txt_InsurancePirce);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GroupInsuranceInner insurance = touristsInfos.get(position);

        holder.txtInsuranceType.setText(insurance.getInsuranceType());
        // The suffix follows the price directly. For example, a price of 30 shows as 30/人.
        holder.txtInsurancePrice.setText(insurance.getInsurancePrice()+"/人");
        return convertView;
    }

    static class ViewHolder {
        public TextView txtInsuranceType;
        public TextView txtInsurancePrice;
    }
}
