/*
 * Lists tourists for selection, each row holding a check icon, an edit icon and a nested list of
 * that tourist's card lines. onBindViewHolder works out whether a tourist's paperwork is valid.
 * When proType is non-zero it draws the check state from that result. It then hands the tourist's
 * show list and the result to a fresh TourerAirIDCardListAdapter. Taps on the check area, and
 * touches on the nested list forwarded to it, go through setSelect. setSelect reports the position
 * to the select listener, shows an expiry toast, or opens a dialog whose confirm button reports
 * the position to the edit listener.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.bean.TouristListBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.galnovex.ykly.R;

import java.util.List;

public class TourerAirListAdapter extends RecyclerView.Adapter<TourerAirListAdapter.TourerHolder> {
    private List<TouristListBean.ListBean> mList;
    private Context mContext;
    /**
     * Holds the dialog opened by setSelect so its button callbacks can dismiss it; each blocked
     * tap replaces it.
     */
    private Dialog mCancelDialog;
    private OnClickItemListener mOnListenerSelect;
    private OnClickItemListener mOnEditClicListener;
    /**
     * 0 hides the check icon and installs no tap handling on the check area or nested list; any
     * other value enables selection.
     */
    private int mProType;

    public void setOnListenerSelect(OnClickItemListener onListenerSelect) {
        mOnListenerSelect = onListenerSelect;
    }

    public void setOnEditListener(OnClickItemListener onEditClicListener) {
        mOnEditClicListener = onEditClicListener;
    }

    public TourerAirListAdapter(List<TouristListBean.ListBean> list, Context context, int proType) {
        mList = list;
        mContext = context;
        mProType = proType;
    }

    /**
     * Swaps in a new list, context and proType and redraws all rows. Later inflation and the
     * dialog use the new context.
     */
    public void notifyAdapter(List<TouristListBean.ListBean> list, Context context, int proType) {
        mList = list;
        mContext = context;
        mProType = proType;
        notifyDataSetChanged();
    }

    @Override
    public TourerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_air_tourer, parent, false);
        return new TourerHolder(item);
    }

    @Override
    public void onBindViewHolder(TourerHolder holder, final int position) {
        // Rows with an empty list or a null getReal() clear the recycled views and return here.
        if (mList == null || mList.size() == 0 || mList.get(position).getReal() == null){
            // Clearing listeners and the nested adapter matters because this holder may earlier
            // have shown a normal row. The dividers are left as they were.
            holder.mIvTourerCheck.setVisibility(View.GONE);
            holder.mCheckLayout.setOnClickListener(null);
            holder.mIdcardRv.setOnTouchListener(null);
            holder.mIdcardRv.setAdapter(null);
            holder.mIvTourerEdit.setOnClickListener(null);
            return;
        }
        // For example, a tourist with two paperwork entries but isFlag false gives flag false, so
        // the icon turns grey and the nested lines grey out too.
        final boolean flag = (!ListUtil.isEmpty(mList.get(position).getReal().getPaperwork())) && (mList.get(position).getReal().isFlag());       //flag为true 身份证信息有效
        if (mProType == 0) {
            holder.mIvTourerCheck.setVisibility(View.GONE);
        } else {
            holder.mIvTourerCheck.setVisibility(View.VISIBLE);
            if (flag){
                if (mList.get(position).getReal().isSelect()) {
                    holder.mIvTourerCheck.setImageResource(R.drawable.air_common_selected);
                } else {
                    holder.mIvTourerCheck.setImageResource(R.drawable.air_common_unselected);
                }
            }else {
                holder.mIvTourerCheck.setImageResource(R.drawable.air_common_gray);
            }
            // Each bind installs fresh listeners that capture this bind's position, replacing
            // those from the holder's previous use.
            holder.mCheckLayout.setOnClickListener((v) -> {
                setSelect(position);
            });
            // Touches on the nested list are replayed on the check layout, so tapping any card
            // line acts like tapping the check area. Returning that result lets the check layout's
            // handling decide whether the touch is consumed.
            holder.mIdcardRv.setOnTouchListener((v, event) -> {
                return holder.mCheckLayout.onTouchEvent(event);
            });
        }
        // A new inner adapter and layout manager are created on every bind, so nested rows always
        // reflect the current flag and proType.
        TourerAirIDCardListAdapter adapter = new TourerAirIDCardListAdapter(mList.get(position).getShow(), mProType, mContext
                ,flag);
        holder.mIdcardRv.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mIdcardRv.setAdapter(adapter);
        holder.mIvTourerEdit.setOnClickListener(v -> {
            if (mOnEditClicListener != null) {
                mOnEditClicListener.onClickItem(position);
            }
        });
        // Only the first row shows the first-line divider, and every other row shows the split
        // line instead.
        if (position == 0) {
            holder.mFirstLine.setVisibility(View.VISIBLE);
            holder.mLine.setVisibility(View.GONE);
        } else {
            holder.mFirstLine.setVisibility(View.GONE);
            holder.mLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class TourerHolder extends RecyclerView.ViewHolder {
        RelativeLayout mCheckLayout;
        ImageView mIvTourerCheck;
        RecyclerView mIdcardRv;
        ImageView mIvTourerEdit;
        View mLine;
        View mFirstLine;

        private TourerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Decides what a tap on the check area does, and does nothing at all while no select listener
     * is set. With proType 1: valid paperwork reports the position to the select listener. If
     * every document is expired, the tourist's expired-toast text is shown instead. Otherwise a
     * confirm dialog opens. The validity test repeats the one in onBindViewHolder, so the two must
     * stay in step.
     */
    private void setSelect(int position) {
        if (mOnListenerSelect != null) {
            if (mProType == 0) {
                mOnListenerSelect.onClickItem(position);
            } else {
                //获取该乘客是否可选择
                if ((!ListUtil.isEmpty(mList.get(position).getReal().getPaperwork())) && (mList.get(position).getReal().isFlag())) {
                    mOnListenerSelect.onClickItem(position);
                    return;
                }
                if (mList.get(position).getReal().isIs_all_expired()) {
                    ToastUtils.ToastCenter(mList.get(position).getReal().getExpired_toast());
                    return;
                }
                // Both buttons dismiss the dialog first, and only the right one forwards the
                // position for editing.
                mCancelDialog = DialogHelper.getPriceChooseDialog(mContext, mContext.getResources().getString(R.string.completion_common_tourer),
                        mContext.getResources().getString(R.string.completion_common_tourer_cancle), mContext.getResources().getString(R.string.completion_common_tourer_sure),
                        new OnChooseClickListener() {
                            @Override
                            public void onLeftClick() {
                                mCancelDialog.dismiss();
                            }

                            @Override
                            public void onRightClick() {
                                mCancelDialog.dismiss();
                                if (mOnEditClicListener != null) {
                                    mOnEditClicListener.onClickItem(position);
                                }
                            }
                        });
                mCancelDialog.show();
            }
        }
    }
}
