/*
 * Shows keyword search results in a RecyclerView, with a row type per result group and a
 * placeholder row when there are no results. getItemViewType maps each item's group to a view
 * type, and onCreateViewHolder inflates the matching holder. onBindViewHolder then picks its
 * branch by holder class. Matches in titles and city names are colored using the stored keyword,
 * which refreshList replaces together with the list before redrawing. Taps on result rows go by
 * position to the listener from setOnItemClick, when one is set.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.image.BitmapHelper;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsKeywordCompDataBean;
import cn.com.garbera.mrm.mvp.holder.AdmissionTicketsKeyword1Holder;
import cn.com.garbera.mrm.mvp.holder.AdmissionTicketsKeyword2Holder;
import cn.com.garbera.mrm.mvp.holder.AdmissionTicketsKeywordHolder;
import cn.com.garbera.mrm.mvp.holder.LayoutEmptyViewHolder;
import cn.com.garbera.mrm.utils.KeywordUtil;

import com.galnovex.ykly.R;

import java.util.List;

public class AdmissionTicketsKeywordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<AdmissionTicketsKeywordCompDataBean> dataList;
    /**
     * The search text used to highlight matching parts of each title or city name. refreshList
     * keeps it in step with dataList.
     */
    private String keyword;

    private OnClickItemListener onClickItemListener;

    public AdmissionTicketsKeywordAdapter(Context context, List<AdmissionTicketsKeywordCompDataBean> dataList, String keyword) {
        this.context = context;
        this.dataList = dataList;
        this.keyword = keyword;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 2 and 4 inflate the same layout and holder class, so onBindViewHolder tells them
        // apart by the item's group.
        if(viewType == 1){
            AdmissionTicketsKeyword1Holder holder = new AdmissionTicketsKeyword1Holder(LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_keyword1_item, parent, false));
            return holder;
        }else if (viewType ==2){
            AdmissionTicketsKeyword2Holder holder = new AdmissionTicketsKeyword2Holder(LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_keyword2_item, parent, false));
            return holder;
        }else if (viewType ==4){
            AdmissionTicketsKeyword2Holder holder = new AdmissionTicketsKeyword2Holder(LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_keyword2_item, parent, false));
            return holder;
        }else if (viewType == 3){
            AdmissionTicketsKeywordHolder holder = new AdmissionTicketsKeywordHolder(LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_keyword_item, parent, false));
            return holder;
        }else {
            //数据为空
            LayoutEmptyViewHolder holder = new LayoutEmptyViewHolder(LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_empty_cart, parent, false));
            return holder;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AdmissionTicketsKeywordHolder){
            final AdmissionTicketsKeywordHolder itemHolder = (AdmissionTicketsKeywordHolder) holder;
            // For type 3 rows, the title goes through KeywordUtil.matcherSearchTitle with the
            // e42cbd color and the stored keyword, then the city and price are shown.
            itemHolder.tv_title.setText(KeywordUtil.matcherSearchTitle(context.getResources().getColor(R.color.text_color_e42cbd),dataList.get(position).getTitle(),keyword));
            itemHolder.tv_city.setText(dataList.get(position).getCity_name());
            itemHolder.mv_scenic_spots_money.setMoneyText(dataList.get(position).getPrice());
            // The icon follows search_type: "1" gives the city icon and "2" the spot icon. Any
            // other value, including null, gives the theme icon, because the constant is the
            // receiver of equals.
            if ("1".equals(dataList.get(position).getSearch_type())){
                itemHolder.iv_image.setImageBitmap(BitmapHelper.readBitmap(context, R.mipmap.search_city));
            }else if ("2".equals(dataList.get(position).getSearch_type())){
                itemHolder.iv_image.setImageBitmap(BitmapHelper.readBitmap(context, R.mipmap.search_spot));
            }else {
                itemHolder.iv_image.setImageBitmap(BitmapHelper.readBitmap(context, R.mipmap.search_theme));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check means taps made before setOnItemClick is called are ignored.
                    if (onClickItemListener!=null){
                        onClickItemListener.onClickItem(position);
                    }
                }
            });
        }else if (holder instanceof  AdmissionTicketsKeyword1Holder) {
            final AdmissionTicketsKeyword1Holder itemHolder = (AdmissionTicketsKeyword1Holder) holder;
            // Type 1 rows (group 0) highlight the keyword in the city name instead of the title.
            // They show the item's type text in place of city and price.
            itemHolder.tv_title.setText(KeywordUtil.matcherSearchTitle(context.getResources().getColor(R.color.text_color_e42cbd),dataList.get(position).getCity_name(),keyword));
            itemHolder.tv_scenic_spots_ticket.setText(dataList.get(position).getType());
            // Uses the same icon choice by search_type as the type 3 rows.
            if ("1".equals(dataList.get(position).getSearch_type())){
                itemHolder.iv_image.setImageBitmap(BitmapHelper.readBitmap(context, R.mipmap.search_city));
            }else if ("2".equals(dataList.get(position).getSearch_type())){
                itemHolder.iv_image.setImageBitmap(BitmapHelper.readBitmap(context, R.mipmap.search_spot));
            }else {
                itemHolder.iv_image.setImageBitmap(BitmapHelper.readBitmap(context, R.mipmap.search_theme));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickItemListener!=null){
                        onClickItemListener.onClickItem(position);
                    }
                }
            });
        }else if (holder instanceof AdmissionTicketsKeyword2Holder) {
            // group = 2：为您推荐周边的信息的提示语
            // 其他（group = 4）：暂无景区查询结果
            if (dataList.get(position).getGroup() == 2){
                // Both group branches set background, search icon visibility, text and text color.
                // A recycled holder that switches between group 2 and group 4 therefore keeps none
                // of its old state. These rows get no click listener.
                final AdmissionTicketsKeyword2Holder itemHolder = (AdmissionTicketsKeyword2Holder) holder;
                BitmapHelper.setAndRecycleBackground(itemHolder.rl_lay, R.color.bg_color_f6f6f6);
                itemHolder.iv_search.setVisibility(View.INVISIBLE);
                itemHolder.tv_show_name.setText("为您推荐周边的信息：");
                itemHolder.tv_show_name.setTextColor(ResUtil.getColor(R.color.text_color_999999));
            }else {
                final AdmissionTicketsKeyword2Holder itemHolder = (AdmissionTicketsKeyword2Holder) holder;
                BitmapHelper.setAndRecycleBackground(itemHolder.rl_lay, com.cc.library.R.color.white);
                itemHolder.iv_search.setVisibility(View.VISIBLE);
                itemHolder.tv_show_name.setText("暂无景区查询结果");
                itemHolder.tv_show_name.setTextColor(ResUtil.getColor(R.color.text_color_333333));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one item, so that the placeholder row is shown.
        return dataList==null || dataList.size() == 0 ? 1 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or zero size maps to type 0, which onCreateViewHolder turns into the empty placeholder.
        if (dataList == null || dataList.size() == 0){
            return 0;
        }else {
            // Group 0 gives type 1, group 2 gives 2, group 4 gives 4, and every other value gives
            // 3. For example, an item with group 1 or group 3 is drawn as a type 3 result row.
            return dataList.get(position).getGroup() == 0 ? 1 : dataList.get(position).getGroup() == 2 ? 2 : dataList.get(position).getGroup() == 4 ? 4 : 3;
        }
    }

    /**
     * Replaces the list and keyword together and redraws every row, so existing rows are rebound
     * with the new highlighting. Passing null or an empty list switches to the placeholder row.
     */
    public void refreshList(List<AdmissionTicketsKeywordCompDataBean> list, String keyword) {
        this.dataList = list;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnClickItemListener listener){
        onClickItemListener = listener;
    }


}
