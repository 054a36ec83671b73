/*
 * Base holder for line-search rows: a subclass fills the row in bindData, using getView to find a
 * child by id and cast it to the caller's type, and setText, which writes an empty string when the
 * text is null or empty.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.linesearch;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.TravelSearchResultBean;

public abstract class LineSearchResultListBaseHolder extends RecyclerView.ViewHolder {


    public abstract void bindData(TravelSearchResultBean.DataBean.ListBean bean);

    public void setText(int id, String text) {
        TextView tv = getView(id);
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        tv.setText(text);
    }

    public <T extends View> T getView(int id) {
        return itemView.findViewById(id);
    }

    public LineSearchResultListBaseHolder(View itemView) {
        super(itemView);
    }
}
