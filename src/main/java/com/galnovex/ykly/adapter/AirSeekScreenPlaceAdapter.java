/*
 * Shows a list of strings as tick rows, marking a row as chosen when its text appears in a
 * separate selection list. The row strings come from the constructor or refreshAll, and the
 * selection comes from refresh; both setters keep the list they are given and redraw every row.
 * Matching is by value, so two rows with the same text are ticked together.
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

//筛选-国内
public class AirSeekScreenPlaceAdapter extends RecyclerView.Adapter<AirSeekScreenPlaceAdapter.AirCompanyHolder> {
    private List<String> mList;
    /**
     * Chosen values; null until refresh is first called.
     */
    private List<String> mSeat;
    private Context mContext;

    public AirSeekScreenPlaceAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public AirCompanyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(mContext, R.layout.item_air_seek_screen_company, null);
        return new AirCompanyHolder(view);
    }

    @Override
    public void onBindViewHolder(AirCompanyHolder holder, int position) {
        String data = mList.get(position);
        // The logo slot of the shared row layout is always hidden here, so only the text and the
        // tick are used.
        holder.mIvItemPopScreenCompany.setVisibility(View.GONE);
        // While no selection list has been given, the tick image is not set, so the row keeps
        // whatever image its layout or an earlier bind left.
        if (mSeat != null) {
            if (mSeat.contains(data)) {
                holder.mIvChoose.setImageResource(R.drawable.air_seek_screen_check);
            } else {
                holder.mIvChoose.setImageResource(R.drawable.air_seek_screen);
            }
        }
        holder.mTvItemPopScreenCompany.setText(data);
    }

    @Override
    public int getItemCount() {
        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }
    }

    public void refresh(List<String> mSeat) {
        this.mSeat = mSeat;
        notifyDataSetChanged();
    }

    /**
     * 更新UI
     *
     * @param list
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
}
