/*
 * Row holder for a RecyclerView list that shows a tip when a search finds nothing. Its constructor
 * fills tv_no_result_tip from the row view through ButterKnife.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AdmissionTicketsNoSearchResultHolder extends RecyclerView.ViewHolder {

    public TextView tv_no_result_tip;

    public AdmissionTicketsNoSearchResultHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
