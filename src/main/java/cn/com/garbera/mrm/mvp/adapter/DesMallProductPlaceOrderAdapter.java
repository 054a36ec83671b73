/*
 * Shows the items of an order, one row each, with a rounded picture, name, spec text and a
 * yuan-prefixed price. A divider is drawn under every row except the last. The adapter only reads
 * the list given to its constructor and has no refresh method or click handling.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.mrm.mvp.bean.DesMallProductPlaceOrderItemBean;
import cn.com.garbera.mrm.mvp.holder.DesMallProductPlaceOrderHolder;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 惠选/商品订单页面
 */
public class DesMallProductPlaceOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DesMallProductPlaceOrderItemBean> dataList;
    public DesMallProductPlaceOrderAdapter(Context context,List<DesMallProductPlaceOrderItemBean> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the application context and attachToRoot false; the RecyclerView attaches
        // the view itself.
        View inflate = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_desshop_place_order_item, parent, false);
        return new DesMallProductPlaceOrderHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns a DesMallProductPlaceOrderHolder, so this cast
        // holds for every row.
        DesMallProductPlaceOrderHolder holder1 = (DesMallProductPlaceOrderHolder) holder;
        //商品图片
        GlideUtils.loadRoundImg(holder1.iv_desshop_cart_img,dataList.get(position).getUrl(),DensityUtils.dip2px(10));
        //商品名称
        holder1.tv_desshop_cart_info.setText(dataList.get(position).getName());
        //商品规格
        holder1.tv_desshop_cart_spec.setText(dataList.get(position).getSpce_num());
        //商品价格
        holder1.tv_desshop_cart_price.setText("¥"+ DoubleUtil.formatNumberStr(String.valueOf(dataList.get(position).getPrice())));
        //是否显示分割线
        if (position==dataList.size()-1){
            // With three items, positions 0 and 1 keep the divider and position 2 hides it. Both
            // branches set visibility so that a recycled row does not carry over the other state.
            holder1.v_line.setVisibility(View.GONE);
        }else {
            holder1.v_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never reads a null list.
        return dataList==null?0:dataList.size();
    }
}
