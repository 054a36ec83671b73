package cn.com.garbera.mrm.mvp.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.com.garbera.mrm.mvp.bean.AirListGJBean.DataBean.ListBean;

import java.util.ArrayList;

/**
 * 国际机票列表的 adapter 基类：单程与往返两种列表共用数据与点击回调
 */
public abstract class BaseAirListGJAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected Context mContext;
    protected ArrayList<ListBean> mData;
    protected OnItemClickListener mOnItemClickListener;

    public BaseAirListGJAdapter(Context context, ArrayList<ListBean> list) {
        mContext = context;
        mData = list == null ? new ArrayList<>() : list;
    }

    public abstract ArrayList<ListBean> getData();

    public abstract void setOnItemClickListener(OnItemClickListener onItemClickListener);

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
