/*
 * Shows a row of room-count choices and marks the one at index as selected. Values below limitNum
 * are greyed and made unclickable, whether selected or not. A tap does not change the selection
 * here. It only passes the position to the caller, which is expected to call updateRecycler to
 * move the highlight. The starting index of -1 means nothing is highlighted.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 房间数量
 */
public class HotelRoomAdapter extends RecyclerView.Adapter<HotelRoomAdapter.HotelRoomViewholder> {
    private Context ctx;
    /**
     * -1 means no selection, and it matches no position.
     */
    private int index = -1;
    private List<Integer> list;
    private int limitNum;
    private OnClickItemListener mListener;

    public HotelRoomAdapter(Context ctx, List<Integer> list, int limitNum) {
        this.ctx = ctx;
        this.index = -1;
        this.list = list;
        this.limitNum = limitNum;
    }

    /**
     * The index is not range-checked; a value outside the list highlights nothing. Every row is
     * redrawn.
     */
    public void updateRecycler(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public HotelRoomViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_hotelbook_room, parent, false);
        HotelRoomViewholder vh = new HotelRoomViewholder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(HotelRoomViewholder viewholder, final int position) {
        viewholder.tv.setText(String.valueOf(list.get(position)));
        // Selection only changes the background of allowed values. With limitNum 3, value 2 is
        // greyed even when selected, and value 3 gets hotel_selected_room only when index points
        // at it.
        if (index == position) {
            if (list.get(position) < limitNum) {
                viewholder.tv.setBackgroundResource(R.drawable.bg_rect_gray_no_corner_solid);
                viewholder.tv.setTextColor(Color.parseColor("#acacbd"));
                viewholder.tv.setClickable(false);
            } else {
                viewholder.tv.setBackgroundResource(R.drawable.hotel_selected_room);
                // Restores the text colours and clickable flag captured when the holder was built,
                // undoing any greying left from a previous bind of this recycled holder.
                viewholder.tv.setTextColor(viewholder.defaultColors);
                viewholder.tv.setClickable(viewholder.defaultClickable);
            }
        } else {
            if (list.get(position) < limitNum) {
                viewholder.tv.setBackgroundResource(R.drawable.bg_rect_gray_no_corner_solid);
                viewholder.tv.setTextColor(Color.parseColor("#acacbd"));
                viewholder.tv.setClickable(false);
            } else {
                viewholder.tv.setBackgroundResource(R.drawable.hotel_rect_puple);
                viewholder.tv.setTextColor(viewholder.defaultColors);
                viewholder.tv.setClickable(viewholder.defaultClickable);
            }
        }

        // The listener is set on the whole row, so the callback fires regardless of the
        // setClickable calls above.
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class HotelRoomViewholder extends RecyclerView.ViewHolder {

        TextView tv;
        ColorStateList defaultColors;
        boolean defaultClickable;

        public HotelRoomViewholder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_hotel_room);
            // Captured before any bind changes them, so these are the layout's original values,
            // which the enabled branches restore.
            defaultColors = tv.getTextColors();
            defaultClickable = tv.isClickable();
        }
    }

    /**
     * The adapter's own callback, separate from the basecoremodel interface of the same name that
     * the other adapters use.
     */
    public interface OnClickItemListener {
        void onClickItem(int position);
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }
}
