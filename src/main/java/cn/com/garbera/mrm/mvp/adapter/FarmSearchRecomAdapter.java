/*
 * Renders recommended products from a search as cards showing a picture, name, total sales, origin
 * city and lowest price. Data arrives in the constructor and is replaced by refreshData, which
 * redraws the whole list. A listener set with setOnClickViewItemListener receives onClickItem for
 * a tap on the card and onClickView for a tap on the cart icon, both with the bound position.
 * Clicks are wired only while a row is bound, so a listener set after binding affects only rows
 * bound from then on.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.mrm.mvp.bean.FarmProductListBean;
import cn.com.garbera.mrm.mvp.listener.OnClickViewItemListener;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

import java.util.List;

/**
 * 描述：农特搜索推荐
 */

public class FarmSearchRecomAdapter extends RecyclerView.Adapter<FarmSearchRecomAdapter.FarmResultViewHolder> {


    private final Context mContext;
    private List<FarmProductListBean.DataBean.ListBean> mList;
    private OnClickViewItemListener mListener;

    public FarmSearchRecomAdapter(Context mContext, List<FarmProductListBean.DataBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnClickViewItemListener(OnClickViewItemListener listener) {
        this.mListener = listener;
    }

    public void refreshData(List<FarmProductListBean.DataBean.ListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public FarmResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_farmresult, parent, false);
        return new FarmResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FarmResultViewHolder holder, final int position) {
        FarmProductListBean.DataBean.ListBean listBean = mList.get(position);
        // If the picture fails to load, Glide shows the placeholder drawable in its place.
        Glide.with(mContext).load(listBean.getPicUrl()).error(com.garbera.pay.R.drawable.root_logo_placeholder_default).into(holder.ivPic);
        holder.tvTitle.setText(listBean.getName());
        // The labels are fixed prefixes joined to the raw values, so a null value from a getter
        // shows up as the text "null".
        holder.tvSaleNum.setText("累销：" + listBean.getBuyNums());
        holder.tvAddress.setText("产地：" + listBean.getCityName());
        // The minimum price goes through CommonUtils.getFarmPriceValue to become display text
        // before it reaches MoneyView.
        holder.moneyView.setMoneyText(CommonUtils.getFarmPriceValue(listBean.getMinPrice()));
        // Handlers are attached only if a listener exists at bind time; each new bind replaces
        // them, so the captured position matches the current row.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClickItem(position);
                }
            });
            holder.ivAddCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClickView(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list is read without a null check, so pass an empty list rather than null.
        return mList.size();
    }


    class FarmResultViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPic;
        TextView tvTitle, tvSaleNum, tvAddress;
        MoneyView moneyView;
        ImageView ivAddCar;

        public FarmResultViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.ivPic);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSaleNum = itemView.findViewById(R.id.tvSaleNum);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            moneyView = itemView.findViewById(R.id.mvPrice);
            ivAddCar = itemView.findViewById(R.id.ivAddCar);
        }
    }

}
