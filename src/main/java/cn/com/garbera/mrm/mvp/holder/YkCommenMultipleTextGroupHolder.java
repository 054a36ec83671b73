/*
 * Holds a group row's three text views as public fields, assigned from the row layout by resource
 * id when the constructor calls ButterKnife.bind.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class YkCommenMultipleTextGroupHolder extends RecyclerView.ViewHolder {

    public TextView tv_group;
    public TextView tv_center;
    public TextView tv_right;

    public YkCommenMultipleTextGroupHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
