/*
 * Shows the home menu entries, each as an icon and a name from the list given to the constructor.
 * A click picks its action from the entry's link type. Link type 32 calls
 * UniversalMethodUtil.getServiceStatus, and every other type is passed whole to
 * MessageClickUtils.bannerClickJump. The adapter never replaces the list, so getData returns the
 * same list it shows.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.mrm.mvp.bean.HomeMenuBean;
import cn.com.garbera.mrm.utils.UniversalMethodUtil;

import com.galnovex.ykly.R;

import java.util.List;

public class HomeNewMenuAdapter extends RecyclerView.Adapter<HomeNewMenuAdapter.HomeMenuViewHolder> {

    private Context mContext;
    /**
     * Final so the adapter always shows the list it was built with. Changes to it still need a
     * notify call to redraw.
     */
    private final List<HomeMenuBean.ModuleBean> mData;

    public HomeNewMenuAdapter(Context context, List<HomeMenuBean.ModuleBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public HomeMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_homemenu, parent, false);
        return new HomeMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeMenuViewHolder holder, int position) {
        // Final so the click listener below can use this row's bean.
        final HomeMenuBean.ModuleBean itemBean = mData.get(position);
        holder.tv_name.setText(itemBean.getName());
        // GlideUtils.loadImg loads the entry's icon URL into the row's image view.
        GlideUtils.loadImg(holder.iv_image,itemBean.getIcon());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Compares the link type with 32. That one value calls the service-status helper,
                // and any other value goes through bannerClickJump with the whole bean.
                if (32==itemBean.getLinkType()){
                    UniversalMethodUtil.getServiceStatus(mContext);
                }else {
                    MessageClickUtils.bannerClickJump(mContext,itemBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the adapter's own list, not a copy, so callers editing it change what the adapter
     * shows.
     */
    public List<HomeMenuBean.ModuleBean> getData() {
        return mData;
    }

    public class HomeMenuViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;
        TextView tv_name;

        public HomeMenuViewHolder(View item) {
            super(item);

            iv_image = item.findViewById(R.id.iv_image);
            // The name view's id comes from com.garbera.pay.R, not the app's own R.
            tv_name = item.findViewById(com.garbera.pay.R.id.tv_name);
        }
    }
}
