/*
 * Shows the filters the user has already picked as removable chips, backed by a list the caller
 * owns and passes in. onBindViewHolder turns each AirListFilterSelectedBean into a label:
 * departure-time picks, type 1, are stored as a slot code and shown as a time range, while other
 * types show the filter's value. Only the remove icon is clickable, and it reports the chip's
 * current position so the caller can drop that entry from the shared list and refresh.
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

import cn.com.garbera.mrm.mvp.bean.AirListFilterSelectedBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;

public class AirListFilterSelectedAdapter extends RecyclerView.Adapter<AirListFilterSelectedAdapter.ItemHolder> {
    private LayoutInflater mInflater;
    /**
     * The caller's list is stored as passed, and getData returns that same list.
     */
    private ArrayList<AirListFilterSelectedBean> mData;
    private Context mContext;

    private OnItemClickListener mOnItemClickListener;

    public AirListFilterSelectedAdapter(Context context, ArrayList<AirListFilterSelectedBean> data){
        mContext = context;
        mData = data;
        this.mInflater = LayoutInflater.from(context);
    }

    public ArrayList<AirListFilterSelectedBean> getData(){
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_air_list_selected, parent, false);
        ItemHolder holder = new ItemHolder(view);
        // RecyclerView does not put these holders back in its pool for other positions, so each
        // one is inflated and bound for a single chip.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        AirListFilterSelectedBean data = mData.get(position);
        if(data.getType() == 1){
            String names = data.getFilterBean().getNames();
            // Switching on a null names string throws NullPointerException, so type 1 beans need a
            // non-null code.
            switch (names){
                // Each code stands for a six-hour slot; for example "3" is shown as "12:00-17:59".
                // Any other code leaves the label as inflated.
                case "1":
                    holder.tv_name.setText("00:00-05:59");
                    break;
                case "2":
                    holder.tv_name.setText("06:00-11:59");
                    break;
                case "3":
                    holder.tv_name.setText("12:00-17:59");
                    break;
                case "4":
                    holder.tv_name.setText("18:00-23:59");
                    break;
            }
        }else{
            // Every non-time filter shows the bean's value text directly.
            holder.tv_name.setText(data.getFilterBean().getValue());
        }

        // Only the remove icon reports clicks; the position is read at tap time and can be
        // RecyclerView.NO_POSITION (-1) if the chip was already removed.
        holder.iv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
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
        ImageView iv_remove;
        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

}
