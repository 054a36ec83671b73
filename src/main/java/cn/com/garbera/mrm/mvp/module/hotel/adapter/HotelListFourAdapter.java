/*
 * Shows at most the first four hotels of a list as product cards with image, name and price. A tap
 * reports the hotel's id instead of its position, through the adapter's own ItemClickListener. The
 * list can be null, which gives zero rows, and refresh swaps it and redraws everything. The count
 * cap is applied only in getItemCount, so binding never sees a position above three.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.bean.HotelBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.view.MoneyView;
import com.galnovex.ykly.view.UpRoundImageView;

import java.util.List;

public class HotelListFourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * May be null; getItemCount guards against that, and onBindViewHolder is then never called.
     */
    private List<HotelBean> mList ;
    private Context mContext;
    private ItemClickListener mListener;
    public void setOnClickItemListener(ItemClickListener listener){
        this.mListener=listener;
    }
    public HotelListFourAdapter(Context context ,List<HotelBean> list){
        this.mList=list;
        this.mContext=context;
    }

    public void refresh(List<HotelBean> list){
        this.mList= list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent given, the layout attributes on the row's root are not applied, and the
        // layout manager supplies default layout params for the row.
        View itemview= LayoutInflater.from(mContext).inflate(R.layout.item_product,null);
        return new HotelViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotelViewHolder viewHolder = (HotelViewHolder) holder;
        // A final copy is needed because the anonymous listener below captures it and the
        // parameter itself is not final.
        final int finalPosition = position;

        Glide.with(MyApp.getContext()).asBitmap().load(mList.get(position).getImage())
                .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                .placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                .into(viewHolder.ivImage);
        viewHolder.tvName.setText(mList.get(position).getHotel_name());
        // Whatever type getPrice returns is turned into text before MoneyView formats it.
        viewHolder.tvPrice.setMoneyText(String.valueOf(mList.get(position).getPrice()));

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // The id is read from mList when the tap happens, so it comes from whichever
                    // list refresh has installed by then.
                    mListener.onItemClick(mList.get(finalPosition).getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the count at four: null gives 0, three hotels give 3, and seven hotels give 4, so
        // only the first four are shown.
        return mList == null ? 0 : mList.size() <= 4 ? mList.size() : 4;
    }

    /**
     * Receives the tapped hotel's id.
     */
    public interface ItemClickListener {
        void onItemClick(String id);
    }

    public class HotelViewHolder extends RecyclerView.ViewHolder {

        UpRoundImageView ivImage;
        TextView tvName;
        MoneyView tvPrice;


        public HotelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
