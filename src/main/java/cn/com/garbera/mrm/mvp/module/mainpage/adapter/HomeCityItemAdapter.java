/*
 * Lists plain city name strings, one TextView per row, and passes taps on a name back as the view
 * and its bound position through the nested onItemClickListener interface; HomeCitySelectAdapter
 * uses it for its history and hot-city grids.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.ykly.R;

import java.util.List;

public class HomeCityItemAdapter extends RecyclerView.Adapter<HomeCityItemAdapter.MyViewHolder> {
    private List<String> list;
    private Context context;
    /**
     * Optional; taps are dropped while it is null, and it is checked at click time, so it can be
     * set after rows are bound.
     */
    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(HomeCityItemAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HomeCityItemAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_city_select, null);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.selectNameTv.setText(list.get(position));
        // Only the name text is clickable, not the whole row, and the position passed on is the
        // one captured when this row was bound.
        holder.selectNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid instead of failing, so a caller with no history names
        // can still pass its list.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView selectNameTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            selectNameTv = itemView.findViewById(R.id.selectNameTv);
        }
    }

    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }
}
