/*
 * Holds one RecyclerView row's three views as public fields for an adapter to use.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AdmissionTicketsKeyword2Holder extends RecyclerView.ViewHolder {
    public ImageView iv_search;
    public TextView tv_show_name;
    public RelativeLayout rl_lay;

    public AdmissionTicketsKeyword2Holder(View view) {
        super(view);
        // Assigns those fields through the generated AdmissionTicketsKeyword2Holder_ViewBinding;
        // they are null before this runs.
        ButterKnife.bind(this, view);
    }
}
