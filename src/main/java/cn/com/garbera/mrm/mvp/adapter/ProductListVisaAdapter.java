/*
 * Lists visa products, one row per ProductVisaSolrEntityBean, showing its name, processing days,
 * stay time and adult price. A row click passes only the row position to an optional
 * OnClickItemListener, so the caller maps it back to an item in the list it last supplied.
 * refreshData swaps in a whole new list and rebinds every row.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.VisaSelectListBean;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

import java.util.List;

/**
 * 产品库--签证adapter
 *
 */
public class ProductListVisaAdapter extends RecyclerView.Adapter<ProductListVisaAdapter.ProductCommonViewHolder> {

    private Context mContext;
    /**
     * Must be non-null whenever the list is laid out, since getItemCount calls size() on it.
     */
    private List<VisaSelectListBean.DataBean.ProductVisaSolrEntityBean> mListBeans;

    private OnClickItemListener mListener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public ProductListVisaAdapter(Context context,
                                    List<VisaSelectListBean.DataBean.ProductVisaSolrEntityBean> list) {
        mContext = context;
        mListBeans = list;
    }


    /**
     * The new list replaces the old reference as is, and notifyDataSetChanged makes every visible
     * row rebind from it.
     */
    public void refreshData(List<VisaSelectListBean.DataBean.ProductVisaSolrEntityBean> list){
        mListBeans = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProductCommonViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_productlist_visa, viewGroup, false);
        return new ProductCommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductCommonViewHolder viewHolder,
                                 @SuppressLint("RecyclerView") final int position) {

        final VisaSelectListBean.DataBean.ProductVisaSolrEntityBean bean = mListBeans.get(position);

        viewHolder.tvTitle.setText(bean.getName());
        // The day count is joined in front of a fixed suffix, so a getDealDay() of 5 gives text
        // starting with "5".
        viewHolder.tvDate.setText(bean.getDealDay() + "个工作日出签（预计收齐资料后）");
        // Only the stay time comes from the bean; the prefix text is fixed for every row.
        viewHolder.tvEnter.setText("多次入境|最长停留" + bean.getStayTime());
        // Appending "" turns the price, whatever its type, into the string that setMoneyText
        // receives.
        viewHolder.mvPrice.setMoneyText(bean.getAdultOutPrice() + "");

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored while no listener is set.
                if (mListener != null) {
                    // The position is the one captured at bind time and is not looked up again at
                    // click time.
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListBeans.size();
    }

    class ProductCommonViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvEnter;
        TextView tvDate;
        MoneyView mvPrice;

        public ProductCommonViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.item_visa_tv_title);
            tvEnter = itemView.findViewById(R.id.item_visa_tv_enter);
            tvDate = itemView.findViewById(R.id.item_visa_tv_date);
            mvPrice = itemView.findViewById(R.id.item_visa_mv_money);
        }
    }
}
