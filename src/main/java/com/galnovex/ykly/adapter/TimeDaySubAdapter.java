/*
 * Backs a list view of plain strings: each row shows one entry of cities in black text, and row
 * views handed back for reuse keep their ViewHolder as the view's tag so the text view is found
 * only once.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovex.ykly.R;

public class TimeDaySubAdapter extends BaseAdapter {
    Context context;
    String[] cities;
    LayoutInflater layoutInflater;
    public int foodpoition;
    public TimeDaySubAdapter(Context context,String[] cities,int foodpoition){
        this.context = context;
        this.cities = cities;
        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.foodpoition=foodpoition;
        }
    public int getCount(){
        return cities.length;
        }
    public Object getItem(int position){
    return cities[position];
    }
    /**
     * The position doubles as the id, so ids stay stable only while cities is unchanged.
     */
    public long getItemId(int position){
    return position;
    }
    public View getView(int position,View convertView,ViewGroup parent){
    ViewHolder viewHolder = null;
    // Only a new row is inflated and searched for textview1; a reused row returns its holder from
    // the tag and skips the lookup.
    if(convertView == null){
    viewHolder = new ViewHolder();
    convertView = layoutInflater.inflate(R.layout.countrysublist_item,null);
    viewHolder.textView = (TextView)convertView.findViewById(R.id.textview1);
    convertView.setTag(viewHolder);
    }else{
    viewHolder = (ViewHolder)convertView.getTag();
    }
    viewHolder.textView.setText(cities[position]);
    // Set on every bind, so a reused row shows black whatever it held before.
    viewHolder.textView.setTextColor(Color.BLACK);
    return convertView;
    }
    public static class ViewHolder{
    public TextView textView;
}
}
