/*
 * Shows a drop-down filter popup with three tabs: hotel brand, facilities and services, and bed
 * type combined with breakfast. Brand and service selections are lists of positions, while bed and
 * breakfast are single positions that clear sets to -1. A single RecyclerView and adapter are
 * refilled for whichever tab is active, and a second list appears only on the bed tab to show
 * breakfast options. setData stores the selections and builds the popup once, and showAsDropDown
 * redraws from the stored state before showing, so setData must come first. Clicks update the
 * shared selection fields, and confirm passes them to PopWindowListener.
 */
package com.galnovex.ykly.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.HotelTagBean;

import com.galnovex.ykly.R;
import com.galnovex.ykly.adapter.HotelServiceSelectAdapter;
import com.galnovex.ykly.view.MyPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class HotelServiceSelectUtils {
    /**
     * Created by the first setData call; until then showAsDropDown does nothing and isShowing
     * returns false.
     */
    public PopupWindow selectPopupWindow;
    private List<String> mBrandStrList = new ArrayList<>();
    private List<String> mServiceStrList = new ArrayList<>();


    private HotelServiceSelectAdapter mAdapter1;
    private HotelServiceSelectAdapter mAdapter2;

    /**
     * Multi-select positions for brand and service; the listener receives these same list objects
     * on confirm.
     */
    private List<Integer> mBrandSelectedList = new ArrayList<>();
    private List<Integer> mServiceSelectedList = new ArrayList<>();
    /**
     * Single positions for bed and breakfast, set to -1 by clear.
     */
    private int mBedSelectedPosition;
    private int mBreakfaseSelectedPosition;

    private Context context;
    private List<HotelTagBean.DataBean.AreaBean> mBrandList;
    private List<HotelTagBean.DataBean.AreaBean> mServiceList;
    private List<String> mBedList;
    private List<String> mBreakfastList;
    private RecyclerView rv1;
    private RecyclerView rv2;
    /**
     * Active tab: 0 brand, 1 service, any other value bed plus breakfast. It persists between
     * shows, so reopening the popup redraws the last tab used.
     */
    private int serviceType = 0;
    private PopWindowListener mListener;

    /**
     * Only brand and service are turned into name strings; unlike some filters, no "不限" entry is
     * added here. The bed and breakfast string lists are kept as passed.
     */
    public HotelServiceSelectUtils(List<HotelTagBean.DataBean.AreaBean> brandList, List<HotelTagBean.DataBean.AreaBean> serviceList, List<String> bedList, List<String> breakfastList, Context context) {

        this.mBrandList = brandList;
        if (mBrandList != null) {
            for (HotelTagBean.DataBean.AreaBean area : mBrandList) {
                mBrandStrList.add(area.getName());
            }
        }
        this.mServiceList = serviceList;
        if (mServiceList != null) {
            for (HotelTagBean.DataBean.AreaBean area : mServiceList) {
                mServiceStrList.add(area.getName());
            }
        }
        this.mBedList = bedList;
        this.mBreakfastList = breakfastList;
        this.context = context;
    }

    /**
     * Null selection lists leave the previous selection unchanged, while non-null ones are copied
     * into the owned lists; bed and breakfast are always overwritten. The views are built only on
     * the first call, and the new values appear at the next showAsDropDown, which redraws.
     */
    public void setData(List<Integer> brandSelected, List<Integer> serviceSelected, int mBedSelectedPosition, int mBreakfaseSelectedPosition) {
        if (brandSelected != null) {
            mBrandSelectedList.clear();
            mBrandSelectedList.addAll(brandSelected);
        }
        if (serviceSelected != null) {
            mServiceSelectedList.clear();
            mServiceSelectedList.addAll(serviceSelected);
        }
        this.mBedSelectedPosition = mBedSelectedPosition;
        this.mBreakfaseSelectedPosition = mBreakfaseSelectedPosition;


        if (selectPopupWindow == null) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.pop_hotel_productlist_select, null);
            selectPopupWindow = new MyPopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            selectPopupWindow.setFocusable(true);
            selectPopupWindow.setOutsideTouchable(true);

            TextView tvHotelBrand = inflate.findViewById(R.id.tv_hotel_brand);
            TextView tvHotelService = inflate.findViewById(R.id.tv_hotel_service);
            TextView tvHotelBreak = inflate.findViewById(R.id.tv_hotel_breakfast);
            View cancelView = inflate.findViewById(R.id.cancel_view);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Each tab button sets serviceType, colours itself white and the other two grey, then
            // redraws the shared list. The colours change only on clicks, not when the popup is
            // shown.
            tvHotelBrand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    serviceType = 0;
                    tvHotelBrand.setBackgroundResource(R.color.white);
                    tvHotelService.setBackgroundResource(R.color.bg_color_f5f5f5);
                    tvHotelBreak.setBackgroundResource(R.color.bg_color_f5f5f5);
                    refreshData();
                }
            });
            tvHotelService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    serviceType = 1;
                    tvHotelBrand.setBackgroundResource(R.color.bg_color_f5f5f5);
                    tvHotelService.setBackgroundResource(R.color.white);
                    tvHotelBreak.setBackgroundResource(R.color.bg_color_f5f5f5);
                    refreshData();
                }
            });
            tvHotelBreak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    serviceType = 2;
                    tvHotelBrand.setBackgroundResource(R.color.bg_color_f5f5f5);
                    tvHotelService.setBackgroundResource(R.color.bg_color_f5f5f5);
                    tvHotelBreak.setBackgroundResource(R.color.white);
                    refreshData();
                }
            });

            selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (mListener != null) {
                        mListener.onDismiss();
                    }
                }
            });
            rv1 = inflate.findViewById(R.id.rv1);
            rv2 = inflate.findViewById(R.id.rv2);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            // The item at position 0 spans all three columns, and every other item takes one
            // column, giving rows of three.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });

            rv1.setLayoutManager(layoutManager);
            // The adapter starts on the brand list; refreshData later swaps in the list for the
            // active tab, with type codes 0 to 2.
            mAdapter1 = new HotelServiceSelectAdapter(0, mBrandStrList, context, false);
            rv1.setAdapter(mAdapter1);
            rv1.setFocusable(false);
            mAdapter1.setOnItemClickListener(new HotelServiceSelectAdapter.onItemClickListener() {
                @Override
                public void onItemClick(int type, int position, List<Integer> positions) {
                    switch (type) {
                        case 0:
                            mBrandSelectedList.clear();
                            mBrandSelectedList.addAll(positions);
                            break;
                        case 1:
                            mServiceSelectedList.clear();
                            mServiceSelectedList.addAll(positions);
                            break;
                        case 2:
                            HotelServiceSelectUtils.this.mBedSelectedPosition = position;
                            break;
                        case 3:
                            HotelServiceSelectUtils.this.mBreakfaseSelectedPosition = position;
                            break;
                    }
                }
            });


            TextView tvClear = inflate.findViewById(R.id.tv_clear_select);
            TextView tvConfirm = inflate.findViewById(R.id.tv_confirm_select);
            tvClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clear empties both multi-select lists and sets bed and breakfast to -1, then
                    // redraws the current tab; it neither closes the popup nor notifies the
                    // listener.
                    if (mBrandSelectedList != null) {
                        mBrandSelectedList.clear();
                    }
                    if (mServiceSelectedList != null) {
                        mServiceSelectedList.clear();
                    }
                    HotelServiceSelectUtils.this.mBedSelectedPosition = -1;
                    HotelServiceSelectUtils.this.mBreakfaseSelectedPosition = -1;

                    refreshData();
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The listener gets the live internal lists, so a later click or clear
                        // changes them unless the listener copies them. The popup is not closed
                        // here.
                        mListener.onSubmit(mBrandSelectedList, mServiceSelectedList, HotelServiceSelectUtils.this.mBedSelectedPosition, HotelServiceSelectUtils.this.mBreakfaseSelectedPosition);
                    }
                }
            });
        }
    }

    /**
     * Refills the shared adapter for the active tab. Brand and service use the list-of-positions
     * setter with the multi-select flag false, while bed uses the single-position setter with the
     * flag true, and breakfast is shown under it in rv2.
     */
    private void refreshData() {
        if (serviceType == 0) {
            mAdapter1.setTitle("酒店品牌");
            mAdapter1.updateRecycler(0, mBrandStrList, false);
            mAdapter1.setSelectPositions(mBrandSelectedList);
            rv2.setVisibility(View.GONE);
        } else if (serviceType == 1) {
            mAdapter1.setTitle("设施服务");
            mAdapter1.updateRecycler(1, mServiceStrList, false);
            mAdapter1.setSelectPositions(mServiceSelectedList);
            rv2.setVisibility(View.GONE);
        } else {
            mAdapter1.setTitle("床型");
            mAdapter1.updateRecycler(2, mBedList, true);
            mAdapter1.setSelectPosition(mBedSelectedPosition);

            rv2.setVisibility(View.VISIBLE);

            // The breakfast adapter is created on the first visit to the bed tab, with its own
            // three-column grid and a copy of the click handling; later visits only refill it.
            if (mAdapter2 == null) {
                mAdapter2 = new HotelServiceSelectAdapter(3, mBreakfastList, context, true);
                mAdapter2.setTitle("早餐");
                mAdapter2.setOnItemClickListener(new HotelServiceSelectAdapter.onItemClickListener() {
                    @Override
                    public void onItemClick(int type, int position, List<Integer> positions) {
                        switch (type) {
                            case 0:
                                mBrandSelectedList.clear();
                                mBrandSelectedList.addAll(positions);
                                break;
                            case 1:
                                mServiceSelectedList.clear();
                                mServiceSelectedList.addAll(positions);
                                break;
                            case 2:
                                mBedSelectedPosition = position;
                                break;
                            case 3:
                                mBreakfaseSelectedPosition = position;
                                break;
                        }
                    }
                });
                GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position == 0) {
                            return 3;
                        } else {
                            return 1;
                        }
                    }
                });
                rv2.setLayoutManager(layoutManager);

                rv2.setAdapter(mAdapter2);
                // The selection is applied after the adapter is attached, so a cleared value of -1
                // is passed on as it is.
                mAdapter2.setSelectPosition(mBreakfaseSelectedPosition);
            } else {
                mAdapter2.setTitle("早餐");
                mAdapter2.updateRecycler(3, mBreakfastList, true);
                mAdapter2.setSelectPosition(mBreakfaseSelectedPosition);
            }


        }
    }


    public void showAsDropDown(View anchor) {
        // Shows nothing if setData has not run, and does not redraw or re-show when the popup is
        // already open; otherwise it redraws from stored state first, so the data from the latest
        // setData is displayed.
        if (selectPopupWindow != null) {
            if (!selectPopupWindow.isShowing()) {
                refreshData();
                selectPopupWindow.showAsDropDown(anchor);
            }
        }
    }

    public boolean isShowing() {
        return selectPopupWindow != null && selectPopupWindow.isShowing();
    }

    public void dismiss() {
        // The guard makes a call with nothing shown a no-op; a real dismissal reaches
        // mListener.onDismiss.
        if (selectPopupWindow != null && selectPopupWindow.isShowing()) {
            selectPopupWindow.dismiss();
        }
    }

    public void setOnPopListener(PopWindowListener listener) {
        this.mListener = listener;
    }


    public interface PopWindowListener {
        void onDismiss();

        /**
         * The brand and service lists hold display-list positions, and bed or breakfast is -1
         * after clear and before any pick if setData was given -1.
         */
        void onSubmit(List<Integer> positions, List<Integer> serviceSelectedList, int bedSelectedPosition, int breakfastSelectedPosition);
    }
}
