/*
 * Lists cabin classes with a check icon, where at most one row, index pop, shows as checked. Taps
 * are passed to an OnClickItemListener as the row position, but the adapter does not move the
 * check by itself. The caller decides and then calls setSelectPop, which redraws only the affected
 * rows. A divider is drawn under every row except the last.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.image.BitmapHelper;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.CabinBean;
import cn.com.garbera.mrm.mvp.holder.CabinSelectHolder;

import com.galnovex.ykly.R;

import java.util.List;

//仓位

public class CabinSelectAdapter extends RecyclerView.Adapter<CabinSelectHolder> {

    /**
     * Index of the checked row; -1 leaves every row unchecked.
     */
    private int pop = -1;

    private Context mContext;
    private List<CabinBean> dataList;
    private OnClickItemListener onClickItemListener;

    public CabinSelectAdapter(Context mContext, List<CabinBean> dataList, int pop) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.pop = pop;
    }

    @Override
    public CabinSelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through the application context rather than the context held by the adapter.
        return new CabinSelectHolder(LayoutInflater.from(mContext.getApplicationContext()).inflate(R.layout.layout_cabin_select, parent, false));
    }

    @Override
    public void onBindViewHolder(CabinSelectHolder holder, int position) {
        holder.tv_cabin_name.setText(dataList.get(position).getCabin());
        // Both states set a bitmap, so a recycled holder never keeps the previous row's icon.
        if (pop == position) {
            holder.iv_cabin_select.setImageBitmap(BitmapHelper.readBitmap(mContext, R.mipmap.air_checked));
        } else {
            holder.iv_cabin_select.setImageBitmap(BitmapHelper.readBitmap(mContext, R.mipmap.air_uncheck));
        }

        // Hides the divider on the last row only. For example, with 3 cabins, position 2 hides it
        // and positions 0 and 1 show it.
        if (position == dataList.size() - 1) {
            holder.v_line.setVisibility(View.GONE);
        } else {
            holder.v_line.setVisibility(View.VISIBLE);
        }

        // Reports the tap only; the checked row changes when the caller calls setSelectPop.
        holder.itemView.setOnClickListener(view -> {
            if (onClickItemListener != null) {
                onClickItemListener.onClickItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * The newly selected row and the row that was checked before are both redrawn here, so only
     * one row shows the checked icon.
     */
    public void setSelectPop(int pop) {
        int oldPop = this.pop;
        this.pop = pop;
        // A negative old index means nothing was checked, so only the new row is redrawn. Picking
        // the same row again also redraws it once. For example, moving from 1 to 3 redraws rows 1
        // and 3.
        if (oldPop >= 0 && oldPop != pop) {
            notifyItemChanged(oldPop);
        }
        notifyItemChanged(pop);
    }

}
