/*
 * Binds one home-page floor as a titled card that holds a vertical list of products. The split
 * view above the card is hidden when the previous floor's model is 1. Each bind builds a fresh
 * layout manager and a BaseQuickAdapter over the floor's own list. Every row shows a rounded
 * image, an optional description, a name prefixed by tag titles, highlighted tags, a city/area
 * line and a price picked by product type. Tapping a row passes that product's params to
 * MessageClickUtils.bannerClickJump.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.HomeIndexBean;
import cn.com.garbera.mrm.utils.CommonTouristUtil;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garbera.pay.R;
import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;

import java.util.List;

public class HomeFloorModelType4Binder extends CommonItemViewBinder<HomeIndexBean.FloorsBean> {

    OnItemClickListener onItemClickListener;

    /**
     * 设置item监听事件
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * 赋值和事件监听
     *
     * @param holder
     * @param item
     */
    @Override
    protected void onBindViewHolder(CommonViewHolder holder, HomeIndexBean.FloorsBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        Log.i(TAG, "onBindViewHolder: 当前模板4 上一个模板类型为 " + item.getPre_model());
        // Both branches are needed because holders are reused: a holder last bound after a model-1
        // floor would otherwise keep its split hidden.
        if (item.getPre_model() == 1) {
            holder.getView(com.galnovex.ykly.R.id.view_split).setVisibility(View.GONE);
        } else {
            holder.getView(com.galnovex.ykly.R.id.view_split).setVisibility(View.VISIBLE);
        }
        // The inner adapter reads this same list, and the divider check below uses its size, so
        // the two always agree.
        final List<HomeIndexBean.FloorsBean.ListBean> dataList = item.getList();
        RecyclerView rvModelItem = (RecyclerView) holder.getView(com.galnovex.ykly.R.id.rv_model_item);
        // A new layout manager and adapter are made on every bind, so rows never carry over from
        // the floor this holder showed before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvModelItem.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter adapter = new BaseQuickAdapter<HomeIndexBean.FloorsBean.ListBean, BaseViewHolder>(com.galnovex.ykly.R.layout.item_floor_model_type_4_item, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, HomeIndexBean.FloorsBean.ListBean listBean) {
                View viewLine = helper.getView(com.galnovex.ykly.R.id.v_line);
                // Only the last row drops its divider line. For example, with 3 products the row
                // at position 2 hides v_line and rows 0 and 1 show it.
                if (helper.getAdapterPosition() == dataList.size() - 1) {
                    viewLine.setVisibility(View.GONE);
                } else {
                    viewLine.setVisibility(View.VISIBLE);
                }
                GlideUtils.loadRoundImg(((ImageView) helper.getView(com.galnovex.ykly.R.id.iv_item_img)), listBean.getImage()
                        , (int) ResUtil.getDimension(R.dimen.px10));
                // In BaseViewHolder, setGone(id, true) makes the view VISIBLE and false makes it
                // GONE. The description shows only when the text is non-empty.
                if (!TextUtils.isEmpty(listBean.getBuy_desc())) {
                    helper.setText(com.galnovex.ykly.R.id.tv_desc, listBean.getBuy_desc());
                    helper.setGone(com.galnovex.ykly.R.id.tv_desc, true);
                } else {
                    helper.setGone(com.galnovex.ykly.R.id.tv_desc, false);
                }
                // The builder from getProductTagTitle already holds the tag titles, so the name is
                // appended after them in colour 333333 and reads as "tags then name".
                SpannableStringUtils.Builder productTagTitle = CommonTouristUtil.getProductTagTitle(mContext, listBean.getProduct_tag_list());
                productTagTitle.append(listBean.getName()).setForegroundColor(ResUtil.getColor(R.color.text_color_333333));
                helper.setText(com.galnovex.ykly.R.id.tv_item_name, productTagTitle.create());
                if (!ListUtil.isEmpty(listBean.getProduct_tag())) {
                    // Each tag is padded with spaces and given the fff1ec background, then a plain
                    // space follows it. For example, tags A and B give " A " " " " B " " ", so the
                    // shaded blocks stay apart.
                    SpannableStringUtils.Builder converter = SpannableStringUtils.getBuilder("", holder.getContext());
                    for (String tag : listBean.getProduct_tag()) {
                        converter.append(" " + tag + " ").setBackgroundColor(ResUtil.getColor(R.color.bg_color_fff1ec)).append(" ");
                    }
                    helper.setText(com.galnovex.ykly.R.id.tv_label_2, converter.create());
                    helper.setGone(com.galnovex.ykly.R.id.tv_label_2, true);
                } else {
                    helper.setGone(com.galnovex.ykly.R.id.tv_label_2, false);
                }
                /** 地址显示 **/
                StringBuilder addressBuilder = new StringBuilder();
                // City and area are joined with " | " only when both are present. For example, "X"
                // and "Y" give "X | Y", area alone gives "Y", and when both are empty tv_location
                // is hidden.
                if (!TextUtils.isEmpty(listBean.getCity_name())) {
                    addressBuilder.append(listBean.getCity_name());
                }
                if (!TextUtils.isEmpty(listBean.getArea_name())) {
                    if (addressBuilder.length() > 0) {
                        addressBuilder.append(" | ");
                    }
                    addressBuilder.append(listBean.getArea_name());
                }
                if (addressBuilder.length() > 0) {
                    helper.setGone(com.galnovex.ykly.R.id.tv_location, true);
                    helper.setText(com.galnovex.ykly.R.id.tv_location, addressBuilder.toString());
                } else {
                    helper.setGone(com.galnovex.ykly.R.id.tv_location, false);
                }
                // The price is built as a string with +=, so each getter's value becomes text. A
                // product type other than 7, 1, 3 or 6 leaves it empty and leaves tv_label_1 as
                // the reused holder last had it.
                String value = "";
                // Type 7 uses min_out_price and type 1 uses min_sales_price, and both hide the
                // label. Type 3 shows star with price, and type 6 shows star_level with
                // sales_amount.
                switch (listBean.getProduct_type()) {
                    case 7:
                        helper.setGone(com.galnovex.ykly.R.id.tv_label_1, false);
                        value += listBean.getMin_out_price();
                        break;
                    case 1:
                        helper.setGone(com.galnovex.ykly.R.id.tv_label_1, false);
                        value += listBean.getMin_sales_price();
                        break;
                    case 3:
                        if (!TextUtils.isEmpty(listBean.getStar())) {
                            helper.setText(com.galnovex.ykly.R.id.tv_label_1, " " + listBean.getStar() + " ");
                            helper.setGone(com.galnovex.ykly.R.id.tv_label_1, true);
                        } else {
                            helper.setGone(com.galnovex.ykly.R.id.tv_label_1, false);
                        }
                        value += listBean.getPrice();
                        break;
                    case 6:
                        if (!TextUtils.isEmpty(listBean.getStar_level())) {
                            helper.setText(com.galnovex.ykly.R.id.tv_label_1, " " + listBean.getStar_level() + " ");
                            helper.setGone(com.galnovex.ykly.R.id.tv_label_1, true);
                        } else {
                            helper.setGone(com.galnovex.ykly.R.id.tv_label_1, false);
                        }
                        value += listBean.getSales_amount();
                        break;
                }
                // The result reads as a bold "¥", then the value from CommonUtils.getPriceValue at
                // 1.5× size and bold, then " 起" in colour 666666.
                helper.setText(com.galnovex.ykly.R.id.tv_price, SpannableStringUtils
                        .getBuilder("¥", holder.getContext()).setBold()
                        .append(CommonUtils.getPriceValue(value)).setProportion(1.5f).setBold().append(" 起")
                        .setForegroundColor(ResUtil.getColor(R.color.text_color_666666))
                        .create());
                // The click captures this row's listBean, so each row jumps with its own params.
                helper.itemView.setOnClickListener(v -> MessageClickUtils.bannerClickJump(holder.getContext(), listBean.getParams()));
            }
        };
        rvModelItem.setAdapter(adapter);
    }

    /**
     * 设置item的view
     *
     * @return
     */
    @Override
    public int getLayoutId() {
        return com.galnovex.ykly.R.layout.item_adapter_home_floor_model_type_4;
    }

    private static final String TAG = "HomeFloorModelType4Bind";
}
