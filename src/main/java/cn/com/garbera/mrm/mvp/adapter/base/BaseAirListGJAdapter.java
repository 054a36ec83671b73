/*
 * Base for the international flight list adapters. It holds the context, an inflater made from it,
 * the ListBean rows and a click listener slot, and reports the row count from that list.
 * Subclasses supply the view holders, the binding, the listener setter and getData from
 * AirListGJData.
 */
package cn.com.garbera.mrm.mvp.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import cn.com.garbera.mrm.mvp.bean.AirListGJBean.DataBean.ListBean;

import java.util.ArrayList;

/**
 * 国际机票列表的 adapter 基类：单程与往返两种列表共用数据与点击回调
 */
public abstract class BaseAirListGJAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements AirListGJData {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected ArrayList<ListBean> mData;
    protected OnItemClickListener mOnItemClickListener;

    public BaseAirListGJAdapter(Context context, ArrayList<ListBean> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // A null list becomes an empty one, so getItemCount never meets null; a non-null list is
        // kept as the same object, so later changes the caller makes to it are seen here.
        mData = list == null ? new ArrayList<>() : list;
    }

    public abstract void setOnItemClickListener(OnItemClickListener onItemClickListener);

    @Override
    public int getItemCount() {
        return mData.size();
    }
}

/**
 * AirListGJActivity 以原始类型持有 BaseAirListGJAdapter；getData 声明在这个非泛型接口里，
 * 经原始类型调用时返回类型才不会被擦除成 ArrayList。
 */
interface AirListGJData {
    ArrayList<ListBean> getData();
}
