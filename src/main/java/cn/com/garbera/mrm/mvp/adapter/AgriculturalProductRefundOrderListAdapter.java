/*
 * Shows refund orders in a RecyclerView, one row per order, and each row holds two nested lists:
 * one product line and a horizontal row of action buttons. onBindViewHolder builds both nested
 * adapters afresh from the order bean on every bind. Tapping the row or its product line opens the
 * refund order detail screen. Tapping a button tags the view with its button bean and passes the
 * outer row position to the listener set through setOnButtonItemClickListener. refreshData swaps
 * the whole list and redraws every row.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.DestinationOrderProductBean;
import cn.com.garbera.mrm.mvp.bean.DestinationRefundOrderListBean;
import cn.com.garbera.mrm.mvp.bean.OrderBtnListBean;
import cn.com.garbera.mrm.mvp.module.order.view.DestinationRefundOrderDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class AgriculturalProductRefundOrderListAdapter extends RecyclerView.Adapter<AgriculturalProductRefundOrderListAdapter.OrderListViewHolder> {

    private Context mContext;

    /**
     * Orders shown, held as given and replaced by refreshData. A null list counts as empty in
     * getItemCount.
     */
    private List<DestinationRefundOrderListBean.ListBean> list;

    /**
     * Optional listener, read when a button is tapped rather than at bind time, so setting it
     * after binding still takes effect. Taps are dropped while it is null.
     */
    private OnItemClickListener onButtonItemClickListener;

    public void setOnButtonItemClickListener(OnItemClickListener onButtonItemClickListener) {
        this.onButtonItemClickListener = onButtonItemClickListener;
    }

    public AgriculturalProductRefundOrderListAdapter(Context mContext, List<DestinationRefundOrderListBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void refreshData(List<DestinationRefundOrderListBean.ListBean> list) {
        this.list = list;
        // The whole list is replaced, so every row is redrawn rather than tracking single changes.
        notifyDataSetChanged();
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_destination_refund_order_list, parent, false);
        return new OrderListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {
        DestinationRefundOrderListBean.ListBean bean = list.get(position);
        // A row tap opens the detail screen with this order's detail id and order number, both
        // taken from the bean bound here.
        holder.itemView.setOnClickListener(view -> {
            DestinationRefundOrderDetailActivity.startActivity(mContext, bean.getOrder_detail_id(), bean.getOrder_no());
        });
        // Type "1" shows the money refund image. Any other value, null included, shows the other
        // image, and the literal-first equals never throws on null.
        if ("1".equals(bean.getType())) {
            holder.iv_refund_state.setImageResource(R.drawable.img_order_refund_result_money);
        } else {
            holder.iv_refund_state.setImageResource(R.drawable.img_order_refund_result_font);
        }
        // Concatenating with an empty string yields a String even when the status name is null,
        // which then shows as "null".
        holder.tv_refund_state.setText("" + bean.getRefund_status_name());

        // The nested list holds exactly one item, the single product bean returned by
        // getProduct_list.
        List<DestinationOrderProductBean> children = new ArrayList<>();
        children.add(bean.getProduct_list());
        // A new adapter is made on each bind. Its convert shows the bottom split, hides price and
        // refund message, and fills picture, name, size and count as "x" plus the number.
        BaseQuickAdapter<DestinationOrderProductBean, BaseViewHolder> detailAdapter = new BaseQuickAdapter<DestinationOrderProductBean, BaseViewHolder>(R.layout.layout_item_order_list_item_detail, children) {
            @Override
            protected void convert(BaseViewHolder holder, DestinationOrderProductBean item) {
                // The product line opens the same detail screen as the row, so a tap landing on
                // the nested list leads to the same place.
                holder.itemView.setOnClickListener(view -> {
                    DestinationRefundOrderDetailActivity.startActivity(mContext, bean.getOrder_detail_id(), bean.getOrder_no());
                });
                holder.setVisible(R.id.view_split_bottom, true);
                holder.setVisible(R.id.tv_price, false);
                holder.setVisible(R.id.tv_refund_message, false);
                GlideUtils.loadRoundImg((ImageView) holder.getView(R.id.iv_pic), item.getCover_url(), 10);
                holder.setText(R.id.tv_product_name, "" + item.getProduct_name());
                holder.setText(R.id.tv_size_name, "" + item.getSize_name());
                holder.setText(R.id.tv_size_count, "x" + item.getNum());
            }
        };
        holder.rv_order_detail_list.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rv_order_detail_list.setAdapter(detailAdapter);

        // Every order gets a detail button with code 0. A second button with code -1 is added only
        // when type is "2" and refund status is "-1". For example, type "2" with status "-1" gives
        // two buttons, while type "1" with status "-1" gives one.
        List<OrderBtnListBean> btnList = new ArrayList<>();
        OrderBtnListBean btn_to_detail = new OrderBtnListBean();
        btn_to_detail.setName(ResUtil.getString(R.string.label_order_to_detail));
        btn_to_detail.setCode(0);
        btnList.add(btn_to_detail);
        if ("2".equals(bean.getType()) && "-1".equals(bean.getRefund_status())) {
            OrderBtnListBean btn_to_refund_result = new OrderBtnListBean();
            btn_to_refund_result.setName(ResUtil.getString(R.string.label_order_write_no));
            btn_to_refund_result.setCode(-1);
            btnList.add(btn_to_refund_result);
        }
        BaseQuickAdapter<OrderBtnListBean, BaseViewHolder> buttonAdapter = new BaseQuickAdapter<OrderBtnListBean, BaseViewHolder>(R.layout.view_text_order_button, btnList) {
            @Override
            protected void convert(BaseViewHolder holder, OrderBtnListBean item) {
                // The button bean is stored as the view's tag before the callback, so the listener
                // reads which button was tapped from the view's tag. The position passed is the
                // outer order row, not the button's index.
                holder.itemView.setOnClickListener(view -> {
                    view.setTag(item);
                    if (onButtonItemClickListener != null) {
                        onButtonItemClickListener.onItemClick(view, position);
                    }
                });
                TextView tv = holder.getView(com.garbera.pay.R.id.tv_title);
                tv.setText("" + item.getName());
                // Code 0 gets the grey bordered style and code -1 the purple stroked style. Any
                // other code keeps the layout's default look.
                switch (item.getCode()) {
                    case 0:
                        tv.setBackgroundResource(R.drawable.shape_rounded_rect_boarder_666666_w_1px_r_8px);
                        tv.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_666666));
                        break;
                    case -1:
                        tv.setBackgroundResource(R.drawable.shape_rect_circle_purple_stroke_8);
                        tv.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
                        break;
                }
            }
        };
        // Buttons run left to right in a single horizontal row.
        holder.rv_order_button_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.rv_order_button_list.setAdapter(buttonAdapter);

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holder whose four view fields are filled by ButterKnife.bind from the inflated row when it
     * is constructed.
     */
    class OrderListViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_refund_state;
        TextView tv_refund_state;
        RecyclerView rv_order_detail_list;
        RecyclerView rv_order_button_list;

        public OrderListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
