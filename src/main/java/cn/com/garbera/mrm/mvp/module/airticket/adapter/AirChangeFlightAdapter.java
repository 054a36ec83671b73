/*
 * Shows the flight choices for a ticket change as RecyclerView rows and reports taps by position
 * to a listener. Each row is inflated from one item layout, and its views are wired through
 * ButterKnife in the holder. onBindViewHolder then fills every view from one segment bean. The
 * adapter keeps the caller's list itself rather than a copy, so changes to that list show only
 * after the caller notifies the adapter.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.ChangeFlightSegmentBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.List;

public class AirChangeFlightAdapter extends RecyclerView.Adapter<AirChangeFlightAdapter.AirChangeFlightViewHolder> {

    /**
     * Logo images are fetched from this base followed by the carrier code and a .png suffix, so
     * carrier "CA" loads CA.png under this path.
     */
    private static final String BaseAirCompanyLogoUrl = "https://static.travel-assets.example/www/assets/";
    private final Context mContext;
    /**
     * Optional; taps are dropped while it is null.
     */
    private OnClickItemListener mListener;
    // 航班列表
    private List<ChangeFlightSegmentBean> mList;

    public AirChangeFlightAdapter(Context context, List<ChangeFlightSegmentBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    @Override
    public AirChangeFlightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_airchangeflight, parent, false);
        return new AirChangeFlightViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final AirChangeFlightViewHolder holder, final int position) {
        ChangeFlightSegmentBean bean = mList.get(position);

        holder.tvStartTime.setText(bean.getStartTime());
        // 有经停
        if (bean.getStops() > 0) {
            // A stop count of 1 shows the stop city, a count of 3 becomes "3次", and 0 hides both
            // stop views.
            holder.tvJingting.setVisibility(View.VISIBLE);
            holder.tvStopAirport.setVisibility(View.VISIBLE);
            // 一次经停直接显示地点
            if (bean.getStops() == 1) {
                holder.tvStopAirport.setText(bean.getStops_city());
            } else {
                // 多次经停显示次数
                holder.tvStopAirport.setText(bean.getStops() + "次");
            }
        } else {
            // 直飞
            holder.tvJingting.setVisibility(View.INVISIBLE);
            // INVISIBLE rather than GONE keeps the stop views' space in the layout for direct
            // flights.
            holder.tvStopAirport.setVisibility(View.INVISIBLE);
        }
        holder.tvEndTime.setText(bean.getEndTime());
        // 跨天
        if (bean.getCross_days() > 0) {
            holder.tvMoreDay.setVisibility(View.VISIBLE);
            // Cross days of 2 gives "+2天"; 0 or less hides the label but keeps its space.
            holder.tvMoreDay.setText("+" + bean.getCross_days() + "天");
        } else {
            holder.tvMoreDay.setVisibility(View.INVISIBLE);
        }
        // 起降机场
        holder.tvStartAirport.setText(bean.getStartPlace() + bean.getDptTerminal());
        // Airport and terminal are joined without a separator at both ends.
        holder.tvEndAirport.setText(bean.getEndPlace() + bean.getArrTerminal());
        // 航空公司logo
        Glide.with(mContext)
                .load(BaseAirCompanyLogoUrl + bean.getCarrier() + ".png")
                .error(R.drawable.orderairticketimg)
                .placeholder(R.drawable.orderairticketimg)
                .into(holder.ivCompanyLogo);
        // 航司信息
        holder.tvCompany.setText(bean.getFlight() + bean.getFlightNo() + " | " + bean.getFlightType());
        // GONE here, unlike the stop and day labels, removes the share label's space when the
        // flight is not shared.
        holder.tvShare.setVisibility(bean.isShare() ? View.VISIBLE : View.GONE);
        // 飞行时间
        holder.tvDurationTime.setText("| " + bean.getDuration());
        // 价格显示
        String s = bean.getAllFee();
        // allFee is compared as a string. "0" shows a free label and "-1" a pending-calculation
        // label, both in red without the currency symbol. Any other value is shown as is next to
        // the symbol in the money color.
        if ("0".equals(s)) {
            holder.tvRMB.setVisibility(View.INVISIBLE);
            // Every branch sets both the symbol's visibility and the price color, because a
            // recycled row may still carry the previous row's state.
            holder.tvPrice.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.red));
            s = "免费";
        } else if ("-1".equals(s)) {
            holder.tvRMB.setVisibility(View.INVISIBLE);
            holder.tvPrice.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.red));
            s = "待核算";
        } else {
            holder.tvRMB.setVisibility(View.VISIBLE);
            holder.tvPrice.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_money_color));
        }
        holder.tvPrice.setText(s);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, not captured at bind, so a row that moved
                // after binding reports its current index. NO_POSITION, as during removal, is
                // ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (mListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mListener.onClickItem(adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fields are package-visible and unassigned here. ButterKnife.bind in the constructor fills
     * them through the matching binding class.
     */
    class AirChangeFlightViewHolder extends RecyclerView.ViewHolder {
        TextView tvStartTime;  // 起飞时间
        ImageView ivArrow;
        TextView tvEndTime;  // 降落时间
        TextView tvMoreDay;  // 跨天
        TextView tvStartAirport;  // 起飞机场
        TextView tvJingting; // 经停
        TextView tvStopAirport;  // 经停信息
        TextView tvEndAirport;  // 降落机场
        TextView tvPrice;  // 价格
        TextView tvRMB;  // "￥"
        ImageView ivCompanyLogo;  // 航司logo
        TextView tvCompany;  // 航司信息
        TextView tvShare;  // 共享信息
        TextView tvDurationTime; // 飞行时间

        public AirChangeFlightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
