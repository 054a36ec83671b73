/*
 * Holds the upper home-page block of four layouts and four images, each opening the hotel list
 * screen through ARouter. bindData accepts only a DataBean, keeps it, and registers this holder as
 * click listener on all eight views. onClick maps the clicked id either to a tag name for
 * toHotelList or to a star level for toHotelListByStar. toHotelList forwards the presenter's full
 * search state plus the tag name. toHotelListByStar forwards only city, coordinates, dates and a
 * one-element star list.
 */
package cn.com.garbera.mrm.mvp.module.hotel.homepage;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.garbera.mrm.mvp.module.hotel.presenter.HotelHomePresenter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.ykly.R;

import java.util.ArrayList;

/**
 * 首页 上部分brn和图片布局
 */
public class HotelHomePageBoxTypeItem extends HotelHomePageBaseHolder implements View.OnClickListener {
    public static final int itemTAG = 222;
    /**
     * View references are looked up once in the constructor through findView and reused across
     * binds.
     */
    LinearLayout llHaoHua;
    LinearLayout llGaoDang;
    LinearLayout llShuShi;
    LinearLayout llJingji;
    ImageView ivLabelHoliday;
    ImageView ivLabelTrip;
    ImageView ivLabelLovers;
    ImageView ivLabelFamily;

    /**
     * Null until bindData receives a DataBean; onClick does nothing while it is null, and both
     * navigation methods dereference it without a check.
     */
    DataBean mDataBean = null;

    public HotelHomePageBoxTypeItem(View itemView) {
        super(itemView);
        findView();
    }

    private void findView() {
        llHaoHua = (LinearLayout) itemView.findViewById(R.id.ll_haohua);
        llGaoDang = (LinearLayout) itemView.findViewById(R.id.ll_gaodang);
        llShuShi = (LinearLayout) itemView.findViewById(R.id.ll_shushi);
        llJingji = (LinearLayout) itemView.findViewById(R.id.ll_jingji);

        ivLabelHoliday = (ImageView) itemView.findViewById(R.id.ivLabelHoliday);
        ivLabelTrip = (ImageView) itemView.findViewById(R.id.ivLabelTrip);
        ivLabelLovers = (ImageView) itemView.findViewById(R.id.ivLabelLovers);
        ivLabelFamily = (ImageView) itemView.findViewById(R.id.ivLabelFamily);
    }

