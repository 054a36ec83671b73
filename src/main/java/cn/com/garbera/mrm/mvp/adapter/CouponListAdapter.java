/*
 * Shows a user's coupons in a RecyclerView and passes row, action-button and arrow taps back
 * through OnClickCouponListener by position. update replaces the rows and add appends more; both
 * copy into the adapter's own list and rebind everything. Each bind fills the text, applies the
 * expanded state and restyles the row by status. Status 1 shows a use button, 2 and 3 a used mark,
 * and 4 an outdated background with a delete button. The same status decides whether a tap on the
 * action button calls onClickUse, onClickDelete or nothing.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.CouponBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.CouponListViewHolder> {

  /**
   * Owned by the adapter: update and add copy into it, and getDataList returns this same list. A
   * caller that changes it must notify the adapter itself.
   */
  private final List<CouponBean> dataList = new ArrayList<>();
  private final Context mContext;

  private OnClickCouponListener mListener;

  public CouponListAdapter(Context context) {
    this.mContext = context;
  }

  /**
   * A null or empty argument still clears the list and notifies, leaving no rows.
   */
  public void update(List<CouponBean> datas) {
    dataList.clear();
    if (!ListUtil.isEmpty(datas)) {
      dataList.addAll(datas);
    }
    notifyDataSetChanged();
  }

  /**
   * Null or empty input returns without notifying, so the current rows stay as they are.
   */
  public void add(List<CouponBean> datas) {
    if (ListUtil.isEmpty(datas))
      return;
    dataList.addAll(datas);
    notifyDataSetChanged();
  }

  public List<CouponBean> getDataList() {
    return dataList;
  }

  public void setOnClickCouponListener(OnClickCouponListener listener) {
    this.mListener = listener;
  }

  @Override
  public CouponListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_adapter_couponlist, parent, false);
    return new CouponListViewHolder(v);
  }

  @Override
  public void onBindViewHolder(CouponListViewHolder holder, final int position) {
    final CouponBean bean = dataList.get(position);
    holder.tvPrice.setText(bean.getPrice());
    holder.tvTitle.setText(bean.getTitle());
    holder.tvType.setText(bean.getLabel());
    StringBuilder dateStr = new StringBuilder();
    if (!TextUtils.isEmpty(bean.getUse_start_time())) {
      dateStr.append(bean.getUse_start_time().replace("-", "."));
    }
    if (!TextUtils.isEmpty(bean.getUse_end_time())) {
      dateStr.append("至");
      dateStr.append(bean.getUse_end_time().replace("-", "."));
    }
    // Only type "2" shows the condition line built from the limit price. The else branch hides it
    // so a recycled holder does not keep it from an earlier row.
    if ("2".equals(bean.getType())) {
      holder.tvCouponCondition.setVisibility(View.VISIBLE);
      holder.tvCouponCondition.setText(ResUtil.getString(R.string.label_coupon_condition, "" + bean.getLimit_price()));
    } else {
      holder.tvCouponCondition.setVisibility(View.GONE);
    }
    holder.tvDate.setText(dateStr.toString());
    holder.tvDesc.setText(bean.getRemark());
    // An expanded row allows up to 30 description lines and a collapsed one shows one line, with
    // the arrow image swapped to match.
    if (bean.isExpand()) {
      holder.tvDesc.setMaxLines(30);
      holder.ivArrow.setImageResource(R.mipmap.coupon_arrow_up);
    } else {
      holder.tvDesc.setMaxLines(1);
      holder.ivArrow.setImageResource(R.mipmap.coupon_arrow_down);
    }
    // Restyling is skipped when the row view's tag already holds this bean's status, since the
    // views still carry that styling from an earlier bind. A fresh holder has no tag, so it is
    // always styled. For example, a holder last bound to a status 4 coupon and now bound to a
    // status 1 coupon has tag 4, so the status 1 branch runs and the tag becomes 1.
    if (holder.itemView.getTag() == null || (Integer)holder.itemView.getTag() != bean.getStatus()) {
      //优惠券状态：1可以使用，2、3已使用，4已过期
      switch (bean.getStatus()) {
        case 1:
          holder.ivBg.setImageResource(R.mipmap.couponlist_bg);
          holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.text_color_ff5140));
          holder.tvPriceFlag.setTextColor(mContext.getResources().getColor(R.color.text_color_ff5140));
          holder.tvCouponCondition.setTextColor(mContext.getResources().getColor(R.color.text_color_ff5140));
          holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_color_333333));
          holder.tvType.setTextColor(mContext.getResources().getColor(R.color.text_color_333333));
          holder.tvDate.setTextColor(mContext.getResources().getColor(R.color.text_color_333333));
          holder.tvToUse.setVisibility(View.VISIBLE);
          holder.tvToUse.setText("去使用");
          holder.tvToUse.setBackgroundResource(R.mipmap.couponlist_use_bg);
          holder.ivUsed.setVisibility(View.GONE);
          holder.ivOutdate.setVisibility(View.GONE);
          break;
        case 2:
        case 3:
          // Used coupons keep the normal background but grey out all text, hide the action button
          // and show the used mark.
          holder.ivBg.setImageResource(R.mipmap.couponlist_bg);
          holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
          holder.tvPriceFlag.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
          holder.tvCouponCondition.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
          holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
          holder.tvType.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
          holder.tvDate.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
          holder.tvToUse.setVisibility(View.GONE);
          holder.ivUsed.setVisibility(View.VISIBLE);
          holder.ivOutdate.setVisibility(View.GONE);
          break;
        case 4:
          holder.ivBg.setImageResource(R.mipmap.couponlist_bg_outdate);
          holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
          holder.tvPriceFlag.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
          holder.tvCouponCondition.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
          holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
          holder.tvType.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
          holder.tvDate.setTextColor(mContext.getResources().getColor(R.color.text_color_999999));
          holder.tvToUse.setVisibility(View.VISIBLE);
          holder.tvToUse.setText("删除");
          holder.tvToUse.setBackgroundResource(R.drawable.bg_rect_999_radius_25);
          holder.ivUsed.setVisibility(View.GONE);
          holder.ivOutdate.setVisibility(View.VISIBLE);
          break;
        default:
          break;
      }
      // Records the status just applied, so the check above can skip the same styling on later
      // binds of this holder.
      holder.itemView.setTag(bean.getStatus());
    }
    // The callback receives the position captured when this row was bound.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mListener != null) {
          mListener.onClickItem(position);
        }
      }
    });
    // The button is visible only for status 1 and 4, and a tap follows the same split: status 1
    // calls onClickUse, status 4 calls onClickDelete, and other statuses do nothing.
    holder.tvToUse.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mListener != null) {
          //可以使用时去使用，已过期时删除
          if (bean.getStatus() == 1) {
            mListener.onClickUse(position);
          } else if(bean.getStatus() == 4) {
            mListener.onClickDelete(position);
          }
        }
      }
    });
    holder.rlArrow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Flips the bean's expanded flag and rebinds only this row, so the max-lines and arrow
        // choice above runs again.
        dataList.get(position).setExpand(!bean.isExpand());
        notifyItemChanged(position);
      }
    });
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }


  public static class CouponListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_flag)
    TextView tvPriceFlag;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_to_use)
    TextView tvToUse;
    @BindView(R.id.iv_used)
    ImageView ivUsed;
    @BindView(R.id.iv_outdate)
    ImageView ivOutdate;
    @BindView(R.id.rl_arrow)
    View rlArrow;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_coupon_condition)
    TextView tvCouponCondition;

    public CouponListViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }


  /**
   * onClickItem fires for a tap anywhere on a row; onClickUse and onClickDelete fire only from the
   * action button, for status 1 and status 4 respectively.
   */
  public interface OnClickCouponListener {
    void onClickItem(int position);
    void onClickUse(int position);
    void onClickDelete(int position);
  }
}
