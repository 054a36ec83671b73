/*
 * Supplies one list row per image URL in tripList. Each row reuses a recycled view and its holder
 * when it can, clears its image container, and adds one inflated chip. Glide loads the chip's
 * image from the URL at that position, showing the default placeholder while loading and on
 * failure.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.EmptyNoHeightTextView;

import java.util.List;

/**
 * 游轮行程更多图片展示
 */

public class CruiseTripMoreImageAdapter extends BaseAdapter {
    /**
     * Every row adds one image chip for the entry of tripList at position.
     */
    private Context context;
    /**
     * Held by reference. It may be null, which getCount and getItem treat as an empty list.
     */
    private List<String> tripList;

    public CruiseTripMoreImageAdapter(Context context, List<String> tripList) {
        this.context = context;
        this.tripList = tripList;
    }

    @Override
    public int getCount() {
        return tripList != null ? tripList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return tripList == null ? null : tripList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay tied to an item only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {//视图为空
            // Only a new row pays for inflation and the findViewById lookups. The holder stored as
            // the tag lets recycled rows skip both.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_trip_more_image, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_time_trip_more = (EmptyNoHeightTextView) convertView.findViewById(R.id.tv_time_trip_more);
            viewHolder.tv_tripInfo = (EmptyNoHeightTextView) convertView.findViewById(R.id.tv_tripInfo);
            viewHolder.tv_tripTitle = (EmptyNoHeightTextView) convertView.findViewById(R.id.tv_tripTitle);
            viewHolder.tv_tripContent = (EmptyNoHeightTextView) convertView.findViewById(R.id.tv_tripContent);
            viewHolder.ll_chipImgLayout = (LinearLayout) convertView.findViewById(R.id.ll_chipImgLayout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //view中的控件赋值：
        /**
         * 如果单个view中有动态可添加的View，基于复用效果, 要考虑View的重复添加和清除操作
         * 每次自定义绑定前，先清除上次绑定的数据
         */
        viewHolder.ll_chipImgLayout.removeAllViews();
        if (tripList != null && tripList.size() > 0) {
            View view_chip_img = null;
            // These bounds give a single pass with i equal to position.
            for (int i = position; i < position + 1; i++) {
                //将图片的group循环添加到集合组里面
                view_chip_img = LayoutInflater.from(context).inflate(R.layout.chipimgitem, null);
                final EmptyNoHeightTextView tv_imgName = (EmptyNoHeightTextView) view_chip_img
                        .findViewById(R.id.tv_imgName);
                final ImageView imageView_place = (ImageView) view_chip_img
                        .findViewById(R.id.imageview_place);
                String image_url = tripList.get(i);
                // A null or empty URL skips the Glide call and leaves the chip's image as
                // inflated, but the chip is still added.
                if(!TextUtils.isEmpty(image_url)){
                    Glide.with(context)
                            .load(image_url)
                            .placeholder(R.drawable.root_logo_placeholder_default)
                            .error(R.drawable.root_logo_placeholder_default)
                            .into(imageView_place);
                }
                //将添加的图片集合添加到linearlayout中
                viewHolder.ll_chipImgLayout.addView(view_chip_img);
            }
        }
        return convertView;
    }

    /**
     * 数据封装类
     */
    static class ViewHolder {
        /**
         * Kept as the row view's tag so recycled rows reuse these lookups instead of searching the
         * view tree again.
         */
        public EmptyNoHeightTextView tv_time_trip_more;
        public EmptyNoHeightTextView tv_tripInfo;
        public EmptyNoHeightTextView tv_tripTitle;
        public EmptyNoHeightTextView tv_tripContent;
        public LinearLayout ll_chipImgLayout;
    }

}
