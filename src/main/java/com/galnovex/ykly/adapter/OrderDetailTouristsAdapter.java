/*
 * Fills a list view with one row per traveller on an order. Each row shows the name, mobile
 * number, ID number, a numbered heading and the document type. Each row's views are kept in a
 * ViewHolder stored as the view tag, so lookups happen once per inflated row and later calls only
 * set text. A null list gives zero rows and a null item.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovex.bean.OrderDetailInfo;
import com.galnovex.ykly.R;

import java.util.List;

public class OrderDetailTouristsAdapter extends BaseAdapter {
    private Context context;
    private List<OrderDetailInfo.DataBean.TouristListsBean> touristsInfos;

    public OrderDetailTouristsAdapter(Context context, List<OrderDetailInfo.DataBean.TouristListsBean> touristsInfos) {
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
        // Row ids are positions, not traveller identities.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up only when a row is first inflated. Recycled rows read the holder
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_orderdetails_tourists_info, null);
            holder = new ViewHolder();
            holder.txtTouristName = (TextView) convertView.findViewById(R.id.txt_tourist_name);
            holder.txtTouristPhoneNum = (TextView) convertView.findViewById(R.id.txt_tourist_phone_num);
            holder.txtTouristIdCard = (TextView) convertView.findViewById(R.id.txt_tourist_id_card);
            holder.customerTv = convertView.findViewById(R.id.customerTv);
            holder.documentTypeTv = convertView.findViewById(R.id.documentTypeTv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderDetailInfo.DataBean.TouristListsBean touristInfo = touristsInfos.get(position);

        holder.txtTouristName.setText(touristInfo.getUsername());
        holder.txtTouristPhoneNum.setText(touristInfo.getMobile());
        holder.txtTouristIdCard.setText(touristInfo.getIdentity_no());

        // Headings count from one: position 0 shows the fixed label followed by 1, and position 2
        // shows it followed by 3.
        holder.customerTv.setText("出游人" + (position + 1));
        String documentType = touristInfo.getIdentity_type();
        // A null type clears the text, so a recycled row does not keep the previous traveller's type.
        if (documentType != null) {
            // Any type that contains the label 护照 is reduced to that label alone. Other types are
            // shown unchanged.
            if (documentType.contains("护照")) {
                documentType = "护照";
            }
            holder.documentTypeTv.setText(documentType);
        } else {
            holder.documentTypeTv.setText("");
        }
        return convertView;
    }

    /**
     * Static, so it holds no adapter reference. All five fields are set together when a row is
     * inflated.
     */
    static class ViewHolder {
        public TextView txtTouristName;
        public TextView txtTouristPhoneNum;
        public TextView txtTouristIdCard;
        public TextView customerTv;
        public TextView documentTypeTv;
    }
}
