/*
 * Binds ticket groups and their tickets into an expandable list. A group row shows the group key,
 * its minimum price and an arrow reflecting expansion; a child row shows the ticket title,
 * optional copy and rule labels, the sales price and, when DoubleUtil allows it, a struck-through
 * tagging price. Taps on a group's right area and on a ticket's description go to the optional
 * OnItemClickListener, and the description tap also opens a booking-notes dialog. The book button
 * opens the booking screen only after the login check returns true. Both row types cache their
 * views in holders stored as the view tag.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaDetailBean;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaTicketListBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.AdmissionTicketsBookActivity;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

import java.util.List;

/**
 * Two-level list: each group's getData() supplies its child rows, which getChildView reads as
 * ScenicAreaTicketListBean.
 */
public class AdmissionTicketExpandableListViewAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * The adapter has no null checks, so this list and each group's data list must be non-null.
     */
    private List<ScenicAreaDetailBean.GoodsListBean.GoodsGroupBean> mList;

    public AdmissionTicketExpandableListViewAdapter(Context context, List<ScenicAreaDetailBean.GoodsListBean.GoodsGroupBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mList.get(groupPosition).getData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are the positions themselves, so they stay stable only while the list is not reordered.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_admission_ticket_group_detail, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.mv_price = (MoneyView) convertView.findViewById(R.id.mv_price);
            groupViewHolder.view_footer_split = convertView.findViewById(R.id.view_footer_split);
            groupViewHolder.view_last_margin = convertView.findViewById(R.id.view_last_margin);
            groupViewHolder.tv_ticket_name = (TextView) convertView.findViewById(R.id.tv_ticket_name);
            groupViewHolder.iv_arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
            groupViewHolder.ll_right_layout = convertView.findViewById(R.id.ll_right_layout);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        ScenicAreaDetailBean.GoodsListBean.GoodsGroupBean item = mList.get(groupPosition);
        // An expanded group hides both bottom views. A collapsed group shows the split line except
        // on the last group, which shows the end margin instead: with 3 groups, collapsed group 0
        // shows the split and collapsed group 2 shows the margin.
        if (isExpanded) {
            groupViewHolder.iv_arrow.setImageResource(R.drawable.img_admission_ticket_item_arrow_up);
            groupViewHolder.view_footer_split.setVisibility(View.GONE);
            groupViewHolder.view_last_margin.setVisibility(View.GONE);
        } else {
            groupViewHolder.iv_arrow.setImageResource(R.drawable.img_admission_ticket_item_arrow_down);
            groupViewHolder.view_footer_split.setVisibility(groupPosition == (mList.size() - 1) ? View.GONE : View.VISIBLE);
            groupViewHolder.view_last_margin.setVisibility(groupPosition == (mList.size() - 1) ? View.VISIBLE : View.GONE);
        }
        // Concatenating with an empty string turns the key and minimum price into the text handed
        // to the views.
        groupViewHolder.tv_ticket_name.setText(item.getKey() + "");
        groupViewHolder.mv_price.setMoneyText(item.getMin_price() + "");

        // Reassigned on every bind so a recycled row reports its current group position; the
        // listener field is read at tap time.
        groupViewHolder.ll_right_layout.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onGroupClick(v, groupPosition);
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_admission_ticket_list, parent, false);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Captured by the click lambdas below, so each tap acts on the ticket bound at that
        // moment.
        ScenicAreaTicketListBean item = mList.get(groupPosition).getData().get(childPosition);
        childViewHolder.tv_name.setText(item.getTitle() + "");
        childViewHolder.tv_name.setText(item.getTitle() + "");

        // Visibility is set in both branches because a recycled row may still show the previous
        // ticket's label.
        if (!TextUtils.isEmpty(item.getCopywriting())) {
            childViewHolder.tv_first_book_time.setVisibility(View.VISIBLE);
            childViewHolder.tv_first_book_time.setText(item.getCopywriting() + "");
        } else {
            childViewHolder.tv_first_book_time.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getRuleLable())) {
            childViewHolder.tv_condition.setVisibility(View.VISIBLE);
            childViewHolder.tv_condition.setText(item.getRuleLable() + "");
        } else {
            childViewHolder.tv_condition.setVisibility(View.GONE);
        }

        //平台价
        childViewHolder.mv_real_money.setMoneyText(CommonUtils.getPriceValue(item.getSales_price() + ""));
        //门市价
        boolean showSecondPrice = DoubleUtil.showSecondPrice(item.getSales_price(), item.getTagging_price());
        if (    showSecondPrice) {
            childViewHolder.tv_old_price.setVisibility(View.VISIBLE);
            SpannableString SpannableString = new SpannableString("门市价 ¥" + CommonUtils.getPriceValue(item.getTagging_price() + ""));
            StrikethroughSpan delLine = new StrikethroughSpan();
            // The label and the space after it fill indexes 0 to 3, so the strike starts at index
            // 4 with the currency sign and covers the amount through the end.
            SpannableString.setSpan(delLine, 4, SpannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            childViewHolder.tv_old_price.setText(SpannableString);
        } else {
            // INVISIBLE rather than GONE keeps the row's space so the layout does not shift.
            childViewHolder.tv_old_price.setVisibility(View.INVISIBLE);
        }

        // The notes dialog opens whether or not a listener is set, and it opens before the
        // listener is told.
        childViewHolder.tv_desc.setOnClickListener(view -> {
            DialogHelper.getScenicAreaBookNoteDialog(mContext, item, null).show();
            if( onItemClickListener != null  ){
                onItemClickListener.onChildClick(view,groupPosition , childPosition);
            }
        });

        childViewHolder.tv_to_book.setOnClickListener(view -> {
            // The booking screen opens only when checkLoginState returns true for this context.
            if (StateValueUtils.checkLoginState(mContext)) {
                AdmissionTicketsBookActivity.startActivity(mContext, item);
            }
        });


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Optional; every call site checks it for null before use.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Group taps come from the right-hand area of a group row; child taps come from a ticket's
     * description view.
     */
    public interface OnItemClickListener {

        void onGroupClick(View view, int groupPosition);

        void onChildClick(View view, int groupPosition, int childPosition);
    }



    /**
     * Created once per inflated child row and reused through the view tag.
     */
    static class ChildViewHolder {
        TextView tv_name;
        TextView tv_old_price;
        MoneyView mv_real_money;
        TextView tv_first_book_time;
        TextView tv_to_book;
        TextView tv_condition;
        TextView tv_scenic_type;
        TextView tv_desc;

        /**
         * tv_name is looked up through com.garbera.pay.R, while the other ids come from the app's
         * R.
         */
        public ChildViewHolder(View conterView) {
            this.tv_old_price = (TextView) conterView.findViewById(R.id.tv_old_price);
            this.tv_name = (TextView) conterView.findViewById(com.garbera.pay.R.id.tv_name);
            this.mv_real_money = (MoneyView) conterView.findViewById(R.id.mv_real_money);
            this.tv_first_book_time = (TextView) conterView.findViewById(R.id.tv_first_book_time);
            this.tv_to_book = (TextView) conterView.findViewById(R.id.tv_to_book);
            this.tv_condition = (TextView) conterView.findViewById(R.id.tv_condition);
            this.tv_scenic_type = (TextView) conterView.findViewById(R.id.tv_scenic_type);
            this.tv_desc = (TextView) conterView.findViewById(R.id.tv_desc);
        }
    }

    /**
     * Filled field by field in getGroupView when a group row is first inflated.
     */
    static class GroupViewHolder {
        View ll_right_layout;
        TextView tv_ticket_name;
        MoneyView mv_price;
        ImageView iv_arrow;
        View view_footer_split;
        View view_last_margin;
    }
}
