/*
 * Shows a list of hotels, one row per HotelBean, with image, name, address, a grade label derived
 * from the star string, and price, and reports taps by adapter position. The caller supplies the
 * list at construction and can swap it through refresh, which redraws every row. The listener is
 * optional and can be set at any time, since it is read only when a tap happens. Rows all come
 * from one layout, and their views are filled by ButterKnife through the holder's generated
 * binding.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.HotelBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;

import java.util.List;

public class HotelListCommonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Held by reference, not copied; getItemCount calls size() on it, so it must be non-null from
     * construction onward.
     */
    private List<HotelBean> mList ;
    private Context mContext;
    private OnClickItemListener mListener;


    public HotelListCommonAdapter(Context context , List<HotelBean> list){
        this.mList=list;
        this.mContext=context;
    }

    public void setOnClickItemListener(OnClickItemListener listener){
        this.mListener=listener;
    }

    /**
     * Replaces the reference and redraws all rows; no per-item change is computed.
     */
    public void refresh(List<HotelBean> list){
        this.mList= list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row's layout attributes against the
        // RecyclerView without adding the view to it; the RecyclerView attaches it itself.
        View itemview= LayoutInflater.from(mContext).inflate(R.layout.item_common_hotel_list,parent,false);
        return new HotelViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final HotelViewHolder viewHolder =(HotelViewHolder) holder;

        HotelBean listBean = mList.get(position);
        // Glide is given the application context, so the request follows the app's lifetime rather
        // than a screen's; the same drawable is shown while loading and when the load fails.
        Glide.with(MyApp.getContext()).asBitmap().load(listBean.getImage())
                .placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                .error(com.garbera.pay.R.drawable.root_logo_placeholder_default).into(viewHolder.mIvHotelImg);

        viewHolder.mTvHotelName.setText(listBean.getHotel_name());
        viewHolder.mTvHotelAddress.setText(listBean.getAddress());
        viewHolder.mTvProductPrice.setText(mList.get(position).getPrice());

        // Only the exact strings "3", "4" and "5" get their own label; anything else, including
        // null, "2" or " 4", falls to the last branch.
        String star = listBean.getStar();

        if ("3".equals(star)){
            viewHolder.mTvStar.setText("舒适型");
        }else if ("4".equals(star)){
            viewHolder.mTvStar.setText("高档型");
        }else if ("5".equals(star)){
            viewHolder.mTvStar.setText("豪华型");
        }else {
            viewHolder.mTvStar.setText("经济型");
        }

        // A fresh listener is set on every bind and captures this bind's position; taps with no
        // listener set do nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener){
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Fields are package-private so the generated binding class in this package can assign them.
     */
    public class HotelViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvHotelImg;
        TextView mTvHotelName;
        TextView mTvHotelAddress;
        TextView mTvStar;
        TextView mTvProductPrice;

        public HotelViewHolder(View itemView) {
            super(itemView);
            // Fills the fields through the matching _ViewBinding class; without this call they
            // stay null and onBindViewHolder fails on first use.
            ButterKnife.bind(this, itemView);
        }
    }
}
