/*
 * Shows the key/value lines of one tourist as a vertical list, and serves as the nested list
 * inside each row of TourerAirListAdapter. Each row picks its title and content styling from the
 * entry's key. It shows an expiry label when pass is non-zero. It then colours its text from the
 * constructor's proType and flag together with the entry's own selection state. The adapter keeps
 * no state besides its constructor arguments, and the outer adapter builds a new one on every
 * bind.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.TouristListBean;

import com.galnovex.ykly.R;

import java.util.List;

public class TourerAirIDCardListAdapter extends RecyclerView.Adapter<TourerAirIDCardListAdapter.TourerHolder> {
    private List<TouristListBean.ListBean.ShowBean> mList;
    private int mProType;
    private Context mContext;
    /**
     * Comes from the outer row and is true when the tourist has paperwork and its real data is
     * flagged. With a non-zero proType, false greys out every line.
     */
    private boolean isFlag;

    public TourerAirIDCardListAdapter(List<TouristListBean.ListBean.ShowBean> list, int proType, Context context, boolean flag) {
        mList = list;
        mProType = proType;
        mContext = context;
        isFlag = flag;
    }

    @Override
    public TourerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_air_tourer_idcard, parent, false);
        return new TourerHolder(item);
    }

    @Override
    public void onBindViewHolder(TourerHolder holder, final int position) {
        // Keys other than the three fixed ones fall to default, which shows the key itself
        // followed by a full-width colon; for example, key "A" gives title "A：".
        switch (mList.get(position).getKey()) {
            case "姓名":
                holder.mTvTourerTitle.setVisibility(View.GONE);
                // With the 15-em, single-line limit, long names end in an ellipsis.
                holder.mTvTourerContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                holder.mTvTourerContent.setMaxEms(15);
                holder.mTvTourerContent.setMaxLines(1);
                holder.mTvTourerContent.setEllipsize(TextUtils.TruncateAt.END);
                break;
            case "mobile":
                // mobile rows show a fixed label ahead of the number.
                holder.mTvTourerTitle.setVisibility(View.VISIBLE);
                holder.mTvTourerTitle.setText("手机号：");
                break;
            case "msg":
                holder.mTvTourerTitle.setVisibility(View.GONE);
                Drawable drawable = ResUtil.getDrawable(R.drawable.ic_missing_warning);
                // Bounds must be set because setCompoundDrawables, unlike its WithIntrinsicBounds
                // variant, draws nothing for a drawable with empty bounds. Here the bounds take
                // the drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.mTvTourerContent.setCompoundDrawables(drawable, null, null, null);
                holder.mTvTourerContent.setCompoundDrawablePadding(5);
                break;
            default:
                holder.mTvTourerTitle.setVisibility(View.VISIBLE);
                holder.mTvTourerTitle.setText(mList.get(position).getKey() + "：");
                break;
        }
        // The value is set after the switch for every key, so the styling chosen above applies to
        // this text.
        holder.mTvTourerContent.setText(mList.get(position).getValue());
        //判断是否过期
        if (mList.get(position).getPass() == 0 ){
            holder.mTvTourerIdExpired.setVisibility(View.GONE);
        }else{
            holder.mTvTourerIdExpired.setVisibility(View.VISIBLE);
            holder.mTvTourerIdExpired.setText(ResUtil.getString(R.string.comment_expired));
        }
        // Colour precedence works as follows. With proType non-zero and flag false, both texts
        // take the 999999 colour whatever the selection. Otherwise the 姓名 row colours only its
        // content, with 333333, and other rows take e42cbd when selected or 666666 when not. For
        // example, proType 1 with flag true gives an unselected mobile row 666666.
        if (!isFlag && mProType != 0){
            holder.mTvTourerTitle.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_999999));
            holder.mTvTourerContent.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_999999));
        }else {
            if ("姓名".equals(mList.get(position).getKey())){
                holder.mTvTourerContent.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
            }else{
                if (mList.get(position).isSelect()){
                    holder.mTvTourerTitle.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_e42cbd));
                    holder.mTvTourerContent.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_e42cbd));
                }else{
                    holder.mTvTourerTitle.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_666666));
                    holder.mTvTourerContent.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_666666));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * ButterKnife.bind fills these package-private fields through the matching
     * TourerHolder_ViewBinding class. That class assigns them directly, so they must not become
     * private.
     */
    class TourerHolder extends RecyclerView.ViewHolder {
        TextView mTvTourerTitle;
        TextView mTvTourerContent;
        TextView mTvTourerIdExpired;
        LinearLayout mLlIdcard;

        public TourerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
