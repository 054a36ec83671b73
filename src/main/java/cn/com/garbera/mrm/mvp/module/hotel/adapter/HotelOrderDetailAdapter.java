/*
 * Renders an order's per-line price list, one row per price-list entry, as two coloured text
 * lines. The first line joins the entry's date and foods and greys everything after the date. The
 * second line shows the room count and unit price, with the price part in the money colour. Rows
 * are not clickable, and a null list simply yields no rows.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.HotelOrderDetailBean;

import com.galnovex.ykly.R;

import java.util.List;

public class HotelOrderDetailAdapter extends RecyclerView.Adapter<HotelOrderDetailAdapter.HotelMoneyDetailViewHolder> {

    private Context ctx;
    private List<HotelOrderDetailBean.DataBean.OrderPriceListBean> list;

    public HotelOrderDetailAdapter(Context ctx, List<HotelOrderDetailBean.DataBean.OrderPriceListBean> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public HotelMoneyDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_hotel_money_detail, parent, false);
        HotelMoneyDetailViewHolder vh = new HotelMoneyDetailViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(HotelMoneyDetailViewHolder holder, int position) {
        // The date and foods are joined by one space; the span below depends on that layout of the
        // string.
        String dateStr = list.get(position).getDate() + " " + list.get(position).getFoods();
        SpannableString dateSpannableString = new SpannableString(dateStr);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(ctx.getResources().getColor(com.garbera.pay.R.color.text_color_9999aa));
        // Index 11 is the first character after the separator space only when getDate() yields ten
        // characters; setSpan throws IndexOutOfBoundsException if dateStr is shorter than 11.
        dateSpannableString.setSpan(colorSpan1, 11, dateStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.tv_date.setText(dateSpannableString);

        String moneyStr = list.get(position).getRoom_num() + "间 X ¥" + list.get(position).getSale_price();
        SpannableString moneySpannableString = new SpannableString(moneyStr);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ctx.getResources().getColor(com.garbera.pay.R.color.root_money_color));
        // Colouring starts at the space before "¥": for "2间 X ¥300" that is index 4, so "
        // ¥300" is coloured, whatever the length of the room count.
        moneySpannableString.setSpan(colorSpan2, moneyStr.indexOf("间 X ¥") + 3, moneyStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.tv_money.setText(moneySpannableString);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Static, so the holder keeps no reference to the adapter; its views are found once by id when
     * it is created.
     */
    public static class HotelMoneyDetailViewHolder extends RecyclerView.ViewHolder {

        TextView tv_date;
        TextView tv_money;

        public HotelMoneyDetailViewHolder(View itemView) {
            super(itemView);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }

}
