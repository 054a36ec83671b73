/*
 * Binds one line product in the search results. The title is shown with every occurrence of the
 * current keyword coloured. A tap opens the product detail route and then notifies the optional
 * listener. setKeyWord has to be called before binding for the highlight to appear. serachWord is
 * static and public, so any caller can colour matches in its own SpannableString.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.TravelSearchResultBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garbera.pay.R;
import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;

public class TravelSearchResultListBinder extends CommonItemViewBinder<TravelSearchResultBean.DataBean.ListBean> {
    OnItemClickListener onItemClickListener;
    /**
     * Null or empty means serachWord returns early and the title is shown without highlighting.
     */
    private String keyWord;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    protected void onBindViewHolder(CommonViewHolder holder, TravelSearchResultBean.DataBean.ListBean item) {
        String text = item.getLine_title();
        SpannableString sb = new SpannableString(text);
        // The title string is passed separately because serachWord searches plain text while it
        // adds spans to sb. Both come from the same getLine_title value, so the match indexes line
        // up.
        serachWord(sb, item.getLine_title(), keyWord);
        holder.setText(R.id.tv_title, sb);
        holder.setText(com.galnovex.ykly.R.id.tv_price, "¥" + CommonUtils.getPriceValue(item.getPrice()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation runs before the listener callback, so the detail screen opens whether
                // or not a listener is set. The product id and trip type id both come from the
                // bound item.
                ARouter.getInstance().build("/garbera_grouptour/LineProductDetailActivity")
                        .withString(Constant.PRODUCT_ID, item.getLine_no())
                        .withString("article_type", item.getTrip_type_id())
                        .navigation();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    //关键字高亮显示
    public static void serachWord(SpannableString sp, String text, String key) {
        // an empty key would match at the same position forever
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // The search resumes from here on each pass, so text already matched is not searched
        // again.
        int start = 0;
        int index;
        //indexof查找指定的字符在字符串里出现的位置
        while ((index = text.indexOf(key, start)) != -1) {
            //setSpan 可以是文本加上各种效果例如字体大小，字体颜色,网络连接
            sp.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.root_logo_color)), index, index + key.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Jumping past the whole match makes the matches non-overlapping. For example, text
            // "aaaa" with key "aa" gets spans at 0–2 and 2–4, and the match at 1 is never
            // considered.
            start = index + key.length();
        }
    }

    @Override
    public int getLayoutId() {
        return com.galnovex.ykly.R.layout.item_adapter_travel_search_result_list;
    }
}
