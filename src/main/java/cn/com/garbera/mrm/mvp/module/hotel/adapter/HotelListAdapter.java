/*
 * Shows hotels in a RecyclerView. Rows come from a list that refresh can replace, followed by a
 * full redraw. Each bind fills a ButterKnife-bound holder with the picture, name, star or diamond
 * icons, level, distance and area, tag labels and minimum price or full label. A tap on a row
 * sends its position to an OnClickItemListener. Icon and label slots are fixed child views in the
 * layout: binding shows or hides them rather than adding any.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.mrm.mvp.bean.HotelBean;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;
import com.galnovex.ykly.view.UpRoundImageView;

import java.util.List;

public class HotelListAdapter extends RecyclerView.Adapter<HotelListAdapter.HotelListViewHolder> {

    /**
     * Must be non-null: getItemCount and every bind read it directly.
     */
    private List<HotelBean> mList;
    private final Context mContext;
    private OnClickItemListener mListener;
    private static final String TAG = "HotelListAdapter";

    public HotelListAdapter(Context context, List<HotelBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    /**
     * Replaces the list reference, and notifyDataSetChanged makes every visible row bind again.
     */
    public void refresh(List<HotelBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HotelListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflate time is logged so that slow row creation shows up in the log.
        long time = System.currentTimeMillis();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_hotellist, viewGroup, false);
        Log.i(TAG, "onCreateViewHolder: " + (System.currentTimeMillis() - time));
        return new HotelListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HotelListViewHolder holder, final int position) {
        long time = System.currentTimeMillis();


        HotelBean hotelBean = mList.get(position);
        // Glide is tied to the image view, and a failed load shows the default picture.
        Glide.with(holder.uivPic)
                .load(hotelBean.getImage())
                .error(R.mipmap.default_pic)
                .into(holder.uivPic);

        // The name always gets a trailing space.
        holder.tvHotelName.setText(hotelBean.getHotel_name() + " ");


        try {
            // A star value that is not numeric throws here. The catch then hides all the icons.
            int starNum = Integer.valueOf(hotelBean.getStar());
            Log.d(TAG, "onBindViewHolder() called with: holder = [" + hotelBean.getHotel_name() + "], star_num = [" + starNum + "]");
            // The star count is capped at the number of icon views. With 5 icons, star "7" shows 5
            // icons, and "3" shows 3 and hides 2.
            if (starNum > holder.llFlowerContainer.getChildCount()) {
                starNum = holder.llFlowerContainer.getChildCount();
            }
            for (int j = 0; j < holder.llFlowerContainer.getChildCount(); j++) {
                ImageView childView = (ImageView) holder.llFlowerContainer.getChildAt(j);
                // Icons past the count become INVISIBLE rather than GONE, so the row keeps its
                // width.
                if (j >= starNum) {
                    childView.setVisibility(View.INVISIBLE);
                    continue;
                }
                if (childView.getVisibility() != View.VISIBLE) {
                    childView.setVisibility(View.VISIBLE);
                }
                // is_official_rat 1 picks the star icon; any other value picks the diamond icon.
                if (hotelBean.getIs_official_rat() == 1) {
                    childView.setImageResource(R.mipmap.hotel_list_star);
                } else {
                    childView.setImageResource(R.mipmap.hotel_list_diamoneds);
                }
            }


        } catch (Exception e) {
            // On any failure, all icons are hidden, so a recycled row does not keep icons from
            // another hotel.
            e.printStackTrace();
            for (int j = 0; j < holder.llFlowerContainer.getChildCount(); j++) {
                holder.llFlowerContainer.getChildAt(j).setVisibility(View.INVISIBLE);
            }
        }

        holder.tvHotelType.setText(hotelBean.getLevelName());

        // The area name is added after a " · " separator only when it is non-empty.
        holder.tvDistance.setText(hotelBean.getDistance_desc() + (TextUtils.isEmpty(hotelBean.getShop_area_name()) ? "" : " · " + hotelBean.getShop_area_name()));

        // Shows as many tags as there are label views and hides the rest. For example, 3 tags and
        // 5 labels show 3 and hide 2. A null tag list hides all the labels.
        if (hotelBean.getTag_name() != null) {
            List<String> list = hotelBean.getTag_name();
            int labelCount = holder.label_box.getChildCount();
            int tagNum = list.size() > labelCount ? labelCount : list.size();
            for (int i = 0; i < labelCount; i++) {
                TextView text = (TextView) holder.label_box.getChildAt(i);
                if (i >= tagNum) {
                    if (text.getVisibility() != View.GONE) {
                        text.setVisibility(View.GONE);
                    }
                    continue;
                }
                text.setText(list.get(i));
                if (text.getVisibility() != View.VISIBLE) {
                    text.setVisibility(View.VISIBLE);
                }
            }

        } else {
            for (int i = 0; i < holder.label_box.getChildCount(); i++) {
                holder.label_box.getChildAt(i).setVisibility(View.GONE);
            }
        }
        // The price is formatted through DoubleUtil, and the prefix turns the result into a String
        // even when it is null.
        String minPrice = "" + DoubleUtil.formatNumberStr(hotelBean.getPrice());

        boolean ful;
        // An empty price or "0" counts as full: the full label is shown and the price view is
        // hidden.
        ful = TextUtils.isEmpty(minPrice) || "0".equals(minPrice);
        holder.moneyView.setMoneyText(minPrice);
        if (ful) {
            holder.tv_room_ful.setVisibility(View.VISIBLE);
            holder.moneyView.setVisibility(View.GONE);
        } else {
            holder.tv_room_ful.setVisibility(View.GONE);
            holder.moneyView.setVisibility(View.VISIBLE);
        }

        // The position is captured at bind time, and mListener is read only when the row is
        // clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickItem(position);
                }
            }
        });

        Log.d(TAG, "onBindViewHolder() called with: " + (System.currentTimeMillis() - time));
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the current list.
        return mList.size();
    }

    /**
     * The annotated fields are filled by the binding class when the constructor binds this holder
     * to its row view.
     */
    class HotelListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.uiv_pic)
        UpRoundImageView uivPic;
        @BindView(R.id.tv_hotel_name)
        TextView tvHotelName;
        @BindView(R.id.ll_flower_container)
        LinearLayout llFlowerContainer;
        @BindView(R.id.label_box)
        FlexboxLayout label_box;
        @BindView(R.id.tv_hotel_type)
        TextView tvHotelType;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.moneyView)
        MoneyView moneyView;
        @BindView(R.id.tv_room_ful)
        TextView tv_room_ful;

        public HotelListViewHolder(@NonNull View itemView) {
            super(itemView);
            //使用ButterKnife 绑定
            ButterKnife.bind(this, itemView);
        }
    }
}
