/*
 * Feeds an ExpandableListView with hotel room types as groups and each type's room packages as
 * children. Both are read from the list given to the constructor, which the adapter keeps by
 * reference. getGroupView draws a room type's picture, summary line, lowest price or sold-out
 * label and expand arrow. getChildView draws one package's title, price, booking rule tabs and
 * book button. Both reuse recycled rows through holders kept in the view tag, so each visible
 * state is set again on every bind, and clicks are passed to the listener set with
 * setOnClickOrderListener.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.mrm.mvp.bean.HotelDetailItemBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;
import com.galnovex.ykly.view.UpRoundImageView;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailRoomExpandableListViewAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate rows, to start Glide loads and to resolve colors in getChildView.
     */
    private Context mContext;
    /**
     * Every count and lookup indexes straight into this list, so it must be non-null and the
     * positions the list view asks for must still be in range when it is read.
     */
    private List<HotelDetailItemBean.DataBean.HotelRoomListBean> mList;

    public HotelDetailRoomExpandableListViewAdapter(Context context, List<HotelDetailItemBean.DataBean.HotelRoomListBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * 获取组的个数
     *
     * @return
     */
    @Override
    public int getGroupCount() {
        return mList.size();
    }

    /**
     * 获取每个组中对应的孩子个数
     *
     * @param groupPosition
     * @return
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // The group's package list must be non-null, and its size is the number of children shown
        // under the group.
        return mList.get(groupPosition).getRoom_package().size();
    }

    /**
     * 获取对应组的数据
     *
     * @param groupPosition
     * @return
     */
    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    /**
     * 获取每个组中对应的孩子的数据
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getRoom_package().get(childPosition);
    }

    /**
     * 获取组的id
     *
     * @param groupPosition
     * @return
     */
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are simply the positions, so they follow the list order rather than the data.
        return groupPosition;
    }

    /**
     * 获取当前组中对应孩子的id
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * 获取对应的View
     *
     * @param groupPosition
     * @param isExpanded
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // The layout is inflated and its views looked up only for a new row; a recycled row gets
        // its holder back from the tag set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hotel_detail, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.viewHeaderSplit = convertView.findViewById(R.id.view_header_split);
            groupViewHolder.view_footer_split = convertView.findViewById(R.id.view_footer_split);
            groupViewHolder.mTvItemHotelDetailRoomType = convertView.findViewById(R.id.tv_item_hotel_detail_room_type);
            groupViewHolder.mTvItemHotelDetailRoomInfoFirst = convertView.findViewById(R.id.tv_item_hotel_detail_room_info_first);
            groupViewHolder.mIvItemHotelDetailShow = convertView.findViewById(R.id.iv_item_hotel_detail_show);
            groupViewHolder.mMvItemHotelDetailPrice = convertView.findViewById(R.id.mv_item_hotel_detail_price);
            groupViewHolder.ll_price_info = convertView.findViewById(R.id.ll_price_info);
            groupViewHolder.tv_min_price = convertView.findViewById(R.id.tv_min_price);
            groupViewHolder.tvRoomFul = convertView.findViewById(R.id.tv_room_ful);
            groupViewHolder.ivPic = convertView.findViewById(R.id.iv_pic);
            groupViewHolder.rlRightLayout = convertView.findViewById(R.id.rl_right_layout);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // The arrow icon shows the expanded state. An expanded group hides its footer divider
        // because its children follow. A collapsed group shows the divider unless it is last, so
        // with 4 groups only collapsed group 3 hides it.
        if (isExpanded) {
            groupViewHolder.mIvItemHotelDetailShow.setImageResource(R.drawable.hotel_detail_item_up);
            groupViewHolder.view_footer_split.setVisibility(View.GONE);
        } else {
            groupViewHolder.mIvItemHotelDetailShow.setImageResource(R.drawable.hotel_detail_item_down);
            groupViewHolder.view_footer_split.setVisibility(groupPosition == mList.size() - 1
                    ? View.GONE : View.VISIBLE);
        }
        // Only the first group hides its header divider.
        groupViewHolder.viewHeaderSplit.setVisibility(groupPosition == 0 ? View.GONE : View.VISIBLE);
        HotelDetailItemBean.DataBean.HotelRoomListBean hotelRoomListBean = mList.get(groupPosition);
        // With no image object the placeholder is loaded instead, so a recycled row does not keep
        // its previous picture.
        if (hotelRoomListBean.getImg() != null) {
            Glide.with(mContext)
                    .load(hotelRoomListBean.getImg().getUrl())
                    .placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                    .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                    .into(groupViewHolder.ivPic);
        } else {
            Glide.with(mContext)
                    .load((String) null)
                    .placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                    .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                    .into(groupViewHolder.ivPic);
        }

        groupViewHolder.mTvItemHotelDetailRoomType.setText(hotelRoomListBean.getName());

        // Builds the summary from the room size, bed info and window flag joined by " | ". For
        // example, size "25", bed info "大床" and window "1" give "25㎡ | 大床 | 有窗".
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(hotelRoomListBean.getSize())) {
            stringBuffer.append(hotelRoomListBean.getSize() + "㎡");
        }
        if (!TextUtils.isEmpty(hotelRoomListBean.getRoom_bed_info())) {
            if (stringBuffer.length() > 0) {
                stringBuffer.append(" | ");
            }
            stringBuffer.append(hotelRoomListBean.getRoom_bed_info());
        }
        // The window value has to parse as an integer; Integer.valueOf throws
        // NumberFormatException on anything else, null included.
        if (Integer.valueOf(hotelRoomListBean.getWindow()) > 0) {
            if (stringBuffer.length() > 0) {
                stringBuffer.append(" | ");
            }
            stringBuffer.append("有窗");
        }
        // The floor is used only when size, bed info and window added nothing, so "8" alone gives
        // "8层".
        if (!TextUtils.isEmpty(hotelRoomListBean.getFloor())) {
            if (stringBuffer.length() == 0) {
                stringBuffer.append(hotelRoomListBean.getFloor() + "层");
            }
        }
        // When no part applies, the fixed fallback text is shown instead of an empty line.
        if (stringBuffer.length() == 0) {
            stringBuffer.append("暂无房型信息");
        }
        groupViewHolder.mTvItemHotelDetailRoomInfoFirst.setText(stringBuffer.toString());

        String minPrice = hotelRoomListBean.getMin_price();
        // For a group, the stock flag is a string. Only "0" shows the sold-out label and hides the
        // price block; any other value, null included, shows the minimum price.
        if ("0".equals(hotelRoomListBean.getHas_stock())) {
            groupViewHolder.tvRoomFul.setVisibility(View.VISIBLE);
            groupViewHolder.ll_price_info.setVisibility(View.GONE);
        } else {
            groupViewHolder.tvRoomFul.setVisibility(View.GONE);
            groupViewHolder.ll_price_info.setVisibility(View.VISIBLE);
            groupViewHolder.mMvItemHotelDetailPrice.setMoneyText(minPrice);
        }

        // A new listener is set on every bind and captures this group's position. mListener is
        // read when the click happens, so a listener set after binding still gets the click.
        groupViewHolder.rlRightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickArrow(groupPosition);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the views of one group row so that a recycled row skips the findViewById lookups.
     */
    static class GroupViewHolder {
        private View viewHeaderSplit;
        private View view_footer_split;
        private TextView mTvItemHotelDetailRoomType;
        private TextView mTvItemHotelDetailRoomInfoFirst;
        private ImageView mIvItemHotelDetailShow;
        private MoneyView mMvItemHotelDetailPrice;
        private View ll_price_info;
        private TextView tv_min_price;
        private UpRoundImageView ivPic;
        View rlRightLayout;
        private TextView tvRoomFul;
    }

    /**
     * 获取每一个组中的子View
     *
     * @param groupPosition
     * @param childPosition
     * @param isLastChild
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hotel_detail_item, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvTitle = convertView.findViewById(R.id.tvTitle);
            childViewHolder.tvLable1 = convertView.findViewById(R.id.tvLable1);
            childViewHolder.tvLable2 = convertView.findViewById(R.id.tvLable2);
            childViewHolder.tvBook = convertView.findViewById(R.id.tv_hotel_book);
            childViewHolder.llHotelBook = convertView.findViewById(R.id.ll_hotel_book);
            childViewHolder.tvBookType = convertView.findViewById(R.id.tv_hotel_pay_type);
            childViewHolder.mvPrice = convertView.findViewById(R.id.mvPrice);
            childViewHolder.tvLowPrice = convertView.findViewById(R.id.tvLowPriceLabel);
            childViewHolder.tvTab1 = convertView.findViewById(R.id.tv_tab_1);
            childViewHolder.tvTab2 = convertView.findViewById(R.id.tv_tab_2);
            childViewHolder.tvTab3 = convertView.findViewById(R.id.tv_tab_3);
            childViewHolder.llTeb3Wrap = convertView.findViewById(R.id.ll_tab3);
            childViewHolder.llTab12Wrap = convertView.findViewById(R.id.ll_tab12);
            childViewHolder.tvTittleSub = convertView.findViewById(R.id.tvTitleSub);
            childViewHolder.viewItemFootSplit = convertView.findViewById(R.id.view_item_foot_split);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // The package for this child row; every later step reads from it or from its parent group.
        final HotelDetailItemBean.DataBean.HotelRoomListBean.RoomPackageBean roomDetail = mList.get(groupPosition).getRoom_package().get(childPosition);
        // Every child except the last in its group shows the bottom divider. With 3 packages,
        // children 0 and 1 show it and child 2 hides it.
        if (mList.get(groupPosition).getRoom_package().size() > 0 && (childPosition != mList.get(groupPosition).getRoom_package().size() - 1)) {
            childViewHolder.viewItemFootSplit.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.viewItemFootSplit.setVisibility(View.GONE);
        }

        // The bed description comes from the parent room type, not from the package. It stays
        // empty when the room type has none.
        String bedDesc = "";
        if (!TextUtils.isEmpty(mList.get(groupPosition).getRoom_bed_info())) {
            bedDesc = mList.get(groupPosition).getRoom_bed_info();
        }
        // The tag text is shown under the title only when it is non-empty; otherwise the view is
        // hidden so a recycled row does not keep an old tag.
        if (!TextUtils.isEmpty(mList.get(groupPosition).getRoom_package().get(childPosition).getTags())) {
            childViewHolder.tvTittleSub.setVisibility(View.VISIBLE);
            childViewHolder.tvTittleSub.setText(mList.get(groupPosition).getRoom_package().get(childPosition).getTags());
        } else {
            childViewHolder.tvTittleSub.setVisibility(View.GONE);
        }

        String title = roomDetail.getFoods() + " " + bedDesc + " 可住" + roomDetail.getLimit_adults() + "人";
        childViewHolder.tvTitle.setText(title);

        // The price view is filled first and then made INVISIBLE, keeping its space, when the
        // formatted value is empty or "0".
        String priceValue = CommonUtils.getPriceValue(roomDetail.getPrice());
        childViewHolder.mvPrice.setMoneyText(priceValue);

        if (!TextUtils.isEmpty(priceValue) && !"0".equals(priceValue)) {
            childViewHolder.mvPrice.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.mvPrice.setVisibility(View.INVISIBLE);
        }

        if (roomDetail.getIs_min_price() == 1) {
            childViewHolder.tvLowPrice.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.tvLowPrice.setVisibility(View.GONE);
        }

        // For a package, the stock flag is an int. 0 greys the pay type and price, swaps the
        // button background to the unreservable one and makes the button unclickable; any other
        // value restores the bookable look.
        if (roomDetail.getHas_stock() == 0) {
            childViewHolder.tvBook.setText("售罄");
            childViewHolder.tvBookType.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_999999));
            childViewHolder.mvPrice.setMoneyColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_999999));
            childViewHolder.mvPrice.setPrefixColorColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_999999));
            childViewHolder.llHotelBook.setBackgroundResource(R.drawable.bg_hotel_room_un_reserve);
            childViewHolder.llHotelBook.setClickable(false);
        } else {
            childViewHolder.tvBook.setText("预订");
            childViewHolder.tvBookType.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_a50b73));
            childViewHolder.mvPrice.setMoneyColor(mContext.getResources().getColor(com.garbera.pay.R.color.root_money_color));
            childViewHolder.mvPrice.setPrefixColorColor(mContext.getResources().getColor(com.garbera.pay.R.color.root_money_color));
            childViewHolder.llHotelBook.setBackgroundResource(R.drawable.bg_hotel_room_reserve);
            childViewHolder.llHotelBook.setClickable(true);
        }
        HotelDetailItemBean.DataBean.HotelRoomListBean.RoomPackageBean.BookingRulesBean bookingRules = mList.get(groupPosition).getRoom_package().get(childPosition).getBooking_rules();
        // All tab views and both wrappers are hidden first, because a recycled row may still show
        // tabs from an earlier package.
        childViewHolder.llTab12Wrap.setVisibility(View.GONE);
        childViewHolder.llTeb3Wrap.setVisibility(View.GONE);
        childViewHolder.tvTab1.setVisibility(View.GONE);
        childViewHolder.tvTab2.setVisibility(View.GONE);
        childViewHolder.tvTab3.setVisibility(View.GONE);
        List<View> tabViewList = new ArrayList<>();
        tabViewList.add(childViewHolder.tvTab1);
        tabViewList.add(childViewHolder.tvTab2);
        tabViewList.add(childViewHolder.tvTab3);

        // Collects the non-empty rule titles in a fixed order: days before booking, nights, then
        // minimum booking count. Rules that are null or have empty titles are skipped.
        if (bookingRules != null) {
            List<String> tipsList = new ArrayList<>();
            if (bookingRules.getBefore_booking_days() != null && !TextUtils.isEmpty(bookingRules.getBefore_booking_days().getTitle())) {
                tipsList.add(bookingRules.getBefore_booking_days().getTitle());
            }
            if (bookingRules.getBooking_night_numbers() != null && !TextUtils.isEmpty(bookingRules.getBooking_night_numbers().getTitle())) {
                tipsList.add(bookingRules.getBooking_night_numbers().getTitle());
            }
            if (bookingRules.getMin_booking_numbers() != null && !TextUtils.isEmpty(bookingRules.getMin_booking_numbers().getTitle())) {
                tipsList.add(bookingRules.getMin_booking_numbers().getTitle());
            }
            int tipCount = tipsList.size();
            // The first wrapper holds tabs 1 and 2 and appears for any tip. The second wrapper
            // appears only when there is a third tip.
            if (tipCount > 0) {
                childViewHolder.llTab12Wrap.setVisibility(View.VISIBLE);
                if (tipCount > 2) {
                    childViewHolder.llTeb3Wrap.setVisibility(View.VISIBLE);
                }
            }
            // Tip i goes into tab i. With 2 tips, tabs 1 and 2 are shown and tab 3 stays hidden;
            // the break stops once the three tab views are used up.
            for (int i = 0; i < tipsList.size(); i++) {
                if (i >= tabViewList.size()) {
                    break;
                }
                TextView textView = (TextView) tabViewList.get(i);
                textView.setVisibility(View.VISIBLE);
                textView.setText(tipsList.get(i));
            }
        }

        // The pay type text is cleared when it is empty, so a recycled row does not show the
        // previous package's text.
        if (!TextUtils.isEmpty(mList.get(groupPosition).getRoom_package().get(childPosition).getOnline_pay())) {
            childViewHolder.tvBookType.setText(mList.get(groupPosition).getRoom_package().get(childPosition).getOnline_pay());
        } else {
            childViewHolder.tvBookType.setText("");
        }
        childViewHolder.tvLable1.setText(roomDetail.getCancel_rule());
        // The confirm label appears only when is_confirm is 1 and is hidden for any other value.
        if (roomDetail.getIs_confirm() == 1) {
            childViewHolder.tvLable2.setText("立即确认");
            childViewHolder.tvLable2.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.tvLable2.setVisibility(View.GONE);
        }
        // The click checks the stock again as well as the listener, so a sold-out package never
        // reaches onClickOrder.
        childViewHolder.llHotelBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && roomDetail.getHas_stock() != 0) {
                    mListener.onClickOrder(groupPosition, childPosition);
                }
            }
        });
        return convertView;
    }

    /**
     * 判断孩子是否可以被点击
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports itself as selectable.
        return true;
    }

    /**
     * 判断group的id是否是稳定的，即数据源发生变化后，group项具有同样的id，则返回true
     *
     * @return
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * One listener receives both the group arrow clicks and the child book clicks.
     */
    public void setOnClickOrderListener(onClickOrderListener listener) {
        this.mListener = listener;
    }

    static class ChildViewHolder {
        private TextView tvTitle;
        private TextView tvLable1;
        private TextView tvLable2;
        private TextView tvBook;
        private LinearLayout llHotelBook;
        private TextView tvBookType;
        private MoneyView mvPrice;
        private TextView tvLowPrice;
        private LinearLayout llTab12Wrap;
        private TextView tvTab1;
        private TextView tvTab2;
        private LinearLayout llTeb3Wrap;
        private TextView tvTab3;
        private TextView tvTittleSub;
        private View viewItemFootSplit;
    }

    /**
     * Null until setOnClickOrderListener is called; while null, both click handlers do nothing.
     */
    private onClickOrderListener mListener;

    /**
     * onClickOrder gets the group and package positions of a bookable package; onClickArrow gets
     * the position of the group whose right area was tapped.
     */
    public interface onClickOrderListener {
        void onClickOrder(int group, int position);

        void onClickArrow(int groupPosition);
    }
}
