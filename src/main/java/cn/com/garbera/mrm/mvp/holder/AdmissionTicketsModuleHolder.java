/*
 * Holds one RecyclerView row's image and name views as public fields for an adapter.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class AdmissionTicketsModuleHolder extends RecyclerView.ViewHolder {
    public ImageView iv_img;
    public AppCompatTextView tv_name;

    public AdmissionTicketsModuleHolder(View view) {
        super(view);
        // The fields are assigned here through AdmissionTicketsModuleHolder_ViewBinding and are
        // null before.
        ButterKnife.bind(this, view);
    }
}
