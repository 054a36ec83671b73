/*
 * Shows the hotel information page: address, opening and renovation dates, phone and fax, an HTML
 * description, check-in and check-out times, and a wrapping grid of facility tags.
 * startHotelDetailInfo launches it with a bean under the "comeBean" extra. initData hands the
 * launching intent to the presenter, and the view-contract setters fill the bound views. The tag
 * grid is expanded or collapsed through the presenter's switchTags, which receives the adapter
 * created in setTagsRecycleView.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.mrm.mvp.bean.HotelDetailBean;
import cn.com.garbera.mrm.mvp.bean.HotelDetailInfoBean;
import cn.com.garbera.mrm.mvp.module.hotel.adapter.HotelDetailInfoAdapter;
import cn.com.garbera.mrm.mvp.module.hotel.contract.HotelDetailInfoContract;
import cn.com.garbera.mrm.mvp.module.hotel.presenter.HotelDetailInfoPresenter;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.WebViewForRice;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店信息
 */
public class HotelDetailInforActivity extends BaseActivity<HotelDetailInfoPresenter> implements HotelDetailInfoContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_start_date)
    TextView tvStartDate;

    @BindView(R.id.tv_decorate_date)
    TextView tvDecorateDate;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_fax_number)
    TextView tvFaxNumber;

    @BindView(R.id.webView)
    WebViewForRice webView;

    @BindView(R.id.tv_checkin_time)
    TextView tvCheckinTime;

    @BindView(R.id.tv_checkout_time)
    TextView tvCheckoutTime;

    @BindView(R.id.rv_tag)
    RecyclerView rvTag;

    @BindView(R.id.hotelinfo_ll_moretag)
    LinearLayout llMoretag;

    @BindView(R.id.iv_tag_arrow)
    ImageView ivTagArrow;

    @BindView(R.id.tv_tag_state)
    TextView tvTagState;

    @BindView(R.id.hotelinfo_ll_moreinfo)
    LinearLayout llMoreinfo;

    @BindView(R.id.iv_info_arrow)
    ImageView ivInfoArrow;

    @BindView(R.id.tv_info_state)
    TextView tvInfoState;

    private HotelDetailInfoAdapter adapter;

    /**
     * Returns the layout resource id rather than inflating the layout here.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_hotel_detail_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("酒店信息");
        // Passes the whole launching intent, including the comeBean extra put there by
        // startHotelDetailInfo.
        getPresenter().InitData(getIntent());
    }

    @Override
    public boolean showNoNetWork(int messageType) {
        return false;
    }

    @Override
    public HotelDetailInfoPresenter obtainPresenter() {
        return new HotelDetailInfoPresenter();
    }

    @Override
    public void setAddress(String address) {
        tvAddress.setText(address);
    }

    @Override
    public void setIntro(String openingTime, String latestRefurbishTime, String phoneNum, String faxNumber, String brief) {
        // Each label is prefixed onto its value, so an empty value still shows its label.
        tvStartDate.setText("开业时间：" + openingTime);
        tvDecorateDate.setText("最新装修时间：" + latestRefurbishTime);
        tvPhone.setText("酒店电话：" + phoneNum);
        tvFaxNumber.setText("酒店传真：" + faxNumber);
        // The brief is rendered as an HTML string in UTF-8 rather than loaded from a URL, with no
        // base URL given.
        webView.loadDataWithBaseURL(null, brief, "text/html", "utf-8", null);
    }

    @Override
    public void setCheckInOutTime(String checkInTime, String checkOutTime) {
        tvCheckinTime.setText(checkInTime);
        tvCheckoutTime.setText(checkOutTime);
    }

    @Override
    public void setTagsRecycleView(List<HotelDetailBean.DataBean.HotelDetailInfoBean.HotelInfoBean.FacilitiesBean> facilitiesBeans) {
        // Rows wrap, so tags fill the width and continue on new lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(HotelDetailInforActivity.this, FlexDirection.ROW, FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);//设置侧轴的排列对齐方式。取值跟上面有些差异：BASELINE 基线对齐;FLEX_START 顶部对齐;FLEX_END 底部对齐;CENTER居中对齐;STRETCH 拉伸对齐（默认值）。
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//定义了项目在主轴上排列方式，取值有：FLEX_START居左(默认);FLEX_END 居右;CENTER居中;SPACE_BETWEEN 两端对齐，项目之间的间隔都相等;SPACE_AROUND每个项目两侧的间隔相等。所以，项目之间的间隔比项目与边框的间隔大一倍;SPACE_EVENLY 每个项目和边庄之间都有相同的间隔；
        rvTag.setLayoutManager(flexboxLayoutManager);
        // Nested scrolling is turned off so the tag list moves with the enclosing page instead of
        // scrolling inside itself.
        rvTag.setNestedScrollingEnabled(false);
        // Only each facility's name is passed to the adapter, in the same order as the beans.
        List<String> facilitiesList = new ArrayList<>();
        for (int i = 0; i < facilitiesBeans.size(); i++) {
            facilitiesList.add(facilitiesBeans.get(i).getName());
        }
        // The adapter is kept in a field because the more-tags click hands it to the presenter.
        // Each call replaces the previous adapter.
        adapter = new HotelDetailInfoAdapter(HotelDetailInforActivity.this, facilitiesList);
        rvTag.setAdapter(adapter);

        // Twelve is the cut-off for the more-tags row: with 12 tags, or none, it is hidden; with
        // 13 it is shown.
        if (facilitiesList.size() <= 12) {
            llMoretag.setVisibility(View.GONE);
        } else {
            llMoretag.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The back arrow, whose id comes from the com.garbera.pay R class, shares this handler with
     * the more-tags row. Any other id falls through without action.
     */
    @OnClick({com.garbera.pay.R.id.iv_title_back, R.id.hotelinfo_ll_moretag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.garbera.pay.R.id.iv_title_back:
                finish();
                break;
            case R.id.hotelinfo_ll_moretag:
                // The presenter gets the state text, the arrow and the adapter to toggle. The
                // adapter field is still null if setTagsRecycleView has not run yet.
                getPresenter().switchTags(tvTagState, ivTagArrow, adapter);
                break;
        }
    }

    /**
     * Does nothing unless the context is an Activity. A null context also fails the instanceof
     * check, so no screen is started.
     */
    public static void startHotelDetailInfo(Context context, HotelDetailInfoBean.DataBean.HotelDetailBean bean) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, HotelDetailInforActivity.class);
            // The bean travels as an Intent extra, so its type must be one that putExtra accepts,
            // such as Serializable or Parcelable.
            intent.putExtra("comeBean", bean);
            ((Activity) context).startActivity(intent);
        }
    }
}
