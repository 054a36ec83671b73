/*
 * RecyclerView row holder for one selectable spot entry, with a check image, a name text and a
 * divider view. The constructor binds all three from the row view.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AdmissionTicketsSpotHolder extends RecyclerView.ViewHolder {

    public ImageView iv_ischeck;

    public TextView tv_sort_name;

    /**
     * Kept as a plain View because the binding looks it up without a type cast.
     */
    public View v_line;

    public AdmissionTicketsSpotHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
