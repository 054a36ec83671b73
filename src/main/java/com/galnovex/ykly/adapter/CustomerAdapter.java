/*
 * Shows at most the first five customers in a RecyclerView, each row with the customer's name and
 * a circle-cropped picture loaded by Glide. refresh swaps in a new list and redraws all rows.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.bean.CustomersListBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;

import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.MyCustomHolder> {
    private Context mContext;
    private List<CustomersListBean.DataBean> mList;

    public CustomerAdapter(Context context, List<CustomersListBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public MyCustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row's layout params without adding
        // the view; RecyclerView attaches it later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_custom_customer, parent, false);
        return new MyCustomHolder(view);
    }

    @Override
    public void onBindViewHolder(MyCustomHolder holder, int position) {
        holder.itemCuntomerName.setText(mList.get(position).getName());
        // Glide is tied to the application context rather than mContext, so loads follow the
        // application's lifecycle instead of an activity's. The header image is shown while
        // loading and on error.
        Glide.with(MyApp.getContext())
                .asBitmap()
                .load(mList.get(position).getImg())
                .circleCrop()
                .error(R.mipmap.header)
                .placeholder(R.mipmap.header)
                .into(holder.itemCuntomerPic);

    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            // Caps the count at five; for example, eight customers give five rows, showing the
            // first five entries.
            if (mList.size() > 5) {
                return 5;
            }
            return mList.size();
        }
        return 0;
    }

    public void refresh(List<CustomersListBean.DataBean> list) {
        // A null list is accepted, and getItemCount then reports zero rows.
        this.mList = list;
        notifyDataSetChanged();
    }

    class MyCustomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_cuntomer_pic)
        ImageView itemCuntomerPic;
        @BindView(R.id.item_cuntomer_name)
        TextView itemCuntomerName;

        public MyCustomHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
