/*
 * Has the same three group text views as YkCommenMultipleTextGroupHolder plus the view v_line, all
 * assigned from the row layout when the constructor calls ButterKnife.bind.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class YkCommenMultipleTextGroupHolder1 extends RecyclerView.ViewHolder {

    public TextView tv_group;
    public TextView tv_center;
    public TextView tv_right;
    public View v_line;

    public YkCommenMultipleTextGroupHolder1(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
