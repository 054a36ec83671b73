/*
 * Builds a PopupWindow with three mutually exclusive toggle options and reports them to an
 * OnSelectChangeListener as fixed codes rather than view positions. Tapping an unselected option
 * selects it alone and reports onSelected. Tapping the selected option clears it and reports
 * onUnselect with the same code. The caller shows the window returned by createPopWindow; nothing
 * else here shows or dismisses it.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.listener.OnSelectChangeListener;

import com.galnovex.ykly.R;

public class ProductListVisaTypePopBuilder {

    private Context mContext;
    /**
     * Created lazily by createPopWindow and reused, so the option highlight survives between
     * shows.
     */
    private PopupWindow allClassifyWindow;
    private OnSelectChangeListener mListener;

    public ProductListVisaTypePopBuilder(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Inflates and wires the options only on the first call; the transparent background, outside
     * touch and focus let taps outside the window close it.
     */
    public PopupWindow createPopWindow() {
        if (allClassifyWindow == null) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_productlist_visa_type, null);
            handleAllClassifyView(contentView);
            allClassifyWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            allClassifyWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            allClassifyWindow.setOutsideTouchable(true);
            allClassifyWindow.setFocusable(true);
        }

        return allClassifyWindow;
    }

    /**
     * The three views are local variables captured by the anonymous listener, so the option state
     * lives only in their selected flags.
     */
    private void handleAllClassifyView(View contentView) {
        TextView tv_personage = contentView.findViewById(R.id.item_type_tv_personage);
        TextView tv_business = contentView.findViewById(R.id.item_type_tv_business);
        TextView tv_friend = contentView.findViewById(R.id.item_type_tv_friend);
        // Codes are personage 1, friend 2 and business 3, which is not their order in the layout
        // code above, so changing a code changes what listeners receive.
        View.OnClickListener clickListener =
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.item_type_tv_personage:
                                // A second tap on the selected option leaves no option selected
                                // and reports onUnselect(1).
                                if (tv_personage.isSelected()) {
                                    tv_personage.setSelected(false);
                                    if (mListener != null)
                                        mListener.onUnselect(1);
                                } else {
                                    tv_personage.setSelected(true);
                                    tv_business.setSelected(false);
                                    tv_friend.setSelected(false);
                                    // Switching here from another option reports only
                                    // onSelected(1); the option that was deselected gets no
                                    // onUnselect.
                                    if (mListener != null)
                                        mListener.onSelected(1);
                                }
                                break;
                            case R.id.item_type_tv_business:
                                if (tv_business.isSelected()) {
                                    // Deselecting business reports onUnselect(3), for example
                                    // after a tap on the already highlighted business option.
                                    tv_business.setSelected(false);
                                    if (mListener != null)
                                        mListener.onUnselect(3);
                                } else {
                                    tv_personage.setSelected(false);
                                    tv_business.setSelected(true);
                                    tv_friend.setSelected(false);
                                    if (mListener != null)
                                        mListener.onSelected(3);
                                }
                                break;
                            // Friend reports 2 both when selected and when deselected.
                            case R.id.item_type_tv_friend:
                                if (tv_friend.isSelected()) {
                                    tv_friend.setSelected(false);
                                    if (mListener != null)
                                        mListener.onUnselect(2);
                                } else {
                                    tv_personage.setSelected(false);
                                    tv_business.setSelected(false);
                                    tv_friend.setSelected(true);
                                    if (mListener != null)
                                        mListener.onSelected(2);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                };
        // One listener serves all three options and tells them apart by view id.
        tv_personage.setOnClickListener(clickListener);
        tv_business.setOnClickListener(clickListener);
        tv_friend.setOnClickListener(clickListener);
    }

    /**
     * 设置监听
     *
     * @param searchModeListener
     */
    public void setOnSelectChangeListener(OnSelectChangeListener searchModeListener) {
        this.mListener = searchModeListener;
    }
}
