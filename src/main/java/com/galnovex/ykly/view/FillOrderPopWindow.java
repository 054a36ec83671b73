/*
 * Shows a drawable full screen over a translucent dark backdrop in a focusable pop-up, and a tap
 * on the image or outside it closes the pop-up. init must be called first, because showPopup
 * builds its ImageView from the stored context. Each showPopup call creates a new PopupWindow and
 * replaces the stored one.
 */
package com.galnovex.ykly.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * 填写订单页的图片提示弹窗，点按任意处关闭
 */
public class FillOrderPopWindow {

    private Context mContext;
    private PopupWindow mPopupWindow;

    public FillOrderPopWindow init(Context context) {
        mContext = context;
        return this;
    }

    public void showPopup(Drawable drawable, View parent) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageDrawable(drawable);
        // In ARGB, an alpha of 0x99 (153 of 255) makes black about 60% opaque.
        imageView.setBackgroundColor(0x99000000);
        // MATCH_PARENT in both directions covers the window, and focusable true lets the back key
        // dismiss the pop-up.
        mPopupWindow = new PopupWindow(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        imageView.setOnClickListener(v -> mPopupWindow.dismiss());
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
