/*
 * Builds one ListView row per itinerary day, reusing inflated rows through a ViewHolder kept in
 * each row's tag. getView fills a row from the ProductTripBean at the same position: day number,
 * destination titles, meal lines, sights with stay minutes, traffic and hotel names. It also fills
 * up to five trip pictures and an HTML instruction block. The last day differs only in its stay
 * text, which falls back to 温暖的家 (warm home) instead of 无 (none). The shop list and its tag are
 * hidden on every bind.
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
import android.widget.ListView;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.TravelProductInfo;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.chinatravel.DayPlanOfJourneyActivity;
import com.galnovex.ykly.view.EmptyNoHeightTextView;
import com.galnovex.ykly.view.WebViewForRice;

import java.util.ArrayList;
import java.util.List;

public class DayPlanJourneyAdapter extends BaseAdapter  {

    private List<TravelProductInfo.DataBean.ProductTripBean> dayTripList2 ;
    LayoutInflater inflater;
    Context context;

    public DayPlanJourneyAdapter(DayPlanOfJourneyActivity mContext,List<TravelProductInfo.DataBean.ProductTripBean> dayTripList){
        dayTripList2 = dayTripList;
        context = mContext;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // A null trip list gives zero rows instead of failing.
        return dayTripList2==null?0:dayTripList2.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns the position itself, not the trip bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // On first use the row is inflated and its views are looked up once into a holder stored
        // as the tag; recycled rows reuse that holder and skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_day_plan_journey_group, null);
            holder = new ViewHolder();

            holder.line= convertView.findViewById(R.id.line1);

            holder.dayTv  = (TextView)convertView. findViewById(R.id.txt_day);
            holder.tv_trip_title = (TextView)convertView.findViewById(R.id.tv_trip_title);
            holder.breakfastTv = (TextView)convertView.findViewById(R.id.breakfaseTv);
            holder.lunchTv = (TextView)convertView.findViewById(R.id.lunchTv);
            holder.dinnerTv = (TextView)convertView.findViewById(R.id.dinnerTv);
            holder.dayStayTv  = (TextView)convertView.findViewById(R.id.daystayTv);
            holder.tripDescribeTv  = (EmptyNoHeightTextView)convertView.findViewById(R.id.tripDescribeTv);
            holder.tv_jiaotong = (EmptyNoHeightTextView) convertView.findViewById(R.id.tv_jiaotong);
            holder.tv_jingdian = (EmptyNoHeightTextView) convertView.findViewById(R.id.tv_jingdian);
            holder.ll_imgs = (LinearLayout) convertView.findViewById(R.id.ll_imgs);
            holder.lv_image_trip_more = (ListView) convertView.findViewById(R.id.lv_image_trip_more);
            holder.lv_shop_trip_more = (ListView) convertView.findViewById(R.id.lv_shop_trip_more);
            holder.tv_shop_trip_more_tag = (TextView) convertView.findViewById(R.id.tv_shop_trip_more_tag);
            holder.wv_info = (WebViewForRice) convertView.findViewById(R.id.wv_info);
            holder.iv_img1 = (ImageView) convertView.findViewById(R.id.iv_img1);
            holder.iv_img2 = (ImageView) convertView.findViewById(R.id.iv_img2);
            holder.iv_img3 = (ImageView) convertView.findViewById(R.id.iv_img3);
            holder.iv_img4 = (ImageView) convertView.findViewById(R.id.iv_img4);
            holder.iv_img5 = (ImageView) convertView.findViewById(R.id.iv_img5);
            // The image strip's tag records which position this row is bound to, and it is reset
            // on both branches so the check before each image load compares against the current
            // bind.
            holder.ll_imgs.setTag(position);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
            holder.ll_imgs.setTag(position);
        }
        TravelProductInfo.DataBean.ProductTripBean productTripBean = dayTripList2.get(position);
        if (productTripBean != null) {
            // The day number is wrapped in 第…天, so day 3 reads 第3天.
            holder.dayTv.setText("第"+productTripBean.getDay()+"天");
            String title = productTripBean.getDestinationName();
            holder.tv_trip_title.setText(title);
            holder.tripDescribeTv.setText(productTripBean.getCdestinationName());
            // Meal flags eat1, eat2 and eat3 give breakfast, lunch and dinner: 0 shows 敬请自理
            // (self-arranged), and any other value shows 含(酒店赠送) (included, provided by the
            // hotel).
            holder.breakfastTv.setText("早餐: "+(productTripBean.getEat1()==0?"敬请自理":"含(酒店赠送)"));
            holder.lunchTv.setText("午餐: "+(productTripBean.getEat2()==0?"敬请自理":"含(酒店赠送)"));
            holder.dinnerTv.setText("晚餐: "+(productTripBean.getEat3()==0?"敬请自理":"含(酒店赠送)"));


            StringBuffer sb = new StringBuffer();

            // Each sight takes one line: its title and its stay in minutes, each followed by a
            // newline. If the list is null, the sights text is cleared.
            if(productTripBean.getBomProductScenicSpotsList() != null){
                for (int i = 0; i < productTripBean.getBomProductScenicSpotsList().size(); i++) {
                    sb.append(productTripBean.getBomProductScenicSpotsList().get(i).getScenicSpots().getScenicTitle()+ "    (停留时间："+productTripBean.getBomProductScenicSpotsList().get(i).getScenicSpotsTime()+ "分钟)"+"\n");
                }
            }
            holder.tv_jingdian.setText(sb.toString());


            holder.tv_jiaotong.setText(productTripBean.getTraffic());

            // The last day of the list uses its own fallback for the stay text.
            if (position == dayTripList2.size()-1) {

                StringBuffer sb1 = new StringBuffer();
                if(productTripBean.getBomProductHotelInfoVoList() != null){
                    for (int i = 0; i < productTripBean.getBomProductHotelInfoVoList().size(); i++) {
                        sb1.append(productTripBean.getBomProductHotelInfoVoList().get(i).getHotelName()+"\n");
                    }
                    // Each hotel name ends with a newline, one per line; an empty hotel list shows
                    // 温暖的家.
                    holder.dayStayTv.setText(TextUtils.isEmpty(sb1.toString()) || "无".equals(sb1.toString()) ? "温暖的家" : sb1.toString());
                }
            }else {
                StringBuffer sb2 = new StringBuffer();
                List<TravelProductInfo.DataBean.ProductTripBean.BomProductHotelInfoVoListBean> bomProductHotelInfoVoList = productTripBean.getBomProductHotelInfoVoList();
                if(bomProductHotelInfoVoList != null){
                    for (int i = 0; i < bomProductHotelInfoVoList.size(); i++) {
                        sb2.append(productTripBean.getBomProductHotelInfoVoList().get(i).getHotelName()+"\n");
                    }
                    // On every day but the last, an empty hotel list shows 无.
                    holder.dayStayTv.setText( TextUtils.isEmpty(sb2.toString())?"无":sb2.toString());
                }

            }

            List<String> tripPicUrlList  = productTripBean.getTripPicUrlList();
            // The five fixed image slots are gathered into a list so they can be filled and
            // cleared by index.
            List<ImageView> imageViewList = new ArrayList<>();
            imageViewList.add(holder.iv_img1);
            imageViewList.add(holder.iv_img2);
            imageViewList.add(holder.iv_img3);
            imageViewList.add(holder.iv_img4);
            imageViewList.add(holder.iv_img5);
            if (tripPicUrlList!=null && tripPicUrlList.size()>0) {
                // Bounded by both sizes. With 7 URLs only the first 5 load, and with 2 URLs slots
                // 3 to 5 are cleared below.
                for (int i = 0; i < tripPicUrlList.size() && i < imageViewList.size(); i++) {
                    // An image loads only while the row is still bound to this position, as
                    // recorded in the strip's tag.
                    if ((int) holder.ll_imgs.getTag() == position) {
                        Glide.with(context).load(tripPicUrlList.get(i)).into(imageViewList.get(i));
                    }
                }
            }
            // A null URL list counts as zero, so all five slots are loaded with a null model;
            // recycled rows therefore show no pictures from another day.
            int loadedCount = tripPicUrlList == null ? 0 : tripPicUrlList.size();
            for (int i = loadedCount; i < imageViewList.size(); i++) {
                Glide.with(context).load((String) null).into(imageViewList.get(i));
            }
        }

        // An empty instruction loads empty HTML, so a recycled WebView drops the previous day's
        // content.
        if(productTripBean != null && !TextUtils.isEmpty(productTripBean.getTripInstruction())){
           holder.wv_info.loadDataWithBaseURL(null, productTripBean.getTripInstruction(), "text/html", "UTF-8", null);

        }else{
            holder.wv_info.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
        }
        // The shop tag and shop list are hidden on every bind, whatever the data holds.
        holder.tv_shop_trip_more_tag.setVisibility(View.GONE);
        holder.lv_shop_trip_more.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Caches every view that getView looks up, so a recycled row needs no findViewById calls.
     */
    public class ViewHolder{
        public View line;
        public TextView dayTv;
        public TextView tv_trip_title;
        public TextView breakfastTv;
        public TextView lunchTv;
        public TextView dinnerTv;
        public TextView dayStayTv;
        public EmptyNoHeightTextView tripDescribeTv;
        public EmptyNoHeightTextView tv_jiaotong;
        public EmptyNoHeightTextView tv_jingdian;
        public LinearLayout ll_imgs;
        public ListView lv_image_trip_more;
        public ListView lv_shop_trip_more;
        public TextView tv_shop_trip_more_tag;
        public WebViewForRice wv_info;
        public ImageView iv_img1;
        public ImageView iv_img2;
        public ImageView iv_img3;
        public ImageView iv_img4;
        public ImageView iv_img5;
    }

}
