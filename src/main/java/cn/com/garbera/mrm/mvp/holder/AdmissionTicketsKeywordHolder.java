/*
 * Holds one RecyclerView row's text, price and image views as public fields for an adapter to
 * fill.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.ykly.view.MoneyView;

public class AdmissionTicketsKeywordHolder extends RecyclerView.ViewHolder {
    public TextView tv_title;
    public TextView tv_city;
    public MoneyView mv_scenic_spots_money;
    public ImageView iv_image;

    public AdmissionTicketsKeywordHolder(View view) {
        super(view);
        // ButterKnife.bind fills the fields through AdmissionTicketsKeywordHolder_ViewBinding;
        // they stay null until then.
        ButterKnife.bind(this, view);
    }
}
