/*
 * Lists recommended farm products as rows with a picture, name and lowest price, and reports taps
 * by position to an OnClickItemListener. The context and the list are fixed at construction, and
 * the list is held by reference, so changes to it appear only after the caller notifies the
 * adapter.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.mrm.mvp.bean.FarmProductListBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

import java.util.List;

public class FarmGuessLikeAdapter extends RecyclerView.Adapter<FarmGuessLikeAdapter.FarmGuessViewHolder> {

    private final Context mContext;
    private final List<FarmProductListBean.DataBean.ListBean> mList;
    private OnClickItemListener mListener;

    public FarmGuessLikeAdapter(Context context, List<FarmProductListBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnClickItemListener(OnClickItemListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public FarmGuessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_farm_guess, parent, false);
        return new FarmGuessViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FarmGuessViewHolder holder, final int position) {
        FarmProductListBean.DataBean.ListBean listBean = mList.get(position);
        // If the picture fails to load, the default placeholder drawable is shown instead.
        Glide.with(mContext).load(listBean.getPicUrl())
                .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                .into(holder.ivPic);
        holder.tvTitle.setText(listBean.getName());
        holder.moneyView.setMoneyText(CommonUtils.getFarmPriceValue(listBean.getMinPrice()));

        // The listener is checked at bind time: rows bound before setOnClickItemListener get no
        // click handler until they are bound again.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClickItem(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Inner rather than static, so each holder keeps a reference to the adapter; its views are
     * looked up once per inflated row.
     */
    class FarmGuessViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPic;
        TextView tvTitle;
        MoneyView moneyView;

        public FarmGuessViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.ivPic);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            moneyView = itemView.findViewById(R.id.moneyView);
        }
    }
}
