/*
 * Binds a home floor of template 1: a title, a top separator, and a horizontal RecyclerView of
 * product cards. The separator is hidden when the previous floor was also template 1. On every
 * bind, a new layout manager and a new BaseQuickAdapter are made over the floor's list. The
 * spacing decoration is added only once per reused inner RecyclerView. Each card shows an image, a
 * name with tag spans in front, and a price built from the product type. A card click goes to
 * MessageClickUtils.bannerClickJump with that item's params.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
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
import com.galnovex.ykly.view.SpaceItemDecoration;

import java.util.List;

public class HomeFloorModelType1Binder extends CommonItemViewBinder<HomeIndexBean.FloorsBean> {
    private static final String TAG = "HomeFloorModelType1Bind";

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return com.galnovex.ykly.R.layout.item_adapter_home_floor_model_type_1;
    }

    @Override
    protected void onBindViewHolder(CommonViewHolder holder, HomeIndexBean.FloorsBean bean) {
        holder.setText(R.id.tv_name, bean.getTitle());
        Log.i(TAG, "onBindViewHolder: 当前模板1 上一个模板类型为 "+bean.getPre_model());
        // The log line shows that pre_model is the previous floor's template type. A value of 1
        // means two template-1 floors are next to each other, so the separator between them is
        // dropped.
        if (bean.getPre_model() == 1) {
            holder.getView(com.galnovex.ykly.R.id.top_split_view).setVisibility(View.GONE);
        } else {
            holder.getView(com.galnovex.ykly.R.id.top_split_view).setVisibility(View.VISIBLE);
        }
        List<HomeIndexBean.FloorsBean.ListBean> list = bean.getList();
        RecyclerView rv_model_item = holder.getView(com.galnovex.ykly.R.id.rv_model_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The inner RecyclerView stays with the recycled outer row. Adding the decoration on every
        // bind would stack the spacing, so it is added only when none is there.
        if(rv_model_item.getItemDecorationCount()==0){
            rv_model_item.addItemDecoration(new SpaceItemDecoration((int) ResUtil.getDimension(R.dimen.px20),true));
        }
        // A fresh horizontal layout manager is set on each bind, replacing any from a previous
        // floor.
        rv_model_item.setLayoutManager(linearLayoutManager);

        // A new adapter is built per bind over the floor's list as given. The cards inside it are
        // bound in convert below.
        BaseQuickAdapter<HomeIndexBean.FloorsBean.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<HomeIndexBean.FloorsBean.ListBean, BaseViewHolder>(com.galnovex.ykly.R.layout.item_floor_model_type_1_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, HomeIndexBean.FloorsBean.ListBean item) {
                View rl_content = helper.getView(com.galnovex.ykly.R.id.rl_content);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rl_content.getLayoutParams();
                // Only the first card gets the px10 left margin. Other positions are set back to
                // 0, because card views are recycled and would otherwise keep the first card's
                // margin.
                if(helper.getAdapterPosition()==0){
                    layoutParams.leftMargin = (int) ResUtil.getDimension(R.dimen.px10);
                }else{
                    layoutParams.leftMargin = 0;
                }
                rl_content.setLayoutParams(layoutParams);
                GlideUtils.load(helper.getView(com.galnovex.ykly.R.id.iv_item_img), item.getImage(), 216, 216);

                // The name text starts with the tag spans for the item's tag list, and the name
                // itself is added after them in colour 333333.
                SpannableStringUtils.Builder tagBuilder = CommonTouristUtil.getProductTagTitle(mContext, item.getProduct_tag_list());
                tagBuilder.append(item.getName()).setForegroundColor(ResUtil.getColor(R.color.text_color_333333));
                helper.setText(com.galnovex.ykly.R.id.tv_item_name, tagBuilder.create());

                // The price text always starts with a "¥" at 0.75 size. Each product type below
                // then adds its own amount after it.
                SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("¥", holder.getContext()).setProportion(0.75f);
                // 按产品类型拼接价格
                switch (item.getProduct_type()) {
                    // Type 1 shows the min sales price. If that price is lower than the min
                    // colleague price, it also adds the colleague price in grey, struck through.
                    // For example, with sales 80 and colleague 100, the text is ¥80 followed by a
                    // struck ¥100. If both are 100, only ¥100 shows.
                    case 1:
                        builder.append(CommonUtils.getPriceValue("" + item.getMin_sales_price()) + " ");
                        //判断市场价和销售价
                        if (item.getMin_sales_price() < item.getMin_colleague_price()) {
                            builder.append("¥" + CommonUtils.getPriceValue("" + item.getMin_colleague_price())).setStrikethrough().setProportion(0.75f).setForegroundColor(ResUtil.getColor(R.color.text_color_999999));
                        }
                        break;
                    case 3:
                        // Type 3 adds the raw price without getPriceValue formatting, and never
                        // shows a struck-through price.
                        builder.append(item.getPrice() + " ");
                        break;
                    case 6:
                        // Type 6 compares sales_amount with tagging_amount in the same way: the
                        // tagging amount is struck through only when it is higher.
                        builder.append(CommonUtils.getPriceValue("" + item.getSales_amount()) + " ");
                        //判断市场价和销售价
                        if (item.getSales_amount() < item.getTagging_amount()) {
                            builder.append("¥" + CommonUtils.getPriceValue("" + item.getTagging_amount())).setStrikethrough().setProportion(0.75f).setForegroundColor(ResUtil.getColor(R.color.text_color_999999));
                        }
                        break;
                    case 7:
                        // Type 7 compares min_out_price with min_tagging_price in the same way.
                        builder.append(CommonUtils.getPriceValue("" + item.getMin_out_price()) + " ");
                        //判断市场价和销售价
                        if (item.getMin_out_price() < item.getMin_tagging_price()) {
                            builder.append("¥" + CommonUtils.getPriceValue("" + item.getMin_tagging_price())).setStrikethrough().setProportion(0.75f).setForegroundColor(ResUtil.getColor(R.color.text_color_999999));
                        }
                        break;
                    // Any other type leaves just the "¥" prefix with no amount.
                    default:
                        break;
                }
                helper.setText(com.galnovex.ykly.R.id.tv_item_price, builder.create());

                // The jump uses the outer holder's context and the params of the item bound to
                // this card.
                helper.itemView.setOnClickListener(v->{
                    MessageClickUtils.bannerClickJump(holder.getContext(),item.getParams());
                });

            }
        };

        rv_model_item.setAdapter(adapter);
    }
}
