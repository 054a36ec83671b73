/*
 * Lists strings as rows with a check mark and checks each row whose text is in a separate selected
 * list. The owner gives the full list at construction or through refreshAll, and the selected list
 * through refresh. Both keep the passed reference, without copying, and redraw every row.
 * Selection is matched by string equality, so equal entries always show the same state.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

//选择机场 航空
public class AirSeekAirportAdapter extends RecyclerView.Adapter<AirSeekAirportAdapter.AirCompanyHolder> {
    private List<String> mList = new ArrayList<>();
    private Context mContext;
    private List<String> selectedlist = new ArrayList<>();//选中的项

    //初始化
    public AirSeekAirportAdapter(Context context, List<String> list) {
        super();
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public AirCompanyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params declared on the row's root in XML are not
        // applied.
        View view = View.inflate(mContext, R.layout.item_air_seek_screen_company, null);
        return new AirCompanyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AirCompanyHolder viewHolder, int i) {
        String s = mList.get(i);
        // The icon is hidden on every bind, so these rows show only the text and the check mark.
        viewHolder.mIvItemPopScreenCompany.setVisibility(View.GONE);
        //选中和没有选中
        if (selectedlist != null) {
            // Example: with selected ["A"], row "A" gets the checked image and row "B" the plain
            // one.
            if (selectedlist.contains(s)) {
                viewHolder.mIvChoose.setImageResource(R.drawable.air_seek_screen_check);
            } else {
                viewHolder.mIvChoose.setImageResource(R.drawable.air_seek_screen);
            }
        }
        viewHolder.mTvItemPopScreenCompany.setText(s);
    }

    @Override
    public int getItemCount() {
        if (mList == null || mList.size() <= 0) {
            return 0;
        } else {
            return mList.size();
        }

    }

    public void refresh(List<String> selected) {
        this.selectedlist = selected;
        notifyDataSetChanged();
    }

    public void refreshAll(List<String> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    class AirCompanyHolder extends RecyclerView.ViewHolder {
        ImageView mIvItemPopScreenCompany;
        TextView mTvItemPopScreenCompany;
        ImageView mIvChoose;

        AirCompanyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
