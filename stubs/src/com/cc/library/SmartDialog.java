// Stand-in for SmartDialog (com.cc.library, not served): only the members this app calls.
package com.cc.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Builds and shows a dialog holding the given layout: init, then the settings, then display().
 * The BindViewListener gets the inflated layout. A tap outside goes to the OutsideClickListener,
 * or closes the dialog when there is none; with cancelableOutside(false) it does nothing.
 */
public class SmartDialog extends BaseSmartDialog {

    private Context context;
    private int layoutRes;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int gravity = android.view.Gravity.CENTER;
    private int padding;
    private boolean cancelableOutside = true;
    private BindViewListener bindViewListener;
    private OutsideClickListener outsideClickListener;
    private View contentView;

    public SmartDialog init(Context context) {
        this.context = context;
        return this;
    }

    public SmartDialog layoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    /** Width in px (default: the whole width). */
    public SmartDialog dialogWidth(int width) {
        this.width = width;
        return this;
    }

    /** Height in px (default: the layout's own height). */
    public SmartDialog dialogHeight(int height) {
        this.height = height;
        return this;
    }

    public SmartDialog gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Space in px between the screen edges and the layout. */
    public SmartDialog padding(int padding) {
        this.padding = padding;
        return this;
    }

    public SmartDialog cancelableOutside(boolean cancelableOutside) {
        this.cancelableOutside = cancelableOutside;
        return this;
    }

    public SmartDialog bindViewListener(BindViewListener listener) {
        this.bindViewListener = listener;
        return this;
    }

    public SmartDialog onOutsideClick(OutsideClickListener listener) {
        this.outsideClickListener = listener;
        return this;
    }

    /** The dialog appears without an animation, so this changes nothing. */
    public SmartDialog animEnable(boolean animEnable) {
        return this;
    }

    /** The dialog appears without an animation, so this changes nothing. */
    public SmartDialog animDuration(long duration) {
        return this;
    }

    public SmartDialog display() {
        dialog = new Dialog(context) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (cancelableOutside && isOutside(event)) {
                    if (outsideClickListener != null) {
                        outsideClickListener.outsideClick(true, SmartDialog.this);
                    } else {
                        cancel();
                    }
                    return true;
                }
                return super.onTouchEvent(event);
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        contentView = view;
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(padding, padding, padding, padding);
        window.setLayout(width, height);
        window.setGravity(gravity);
        if (bindViewListener != null) {
            bindViewListener.bind(view, this);
        }
        dialog.show();
        return this;
    }

    /** A tap (finger up) outside the layout, including the padding around it. */
    private boolean isOutside(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return true;
        }
        int[] location = new int[2];
        contentView.getLocationInWindow(location);
        float x = event.getX() - location[0];
        float y = event.getY() - location[1];
        return event.getAction() == MotionEvent.ACTION_UP
                && (x < 0 || y < 0 || x > contentView.getWidth() || y > contentView.getHeight());
    }
}
