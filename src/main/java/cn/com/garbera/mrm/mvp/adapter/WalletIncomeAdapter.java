/*
 * Drives a RecyclerView of wallet-income rows. Each row inflates item_wallet_income, and its
 * holder looks up address, date and amount text views. The row count follows a list of strings
 * that refresh can replace.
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

import com.galnovex.ykly.R;

import java.util.List;

public class WalletIncomeAdapter extends RecyclerView.Adapter<WalletIncomeAdapter.MyCustomHolder> {
    private Context mContext;
    private List<String> mList;

    public WalletIncomeAdapter(Context context, List<String> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public MyCustomHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed with attachToRoot false, so its layout params apply and
        // RecyclerView does the attaching.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_income, viewGroup, false);
        return new MyCustomHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCustomHolder myCustomHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields ten rows, while a three-string list yields three.
        // Binding sets no text, so rows show the layout's own content.
        if (mList == null || mList.size() == 0) {
            return 10;
        }
        return mList.size();
    }

    /**
     * Replaces the list reference (null accepted, given the check above) and redraws all rows.
     */
    public void refresh(List<String> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    class MyCustomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_income_adr)
        TextView itemIncomeAdr;
        @BindView(R.id.item_income_dates)
        TextView itemIncomeDates;
        @BindView(R.id.item_income_money)
        TextView itemIncomeMoney;

        public MyCustomHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
