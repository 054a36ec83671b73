/*
 * Lists the filter categories in the left column of the flight-list filter, chosen by the
 * AirListFilterManager.Mode given to the constructor. The list is built once in the constructor
 * and is not replaced later, so callers change a row's isChecked or isSelected flags through
 * getData and then refresh the adapter. Each row carries a type code that stays the same in both
 * modes while its position differs, and getPositionByType maps a code back to a row. Taps pass the
 * row view and its current position to OnItemClickListener.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.bean.AirListFilterNameBean;
import cn.com.garbera.mrm.mvp.weight.AirListFilterManager;

import com.galnovex.ykly.R;

import java.util.ArrayList;

/**
 * 筛选的子项
 */
public class AirListFilterNameAdapter extends RecyclerView.Adapter<AirListFilterNameAdapter.ItemHolder> {
    private final LayoutInflater nInflater;
    /**
     * Owned by this adapter and filled only in the constructor; getData exposes the same list so
     * callers can flip flags on its beans.
     */
    private final ArrayList<AirListFilterNameBean> mData ;
    private final Context mContext;
    /**
     * Kept only for reference; the mode already decided which rows were added.
     */
    private final AirListFilterManager.Mode mMode;

    private OnItemClickListener mOnItemClickListener;

    public ArrayList<AirListFilterNameBean> getData(){
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public AirListFilterNameAdapter(Context context, AirListFilterManager.Mode mode){
        mContext = context;
        nInflater = LayoutInflater.from(context);
        mData = new ArrayList<>();

        mMode = mode;
        //国内
        if(mode == AirListFilterManager.Mode.TYPE_MODE_GN){
            // The first row starts out checked, so the airline category is the one shown when the
            // filter opens.
            mData.add(new AirListFilterNameBean(0, "航空公司", true));
            mData.add(new AirListFilterNameBean(1, "起飞时间"));
            mData.add(new AirListFilterNameBean(2, "起飞机场"));
            mData.add(new AirListFilterNameBean(3, "降落机场"));
            mData.add(new AirListFilterNameBean(4, "机型"));
        }else{
            //国际
            mData.add(new AirListFilterNameBean(0, "航空公司", true));
            mData.add(new AirListFilterNameBean(1, "起飞时间"));
            mData.add(new AirListFilterNameBean(7, "舱位"));
            mData.add(new AirListFilterNameBean(4, "机型"));
            mData.add(new AirListFilterNameBean(2, "起飞机场"));
            mData.add(new AirListFilterNameBean(3, "降落机场"));
            mData.add(new AirListFilterNameBean(8, "中转城市"));
        }
    }

    //根据type获取mData的position
    public int getPositionByType(int type){
        for(int i=0;i<mData.size();i++){
            if(mData.get(i).type == type){
                return i;
            }
        }
        return -1;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = nInflater.inflate(R.layout.item_air_list_filter_name, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        AirListFilterNameBean data = mData.get(position);
        holder.tv_name.setText(data.name);

        // A checked row is the open category and gets a white background; other rows get a
        // transparent one.
        if(data.isChecked){
            holder.iv_red.setVisibility(View.VISIBLE);
            holder.rl_bg.setBackgroundColor(mContext.getResources().getColor(com.cc.library.R.color.white));
        }else{
            holder.rl_bg.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
            holder.iv_red.setVisibility(View.GONE);
        }
        // This block decides the marker's final visibility and overrides the one set just above:
        // the marker shows when the row is checked or has an active selection, and is hidden
        // otherwise.
        if(data.isSelected || data.isChecked){
            holder.iv_red.setVisibility(View.VISIBLE);
        }else{
            holder.iv_red.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    // The row view is passed rather than the clicked child, and the position is
                    // read at tap time, which can be RecyclerView.NO_POSITION (-1).
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder{
        TextView tv_name;
        ImageView iv_red;
        View rl_bg;
        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
