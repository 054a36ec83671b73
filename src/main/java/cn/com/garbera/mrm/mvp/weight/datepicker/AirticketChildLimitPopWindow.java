/*
 * Builds a full-screen popup from the pop_airticket_child_limit layout and shows it just below a
 * given anchor view; tapping the layout's ll_layout area dismisses it. The popup is created and
 * shown only on the first call to initPopup, and later calls return that same instance without
 * showing it again.
 */
package cn.com.garbera.mrm.mvp.weight.datepicker;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MyPopupWindow;

public class AirticketChildLimitPopWindow {

    private Context mContext;
    private MyPopupWindow mPopupWindow;

    public AirticketChildLimitPopWindow(Context mContext){
        this.mContext = mContext;
    }



    @SuppressLint("InflateParams")
    public PopupWindow initPopup(View layoutView) {
        if(mPopupWindow==null){
            //获取自定义布局文件pop_airticket_child_limit.xml的视图
            View customView = LayoutInflater.from(mContext).inflate(R.layout.pop_airticket_child_limit, null);
            // The listener reads the mPopupWindow field, which is assigned below before the view
            // can receive any click.
            customView.findViewById(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            mPopupWindow = new MyPopupWindow(customView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            // With clipping off, the popup may extend past the screen edges instead of being cut
            // to the visible area.
            mPopupWindow.setClippingEnabled(false);
            mPopupWindow.setAnimationStyle(R.anim.anim_pop);
            //点击外部消失
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Below API 24 the popup drops down from the anchor; otherwise it is placed at an
            // absolute screen y equal to the anchor's top plus its height, e.g. an anchor at y 200
            // with height 120 puts the popup at y 320.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mPopupWindow.showAsDropDown(layoutView, 0, 0);
            } else {
                // 获取控件在屏幕中的位置
                int[] location = new int[2];
                layoutView.getLocationOnScreen(location);
                int y = location[1];
                // 弹出PopupWindow
                mPopupWindow.showAtLocation(layoutView, Gravity.NO_GRAVITY, 0, y + layoutView.getHeight());
            }
        }
        return mPopupWindow;
    }
}
