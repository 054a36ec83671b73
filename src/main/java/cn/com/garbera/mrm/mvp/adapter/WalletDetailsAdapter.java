/*
 * Shows wallet records in a RecyclerView, one row per record. Each row inflates
 * item_wallet_details, and its holder looks up three text views. Binding fills those views with
 * the record's creation time, profit amount and a withdrawal-status label. The list is held by
 * reference, and refresh replaces it wholesale and redraws every row.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.bean.WallDetailsBean;

import com.galnovex.ykly.R;

import java.util.List;

public class WalletDetailsAdapter extends RecyclerView.Adapter<WalletDetailsAdapter.MyCustomHolder> {
    private Context mContext;
    private List<WallDetailsBean.DataBean.RecordsBean> mList;

    /**
     * The list is kept as passed, not copied. It must be non-null because getItemCount reads its
     * size.
     */
    public WalletDetailsAdapter(Context context, List<WallDetailsBean.DataBean.RecordsBean> list) {
        this.mContext = context;
        this.mList = list;

    }

    @NonNull
    @Override
    public MyCustomHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the parent's layout params apply, while
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_details, viewGroup, false);
        return new MyCustomHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCustomHolder myCustomHolder, int i) {
        myCustomHolder.itemDate.setText(mList.get(i).getCreatTime());
        myCustomHolder.itemMoney.setText(mList.get(i).getShareProfitAmount());
        String withdrawStatus = mList.get(i).getWithdrawStatus();
        // Starting empty means any status other than 1, 2 or 3, including null, blanks the label.
        // A recycled row therefore never keeps an older record's status text.
        String state = "";
        if ("1".equals(withdrawStatus)) {
            //可提现
            state = "可提现";
        } else if ("2".equals(withdrawStatus)) {
            //已提现
            state = "已提现";
        } else if ("3".equals(withdrawStatus)) {
            // Status 3 maps to the label for withdrawal in progress.
            state = "提现中";
        }
        myCustomHolder.itemState.setText(state);
        if ("申请失败".equals(withdrawStatus)) {
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Swaps in the new list and rebinds all rows at once, with no per-item change events.
     */
    public void refresh(List<WallDetailsBean.DataBean.RecordsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }


    class MyCustomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_date)
        TextView itemDate;
        @BindView(R.id.item_money)
        TextView itemMoney;
        @BindView(R.id.item_state)
        TextView itemState;

        public MyCustomHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
