/*
 * Holds one RecyclerView row's image and two text views as public fields for an adapter to fill.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AdmissionTicketsKeyword1Holder extends RecyclerView.ViewHolder {
    public ImageView iv_image;
    public TextView tv_title;
    public TextView tv_scenic_spots_ticket;

    public AdmissionTicketsKeyword1Holder(View view) {
        super(view);
        // The fields stay null until this call assigns them through the matching _ViewBinding
        // class.
        ButterKnife.bind(this, view);
    }
}
