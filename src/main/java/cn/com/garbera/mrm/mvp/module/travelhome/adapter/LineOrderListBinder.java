/*
 * Binds one tour order (LineOrderListNewBean.ListBean) to a list row. The row shows the order
 * number, booking date, tour type, status text in a colour chosen by status code, product title
 * and start city, trip dates, and a strip of action buttons built from the bean's button list.
 * Clicks go to an OnClickLineOrderListener: the whole row calls onLineItem, a button of type 9
 * calls onLineDelete, and a button of type 10 calls onLineCancel. Each call passes the adapter
 * position and the order number. The listener is read at click time, so setting it later still
 * takes effect.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.LineButtonBean;
import cn.com.garbera.mrm.mvp.bean.LineOrderListNewBean;
import cn.com.garbera.mrm.mvp.listener.OnClickLineOrderListener;

import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;
import com.galnovex.ykly.R;

/**
 * 描述: 跟团游旅游订单列表
 */
public class LineOrderListBinder extends CommonItemViewBinder<LineOrderListNewBean.ListBean> {
    /**
     * Null until setOnItemClickListener is called. Clicks are ignored while it is null.
     */
    OnClickLineOrderListener mListener;

    private final Context mContext;

    public LineOrderListBinder(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnClickLineOrderListener listener) {
        mListener = listener;
    }

    @Override
    protected void onBindViewHolder(final CommonViewHolder holder, final LineOrderListNewBean.ListBean bean) {
        holder.setText(R.id.tv_order_no, "订单号：" + bean.getOrder_no());
        //时间处理
        String date = bean.getCreate_time();
        // Only the text before the first space is kept, so a value holding a day, a space and a
        // clock time shows just the day. contains is called without a null check, so a null
        // create_time throws here.
        if (date.contains(" ")) {
            date = date.split(" ")[0];
        }
        holder.setText(R.id.tv_order_date, "预订日期：" + date);
        holder.setText(R.id.tv_tour_flag, bean.getLine_type());
        // 状态 -1 和 7 显示灰色
        if (bean.getOrder_status() == -1 ||
                bean.getOrder_status() == 7) {
            // Any status other than -1 or 7 gets the logo colour.
            holder.setTextColor(R.id.tv_order_status, mContext.getResources().getColor(com.garbera.pay.R.color.text_color_666666));
        } else {
            holder.setTextColor(R.id.tv_order_status, mContext.getResources().getColor(com.garbera.pay.R.color.root_logo_color));
        }
        holder.setText(R.id.tv_order_status, bean.getStatus_text());
        // With no product, the title and start city are cleared so a recycled view shows no
        // text from its last item.
        if (bean.getLineOrderProduct() != null) {
            holder.setText(com.garbera.pay.R.id.tv_title, bean.getLineOrderProduct().getLine_title());
            holder.setText(R.id.tv_start_city, bean.getLineOrderProduct().getStarting_city() + "出发 | ");
        } else {
            holder.setText(com.garbera.pay.R.id.tv_title, "");
            holder.setText(R.id.tv_start_city, "");
        }
        // Each dash becomes a dot, so "a-b-c" shows as "a.b.c". A null or empty value is left
        // alone and is concatenated as "null" or "" respectively.
        String sDate = bean.getDeparture_date();
        if (!TextUtils.isEmpty(sDate) && sDate.contains("-")) {
            sDate = sDate.replace("-", ".");
        }
        String eDate = bean.getEnd_date();
        if (!TextUtils.isEmpty(eDate) && eDate.contains("-")) {
            eDate = eDate.replace("-", ".");
        }
        holder.setText(R.id.tv_trip_time, "出游日期：" + sDate + "~" + eDate);
        // A null or empty button list hides the container. GONE also removes the space it takes
        // up.
        if (bean.getBtn() == null || bean.getBtn().size() <= 0) {
            holder.setVisible(R.id.ll_button_container, View.GONE);
        } else {
            LinearLayout container = (LinearLayout) holder.getView(R.id.ll_button_container);
            container.setVisibility(View.VISIBLE);
            // Rows are recycled, so the old buttons are removed first. Without this, buttons from
            // the previous order would pile up.
            container.removeAllViews();
            for (final LineButtonBean buttonBean : bean.getBtn()) {
                // Inflating with a null parent drops the root's layout attributes, so the width,
                // height and px30 right spacing are set by hand below.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_order_list_button, null, false);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.rightMargin = mContext.getResources().getDimensionPixelSize(com.garbera.pay.R.dimen.px30);
                tv.setLayoutParams(params);
                tv.setText(buttonBean.getStr());
                container.addView(tv);
                // Buttons of any type other than 9 or 10 are shown but get no click listener.
                if (buttonBean.getType() == 9) {
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                // getAdapterPosition is read at click time, so it reflects any
                                // moves since binding. It can be NO_POSITION (-1) while the row is
                                // being removed.
                                mListener.onLineDelete(holder.getAdapterPosition(), bean.getOrder_no());
                            }
                        }
                    });
                } else if (buttonBean.getType() == 10) {
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                mListener.onLineCancel(holder.getAdapterPosition(), bean.getOrder_no());
                            }
                        }
                    });
                }
            }
        }
        // The whole row opens the order, while the delete and cancel buttons handle their own
        // taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onLineItem(holder.getAdapterPosition(), bean.getOrder_no());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_adapter_line_order_list_new;
    }
}
