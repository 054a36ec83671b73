/*
 * Lists price entries, each with plus and minus buttons that change the entry's num. Unless
 * mIsConfirm is 1, the sum of num over all entries is capped at mMaxNum. Each accepted change
 * passes the whole list to the Listener and then rebinds every row, so the other rows' button
 * icons follow the new total. Entries with is_has equal to 1 are greyed out, forced to num 0 on
 * bind, and ignore clicks. A price description of up to 10 characters is shown inline, while a
 * longer one sits behind a view that opens a dialog.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.adapter.base.BaseRVAdapter;
import cn.com.garbera.mrm.mvp.bean.ProductGroupPriceDateBean;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.utils.ToastTour;

import com.galnovex.ykly.R;

import java.util.List;

public class ProductGroupUserNumAdapter extends BaseRVAdapter<ProductGroupUserNumAdapter.ItemViewHolder, ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean> {
    /**
     * Cap on getCountNum() when mIsConfirm is not 1. It is 0 until setMaxNum is called, and with 0
     * every add in capped mode is refused.
     */
    private int mMaxNum;
    /**
     * The value 1 turns off the total cap, so the plus button is never greyed for that reason.
     */
    private int mIsConfirm;
    /**
     * Kept in a field so the dialog's button callback can dismiss the same dialog it belongs to.
     */
    private Dialog voidDialog;

    public interface Listener {
        void onUserNumChange(List<ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean> data);
    }

    private Listener mListener;

    public void setListener(Listener listener) {
        mListener = listener;
    }


    public ProductGroupUserNumAdapter(Context context, List<ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean> da) {
        super(context, da);
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_product_group_user_num, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindHolder(final ItemViewHolder holder, final int position) {
        // Binding changes the data: rows with is_has 1 get num reset to 0, which also lowers
        // getCountNum().
        final ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean da = getData().get(position);
        if (da.getIs_has() == 1) {
            holder.rl_bg.setBackgroundColor(getContext().getResources().getColor(com.garbera.pay.R.color.text_color_888888));
            holder.iv_add.setImageResource(R.drawable.icon_user_num_add2);
            holder.iv_sub.setImageResource(R.drawable.icon_user_num_sub2);
            da.setNum(0);
        }
        // The minus icon is greyed at the row's lower bound, which is 1 for type 1 and 0 for type
        // 2.
        if (da.getType() == 1 && da.getNum() == 1 || da.getType() == 2 && da.getNum() == 0) {
            holder.iv_sub.setImageResource(R.drawable.icon_user_num_sub2);
        } else {
            holder.iv_sub.setImageResource(R.drawable.icon_user_num_sub);
        }
        if (da.getIs_has() == 1) {
            holder.iv_add.setImageResource(R.drawable.icon_user_num_add2);
        } else if (mIsConfirm == 1) {//能确认名额，则加号始终可点
            holder.iv_add.setImageResource(R.drawable.icon_user_num_add);
        } else {// 等通知，有num限制才加
            // In capped mode the plus icon is greyed once the total reaches the cap. For example,
            // with max 3 and nums 2 and 1, the total is 3 and the icon is greyed.
            if (getCountNum() >= mMaxNum) {
                holder.iv_add.setImageResource(R.drawable.icon_user_num_add2);
            } else {
                holder.iv_add.setImageResource(R.drawable.icon_user_num_add);
            }
        }
        holder.tv_name.setText(da.getOther_name());
        holder.tv_num.setText(String.valueOf(da.getNum()));

        if (!TextUtils.isEmpty(da.getPrice_desc())) {
            // Descriptions of up to 10 characters show inline; longer ones show tv_type instead,
            // and tapping it opens the dialog.
            if (da.getPrice_desc().length() < 11) {
                holder.tv_type.setVisibility(View.GONE);
                holder.tv_info.setVisibility(View.VISIBLE);
                holder.tv_info.setText(da.getPrice_desc());
            } else {
                holder.tv_type.setVisibility(View.VISIBLE);
                holder.tv_info.setVisibility(View.GONE);
                holder.tv_type.setOnClickListener(view -> {
                    showTypeDescriptionDialg(da.getPrice_desc());
                });
            }
        } else {
            holder.tv_type.setVisibility(View.GONE);
            holder.tv_info.setVisibility(View.GONE);
        }

        // The click lambdas capture this bind's entry and holder, and each rebind replaces them,
        // so a click always acts on the row's current entry.
        holder.iv_add.setOnClickListener(view -> {
            addNum(da, holder);
        });
        holder.iv_sub.setOnClickListener(view -> {
            subNum(da, holder);
        });
    }

    private void showTypeDescriptionDialg(String desc) {
        voidDialog = DialogHelper.getSingleButtonDialog2(getContext(), "类型说明", desc, "我知道了", view -> {
            voidDialog.dismiss();
        });
        voidDialog.show();
    }

    /**
     * Refuses when the row is greyed or at its floor: num 1 for type 1, or num 0 for any type.
     * Otherwise it decrements, informs the listener and rebinds all rows.
     */
    private void subNum(ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean data, ItemViewHolder holder) {
        if (data.getIs_has()==1) return;
        if (data.getType() == 1 && data.getNum() == 1 || data.getNum() == 0) {
            holder.iv_sub.setImageResource(R.drawable.icon_user_num_sub2);
            return;
        }
        holder.iv_sub.setImageResource(R.drawable.icon_user_num_sub);
        data.setNum(data.getNum() - 1);
        holder.tv_num.setText(String.valueOf(data.getNum()));
        if (mListener != null) {
            mListener.onUserNumChange(getData());
        }
        if (data.getType() == 1 && data.getNum() < mMaxNum) {
            holder.iv_add.setImageResource(R.drawable.icon_user_num_add);
        }
        notifyDataSetChanged();
    }

    /**
     * In capped mode the add icon is set from the total before the increment, so it greys when
     * this increment will reach the cap. For example, with max 4 and a total of 3 it greys and num
     * goes up. If the total is already 4 or more, it shows a toast and changes nothing.
     */
    private void addNum(ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean data, ItemViewHolder holder) {
        if (data.getIs_has()==1) return;
        if (mIsConfirm != 1) {
            int countNum = getCountNum();
            if (countNum >= (mMaxNum - 1)) {
                holder.iv_add.setImageResource(R.drawable.icon_user_num_add2);
            } else {
                holder.iv_add.setImageResource(R.drawable.icon_user_num_add);

            }
            if (countNum >= mMaxNum) {
                ToastTour.showCenter(getContext(), "该团期仅剩" + mMaxNum + "位，请重选团期或更换出游人数");
                notifyDataSetChanged();
                return;
            }
        } else {
            holder.iv_add.setImageResource(R.drawable.icon_user_num_add);
        }
        data.setNum(data.getNum() + 1);
        holder.tv_num.setText(String.valueOf(data.getNum()));
        if (mListener != null) {
            mListener.onUserNumChange(getData());
        }
        if ((data.getType() == 1 && data.getNum() > 1) || data.getNum() > 0) {
            holder.iv_sub.setImageResource(R.drawable.icon_user_num_sub);
        }
        notifyDataSetChanged();
    }

    /**
     * Sums num over every entry, including greyed ones. For example, nums 2, 0 and 1 give 3, and
     * an empty list gives 0.
     */
    public int getCountNum() {
        int num = 0;
        List<ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean> total = getData();
        for (ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean d : total) {
            num += d.getNum();
        }
        return num;
    }

    /**
     * Neither setter rebinds; the new value applies from the next bind or click.
     */
    public void setMaxNum(int maxNum) {
        this.mMaxNum = maxNum;
    }

    public void setIsConfirm(int isConfirm) {
        mIsConfirm = isConfirm;
    }

    /**
     * Fields are package-private so the binding class can assign them; ButterKnife.bind fills them
     * when the holder is created.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        ImageView iv_add;
        ImageView iv_sub;
        TextView tv_num;
        TextView tv_info;
        View rl_bg;
        View tv_type;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
