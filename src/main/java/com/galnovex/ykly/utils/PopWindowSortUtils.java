/*
 * Manages one sort popup with three sort rows, each with a check image and a label. The
 * constructor inflates the layout once and caches its views, so every method works on the same
 * window. initSortPopWindow or initHotelSortPopWindow must run before showing: it wires the rows,
 * the bottom view and dismissal to a SortPopWindowListener. showSortPopWindow and
 * showHotelSortPopWindow show the popup under an anchor and mark the current sort from a string
 * code, and the two pairs use different codes.
 */
package com.galnovex.ykly.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MyPopupWindow;

public class PopWindowSortUtils {
    private RelativeLayout recommedSortRelative;
    private RelativeLayout lowtohighSortRelative;
    private RelativeLayout hightolowSortRelative;
    private ImageView recommedSortImg;
    private ImageView lowtohighSortImg;
    private ImageView hightolowSortImg;
    private TextView recommedSortTv;
    private TextView lowtohighSortTv;
    private TextView hightolowSortTv;
    private View sortBottomView;
    /**
     * Used to read color resources when the hotel variant highlights labels.
     */
    private Context context;
    private MyPopupWindow sortPopUpWindow;

    /**
     * The popup is built here, not in the init methods, so repeated init calls rewire listeners on
     * the same window instead of creating new ones.
     */
    public PopWindowSortUtils(Context context) {
        this.context = context;
        View sortView = LayoutInflater.from(context).inflate(R.layout.pop_productlist_sortselect, null);
        sortPopUpWindow = new MyPopupWindow(sortView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopUpWindow.setOutsideTouchable(false);
        sortPopUpWindow.setFocusable(false);
        recommedSortRelative = (RelativeLayout) sortView.findViewById(R.id.recommedSortRelative);
        lowtohighSortRelative = (RelativeLayout) sortView.findViewById(R.id.lowtohighSortRelative);
        hightolowSortRelative = (RelativeLayout) sortView.findViewById(R.id.hightolowSortRelative);
        recommedSortImg = (ImageView) sortView.findViewById(R.id.recommedSortImg);
        lowtohighSortImg = (ImageView) sortView.findViewById(R.id.lowtohighSortImg);
        hightolowSortImg = (ImageView) sortView.findViewById(R.id.hightolowSortImg);
        recommedSortTv = (TextView) sortView.findViewById(R.id.recommedSortTv);
        lowtohighSortTv = (TextView) sortView.findViewById(R.id.lowtohighSortTv);
        hightolowSortTv = (TextView) sortView.findViewById(R.id.hightolowSortTv);
        sortBottomView = sortView.findViewById(R.id.sortBottomView);
    }

    public MyPopupWindow initSortPopWindow(final SortPopWindowListener listener) {
        click(listener);
        return sortPopUpWindow;
    }

    /**
     * hotel
     */
    public MyPopupWindow initHotelSortPopWindow(final SortPopWindowListener listener) {
        // Only the label texts differ from initSortPopWindow, and each row keeps the same
        // callback; the labels are set on the cached views, so they stay for any later use of this
        // instance.
        recommedSortTv.setText("默认排序");
        lowtohighSortTv.setText("低价优先");
        hightolowSortTv.setText("高价优先");
        click(listener);
        return sortPopUpWindow;
    }

    /**
     * Dismissal and bottom-view clicks both lead to setDissmissPopListener, while each sort row
     * calls its own callback.
     */
    private void click(final SortPopWindowListener listener) {
        sortPopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.setDissmissPopListener();
                }
            }
        });

        sortBottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.setDissmissPopListener();
                }
            }
        });

        recommedSortRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.recommedSortClickListener();
                }
            }
        });

        lowtohighSortRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.lowtohighSortClickListener();
                }
            }
        });

        hightolowSortRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.hightolowSortClickListener();
                }
            }
        });
    }


    /**
     * The parameter shadows the field of the same name, so the popup anchors to the caller's view.
     * sortType must not be null, since equals is called on it. "1" checks low-to-high, "0" checks
     * high-to-low and any other value checks recommended, so one image is visible.
     */
    public void showSortPopWindow(View sortBottomView, String sortType) {
        sortPopUpWindow.showAsDropDown(sortBottomView);
        if (sortType.equals("1")) {//低价优先
            recommedSortImg.setVisibility(View.GONE);
            lowtohighSortImg.setVisibility(View.VISIBLE);
            hightolowSortImg.setVisibility(View.GONE);
        } else if (sortType.equals("0")) {//高价优先
            recommedSortImg.setVisibility(View.GONE);
            lowtohighSortImg.setVisibility(View.GONE);
            hightolowSortImg.setVisibility(View.VISIBLE);
        } else {        //推荐排序
            recommedSortImg.setVisibility(View.VISIBLE);
            lowtohighSortImg.setVisibility(View.GONE);
            hightolowSortImg.setVisibility(View.GONE);
        }
    }

    /**
     * The hotel codes differ: "2" is low-to-high, "3" is high-to-low and any other value is
     * default. All three labels are reset to grey first, so only the chosen row keeps the
     * highlight color; for example, "3" leaves the first two rows grey and turns on the third
     * row's image and text. sortType must not be null.
     */
    public void showHotelSortPopWindow(View sortBottomView, String sortType) {
        sortPopUpWindow.showAsDropDown(sortBottomView);
        recommedSortTv.setTextColor(context.getResources().getColor(R.color.text_color_666666));
        lowtohighSortTv.setTextColor(context.getResources().getColor(R.color.text_color_666666));
        hightolowSortTv.setTextColor(context.getResources().getColor(R.color.text_color_666666));

        if (sortType.equals("2")) {//低价优先
            recommedSortImg.setVisibility(View.GONE);
            lowtohighSortImg.setVisibility(View.VISIBLE);
            hightolowSortImg.setVisibility(View.GONE);
            lowtohighSortTv.setTextColor(context.getResources().getColor(R.color.root_logo_color));
        } else if (sortType.equals("3")) {//高价优先
            recommedSortImg.setVisibility(View.GONE);
            lowtohighSortImg.setVisibility(View.GONE);
            hightolowSortImg.setVisibility(View.VISIBLE);
            hightolowSortTv.setTextColor(context.getResources().getColor(R.color.root_logo_color));
        } else {        //推荐排序
            recommedSortImg.setVisibility(View.VISIBLE);
            lowtohighSortImg.setVisibility(View.GONE);
            hightolowSortImg.setVisibility(View.GONE);
            recommedSortTv.setTextColor(context.getResources().getColor(R.color.root_logo_color));
        }
    }

    /**
     * One callback per sort row, plus one shared by bottom-view clicks and dismissal.
     */
    public interface SortPopWindowListener {
        public void recommedSortClickListener();

        public void lowtohighSortClickListener();

        public void hightolowSortClickListener();

        public void setDissmissPopListener();
    }
}
