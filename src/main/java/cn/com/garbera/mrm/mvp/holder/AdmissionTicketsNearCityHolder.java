/*
 * Holds the single city TextView of one RecyclerView row; ButterKnife.bind fills it through
 * AdmissionTicketsNearCityHolder_ViewBinding when the holder is built.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AdmissionTicketsNearCityHolder extends RecyclerView.ViewHolder {
    public TextView tv_city_item;

    public AdmissionTicketsNearCityHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
