/*
 * Lists train city search results, highlighting the typed search text inside each result name and
 * styling a tag by the kind of result. refresh copies the given results into the adapter's own
 * list and redraws every row. setSearchKey only stores the key, which onBindViewHolder reads, so
 * the key should be set before refresh for the highlight to match. Taps report the adapter
 * position to an OnClickItemListener.
 */
package cn.com.garbera.mrm.mvp.module.train.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.TrainCitySearchBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 火车城市搜索
 */
public class TrainCitySearchAdapter extends RecyclerView.Adapter<TrainCitySearchAdapter.TrainSearchViewHolder> {

    private static final String TAG = "TrainCitySearchAdapter";
    private List<TrainCitySearchBean> mList;
    private Context mContext;

    private String searchKey;

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    private OnClickItemListener mListener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public TrainCitySearchAdapter(Context context) {
        mList = new ArrayList<>();
        mContext = context;
    }

    /**
     * Clears before adding, so a null list empties the results instead of keeping the old ones.
     */
    public void refresh(List<TrainCitySearchBean> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
        Log.i(TAG, "refresh: " + mList);
    }

    @Override
    public TrainSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrainSearchViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_traincitysearc, parent, false));
    }

    @Override
    public void onBindViewHolder(TrainSearchViewHolder holder, final int position) {
        final TrainCitySearchBean bean = mList.get(position);
        // Html.fromHtml turns the font tags added by getSearchText into coloured spans.
        holder.name.setText(Html.fromHtml(getSearchText(bean.getShow_name(),
                searchKey)));
        String descript = bean.getDescript();
        // Each branch sets text, visibility and colours again because a recycled holder may still
        // carry the other style.
        if (1 == bean.getIs_city()) {
            holder.tv_description.setText(descript);
            holder.tv_description.setVisibility(View.VISIBLE);
            holder.tv_description.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_description.setBackground(mContext.getResources().getDrawable(R.drawable.img_train_city_search_type_city));
        } else {
            if (TextUtils.isEmpty(descript)) {
                // INVISIBLE rather than GONE keeps the tag's space, so names stay aligned across
                // rows.
                holder.tv_description.setVisibility(View.INVISIBLE);
            } else {
                holder.tv_description.setText(descript);
                holder.tv_description.setVisibility(View.VISIBLE);
                holder.tv_description.setTextColor(mContext.getResources().getColor(R.color.text_color_c6169d));
                holder.tv_description.setBackground(mContext.getResources().getDrawable(R.drawable.img_train_city_search_type_other));
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the position captured at bind time, an index into the list last
                    // passed to refresh.
                    mListener.onClickItem(position);
                }
            }
        });
    }


    /**
     * Wraps every literal, case-sensitive occurrence of input in a font tag. For example, address
     * "Hongqiao East" with input "Hong" becomes a font-wrapped "Hong" followed by "qiao East". An
     * empty address or input returns address unchanged.
     */
    private String getSearchText(String address, String input) {
        String value;
        // 根据输入框输入值改变文字颜色
        if (TextUtils.isEmpty(address) || TextUtils.isEmpty(input)) {
            value = address;
        } else {
            value = address.replace(input, "<font color=\"#C6169D\" >" + input
                    + "</font>");
        }
        return value;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class TrainSearchViewHolder extends RecyclerView.ViewHolder {
        TextView tv_description;
        TextView name;

        public TrainSearchViewHolder(View itemView) {
            super(itemView);
            tv_description = itemView.findViewById(R.id.tv_description);
            name = itemView.findViewById(R.id.name);
        }
    }
}
