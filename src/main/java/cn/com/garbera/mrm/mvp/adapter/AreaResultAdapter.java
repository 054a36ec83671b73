/*
 * Lists search results for one keyword, marking the first match of the keyword in each name with a
 * colour span and showing a city line and a type label. A header text appears on rows whose
 * tempFlag is 1 or 2, so the caller decides where each result group starts by flagging its first
 * row. Rows of type 4 take their name from the hotel-name field and show the hotel icon, while all
 * other rows use the plain name field. refresh replaces the list and keyword together and rebinds
 * every row.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.HotelSearchBean;

import com.galnovex.ykly.R;

import java.util.List;

public class AreaResultAdapter extends RecyclerView.Adapter<AreaResultAdapter.AreaHistoryViewHolder> {

    private Context mContext;
    private List<HotelSearchBean.TagBean> mList;
    /**
     * Matched case-sensitively with String.indexOf. It must not be null when any bound item has
     * info, because indexOf(null) throws.
     */
    private String mKeyword;

    private OnClickItemListener mListener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    public AreaResultAdapter(Context context, List<HotelSearchBean.TagBean> list, String keyword) {
        this.mContext = context;
        this.mList = list;
        this.mKeyword = keyword;
    }

    public void refresh(List<HotelSearchBean.TagBean> list, String keyword) {
        this.mList = list;
        this.mKeyword = keyword;
        this.notifyDataSetChanged();
    }

    @Override
    public AreaHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_rv_areahistory, parent, false);
        return new AreaHistoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AreaHistoryViewHolder holder, final int position) {
        HotelSearchBean.TagBean bean = mList.get(position);
        // Flags 1 and 2 each show a fixed header. Any other value hides the header, which also
        // clears a header left on a recycled holder.
        if (bean.getTempFlag() == 1) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText("当前城市及周边查询结果：");
        } else if (bean.getTempFlag() == 2) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText("其他城市查询结果：");
        } else {
            holder.tvTitle.setVisibility(View.GONE);
        }
        if (bean.getInfo() != null) {
            String name;
            // Type 4 reads the hotel-name field. Every other type reads the generic name. Either
            // value must be non-null, or the indexOf below throws.
            if(bean.getType()==4){
                name = bean.getInfo().getHotel_name();
                holder.ivIcon.setImageResource(R.mipmap.hotel_search_icon);
            }else {
                name = bean.getInfo().getName();
                holder.ivIcon.setImageResource(com.galnovex.ykly.R.drawable.search_category);
            }
            // Only the first occurrence is marked. For example, name "Grand Hotel Hotel" with
            // keyword "Hotel" gives index 6, so the span covers characters 6 to 11. An empty
            // keyword gives index 0 and a zero-length span, so nothing is visibly coloured.
            int index = name.indexOf(mKeyword);
            if (index != -1) {
                SpannableString spannableString = new SpannableString(name);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(com.garbera.pay.R.color.root_logo_color));
                // The span end equals the match length. INCLUSIVE_EXCLUSIVE only affects text
                // inserted later at the span edges, which does not happen in this static label.
                spannableString.setSpan(colorSpan, index, index + mKeyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tv.setText(spannableString);
            } else {
                holder.tv.setText(name);
            }
            // The city description is preferred. The city name is used when the description is
            // null or empty.
            if (!TextUtils.isEmpty(bean.getCityDesc())) {
                holder.tvProvinceCity.setText(bean.getCityDesc());
            } else {
                holder.tvProvinceCity.setText(bean.getCityName());
            }
            holder.tvType.setText(bean.getTypeName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Reports the position captured at bind time, which stays current because
                        // refresh rebinds every row.
                        mListener.onClickItem(position);
                    }
                }
            });
        } else {
            // Rows without info clear every field and remove the click handler. This keeps a
            // recycled holder from showing or reacting with the previous row's data. The header
            // above is still set from tempFlag.
            holder.tv.setText("");
            holder.ivIcon.setImageDrawable(null);
            holder.tvProvinceCity.setText("");
            holder.tvType.setText("");
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class AreaHistoryViewHolder extends RecyclerView.ViewHolder {
        TextView tv, tvTitle, tvProvinceCity,tvType;
        ImageView ivIcon;

        public AreaHistoryViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.item_tv_title);
            ivIcon = view.findViewById(R.id.item_iv_icon);
            tv = view.findViewById(R.id.item_areahistory_tv);
            tvProvinceCity = view.findViewById(R.id.itemTvProvinceCity);
            tvType = view.findViewById(R.id.itemTvType);
        }
    }
}
