/*
 * Shows a list of strings as one text row each and reports taps on a row's text, with that row's
 * position, to an optional listener. The list reference is held as given, so a null list simply
 * yields zero rows. TrainCitySelectAdapter uses it for its history and hot-city grids.
 */
package cn.com.garbera.mrm.mvp.module.train.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.ykly.R;

import java.util.List;

public class TrainCityItemAdapter extends RecyclerView.Adapter<TrainCityItemAdapter.MyViewHolder> {

    private List<String> list;
    private Context context;

    /**
     * May stay null, in which case taps are ignored.
     */
    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TrainCityItemAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_productlist_select, null);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {
        myViewHolder.selectNameTv.setText(list.get(i));
        myViewHolder.selectNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // i is the position at bind time, captured by the anonymous listener.
                    onItemClickListener.onItemClick(view, i);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, which lets callers pass an absent history list.
        return list == null ? 0 : list.size();
    }

    //define interface
    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView selectNameTv;

        public MyViewHolder(View view) {
            super(view);
            selectNameTv = view.findViewById(R.id.selectNameTv);
        }
    }
}
