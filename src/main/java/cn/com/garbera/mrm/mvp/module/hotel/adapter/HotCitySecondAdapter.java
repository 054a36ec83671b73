/*
 * Fills the grid cells for popular destinations, each showing a name cut to five characters and an
 * image loaded with Glide. The list is held as given, and its size is the item count, with null
 * counting as zero. Clicks reach an ItemClickListener with a position by two routes. One is a
 * listener set on the whole item view at bind time. The other is the holder's own listener on its
 * des_hotcountry view, which keeps the adapter's listener as it stood when the holder was created.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.HotCityBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.view.UpRoundImageView;

import java.util.List;

public class HotCitySecondAdapter extends RecyclerView.Adapter<HotCitySecondAdapter.MyViewholder> {
    public Context                        mContext;
    public List<HotCityBean.DataBean.DestinationHotBean> mList;
    /**
     * Set through setOnItemClickListener; holders keep the value current at their creation, while
     * the item-view listener reads this field at click time.
     */
    private ItemClickListener mItemClickListener;

    public HotCitySecondAdapter(Context mContext, List<HotCityBean.DataBean.DestinationHotBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the root's layout parameters are not resolved against the
        // RecyclerView.
        View view = View.inflate(mContext, R.layout.item_destination_hotcountry, null);
        MyViewholder holder = new MyViewholder(view, mItemClickListener);
        holder.country_img = (UpRoundImageView) view.findViewById(R.id.country_img);
        holder.country_name = (TextView) view.findViewById(R.id.country_name);
        holder.country_name_english = (TextView) view.findViewById(R.id.country_name_english);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewholder viewholder, final int position) {
        if (mList != null && mList.size() > 0) {
            if (!TextUtils.isEmpty(mList.get(position).getName())) {
                // Names longer than five characters are cut, so a seven-character name shows its
                // first five plus "...", while a five-character name shows whole.
                if (mList.get(position).getName().length() > 5)
                    viewholder.country_name.setText(mList.get(position).getName().substring(0, 5) + "...");
                else
                    viewholder.country_name.setText(mList.get(position).getName());
            }
            // The same drawable serves as placeholder while loading and as the error image, and
            // the load is started with MyApp.context.
            if (!TextUtils.isEmpty(mList.get(position).getImg())) {
                // 加载图片
                Glide.with(MyApp.context).asBitmap().load(mList.get(position).getImg()).centerCrop().placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default).error(com.garbera.pay.R.drawable.root_logo_placeholder_default).into(viewholder.country_img);
            }
            // The position from this bind is captured in the closure and is what gets reported on
            // a click.
            viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null)
                        mItemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    public void setOnItemClickListener(ItemClickListener click) {
        this.mItemClickListener = click;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    class MyViewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemClickListener mListener;
        UpRoundImageView  country_img;
        TextView          country_name;
        TextView          country_name_english;

        public MyViewholder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            this.mListener = itemClickListener;
            // The des_hotcountry view inside the item gets this holder as its click listener.
            itemView.findViewById(R.id.des_hotcountry).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                // getLayoutPosition gives the position as currently laid out, not the one captured
                // at bind time.
                mListener.onItemClick(getLayoutPosition());
            }
        }
    }
}
