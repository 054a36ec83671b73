/*
 * Lists the passengers of an air ticket order, one row per PassengersBean in a list held by
 * reference. Each bind shows the name, with the age type added in parentheses for one particular
 * age type, then the card type, the card number and the ticket number. The ticket label, value and
 * copy icon are shown or hidden together, and the copy icon's listener copies the ticket number
 * and shows a toast when the copy reports success.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.mrm.mvp.bean.PassengersBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;

/**
 * 机票详情，乘机人信息列表适配器
 */

public class AirOrderDetailUserListAdapter extends RecyclerView.Adapter<AirOrderDetailUserListAdapter.ItemHolder> {

    private LayoutInflater mInflater;
    /**
     * The constructor's list, not copied; getData returns the same object, so a caller editing it
     * changes the adapter's rows, which appear only after the adapter is notified.
     */
    private ArrayList<PassengersBean> mData;
    private Context mContext;

    public ArrayList<PassengersBean> getData() {
        return mData;
    }

    public AirOrderDetailUserListAdapter(Context context, ArrayList<PassengersBean> data) {
        this.mContext = context;
        this.mData = data;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_air_order_detail_user_info, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        // Final so the copy listener can capture this row's bean.
        final PassengersBean itemData = mData.get(position);
        // Only an age type equal to the literal 儿童 adds a suffix, giving the name followed by "
        // (儿童)"; calling equals on the constant also lets a null age type fall through to the
        // plain name.
        if ("儿童".equals(itemData.getAge_type())) {
            holder.tvNameValue.setText(itemData.getName() + " (" + itemData.getAge_type() + ")");
        }else{
            holder.tvNameValue.setText(itemData.getName());
        }
        holder.tvCard.setText(itemData.getCard_type());
        holder.tvCardValue.setText(itemData.getCard_no());
        holder.tvTicketNoValue.setText(itemData.getTicket_no());
        //显示票号
        if (TextUtils.isEmpty(itemData.getTicket_no())) {
            holder.ivCopy.setVisibility(View.GONE);
            holder.tvTicketNo.setVisibility(View.GONE);
            holder.tvTicketNoValue.setVisibility(View.GONE);
        } else {
            holder.ivCopy.setVisibility(View.VISIBLE);
            holder.tvTicketNo.setVisibility(View.VISIBLE);
            holder.tvTicketNoValue.setVisibility(View.VISIBLE);
        }
        //点击复制票号
        holder.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast appears only when saveCopyData returns true; a false result shows
                // nothing.
                if (CommonUtils.saveCopyData(mContext, itemData.getTicket_no())) {
                    Toast.makeText(mContext, R.string.copy_success, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Fields are package-private so the binding class can set them; ButterKnife.bind fills them in
     * the constructor.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name_value)
        TextView tvNameValue;
        @BindView(R.id.tv_card_value)
        TextView tvCardValue;
        @BindView(R.id.tv_ticket_no)
        TextView tvTicketNo;
        @BindView(R.id.tv_ticket_no_value)
        TextView tvTicketNoValue;
        @BindView(R.id.tv_card)
        TextView tvCard;
        @BindView(R.id.iv_copy)
        ImageView ivCopy;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
