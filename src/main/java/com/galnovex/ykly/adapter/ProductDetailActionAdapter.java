/*
 * Fills a ListView of product-detail rows, where each row shows up to four label/value lines and
 * hides the lines whose value is empty. The list's element type is chosen by a type code given to
 * the constructor. The code 500 means recommendation entries with four fields, and 501 means
 * shopping entries with three. getView reuses the row view and its ActionHolder through the view
 * tag. It then sets every line's visibility on each call, because a reused row still carries the
 * state of the item it showed before.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovex.bean.CarTravelProductInfo;
import com.galnovex.ykly.R;

import java.util.List;

public class ProductDetailActionAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Untyped list; its elements are cast in getView to the bean class that matches mType.
     */
    private List mList;
    /**
     * Type code selecting how list elements are read: 500 for recommendation beans, 501 for
     * shopping beans. Any other value leaves rows untouched.
     */
    private int mType;

    public ProductDetailActionAdapter(Context context, List list, int type){
        this.mContext = context;
        this.mList = list;
        mType = type;
    }

    @Override
    public int getCount() {
        // A null or empty list yields 0, so getView is never asked for a row.
        return mList == null || mList.size() <= 0 ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself boxed as an Integer, not the list element.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ActionHolder mHolder;
        // A fresh row is inflated and bound only when no recycled view is offered. Otherwise the
        // holder stored in the tag is reused.
        if (null == convertView){
            convertView = View.inflate(mContext, R.layout.item_product_detail_action, null);
            mHolder = new ActionHolder(convertView);
            convertView.setTag(mHolder);

        }else{
            mHolder = (ActionHolder) convertView.getTag();
        }

        switch (mType){
            case 500:
                // Throws ClassCastException if the list holds something other than recommendation
                // beans while the type is 500.
                CarTravelProductInfo.DataBean.RecommendBean recommendBean = (CarTravelProductInfo.DataBean.RecommendBean) mList.get(position);
                String activity_name = recommendBean.getActivity_name();
                String price = recommendBean.getPrice();
                String detail = recommendBean.getDetail();
                String remark = recommendBean.getRemark();
                // TextUtils.isEmpty treats both null and "" as empty. Such a field collapses its
                // line with GONE, and the else branch is required so a reused row does not keep
                // the previous item's line visible.
                if (!TextUtils.isEmpty(activity_name)){
                    mHolder.mLlItemAction1.setVisibility(View.VISIBLE);
                    mHolder.mTvItemAction1Left.setText("活动名称");
                    mHolder.mTvItemAction1Right.setText(activity_name);
                }else{
                    mHolder.mLlItemAction1.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(price)){
                    mHolder.mLlItemAction2.setVisibility(View.VISIBLE);
                    mHolder.mTvItemAction2Left.setText("参考价格");
                    mHolder.mTvItemAction2Right.setText(price);
                }else{
                    mHolder.mLlItemAction2.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(detail)){
                    mHolder.mLlItemAction3.setVisibility(View.VISIBLE);
                    mHolder.mTvItemAction3Left.setText("详情");
                    mHolder.mTvItemAction3Right.setText(detail);
                }else{
                    mHolder.mLlItemAction3.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(remark)){
                    mHolder.mLlItemAction4.setVisibility(View.VISIBLE);
                    mHolder.mTvItemAction4Left.setText("备注");
                    mHolder.mTvItemAction4Right.setText(remark);
                }else{
                    mHolder.mLlItemAction4.setVisibility(View.GONE);
                }
                break;
            case 501:
                // For 501 the list must hold shopping beans, or this cast throws.
                CarTravelProductInfo.DataBean.ShoppingRecommendBean recommendBean1 = (CarTravelProductInfo.DataBean.ShoppingRecommendBean) mList.get(position);
                String shop_name = recommendBean1.getShop_name();
                String main_product = recommendBean1.getMain_product();
                String shop_info = recommendBean1.getShop_info();
                if (!TextUtils.isEmpty(shop_name)){
                    mHolder.mLlItemAction1.setVisibility(View.VISIBLE);
                    mHolder.mTvItemAction1Left.setText("商店名称");
                    mHolder.mTvItemAction1Right.setText(shop_name);
                }else{
                    mHolder.mLlItemAction1.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(main_product)){
                    mHolder.mLlItemAction2.setVisibility(View.VISIBLE);
                    mHolder.mTvItemAction2Left.setText("主要商品");
                    mHolder.mTvItemAction2Right.setText(main_product);
                }else{
                    mHolder.mLlItemAction2.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(shop_info)){
                    mHolder.mLlItemAction3.setVisibility(View.VISIBLE);
                    mHolder.mTvItemAction3Left.setText("说明");
                    mHolder.mTvItemAction3Right.setText(shop_info);
                }else{
                    mHolder.mLlItemAction3.setVisibility(View.GONE);
                }
                // Shopping entries have only three fields, so the fourth line is hidden
                // explicitly. A row recycled from a 500 item could otherwise still show its
                // remark.
                mHolder.mLlItemAction4.setVisibility(View.GONE);
                break;
            default:
                // Unknown type codes return the row as it was, new or with the recycled content.
                break;
        }
        return convertView;
    }

    /**
     * Holds the views of one row so getView need not search the layout again. It is stored as the
     * row view's tag.
     */
    static class ActionHolder {
        @BindView(R.id.tv_item_action_1_left)
        TextView mTvItemAction1Left;
        @BindView(R.id.tv_item_action_1_right)
        TextView mTvItemAction1Right;
        @BindView(R.id.ll_item_action_1)
        LinearLayout mLlItemAction1;
        @BindView(R.id.tv_item_action_2_left)
        TextView mTvItemAction2Left;
        @BindView(R.id.tv_item_action_2_right)
        TextView mTvItemAction2Right;
        @BindView(R.id.ll_item_action_2)
        LinearLayout mLlItemAction2;
        @BindView(R.id.tv_item_action_3_left)
        TextView mTvItemAction3Left;
        @BindView(R.id.tv_item_action_3_right)
        TextView mTvItemAction3Right;
        @BindView(R.id.ll_item_action_3)
        LinearLayout mLlItemAction3;
        @BindView(R.id.tv_item_action_4_left)
        TextView mTvItemAction4Left;
        @BindView(R.id.tv_item_action_4_right)
        TextView mTvItemAction4Right;
        @BindView(R.id.ll_item_action_4)
        LinearLayout mLlItemAction4;

        ActionHolder(View view) {
            // Fills the annotated fields through the generated ActionHolder binding. That binding
            // throws if any of the twelve ids is missing from the layout.
            ButterKnife.bind(this, view);
        }
    }
}
