/*
 * Plain holder object for one item view that is not a RecyclerView holder. Its constructor fills
 * the address text, check image and spot count text from the given view.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AdmissionTicketsScreenSecondHolder {

    public TextView tv_address;

    public ImageView iv_check;

    public TextView tv_spots_num;

    public AdmissionTicketsScreenSecondHolder(View pop) {
        ButterKnife.bind(this, pop);
    }
}
