/*
 * Shows a full-width pop-up at the bottom of the screen, built from the caller's layout, with the
 * company phone number and call and cancel actions. The layout must contain the three view IDs
 * looked up here. Both buttons close the pop-up, and only the call button then dials the number.
 */
package com.galnovex.ykly.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.CommonUtils;

import com.galnovex.ykly.R;

/**
 * 底部“联系客服”弹窗：显示客服电话，点“呼叫”拨号，点“取消”关闭
 */
public class ContactUsPopUtils {

    public static void contactService(final Activity activity, View parent, int layoutRes) {
        View view = LayoutInflater.from(activity).inflate(layoutRes, null);
        // Passing true makes the pop-up focusable, so it takes touches and the back key.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background together with setOutsideTouchable lets a tap outside the pop-up
        // close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        final String phone = activity.getString(R.string.company_number);
        TextView tvPhone = view.findViewById(R.id.tv_contact_phone);
        tvPhone.setText(phone);
        view.findViewById(R.id.tv_contact_call).setOnClickListener(v -> {
            // Closes the pop-up first, then passes the same number shown in tvPhone to
            // CommonUtils.callTel.
            popupWindow.dismiss();
            CommonUtils.callTel(phone, activity);
        });
        view.findViewById(R.id.tv_contact_cancel).setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
