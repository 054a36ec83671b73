/*
 * Shows spot items in a RecyclerView and picks one of two row layouts by how wide each title
 * renders, measured against layout_spots_item. getItemViewType caches a paint from that layout's
 * tv_hotname and two reference widths in fields on first use, then returns 180 or 231.
 * onCreateViewHolder inflates layout_spots_item_231px for 231 and layout_spots_item otherwise.
 * onBindViewHolder fills one combined label with the star level followed by every theme. Taps go
 * by position to the listener from setOnItemClickListener, and setData swaps the list and redraws
 * all rows.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsAllSpotsBean;
import cn.com.garbera.mrm.mvp.holder.AdmissionTicketsSpotsHolder;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.galnovex.ykly.R;

import java.util.List;

public class AdmissionTicketsLikeSpotsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final String TAG = "AdmissionTicketsLikeSpo";

    private OnClickItemListener onItemClickListener;

    private Context context;
    private List<AdmissionTicketsAllSpotsBean.ListBeanX> dataList;
    /**
     * Measuring paint shared across getItemViewType calls. It is created lazily from a detached
     * inflation of layout_spots_item.
     */
    TextPaint mTextPaint;
    private float textView14width = 0f;
    private float width1text = 0f;

    public AdmissionTicketsLikeSpotsAdapter(Context context, List<AdmissionTicketsAllSpotsBean.ListBeanX> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Replacing the list and calling notifyDataSetChanged makes every row's view type be worked
     * out again for the new titles.
     */
    public void setData(List<AdmissionTicketsAllSpotsBean.ListBeanX> data){
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;


        // Inflates through the parent's context, while getItemViewType inflates through the stored
        // context.
        if (viewType==231){
            holder = new AdmissionTicketsSpotsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_spots_item_231px,parent,false));
        } else {
            holder = new AdmissionTicketsSpotsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_spots_item,parent,false));
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        String text = dataList.get(position).getTitle();
        // 如果是测量的时候需要 通过这个获取
        if (mTextPaint == null) {
            TextView textView14 = LayoutInflater.from(context).inflate(R.layout.layout_spots_item, new FrameLayout(context), false).findViewById(R.id.tv_hotname);
            mTextPaint = textView14.getPaint();
        }

        // Measures again whenever the cached width is below 5, including its initial value of 0.
        if (textView14width < 5) {
            textView14width = mTextPaint.measureText("这里一共十四个字的宽度凑字数");
            width1text = mTextPaint.measureText("A");
        }

        // Titles under 14 characters are type 180 at once. Longer titles become type 231 only when
        // they exceed the 14-character sample by at least the width of "A". With a sample of 280
        // and "A" at 8, a title measuring 287 stays 180, but one measuring 288 goes to 231.
        if (text.length()<14){
            Log.i(TAG, "getItemViewType: mview_px180 "+text);
            return 180;
        } else if (mTextPaint.measureText(text) - textView14width < width1text){
            Log.i(TAG, "getItemViewType: mview_px180 "+text);
            return 180;
        } else {
            Log.i(TAG, "getItemViewType: mview_px231 "+text);
            return 231;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final AdmissionTicketsSpotsHolder itemHolder = (AdmissionTicketsSpotsHolder) holder;
        itemHolder.tv_hotname.setText(dataList.get(position).getTitle());
        String s = dataList.get(position).getImg_url();

        GlideUtils.load(itemHolder.uriv_hotplayimg, s);

        // The star level badge comes first, followed by a single white space, then every theme
        // from index 0. With an empty theme list, the label holds only the badge.
        SpannableStringUtils.Builder textViewContent2 = SpannableStringUtils.getBuilder(" "+dataList.get(position).getStar_level()+" ", context)
                .setForegroundColor(context.getResources().getColor(R.color.color_17a95a))
                .setBackgroundColor(context.getResources().getColor(R.color.color_e7f6ee))
                .append(" ").setBackgroundColor(context.getResources().getColor(com.cc.library.R.color.white));
        int size = dataList.get(position).getTheme().size();
        for (int i=0;i<size;i++){
            textViewContent2.append(" "+dataList.get(position).getTheme().get(i).getName()+" ").setForegroundColor(context.getResources().getColor(R.color.text_color_ff5e00))
                    .setBackgroundColor(context.getResources().getColor(R.color.bg_color_ffebe0))
                    .append("  ").setBackgroundColor(context.getResources().getColor(com.cc.library.R.color.white));
        }
        itemHolder.tv_hotlabel.setText(textViewContent2.create());
        itemHolder.tv_hotcity.setText(dataList.get(position).getCity_name_desc());
        itemHolder.tv_distance.setText(dataList.get(position).getDistance_desc());
        // Both branches set visibility, so a recycled row never keeps a previous item's tip.
        if (!TextUtils.isEmpty(dataList.get(position).getBuy_desc())){
            itemHolder.tv_hottip.setVisibility(View.VISIBLE);
            itemHolder.tv_hottip.setText(dataList.get(position).getBuy_desc());
        }else {
            itemHolder.tv_hottip.setVisibility(View.GONE);
        }
        itemHolder.mv_hotmoney.setMoneyText(dataList.get(position).getPrice());

        // On tap, reports the position this holder was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataList==null?0:dataList.size();
    }

    public void setOnItemClickListener(OnClickItemListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
