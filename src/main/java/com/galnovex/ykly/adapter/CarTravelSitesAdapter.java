/*
 * Fills a ListView with boarding sites, one row each. Each row shows an HTML-styled line with a
 * coloured label followed by the address and time, and the added price as "+" and the amount in
 * yuan. Rows are recycled through a ViewHolder kept in the view tag. A null list is reported as
 * zero items, so getView is never asked for a row then.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovex.bean.CarTravelProductInfo;
import com.galnovex.ykly.R;

import java.util.List;

/**
 * @描述 乘车地点列表
 */
public class CarTravelSitesAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private List<CarTravelProductInfo.DataBean.SiteListResultBean> list;

    public CarTravelSitesAdapter(Context context, List<CarTravelProductInfo.DataBean.SiteListResultBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (null != list) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        if (null == list) {
            return null;
        }
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated only when no recycled view is passed; otherwise its cached
        // holder is read back from the tag.
        ViewHolder viewHolder = null;
        if (view == null) {
            // Inflated with a null parent, so the row root gets no parent layout params.
            view = LayoutInflater.from(context).inflate(R.layout.item_cartravel_sites, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_cartravel_sites_title = view.findViewById(R.id.tv_cartravel_sites_title);
            viewHolder.tv_cartravel_sites_price = view.findViewById(R.id.tv_cartravel_sites_price);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Reached only for positions below getCount, so the list is non-null here.
        CarTravelProductInfo.DataBean.SiteListResultBean resultBean = list.get(i);
        // Only the label sits inside the font tag; the address and time follow it two spaces
        // apart, and Html.fromHtml parses the whole string.
        String sites = "<font color=#333333>乘车地点 : </font>" + resultBean.getSite_address() + "  " + resultBean.getSite_time();
        Spanned fromHtml = Html.fromHtml(sites);
        viewHolder.tv_cartravel_sites_title.setText(fromHtml);
        viewHolder.tv_cartravel_sites_price.setText("+" + resultBean.getSite_money() + "元");
        return view;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Stored as the row view's tag so findViewById runs once per inflated row.
     */
    static class ViewHolder {
        public TextView tv_cartravel_sites_title;//乘车地点
        public TextView tv_cartravel_sites_price;//乘车地点价格
    }
}
