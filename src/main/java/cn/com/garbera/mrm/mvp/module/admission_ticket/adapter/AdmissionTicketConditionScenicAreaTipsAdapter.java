/*
 * Backs a two-row filter category list. Each row shows a fixed label, a badge bound to its text
 * view that counts the selections held for that row in selectMap, and a highlighted style when its
 * index equals pop. Callers update state only through setSelectMap and setPop, each of which
 * redraws the list.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.garbera.basecoremodel.image.BitmapHelper;
import cn.com.garbera.mrm.mvp.holder.AdmissionTicketsScreenFirstHolder;

import com.galnovex.ykly.R;

import java.util.HashMap;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class AdmissionTicketConditionScenicAreaTipsAdapter extends BaseAdapter {

    private Context context;

    public AdmissionTicketConditionScenicAreaTipsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keyed by row index 0 and 1; each value is read as a List of Integer selections.
     */
    private HashMap<Integer, Object> selectMap;
    /**
     * Index of the highlighted row, starting at 0 so the first row is highlighted before setPop is
     * called.
     */
    private int pop = 0;

    @Override
    public int getCount() {
        // The row count is fixed at two regardless of selectMap.
        return 2;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AdmissionTicketsScreenFirstHolder holder;
        QBadgeView badge;

        // The badge is created and styled once per inflated view and kept in the holder, so
        // recycled views reuse it instead of binding another badge.
        if (view == null) {
            view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_screen_first_item, viewGroup, false);

            holder = new AdmissionTicketsScreenFirstHolder(view);
            badge = new QBadgeView(context.getApplicationContext()).bindTarget(holder.tv_spot_name);
            holder.badge = badge;
            holder.badge.setBadgeGravity(Gravity.END | Gravity.TOP);
            holder.badge.setBadgeBackgroundColor(context.getResources().getColor(com.garbera.pay.R.color.bg_color_e42cbd));
            holder.badge.setBadgeTextColor(Color.WHITE);
            holder.badge.setBadgeTextSize(context.getResources().getDimension(com.garbera.pay.R.dimen.px22), false);
            view.setTag(holder);

        } else {
            holder = (AdmissionTicketsScreenFirstHolder) view.getTag();
        }

        if (i == 0) {
            holder.tv_spot_name.setText("景点区域");
        } else {
            holder.tv_spot_name.setText("景点主题");
        }


        //设置角标
        if (selectMap != null) {
            // Once a map is set, both row indexes must be keys, since get would return null for a
            // missing one. A list containing 0 gives badge number 0; otherwise the list size is
            // shown. Example: {0: [3, 5], 1: [0]} gives row 0 the number 2 and row 1 the number 0.
            if (!((List<Integer>) selectMap.get(i)).contains(0)) {
                holder.badge.setBadgeNumber(((List<Integer>) selectMap.get(i)).size());
            } else {
                holder.badge.setBadgeNumber(0);
            }
        }
        //设置当前选中项的样式
        if (i == pop) {
            BitmapHelper.setAndRecycleBackground(holder.ll_item, com.cc.library.R.color.white);
            holder.tv_spot_name.setTextColor(context.getResources().getColor(com.garbera.pay.R.color.bg_color_e42cbd));
        } else {
            BitmapHelper.setAndRecycleBackground(holder.ll_item, com.garbera.pay.R.color.bg_color_f6f6f6);
            holder.tv_spot_name.setTextColor(context.getResources().getColor(com.garbera.pay.R.color.text_color_333333));
        }
        return view;
    }

    public void setSelectMap(HashMap<Integer, Object> selectMap) {
        this.selectMap = selectMap;
        notifyDataSetChanged();
    }

    /**
     * Only stores the index; any int is accepted, and a value other than 0 or 1 leaves both rows
     * unhighlighted.
     */
    public void setPop(int pop) {
        this.pop = pop;
        notifyDataSetChanged();
    }
}
