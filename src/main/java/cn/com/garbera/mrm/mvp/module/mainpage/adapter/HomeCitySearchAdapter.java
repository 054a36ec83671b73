/*
 * Shows city search results, one label per TrainCity, and reports a tap by the position the row
 * was bound at. The list is held by reference and read on every bind. refresh replaces the list
 * and binds all rows again.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.TrainCity;

import com.galnovex.ykly.R;

import java.util.List;

public class HomeCitySearchAdapter extends RecyclerView.Adapter<HomeCitySearchAdapter.TrainSearchViewHolder> {

    private List<TrainCity> mList;
    private OnClickItemListener mListener;
    private Context mContext;

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public HomeCitySearchAdapter(Context context,List<TrainCity> list) {
        mContext=context;
        mList=list;
    }

    public void refresh(List<TrainCity> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public TrainSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrainSearchViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_home_city_search,parent,false));
    }

    @Override
    public void onBindViewHolder(TrainSearchViewHolder holder, int position) {
        // Shows getName_lable() of the city, not the getName value that the select adapter uses.
        holder.tv.setText(mList.get(position).getName_lable());
        // The whole row is clickable. The listener is checked at click time, so it may be set
        // after binding, but the position is the one captured at bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class TrainSearchViewHolder extends RecyclerView.ViewHolder {

        TextView tv;

        public TrainSearchViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.name);
        }
    }
}
