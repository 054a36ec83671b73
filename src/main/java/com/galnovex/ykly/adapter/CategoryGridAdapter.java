/*
 * Fills a grid with the names of third-level directory entries. It shows at most nine names unless
 * isClick is true, in which case it shows all of them. getCount applies the cap, and getView binds
 * each visible position by index. Rows are recycled through a holder kept in the view tag. Because
 * getCount reads isClick on every call, a change to that flag only shows after the grid asks for
 * its count again.
 */
package com.galnovex.ykly.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovex.bean.HomeDestinationInfoBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MyGridView;

import java.util.List;

public class CategoryGridAdapter extends BaseAdapter {
    //为true时显示全部，否则最多显示9个
    public  boolean isClick;

    public MyGridView thirdLevelGrid;
    //上下文
    Activity context;
    //一个inflater布局填充器
    LayoutInflater layoutInflater;

    List<HomeDestinationInfoBean.DataBean.TwoLevelDirectoryBean.ThreeLevelDirectoryBean> mCountryList;
    //适配器的构造函数，传入上下文与数据
    public CategoryGridAdapter(Activity context, List<HomeDestinationInfoBean.DataBean.TwoLevelDirectoryBean.ThreeLevelDirectoryBean> mCountryList, MyGridView thirdLevelGrid,boolean isClick) {
        this.context = context;
        this.mCountryList = mCountryList;
        layoutInflater= (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.thirdLevelGrid = thirdLevelGrid;
        this.isClick = isClick;

    }
    /**静态内部类，方便调用*/
    static class GridViewHolder{
        TextView tvCategoryGrid;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        if (convertView==null) {
            holder=new GridViewHolder();
            // Uses the Activity's own inflater with a null parent, so the cell root gets no grid
            // layout params.
            convertView=context.getLayoutInflater().inflate(R.layout.item_category_grid,null);
            holder.tvCategoryGrid=(TextView) convertView.findViewById(R.id.tv_category_grid);
            convertView.setTag(holder);
        }else{
            holder=(GridViewHolder) convertView.getTag();
        }
        // Positions are limited by getCount, so with the cap only the first nine entries are ever
        // bound.
        holder.tvCategoryGrid.setText(mCountryList.get(position).getName());
        return convertView;
    }

    @Override
    public int getCount() {
            // For example, 12 entries give 9 when isClick is false and 12 when it is true; 5
            // entries give 5 either way; a null or empty list gives 0.
            int i=0;
            if (mCountryList!=null && mCountryList.size()>0){
                if (mCountryList.size()>9){
                    if (isClick){
                        i = mCountryList.size();
                    }else {
                        i = 9;
                    }
                }else {
                    i =mCountryList.size();
                }
            }else {
                i= 0;
            }
        // Logs every computed count at error level under the tag "TAG".
        Log.e("TAG", "getCount: "+i);
            return i;

    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
