/*
 * Shows large activity banners, one image per row, taken from a home-floor content list. Each
 * item's image field may hold several comma-separated addresses, and only the first one is loaded.
 * Tapping a banner passes its position to an OnClickItemListener, which is attached when the row
 * is bound. The host can replace the list through refresh.
 */
package cn.com.garbera.mrm.mvp.adapter;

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

//活动大图
public class CommonActivityAdapter extends RecyclerView.Adapter<CommonActivityAdapter.ActivityViewHolder> {

    private final Context mContext;
    /**
     * Must not be null; getItemCount and binding read it directly.
     */
    private List<HomeBean.DataBean.FloorContentVoListBean> mList;
    private OnClickItemListener mListener;

    public CommonActivityAdapter(Context context, List<HomeBean.DataBean.FloorContentVoListBean> list) {
        mContext = context;
        mList=list;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    /**
     * Swaps the list reference and redraws every row.
     */
    public void refresh(List<HomeBean.DataBean.FloorContentVoListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so layout params declared on the item's
        // root are applied to the row.
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_adapter_common_activity,parent,false);
        return new ActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ActivityViewHolder holder, int position) {
        String res = mList.get(position).getImg();
        String img = res;
        // A null or empty value skips the split and goes to Glide unchanged.
        if(!TextUtils.isEmpty(res)){
            // Keeps only the first address. For example, "a.jpg,b.jpg" becomes "a.jpg", and a
            // value with no comma is used as it is.
            img = res.contains(",") ? (res.split(",")[0]):res;
        }
        Glide.with(mContext).load(img)
                .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                .into(holder.iv);

        // No handler is attached if no listener is registered when the row is bound.
        if(mListener != null){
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

        ImageView iv;
        public ActivityViewHolder(View itemView) {
            super(itemView);
            iv=itemView.findViewById(R.id.item_adapter_uriv);
        }
    }
}
