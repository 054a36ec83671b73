/*
 * A RecyclerView adapter for the home "guess you like" tour list, laid out as two columns. Each
 * row shows a title, a price, an image sized to half the usable width, a type label fixed by the
 * constructor's type, and at most three tags. StarViewHolder gets its views through ButterKnife,
 * and a row tap reports the holder's current position to the listener.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.TourHomeGuessLikeBean;
import cn.com.garbera.mrm.utils.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

import java.util.List;

/**
 * 主页猜你喜欢
 */
public class HomeGuessLikeAdapter extends RecyclerView.Adapter<HomeGuessLikeAdapter.StarViewHolder> {


    private Context mContext;
    public   List<TourHomeGuessLikeBean.DataBean.ListBean> mDataList;


    /**
     * The type is fixed when the adapter is built, so every row shows the same label: 1 gives
     * "自由行", any other value gives "跟团游".
     */
    private int type=1;//1: 自由行 其他：跟团游
    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }
    
    private OnClickItemListener mListener;

    public HomeGuessLikeAdapter(Context context, List<TourHomeGuessLikeBean.DataBean.ListBean> list,int type) {
        this.mContext = context;
        this.mDataList = list;
        this.type=type;
    }


    /**
     * This swaps in the caller's list object and redraws every row.
     */
    public void refresh( List<TourHomeGuessLikeBean.DataBean.ListBean> list){
        mDataList = list;
        notifyDataSetChanged();
    }

    /**
     * The current list must be non-null and mutable, and position must lie between 0 and its size.
     * Only the inserted range is announced, so rows that were already bound keep their views.
     */
    public void addData(int position,List<TourHomeGuessLikeBean.DataBean.ListBean> list){
        mDataList.addAll(position,list);
        notifyItemRangeInserted(position, list.size());
    }
    
    @Override
    public StarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StarViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tour_like_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(StarViewHolder holder, int position) {
        TourHomeGuessLikeBean.DataBean.ListBean bean = mDataList.get(position);
        holder.tvTittle.setText(bean.getLine_title());
        holder.mvPrice.setMoneyText(bean.getQuotePackageItem());
        // The cast applies before the shift, so the usable width is halved. For example, a window
        // of 1080 with px45 at 45 gives 1035 >> 1 = 517, and the height is (int)(517 × 0.68) =
        // 351.
        int layoutWidth = (int)(Utils.getWindowWidth(mContext)- ResUtil.getDimension(com.garbera.pay.R.dimen.px45))>>1;//分成2份
        int layoutHeight = (int)(layoutWidth*0.68);
        Utils.setViewWidthAndHeight(holder.rlImg, layoutWidth, layoutHeight);
        Utils.setViewWidthAndHeight(holder.ivPic, layoutWidth, layoutHeight);
        // The four booleans choose which corners are rounded, with radius px10, so the image can
        // fit its card.
        GlideUtils.loadRoundImg(holder.ivPic, bean.getImg(),true,true,false,false, (int) ResUtil.getDimension(com.garbera.pay.R.dimen.px10));
        if (type==1)
            holder.tvType.setText("自由行");
        else
            holder.tvType.setText("跟团游");
            
        
        // Reused holders still hold the previous row's tags, so the flex box is emptied before it
        // is filled.
        holder.tagFlowTag.removeAllViews();
        if(!ListUtil.isEmpty(bean.getTag_list())){
            // The tags are capped at three. For example, 5 tags show the first 3, and 2 tags show
            // both.
            int tagLength = bean.getTag_list().size()>3?3:bean.getTag_list().size();
            for (int j = 0; j < tagLength; j++) {
                TextView tvTag = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_tag_tour, holder.tagFlowTag, false);
                tvTag.setText(bean.getTag_list().get(j));
                holder.tagFlowTag.addView(tvTag);
            }
        }
        // The click reports the holder's current adapter position.
        holder.itemView.setOnClickListener(view -> {
            int clickPosition = holder.getAdapterPosition();
            // NO_POSITION comes back when the row has been removed or is waiting for a layout
            // update, and such taps are dropped.
            if (mListener != null && clickPosition != RecyclerView.NO_POSITION) {
                mListener.onClickItem(clickPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return mDataList == null ? 0 : mDataList.size();
    }

    class StarViewHolder extends RecyclerView.ViewHolder{
        ImageView ivPic;
        RelativeLayout rlImg;
        TextView tvTittle;
        TextView tvType;
        MoneyView mvPrice;
        FlexboxLayout tagFlowTag;
        public StarViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the six view fields from the item view; they must stay
            // package-visible for that binding to assign them.
            ButterKnife.bind(this,itemView);
        }
    }
}
