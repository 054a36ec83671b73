/*
 * Lists the ticket types of a train as rows, each showing a seat name and its count. Each row view
 * is inflated from item_train_list_seat, and ButterKnife field binding in the holder fills its
 * TextViews. onBindViewHolder then copies the name and num of the bean at that position into those
 * views.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.bean.TrainListResultBean;
import cn.com.garbera.mrm.mvp.module.train.presenter.TrainListPresenter;

import com.galnovex.ykly.R;

import java.util.List;

public class TrainListSeatAdapter  extends RecyclerView.Adapter<TrainListSeatAdapter.Myviewholder>{
    private Context context;
    private List<TrainListResultBean.TicketTypesBean> list;
    private TrainListPresenter trainListPresenter;

    /**
     * The list reference is kept as given, so changes to it show only after the caller notifies
     * the adapter.
     */
    public TrainListSeatAdapter(List<TrainListResultBean.TicketTypesBean> list,Context context){
        this.list = list;
        this.context = context;
    }

    @Override
    public Myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_train_list_seat,null);
        return new Myviewholder(view);
    }
    @Override
    public void onBindViewHolder(Myviewholder myviewholder, int position) {
        myviewholder.tvSeat.setText(list.get(position).getName());
        myviewholder.tvSeatNum.setText(list.get(position).getNum());
    }
    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked for a position.
        return list==null ? 0 : list.size();
    }
    public class Myviewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_seat)
        TextView tvSeat;
        @BindView(R.id.tv_seat_num)
        TextView tvSeatNum;
        public Myviewholder(View view) {
            super(view);
            // Must run in the constructor, before any bind, because onBindViewHolder reads tvSeat
            // and tvSeatNum directly.
            ButterKnife.bind(this, view);
        }
    }
}
