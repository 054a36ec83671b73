/*
 * Renders hot-destination product cards with an image, a city and type label, up to three tag
 * chips, a title and a styled price, and reports taps through OnItemClickListener. The adapter
 * owns its list, which is filled by replaceAll or addData, and both of them notify RecyclerView.
 * getDataList exposes that same live list. Binding skips reloading an image when the recycled view
 * already shows the same url. The view fields are filled by ButterKnife through
 * HomeCityListAdapter$HomeItemCityViewHolder_ViewBinding.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.DestinationListBean;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class HomeCityListAdapter extends RecyclerView.Adapter<HomeCityListAdapter.HomeItemCityViewHolder> {

    private static final String TAG = "HomeCityListAdapter";
    final private LayoutInflater mLayoutInflater;

    private List<DestinationListBean.DataBean.ListBean> dataList = new ArrayList<>();

    private OnItemClickListener mListener;
    private Context mContext;

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public HomeCityListAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Returns the live list; editing it directly needs a matching notify call, or RecyclerView
     * falls out of step with the data.
     */
    public List<DestinationListBean.DataBean.ListBean> getDataList() {
        return dataList;
    }

    @Override
    public HomeItemCityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeItemCityViewHolder(mLayoutInflater.inflate(R.layout.item_home_hot_destination, parent, false));
    }

    @Override
    public void onBindViewHolder(final HomeItemCityViewHolder holder, final int position) {
        DestinationListBean.DataBean.ListBean bean = dataList.get(position);
        String imgUrl = bean.getProduct_img();
        // The url last loaded into this ImageView is kept as a view tag and compared as a string.
        // A rebind of the same product then skips a repeated 340x340 Glide request.
        String imgCode = "" + holder.imageView.getTag(R.id.img_load_url);
        holder.imageView.setTag(R.id.img_load_url, bean.getProduct_img());
        if (!imgUrl.equals(imgCode)) {
            GlideUtils.load(holder.imageView, imgUrl, 340, 340);
        }
        holder.tvTag.setText(bean.getDestination_city() + "·" + bean.getProduct_type_name());
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("", mContext);
        if (!ListUtil.isEmpty(bean.getTags())) {
            holder.tv_product_tag.setVisibility(View.VISIBLE);
            // At most three tags are shown: for tags [a, b, c, d] the text becomes "a b c", with
            // one space added between tags.
            for (int i = 0; i < bean.getTags().size() && i < 3; i++) {
                if (i != 0) {
                    builder.append(" ");
                }
                // Each tag chip is drawn by inflating a small layout, converting it into a
                // Drawable and attaching it to the span that holds that tag's text.
                View tagView = LayoutInflater.from(mContext).inflate(R.layout.item_home_hot_destination_tag, null);
                ((TextView)tagView.findViewById(R.id.tv_tag_name)).setText(bean.getTags().get(i));
                Drawable drawable = CommonUtils.convertViewToDrawable(tagView);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());

                builder.append(bean.getTags().get(i)).setDrawable(drawable);
            }
            holder.tv_product_tag.setText(builder.create());
        } else {
            holder.tv_product_tag.setVisibility(View.INVISIBLE);
        }

        holder.tvTitle.setText(bean.getProduct_name());

        // Builds "¥" + price + " 起": the symbol and the price share the logo color and bold
        // weight, the price is 1.5 times larger, and the suffix is gray.
        SpannableStringUtils.Builder priceBuilder = SpannableStringUtils.getBuilder("¥", mContext)
                .setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color))
                .setBold()
                .append(bean.getProduct_price())
                .setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color))
                .setProportion(1.5f)
                .setBold()
                .append(" 起")
                .setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_666666));
        holder.tvPrice.setText(priceBuilder.create());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up at click time instead of being captured at bind, so
                // items inserted by addData do not send taps to the wrong entry. NO_POSITION,
                // which appears while the row is being removed or before layout, is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (mListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(holder.itemView, adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * index must lie between 0 and the current size, or addAll throws; only the inserted range is
     * notified, so existing rows are not bound again.
     */
    public void addData(int index, List<DestinationListBean.DataBean.ListBean> data) {
        dataList.addAll(index, data);
        notifyItemRangeInserted(index, data.size());
    }

    /**
     * Copies newData into the owned list. Null or empty input leaves the list empty, and the full
     * refresh binds every row again.
     */
    public void replaceAll(List<DestinationListBean.DataBean.ListBean> newData) {
        dataList.clear();
        if (newData != null && newData.size() > 0) {
            dataList.addAll(newData);
        }
        notifyDataSetChanged();
    }

    public class HomeItemCityViewHolder extends RecyclerView.ViewHolder {
        View rl_content;
        ImageView imageView;
        TextView tvTag;
        TextView tvTitle;
        TextView tv_product_tag;
        TextView tvSubTitle;
        TextView tvPrice;

        public HomeItemCityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
