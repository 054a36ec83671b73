/*
 * Binds a list of route entries to a RecyclerView as product cards, followed by one footer row
 * after the last entry. getItemCount reports one more position than the list holds, and
 * getItemViewType marks that extra last position as the footer. onCreateViewHolder then inflates
 * either the card layout or the footer layout by that type. onBindViewHolder fills each card from
 * the entry at the same index: image through Glide, names, lowest price, tour type and departure
 * city. setData only swaps the list reference, so initView, which calls notifyDataSetChanged, must
 * follow it for the rows to redraw.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnovex.bean.DIYRouteBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;
import com.galnovex.ykly.view.UpRoundImageView;

import java.util.List;

public class DIYRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type codes returned by getItemViewType: 0 for the trailing footer and 1 for every
     * product card.
     */
    public static final int TYPE_FOOTVIEW = 0;
    public static final int TYPE_TIEMVIEW = 1;

    private Context context;
    private List<DIYRouteBean.DataEntity> list;
    private DisplayMetrics displayMetrics;

    public DIYRecommendAdapter(Context context, List<DIYRouteBean.DataEntity> list) {
        this.context = context;
        this.list = list;
        displayMetrics = context.getResources().getDisplayMetrics();

    }


    /**
     * Redraws every row from whatever list is current; call it after setData so the RecyclerView
     * picks up the new entries.
     */
    public void initView(String keyword) {
        notifyDataSetChanged();

    }

    /**
     * Replaces the list without notifying the RecyclerView, so rows keep showing the old data
     * until initView or another notify call runs.
     */
    public void setData(List<DIYRouteBean.DataEntity> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTVIEW) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_find_more, parent, false);
            FooterViewHolder footerViewHolder = new FooterViewHolder(view);
            return footerViewHolder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_recommend_productlist, parent, false);
            RecommendProductListViewHolder holder = new RecommendProductListViewHolder(view);
            return holder;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only the position one past the last entry is the footer: with 5 entries, positions 0 to
        // 4 are cards and position 5 is the footer.
        if (position == list.size() ) {
            return TYPE_FOOTVIEW;
        } else {
            return TYPE_TIEMVIEW;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof RecommendProductListViewHolder) {
            RecommendProductListViewHolder holderitem = (RecommendProductListViewHolder) holder;
            holderitem.position = i;
            // The card position maps straight to the list index because the footer always sits
            // after all entries.
            final DIYRouteBean.DataEntity temp = list.get(i);
            String object = temp.getImg_url();
            // A null or empty URL loads the placeholder drawable directly, so a recycled card
            // never keeps the previous entry's picture.
            if (!TextUtils.isEmpty(object)) {
                Glide.with(context).asBitmap().load(object).centerCrop()
                        .placeholder(R.drawable.root_logo_placeholder_default)
                        .error(R.drawable.root_logo_placeholder_default)
                        .centerCrop()
                        .into(holderitem.productPic);
            } else {
                Glide.with(context).load(R.drawable.root_logo_placeholder_default).into(holderitem.productPic);
            }
            if (temp != null) {
                if (!TextUtils.isEmpty(temp.getProduct_name())) {

                    holderitem.productMname.setText(temp.getProduct_name());
                } else {
                    holderitem.productMname.setText("");
                }
                holderitem.productSname.setText(temp.getProduct_lastName());
                // A missing lowest price is shown as "0" rather than left blank.
                if (TextUtils.isEmpty(temp.getPrice_low())) {
                    holderitem.productPrices.setMoneyText("0");
                } else {
                    holderitem.productPrices.setMoneyText(temp.getPrice_low());
                }
                // Category id "1" labels the card 跟团游 (group tour); any other value, including
                // null, labels it 自由行 (independent travel).
                if ("1".equals(temp.getBig_category_id())) {
                    holderitem.protype.setText("跟团游");
                } else {
                    holderitem.protype.setText("自由行");
                }
                String startcity = temp.getSupplier_start_city();
                if (!TextUtils.isEmpty(startcity)) {
                    holderitem.startCity.setVisibility(View.VISIBLE);
                    // A comma in the city string means several departure cities, shown as the
                    // single label 多地出发; one city gets 出发 appended, so "A" becomes "A出发".
                    if (startcity.contains(",")) {
                        holderitem.startCity.setText("多地出发");
                    } else {
                        holderitem.startCity.setText(startcity + "出发");
                    }
                } else {
                    // GONE removes both the label and its space when there is no departure city.
                    holderitem.startCity.setVisibility(View.GONE);
                }

            }
        } else {
            // The footer only records its position; its text comes from the item_find_more layout.
            FooterViewHolder holderitem = (FooterViewHolder) holder;
            holderitem.footerPosition = i;
        }
    }

    @Override
    public int getItemCount() {
        // The +1 adds the footer row, so an empty list still shows the footer alone, while a null
        // list shows nothing at all.
        return list == null ? 0 : list.size() + 1;
    }


    class RecommendProductListViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds -1 until onBindViewHolder stores the bound position.
         */
        int position = -1;

        UpRoundImageView productPic;
        TextView productMname, productSname, startCity;
        MoneyView productPrices;
        TextView protype;

        public RecommendProductListViewHolder(View itemView) {
            super(itemView);
            productPic = (UpRoundImageView) itemView.findViewById(R.id.iv_redommendPro_pic);
            productMname = (TextView) itemView.findViewById(R.id.tv_mproduct);
            productSname = (TextView) itemView.findViewById(R.id.tv_sproduct);
            startCity = (TextView) itemView.findViewById(R.id.tv_recommend_startcity);
            protype = (TextView) itemView.findViewById(R.id.tv_recommend_type);
            productPrices = (MoneyView) itemView.findViewById(R.id.mv_recommend_price);
        }
    }


    class FooterViewHolder extends RecyclerView.ViewHolder {
        int footerPosition = -1;
        TextView findmore;

        public FooterViewHolder(View itemView) {
            super(itemView);
           findmore = (TextView) itemView.findViewById(R.id.home_findmore);
        }
    }


}
