/*
 * Shows product cards in a RecyclerView. Each bind fills one card from a ProductSolrListBean:
 * start city text, title, formatted price, company, first picture, up to three departure dates, a
 * category label, a confirmation tag and up to two theme labels. The category and theme labels get
 * three distinct background colors, picked at random on every bind. Item clicks report the bound
 * position to the OnClickItemListener.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.CommonProductListBean;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ProductListCommonAdapter extends RecyclerView.Adapter<ProductListCommonAdapter.ProductCommonViewHolder> {

    private Context mContext;
    private List<CommonProductListBean.DataBean.ProductSolrListBean> mListBeans;
    /**
     * Pool of five label backgrounds; each bind draws three different ones from it.
     */
    private Integer[] mLabelBgRes = {
            R.drawable.bg_rect_4da1ff_radius_30,
            R.drawable.bg_rect_9d6aea_radius_30,
            R.drawable.bg_rect_77c20c_radius_30,
            R.drawable.bg_rect_fc8650_radius_30,
            R.drawable.bg_rect_fdcf2f_radius_30,
    };
    private Random mRandom = new Random();
    /**
     * Scratch list refilled on every bind and used to draw colors without repeats.
     */
    private List<Integer> mTempBgRes = new ArrayList<>();
    private List<Integer> mSelectedBgRes = new ArrayList<>();
    private OnClickItemListener mListener;

    public ProductListCommonAdapter(Context context, List<CommonProductListBean.DataBean.ProductSolrListBean> lists) {
        mContext = context;
        mListBeans = lists;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void refreshData(List<CommonProductListBean.DataBean.ProductSolrListBean> commonProductListBeans) {
        mListBeans = commonProductListBeans;
        notifyDataSetChanged();
    }

    @Override
    public ProductCommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductCommonViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_adapter_productlist_common, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductCommonViewHolder holder, final int position) {
        // Draws at random from indices 5, then 4, then 3, removing each drawn value so the three
        // labels never share a color. remove is given an Integer, so it removes by value rather
        // than by index. Because the draw is random, the colors change whenever a row is rebound.
        mTempBgRes.clear();
        Collections.addAll(mTempBgRes, mLabelBgRes);
        int i = mRandom.nextInt(5);
        Integer i1 = mTempBgRes.get(i);
        mTempBgRes.remove(i1);

        i = mRandom.nextInt(4);
        Integer i2 = mTempBgRes.get(i);
        mTempBgRes.remove(i2);

        i = mRandom.nextInt(3);
        Integer i3 = mTempBgRes.get(i);
        mTempBgRes.remove(i3);
        holder.tvType.setBackgroundResource(i1);
        holder.tvThememOne.setBackgroundResource(i2);
        holder.tvThemeTwo.setBackgroundResource(i3);


        CommonProductListBean.DataBean.ProductSolrListBean listBean = mListBeans.get(position);
        // An empty departure city gives an empty string, and one containing a comma gives the
        // multi-departure text. Otherwise the start city name gets the departure suffix.
        String startCity = TextUtils.isEmpty(listBean.getDepartureCityName()) ? "" : listBean.getDepartureCityName().contains(",") ? "多地出发" : listBean.getStartCityName() + "出发";
        holder.tvStartCity.setText(startCity);
        holder.tvTitle.setText(listBean.getProductName());
        holder.tvPrice.setText(CommonUtils.getPriceValue(listBean.getMinOutPrice()));
        holder.tvCompany.setText(listBean.getCompanyName());

        // Expects a non-null picture list with at least one entry; Glide shows the placeholder
        // drawable if loading fails.
        Glide.with(mContext).load(listBean.getProductPics().get(0)).error(com.garbera.pay.R.drawable.root_logo_placeholder_default).into(holder.ivPic);

        // Joins at most the first three dates and turns the trailing separator into a suffix. For
        // example, dates a, b, c and d give "a、b、c" plus the suffix. A null list gives the
        // no-dates text, and an empty list gives an empty string.
        String date = "";
        List<String> quotationDates = listBean.getQuotationDates();
        if (quotationDates != null) {
            for (int j = 0; j < quotationDates.size(); j++) {
                if (j < 3) {
                    date += quotationDates.get(j) + "、";
                }
            }
        } else {
            date = "暂无团期";
        }
        if (date.endsWith("、")) {
            date = date.substring(0, date.length() - 1) + "发团";
        }
        holder.tvDate.setText(date);

        String type = "";
        // Values other than 1 to 7 leave type empty, which hides tvType below.
        switch (listBean.getClass_id_1()) {
            case 1:
                type = "跟团游";
                break;
            case 2:
                type = "邮轮";
                break;
            case 3:
                type = "商务考察";
                break;
            case 4:
                type = "自由行";
                break;
            case 5:
                type = "定制游";
                break;
            case 6:
                type = "周边游";
                break;
            case 7:
                type = "落地拼";
                break;
        }
        holder.tvType.setText(type);
        if (TextUtils.isEmpty(type)) {
            holder.tvType.setVisibility(View.GONE);
        } else {
            holder.tvType.setVisibility(View.VISIBLE);
        }
        // The tag shows only when the list contains 0. INVISIBLE keeps its layout space, while the
        // theme labels use GONE.
        if (listBean.getNeedSecondConfirm() != null && listBean.getNeedSecondConfirm().size() > 0 && listBean.getNeedSecondConfirm().contains(0)) {
            holder.tvSure.setVisibility(View.VISIBLE);
        } else {
            holder.tvSure.setVisibility(View.INVISIBLE);
        }

        if (listBean.getProductTheme() != null && listBean.getProductTheme().size() > 0) {
            holder.tvThememOne.setVisibility(View.VISIBLE);
            holder.tvThememOne.setText(listBean.getProductTheme().get(0));
            if (listBean.getProductTheme().size() > 1) {
                holder.tvThemeTwo.setVisibility(View.VISIBLE);
                holder.tvThemeTwo.setText(listBean.getProductTheme().get(1));
            } else {
                holder.tvThemeTwo.setVisibility(View.GONE);
            }
        } else {
            holder.tvThemeTwo.setVisibility(View.GONE);
            holder.tvThememOne.setVisibility(View.GONE);
        }

        // The listener gets the position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListBeans.size();
    }

    /**
     * Looks up each child view once when the holder is created.
     */
    class ProductCommonViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvTitle;
        TextView tvPrice;
        TextView tvStartCity;
        TextView tvDate;
        TextView tvCompany;
        TextView tvType;
        TextView tvSure;
        TextView tvThememOne;
        TextView tvThemeTwo;

        public ProductCommonViewHolder(View itemView) {
            super(itemView);
            tvThemeTwo = (TextView) itemView.findViewById(R.id.tv_theme_two);
            ivPic = (ImageView) itemView.findViewById(R.id.item_common_iv_pic);
            tvStartCity = (TextView) itemView.findViewById(R.id.item_common_tv_start_city);
            tvTitle = (TextView) itemView.findViewById(R.id.item_common_tv_title);
            tvType = (TextView) itemView.findViewById(R.id.item_common_tv_type);
            tvThememOne = (TextView) itemView.findViewById(R.id.item_common_tv_exclusive);
            tvSure = (TextView) itemView.findViewById(R.id.item_common_tv_sure);
            tvPrice = (TextView) itemView.findViewById(R.id.item_common_tv_price);
            tvDate = (TextView) itemView.findViewById(R.id.item_common_tv_date);
            tvCompany = (TextView) itemView.findViewById(R.id.item_common_tv_company);
        }
    }
}
