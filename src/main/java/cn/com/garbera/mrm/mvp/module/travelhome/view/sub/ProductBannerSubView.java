/*
 * Shows a product's image carousel with an "n/total" counter, a product-number tag, and a tag that
 * joins the article type with the departure city. onBindData builds full image URLs and fills the
 * Banner, and page changes update the counter. The city can arrive before or after the product
 * data. setCurCityBean shows it at once if data is already bound; otherwise the stored city is
 * shown when onBindData runs.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.image.GlideImageLoader;
import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.ProductTopBean;

import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.StringUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;

public class ProductBannerSubView extends SubView<ProductTopBean> implements ViewPager.OnPageChangeListener {
    Banner mBanner;
    TextView mTvTagLeft;
    TextView mTvTagRight;
    TextView mTvImgNum;

    /**
     * Reused across binds and cleared before each refill, so the counter's total always matches
     * the current images.
     */
    private ArrayList<String> mImgList = new ArrayList<>();

    private ProductTopBean.DataBean.CityListBean mCityBean;

    public ProductBannerSubView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subview_product_detail_banner;
    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
        mBanner.setOnPageChangeListener(this);
        mBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
    }

    @Override
    protected void onBindData(ProductTopBean obj) {
        // With a null or empty image list the method returns early, so the banner, counter and
        // both tags keep whatever an earlier bind set.
        if (obj.getData().getImg() == null || obj.getData().getImg().size() == 0) {
            return;
        }

        mImgList.clear();
        for (String ob : obj.getData().getImg()) {
            // Each relative image path is prefixed with the product's base_url to form the URL
            // handed to the Glide loader.
            mImgList.add(obj.getData().getBase_url() + ob);
        }
        mBanner.setImages(mImgList)
                .setImageLoader(new GlideImageLoader())
                .isAutoPlay(false)
                .start();

        // Auto-play is off and the banner opens on its first page, so the counter starts at
        // "1/total".
        mTvImgNum.setText("1/" + mImgList.size());
        mTvTagRight.setText("产品编号：" + obj.getData().getLine_no());

        if(mCityBean != null){
            String articleType = StringUtil.getArticleTypeName(obj.getData().getArticleType());
            showCityInfo(mCityBean.getCity_name(), articleType);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so with five images, page 0 shows "1/5" and page 4 shows "5/5".
        mTvImgNum.setText((position + 1) + "/" + mImgList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Stores the city for later binds; it redraws the left tag only when product data is already
     * bound, otherwise onBindData shows it later.
     */
    public void setCurCityBean(ProductTopBean.DataBean.CityListBean cityBean) {
        mCityBean = cityBean;
        ProductTopBean productTopBean = getData();
        if (productTopBean == null) {
            return;
        }
        String articleType = StringUtil.getArticleTypeName(getData().getData().getArticleType());
        showCityInfo(mCityBean.getCity_name(), articleType);
    }

    private void showCityInfo(String cityName, String articleType) {
        mTvTagLeft.setText(articleType + "·" + cityName + "出发");
    }
}
