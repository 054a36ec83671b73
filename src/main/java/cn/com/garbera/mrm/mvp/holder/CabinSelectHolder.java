/*
 * RecyclerView row holder for one cabin choice, with its name text, selection image and divider
 * view. The constructor binds them from the row view.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class CabinSelectHolder extends RecyclerView.ViewHolder {

    public TextView tv_cabin_name;

    public ImageView iv_cabin_select;

    public View v_line;

    public CabinSelectHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
