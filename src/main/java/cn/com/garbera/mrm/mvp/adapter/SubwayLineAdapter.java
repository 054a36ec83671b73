/*
 * Shows subway line names with one line highlighted as the current one. The selection is kept by
 * name in mSelectLine, and the constructor preselects the first line. updateSelect sets a new name
 * and redraws the list. A row tap stores the tapped name and reports it to the listener but
 * triggers no redraw. The row colors change only on the next rebind, such as one caused by
 * updateSelect.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.listener.OnClickStringListener;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 功能描述:地铁线路适配器
 */
public class SubwayLineAdapter extends RecyclerView.Adapter<SubwayLineAdapter.LineViewHolder> {

    private final Context mContext;
    private List<String> mLineList;

    public SubwayLineAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mLineList = list;
        // A null or empty list leaves mSelectLine null, so no row is highlighted.
        if (this.mLineList != null && this.mLineList.size() > 0) {
            mSelectLine = mLineList.get(0);
        }
    }


    /**
     * Compared with equals against each row's name, so every row holding the same name is
     * highlighted together.
     */
    private String mSelectLine;

    public void updateSelect(String name) {
        mSelectLine = name;
        notifyDataSetChanged();
    }

    private OnClickStringListener mListener;

    public void setOnClickStringListener(OnClickStringListener listener) {
        this.mListener = listener;
    }

    @Override
    public LineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_subwayline, parent, false);
        return new LineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LineViewHolder holder, final int position) {
        holder.tvLineName.setText(mLineList.get(position));
        // A null or empty selection matches no row.
        if (!TextUtils.isEmpty(mSelectLine) && mSelectLine.equals(mLineList.get(position))) {
            holder.tvLineName.setBackgroundColor(Color.WHITE);
            holder.tvLineName.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.tvLineName.setBackgroundColor(Color.parseColor("#f5f5f5"));
            holder.tvLineName.setTextColor(Color.parseColor("#999999"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection changes here without notifyDataSetChanged, so the highlight is not
                // redrawn by this tap.
                mSelectLine = mLineList.get(position);
                if (mListener != null) {
                    mListener.onClickString(mLineList.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mLineList == null ? 0 : mLineList.size();
    }

    class LineViewHolder extends RecyclerView.ViewHolder {
        TextView tvLineName;

        public LineViewHolder(View itemView) {
            super(itemView);
            tvLineName = itemView.findViewById(R.id.tvLine);
        }
    }
}
