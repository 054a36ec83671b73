/*
 * Binds one line-search result to a row of the 270px layout for a CommonItemViewBinder-based list,
 * filling the same star, date, sold, title, tag, price and image views as the adapter's
 * ItemHolder. Once the title has been laid out, a global layout listener that fires only once
 * checks the title's line count and resizes the image and row containers as fractions of the
 * window width. A row click routes to the product detail page and then reports the holder's
 * adapter position to the listener from setOnItemClickListener, if one is set.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.linesearch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.TravelSearchResultBean;
import cn.com.garbera.mrm.utils.SpannableStringUtils;
import cn.com.garbera.mrm.utils.TitleAndSatrtHelper;
import cn.com.garbera.mrm.utils.Utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

public class LineSearchResultListBinder extends CommonItemViewBinder<TravelSearchResultBean.DataBean.ListBean> {

    private Context mContext;
    /**
     * Optional; while it is null, a click only navigates.
     */
    private OnItemClickListener onItemClickListener;
    private String keyWord;

    public LineSearchResultListBinder(Context context) {
        mContext = context;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setKeyWord(String key){
        keyWord = key;
    }

    @Override
    protected void onBindViewHolder(CommonViewHolder holder, TravelSearchResultBean.DataBean.ListBean bean) {
        if (bean.getHotel_star() < 4) {
            holder.getView(R.id.tv_starts).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_starts).setVisibility(View.VISIBLE);
            TitleAndSatrtHelper.setStart(mContext,(TextView) holder.getView(R.id.tv_starts), bean.getHotel_star(), R.mipmap.hotel_list_star);
        }
        if ("".equals(bean.getDay_tag())) {
            holder.getView(R.id.tv_fix_date).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_fix_date).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_fix_date, bean.getDay_tag());
        }
        holder.setText(R.id.tv_product_type, bean.getTrip_type_name());
        holder.setText(R.id.tv_set_out, bean.getCity_name() + "出发");
        // Unlike in the adapter, a total of "0" is still shown after the sold prefix.
        holder.setText(R.id.tv_sold, "已售" + bean.getSales_total());
        holder.setText(com.garbera.pay.R.id.tv_title, bean.getLine_title());
        //标签行，标签至多三个，多余的不显示
        if (!ListUtil.isEmpty(bean.getTags_list())) {
            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(" " + bean.getTags_list().get(0) + " ", mContext)
                    .setBackgroundColor(ResUtil.getColor(com.garbera.pay.R.color.bg_color_1fff5e00))
                    .setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_ff5e00));
            // With more than three tags, the first three are shown uncut. With two or three tags,
            // any tag after the first that is longer than six characters becomes its first six
            // characters plus "...", and the first tag is never cut.
            if (bean.getTags_list().size() > 3) {
                for (int i = 1; i < 3; i++) {
                    builder.append(" ")
                            .setForegroundColor(ResUtil.getColor(com.cc.library.R.color.white))
                            .setBackgroundColor(ResUtil.getColor(com.cc.library.R.color.white))
                            .append(" " + bean.getTags_list().get(i) + " ")
                            .setBackgroundColor(ResUtil.getColor(com.garbera.pay.R.color.bg_color_1fff5e00))
                            .setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_ff5e00));
                }
                ((TextView) holder.getView(R.id.tv_Tap)).setText(builder.create());
            } else {
                for (int i = 1; i < bean.getTags_list().size(); i++) {
                    String tag = bean.getTags_list().get(i);
                    if (tag.length() > 6) {
                        tag = bean.getTags_list().get(i).substring(0, 6) + "...";
                    }
                    builder.append(" ")
                            .setForegroundColor(ResUtil.getColor(com.cc.library.R.color.white))
                            .setBackgroundColor(ResUtil.getColor(com.cc.library.R.color.white))
                            .append(" " + tag + " ")
                            .setBackgroundColor(ResUtil.getColor(com.garbera.pay.R.color.bg_color_1fff5e00))
                            .setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_ff5e00));
                }
                ((TextView) holder.getView(R.id.tv_Tap)).setText(builder.create());
            }
        } else {
            ((TextView) holder.getView(R.id.tv_Tap)).setText("");
        }
        ((MoneyView) holder.getView(R.id.mv_price)).setMoneyText(bean.getPrice());
        // The line count is known only after layout, so the sizing waits for the next global
        // layout pass.
        holder.getView(com.garbera.pay.R.id.tv_title).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the sizing runs once per bind rather than
                // on every later layout; each rebind adds a fresh listener.
                holder.getView(com.garbera.pay.R.id.tv_title).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example with a 1080 px window: a wrapped title gives a 291 by 345 image (1080 ×
                // 0.27 and 1080 × 0.32, truncated), and a one-line title gives a 291 by 291
                // square. The row container gets the same height and wraps its width.
                if (((TextView) holder.getView(com.garbera.pay.R.id.tv_title)).getLineCount() > 1) {
                    Utils.setViewWidthAndHeight(holder.getView(R.id.rl_img), (int) (Utils.getWindowWidth(mContext) * 0.27), (int) (Utils.getWindowWidth(mContext) * 0.32));
                    Utils.setViewWidthAndHeight(holder.getView(R.id.iv_pic), (int) (Utils.getWindowWidth(mContext) * 0.27), (int) (Utils.getWindowWidth(mContext) * 0.32));
                    Utils.setViewWidthAndHeight(holder.getView(R.id.rl_lay), ViewGroup.LayoutParams.WRAP_CONTENT, (int) (Utils.getWindowWidth(mContext) * 0.32));
                } else {
                    Utils.setViewWidthAndHeight(holder.getView(R.id.rl_img), (int) (Utils.getWindowWidth(mContext) * 0.27), (int) (Utils.getWindowWidth(mContext) * 0.27));
                    Utils.setViewWidthAndHeight(holder.getView(R.id.iv_pic), (int) (Utils.getWindowWidth(mContext) * 0.27), (int) (Utils.getWindowWidth(mContext) * 0.27));
                    Utils.setViewWidthAndHeight(holder.getView(R.id.rl_lay), ViewGroup.LayoutParams.WRAP_CONTENT, (int) (Utils.getWindowWidth(mContext) * 0.27));
                }
            }
        });
        // The cover is requested at 200 by 240 here, while the adapter's holder uses 240 by 240.
        GlideUtils.load((ImageView) holder.getView(R.id.iv_pic), bean.getCover(), 200, 240);
        // Navigation is requested before the listener is called, so the listener runs after the
        // detail page has been asked for.
        holder.itemView.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/garbera_grouptour/LineProductDetailActivity")//组团游详情
                    .withString(Constant.PRODUCT_ID, bean.getLine_no())
                    .withString("article_type", bean.getTrip_type_id())
                    .navigation();

            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Every row bound here uses the 270px layout; unlike the adapter, the binder never picks a
        // 230px variant.
        return R.layout.item_tour_days_adapter_270px;
    }
}
