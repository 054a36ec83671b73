/*
 * Shows a drop-down popup with a left column of three location categories and a right list of
 * options for the chosen category, and reports the chosen options through PopWindowListener. The
 * constructor turns the raw distance, business-district and district data into display strings.
 * The first setData call builds the popup and wires its listeners, and later calls only reapply
 * the saved positions. The left tab and one saved position per category are shared by setData,
 * both adapters' click listeners, the clear and confirm buttons, and the refresh step. setData
 * must run before showAsDropDown.
 */
package com.galnovex.ykly.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.HotelTagBean;

import com.galnovex.ykly.R;
import com.galnovex.ykly.adapter.HotelPlaceSelectAdapter;
import com.galnovex.ykly.view.MyPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HotelPlaceSelectUtils {
    /**
     * Left column labels, whose indices 0, 1 and 2 pick the distance, business-district and
     * district lists, matching the switch cases in setData.
     */
    String[] leftArr = {"直线距离", "商圈推荐", "行政区"};
    private HotelPlaceSelectAdapter mLeftAreaAdapter;
    private HotelPlaceSelectAdapter mPlaceAdapter;
    /**
     * Right-hand display lists. When its source list is non-null, each one gets a "不限" entry at
     * index 0, so a stored position p > 0 means source item p - 1 and 0 means no restriction; a
     * null source leaves the list empty.
     */
    private List<String> mDistanceStrList = new ArrayList<String>();
    private List<String> mShopStrList = new ArrayList<>();
    private List<String> mAreaStrList = new ArrayList<>();

    private PopupWindow popupWindow;

    /**
     * Current left tab plus one remembered position per option list, kept separately so that
     * switching tabs brings back each list's earlier choice.
     */
    private int mLeftAreaPosition = 0;
    private int mDistanceSelectPosition = 0;
    private int mShopSelectPosition = 0;
    private int mAreaSelectPosition = 0;

    private Context context;
    private List<HotelTagBean.DataBean.AreaBean> mShopList;
    private List<HotelTagBean.DataBean.AreaBean> mAreaList;

    private PopWindowListener mListener;

    private static final String TAG = "HotelPlaceSelectUtils";


    /**
     * Builds the three display lists eagerly; for example, a distance list of "1" and "3" becomes
     * "不限", "1公里内", "3公里内". Views are not created here but on the first setData call.
     */
    public HotelPlaceSelectUtils(List<String> list, List<HotelTagBean.DataBean.AreaBean> shopList, List<HotelTagBean.DataBean.AreaBean> areaList, Context context) {
        this.mShopList = shopList;
        this.mAreaList = areaList;
        if (list != null) {
            mDistanceStrList.add("不限");
            for (String str : list) {
                mDistanceStrList.add(str + "公里内");
            }
        }
        if (mShopList != null) {
            mShopStrList.add("不限");
            for (HotelTagBean.DataBean.AreaBean area : mShopList) {
                mShopStrList.add(area.getName());
            }
        }
        if (mAreaList != null) {
            mAreaStrList.add("不限");
            for (HotelTagBean.DataBean.AreaBean area : mAreaList) {
                mAreaStrList.add(area.getName());
            }
        }
        this.context = context;
    }

    public void setOnListener(PopWindowListener listener) {
        this.mListener = listener;
    }

    /**
     * The first call inflates the popup and wires every listener; later calls reuse those views
     * and only reapply the four positions. Until this runs, isShowing returns false and
     * showAsDropDown has no popup to show.
     */
    public void setData(int leftAreaPosition, int distanceSelectPosition, int shopSelectPosition, int areaSelectPosition) {
        if (popupWindow == null) {
            mLeftAreaPosition = leftAreaPosition;
            mDistanceSelectPosition = distanceSelectPosition;
            mShopSelectPosition = shopSelectPosition;
            mAreaSelectPosition = areaSelectPosition;

            View root = LayoutInflater.from(context).inflate(R.layout.pop_hotel_productlist_placeselect, null);
            popupWindow = new MyPopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable plus outside-touchable lets a tap outside or the back key close the popup,
            // and each close reaches the dismiss listener below.
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (mListener != null) {
                        mListener.onDismiss();
                    }
                }
            });

            RecyclerView rvArea = root.findViewById(R.id.rv_select_area);
            RecyclerView rvPlace = root.findViewById(R.id.rv_select_place);
            rvArea.setLayoutManager(new LinearLayoutManager(context));
            // The left adapter uses type code 1; the right adapter uses 2, 3 and 4 for distance,
            // business district and district, and the right click listener relies on those codes
            // to decide which position to store.
            mLeftAreaAdapter = new HotelPlaceSelectAdapter(Arrays.asList(leftArr), 1, context);
            mLeftAreaAdapter.setSelectPosition(leftAreaPosition);
            rvArea.setAdapter(mLeftAreaAdapter);
            rvArea.setFocusable(false);
            mLeftAreaAdapter.setOnItemClickListener(new HotelPlaceSelectAdapter.onItemClickListener() {
                @Override
                public void onItemClick(int type, int position) {
                    // The right list is rebuilt only when the tab actually changes, and it comes
                    // back with that category's saved position; for example, returning to tab 0
                    // after picking distance index 2 shows index 2 selected again. A position
                    // outside 0..2 leaves the right list as it is.
                    if (mLeftAreaPosition != position) {
                        //刷新右边界面
                        switch (position) {
                            case 0:
                                int distancePosition = mDistanceSelectPosition;
                                mPlaceAdapter.updateRecycler(mDistanceStrList, 2, distancePosition);
                                break;
                            case 1:
                                int shopPosition = mShopSelectPosition;
                                mPlaceAdapter.updateRecycler(mShopStrList, 3, shopPosition);
                                break;
                            case 2:
                                int areaPosition = mAreaSelectPosition;
                                mPlaceAdapter.updateRecycler(mAreaStrList, 4, areaPosition);
                                break;
                        }
                    }
                    // Assigned after the comparison so that the check above sees the previous tab.
                    mLeftAreaPosition = position;

                }
            });

            rvPlace.setLayoutManager(new LinearLayoutManager(context));
            // The starting right list follows the starting tab; any value other than 1 or 2 falls
            // back to the distance list with type 2.
            mPlaceAdapter = new HotelPlaceSelectAdapter(mLeftAreaPosition == 1 ? mShopStrList : mLeftAreaPosition == 2 ? mAreaStrList : mDistanceStrList,
                    mLeftAreaPosition == 1 ? 3 : mLeftAreaPosition == 2 ? 4 : 2, context);
            mPlaceAdapter.setSelectPosition(mLeftAreaPosition == 1 ? mShopSelectPosition : mLeftAreaPosition == 2 ? mAreaSelectPosition : mDistanceSelectPosition);
            rvPlace.setAdapter(mPlaceAdapter);
            rvPlace.setFocusable(false);
            mPlaceAdapter.setOnItemClickListener(new HotelPlaceSelectAdapter.onItemClickListener() {
                @Override
                public void onItemClick(int type, int position) {
                    // The type is the code the right adapter currently holds, so the click is
                    // stored in that category's field and the other categories keep their
                    // positions.
                    switch (type) {
                        case 2:
                            mDistanceSelectPosition = position;
                            break;
                        case 3:
                            mShopSelectPosition = position;
                            break;
                        case 4:
                            mAreaSelectPosition = position;
                            break;
                    }

                }
            });
            TextView tvClear = root.findViewById(R.id.tv_clear_select);
            TextView tvConfirm = root.findViewById(R.id.tv_confirm_select);
            View cancelView = root.findViewById(R.id.cancel_view);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            tvClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clear resets every position to 0, the "不限" entry, moves the left tab back to
                    // distance and shows the distance list, without closing the popup or notifying
                    // the listener.
                    mLeftAreaPosition = 0;
                    mDistanceSelectPosition = 0;
                    mShopSelectPosition = 0;
                    mAreaSelectPosition = 0;

                    mLeftAreaAdapter.setSelectPosition(0);
                    mPlaceAdapter.updateRecycler(mDistanceStrList, 2, 0);
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm reports the three option positions but not the left tab, and it does
                    // not close the popup itself.
                    if (mListener != null) {
                        mListener.onSubmit(mDistanceSelectPosition, mShopSelectPosition, mAreaSelectPosition);
                    }
                }
            });
        } else {
            // Reuse path: overwrite the state and redraw both lists; a left position outside 0..2
            // changes only the left highlight.
            mLeftAreaPosition = leftAreaPosition;
            mDistanceSelectPosition = distanceSelectPosition;
            mShopSelectPosition = shopSelectPosition;
            mAreaSelectPosition = areaSelectPosition;

            mLeftAreaAdapter.setSelectPosition(mLeftAreaPosition);
            switch (mLeftAreaPosition) {
                case 0:
                    mPlaceAdapter.updateRecycler(mDistanceStrList, 2, mDistanceSelectPosition);
                    break;
                case 1:
                    mPlaceAdapter.updateRecycler(mShopStrList, 3, mShopSelectPosition);
                    break;
                case 2:
                    mPlaceAdapter.updateRecycler(mAreaStrList, 4, mAreaSelectPosition);
                    break;
            }
        }
    }

    public boolean isShowing() {
        // Returns false until the first setData call has created the popup.
        return popupWindow != null && popupWindow.isShowing();
    }

    public void showAsDropDown(View anchor) {
        // Relies on the popup created by setData and shows it just below the anchor view.
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        // The guard makes a call with nothing shown a no-op; a real dismissal reaches
        // mListener.onDismiss through the listener set in setData.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface PopWindowListener {
        void onDismiss();

        /**
         * Each argument is an index into a display list where 0 is "不限", so the source item index
         * is the value minus 1.
         */
        void onSubmit(int selectPos, int shopSelectPosition, int areaSelectPosition);
    }
}
