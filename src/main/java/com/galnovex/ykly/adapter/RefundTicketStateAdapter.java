/*
 * Renders a vertical timeline of refund status entries in a ListView, one row per
 * RefundTicketType. Each row shows the status text and time, a dot icon, and a connector line to
 * the next row. For statuses that match the refusal or refund-failed string resources, the row
 * adds a reason line and turns the status red. The last row never shows a connector, and row views
 * are reused through the ViewHolder kept in each view's tag.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovex.bean.RefundTicketType;
import com.galnovex.ykly.R;

import java.util.List;

public class RefundTicketStateAdapter extends BaseAdapter {

    private Context mContext;
    private List<RefundTicketType> mRefundTicketTypeList;
    /**
     * Created once in the constructor and reused for every row that is inflated.
     */
    private final LayoutInflater mLayoutInflater;

    public RefundTicketStateAdapter(Context context, List<RefundTicketType> refundTicketStatePriceFeeList){
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mRefundTicketTypeList = refundTicketStatePriceFeeList;
    }
    @Override
    public int getCount() {
        return mRefundTicketTypeList == null ? 0 : mRefundTicketTypeList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for a null list. Otherwise an out-of-range index throws from List.get.
        return mRefundTicketTypeList == null ? null : mRefundTicketTypeList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder mHolder;
        if (null == convertView){
            convertView = mLayoutInflater.inflate(R.layout.item_refund_ticket_state, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        }else{
            mHolder = (ViewHolder) convertView.getTag();
        }
        // Status and remark are read from the list directly, so getView assumes a non-null list.
        // getCount returning 0 for null keeps it from being called.
        String ticketStatus = mRefundTicketTypeList.get(position).getTicketStatus();
        String remark = mRefundTicketTypeList.get(position).getRemark();
        // Matching compares the status against localized string resources, so it only works when
        // the server text equals those resource strings exactly. A null status matches neither.
        if (mContext.getString(R.string.refuse_refund).equals(ticketStatus)
                || mContext.getString(R.string.refund_money_failed).equals(ticketStatus)){ //拒绝退票、退款失败显示原因，为红色
            mHolder.mTvReason.setVisibility(View.VISIBLE);
            // Shows the reason label and the remark on a second line. A null remark appears as the
            // text "null".
            mHolder.mTvReason.setText(mContext.getString(R.string.refund_reason) + "\n" + remark);
            mHolder.mTvTicketName.setTextColor(mContext.getResources().getColor(R.color.bg_color_ff3b30));
            // The connector visibility set here is decided again below by the last-row check,
            // which runs for every row.
            mHolder.mIvVerticalLine.setVisibility(View.GONE);
        }else{ //其他情况不显示原因
            mHolder.mTvReason.setVisibility(View.GONE);
            mHolder.mTvTicketName.setTextColor(mContext.getResources().getColor(R.color.text_color_111111));
        }
        mHolder.mTvTicketName.setText(ticketStatus);
        mHolder.mTvTicketTime.setText(mRefundTicketTypeList.get(position).getCreatetimeStr());
        // isShow picks the highlighted dot over the plain one.
        if (mRefundTicketTypeList.get(position).isShow()){
            mHolder.mIvRefundState.setImageResource(R.drawable.refundselectedpoint);
        }else{
            mHolder.mIvRefundState.setImageResource(R.drawable.refundblackpoint);
        }
        // isLine picks the red connector image over the plain one.
        if (mRefundTicketTypeList.get(position).isLine()){
            mHolder.mIvVerticalLine.setImageResource(R.drawable.refund_red_line);
        }else{
            mHolder.mIvVerticalLine.setImageResource(R.drawable.refundline);
        }
        // The final entry has nothing below it to connect to. With three entries, only position 2
        // hides its line.
        if (position == mRefundTicketTypeList.size() - 1){
            mHolder.mIvVerticalLine.setVisibility(View.GONE);
        }else{
            mHolder.mIvVerticalLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Row views cached in the tag so getView skips repeated lookups.
     */
    static class ViewHolder {
        @BindView(R.id.iv_refund_state)
        ImageView mIvRefundState;
        @BindView(R.id.tv_ticket_name)
        TextView mTvTicketName;
        @BindView(R.id.tv_ticket_time)
        TextView mTvTicketTime;
        @BindView(R.id.tv_reason)
        TextView mTvReason;
        @BindView(R.id.iv_vertical_line)
        ImageView mIvVerticalLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
