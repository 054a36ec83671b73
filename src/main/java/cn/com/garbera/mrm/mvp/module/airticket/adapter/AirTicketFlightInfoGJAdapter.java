/*
 * Adapter over a list of AirticketBookGJPriceBean ListBeanX elements that inflates the same
 * item_airbookflightinfo row layout as AirTicketFlightInfoAdapter, one row per list element.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.mrm.mvp.bean.AirticketBookGJPriceBean;

import com.galnovex.ykly.R;

import java.util.List;

public class AirTicketFlightInfoGJAdapter extends RecyclerView.Adapter<AirTicketFlightInfoGJAdapter.GroupViewHolder>{
    private Context mContext;
    private List<AirticketBookGJPriceBean.DataBean.SegmentsBean.BackBean.ListBeanX> list;

    public AirTicketFlightInfoGJAdapter(List<AirticketBookGJPriceBean.DataBean.SegmentsBean.BackBean.ListBeanX> list, Context mContext) {
        this.mContext = mContext;
        // The list is kept by reference and must be non-null, since getItemCount calls size on it;
        // the row count follows its current size.
        this.list = list;
    }

    @NonNull
    @Override
    public AirTicketFlightInfoGJAdapter.GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_airbookflightinfo,parent,false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Holds only the row view and looks up no child views.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {
        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
