/*
 * Renders one hotel from the daily-choice section. The adapter routes a DayChoiceDataBean here,
 * and bindData fills the image, name, address, up to five rating icons, up to four tags and the
 * formatted price from its HotelBean. Because holders are recycled, every bind first hides all
 * icon and tag views before showing the ones this hotel needs. A click reads the hotel back from
 * the item view's tag and opens the detail screen with the dates, coordinates and landmark from
 * the bean's presenter.
 */
package cn.com.garbera.mrm.mvp.module.hotel.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.mrm.mvp.bean.HotelBean;
import cn.com.garbera.mrm.mvp.module.hotel.presenter.HotelHomePresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;
import com.galnovex.ykly.view.UpRoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页列表vh
 * 精选推荐
 */
public class HotelHomePageDayChoiceItem extends HotelHomePageBaseHolder {

    public static final int itemTAG = 233;

    UpRoundImageView uivPic;
    TextView tvName;
    ImageView ivFlower1;
    ImageView ivFlower2;
    ImageView ivFlower3;
    ImageView ivFlower4;
    ImageView ivFlower5;
    TextView tvAddress;
    TextView tvLabel1;
    TextView tvLabel2;
    TextView tvLabel3;
    TextView tvLabel4;
    MoneyView mvPrice;

    public HotelHomePageDayChoiceItem(View itemView) {
        super(itemView);
        uivPic = (UpRoundImageView) itemView.findViewById(R.id.uivPic);
        tvName = (TextView) itemView.findViewById(R.id.tvHotelName);
        ivFlower1 = (ImageView) itemView.findViewById(R.id.iv_flower1);
        ivFlower2 = (ImageView) itemView.findViewById(R.id.iv_flower2);
        ivFlower3 = (ImageView) itemView.findViewById(R.id.iv_flower3);
        ivFlower4 = (ImageView) itemView.findViewById(R.id.iv_flower4);
        ivFlower5 = (ImageView) itemView.findViewById(R.id.iv_flower5);
        tvAddress = (TextView) itemView.findViewById(R.id.tvHotelAddress);
        tvLabel1 = (TextView) itemView.findViewById(R.id.tv_label1);
        tvLabel2 = (TextView) itemView.findViewById(R.id.tv_label2);
        tvLabel3 = (TextView) itemView.findViewById(R.id.tv_label3);
        tvLabel4 = (TextView) itemView.findViewById(R.id.tv_label4);
        mvPrice = (MoneyView) itemView.findViewById(R.id.mv_price);

    }

    @Override
    public void bindData(Object object) {
        // A wrong argument type or a null hotel throws here; the exception is only printed, and
        // views not yet reached keep the previous bind's content.
        try {
            final DayChoiceDataBean mDayChoiceDataBean = (DayChoiceDataBean) object;
            HotelBean mHotelBean = mDayChoiceDataBean.mHotelBean;
            Glide.with(itemView.getContext())
                    .load(mHotelBean.getImage()).error(R.mipmap.default_pic)
                    .into(uivPic);
            tvName.setText(mHotelBean.getHotel_name());
            tvAddress.setText(mHotelBean.getAddress());
            //星级
            flowerIvList.clear();
            flowerIvList.add(ivFlower1);
            flowerIvList.add(ivFlower2);
            flowerIvList.add(ivFlower3);
            flowerIvList.add(ivFlower4);
            flowerIvList.add(ivFlower5);
            for (int i = 0; i < flowerIvList.size(); i++) {
                flowerIvList.get(i).setVisibility(View.GONE);
            }
            for (Integer starIndex = 0; starIndex < Integer.valueOf(mHotelBean.getStar()); starIndex++) {
                // Caps the display at five icons: a star value of 7 loops seven times, but only
                // indices 0 to 4 are shown.
                if (starIndex < 5) {
                    flowerIvList.get(starIndex).setVisibility(View.VISIBLE);
                    if (mHotelBean.getIs_official_rat() == 1) { //1 是星星，其他是钻石
                        flowerIvList.get(starIndex).setImageResource(R.mipmap.hotel_list_star);
                    } else {
                        flowerIvList.get(starIndex).setImageResource(R.mipmap.hotel_list_diamoneds);
                    }
                }
            }
            //标签
            labelTvList.clear();
            labelTvList.add(tvLabel1);
            labelTvList.add(tvLabel2);
            labelTvList.add(tvLabel3);
            labelTvList.add(tvLabel4);
            for (int i = 0; i < labelTvList.size(); i++) {
                labelTvList.get(i).setVisibility(View.GONE);
            }
            // A null tag list leaves all four label views hidden; tags beyond the fourth are
            // dropped.
            if (mHotelBean.getTag_name() != null) {
                for (int i = 0; i < mHotelBean.getTag_name().size(); i++) {
                    if (i < 4) {
                        labelTvList.get(i).setVisibility(View.VISIBLE);
                        labelTvList.get(i).setText(mHotelBean.getTag_name().get(i));
                    }
                }
            }
            mvPrice.setMoneyText(DoubleUtil.formatNumberStr(mHotelBean.getPrice()));

            // 查看详情
            itemView.setTag(mHotelBean);
            // The listener runs after bindData returns, outside its try block, so a bean whose
            // hotelHomePresenter was never set throws from onClick.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HotelBean bean = (HotelBean) v.getTag();
                    // 酒店详情
                    ARouter.getInstance().build("/garbera_hotel/HotelDetailActivity")
                            .withString("hotel_id", bean.getId())
                            .withSerializable("firstDay", mDayChoiceDataBean.hotelHomePresenter.startSelectedDay)
                            .withSerializable("endDay", mDayChoiceDataBean.hotelHomePresenter.endSelectedDay)
                            .withString("longitude", mDayChoiceDataBean.hotelHomePresenter.longitude)
                            .withString("latitude", mDayChoiceDataBean.hotelHomePresenter.latitude)
                            .withString("landmark", mDayChoiceDataBean.hotelHomePresenter.mLandmark)
                            .navigation();
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Scratch lists refilled on every bind; they only give index access to the five icon and four
     * label views.
     */
    private List<ImageView> flowerIvList = new ArrayList<>();
    private List<TextView> labelTvList = new ArrayList<>();

    public static class DayChoiceDataBean {

        HotelBean mHotelBean;
        /**
         * Sets only the hotel; setHotelHomePresenter must also be called before the row is
         * clicked, because onClick reads the presenter's dates and location.
         */
        public DayChoiceDataBean(HotelBean mHotelBean) {
            this.mHotelBean = mHotelBean;
        }

        public HotelBean getmHotelBean() {
            return mHotelBean;
        }

        public void setmHotelBean(HotelBean mHotelBean) {
            this.mHotelBean = mHotelBean;
        }

        HotelHomePresenter hotelHomePresenter;

        public HotelHomePresenter getHotelHomePresenter() {
            return hotelHomePresenter;
        }

        public void setHotelHomePresenter(HotelHomePresenter hotelHomePresenter) {
            this.hotelHomePresenter = hotelHomePresenter;
        }
    }
}
