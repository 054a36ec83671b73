/*
 * Shows line-search results in a RecyclerView, choosing for each row between a 230px and a 270px
 * item layout by how wide the line title would render. getItemViewType measures the title with a
 * TextPaint taken from the 270px layout's title view and returns 230 or 270, and
 * onCreateViewHolder maps that number back to a layout. The same ItemHolder binds both layouts.
 * The adapter owns the datalist that resetData and addData fill, and bindData fills a row's star,
 * date, sold, tag, price and image views and routes a click to the product detail page.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.linesearch;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.TravelSearchResultBean;
import cn.com.garbera.mrm.utils.SpannableStringUtils;
import cn.com.garbera.mrm.utils.TitleAndSatrtHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garbera.pay.R;
import com.galnovex.ykly.view.MoneyView;

import java.util.ArrayList;
import java.util.List;

public class LineSearchResultListAdapter extends RecyclerView.Adapter<LineSearchResultListBaseHolder> {

    private static final String TAG = "LineSearchResultListAda";
    /**
     * This list is public and mutable, and getItemViewType, onBindViewHolder and getItemCount all
     * read it by position, so any change made from outside needs a notify call before the list is
     * drawn again.
     */
    public List<TravelSearchResultBean.DataBean.ListBean> datalist = new ArrayList<>();
    Context context;
    /**
     * Created on the first getItemViewType call and then reused for every later title measurement.
     */
    TextPaint mTextPaint;
    /**
     * Width of the 15-character reference string; it stays 0 until first measured.
     */
    private float textView15width = 0;
    /**
     * Width of a single "A", the margin by which a long title must exceed the reference width.
     */
    private float width1text = 0;

    public LineSearchResultListAdapter(Context context) {
        this.context = context;
    }


    /**
     * Does not notify the adapter, so rows already on screen stay until a later notify call.
     */
    public void clear() {
        datalist.clear();
    }


    public void resetData(List<TravelSearchResultBean.DataBean.ListBean> beanList) {
        datalist.clear();
        datalist.addAll(beanList);
        notifyDataSetChanged();
    }


    /**
     * Appends after the existing rows and then issues a full refresh rather than a range insert.
     */
    public void addData(List<TravelSearchResultBean.DataBean.ListBean> beanList) {
        datalist.addAll(beanList);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        String title = datalist.get(position).getLine_title();
        if (mTextPaint == null) {
            // Inflated against a throwaway FrameLayout so its layout params resolve without
            // attaching it, which gives the paint the 270px layout's title text size.
            TextView textView = (TextView) LayoutInflater.from(context).inflate(com.galnovex.ykly.R.layout.item_tour_days_adapter_270px, new FrameLayout(context), false).findViewById(R.id.tv_title);
            mTextPaint = textView.getPaint();
        }
        // A width below 5 px means the reference has not been measured yet, since the field starts
        // at 0.
        if (textView15width < 5) {
            String szie15TitleString = "这里一共多少个字啊一共十五个字";
            textView15width = mTextPaint.measureText(szie15TitleString);
            String oneLetter = "A";
            width1text = mTextPaint.measureText(oneLetter);
        }
        // Example: if the reference measures 300 px and "A" measures 10 px, a title of 14 or more
        // characters at 305 px exceeds the reference by 5, which is less than 10, so the row gets
        // 230. At 315 px it exceeds by 15, so it gets 270. Titles under 14 characters get 230
        // without being measured.
        if (title.length() >= 14) {
            float titlelegth = mTextPaint.measureText(title);
            float newlenth = titlelegth - textView15width;
            if (newlenth < width1text) {
                return 230;
            }
            return 270;
        } else {
            return 230;
        }
    }


    @Override
    public LineSearchResultListBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 230 falls through to the 270px layout, and both layouts are
        // inflated with the application context.
        if (viewType == 230) {
            return new ItemHolder(LayoutInflater.from(context.getApplicationContext()).inflate(com.galnovex.ykly.R.layout.item_tour_days_adapter_230px, parent, false));
        }
        return new ItemHolder(LayoutInflater.from(context.getApplicationContext()).inflate(com.galnovex.ykly.R.layout.item_tour_days_adapter_270px, parent, false));
    }


    @Override
    public void onBindViewHolder(LineSearchResultListBaseHolder holder, final int position) {
        holder.bindData(datalist.get(position));
    }


    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public static class ItemHolder extends LineSearchResultListBaseHolder {

        public ItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(TravelSearchResultBean.DataBean.ListBean bean) {
            // Below four stars the star view is hidden; otherwise the helper is given the star
            // count and the star icon.
            if (bean.getHotel_star() < 4) {
                getView(com.galnovex.ykly.R.id.tv_starts).setVisibility(View.GONE);
            } else {
                getView(com.galnovex.ykly.R.id.tv_starts).setVisibility(View.VISIBLE);
                TitleAndSatrtHelper.setStart(itemView.getContext(), (TextView) getView(com.galnovex.ykly.R.id.tv_starts), bean.getHotel_star(), com.galnovex.ykly.R.mipmap.hotel_list_star);
            }
            // Only an exact empty string hides the date tag. A null tag keeps the view visible,
            // and setText shows it as empty.
            if ("".equals(bean.getDay_tag())) {
                getView(com.galnovex.ykly.R.id.tv_fix_date).setVisibility(View.GONE);
            } else {
                getView(com.galnovex.ykly.R.id.tv_fix_date).setVisibility(View.VISIBLE);
                setText(com.galnovex.ykly.R.id.tv_fix_date, bean.getDay_tag());
            }
            setText(com.galnovex.ykly.R.id.tv_product_type, bean.getTrip_type_name());
            setText(com.galnovex.ykly.R.id.tv_set_out, bean.getCity_name() + "出发");
            // A sales total of "0" leaves the sold label blank instead of showing a zero count.
            if (bean.getSales_total().equals("0")) {
                setText(com.galnovex.ykly.R.id.tv_sold, "");
            } else {
                setText(com.galnovex.ykly.R.id.tv_sold, "已售" + bean.getSales_total());
            }
            setText(R.id.tv_title, bean.getLine_title());
            //标签行，标签至多三个，多余的不显示
            if (!ListUtil.isEmpty(bean.getTags_list())) {
                SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(" " + bean.getTags_list().get(0) + " ", itemView.getContext())
                        .setBackgroundColor(ResUtil.getColor(R.color.bg_color_1fff5e00))
                        .setForegroundColor(ResUtil.getColor(R.color.text_color_ff5e00));
                // With more than three tags, only the first three are shown and none is shortened.
                // Before each added tag comes a single space colored white on white, which works
                // as a gap.
                if (bean.getTags_list().size() > 3) {
                    for (int i = 1; i < 3; i++) {
                        builder.append(" ")
                                .setForegroundColor(ResUtil.getColor(com.cc.library.R.color.white))
                                .setBackgroundColor(ResUtil.getColor(com.cc.library.R.color.white))
                                .append(" " + bean.getTags_list().get(i) + " ")
                                .setBackgroundColor(ResUtil.getColor(R.color.bg_color_1fff5e00))
                                .setForegroundColor(ResUtil.getColor(R.color.text_color_ff5e00));
                    }
                    ((TextView) getView(com.galnovex.ykly.R.id.tv_Tap)).setText(builder.create());
                } else {
                    // With two or three tags, every tag after the first that is longer than 6
                    // characters is cut. A 7-character tag becomes its first 6 characters plus
                    // "...". The first tag is never cut.
                    for (int i = 1; i < bean.getTags_list().size(); i++) {
                        String tag = bean.getTags_list().get(i);
                        if (tag.length() > 6) {
                            tag = bean.getTags_list().get(i).substring(0, 6) + "...";
                        }
                        builder.append(" ")
                                .setForegroundColor(ResUtil.getColor(com.cc.library.R.color.white))
                                .setBackgroundColor(ResUtil.getColor(com.cc.library.R.color.white))
                                .append(" " + tag + " ")
                                .setBackgroundColor(ResUtil.getColor(R.color.bg_color_1fff5e00))
                                .setForegroundColor(ResUtil.getColor(R.color.text_color_ff5e00));
                    }
                    ((TextView) getView(com.galnovex.ykly.R.id.tv_Tap)).setText(builder.create());
                }
            } else {
                ((TextView) getView(com.galnovex.ykly.R.id.tv_Tap)).setText("");
            }
            ((MoneyView) getView(com.galnovex.ykly.R.id.mv_price)).setMoneyText(bean.getPrice());
            // The cover image is requested at 240 by 240.
            GlideUtils.load((ImageView) getView(com.galnovex.ykly.R.id.iv_pic), bean.getCover(), 240, 240);
            // The click routes to the group-tour detail page, passing the line number as the
            // product id and the trip type id as the article type. The bean is captured on each
            // bind, so a recycled row routes to the item it was last bound to.
            itemView.setOnClickListener(v -> {
                ARouter.getInstance()
                        .build("/garbera_grouptour/LineProductDetailActivity")//组团游详情
                        .withString(Constant.PRODUCT_ID, bean.getLine_no())
                        .withString("article_type", bean.getTrip_type_id())
                        .navigation();
            });
        }


    }


}
