/*
 * Shows up to four links on a product page: booking notes, shopping plan, recommended activities
 * and visa. Each is visible only when the bound ProductContentBean.DataBean has content for it. A
 * tap reaches onBookInfoListener through the binding class and opens the matching screen, with
 * that section passed as an Intent extra. A visa tap chooses between an in-app screen and an
 * external attachment URL. onBookInfoListener reads getData(), so it relies on a bind having
 * already happened.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.ProductContentBean;
import cn.com.garbera.mrm.mvp.module.travelhome.view.BookingNoticeActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.RecommendedActivitiesActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.ShoppingPlanActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.VisaInformationActivity;

import com.galnovex.ykly.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductBookInfoSubView extends SubView<ProductContentBean.DataBean> {

    RelativeLayout rlDestine;
    RelativeLayout rlShpping;
    RelativeLayout rlRecommend;
    RelativeLayout rlVisa;

    public ProductBookInfoSubView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subview_product_detail_book_info;
    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void onBindData(ProductContentBean.DataBean obj) {
        // Booking notes show when any one of the reminder, reservation or safety texts is
        // non-empty; a null reservation hides the row.
        if (obj.getReservation() != null) {
            if (!TextUtils.isEmpty(obj.getReservation().getReminder())
                    || !TextUtils.isEmpty(obj.getReservation().getReservation())
                    || !TextUtils.isEmpty(obj.getReservation().getSafety())) {
                rlDestine.setVisibility(View.VISIBLE);
            } else {
                rlDestine.setVisibility(View.GONE);
            }
        } else {
            rlDestine.setVisibility(View.GONE);
        }

        // The three list-backed rows show only for a non-null list with at least one entry.
        if (obj.getShopping() != null && obj.getShopping().size() > 0) {
            rlShpping.setVisibility(View.VISIBLE);
        } else {
            rlShpping.setVisibility(View.GONE);
        }
        if (obj.getOwn_shopping() != null && obj.getOwn_shopping().size() > 0) {
            rlRecommend.setVisibility(View.VISIBLE);
        } else {
            rlRecommend.setVisibility(View.GONE);
        }

        if (obj.getVisa() != null && obj.getVisa().size() > 0) {
            rlVisa.setVisibility(View.VISIBLE);
        } else {
            rlVisa.setVisibility(View.GONE);
        }

    }


    /**
     * One Intent is built and its target is set by the clicked row's id; any other id starts
     * nothing.
     */
    public void onBookInfoListener(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.rl_product_detail_destine:  //预定须知
                intent.setClass(getContext(), BookingNoticeActivity.class);
                intent.putExtra("booking_notice_data", getData().getReservation());
                getContext().startActivity(intent);
                break;
            case R.id.rl_product_detail_recommend: //推荐活动
                intent.setClass(getContext(), RecommendedActivitiesActivity.class);
                // The lists are cast to Serializable so they can go through putExtra; the
                // reservation object is passed as it is.
                intent.putExtra(Constant.RECOMMEND_ACTIVITY_DATA, (Serializable) getData().getOwn_shopping());
                getContext().startActivity(intent);
                break;
            case R.id.rl_product_detail_shopping: //购物行程
                intent.setClass(getContext(), ShoppingPlanActivity.class);
                intent.putExtra(Constant.SHOPPING_ACTIVITY_DATA, (Serializable) getData().getShopping());
                getContext().startActivity(intent);
                break;
            case R.id.rl_product_detail_visa: //签证资料
                //有type=1的签证信息则在应用内显示，否则打开type=0签证信息的附件地址
                intent.setClass(getContext(), VisaInformationActivity.class);

                // Collects every type "1" entry and keeps the index of the last type "0" entry;
                // other types are ignored. Example: types [0, 1, 0, 1] give a list of two entries
                // and type0Index 2.
                List<ProductContentBean.DataBean.VisaInfo> data = new ArrayList<>(); //type=1的新签证信息
                boolean hasType1 = false;
                int type0Index = -1;
                for (int i = 0; i < getData().getVisa().size(); i++) {
                    if ("1".equals(getData().getVisa().get(i).getType())) {
                        data.add(getData().getVisa().get(i));
                        hasType1 = true;
                    } else if("0".equals(getData().getVisa().get(i).getType())){
                        type0Index = i;
                    }

                }
                // Any type "1" entry wins, and the in-app screen opens with only those entries.
                if (hasType1) {
                    intent.setClass(getContext(), VisaInformationActivity.class);
                    intent.putExtra(Constant.VISA_INFORMATION_DATA, (Serializable) data);
                    getContext().startActivity(intent);
                } else {
                    if(type0Index  != -1) {
                        // Clearing the component set earlier turns the intent into an implicit
                        // ACTION_VIEW, so the system picks an app to open the attachment URL. With
                        // neither type present, nothing opens.
                        intent.setComponent(null);
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(getData().getVisa().get(type0Index).getAttachment_url()));
                        getContext().startActivity(intent);
                    }
                }
                break;
        }
    }
}
