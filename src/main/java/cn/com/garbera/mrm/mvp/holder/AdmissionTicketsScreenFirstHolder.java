/*
 * Plain holder object for one item view, not a RecyclerView holder. Constructing it fills the spot
 * name text and item layout fields from the given view.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import q.rorbin.badgeview.Badge;

public class AdmissionTicketsScreenFirstHolder {

    public TextView tv_spot_name;

    public LinearLayout ll_item;


    public Badge badge;

    public AdmissionTicketsScreenFirstHolder(View pop) {
        ButterKnife.bind(this, pop);
    }
}
