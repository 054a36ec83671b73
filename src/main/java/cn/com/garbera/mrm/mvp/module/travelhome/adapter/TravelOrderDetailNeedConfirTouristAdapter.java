/*
 * Builds the price-breakdown rows of a travel order, one row per PriceInfoBean, with the item name
 * on the left and a coloured price string on the right. onCreateViewHolder always produces a
 * YkCommenMultipleTextGroupHolder1 from layout_single, and onBindViewHolder relies on that by
 * casting every holder to it. The row's type name picks the branch: the coupon label gives a
 * negative amount taken from getPrice, and any other type gives a per-person sale price times the
 * head count.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.LineOrderDetailNewBean;
import cn.com.garbera.mrm.mvp.holder.YkCommenMultipleTextGroupHolder1;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.galnovex.ykly.R;

import java.util.List;

public class TravelOrderDetailNeedConfirTouristAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * May be null. getItemCount then reports zero, so onBindViewHolder is never reached with a
     * null list.
     */
    private List<LineOrderDetailNewBean.PriceInfoBean> dataList;

    public TravelOrderDetailNeedConfirTouristAdapter(Context mContext, List<LineOrderDetailNewBean.PriceInfoBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // using the parent's layout params.
        return new YkCommenMultipleTextGroupHolder1(LayoutInflater.from(mContext.getApplicationContext()).inflate(R.layout.layout_single, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only an exact match on the coupon label takes this branch. For example, a non-coupon row
        // with sale_price 1200 and num 2 reads "¥", then the formatted 1200 followed by "/", then
        // "人x2", with each piece in its own colour.
        if ("优惠券".equals(dataList.get(position).getType_name())) {
            ((YkCommenMultipleTextGroupHolder1) holder).tv_right.setText(SpannableStringUtils.getBuilder("-¥", mContext)
                    .setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color))
                    .append(DoubleUtil.formatNumberStr(dataList.get(position).getPrice()))
                    .setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.root_money_color))
                    .create());
        } else {
            ((YkCommenMultipleTextGroupHolder1) holder).tv_right.setText(SpannableStringUtils.getBuilder("¥", mContext)
                    .setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color))
                    .append(DoubleUtil.formatNumberStr(dataList.get(position).getSale_price()) + "/")
                    .setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.root_money_color))
                    .append("人x" + dataList.get(position).getNum())
                    .setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333))
                    .create());
        }
        ((YkCommenMultipleTextGroupHolder1) holder).tv_group.setText(dataList.get(position).getItem_name());
        ((YkCommenMultipleTextGroupHolder1) holder).tv_group.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_666666));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return dataList == null ? 0 : dataList.size();
    }
}
