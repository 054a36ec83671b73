/*
 * Lists orders as rows that show the status, the order number, a nested vertical list of product
 * lines and a nested horizontal strip of action buttons. Tapping a row or any of its product lines
 * opens the order detail screen for that order number. Tapping a button stores the button's bean
 * as the tag of the tapped view, then passes that view and the outer row position to the button
 * listener, which can read the bean back with getTag. The list can be swapped with refreshData,
 * and a null list shows nothing.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.DestinationOrderListBean;
import cn.com.garbera.mrm.mvp.bean.DestinationOrderProductBean;
import cn.com.garbera.mrm.mvp.bean.OrderBtnListBean;
import cn.com.garbera.mrm.mvp.module.order.view.DestinationProductOrderDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnovex.ykly.R;

import java.util.List;

public class AgriculturalProductOrderListCommonAdapter extends RecyclerView.Adapter<AgriculturalProductOrderListCommonAdapter.OrderListViewHolder> {

    private Context mContext;
    private List<DestinationOrderListBean.ListBean> list;

    /**
     * Used only for the action buttons; taps on rows and product lines open the detail screen
     * directly, without going through a listener.
     */
    private OnItemClickListener onButtonItemClickListener;

    public void setOnButtonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onButtonItemClickListener = onItemClickListener;
    }

    public AgriculturalProductOrderListCommonAdapter(Context mContext, List<DestinationOrderListBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Replaces the list reference and rebinds every row, which also rebuilds every row's nested
     * product and button adapters.
     */
    public void refreshData(List<DestinationOrderListBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_farm_orderlist, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListViewHolder holder, int positions) {
        DestinationOrderListBean.ListBean bean = list.get(positions);


        // The lambda captures the bean for this bind, so a tap opens the order that was shown when
        // the row was last bound.
        holder.itemView.setOnClickListener(view -> {
            DestinationProductOrderDetailActivity.startActivity(mContext, bean.getOrder_no());
        });

        //适配商品列表显示
        //订单状态
        holder.tvOrderStatus.setText(bean.getStatus_name() + "");
        // Labels the order number with a fixed prefix; the status line above appends an empty
        // string so that a null status name shows as text instead of failing.
        holder.tvOrderNo.setText("订单编号：" + bean.getOrder_no());
        // A new product adapter is built each time the row is bound, from the bean's own detail
        // list, so the nested list always matches the current order.
        BaseQuickAdapter orderDetailAdapter =
                new BaseQuickAdapter<DestinationOrderProductBean, BaseViewHolder>(R.layout.layout_item_order_list_item_detail,
                        bean.getOrderDetail()) {
                    @Override
                    protected void convert(BaseViewHolder helper, DestinationOrderProductBean item) {
                        helper.itemView.setOnClickListener(view -> {
                            DestinationProductOrderDetailActivity.startActivity(mContext, bean.getOrder_no());

                        });
                        // Only the last product line gets false for the bottom separator, and
                        // every other line gets true. With three lines, positions 0 and 1 pass
                        // true and position 2 passes false.
                        if (helper.getAdapterPosition() != bean.getOrderDetail().size() - 1) {
                            helper.setGone(R.id.view_split_bottom, true);
                        } else {
                            helper.setGone(R.id.view_split_bottom, false);
                        }
                        // The product cover is drawn with rounded corners of radius 10 through
                        // GlideUtils.
                        GlideUtils.loadRoundImg(helper.getView(R.id.iv_pic), item.getCover_url(), 10);
                        helper.setText(R.id.tv_product_name, item.getProduct_name() + "");
                        helper.setText(R.id.tv_size_name, item.getSize_name() + "");
                        // The quantity is shown with an x prefix, so a count of 2 reads x2.
                        helper.setText(R.id.tv_size_count, "x" + item.getNum());
                        helper.setVisible(R.id.tv_refund_message, true);
                        helper.setText(R.id.tv_refund_message, item.getRefund_status_name() + "");
                        // The out price goes through CommonUtils.getPriceValue and is shown after
                        // a yuan sign.
                        helper.setText(R.id.tv_price, "¥" + CommonUtils.getPriceValue(item.getOut_price()));

                    }
                };
        // The product list gets a vertical LinearLayoutManager, and it is set again on every bind
        // together with the new adapter.
        holder.rv_order_detail_list.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rv_order_detail_list.setAdapter(orderDetailAdapter);
        BaseQuickAdapter<OrderBtnListBean, BaseViewHolder> buttonAdapter =
                new BaseQuickAdapter<OrderBtnListBean, BaseViewHolder>(R.layout.view_text_order_button, bean.getBtn_list()) {
                    @Override
                    protected void convert(BaseViewHolder helper, OrderBtnListBean item) {

                        helper.itemView.setOnClickListener(v -> {
                            // The tag is set before the callback, so the listener can tell which
                            // button was tapped from the view alone.
                            v.setTag(item);
                            if (onButtonItemClickListener != null) {
                                // positions is the outer order row, not the button's index, so the
                                // listener finds the order by position and the action by the
                                // view's tag.
                                onButtonItemClickListener.onItemClick(v, positions);
                            }
                        });
                        TextView textView = helper.getView(com.garbera.pay.R.id.tv_title);
                        textView.setText(item.getName() + "");
                        // button style depends on the button code
                        switch (item.getCode()) {
                            // Codes 1, 4, 5 and 6 share a grey bordered style, code 2 gets a
                            // purple gradient with white text, and code 3 gets a purple outline
                            // with the logo colour. Any other code keeps the layout's own style.
                            case 1:
                            case 4:
                            case 5:
                            case 6:
                                textView.setBackgroundResource(R.drawable.shape_rounded_rect_boarder_666666_w_1px_r_8px);
                                textView.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_666666));
                                break;
                            case 2:
                                textView.setBackgroundResource(com.garbera.pay.R.drawable.bg_rect_gradient_purple_radius_8);
                                textView.setTextColor(ResUtil.getColor(com.cc.library.R.color.white));
                                break;
                            case 3:
                                textView.setBackgroundResource(R.drawable.shape_rect_circle_purple_stroke_8);
                                textView.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
                                break;
                            default:
                                break;

                        }
                    }
                };
        // The buttons are laid out horizontally in a single strip; a vertical list would stack
        // them.
        holder.rv_order_button_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.rv_order_button_list.setAdapter(buttonAdapter);


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.rv_order_detail_list)
        RecyclerView rv_order_detail_list;
        @BindView(R.id.rv_order_button_list)
        RecyclerView rv_order_button_list;

        public OrderListViewHolder(View itemView) {
            super(itemView);

            // ButterKnife.bind fills the @BindView fields through the generated binding class, so
            // the field names must match the ids it looks up.
            ButterKnife.bind(this, itemView);
        }

    }
}
