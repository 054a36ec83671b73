/*
 * Holds one RecyclerView row's image, name, price and divider views as public fields for an
 * adapter to fill.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnovex.ykly.view.MoneyView;

public class AdmissionTicketsMustPlayHolder extends RecyclerView.ViewHolder {
    public ImageView uriv_mustplayimg;
    public TextView tv_mustplayname;
    public MoneyView mv_mustplaymoney;
    public View v_line;

    public AdmissionTicketsMustPlayHolder(View view) {
        super(view);
        // ButterKnife.bind assigns the fields through AdmissionTicketsMustPlayHolder_ViewBinding;
        // they are null until then.
        ButterKnife.bind(this, view);
    }
}
