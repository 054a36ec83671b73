/*
 * Shows a list of hotels as rows with an image, departure city, hotel name, level name and price.
 * The adapter holds the list it was given, and each bind reads one bean by position to fill a
 * holder. The holder's views are filled through the generated ButterKnife binding. The image is
 * loaded only when the row's stored URL tag differs from the new URL. setData and addData change
 * that held list and tell the RecyclerView which rows changed, and clicks go to an optional
 * listener with the row's position.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.HotelListNewBean;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class HomeHotelListAdapter extends RecyclerView.Adapter<HomeHotelListAdapter.HomeIteViewHolder> {
    private static final String TAG = "HomeHotelListAdapter";

    private Context mContext;
    /**
     * The empty list is replaced by the constructor, so the adapter works on the caller's own list
     * object.
     */
    private List<HotelListNewBean.DataBean.ListBean> dataList = new ArrayList<>();
    private final LayoutInflater mLayoutInflater;
    private OnItemClickListener mListener;

    public HomeHotelListAdapter(Context context, List<HotelListNewBean.DataBean.ListBean> data) {
        this.mContext = context;
        this.dataList = data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public HomeIteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = mLayoutInflater.inflate(R.layout.item_home_tab_hot_hotel, viewGroup, false);
        return new HomeIteViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeIteViewHolder holder, int position) {
        // Reads from the held list, so any change made to it without a notify call shows up only
        // on the next bind.
        HotelListNewBean.DataBean.ListBean bean = dataList.get(position);
        String imgUrl = bean.getProduct_img();

        //用tag防止glide刷新整个item的view
        boolean needLoadImage = !imgUrl.equals(String.valueOf(holder.imageView.getTag(R.id.img_load_url)));
        // The URL is stored after the comparison, so the next bind of this holder compares against
        // it. A new holder has no tag, which String.valueOf turns into "null", so its first bind
        // loads.
        holder.imageView.setTag(R.id.img_load_url, imgUrl);

        if (needLoadImage) {
            GlideUtils.load(holder.imageView, imgUrl, 340, 340);
        }

        // The title is forced onto one line and cut with an ellipsis at the end, whatever the
        // layout sets.
        holder.tvTitle.setLines(1);
        holder.tvTitle.setMaxLines(1);
        holder.tvTitle.setEllipsize(TextUtils.TruncateAt.END);

        holder.tvTag.setText(bean.getDeparture_city());
        holder.tvTitle.setText(bean.getHotel_name());
        holder.tvSubTitle.setText(bean.getHotel_level_name());

        // For a price of "299" this builds "¥299 起": the ¥ at 0.75 size and the number at full
        // size, both bold in root_logo_color, then " 起" at 0.75 size in text_color_666666.
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("¥",mContext).setProportion(0.75f).
                setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color)).setBold().
                append(bean.getHotel_price()).setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color)).setProportion(1f).setBold()
                .append(" 起").setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_666666)).setProportion(0.75f);
        holder.tvPrice.setText(builder.create());

        // The listener field is read at click time, so a listener set after binding still gets the
        // click. With none set, the click does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(holder.itemView, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<HotelListNewBean.DataBean.ListBean> getData() {
        return dataList;
    }

    /**
     * Clears and refills the same list passed to the constructor rather than replacing it. A null
     * or empty argument leaves the list empty, and the whole list is redrawn either way.
     */
    public void setData(List<HotelListNewBean.DataBean.ListBean> data) {
        dataList.clear();
        if (data != null && data.size() > 0) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Inserts at index, which must lie between 0 and the current size, and redraws only the
     * inserted range. For example, index 10 with 5 beans notifies rows 10 to 14.
     */
    public void addData(int index, List<HotelListNewBean.DataBean.ListBean> data) {
        dataList.addAll(index,data);
        notifyItemRangeInserted(index, data.size());
    }

    /**
     * The fields are package-visible so the generated ButterKnife binding class can assign them.
     */
    public class HomeIteViewHolder extends RecyclerView.ViewHolder {
        View rl_content;
        ImageView imageView;
        TextView tvTag;
        TextView tvTitle;
        TextView tvSubTitle;
        TextView tvPrice;

        public HomeIteViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
