/*
 * Shows a selectable list of nationalities, grouped by an optional leading-letter header, and
 * highlights the one whose area name matches the current selection. onBindViewHolder sets the
 * header and the name, colors the name and shows a check icon for the selected entry, and attaches
 * a click handler to the name. A tap first updates the selection, which refreshes the whole list,
 * and then passes the bean to the optional OnClickPopItemListener.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.NationalityBean;

import com.galnovex.ykly.R;

import java.util.List;

public class SelectNationalityAdapter extends RecyclerView.Adapter<SelectNationalityAdapter.NationalityViewHolder> {

    private Context mContext;
    private List<NationalityBean> mList;
    private OnClickPopItemListener mListener;

    /**
     * Matched against each bean's area name with equals, so it must not be null.
     * setSelectNationality(null) would make the next bind throw.
     */
    private String mSelectNationality = "";

    public SelectNationalityAdapter(Context context, List<NationalityBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Stores the name and refreshes every row, since the old selection must lose its highlight and
     * the new one must gain it.
     */
    public void setSelectNationality(String nationality) {
        mSelectNationality = nationality;
        notifyDataSetChanged();
    }

    public void setOnClickItemListener(OnClickPopItemListener listener) {
        mListener = listener;
    }

    @Override
    public NationalityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_selectnationality, parent, false);
        return new NationalityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NationalityViewHolder holder, final int position) {
        final NationalityBean bean = mList.get(position);
        // The header shows only for beans with a non-empty first uppercase letter. The GONE branch
        // clears it on recycled holders.
        if (!TextUtils.isEmpty(bean.getFirstUppercaseLetter())) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(bean.getFirstUppercaseLetter());
        } else {
            holder.tvTitle.setVisibility(View.GONE);
        }
        holder.tvNationality.setText(bean.getArea_name());
        // Selection is by name, so two beans sharing an area name would both be highlighted.
        if (mSelectNationality.equals(bean.getArea_name())) {
            holder.tvNationality.setTextColor(Color.parseColor("#a50b73"));
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.tvNationality.setTextColor(Color.parseColor("#333333"));
            holder.ivSelected.setVisibility(View.GONE);
        }
        holder.tvNationality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection changes before the listener runs, so the adapter already holds the
                // new choice when the listener sees the bean.
                setSelectNationality(bean.getArea_name());
                if (mListener != null) {
                    mListener.onClickItem(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up its three views once per holder, so binding does no view searches.
     */
    class NationalityViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvNationality;
        ImageView ivSelected;

        public NationalityViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvNationality = view.findViewById(R.id.tvNationality);
            ivSelected = view.findViewById(R.id.ivSelected);
        }
    }

    /**
     * Receives the tapped bean after the adapter has updated its own selection.
     */
    public interface OnClickPopItemListener {
        void onClickItem(NationalityBean bean);
    }
}
