/*
 * Lists recommended scenic areas on a scenic area detail page and opens the detail page of the
 * tapped one. convert fills each row with a rounded image, a title and a price, toggles the
 * divider line by position, and attaches a click handler. The handler builds a
 * ScenicAreaDetailRequest from the item's scenic code plus the city and home coordinates read from
 * preferences. It then navigates to the scenic area detail route with that request as a
 * serializable extra.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.widget.ImageView;

import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaDetailBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

public class ScenicAreaDetailRecommendAdapter extends BaseQuickAdapter<ScenicAreaDetailBean.RecommendBean, BaseViewHolder> {


    public ScenicAreaDetailRecommendAdapter() {
        // Only the item layout is given, so items must be supplied through BaseQuickAdapter's data
        // methods.
        super(R.layout.layout_item_scenic_area_detail_recommend);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScenicAreaDetailBean.RecommendBean item) {
        // The divider's setGone flag is true only for adapter position 0 and false for every other
        // row, so the first row's line differs from the rest.
        if (holder.getAdapterPosition() == 0) {
            holder.setGone(R.id.v_line, true);
        } else {
            holder.setGone(R.id.v_line, false);
        }
        ImageView ivImg = holder.getView(R.id.iv_img);
        // Image corners are rounded with the radius 10 passed to GlideUtils.
        GlideUtils.loadRoundImg(ivImg, item.getImg_url(), 10);
        holder.setText(com.garbera.pay.R.id.tv_name, item.getTitle());
        MoneyView mvPrice = holder.getView(R.id.mv_price);
        mvPrice.setMoneyText(item.getPrice());

        holder.itemView.setOnClickListener(view -> {
            // The request is built at tap time, so the city and coordinates are the preference
            // values current when the row is tapped, not when it was bound.
            ScenicAreaDetailRequest scenicAreaDetailRequest = new ScenicAreaDetailRequest();
            // 景区id
            scenicAreaDetailRequest.setScenic_code("" + item.getScenic_code());
            // 城市名称
            scenicAreaDetailRequest.setCity_name(PreferenceUtil.getPreString("cityname"));
            //纬度
            scenicAreaDetailRequest.setLatitude(PreferenceUtil.getPreString("home_latitude"));
            //经度
            scenicAreaDetailRequest.setLongitude(PreferenceUtil.getPreString("home_longitude"));

            // The route path and extra key are plain strings, so they have to match what the
            // destination registers and reads.
            ARouter.getInstance().build("/garbera_admission/ScenicAreaDetailActivity")
                    .withSerializable("key_default_request_param", scenicAreaDetailRequest).navigation();
        });
    }

}
