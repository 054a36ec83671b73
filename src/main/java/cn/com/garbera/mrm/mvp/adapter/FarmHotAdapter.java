/*
 * Shows keyword strings as tappable text rows, capped at four, and passes the tapped position to
 * an OnClickItemListener.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;

import com.galnovex.ykly.R;

import java.util.List;

public class FarmHotAdapter extends RecyclerView.Adapter<FarmHotAdapter.FarmHotViewHolder> {

    private final Context mContext;
    private final List<String> mList;
    private OnClickItemListener mListener;

    public FarmHotAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnClickItemListener(OnClickItemListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public FarmHotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_keyword, parent, false);
        return new FarmHotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FarmHotViewHolder holder, final int position) {

        holder.textView.setText(mList.get(position));

        // Only the text view gets the click handler, and only when a listener was set before this
        // bind; taps elsewhere in the row are not reported.
        if (mListener != null) {
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClickItem(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Caps the row count at four: a list of 7 keywords shows positions 0 to 3, a list of 2
        // shows both, and an empty list shows none.
        return mList.size() <= 4 ? mList.size() : 4;
    }

    class FarmHotViewHolder extends RecyclerView.ViewHolder{

        TextView textView;

        public FarmHotViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain itemTv.
            textView = itemView.findViewById(R.id.itemTv);
        }
    }

}
