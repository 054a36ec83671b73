/*
 * Feeds the hotel home-page RecyclerView as one flat list: position 0 is the header box, position
 * 1 the box-type row, then every object in mData, then the recommended-hotel list. getItemViewType
 * picks a holder type from the object's class, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder hands each holder its object. The two fixed rows get fresh beans wrapping
 * the shared HotelHomePresenter. The presenter's dates, coordinates and landmark also go with each
 * recommended-hotel detail navigation.
 */
package cn.com.garbera.mrm.mvp.module.hotel.homepage;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.mrm.mvp.bean.HotelBean;
import cn.com.garbera.mrm.mvp.module.hotel.presenter.HotelHomePresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页列表 adapter
 */
public class HotelHomePageAdapter extends RecyclerView.Adapter<HotelHomePageBaseHolder> {

    /**
     * Shared source of search state; it is wrapped into the two fixed rows' beans and read when a
     * recommended hotel is clicked.
     */
    HotelHomePresenter hotelHomePresenter;
    public HotelHomePageHeaderBoxItem mHotelHomePageHeaderBoxItem;
    /**
     * Counts the fixed header and box-type rows at positions 0 and 1; every index into mData or
     * mRecomHotelList subtracts it.
     */
    public static final int SPECIAL_TYPE_ITEM_NUM = 2; // 特殊类型的item数量
    /**
     * Daily-choice objects, filled from outside; each element's class decides its row type, and
     * any unrecognized class renders as a recommended-hotel row.
     */
    public ArrayList<Object> mData = new ArrayList<>(); // 列表数据
    private List<Object> mRecomHotelList = new ArrayList<>(); //推荐酒店列表
    /**
     * Replaces the recommended section with a title bean followed by the given hotels, so even an
     * empty list yields one title row. Only the list changes here; no notify call is made.
     */
    public void addRecomHotelListAll(List<HotelBean> datas) {
        mRecomHotelList.clear();
        mRecomHotelList.add(new HotelHomePageRecomTitleItem.RecomTitleDataBean());
        mRecomHotelList.addAll(datas);
    }

    public HotelHomePageAdapter(HotelHomePresenter hotelHomePresenter, RecyclerView recyclerView) {
        this.hotelHomePresenter = hotelHomePresenter;
        // The header holder is inflated once here, and onCreateViewHolder returns this same
        // instance whenever view type HotelHomePageHeaderBoxItem.itemTAG is requested.
        mHotelHomePageHeaderBoxItem = new HotelHomePageHeaderBoxItem(LayoutInflater.from(hotelHomePresenter.getContext()).inflate(R.layout.item_hotel_home_headerbox, recyclerView, false));
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HotelHomePageHeaderBoxItem.itemTAG;
        } else if (position == 1) {
            return HotelHomePageBoxTypeItem.itemTAG;
        }
        Object object;
        // Positions past the fixed rows and mData fall into mRecomHotelList. Example: mData size 3
        // and recom size 4 give count 9; positions 2 to 4 read mData 0 to 2, position 5 reads the
        // title bean, and 8 reads recom index 3.
        if (position >= mData.size() + SPECIAL_TYPE_ITEM_NUM) {
            object = mRecomHotelList.get(position - (mData.size() + SPECIAL_TYPE_ITEM_NUM));
        } else {
            object = mData.get(position - SPECIAL_TYPE_ITEM_NUM);
        }
        if (object instanceof HotelHomePageDayChoiceItem.DayChoiceDataBean) {
            return HotelHomePageDayChoiceItem.itemTAG;
        } else if (object instanceof HotelHomePageDayChoiceTitleItem.DayChoiceTitleDataBean) {
            return HotelHomePageDayChoiceTitleItem.itemTAG;
        } else if (object instanceof HotelHomePageRecomTitleItem.RecomTitleDataBean) {
            // The itemTAG values 111, 222, 233, 255, 266 and 288 must stay distinct.
            return HotelHomePageRecomTitleItem.itemTAG;
        } else {
            return HotelHomePageRecomItem.itemTAG;
        }
    }

    @Override
    public HotelHomePageBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HotelHomePageHeaderBoxItem.itemTAG) {
            return mHotelHomePageHeaderBoxItem;
        } else if (viewType == HotelHomePageBoxTypeItem.itemTAG) {
            return new HotelHomePageBoxTypeItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_home_boxtype, parent, false));
        } else if (viewType == HotelHomePageDayChoiceItem.itemTAG) {
            return new HotelHomePageDayChoiceItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_hotel_recom_choice, parent, false));
        } else if (viewType == HotelHomePageDayChoiceTitleItem.itemTAG) {
            return new HotelHomePageDayChoiceTitleItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_home_daychoice_listtitle, parent, false));
        } else if (viewType == HotelHomePageRecomTitleItem.itemTAG) {
            return new HotelHomePageRecomTitleItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_home_recom_listtitle, parent, false));
        } else {
            return new HotelHomePageRecomItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_home_page_hotellist, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(HotelHomePageBaseHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == HotelHomePageHeaderBoxItem.itemTAG) {
            holder.bindData(new HotelHomePageHeaderBoxItem.HeaderBoxDataBean(hotelHomePresenter));
        } else if (type == HotelHomePageBoxTypeItem.itemTAG) {
            holder.bindData(new HotelHomePageBoxTypeItem.DataBean(hotelHomePresenter));
        } else {
            Object object;
            // Same offset arithmetic as getItemViewType; the two must stay in step or a holder
            // receives an object of the wrong class.
            if (position >= mData.size() + SPECIAL_TYPE_ITEM_NUM) {
                //酒店推荐
                object = mRecomHotelList.get(position - (mData.size() + SPECIAL_TYPE_ITEM_NUM));
            } else {
                //每日推荐
                object = mData.get(position - SPECIAL_TYPE_ITEM_NUM);
            }
            holder.bindData(object);
            // 推荐酒店的查看详情
            if (holder instanceof HotelHomePageRecomItem) {
                // A new listener is attached on every bind, replacing the previous one on the
                // recycled view.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Relies on the row's bindData having stored a HotelBean as the item
                        // view's tag; any other tag throws ClassCastException here.
                        HotelBean bean = (HotelBean) v.getTag();
                        // 酒店详情
                        ARouter.getInstance().build("/garbera_hotel/HotelDetailActivity")
                                .withString("hotel_id", bean.getId())
                                .withSerializable("firstDay", hotelHomePresenter.startSelectedDay)
                                .withSerializable("endDay", hotelHomePresenter.endSelectedDay)
                                .withString("longitude", hotelHomePresenter.longitude)
                                .withString("latitude", hotelHomePresenter.latitude)

                                .withString("landmark", hotelHomePresenter.mLandmark)
                                .navigation();
                    }
                });
            }
        }

    }


    @Override
    public int getItemCount() {
        // Two fixed rows plus both lists; once filled, the recommended list starts with its title
        // bean. Example: 3 daily objects and 2 hotels give 3 + 2 + 3 = 8.
        return mData.size() + SPECIAL_TYPE_ITEM_NUM + mRecomHotelList.size();
    }
}
