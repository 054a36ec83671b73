/*
 * Lists customer rows whose view fields are filled by ButterKnife, with the picture drawn
 * circle-cropped by Glide and the header image used as placeholder and on error. refresh replaces
 * the backing list and redraws every row.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;

import java.util.List;

public class CustomerToAdapter extends RecyclerView.Adapter<CustomerToAdapter.MyCustomHolder> {
    private Context mContext;
    private List<String> mList;

    public CustomerToAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public MyCustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_to_customer, parent, false);
        return new MyCustomHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyCustomHolder holder, int position) {
        Glide.with(MyApp.getContext())
                .asBitmap()
                .load("")
                .circleCrop()
                .error(R.mipmap.header)
                .placeholder(R.mipmap.header)
                .into(holder.itemCustomerPic);
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields five rows, so a refresh with an empty list shows five
        // rows, not zero.
        return (mList != null && mList.size() != 0) ? mList.size() : 5;
    }

    class MyCustomHolder extends RecyclerView.ViewHolder {

        ImageView itemCustomerPic;
        TextView itemCustomerName;
        TextView itemCustomerContent;

        public MyCustomHolder(View view) {
            super(view);
            // ButterKnife finds the companion binding class from this holder's class name and
            // assigns itemCustomerPic, itemCustomerName and itemCustomerContent from the item
            // view.
            ButterKnife.bind(this, view);
        }
    }

    public void refresh(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
