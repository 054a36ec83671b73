/*
 * A popup that lets the user pick a product spec and a quantity before adding it to the cart.
 * initPopup inflates the layout and wires the spec list, the quantity buttons and the add button,
 * then shows the window below the anchor view. The click handlers share selectedPosition,
 * productNum, clickedNum and clicked. The dismiss listener reads these and reports through
 * PopWindowLisenter, which has to be set with setOndissmingListener for any callback to fire.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.adapter.AgriculturalProductsHomePageProductScalesAdapter;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnovex.bean.AgriculturalProductPriceInfoBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.GridSpaceItemDecoration;
import com.galnovex.ykly.view.MyPopupWindow;

import java.util.List;

public class AgriculturalProductsHomepagePopWindow {
    private Context mContext;
    private MyPopupWindow mPopupWindow;
    private List<AgriculturalProductPriceInfoBean.DataEntity> mInfo;
    private int maxNum;
    /**
     * The quantity shown in mTv_num; it starts at 1 and goes back to 1 whenever another spec is
     * chosen.
     */
    private int productNum = 1;
    private PopWindowLisenter mLisenter;
    /**
     * -1 means no spec is chosen yet: the plus button then checks no limits, and the add button is
     * refused.
     */
    private int selectedPosition = -1;
    /**
     * Counts every tap on the add button, refused ones included, and is passed to ondismissing.
     */
    private int clickedNum = 0;
    /**
     * Set by the add button and cleared by the close button; the dismiss listener only reports
     * when it is true.
     */
    private boolean clicked = false;
    private String pName = "";
    private String pic = "";
    private ImageView mImageView;
    private TextView mTv_num;
    private TextView mTv_product_price;
    private TextView mTv_addtocar;
    private TextView mTv_product_name;


    public AgriculturalProductsHomepagePopWindow(Context mContext, List<AgriculturalProductPriceInfoBean.DataEntity> mInfo, String pName, String pic) {
        this.mContext = mContext;
        this.mInfo = mInfo;
        this.pName = pName;
        this.pic = pic;
    }

    /**
     * Builds and shows the window only on the first call; later calls return the cached window
     * without showing it again.
     */
    public PopupWindow initPopup(View v) {
        if (null == mPopupWindow) {
            RecyclerView mRv;
            View mPopView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_agriculturalproducts_homepage, null);
            mPopupWindow = new MyPopupWindow(mPopView, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            mPopupWindow.setOutsideTouchable(true);
            // 获取焦点
            mPopupWindow.setFocusable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mImageView = mPopView.findViewById(R.id.item_iv_agricultural_homepage);
            Glide.with(mContext)
                    .load(pic)
                    .placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                    .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                    .into(mImageView);
            ImageView iv_close = mPopView.findViewById(R.id.item_iv_agricultural_close);
            ImageView iv_cut = mPopView.findViewById(R.id.iv_cut);
            ImageView iv_plus = mPopView.findViewById(R.id.iv_plus);
            mTv_product_name = mPopView.findViewById(R.id.item_tv_agricultural_homepage);
            mTv_num = mPopView.findViewById(R.id.tv_num);
            mTv_product_price = mPopView.findViewById(R.id.item_tv_agricultural_homepage_price);
            TextView mTv_store = mPopView.findViewById(R.id.item_tv_agricultural_homepage_store);
            mTv_addtocar = mPopView.findViewById(R.id.tv_addtocar);
            mRv = mPopView.findViewById(R.id.item_rv_agricultural_homepage);
            mRv.setNestedScrollingEnabled(false);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            mRv.addItemDecoration(new GridSpaceItemDecoration(3, (int) mContext.getResources().getDimension(com.garbera.pay.R.dimen.px28), false));
            mRv.setLayoutManager(flexboxLayoutManager);
            AgriculturalProductsHomePageProductScalesAdapter mAdapter = new AgriculturalProductsHomePageProductScalesAdapter(mContext, mInfo);
            mRv.setAdapter(mAdapter);
            mTv_product_name.setText(pName);

            // The stock is summed over every spec for display; the plus button checks against the
            // chosen spec's stock.
            int storeNum = 0;
            if (mInfo != null && mInfo.size() > 0) {
                for (int i = 0; i < mInfo.size(); i++) {
                    storeNum = storeNum + mInfo.get(i).getStockNums();
                }
            }
            mTv_store.setText("剩余" + String.valueOf(storeNum) + "件");
            // Until a spec is tapped, the first spec's price is shown.
            String price = "销售价：¥" + CommonUtils.getFarmPriceValue(mInfo.get(0).getOutPrice() + "");                                         //销售价
            SpannableString msp = new SpannableString(price);
            // Colours from index 4, just past the four-character "销售价：" prefix, so only "¥" and
            // the amount take the money colour.
            msp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(com.garbera.pay.R.color.root_money_color)), 4, msp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTv_product_price.setVisibility(View.VISIBLE);
            mTv_product_price.setText(msp);

            mAdapter.setOnClickItemListener(new AgriculturalProductsHomePageProductScalesAdapter.OnClickItemListener() {
                @Override
                public void onClickItem(int position) {
                    // Tapping a spec highlights it, resets the quantity to 1 and shows that spec's
                    // price.
                    selectedPosition = position;
                    mAdapter.updateRecycler(selectedPosition);
                    productNum = 1;
                    mTv_num.setText(String.valueOf(productNum));
                    String price = "销售价：¥" + CommonUtils.getFarmPriceValue(mInfo.get(selectedPosition).getOutPrice() + "");                                         //销售价
                    SpannableString msp = new SpannableString(price);
                    msp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(com.garbera.pay.R.color.root_money_color)), 4, msp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    mTv_product_price.setVisibility(View.VISIBLE);
                    mTv_product_price.setText(msp);
                }
            });

            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        clicked = false;
                        mPopupWindow.dismiss();
                    }
                }
            });


            iv_cut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The quantity never goes below 1; at 1 the button shows its disabled icon and
                    // a toast instead.
                    if (productNum == 1) {
                        iv_cut.setImageResource(R.drawable.substract);
                        ToastUtils.ToastCenter("不能在减少了哦");
                        return;
                    }
                    productNum--;
                    mTv_num.setText(String.valueOf(productNum));
                    iv_cut.setImageResource(R.drawable.can_substract);
                }
            });


            iv_plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The limits apply only once a spec is chosen. With isLimitBuy 2 and a limit
                    // of 3, a tap at quantity 3 is refused. With a stock of 2, a tap at quantity 2
                    // is refused.
                    if (selectedPosition != -1) {
                        if (mInfo.get(selectedPosition).getIsLimitBuy() == 2) {
                            if (productNum >= mInfo.get(selectedPosition).getLimitBuyNums()) {
                                ToastUtils.ToastCenter("超过购买数量了哦");
                                return;
                            }
                        }
                        if (productNum >= mInfo.get(selectedPosition).getStockNums()) {
                            ToastUtils.ToastCenter("库存不足哦");
                            return;
                        }
                    }
                    productNum++;
                    mTv_num.setText(String.valueOf(productNum));
                    iv_plus.setImageResource(R.drawable.can_plus);
                }
            });

            // Below API N the popup drops down from the anchor. From N on it is placed at the
            // anchor's screen bottom: an anchor top of 300 with a height of 120 gives y = 420.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mPopupWindow.showAsDropDown(v, 0, 0);
            } else {
                int[] a = new int[2];
                v.getLocationOnScreen(a);
                mPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, a[1] + v.getHeight());
            }


            mTv_addtocar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count and flag are updated before the spec check, so a refused tap still
                    // counts.
                    clickedNum++;
                    clicked = true;
                    if (selectedPosition == -1) {
                        ToastUtils.ToastCenter("请选择规格");
                        return;
                    }
                    // Dismissing here fires the dismiss listener with clicked set to true, which
                    // leads to addToCart.
                    mPopupWindow.dismiss();
                }
            });

            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                    // After a refused add tap, clicked stays true, so a later dismissal by outside
                    // touch or back also reports. That dismissal calls addToCart if a spec has
                    // been chosen in the meantime.
                    if (clicked) {
                        if (mLisenter != null) {
                            mLisenter.ondismissing(clickedNum);
                            if (selectedPosition != -1) {
                                // The quantity is sent as the text of mTv_num, and the price as a
                                // string built from getOutPrice.
                                mLisenter.addToCart(mInfo.get(selectedPosition).getLocalProductId(), mInfo.get(selectedPosition).getId(),
                                        mTv_num.getText().toString(), mInfo.get(selectedPosition).getOutPrice() + "",
                                        mInfo.get(selectedPosition).getSizeName());
                            }
                        }
                    }
                }
            });
        }

        return mPopupWindow;
    }

    public void setOndissmingListener(PopWindowLisenter mParentLisenter) {
        this.mLisenter = mParentLisenter;
    }

    /**
     * Callbacks given when the popup closes after an add tap: the tap count first, then the chosen
     * spec's ids, quantity, price and size name.
     */
    public interface PopWindowLisenter {
        public void ondismissing(int clickedNum);

        public void addToCart(long localId, long  Id, String num, String out_price,String sizeName);
    }
}
