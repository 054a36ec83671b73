/*
 * Holds a child row's single text view tv_child, assigned from the row layout by resource id when
 * the constructor calls ButterKnife.bind.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class YkCommenSingleTextChildHolder extends RecyclerView.ViewHolder {

    public TextView tv_child;

    public YkCommenSingleTextChildHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
