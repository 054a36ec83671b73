/*
 * Shows one hot-play scenic spot row: title, rounded image, theme labels, star grade, city, price
 * and an optional purchase hint. ButterKnife binds the views in the constructor, and bindData
 * fills them from a ListBean. Tapping the row builds a scenic detail request from the adapter's
 * PageData tag and the spot's code, then opens the detail screen.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.homepage;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHotPlayListBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.ScenicAreaDetailActivity;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.cc.library.R;
import com.galnovex.ykly.view.MoneyView;

public class AdmissionHotItemHolder extends AdmissionHomePageHolder {
    /**
     * These view types are the two layout variants the adapter chooses between by title width.
     */
    public static final int ADMISSION_HOME_PAGE_HOTITEM_HOLDER231 =231;
    public static final int ADMISSION_HOME_PAGE_HOTITEM_HOLDER180 =180;
    public TextView tv_hotlabel;
    public ImageView uriv_hotplayimg;
    public TextView tv_hotname;
    public TextView tv_hotgrade;
    public TextView tv_hotcity;
    public TextView tv_hottip;
    public MoneyView mv_hotmoney;
    public View v_view1;
    public AdmissionHotItemHolder(View itemView) {
        super(itemView);
        // Fills the public view fields by id from itemView; they stay null until this call runs.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(Object data) {
        try {
            // A payload of any other class throws here and is only logged, so a recycled row keeps
            // its previous content.
            AdmissionTicketHotPlayListBean.ListBean bindData = (AdmissionTicketHotPlayListBean.ListBean) data;
            tv_hotname.setText(bindData.getTitle());
            String image = bindData.getImg_url();
            GlideUtils.loadRoundImg(uriv_hotplayimg, image, 10);
            // With no themes, the label text is cleared.
            if (bindData.getTheme().size() > 0) {
                // The first theme is a plain padded span followed by a white two-space gap. Each
                // later theme gets the text_color_ff5e00 foreground and bg_color_ffebe0
                // background, also followed by a white gap.
                SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(" " + bindData.getTheme().get(0).getName() + " ", itemView.getContext());
                builder.append("  ").setBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
                for (int i = 1, len = bindData.getTheme().size(); i < len; i++) {
                    builder.append(" " + bindData.getTheme().get(i).getName() + " ").setForegroundColor(itemView.getContext().getResources().getColor(com.garbera.pay.R.color.text_color_ff5e00))
                            .setBackgroundColor(itemView.getContext().getResources().getColor(com.garbera.pay.R.color.bg_color_ffebe0))
                            .append("  ").setBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
                }
                tv_hotlabel.setText(builder.create());
            } else {
                tv_hotlabel.setText("");
            }

            // The star level is padded with spaces so the background colour reaches past the text
            // on both sides.
            tv_hotgrade.setText(SpannableStringUtils.getBuilder(" " + bindData.getStar_level() + " ", itemView.getContext())
                    .setForegroundColor(itemView.getContext().getResources().getColor(com.garbera.pay.R.color.color_17a95a))
                    .setBackgroundColor(itemView.getContext().getResources().getColor(com.garbera.pay.R.color.color_e7f6ee))
                    .create()
            );

            tv_hotcity.setText(bindData.getCity_name_desc());
            mv_hotmoney.setMoneyText(bindData.getPrice());

            // Visibility is set in both branches because a recycled row may arrive in the other
            // state.
            if(!TextUtils.isEmpty(bindData.getBuy_desc())){
                tv_hottip.setVisibility(View.VISIBLE);
                tv_hottip.setText(bindData.getBuy_desc());
            }else {
                tv_hottip.setVisibility(View.GONE);
            }
            // A new listener replaces the previous one on every bind, so a click always uses this
            // row's scenic code.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The tag is read at click time, so it holds the PageData values current
                        // at the tap. A missing tag makes the field access below throw, and that
                        // is caught and logged.
                        AdmissionHomePageAdapter.PageData tag = (AdmissionHomePageAdapter.PageData)v.getTag(com.galnovex.ykly.R.id.page_data_tag_id);

                        ScenicAreaDetailRequest request = new ScenicAreaDetailRequest();
                        request.setCity_name(tag.mCity);
                        request.setLatitude(tag.tempLat);
                        request.setLongitude(tag.tempLon);
                        request.setScenic_code(bindData.getScenic_code());
                        ScenicAreaDetailActivity.startActivity(itemView.getContext(), request);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
