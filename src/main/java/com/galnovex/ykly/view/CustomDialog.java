/*
 * Builds a dialog from a fixed layout with a title, a message and up to two buttons. Builder
 * collects the texts and listeners. create then inflates the layout, fills the views and wires
 * each button through bindButton. The dialog it returns is not shown, so the caller must call
 * show. A button whose text was never set is hidden, and a button without a listener simply
 * dismisses the dialog.
 */
package com.galnovex.ykly.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galnovex.ykly.R;

/**
 * 标题 + 内容 + 左右两个按钮的提示框
 */
public class CustomDialog extends android.app.Dialog {

    public CustomDialog(Context context, int theme) {
        // theme is a style resource ID passed straight to Dialog.
        super(context, theme);
    }

    /**
     * Each setter returns the builder for chaining, and a later call to the same setter overwrites
     * the earlier values.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CustomDialog create() {
            // Always uses the chooseDialog style, whatever the context.
            final CustomDialog dialog = new CustomDialog(context, R.style.chooseDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
            TextView tvTitle = layout.findViewById(R.id.custom_dialog_title);
            TextView tvMessage = layout.findViewById(R.id.custom_dialog_message);
            TextView tvPositive = layout.findViewById(R.id.custom_dialog_positive);
            TextView tvNegative = layout.findViewById(R.id.custom_dialog_negative);
            tvTitle.setText(title);
            // The title is hidden when null or empty. The message view always stays visible, even
            // with no text.
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            tvMessage.setText(message);
            // Both buttons are wired the same way and differ only in the which constant handed to
            // their listener.
            bindButton(dialog, tvPositive, positiveButtonText, positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, tvNegative, negativeButtonText, negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(layout);
            return dialog;
        }

        private void bindButton(final CustomDialog dialog, TextView button, String text,
                                final DialogInterface.OnClickListener listener, final int which) {
            // Only null hides a button. An empty string still shows an empty, clickable button.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            // When a listener is given, the dialog is not dismissed automatically, so the listener
            // must call dismiss if the dialog should close.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
        }
    }
}
