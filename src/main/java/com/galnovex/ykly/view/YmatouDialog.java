/*
 * Wraps a Dialog built from an inflated layout that has a title, a content frame, and cancel and
 * confirm buttons. Its setters return this so they can be chained. Both buttons go through one
 * handler, which dismisses the dialog first and only then calls the listener; cancel closes the
 * dialog without the listener.
 */
package com.galnovex.ykly.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galnovex.ykly.R;

/**
 * 通用确认框。样式 0：取消 + 确定两个按钮；样式 1：只有确定按钮。
 * 点击任一按钮先关闭对话框，再把点了哪个按钮回调给 OnClickButtonListener。
 */
public class YmatouDialog {

    public enum ClickType {
        CANCEL, CONFIRM
    }

    public interface OnClickButtonListener {
        void onClick(View view, ClickType clickType);
    }

    private Dialog mDialog;
    private TextView mTvTitle;
    private FrameLayout mFlContent;
    private TextView mTvCancel;
    private TextView mTvConfirm;
    private View mVLine;
    /**
     * Optional; with no listener, a button press only dismisses the dialog.
     */
    private OnClickButtonListener mListener;

    public YmatouDialog(Context context) {
        mDialog = new Dialog(context, R.style.chooseDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ymatou, null);
        mTvTitle = view.findViewById(R.id.ymatou_dialog_title);
        mFlContent = view.findViewById(R.id.ymatou_dialog_content);
        mTvCancel = view.findViewById(R.id.ymatou_dialog_cancel);
        mTvConfirm = view.findViewById(R.id.ymatou_dialog_confirm);
        mVLine = view.findViewById(R.id.ymatou_dialog_line);
        // Each button passes its own ClickType, so one listener can tell them apart without
        // checking view ids.
        mTvCancel.setOnClickListener(v -> onButton(v, ClickType.CANCEL));
        mTvConfirm.setOnClickListener(v -> onButton(v, ClickType.CONFIRM));
        mDialog.setContentView(view);
    }

    private void onButton(View v, ClickType type) {
        mDialog.dismiss();
        if (mListener != null) {
            mListener.onClick(v, type);
        }
    }

    public YmatouDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    /**
     * 长文本标题：不限行数，左对齐
     */
    public YmatouDialog setTitleAndLinueNumber(String title) {
        // Removes any line limit and aligns the text to the start.
        mTvTitle.setMaxLines(Integer.MAX_VALUE);
        mTvTitle.setGravity(Gravity.START);
        mTvTitle.setText(title);
        return this;
    }

    public YmatouDialog setDialogStyle(int style) {
        // Only style 1 hides the cancel button and its divider line; every other value, not just
        // 0, shows them.
        int cancelVisibility = style == 1 ? View.GONE : View.VISIBLE;
        mTvCancel.setVisibility(cancelVisibility);
        mVLine.setVisibility(cancelVisibility);
        return this;
    }

    public YmatouDialog setConfirmName(String name) {
        mTvConfirm.setText(name);
        return this;
    }

    public YmatouDialog setContentView(View view) {
        // Replaces any view added earlier and makes the frame visible, so only one content view is
        // kept.
        mFlContent.removeAllViews();
        mFlContent.addView(view);
        mFlContent.setVisibility(View.VISIBLE);
        return this;
    }

    public YmatouDialog setOnClickListener(OnClickButtonListener listener) {
        mListener = listener;
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    /**
     * 关闭对话框，不回调按钮监听；页面销毁时传 null
     */
    public void cancel(View view) {
        // The view argument is not read. Dialog.cancel closes without passing through onButton, so
        // OnClickButtonListener is not called.
        mDialog.cancel();
    }
}
