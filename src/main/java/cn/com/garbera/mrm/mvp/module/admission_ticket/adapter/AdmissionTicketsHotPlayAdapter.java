/*
 * Shows ticket items in a RecyclerView and chooses between two row layouts by how wide each title
 * renders. getItemViewType measures the title with a paint taken from the layout's tv_hotname. It
 * caches that paint and two reference widths in fields on first use, then returns 180 or 231.
 * onCreateViewHolder inflates layout_hotplay_item_231 for 231 and layout_hotplay_item otherwise.
 * onBindViewHolder fills the holder from the item at that position, and taps go by position to the
 * listener set with setOnItemClickListener.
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
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHotPlayListBean;
import cn.com.garbera.mrm.mvp.holder.AdmissionTicketsHotPlayHolder;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.galnovex.ykly.R;

import java.util.List;

public class AdmissionTicketsHotPlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final String TAG = "AdmissionTicketsHotPlay";

    private OnClickItemListener onItemClickListener;

    private Context context;
    private List<AdmissionTicketHotPlayListBean.ListBean> dataList;
    /**
     * This paint is shared by every getItemViewType call. It carries the tv_hotname text size and
     * typeface, so measured widths match what the row will draw.
     */
    TextPaint mTextPaint;
    /**
     * Holds the width of the 14-character sample string, and the next field holds the width of
     * "A". Both stay 0 until the first getItemViewType call measures them.
     */
    private float textView14width = 0f;
    private float width1text = 0f;

    public AdmissionTicketsHotPlayAdapter(Context context, List<AdmissionTicketHotPlayListBean.ListBean> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        String text = dataList.get(position).getTitle();
        // 如果是测量的时候需要 通过这个获取
        if (mTextPaint == null) {
            // The layout is inflated against a throwaway FrameLayout without attaching it, only so
            // that its TextView's paint can be read for measuring.
            TextView textView14 = LayoutInflater.from(context).inflate(R.layout.layout_hotplay_item, new FrameLayout(context), false).findViewById(R.id.tv_hotname);
            mTextPaint = textView14.getPaint();
        }

        // Measures again whenever the cached width is under 5, which covers its initial value of
        // 0.
        if (textView14width < 5) {
            textView14width = mTextPaint.measureText("这里一共十四个字的宽度凑字数");
            width1text = mTextPaint.measureText("A");
        }

        // Titles under 14 characters take type 180 without being measured. Longer titles take 180
        // only if they overrun the sample by less than one "A" width. With the sample at 280 and
        // "A" at 8, a title measuring 285 overruns by 5 and stays 180, while one measuring 300
        // overruns by 20 and returns 231.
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdmissionTicketsHotPlayHolder holder;
        // Any type other than 231, in practice 180, gets the standard layout.
        if (viewType==231){
            holder = new AdmissionTicketsHotPlayHolder(LayoutInflater.from(context).inflate(R.layout.layout_hotplay_item_231,parent,false));
        } else {
            holder = new AdmissionTicketsHotPlayHolder(LayoutInflater.from(context).inflate(R.layout.layout_hotplay_item,parent,false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AdmissionTicketsHotPlayHolder itemHolder = (AdmissionTicketsHotPlayHolder) holder;
        itemHolder.tv_hotname.setText(dataList.get(position).getTitle());
        String s = dataList.get(position).getImg_url();

        GlideUtils.loadRoundImg(itemHolder.uriv_hotplayimg, s, 10);

        // The label is rebuilt on every bind and cleared for items with no themes. Otherwise a
        // recycled holder would keep the previous item's labels.
        if (dataList.get(position).getTheme().size()>0){
            // The first theme name starts the builder, padded with spaces and followed by a white
            // two-space gap. Each later theme is appended with the ff5e00 text color and the
            // ffebe0 background, again followed by a white gap.
            SpannableStringUtils.Builder textViewContent1 = SpannableStringUtils.getBuilder(" "+dataList.get(position).getTheme().get(0).getName()+" ", context)
                .append("  ").setBackgroundColor(context.getResources().getColor(com.cc.library.R.color.white)) ;
            for (int i=1;i<dataList.get(position).getTheme().size();i++){
                textViewContent1.append(" "+dataList.get(position).getTheme().get(i).getName()+" ").setForegroundColor(context.getResources().getColor(R.color.text_color_ff5e00))
                        .setBackgroundColor(context.getResources().getColor(R.color.bg_color_ffebe0))
                        .append("  ").setBackgroundColor(context.getResources().getColor(com.cc.library.R.color.white));
            }
            itemHolder.tv_hotlabel.setText(textViewContent1.create());
        } else {
            itemHolder.tv_hotlabel.setText("");
        }
        // The star level is shown as its own colored badge, padded with one space on each side.
        SpannableStringUtils.Builder textViewContent2 = SpannableStringUtils.getBuilder(" "+dataList.get(position).getStar_level()+" ", context)
                .setForegroundColor(context.getResources().getColor(R.color.color_17a95a))
                .setBackgroundColor(context.getResources().getColor(R.color.color_e7f6ee)) ;
        itemHolder.tv_hotgrade.setText(textViewContent2.create());
        itemHolder.tv_hotcity.setText(dataList.get(position).getCity_name_desc());
        itemHolder.mv_hotmoney.setMoneyText(dataList.get(position).getPrice());
        // The tip view is hidden rather than left empty when buy_desc is null or empty. Both
        // branches set visibility because holders are recycled.
        if (!TextUtils.isEmpty(dataList.get(position).getBuy_desc())){
            itemHolder.tv_hottip.setVisibility(View.VISIBLE);
            itemHolder.tv_hottip.setText(dataList.get(position).getBuy_desc());
        }else {
            itemHolder.tv_hottip.setVisibility(View.GONE);
        }

        // The final position hides v_view1; every other position shows it.
        if (position==dataList.size()-1){
            itemHolder.v_view1.setVisibility(View.INVISIBLE);
        } else {
            itemHolder.v_view1.setVisibility(View.VISIBLE);
        }

        // The click listener is replaced on each bind and reports the position this holder was
        // last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks for a view type or a bind.
        return dataList==null?0:dataList.size();
    }

    public void setOnItemClickListener(OnClickItemListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
