/*
 * Base adapter for a list of D. It keeps the context, the list and one shared inflater. On every
 * bind it attaches a click handler to the row's root view, then passes the row to the subclass's
 * onBindHolder for its content.
 */
package cn.com.garbera.mrm.mvp.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

public abstract class BaseRVAdapter<V extends RecyclerView.ViewHolder, D> extends RecyclerView.Adapter<V> {

    private Context mContext;
    private List<D> mData;
    private final LayoutInflater mLayoutInflater;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    public BaseRVAdapter(Context context, List<D> data) {
        this.mContext = context;
        this.mData = data;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public LayoutInflater getLayoutInflater() {
        return mLayoutInflater;
    }

    public Context getContext() {
        return mContext;
    }

    public List<D> getData() {
        return mData;
    }

    @Override
    public void onBindViewHolder(final V holder, int position) {
        // A fresh handler replaces any earlier one on a recycled view. It reads mListener at click
        // time, so a listener set after binding still fires.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The position is read when the click happens rather than taken from the bind,
                    // so inserts or removals since binding are reflected. It can be NO_POSITION
                    // (-1) while a removal is pending.
                    mListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
        onBindHolder(holder, position);
    }

    protected abstract void onBindHolder(final V holder, int position);

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
