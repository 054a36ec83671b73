/*
 * Shows trip rows in a RecyclerView, choosing between two row layouts by how wide each title would
 * render. getItemViewType measures the title with the paint of the wide layout's title view and
 * returns 230 or 270. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * the holder from the list item. The list is set by the constructor or refresh() and read by every
 * callback; getItemCount treats a null list as empty, while the other callbacks need it set.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.GetTravelDaysBean;
import cn.com.garbera.mrm.utils.SpannableStringUtils;
import cn.com.garbera.mrm.utils.TitleAndSatrtHelper;

import com.garbera.pay.R;
import com.galnovex.ykly.view.MoneyView;

import java.util.List;

public
class HomeTraveldaysAdapter extends RecyclerView.Adapter<HomeTraveldaysAdapter.StarViewHolder>{
    private static final String TAG = "HomeTraveldaysAdapter";

    private Context mContext;
    private List<GetTravelDaysBean.DataBean.TabBean.ListBean> mDataList;
    private OnClickItemListener mListener;
    private int type;
    /**
     * Paint of the wide layout's title, created on the first getItemViewType call and reused for
     * every measurement after that.
     */
    TextPaint mTextPaint;
    //15个字的标题宽度，超过时使用270px的布局
    private float textView15width = 0;
    /**
     * Width of one "A" in that paint, used as the slack allowed beyond the fifteen-character
     * width.
     */
    private float width1text = 0;
    /**
     * The listener receives the adapter position of a tapped row; it may stay null.
     */
    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public HomeTraveldaysAdapter(Context context) {
        this.mContext = context;
    }

    public HomeTraveldaysAdapter(Context context, List<GetTravelDaysBean.DataBean.TabBean.ListBean> dataList, int type) {
        mContext = context;
        mDataList = dataList;
        this.type = type;
    }

    /**
     * Replaces the list reference and rebinds every row, with no diffing of old and new items.
     */
    public void refresh (List<GetTravelDaysBean.DataBean.TabBean.ListBean> list) {
        this.mDataList = list;
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position) {

        String lineTitle = mDataList.get(position).getLine_title();

        // A row of the 270px layout is inflated against an unattached FrameLayout only to borrow
        // its title TextView's paint, so widths are measured with the font the row will really
        // use.
        if (mTextPaint == null) {
            View v = LayoutInflater.from(mContext).inflate(com.galnovex.ykly.R.layout.item_tour_days_adapter_270px, new FrameLayout(mContext), false);
            TextView title = (TextView) v.findViewById(R.id.tv_title);
            mTextPaint = title.getPaint();
        }
        // Both widths are computed once; the check against 5 treats the initial 0 as not yet
        // measured.
        if (textView15width < 5) {
            textView15width = mTextPaint.measureText("这里一共多少个字啊一共十五个字");
            width1text = mTextPaint.measureText("A");
        }


        // Choose the short layout when the title has fewer than 14 characters, or when it is less
        // than one "A" wider than the 15-character sample. Example: sample 300px and "A" 10px; a
        // 309px title gives 9 < 10 and returns 230, a 312px title gives 12 and returns 270.
        if (lineTitle.length() < 14 || mTextPaint.measureText(lineTitle) - textView15width < width1text) {
            Log.i(TAG, "getItemViewType: mview_px230 "+lineTitle);
            return 230;
        }

        Log.i(TAG, "getItemViewType: mview_px270 "+lineTitle);
        return 270;
    }

    @Override
    public StarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any view type other than 230 gets the 270px layout; both build the same holder, so both
        // layouts need every id the binding looks up.
        if (viewType==230) {
            View v = LayoutInflater.from(mContext).inflate(com.galnovex.ykly.R.layout.item_tour_days_adapter_230px, parent, false);
            return new StarViewHolder(v);

        } else {
            view = LayoutInflater.from(mContext).inflate(com.galnovex.ykly.R.layout.item_tour_days_adapter_270px, parent, false);
            return new StarViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(StarViewHolder holder, final int position) {
        final GetTravelDaysBean.DataBean.TabBean.ListBean bean = mDataList.get(position);
        // The divider is hidden only on the last row; it is set both ways because recycled holders
        // keep their previous visibility.
        if (mDataList.size() - 1 == position) {
            holder.v_line.setVisibility(View.GONE);
        } else {
            holder.v_line.setVisibility(View.VISIBLE);
        }
        //设置类型
        holder.tvType.setText(bean.getTrip_type_name());


        //设置星级
        if (bean.getHotel_star() < 4) {
            holder.tv_starts.setVisibility(View.GONE);
        } else {
            holder.tv_starts.setVisibility(View.VISIBLE);
            TitleAndSatrtHelper.setStart(mContext, holder.tv_starts, bean.getHotel_star(), com.galnovex.ykly.R.mipmap.hotel_list_star);
        }

        //设置固定时间
        if ("".equals(bean.getDay_tag())) {
            holder.tv_fix_date.setVisibility(View.GONE);
        } else {
            holder.tv_fix_date.setVisibility(View.VISIBLE);
            holder.tv_fix_date.setText(bean.getDay_tag());
        }

        holder.tv_title.setText(bean.getLine_title());

        List<String> data = bean.getTags();
        // Tags become one styled string. Each tag is padded with spaces in orange text on a light
        // orange background, and tags are separated by a single space painted white on white.
        if (data != null && data.size() > 0) {
            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(
                    " " + data.get(0) + " ", mContext)
                    .setBackgroundColor(ResUtil.getColor(R.color.bg_color_1fff5e00))
                    .setForegroundColor(ResUtil.getColor(R.color.text_color_ff5e00));
            // With more than three tags, only the first three are shown and none is shortened.
            // With three or fewer, all are shown, and each tag after the first is cut to six
            // characters plus "...". For example, tags [A, BCDEFGHI] become " A ", " ", "
            // BCDEFG... ".
            if (data.size() > 3) {
                for (int i = 1; i<3; i++) {
                    builder.append(" ")
                            .setForegroundColor(ResUtil.getColor(com.cc.library.R.color.white))
                            .setBackgroundColor(ResUtil.getColor(com.cc.library.R.color.white))
                            .append(" " + data.get(i) + " ")
                            .setBackgroundColor(ResUtil.getColor(R.color.bg_color_1fff5e00))
                            .setForegroundColor(ResUtil.getColor(R.color.text_color_ff5e00));
                }
                holder.tv_Tap.setText(builder.create());

            } else {
                for (int i = 1; i < data.size(); i++) {
                    String tag = data.get(i);
                    if (tag.length() > 6) {
                        tag = data.get(i).substring(0, 6) + "...";
                    }
                    builder.append(" ")
                            .setForegroundColor(ResUtil.getColor(com.cc.library.R.color.white))
                            .setBackgroundColor(ResUtil.getColor(com.cc.library.R.color.white))
                            .append(" " + tag + " ")
                            .setBackgroundColor(ResUtil.getColor(R.color.bg_color_1fff5e00))
                            .setForegroundColor(ResUtil.getColor(R.color.text_color_ff5e00));
                }
                holder.tv_Tap.setText(builder.create());
            }


        } else {
            // Cleared here so that a recycled holder does not keep another item's tags.
            holder.tv_Tap.setText("");
        }
        //设置已售
        if (bean.getSales_total().equals("0")) {
            holder.tv_sold.setText("");
        } else {
            holder.tv_sold.setText("已售" + bean.getSales_total());
        }
        //设置出发城市
        holder.tv_set_out.setText(bean.getCity_name() + "出发");
        holder.mvPrice.setMoneyText(bean.getPrice());
        // Loads the row picture through GlideUtils, with the corner size taken from the px10
        // dimension.
        GlideUtils.loadRoundImg(holder.ivPic, bean.getImg(), true, true,
                true, true, (int) ResUtil.getDimension(R.dimen.px10));
        // The position captured here is the one the row had at bind time, and the listener is
        // looked up at click time, so setting it after binding still takes effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }


    /**
     * The fields are package-private so that the generated binding class can assign them, and they
     * must keep the names that class uses.
     */
    class StarViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        RelativeLayout rl_lay;
        TextView tvType;
        MoneyView mvPrice;
        TextView tv_Tap;
        RelativeLayout rl_img;
        TextView tv_title;
        TextView tv_sold;
        TextView tv_fix_date;
        TextView tv_set_out;
        TextView tv_starts;
        View v_line;

        public StarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
