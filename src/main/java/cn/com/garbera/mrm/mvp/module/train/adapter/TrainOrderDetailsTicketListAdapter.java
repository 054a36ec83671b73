/*
 * Lists the tickets of one train order as RecyclerView rows, one row per entry of mData's
 * ticket_info list. Each row shows the passenger name, card type and masked card number, ticket
 * type, seat class and price, seat position and an optional status. A ticket can carry ButtonBean
 * entries, which become buttons inflated into the row's mLlButton container on every bind. A
 * button click goes to the ButtonClickListener set through setOnButtonClickListener, together with
 * the button, its ButtonBean, the whole ticket data and the row's current adapter position. mData
 * and its ticket list must be non-null, because getItemCount and binding read them directly.
 */
package cn.com.garbera.mrm.mvp.module.train.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.bean.ButtonBean;
import cn.com.garbera.mrm.mvp.bean.TrainOrderDetailBean;

import com.galnovex.ykly.R;

import java.util.List;

public class TrainOrderDetailsTicketListAdapter extends RecyclerView.Adapter<TrainOrderDetailsTicketListAdapter.TicketViewHolder> {

    /**
     * Created once from the context and reused both for rows and for every action button.
     */
    private final LayoutInflater mLayoutInflater;
    private Context mContext;

    private int mOrderStatus;

    private TrainOrderDetailBean.DataBean.TrainTicketBean mData;
    private ButtonClickListener mButtonClickListener;

    public TrainOrderDetailsTicketListAdapter(Context context, TrainOrderDetailBean.DataBean.TrainTicketBean data) {
        mContext = context;
        mData = data;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOrderStatus(int mOrderStatus) {
        this.mOrderStatus = mOrderStatus;
    }

    public void setOnButtonClickListener(ButtonClickListener buttonClickListener) {
        mButtonClickListener = buttonClickListener;
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_adapter_order_details_ticket, parent, false);
        return new TicketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TicketViewHolder holder, int position) {
        TrainOrderDetailBean.DataBean.TrainTicketBean.TicketInfoBean ticketInfoBean = mData.getTicket_info().get(position);

        holder.mTvUserName.setText(ticketInfoBean.getPassengersename());

        String card_no = ticketInfoBean.getCard_no();

        // Keeps the first and last four characters with four asterisks between them, e.g.
        // "ABCD12345678WXYZ" gives "ABCD****WXYZ"; card_no needs at least four characters or
        // substring throws.
        String cardNo = card_no.substring(0, 4) + "****" + card_no.substring(card_no.length() - 4);
        // Card type and masked number are joined with no separator.
        holder.mTvIdCard.setText(ticketInfoBean.getCard_type() + cardNo);
        holder.mTvTicketAge.setText(ticketInfoBean.getPiao_type());
        holder.mTvTicketPrice.setText(ticketInfoBean.getSeat_class() + " ¥" + ticketInfoBean.getPrice());
        holder.mTvTicketPosition.setText(ticketInfoBean.getCxin());

        int ticket_status = ticketInfoBean.getTicket_status();
        // Statuses 7 and 4 get the c6169d text colour and all others get 999999; when the ticket's
        // old_flag is set, this colour is overwritten again below.
        if (ticket_status == 7 || ticket_status == 4) {
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_c6169d));
        } else {
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.bg_color_999999));
        }

        // A null or empty status name hides the status view, otherwise the view is shown with that
        // text; both branches set visibility because holders are reused.
        if (TextUtils.isEmpty(ticketInfoBean.getStatus_name())) {
            holder.mTvStatus.setVisibility(View.GONE);
        } else {
            holder.mTvStatus.setVisibility(View.VISIBLE);
            holder.mTvStatus.setText(ticketInfoBean.getStatus_name());
        }
        //往期行程
        if (ticketInfoBean.isOld_flag()) {
            holder.mTvUserName.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_999999));
            holder.mTvTicketAge.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_999999));
            holder.mTvTicketPrice.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_999999));
            holder.mTvIdCard.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_999999));
            holder.mTvTicketPosition.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_999999));
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_999999));
        } else {
            holder.mTvUserName.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_333333));
            holder.mTvTicketAge.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_666666));
            holder.mTvTicketPrice.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_666666));
            holder.mTvIdCard.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_666666));
            holder.mTvTicketPosition.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_666666));
        }

        //隐藏最后一条数据的底部分割线
        if (position == getItemCount() - 1) {
            holder.mBottomLine.setVisibility(View.GONE);
        } else {
            holder.mBottomLine.setVisibility(View.VISIBLE);
        }

        List<ButtonBean> buttons = ticketInfoBean.getButton();
        // A null or empty button list hides the whole container.
        if (buttons == null || buttons.size() == 0) {
            holder.mLlButton.setVisibility(View.GONE);
        } else {
            holder.mLlButton.setVisibility(View.VISIBLE);
            // A recycled holder still holds the buttons of its last ticket; clearing them first
            // stops them from piling up.
            holder.mLlButton.removeAllViews();
            for (ButtonBean bean : buttons) {
                // Inflating with the container as parent but attachToRoot false gives the button
                // layout params from mLlButton; addView below attaches it.
                TextView button = (TextView) mLayoutInflater.inflate(R.layout.layout_item_ticket_button, holder.mLlButton, false);
                button.setText(bean.getValue());
                button.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_c6169d));
                button.setBackgroundResource(R.drawable.shape_train_detail_btn_bg);

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mButtonClickListener != null) {
                            // The position is read at click time, not bind time, so it follows
                            // later moves; it is RecyclerView.NO_POSITION once the row is no
                            // longer in the adapter.
                            mButtonClickListener.onButtonClick(button, bean, mData, holder.getAdapterPosition());
                        }
                    }
                });

                holder.mLlButton.addView(button);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.getTicket_info().size();
    }

    public class TicketViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_ticket_age)
        TextView mTvTicketAge;
        @BindView(R.id.tv_id_card)
        TextView mTvIdCard;
        @BindView(R.id.tv_ticket_price)
        TextView mTvTicketPrice;
        @BindView(R.id.tv_ticket_position)
        TextView mTvTicketPosition;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.ll_button)
        LinearLayout mLlButton;
        @BindView(R.id.view_line)
        View mBottomLine;

        public TicketViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields through the generated view binding; the
            // Unbinder it returns is not kept.
            ButterKnife.bind(this,itemView);
        }
    }

    public interface ButtonClickListener{

        /**
         * data is the whole ticket object given to the constructor, not only the ticket of the
         * tapped row.
         */
        void onButtonClick(View view, ButtonBean bean, TrainOrderDetailBean.DataBean.TrainTicketBean data, int position);
    }

}
