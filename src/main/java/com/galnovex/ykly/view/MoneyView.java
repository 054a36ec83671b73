/*
 * A horizontal LinearLayout holding two TextViews it creates itself: a 12sp currency prefix and an
 * 18sp amount, both in the same fixed colour. The two colours can be changed separately
 * afterwards.
 */
package com.galnovex.ykly.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 金额显示："¥" 前缀 + 金额。金额为空时显示 0
 */
public class MoneyView extends LinearLayout {

    public static final String PREFIX = "¥";

    private TextView mTvPrefix;
    private TextView mTvMoney;

    public MoneyView(Context context) {
        this(context, null);
    }

    public MoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Bottom gravity lines the smaller prefix up with the bottom of the larger amount.
        setGravity(Gravity.BOTTOM);
        int color = 0xFFFF5A00;
        mTvPrefix = new TextView(context);
        mTvPrefix.setText(PREFIX);
        mTvPrefix.setTextColor(color);
        mTvPrefix.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTvMoney = new TextView(context);
        mTvMoney.setTextColor(color);
        mTvMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(mTvPrefix, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mTvMoney, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMoneyText(String money) {
        // Null or empty text shows "0". Any other text is shown as given, with no number
        // formatting.
        mTvMoney.setText(TextUtils.isEmpty(money) ? "0" : money);
    }

    public void setMoneyColor(int color) {
        mTvMoney.setTextColor(color);
    }

    public void setPrefixColorColor(int color) {
        mTvPrefix.setTextColor(color);
    }
}
