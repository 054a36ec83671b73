/*
 * Shows a table of shopping stops for a travel product, with a header row followed by one row per
 * stop. The constructor puts a bean holding the column labels at index 0 and appends the given
 * beans after it. The labels are name, business project and stay time in minutes. Header and data
 * therefore share the same row layout and binding, and each row copies its bean's name, project
 * and stay time into three text views.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.TravelProductInfo;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class ShoppingListAdapter extends RecyclerView.Adapter<ShoppingListAdapter.AgreeViewHolder> {
    /**
     * This adapter's own list: the label bean at index 0, then the caller's beans. Items later
     * added to or removed from the caller's list are not seen here.
     */
    List<TravelProductInfo.DataBean.ProductShoppingBean> mlist = new ArrayList<>();
    private Context mContext;


    public ShoppingListAdapter(Context context, List<TravelProductInfo.DataBean.ProductShoppingBean> list) {
        // The header is a plain data bean filled with label text, so it binds through the same
        // path as real rows. The list argument must not be null, since addAll would throw.
        TravelProductInfo.DataBean.ProductShoppingBean bean = new TravelProductInfo.DataBean.ProductShoppingBean();
        bean.setName("购物点名称");
        bean.setProject("经营项目");
        bean.setStayTime("停留时间(分钟)");
        mlist.add(bean);
        mlist.addAll(list);
        mContext = context;
    }


    @Override
    public AgreeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShoppingListAdapter.AgreeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shoping_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(AgreeViewHolder holder, int position) {
        final TravelProductInfo.DataBean.ProductShoppingBean bean = mlist.get(position);
        holder.tv_name.setText(bean.getName());
        holder.tv_project.setText(bean.getProject());
        holder.tv_time.setText(bean.getStayTime());
    }

    @Override
    public int getItemCount() {
        // The item count is the number of stops plus one for the header, e.g. 3 stops give 4 rows.
        return mlist == null ? 0 : mlist.size();
    }

    class AgreeViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_project, tv_time;

        public AgreeViewHolder(View view) {
            super(view);
            // tv_name comes from the com.garbera.pay resources, while the other ids come from
            // com.galnovex.ykly. All of them must exist in item_shoping_detail.
            tv_name = view.findViewById(com.garbera.pay.R.id.tv_name);
            tv_project = view.findViewById(R.id.tv_project);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }
}
