/*
 * Base adapter for a list of AirListFilterBean values. It stores the context, an inflater built
 * from that context and the value list. Row count and item lookup come straight from the list, and
 * view creation and binding are left to subclasses.
 */
package cn.com.garbera.mrm.mvp.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import cn.com.garbera.mrm.mvp.bean.AirListFilterBean;

import java.util.ArrayList;

public abstract class BaseAirFilterValueAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    protected LayoutInflater mInflater;
    protected Context mContext;
    protected ArrayList<AirListFilterBean> mData;

    /**
     * Protected so subclasses can reach it; null until setOnItemClickListener is called, and this
     * class never invokes it.
     */
    protected OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public BaseAirFilterValueAdapter(Context context, ArrayList<AirListFilterBean> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mData = data;
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return mData.size();
    }

    /**
     * Returns the live list, so edits made through it only show after a notify call.
     */
    public ArrayList<AirListFilterBean> getData() {
        return mData;
    }

    public AirListFilterBean getItem(int position) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException.
        return mData.get(position);
    }

}
