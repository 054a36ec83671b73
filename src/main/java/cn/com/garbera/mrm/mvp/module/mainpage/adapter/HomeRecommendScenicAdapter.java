/*
 * Shows recommended scenic spots in pairs, at most six, each with its first image, title and
 * price. The city and hotel-type views of the shared row layout are hidden. A click builds a
 * ScenicAreaDetailRequest from the row's city name and scenic code and opens
 * ScenicAreaDetailActivity with it. After that it notifies an optional listener with the row view
 * and position. getItemCount trims the list to an even count so the items fill whole pairs.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHotPlayListBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.ScenicAreaDetailActivity;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.view.MoneyView;
import com.galnovex.ykly.view.UpRoundImageView;

import java.util.List;

/**
 * 首页 推荐景点
 */

public class HomeRecommendScenicAdapter extends RecyclerView.Adapter<HomeRecommendScenicAdapter.AgreeViewHolder> {

    private Context mContext;
    private List<AdmissionTicketHotPlayListBean.ListBean> mList;

    /**
     * The setter is named setOnClickItemListener but takes an OnItemClickListener. The listener is
     * told after the detail screen is started.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnClickItemListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public HomeRecommendScenicAdapter(Context context, List<AdmissionTicketHotPlayListBean.ListBean> data) {
        this.mContext = context;
        this.mList = data;
    }

    @Override
    public AgreeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_train_recom_hotel, parent, false);
        return new AgreeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AgreeViewHolder agreeViewHolder, final int position) {
        // img_url may hold several URLs joined by commas.
        String image = mList.get(position).getImg_url();
        // For "a.jpg,b.jpg" only "a.jpg" is loaded. A URL with no comma, or an empty one, is
        // loaded as it is.
        if (!TextUtils.isEmpty(image) && image.contains(",")) {
            image = image.split(",")[0];
        }
        // Uses the app context from MyApp for Glide, not the adapter's context. The default logo
        // serves as both placeholder and error image.
        Glide.with(MyApp.getContext()).load(image)
                .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                .placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                .into(agreeViewHolder.iv_image);
        // The name may wrap to at most two lines.
        agreeViewHolder.tv_name.setMaxLines(2);
        agreeViewHolder.tv_name.setText(mList.get(position).getTitle());
        // MoneyView.setMoneyText formats the raw price from the bean.
        agreeViewHolder.tv_price.setMoneyText(mList.get(position).getPrice());

        // The layout is shared with hotel rows, so the city and hotel-type views are hidden for
        // every scenic item.
        agreeViewHolder.tv_city_name.setVisibility(View.GONE);
        agreeViewHolder.tv_hotel_type.setVisibility(View.GONE);

        agreeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries only the city name and scenic code, read from the list when
                // the click happens.
                ScenicAreaDetailRequest request = new ScenicAreaDetailRequest();
                request.setCity_name(mList.get(position).getCity_name());
                request.setScenic_code(mList.get(position).getScenic_code());

                // The detail screen is opened with the adapter's own context.
                ScenicAreaDetailActivity.startActivity(mContext, request);

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(agreeViewHolder.itemView, position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Keeps the count even and at most six. For example, 0 items or a null list give 0, 5 give
        // 4, 6 give 6, and 9 give 6.
        int size = 6;
        if (mList == null || mList.size() == 0) {
            size = 0;
        } else if (mList.size() <= 6) {
            // An odd count of six or fewer drops the last item, so 3 items give 2.
            size = mList.size() % 2 == 0 ? mList.size() : mList.size() - 1;
        } else {
            size = 6;
        }
        return size;
    }

    class AgreeViewHolder extends RecyclerView.ViewHolder {
        TextView tv_city_name;
        UpRoundImageView iv_image;
        TextView tv_name;
        MoneyView tv_price;
        TextView tv_hotel_type;

        public AgreeViewHolder(View itemView) {
            super(itemView);
            tv_city_name = (TextView) itemView.findViewById(R.id.tv_city_name);
            iv_image = (UpRoundImageView) itemView.findViewById(R.id.iv_image);
            tv_name = (TextView) itemView.findViewById(com.garbera.pay.R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_hotel_type = itemView.findViewById(R.id.tv_hotel_type);
        }
    }
}
