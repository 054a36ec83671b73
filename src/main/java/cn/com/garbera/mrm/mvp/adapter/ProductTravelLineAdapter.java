/*
 * Fills each row of a product detail's itinerary from one TripBean: a day label, an optional
 * title, traffic, muster and hotel sections, the diet text, a rebuilt list of attractions with
 * their images, and a nested description list. onBindHolder takes the bean at the row position
 * from the inherited data list. Because holders are recycled, it sets every optional section
 * explicitly to VISIBLE or GONE on each bind. Attraction and image views are created in code and
 * the description list gets a fresh adapter each time, so nothing from a previous row's binding
 * survives.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.image.ImageLoader;
import cn.com.garbera.mrm.mvp.adapter.base.BaseRVAdapter;
import cn.com.garbera.mrm.mvp.bean.ProductContentBean;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.uuzuche.lib_zxing.DisplayUtil;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.StringUtil;

import java.util.List;

/**
 * 产品详情 行程安排
 */
public class ProductTravelLineAdapter extends BaseRVAdapter<ProductTravelLineAdapter.ItemViewHolder, ProductContentBean.DataBean.TripBean> {

    public ProductTravelLineAdapter(Context context, List<ProductContentBean.DataBean.TripBean> data) {
        super(context, data);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView adds the
        // row itself.
        View inflate = getLayoutInflater().inflate(R.layout.item_product_travel_line, parent, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    protected void onBindHolder(ItemViewHolder holder, int position) {
        // The connector line above the row is hidden for the first day only: position 0 gives
        // GONE, and positions 1 and up give VISIBLE.
        holder.view_line_top.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        ProductContentBean.DataBean.TripBean tripBean = getData().get(position);
        //第几天
        holder.tv_day.setText("第" + tripBean.getDay() + "天");
        //设置标题 为空时隐藏
        if (TextUtils.isEmpty(tripBean.getTitle())) {
            holder.tv_title.setVisibility(View.GONE);
        } else {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(tripBean.getTitle());
        }

        //交通信息 为空时隐藏
        if (TextUtils.isEmpty(tripBean.getTraffic())){
            // Marker, label and value are hidden or shown together, so the traffic section never
            // appears without its text.
            holder.pointTraffic.setVisibility(View.GONE);
            holder.tv_traffic.setVisibility(View.GONE);
            holder.tv_traffic_value.setVisibility(View.GONE);
        }else {
            holder.pointTraffic.setVisibility(View.VISIBLE);
            holder.tv_traffic.setVisibility(View.VISIBLE);
            holder.tv_traffic_value.setVisibility(View.VISIBLE);
            holder.tv_traffic_value.setText(tripBean.getTraffic());
        }

        //集合时间 集合地点 为空时隐藏
        if (TextUtils.isEmpty(tripBean.getAssemble_time()) || TextUtils.isEmpty(tripBean.getLocation())){
            // Both muster lines need both values, so a time with an empty location hides the time
            // too.
            holder.tv_muster_time.setVisibility(View.GONE);
            holder.tv_muster_loc.setVisibility(View.GONE);
        }else {
            holder.tv_muster_time.setVisibility(View.VISIBLE);
            holder.tv_muster_loc.setVisibility(View.VISIBLE);
            holder.tv_muster_time.setText("集合时间：" + tripBean.getAssemble_time());
            holder.tv_muster_loc.setText("集合地点：" + tripBean.getLocation());
        }

        //住宿 为空时隐藏
        if (TextUtils.isEmpty(tripBean.getHotel_name())){
            holder.pointHotel.setVisibility(View.GONE);
            holder.tv_hotel_value.setVisibility(View.GONE);
            holder.tv_hotel.setVisibility(View.GONE);
        }else {
            holder.pointHotel.setVisibility(View.VISIBLE);
            holder.tv_hotel.setVisibility(View.VISIBLE);
            holder.tv_hotel_value.setVisibility(View.VISIBLE);
            // When the level string is empty only the hotel name shows; otherwise the level comes
            // first, so level A and name B give "A · B".
            String hotelLvStr = StringUtil.getHotelLvStr(tripBean.getHotel_type());
            holder.tv_hotel_value.setText((TextUtils.isEmpty(hotelLvStr)? "" : hotelLvStr + " · ") + tripBean.getHotel_name());
        }

        // The diet text is set with no visibility change, so this line stays shown even when the
        // value is empty.
        holder.tv_fee.setText(tripBean.getDiet());

        // 景点 为null 或者数量为0时隐藏
        List<ProductContentBean.DataBean.TripBean.ScenicBean> scenic = tripBean.getScenic();
        // Clearing first stops a recycled row from keeping the attraction views added for an
        // earlier bean.
        holder.ll_attractions.removeAllViews();
        if (scenic != null && scenic.size() > 0){
            holder.ll_attractions.setVisibility(View.VISIBLE);
            for (ProductContentBean.DataBean.TripBean.ScenicBean scenicBean : scenic) {

                // Each attraction gets its own inflated block, which is added to ll_attractions
                // only after its images are built.
                View inflate1 = getLayoutInflater().inflate(R.layout.layout_product_detail_attractions, holder.ll_attractions, false);
                String scenic_title = scenicBean.getScenic_title();
                ((TextView) inflate1.findViewById(R.id.tv_attractions_value)).setText(scenic_title);

                List<ProductContentBean.DataBean.ImageBean> img_path = scenicBean.getImg_path();
                LinearLayout ll_img = inflate1.findViewById(R.id.ll_img);
                if (img_path == null || img_path.size() == 0){
                    ll_img.setVisibility(View.GONE);
                }else {
                    ll_img.removeAllViews();
                    ll_img.setVisibility(View.VISIBLE);
                    for (ProductContentBean.DataBean.ImageBean imageBean : img_path) {
                        // Each image gets its own full-width ImageView, placed 5dp below the
                        // previous one; adjustViewBounds lets the wrap-content height follow the
                        // loaded picture.
                        ImageView imageView = new ImageView(getContext());
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageView.setAdjustViewBounds(true);
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        linearParams.setMargins(0, DisplayUtil.dip2px(getContext(), 5), 0 , 0);
                        ll_img.addView(imageView, linearParams);

                        // The request is sized to the width and height carried by the image bean
                        // and caches on disk, and the same drawable from com.garbera.pay.R serves
                        // as placeholder and error image.
                        ImageLoader.getInstance().load(getContext(), imageBean.getUrl(), imageView,
                                new RequestOptions()
                                        .override(imageBean.getWidth(), imageBean.getHeight())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                                        .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                        );
                    }
                }

                holder.ll_attractions.addView(inflate1);
            }
        }else {
            holder.ll_attractions.setVisibility(View.GONE);
        }

        // Runs on every bind and replaces the nested list's adapter with one for this day's
        // descriptions.
        handelDesc(holder.rv_desc, tripBean.getDesc());

    }

    /**
     * Sets a vertical LinearLayoutManager and a new ProductTraveDescContentAdapter over the given
     * list. Nested scrolling is turned off so the inner list does not scroll on its own inside the
     * outer one.
     */
    private void handelDesc(RecyclerView recyclerView, List<ProductContentBean.DataBean.TripBean.DescBean> dataBeans) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        ProductTraveDescContentAdapter adapter = new ProductTraveDescContentAdapter(getContext(), dataBeans);
        recyclerView.setAdapter(adapter);


    }

    /**
     * Fields are filled by ButterKnife.bind. tv_title uses an id from com.garbera.pay.R, not from
     * the app's R.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_travel_day)
        TextView tv_day;
        @BindView(com.garbera.pay.R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_traffic)
        TextView tv_traffic;
        @BindView(R.id.view_traffic_point)
        View pointTraffic;
        @BindView(R.id.tv_traffic_value)
        TextView tv_traffic_value;
        @BindView(R.id.tv_muster_time)
        TextView tv_muster_time;
        @BindView(R.id.tv_muster_loc)
        TextView tv_muster_loc;
        @BindView(R.id.tv_hotel)
        TextView tv_hotel;
        @BindView(R.id.view_hotel_point)
        View pointHotel;
        @BindView(R.id.tv_hotel_value)
        TextView tv_hotel_value;
        @BindView(R.id.tv_fee)
        TextView tv_fee;
        @BindView(R.id.ll_attractions)
        LinearLayout ll_attractions;
        @BindView(R.id.view_line_top)
        View view_line_top;
        @BindView(R.id.rv_desc)
        RecyclerView rv_desc;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding happens here, before any onBindHolder call reads the fields, and it
            // delegates to ProductTravelLineAdapter$ItemViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}
