/*
 * Builds a full-screen product specification sheet where the user picks a price entry, adjusts a
 * quantity and confirms either add-to-cart or buy-now. The constructor takes the first picture,
 * the price list and the product name from the detail data. initPopup then inflates and wires
 * every view, shows the sheet and returns it. Shared fields carry state between the click
 * handlers: selectedPosition for the picked entry, productNum for the count and totalNum for the
 * remaining stock of the entry shown. Confirmation and dismissal are reported through a
 * PopWindowLisenter set with setOndissmingListener, which the handlers read at click time.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.adapter.FarmProductTypeAdapter;
import cn.com.garbera.mrm.mvp.bean.AgriculturalProductDetailInfoBean;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.GridSpaceItemDecoration;
import com.galnovex.ykly.view.MyPopupWindow;

import java.util.List;

public class FarmProductTypePop {
    private Context mContext;
    private MyPopupWindow mPopupWindow;
    private ImageView mImageView;
    private TextView mTv_product_name;
    private TextView mTv_num;
    private TextView mTv_product_price;
    private TextView mTv_addtocar;
    private String picUrl;
    private String pName;
    private int productNum = 1;
    /**
     * -1 means no specification chosen: the plus button then skips its limit and stock checks, and
     * confirming is refused while the value stays -1.
     */
    private int selectedPosition = -1;
    private PopWindowLisenter mLisenter;
    /**
     * Set by the confirm button and cleared by the close button; the dismiss listener reports to
     * mLisenter only while it is true.
     */
    private boolean clicked = false;
    private int btnType = 1;   // 1是加入购物车，2是立即购买
    private List<AgriculturalProductDetailInfoBean.DataEntity.ProductPricesEntity> priceList;
    private int maxNum;
    /**
     * Remaining stock (stockNums minus orderBuyNums) of the entry the sheet currently shows, read
     * by the plus and confirm checks.
     */
    private int totalNum;

    /**
     * A null data leaves picUrl, priceList and pName null, and only the first picture of the list
     * is kept.
     */
    public FarmProductTypePop(Context context, AgriculturalProductDetailInfoBean.DataEntity data,int btnType) {
        this.mContext = context;
        this.btnType = btnType;
        if (data != null) {
            if (data.getPicList() != null && data.getPicList().size() > 0) {
                picUrl = data.getPicList().get(0);
            }
            priceList = data.getProductPrices();
            if (data.getProduct() != null) {
                pName = data.getProduct().getName();
            }
        }
    }


    /**
     * selectPosition and productNum are stored on every call, but the views are built and the
     * sheet is shown only on the first call; later calls return the existing window and leave its
     * views as they were.
     */
    public PopupWindow initPopup(View view,int selectPosition,int productNum) {
       selectedPosition = selectPosition;
        this.productNum = productNum;
        if (mPopupWindow == null) {
            View bottomsheet_dialog_view = LayoutInflater.from(mContext).inflate(R.layout.item_pop_agriculturalproducts_homepage, null);
            mPopupWindow = new MyPopupWindow(bottomsheet_dialog_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            mImageView = bottomsheet_dialog_view.findViewById(R.id.item_iv_agricultural_homepage);
            if (!TextUtils.isEmpty(picUrl)) {
                Glide.with(mContext).load(picUrl).placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default).error(com.garbera.pay.R.drawable.root_logo_placeholder_default).into(mImageView);
            }

            ImageView closeImageView = bottomsheet_dialog_view.findViewById(R.id.item_iv_agricultural_close);
            ImageView iv_cut = bottomsheet_dialog_view.findViewById(R.id.iv_cut);
            ImageView iv_plus = bottomsheet_dialog_view.findViewById(R.id.iv_plus);
            mTv_product_name = bottomsheet_dialog_view.findViewById(R.id.item_tv_agricultural_homepage);
            mTv_num = bottomsheet_dialog_view.findViewById(R.id.tv_num);
            mTv_num.setText(String.valueOf(productNum));
            mTv_product_price = bottomsheet_dialog_view.findViewById(R.id.item_tv_agricultural_homepage_price);
            TextView mTv_product_store = bottomsheet_dialog_view.findViewById(R.id.item_tv_agricultural_homepage_store);
            mTv_addtocar = bottomsheet_dialog_view.findViewById(R.id.tv_addtocar);

            if (btnType == 1){
                mTv_addtocar.setText("加入购物车");
            }else if (btnType == 2){
                mTv_addtocar.setText("立即购买");
            }

            RecyclerView recycler_type = bottomsheet_dialog_view.findViewById(R.id.item_rv_agricultural_homepage);
            recycler_type.setNestedScrollingEnabled(false);
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP);
            recycler_type.setLayoutManager(manager);
            int spacing = (int) mContext.getResources().getDimension(com.garbera.pay.R.dimen.px28);
            recycler_type.addItemDecoration(new GridSpaceItemDecoration(3, spacing, false));
            FarmProductTypeAdapter adapter = new FarmProductTypeAdapter(mContext, priceList);
            // Marks the preselected entry before the adapter is attached.
            adapter.updateRecycler(selectPosition);
            recycler_type.setAdapter(adapter);

            mTv_product_name.setText(pName);

            totalNum = 0;
            int initIndex = 0;
            if (priceList != null && priceList.size() > 0) {
                // Remaining stock is stockNums minus orderBuyNums of the preselected entry, or of
                // the first entry when none is preselected. For example, 50 - 12 = 38 is shown as "剩余38件".
                initIndex = (selectPosition >= 0 && selectPosition < priceList.size()) ? selectPosition : 0;
                totalNum = priceList.get(initIndex).getStockNums() - priceList.get(initIndex).getOrderBuyNums();
            }
            mTv_product_store.setText("剩余" + String.valueOf(totalNum) + "件");

            // This overrides the count written above: it shows 0 when out of stock, otherwise
            // the passed productNum.
            if (totalNum == 0) {
                mTv_num.setText(String.valueOf(0));
            } else {
                mTv_num.setText(String.valueOf(productNum));
            }

            // The colored span starts at index 4, just past the four characters of "销售价：", so "¥"
            // and the value take root_money_color.
            String priceStr = "销售价："+"¥" + CommonUtils.getFarmPriceValue(priceList.get(initIndex).getOutPrice());
            SpannableString spannableString = new SpannableString(priceStr);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(com.garbera.pay.R.color.root_money_color)), 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mTv_product_price.setVisibility(View.VISIBLE);
            mTv_product_price.setText(spannableString);


            adapter.setOnClickItemListener(new FarmProductTypeAdapter.OnClickItemListener() {
                @Override
                public void onClickItem(int position) {
                    selectedPosition = position;
                    adapter.updateRecycler(selectedPosition);

                    // Choosing a spec resets the count to 1, and an out-of-stock entry shows 0 and
                    // makes the plus button unclickable.
                    FarmProductTypePop.this.productNum = 1;
                    int tempTotal = priceList.get(position).getStockNums() - priceList.get(position).getOrderBuyNums();
                    if (tempTotal != 0) {
                        mTv_num.setText(String.valueOf(FarmProductTypePop.this.productNum));
                        iv_plus.setClickable(true);
                    }else {
                        mTv_num.setText(String.valueOf(tempTotal));
                        iv_plus.setImageResource(R.drawable.substract);
                        iv_plus.setClickable(false);
                    }

                    String priceStr = "销售价："+"¥" + CommonUtils.getFarmPriceValue(priceList.get(selectedPosition).getOutPrice());
                    SpannableString spannableString = new SpannableString(priceStr);
                    spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(com.garbera.pay.R.color.root_money_color)), 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    mTv_product_price.setVisibility(View.VISIBLE);
                    mTv_product_price.setText(spannableString);

                    // Updating the shared totalNum here is what the confirm button's zero-stock
                    // check reads later.
                    totalNum = priceList.get(selectedPosition).getStockNums() - priceList.get(selectedPosition).getOrderBuyNums();
                    mTv_product_store.setText("剩余" + String.valueOf(totalNum) + "件");

                }
            });

            closeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        // Clearing clicked before dismissing keeps the dismiss listener from
                        // reporting this close.
                        clicked = false;
                        mPopupWindow.dismiss();
                    }
                }
            });

            iv_cut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This button never takes the count below 1; at 1 only the icon and a toast
                    // change.
                    if (FarmProductTypePop.this.productNum == 1) {
                        iv_cut.setImageResource(R.drawable.substract);
                        ToastUtils.ToastCenter("不能在减少了哦");
                    } else {
                        FarmProductTypePop.this.productNum--;
                        mTv_num.setText(String.valueOf(FarmProductTypePop.this.productNum));
                        iv_cut.setImageResource(R.drawable.can_substract);
                    }
                }
            });
            // The plus check compares against totalNum, which follows the selected spec.
            iv_plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectedPosition != -1) {
                        // 限购时检查购买数量
                        if (priceList.get(selectedPosition).getIsLimitBuy() == 2){
                            if (FarmProductTypePop.this.productNum>=priceList.get(selectedPosition).getLimitBuyNums()){
                                ToastUtils.ToastCenter("超过购买数量了哦");
                                return;
                            }
                        }


                        // With totalNum 38 the count stops at 38. This check runs after the limit
                        // check, so the limit message is shown when both apply.
                        if (FarmProductTypePop.this.productNum >= totalNum) {
                            ToastUtils.ToastCenter("库存不足哦");
                            return;
                        }
                    }
                    // Reached without any checks when no entry is selected.
                    FarmProductTypePop.this.productNum++;
                     mTv_num.setText(String.valueOf(FarmProductTypePop.this.productNum));
                    iv_plus.setImageResource(R.drawable.can_plus);
                }
            });

            // Below API 24 the sheet drops under the anchor. From API 24 on it is placed at an
            // absolute screen y just under the anchor: an anchor top of 400 and a height of 120
            // give y = 520.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mPopupWindow.showAsDropDown(view, 0, 0);
            } else {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int y = location[1];
                mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, y + view.getHeight());
            }

            //加入购物车/立即购买
            mTv_addtocar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clicked = true;
                    // A stock of zero is reported before a missing selection. totalNum follows the
                    // last picked spec, or the preselected (else first) entry if none was picked.
                    if (totalNum == 0) {
                        ToastUtils.ToastCenter("库存不足");
                        return;
                    }
                    if (selectedPosition == -1) {
                        ToastUtils.ToastCenter("请选择规格");
                        return;
                    }
                    if (mLisenter != null) {
                        // btnType 1 reports isAddToCart true, 2 reports false, and any other value
                        // sends nothing.
                        if (btnType == 1){
                            mLisenter.onSubmit(selectedPosition, FarmProductTypePop.this.productNum,true);
                        }else if (btnType == 2){
                            mLisenter.onSubmit(selectedPosition, FarmProductTypePop.this.productNum,false);
                        }
                    }
                }
            });

            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // clicked stays true after a confirm until the close button clears it, so an
                    // outside touch or a back press after a confirm is also reported here, each
                    // time with isDismiss true.
                    if (clicked) {
                        if (mLisenter != null) {
                            mLisenter.onDismiss(selectedPosition, FarmProductTypePop.this.productNum,true);
                        }
                    }
                }
            });

        }
        return mPopupWindow;
    }

    /**
     * May be set before or after initPopup, since the handlers read mLisenter when they fire.
     */
    public void setOndissmingListener(PopWindowLisenter lisenter) {
        mLisenter = lisenter;
    }

    /**
     * onSubmit carries the picked index, the count, and true for add-to-cart or false for buy-now.
     * onDismiss carries the same index and count after a dismiss that followed a confirm.
     */
    public interface PopWindowLisenter {
        void onSubmit(int position, int num, boolean isAddToCart);

        void onDismiss(int position, int num,boolean isDismiss);
    }

    public void dismiss() {
        // Does nothing unless the sheet exists and is showing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
