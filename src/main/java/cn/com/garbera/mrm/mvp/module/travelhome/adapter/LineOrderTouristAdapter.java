/*
 * Lists the tourists in a line order detail, showing each one's name, document type and document
 * number with a 1-based index. When isShowAll is false, only the first two entries are shown.
 * refreshData changes that flag and rebinds the list. The type given to the constructor picks one
 * of two row layouts at creation time.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.LineOrderDetailNewBean;

import com.galnovex.ykly.R;

import java.util.List;

public class LineOrderTouristAdapter extends RecyclerView.Adapter<LineOrderTouristAdapter.LineTouristViewHolder> {

    private List<LineOrderDetailNewBean.TouristListBean> mList;
    private final Context mContext;
    /**
     * While this is false, the visible count is capped at two.
     */
    private boolean isShowAll;
    private int type;

    /**
     * type 为 1 时使用 item_adapter_lineordertourist 布局，否则使用 item_adapter_lineordertourist1
     */
    public LineOrderTouristAdapter(Context context, List<LineOrderDetailNewBean.TouristListBean> list, boolean isShowAll, int type) {
        mContext = context;
        mList = list;
        this.isShowAll = isShowAll;
        this.type = type;
    }

    /**
     * notifyDataSetChanged makes the RecyclerView ask getItemCount again and rebind, so the new
     * cap takes effect.
     */
    public void refreshData(boolean isShowAll) {
        this.isShowAll = isShowAll;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LineTouristViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Both layouts must contain every ID looked up in LineTouristViewHolder. A missing ID
        // leaves that field null, and onBindViewHolder then throws.
        View view = type == 1 ? LayoutInflater.from(mContext).inflate(R.layout.item_adapter_lineordertourist, viewGroup, false) : LayoutInflater.from(mContext).inflate(R.layout.item_adapter_lineordertourist1, viewGroup, false);

        return new LineTouristViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LineTouristViewHolder holder, int position) {
        LineOrderDetailNewBean.TouristListBean bean = mList.get(position);
        holder.tvName.setText(bean.getUsername());
        holder.tvIdType.setText(bean.getIdentity_type());
        holder.tvIdNum.setText(bean.getIdentity_no());
        // Appending "" turns the 1-based number into a String, so setText does not treat it as a
        // string resource ID. Positions 0, 1, 2 show as 1, 2, 3.
        holder.tv_num.setText((position + 1) + "");
        holder.tv_id_type_value.setText(bean.getIdentity_type());
        // The divider is hidden by comparing against the full list size, not the visible count.
        // With five tourists collapsed, position 1 is the last row shown but keeps its divider,
        // because 5 - 1 = 4, which is not 1.
        if (mList.size() - 1 == position) {
            holder.v_line.setVisibility(View.GONE);
        } else {
            holder.v_line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // For example, five tourists collapsed give 2, one tourist gives 1, and five expanded give
        // 5.
        if (!isShowAll) {
            if (mList.size() > 2) {
                return 2;
            } else {

                return mList.size();
            }
        } else {
            return mList.size();
        }
    }

    class LineTouristViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvIdType, tvIdNum, tv_num, tv_id_type_value;
        View v_line;

        public LineTouristViewHolder(@NonNull View itemView) {
            super(itemView);
            tvIdType = (TextView) itemView.findViewById(R.id.tv_id_type_value);
            tvName = (TextView) itemView.findViewById(com.garbera.pay.R.id.tv_name);
            tvIdNum = (TextView) itemView.findViewById(R.id.tv_idnum);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_id_type_value = (TextView) itemView.findViewById(R.id.tv_id_type_value);
            v_line = itemView.findViewById(R.id.v_line);
        }
    }
}
