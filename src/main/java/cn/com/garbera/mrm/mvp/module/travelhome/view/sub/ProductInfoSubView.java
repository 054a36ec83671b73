/*
 * Shows the top information block of a product detail page: the title (with a star badge image for
 * some levels), the subtitle, the price, the sales count, a wrapping row of tag chips and the
 * departure-city row. onBindData fills all of these from a ProductTopBean and passes the city
 * count to handlerCitySize, which decides whether the city row is tappable. A tap on rl_city
 * reaches onClick through the generated binding and opens a city dialog that is created once and
 * reused, seeded with the city stored by setCurCityBean. Picking a city closes the dialog and
 * hands the choice to the Listener. onCityClick does not change mCityBean or the start-city label;
 * both change only through setCurCityBean.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.adapter.ProductDetailTagAdapter;
import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.ProductTopBean;
import cn.com.garbera.mrm.mvp.weight.ProductCitySelectDialog;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnovex.ykly.R;

import java.util.ArrayList;

public class ProductInfoSubView extends SubView<ProductTopBean> implements ProductCitySelectDialog.CallBack{

    /**
     * Package-private rather than private so the generated binding in the same package can assign
     * them; they are null before ButterKnife.bind runs in initView and again after unbind.
     */
    RecyclerView rv_tag_list;
    TextView tv_title;
    TextView tvDeputyTitle;
    TextView tv_price;
    TextView tvSales;
    TextView tvStartCity;
    TextView tvMoreCity;
    View rl_city;

    /**
     * Current departure city, set only by setCurCityBean and passed to the dialog together with
     * the full list on each open; null until that setter is called.
     */
    private ProductTopBean.DataBean.CityListBean mCityBean;
    /**
     * Created on the first tap of the city row and then reused for later taps.
     */
    private ProductCitySelectDialog mCityDialog;
    private int mCitySize;

    private ProductDetailTagAdapter mAdapter;
    private Listener mListener;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public ProductInfoSubView(Context context) {
        super(context);
    }

    @Override
    protected void initView(View contentView) {
        // Must run first, because every following line dereferences a view that this call assigns.
        ButterKnife.bind(this, contentView);
        // Row direction with wrapping lets the tag chips flow onto further lines instead of
        // overflowing one line.
        rv_tag_list.setLayoutManager(new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP));
        // The adapter starts with an empty list; onBindData later clears and refills that same
        // list in place.
        mAdapter = new ProductDetailTagAdapter(getContext(), new ArrayList<>());
        rv_tag_list.setAdapter(mAdapter);
    }

    @Override
    protected void onBindData(ProductTopBean data) {
        setTitle(data.getData().getLine_title(), data.getData().getHotel_star());

        // A null or empty subtitle hides the subtitle row.
        if (TextUtils.isEmpty(data.getData().getLine_subtitle())) {
            tvDeputyTitle.setVisibility(View.GONE);
        } else {
            tvDeputyTitle.setText(data.getData().getLine_subtitle());
        }
        tv_price.setText(CommonUtils.getSmallMoney(data.getData().getQuote()));
        // When the sales total is empty the label is not written, so it keeps its earlier text.
        if (!TextUtils.isEmpty(data.getData().getSales_total())) {
            tvSales.setText(String.format(ResUtil.getString(R.string.sales_template),data.getData().getSales_total()));
        }

        // Clearing and refilling the adapter's own list, then notifying, replaces the tags shown
        // by an earlier bind.
        mAdapter.getData().clear();
        mAdapter.getData().addAll(data.getData().getTag());
        mAdapter.notifyDataSetChanged();

        // The city list must be non-null here, since its size is read directly.
        handlerCitySize(data.getData().getCityList().size());
    }

    /**
     * Audit status 4 hides the city count and blocks taps whatever the size. Otherwise, more than
     * one city shows the count and enables taps: with size 3 the label reads "3" plus the fixed
     * suffix. A size of 0 or 1 hides the label and disables the row. The audit status is read from
     * getData(), the bean held by the SubView base.
     */
    private void handlerCitySize(int size){
        mCitySize = size;
        if (getData().getData().getAudit_status() == 4) {
            tvMoreCity.setVisibility(View.GONE);
            rl_city.setClickable(false);
        } else {
            tvMoreCity.setVisibility(View.VISIBLE);
            if (size > 1) {
                tvMoreCity.setVisibility(View.VISIBLE);
                tvMoreCity.setText(size + "个可选城市");
                rl_city.setClickable(true);
            } else {
                tvMoreCity.setVisibility(View.GONE);
                rl_city.setClickable(false);
            }
        }
    }

    /**
     * Wired to rl_city by the generated binding; no other id is handled.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_city:
                openCityDialog();
                break;
        }
    }

    private void openCityDialog(){
        // Nothing opens before data is bound, or when the context is not an Activity, which the
        // dialog constructor needs.
        if (getData() == null) return;
        if (!(getContext() instanceof Activity)) return;

        // This view registers itself as the dialog's callback only once, at creation.
        if (mCityDialog == null) {
            mCityDialog = new ProductCitySelectDialog((Activity) getContext());
            mCityDialog.setCallBackListener(this);
        }
        // The list and current city are pushed again on every open, so the dialog shows the most
        // recently bound data.
        mCityDialog.setCityList(getData().getData().getCityList(), mCityBean);
        mCityDialog.show();
    }


    /**
     * Both cityBean and its city id must be non-null. A city id of "-1" is stored as the current
     * city but leaves the start-city label unchanged.
     */
    public void setCurCityBean(ProductTopBean.DataBean.CityListBean cityBean) {
        mCityBean = cityBean;
        if (!mCityBean.getCity_id().equals("-1")) {
            tvStartCity.setText(mCityBean.getCity_name() + "出发");
        }
    }

    @Override
    public void onCityClick(ProductTopBean.DataBean.CityListBean cityBean) {
        // mCityDialog is non-null here, because the callback is registered only when the dialog is
        // created. The dialog is closed before the listener is told.
        mCityDialog.dismiss();
        if (mListener != null) mListener.onCityChangeListener(cityBean);
    }


    /**
     * Levels 4 and 5 get a rendered badge after the title. Levels up to 3 and from 6 up show the
     * plain title.
     */
    private void setTitle(String title, int productStar){
        // Only levels 4 and 5 reach the badge branch below.
        if (productStar <= 3 || productStar >= 6) {
            tv_title.setText(title);
        } else if (productStar < 6) {
            // The two trailing spaces matter. The first separates the title from the badge, and
            // the last is covered by the image span. For example, "ABC" becomes "ABC  " of length
            // 5, and the span covers index 4 to 5.
            String spaceStr = title + "  ";
            if (TextUtils.isEmpty(spaceStr)) {
                spaceStr = "";
            }

            // View.inflate with a non-null root attaches the layout to that root and returns the
            // root, so view below is this detached LinearLayout.
            LinearLayout linearLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams vgp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(vgp);
            View view = View.inflate(getContext(), R.layout.view_hotel_stars, linearLayout);

            TextView hotelTypeTv = view.findViewById(R.id.tv_hotel_type);
            // Level 4 gets one type label and level 5 gets the other.
            if (productStar == 4) {
                hotelTypeTv.setText("高档型");
            } else {
                hotelTypeTv.setText("豪华型");
            }

            LinearLayout llStars = view.findViewById(R.id.ll_hotel_stars);
            LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) llStars.getLayoutParams();
            // Margins here and on each star are raw pixels, not dp.
            llParams.leftMargin = 2;
            llStars.setLayoutParams(llParams);
            llStars.removeAllViews();

            // One star image per level, so 4 or 5 stars are added after any children are cleared.
            for (int i = 0; i < productStar; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageDrawable(ResUtil.getDrawable(R.mipmap.hotel_list_star));
                LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                childParams.leftMargin = 2;
                childParams.bottomMargin = 6;
                imageView.setLayoutParams(childParams);
                llStars.addView(imageView);
            }

            // render the star view into a bitmap so it can be appended to the title as an image span
            view.setDrawingCacheEnabled(true);
            // The view is never attached, so it is measured with UNSPECIFIED specs to take its
            // natural size. It is then laid out at that size before its drawing cache is read.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            // The cache bitmap is copied before destroyDrawingCache releases it, so the span keeps
            // a valid image.
            Bitmap bm = Bitmap.createBitmap(view.getDrawingCache());
            view.destroyDrawingCache();

            ImageSpan imageSpan = new ImageSpan(getContext(), bm);
            SpannableStringBuilder spannableString = new SpannableStringBuilder(spaceStr);
            // SPAN_INCLUSIVE_EXCLUSIVE over the last character shows the bitmap in place of the
            // final space.
            spannableString.setSpan(imageSpan, spaceStr.length() - 1, spaceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tv_title.setText(spannableString);
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by the SubView base and passed to initView.
        return R.layout.subview_product_detail_info;
    }

    public interface Listener {

        void onCityChangeListener(ProductTopBean.DataBean.CityListBean bean);

    }
}
