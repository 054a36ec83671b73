/*
 * Shows a list of strings as single-choice tick rows, where the ticked row is the one whose
 * position equals a stored index. A click only reports the row's position to the registered
 * listener; the caller decides the new choice and passes it back through refresh, which redraws
 * all rows. refreshAll swaps the strings but keeps the index, so the tick stays on the same
 * position.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovex.ykly.R;

import java.util.List;

//国际-筛选
public class AirSeekScreenWorldPlaceAdapter extends RecyclerView.Adapter<AirSeekScreenWorldPlaceAdapter.AirCompanyHolder> {
    private List<String> mList;
    private List<String> mSeat;
    private Context mContext;
    /**
     * Position of the ticked row; -1, or any value outside 0 to size-1, ticks nothing.
     */
    private int index = -1;

    public AirSeekScreenWorldPlaceAdapter(Context context, List<String> list, int index) {
        this.mContext = context;
        this.mList = list;
        this.index = index;
    }

    @Override
    public AirCompanyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(mContext, R.layout.item_air_seek_screen_company, null);
        return new AirCompanyHolder(view);
    }

    @Override
    public void onBindViewHolder(AirCompanyHolder holder, final int position) {
        String data = mList.get(position);
        holder.mIvItemPopScreenCompany.setVisibility(View.GONE);
        holder.mTvItemPopScreenCompany.setText(data);
        if (index == position) {
            holder.mIvChoose.setImageResource(R.drawable.air_seek_screen_check);
        } else {
            holder.mIvChoose.setImageResource(R.drawable.air_seek_screen);
        }

        // The listener gets the position this row had when it was bound; clicks made before
        // setOnClickItemListener is called are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }
    }

    /**
     * 更新UI
     */
    public void refresh(int index) {
        // For example, refresh(2) ticks the third row and clears the tick on every other row.
        this.index = index;
        notifyDataSetChanged();
    }

    /**
     * The index is left as it is, so with a shorter new list it may point past the end and tick no
     * row.
     */
    public void refreshAll(List<String> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    class AirCompanyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_pop_screen_company)
        ImageView mIvItemPopScreenCompany;
        @BindView(R.id.tv_item_pop_screen_company)
        TextView mTvItemPopScreenCompany;
        @BindView(R.id.iv_item_pop_screen_choose)
        ImageView mIvChoose;

        AirCompanyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private OnClickItemListener mListener;

    public interface OnClickItemListener {
        public void onClickItem(int position);
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }
}
