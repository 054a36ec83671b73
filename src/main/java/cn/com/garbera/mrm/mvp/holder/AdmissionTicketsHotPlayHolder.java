/*
 * Holds one RecyclerView row's views as public fields for an adapter to fill.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.ykly.view.MoneyView;

public class AdmissionTicketsHotPlayHolder extends RecyclerView.ViewHolder {
    public TextView tv_hotlabel;
    public ImageView uriv_hotplayimg;
    public TextView tv_hotname;
    public TextView tv_hotgrade;
    public TextView tv_hotcity;
    public TextView tv_hottip;
    public MoneyView mv_hotmoney;
    public View v_view1;

    public AdmissionTicketsHotPlayHolder(View view) {
        super(view);
        // ButterKnife.bind locates AdmissionTicketsHotPlayHolder_ViewBinding, whose constructor
        // assigns the fields above from view; until then they are null.
        ButterKnife.bind(this, view);
    }
}
