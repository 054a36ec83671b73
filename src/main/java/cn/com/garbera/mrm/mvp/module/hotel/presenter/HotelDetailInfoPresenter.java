/*
 * Fills the hotel detail info screen from a serialized detail bean passed in the launching Intent.
 * It also toggles the facility tag list between its expanded and collapsed states.
 */
package cn.com.garbera.mrm.mvp.module.hotel.presenter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.mrm.mvp.bean.HotelDetailBean;
import cn.com.garbera.mrm.mvp.module.hotel.adapter.HotelDetailInfoAdapter;
import cn.com.garbera.mrm.mvp.module.hotel.contract.HotelDetailInfoContract;
import cn.com.garbera.mrm.mvp.module.hotel.model.HotelDetailInfoModel;

import com.galnovex.ykly.R;

public class HotelDetailInfoPresenter extends BasePresenter<HotelDetailInfoModel, HotelDetailInfoContract.View> {

    /**
     * Starts collapsed and is flipped only by switchTags.
     */
    private boolean tagsOpen = false;

    @Override
    protected HotelDetailInfoModel setModel() {
        return new HotelDetailInfoModel();
    }

    /**
     * Does nothing when the bean or its hotel detail is missing; otherwise it reads every field
     * from hotel_info with no further null check.
     */
    public void InitData(Intent intent) {
        HotelDetailBean.DataBean data = (HotelDetailBean.DataBean) intent.getSerializableExtra("comeBean");
        if (data != null && data.getHotelDetail() != null) {
            mView.setAddress(data.getHotelDetail().getHotel_info().getHotel_address());
            mView.setIntro(data.getHotelDetail().getHotel_info().getOpening_date(),
                    data.getHotelDetail().getHotel_info().getDecorate_date(),
                    data.getHotelDetail().getHotel_info().getTelephone(),
                    data.getHotelDetail().getHotel_info().getHfax(),
                    data.getHotelDetail().getHotel_info().getHotel_intro());
            mView.setCheckInOutTime(data.getHotelDetail().getHotel_info().getCheck_in_time(),
                    data.getHotelDetail().getHotel_info().getCheck_out_time());
            mView.setTagsRecycleView(data.getHotelDetail().getHotel_info().getFacilities());
        }
    }

    /**
     * Each call flips the state and updates the label, arrow and adapter together so they stay in
     * step. For example, the first call shows the pack-up label with an up arrow and expands the
     * list.
     */
    public void switchTags(TextView textView, ImageView imageView, HotelDetailInfoAdapter adapter) {
        if (!tagsOpen) {
            textView.setText(getContext().getString(R.string.pack_up));
            imageView.setImageResource(R.drawable.hotelinfo_arrow_up);
            adapter.setOpen(true);
            tagsOpen = true;
        } else {
            textView.setText(getContext().getString(R.string.more_facility));
            imageView.setImageResource(R.drawable.hotelinfo_arrow_down);
            adapter.setOpen(false);
            tagsOpen = false;
        }
    }

    @Override
    public boolean httpError(int flag, String msg, int tag) {
        return false;
    }
}
