/*
 * Shows recommended hotels in item_adapter_train_recom_hotel rows, each with a Glide-loaded image,
 * name, price, city and level name. A tap reports the hotel's id to an ItemClickListener.
 * getItemCount can report fewer rows than the list holds, so only the leading entries are ever
 * bound. refresh swaps the list reference and redraws every row.
 */
package cn.com.garbera.mrm.mvp.module.train.adapter;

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

public class TrainRecomHotelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HotelBean> mList;
    private Context mContext;

    private ItemClickListener mListener;
    public void setOnClickItemListener(ItemClickListener listener){
        this.mListener=listener;
    }
    public TrainRecomHotelAdapter(Context context, List<HotelBean> list) {
        this.mList = list;
        this.mContext=context;
    }

    public void refresh(List<HotelBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_train_recom_hotel, null);
        return new HotelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates HotelViewHolder instances.
        HotelViewHolder hotelViewHolder = (HotelViewHolder) holder;
        // The same placeholder drawable is shown while the image loads and if loading fails.
        Glide.with(MyApp.getContext()).asBitmap().load(mList.get(position).getImage()).
                error(com.garbera.pay.R.drawable.root_logo_placeholder_default).placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default).
                into(hotelViewHolder.ivImage);
        hotelViewHolder.tvName.setText(mList.get(position).getHotel_name());
        hotelViewHolder.tvPrice.setMoneyText(mList.get(position).getPrice());
        hotelViewHolder.tv_city_name.setText(mList.get(position).getCity_name());
        hotelViewHolder.tv_hotel_type.setText(mList.get(position).getLevelName());
        hotelViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null){
                    // The id is read at tap time from the current list at the bind-time position,
                    // so after refresh it comes from the new list's entry at that index.
                    mListener.onItemClick(mList.get(position).getId());
                }
            }
        });
    }

    // Shows an even number of hotels, at most 6
    @Override
    public int getItemCount() {
        if (mList == null || mList.size() == 0) {
            return 0;
        }else if (mList.size()<=6){
            // For example, a size of 5 gives 4, 6 gives 6, and 1 gives 0.
            return mList.size()%2==0?mList.size():mList.size()-1;
        }else {
            // Any larger list shows six rows, whether its size is odd or even. For example, 7
            // gives 6.
            return 6;
        }
    }

    public class HotelViewHolder extends RecyclerView.ViewHolder {

        UpRoundImageView ivImage;
        TextView tvName;
        MoneyView tvPrice;
        TextView tv_hotel_type;
        TextView tv_city_name;

        public HotelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface ItemClickListener {
        void onItemClick(String hotel_id);
    }

}