    @Override
    public void bindData(Object element) {
        // Any other object type leaves the listeners and mDataBean unchanged; exceptions, such as
        // a view missing from the layout, are only printed.
        try {
            if (element instanceof DataBean) {
                mDataBean = (DataBean) element;
                llHaoHua.setOnClickListener(this);
                llGaoDang.setOnClickListener(this);
                llShuShi.setOnClickListener(this);
                llJingji.setOnClickListener(this);

                ivLabelHoliday.setOnClickListener(this);
                ivLabelTrip.setOnClickListener(this);
                ivLabelLovers.setOnClickListener(this);
                ivLabelFamily.setOnClickListener(this);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Carries the presenter whose search fields the navigation methods copy into the route extras.
     */
    public static class DataBean{

        public DataBean(HotelHomePresenter mHotelHomePresenter){
            this.mHotelHomePresenter = mHotelHomePresenter;
        }
        /**
         * Leaves the presenter null; a later click then throws inside the navigation method, and
         * onClick's catch only prints it.
         */
        public DataBean(){

        }
        public HotelHomePresenter mHotelHomePresenter; // 跳转列表传搜索条件使用
    }

    @Override
    public void onClick(View v) {
        // Each case returns after navigating; ids not listed fall through and do nothing.
        try {
            if (mDataBean != null) {
                switch (v.getId()) {
                    case R.id.ivLabelHoliday:
                        toHotelList("休闲度假");
                        return;
                    case R.id.ivLabelTrip:
                        toHotelList("商务出行");
                        return;
                    case R.id.ivLabelLovers:
                        toHotelList("浪漫情侣");
                        return;
                    case R.id.ivLabelFamily:
                        toHotelList("亲子酒店");
                        return;


                    case R.id.ll_haohua:
                        toHotelListByStar(5);
                        return;
                    case R.id.ll_gaodang:
                        toHotelListByStar(4);
                        return;
                    case R.id.ll_shushi:
                        toHotelListByStar(3);
                        return;
                    case R.id.ll_jingji:
                        toHotelListByStar(2);
                        return;


                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Public and unguarded: callers outside onClick must first bind a DataBean that holds a
     * presenter.
     */
    public void toHotelList(String tagName){
        Postcard postcard = ARouter.getInstance().build("/garbera_hotel/HotelListNewActivity");
        postcard.withString("selectedCityName", mDataBean.mHotelHomePresenter.mSelectedCityName)
                .withString("landmark", this.mDataBean.mHotelHomePresenter.mLandmark)
                .withString("latitude", mDataBean.mHotelHomePresenter.latitude)
                .withString("longitude", mDataBean.mHotelHomePresenter.longitude)
                .withSerializable("selectedStartDate", mDataBean.mHotelHomePresenter.startSelectedDay)
                .withSerializable("selectedEndDate", mDataBean.mHotelHomePresenter.endSelectedDay)
                .withString("selectedAreaCode", mDataBean.mHotelHomePresenter.mSelectedAreaCode)
                .withString("selectedAreaName", mDataBean.mHotelHomePresenter.mSelectedArea)
                .withInt("selectedAreaType", mDataBean.mHotelHomePresenter.mSelectedAreaType)
                .withIntegerArrayList("selectedStars", mDataBean.mHotelHomePresenter.mSelectedStars)
                .withString("selectedStartPrice", mDataBean.mHotelHomePresenter.mSelectedStartPrice)
                .withString("selectedEndPrice", mDataBean.mHotelHomePresenter.mSelectedEndPrice)
                .withString("keyword", mDataBean.mHotelHomePresenter.mKeyword);
        // Landmark coordinates are added only when the latitude string is non-empty; the longitude
        // is sent with it without its own check.
        if (!TextUtils.isEmpty(mDataBean.mHotelHomePresenter.mLandmarkLatitude)) {
            postcard.withString("landmarkLatitude", this.mDataBean.mHotelHomePresenter.mLandmarkLatitude)
                    .withString("landmarkLongitude", this.mDataBean.mHotelHomePresenter.mLandmarkLongitude);
        }

        //选中的标签名称
        if (!TextUtils.isEmpty(tagName)) {
            postcard.withString("tagName", tagName);
        }

        postcard.navigation();
    }

    /**
     * Unlike toHotelList, no landmark, area, price, keyword or tag extras are added, so the list
     * opens with only city, position, dates and stars.
     */
    public void toHotelListByStar(int star){
        Postcard postcard = ARouter.getInstance().build("/garbera_hotel/HotelListNewActivity");
        postcard.withString("selectedCityName", mDataBean.mHotelHomePresenter.mSelectedCityName)
                .withString("latitude", mDataBean.mHotelHomePresenter.latitude)
                .withString("longitude", mDataBean.mHotelHomePresenter.longitude)
                .withSerializable("selectedStartDate", mDataBean.mHotelHomePresenter.startSelectedDay)
                .withSerializable("selectedEndDate", mDataBean.mHotelHomePresenter.endSelectedDay);
        // The star argument maps to a one-element list one lower: 5 sends [4] and 2 sends [1]. A
        // positive value outside 2 to 5 sends an empty list; zero or less sends no selectedStars
        // extra.
        if (star > 0) {
            ArrayList<Integer> selectedStars = new ArrayList<>();
            switch (star) {
                case 2:
                    selectedStars.add(1);
                    break;
                case 3:
                    selectedStars.add(2);
                    break;
                case 4:
                    selectedStars.add(3);
                    break;
                case 5:
                    selectedStars.add(4);
                    break;
            }
            postcard.withIntegerArrayList("selectedStars", selectedStars);
        }

        postcard.navigation();
    }
}
