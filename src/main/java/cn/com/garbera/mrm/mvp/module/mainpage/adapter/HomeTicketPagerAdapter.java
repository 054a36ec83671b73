/*
 * Fills a ViewPager with one card per train, flight or hotel order, choosing the layout and fill
 * method by order_type: 5 is train, 2 is flight, anything else is hotel. instantiateItem inflates
 * the card, lets the matching handler write its texts, adds it to the container and wires taps to
 * report the page position; destroyItem removes that same view. The page object is the view
 * itself, which isViewFromObject relies on. getItemPosition returns POSITION_NONE, so after
 * notifyDataSetChanged every page is rebuilt from mData, which getData exposes for callers to
 * change in place.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.image.ImageLoader;
import cn.com.garbera.mrm.mvp.bean.HomeTicketBean;
import cn.com.garbera.mrm.mvp.weight.MarqueeTextView;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 火车票、机票、酒店订单 ViewPager
 */
public class HomeTicketPagerAdapter extends PagerAdapter {

    /**
     * Created once from the constructor's context and reused for every card.
     */
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    /**
     * Final, so the list can only change in place, for example through the list returned by
     * getData.
     */
    private final List<HomeTicketBean.DataBean> mData;
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }


    public HomeTicketPagerAdapter(Context context, List<HomeTicketBean.DataBean> data) {
        this.mContext = context;
        this.mData = data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public List<HomeTicketBean.DataBean> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * Without this, pages already built would keep showing old order data after the list changes.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        View inflate;
        // Any order_type other than 5 or 2, unknown values included, gets the hotel card.
        HomeTicketBean.DataBean dataBean = mData.get(position);
        if (dataBean.getOrder_type() == 5) {//火车
            inflate = mLayoutInflater.inflate(R.layout.layout_item_home_ticket_train, container, false);
            handlerTrain(inflate, dataBean);
        } else if (dataBean.getOrder_type() == 2) {//机票
            inflate = mLayoutInflater.inflate(R.layout.layout_item_home_ticket_air, container, false);
            handlerAir(inflate, dataBean);
        } else {//酒店
            inflate = mLayoutInflater.inflate(R.layout.layout_item_home_ticket_hotel, container, false);
            handlerHotel(inflate, dataBean);
        }
        // The adapter must add the page view to the container itself, and the same view is
        // returned as the page's key object.
        container.addView(inflate);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed when the page is built; this stays correct because every
                // page is rebuilt whenever the data changes.
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casts back to View because instantiateItem returned the view itself as the page object.
        container.removeView((View) object);
    }

    /**
     * The title joins the from and to stations with a dash, then adds the date title and the week,
     * each after two spaces.
     */
    private void handlerTrain(View inflate, HomeTicketBean.DataBean dataBean) {
        //from + to
        String title = dataBean.getFrom_station_name() + "-" + dataBean.getTo_station_name() + "  " + dataBean.getStart_date_title() + "  " + dataBean.getWeek();
        MarqueeTextView tv_title2 = (MarqueeTextView) inflate.findViewById(R.id.tv_title2);
        tv_title2.setMarqueeEnable(true);
        tv_title2.setText(title);

        //时间
        TextView tv_start_date = (TextView) inflate.findViewById(R.id.tv_start_date);
        TextView tv_start_time = (TextView) inflate.findViewById(R.id.tv_start_time);
        TextView tv_end_date = (TextView) inflate.findViewById(R.id.tv_end_date);
        TextView tv_end_time = (TextView) inflate.findViewById(R.id.tv_end_time);
        TextView tv_train_no = (TextView) inflate.findViewById(R.id.tv_train_no);
        TextView tv_d_time = (TextView) inflate.findViewById(R.id.tv_d_time);
        TextView tv_day_num = (TextView) inflate.findViewById(R.id.tv_day_num);

        //文本赋值
        tv_start_date.setText(dataBean.getStart_date());
        tv_start_time.setText(dataBean.getStart_time());
        tv_end_date.setText(dataBean.getArrive_date());
        tv_end_time.setText(dataBean.getArrive_time());
        tv_train_no.setText(dataBean.getCheci());
        tv_d_time.setText(dataBean.getRun_time());


        // Days is compared as a string: "0" hides the badge, and any other value, such as "1",
        // shows "+1天".
        if (!"0".equals(dataBean.getDays())) {
            tv_day_num.setText("+" + dataBean.getDays() + "天");
            tv_day_num.setVisibility(View.VISIBLE);
        } else {
            tv_day_num.setVisibility(View.GONE);
        }
    }

    private void handlerAir(View inflate, HomeTicketBean.DataBean dataBean) {
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_air_logo);
        // The logo URL is the image base from HttpMode plus the airline code and ".png", so
        // airline code "XX" gives the base followed by "XX.png".
        String airLogo = HttpMode.staticImgAir + dataBean.getAirline_code() + ".png";
        ImageLoader.getInstance().load(mContext, airLogo, imageView);
        MarqueeTextView marqueeTextView = ((MarqueeTextView) inflate.findViewById(R.id.tv_title2));
        marqueeTextView.setMarqueeEnable(true);
        // The title is departure city-arrival city, then the date title and week. The airline line
        // below adds "|机型" and the craft type only when the craft type is non-empty.
        marqueeTextView.setText(dataBean.getDepart_city_name() + "-" +
                dataBean.getArrive_city_name() + "  " +
                dataBean.getDepart_date_title() + "  " +
                dataBean.getWeek());
        ((TextView) inflate.findViewById(R.id.tv_air_name))
                .setText(TextUtils.isEmpty(dataBean.getCraft_type()) ? dataBean.getAirline_company() + dataBean.getFlight_no() + "  " + dataBean.getMeal_flag_name() :
                        dataBean.getAirline_company() + dataBean.getFlight_no() + "  " + dataBean.getMeal_flag_name() + "|机型" + dataBean.getCraft_type());

        // time
        TextView tv_start_date = (TextView) inflate.findViewById(R.id.tv_start_date);
        TextView tv_start_time = (TextView) inflate.findViewById(R.id.tv_start_time);
        TextView tv_end_date = (TextView) inflate.findViewById(R.id.tv_end_date);
        TextView tv_end_time = (TextView) inflate.findViewById(R.id.tv_end_time);
        TextView tv_d_time = (TextView) inflate.findViewById(R.id.tv_d_time);
        TextView tv_day_num = (TextView) inflate.findViewById(R.id.tv_day_num);

        // place
        TextView tv_start_city = (TextView) inflate.findViewById(R.id.tv_start_city);
        TextView tv_end_city = (TextView) inflate.findViewById(R.id.tv_end_city);

        //文本赋值
        tv_start_date.setText(dataBean.getDepart_date());
        tv_start_time.setText(dataBean.getDepart_time());
        tv_end_date.setText(dataBean.getArrive_date());
        tv_end_time.setText(dataBean.getArrive_time());
        tv_d_time.setText(dataBean.getDuration());
        // Airport name and terminal are joined with no separator between them.
        tv_start_city.setText(dataBean.getDepart_airport_name() + dataBean.getDepart_airport_terminal());
        tv_end_city.setText(dataBean.getArrive_airport_name() + dataBean.getArrive_airport_terminal());


        // Same day-offset badge rule as the train card.
        if (!"0".equals(dataBean.getDays())) {
            tv_day_num.setText("+" + dataBean.getDays() + "天");
            tv_day_num.setVisibility(View.VISIBLE);
        } else {
            tv_day_num.setVisibility(View.GONE);
        }
    }

    /**
     * The title is the city, check-in date title and week. The hotel line adds the telephone after
     * two spaces only when it is non-empty.
     */
    private void handlerHotel(View inflate, HomeTicketBean.DataBean dataBean) {
        String dateTime = dataBean.getCity_name() + "  " + dataBean.getCheckin_date_title() + "  " + dataBean.getWeek();
        MarqueeTextView mv_title2 = ((MarqueeTextView) inflate.findViewById(R.id.tv_title2));
        mv_title2.setMarqueeEnable(true);
        mv_title2.setText(dateTime);

        TextView tv_hotel_name = (TextView) inflate.findViewById(R.id.tv_hotel_name);
        String hotelName = dataBean.getHotel_name();
        if (!TextUtils.isEmpty(dataBean.getTelephone())) {
            hotelName = hotelName + "  " + dataBean.getTelephone();
        }
        tv_hotel_name.setText(hotelName);
        ((TextView) inflate.findViewById(R.id.tv_hotel_address)).setText(dataBean.getAddress());
        ((TextView) inflate.findViewById(R.id.tv_hotel_type)).setText(dataBean.getPackage_name());

        //time
        TextView tv_hotel_time = (TextView) inflate.findViewById(R.id.tv_hotel_time);
        // The summary reads check-in date, "至", check-out date, "共N晚M间", "|" and then the meal
        // text. For example, 2 nights and 1 room give "共2晚1间|" in the middle.
        String time = dataBean.getCheckin_date() +
                "至" +
                dataBean.getCheckout_date() +
                "共" +
                dataBean.getDays() +
                "晚" +
                dataBean.getRoom_num() +
                "间" +
                "|" +
                dataBean.getFoods();
        SpannableString spannableString = new SpannableString(time);
        // Only the leading check-in date, its first length_1 characters, gets the colour span.
        // With a 10-character check-in date, characters 0 to 9 are coloured.
        int length_1 = dataBean.getCheckin_date().length();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_f4ff7e));

        spannableString.setSpan(foregroundColorSpan, 0, length_1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_hotel_time.setText(spannableString);
    }

    /**
     * Reports only the page position; the caller can look the order up by that position in
     * getData.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
