/*
 * Helpers for product detail pages. They set a collect button's label and top icon, and reduce a
 * start city name before building a "like" request URL. They fill an airport notice text with a
 * fallback, and pick between a banner and a single image for the product pictures.
 */
package com.galnovex.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.image.GlideImageLoader;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.view.EmptyNoHeightTextView;
import com.youth.banner.Banner;

import java.util.List;

public abstract class BaseProductDetail extends BaseXnActivity {

    protected void getProductOutLine(TextView textView, RecyclerView reView, Context context, String lableId, String sales) {
    }

    protected void collectTextShow(int resId, String text, TextView collectTv) {
        collectTv.setText(text);
        // setCompoundDrawables draws nothing without bounds, so bounds are set to the drawable's
        // minimum size first.
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        collectTv.setCompoundDrawables(null, drawable, null, null);
    }

    private void toActivity(Context context, Class cls, String productId) {
        // Opens the given page with the product ID as the PRODUCT_ID extra.
        Intent intent = new Intent(context, cls);
        intent.putExtra(Constant.PRODUCT_ID, productId);
        startActivity(intent);
    }

    public void getLike(final Context context, final LinearLayout LinearLayoutIsRec, String productId, String startCityNames, int systemId, int bigCategoryId) {
        String startCityName = startCityNames;
        // startCityNames must not be null; a list with commas is replaced by the saved "cityname"
        // preference.
        if (startCityName.contains(",")) {
            startCityName = PreferenceUtil.getPreString("cityname");
        }
        if (startCityName.contains("市")) {
            // Drops the last character whenever "市" appears anywhere, e.g. "杭州市" becomes "杭州".
            startCityName = startCityName.substring(0, startCityName.length() - 1);
        }

        // Query carries productId, start_city_name, sid and big_category_id, appended as given.
        StringBuffer stringBuffer = new StringBuffer(HttpMode.PRODUCT_DETAIL_LIKE + "?productId=" + productId + "&start_city_name=" + startCityName
                + "&sid=" + systemId + "&big_category_id=" + bigCategoryId);
    }

    public void setNoticeView(EmptyNoHeightTextView maxTView, EmptyNoHeightTextView airTicketTv, String airport) {
        // Does nothing unless both views exist; only airTicketTv is written.
        if (null != maxTView && null != airTicketTv) {
            if (TextUtils.isEmpty(airport)) {
                airTicketTv.setText(getResources().getString(R.string.no_related_content));
            } else {
                airTicketTv.setText(airport);
            }
        }
    }

    public void initPv(List<String> imagList, List<String> realEntity, Banner mBanner, ImageView product_detail_iv) {
        // realEntity is emptied first so repeated calls don't pile up images.
        realEntity.clear();
        // More than five images: only the first five go to the banner, e.g. 8 images give 5
        // slides.
        if (imagList.size() > 5) {
            for (int i = 0; i < 5; i++) {
                realEntity.add(imagList.get(i));
            }
            mBanner.setImages(realEntity).setImageLoader(new GlideImageLoader()).start();
        } else if (imagList.size() == 1) {
            product_detail_iv.setVisibility(View.VISIBLE);
            Glide.with(MyApp.getContext()).load(imagList.get(0))
                    .placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                    .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                    .into(product_detail_iv);
        } else {
            // Covers 0 and 2 to 5 images; an empty list starts the banner with no images.
            for (int i = 0; i < imagList.size(); i++) {
                realEntity.add(imagList.get(i));
            }
            mBanner.setImages(realEntity).setImageLoader(new GlideImageLoader()).start();
        }
    }

}
