/*
 * Shows a farm product list, or a single empty-state row when there are no products. The adapter
 * copies the given products into its own list at construction and on refreshData, so later edits
 * to the caller's list have no effect until refreshData is called. getItemCount and
 * getItemViewType together switch between the two modes, and onBindViewHolder fills only product
 * rows, forwarding row taps and cart icon taps to an OnClickViewItemListener.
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
import cn.com.garbera.mrm.mvp.holder.LayoutEmptyViewHolder;
import cn.com.garbera.mrm.mvp.listener.OnClickViewItemListener;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

import java.util.ArrayList;
import java.util.List;

public class FarmListContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Owned copy; it is never null, since it is created here and afterwards only cleared and
     * refilled.
     */
    private List<FarmProductListBean.DataBean.ListBean> mList = new ArrayList<>();

    public void setOnClickViewItemListener(OnClickViewItemListener mListener) {
        this.mListener = mListener;
    }

    private OnClickViewItemListener mListener;

    /**
     * list must not be null, because ArrayList.addAll throws NullPointerException on null.
     */
    public FarmListContentAdapter(Context context, List<FarmProductListBean.DataBean.ListBean> list) {
        this.mContext = context;
        mList.addAll(list);
    }

    /**
     * Clears before copying so no stale products remain; notifyDataSetChanged also moves the view
     * between empty and list modes.
     */
    public void refreshData(List<FarmProductListBean.DataBean.ListBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext.getApplicationContext()).inflate(R.layout.item_adapter_farmlistcontent, parent, false);
            return new FarmListContentViewHolder(view);
        } else {
            return new LayoutEmptyViewHolder(LayoutInflater.from(mContext.getApplicationContext()).inflate(R.layout.layout_empty_cart, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The empty-state holder needs no data, so binding it does nothing.
        if (holder instanceof FarmListContentViewHolder) {
            FarmProductListBean.DataBean.ListBean listBean = mList.get(position);
            Glide.with(mContext).load(listBean.getPicUrl())
                    .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                    .into(((FarmListContentViewHolder) holder).ivPic);
            ((FarmListContentViewHolder) holder).tvTitle.setText(listBean.getName());
            ((FarmListContentViewHolder) holder).tvCity.setText(listBean.getAddress());
            ((FarmListContentViewHolder) holder).moneyView.setMoneyText(CommonUtils.getFarmPriceValue(listBean.getMinPrice()));


            // Checked at bind time, so rows bound before setOnClickViewItemListener get no
            // handlers; the row forwards onClickItem and the cart icon forwards onClickView, both
            // with the bound position.
            if (mListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onClickItem(position);
                    }
                });

                ((FarmListContentViewHolder) holder).ivShopCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onClickView(position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row so the empty layout can show: 0 products give a count
        // of 1 with view type 1, while 3 products give a count of 3, each of type 0.
        return mList.size() == 0 ? 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mList.size() > 0) {
            return 0;
        } else {
            return 1;
        }
    }

    class FarmListContentViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvTitle;
        TextView tvCity;
        MoneyView moneyView;
        ImageView ivShopCar;

        public FarmListContentViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.ivPic);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvCity = itemView.findViewById(R.id.tvCity);
            moneyView = itemView.findViewById(R.id.moneyView);
            ivShopCar = itemView.findViewById(R.id.ivShopCar);
        }
    }
}
