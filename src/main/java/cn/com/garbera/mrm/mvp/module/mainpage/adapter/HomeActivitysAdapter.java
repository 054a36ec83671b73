/*
 * Shows home-page floor entries as image tiles in a RecyclerView, one image per entry, and reports
 * taps by position through OnClickItemListener. The list given to the constructor or to refresh is
 * kept by reference and read on every bind and count. The click listener has to be set before rows
 * bind, because it is attached only during binding.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.garbera.basecoremodel.bean.HomeBean;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.List;

public class HomeActivitysAdapter extends RecyclerView.Adapter<HomeActivitysAdapter.ActivityViewHolder> {

    /**
     * Held by reference, not copied, and replaced as a whole by refresh.
     */
    private List<HomeBean.DataBean.FloorContentVoListBean> mList;
    private OnClickItemListener mListener;
    private Context mContext;

    public HomeActivitysAdapter(Context context,List<HomeBean.DataBean.FloorContentVoListBean> list) {
        mContext=context;
        mList=list;
    }

    public void refresh(List<HomeBean.DataBean.FloorContentVoListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActivityViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_home_activity,parent,false));
    }

    @Override
    public void onBindViewHolder(ActivityViewHolder holder, int position) {

        String imageurl = mList.get(position).getImg();
        // Several comma-separated urls: show the first one
        String imageUrl = !TextUtils.isEmpty(imageurl) && imageurl.contains(",") ? imageurl.split(",")[0] : imageurl;

        // For "a.jpg,b.jpg" only "a.jpg" is loaded; the placeholder from the pay module's
        // resources is shown if loading fails.
        Glide.with(mContext)
                .load(imageUrl)
                .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                .into(holder.ivPic);
        // The listener is read at bind time, so rows bound before setOnClickItemListener is called
        // get no click handler until they are bound again.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClickItem(position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ActivityViewHolder extends RecyclerView.ViewHolder {

       ImageView ivPic;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.item_activity_iv_pic);
        }
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

}
