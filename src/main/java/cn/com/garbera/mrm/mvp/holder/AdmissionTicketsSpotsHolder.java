/*
 * RecyclerView row holder for one spot card in a list, with its image, name, label, city,
 * distance, price and tip views. The constructor fills all seven fields from the row view through
 * ButterKnife.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.ykly.view.MoneyView;
import com.galnovex.ykly.view.UpRoundImageView;

public class AdmissionTicketsSpotsHolder extends RecyclerView.ViewHolder {

    public UpRoundImageView uriv_hotplayimg;

    public TextView tv_hotname;

    public TextView tv_hotlabel;

    public TextView tv_hotcity;

    public TextView tv_distance;

    public MoneyView mv_hotmoney;

    public TextView tv_hottip;

    public AdmissionTicketsSpotsHolder(View itemView) {
        super(itemView);
        // After this call every public field points at a child of itemView, or construction has
        // already thrown because one was missing.
        ButterKnife.bind(this, itemView);
    }
}
