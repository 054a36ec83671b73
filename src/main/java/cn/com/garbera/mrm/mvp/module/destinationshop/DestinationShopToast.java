/*
 * Wraps an Android Toast that shows a custom view centred on screen. The view is either the
 * destination_common_toast layout with the given text placed in its toast_text view, or any layout
 * inflated from a resource id. Both constructors are private, so callers must build one through a
 * makeText factory and then call show.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galnovex.ykly.R;

public class DestinationShopToast {
    private Toast mToast;

    private DestinationShopToast(Context context, CharSequence text, int duration) {
        // Inflates with no parent, so the root view's layout params from the XML are not applied
        // and the toast takes the view as is.
        View view = LayoutInflater.from(context).inflate(R.layout.destination_common_toast, null);
        TextView tv = (TextView) view.findViewById(R.id.toast_text);
        tv.setText(text);
        mToast = new Toast(context);
        // duration goes straight to Toast.setDuration, so it is expected to be Toast.LENGTH_SHORT
        // or Toast.LENGTH_LONG.
        mToast.setDuration(duration);
        // Gravity CENTER with zero x and y offsets puts the toast in the middle of the screen
        // instead of the default position.
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setView(view);
    }

    /**
     * No text is set here, so whatever the toast shows must already be in the layout named by
     * viewId.
     */
    private DestinationShopToast(Context context, int viewId, int duration) {
        View view = LayoutInflater.from(context).inflate(viewId, null);
        mToast = new Toast(context);
        mToast.setDuration(duration);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setView(view);
    }

    public static DestinationShopToast makeText(Context context, CharSequence text, int duration) {
        return new DestinationShopToast(context, text, duration);
    }

    public static DestinationShopToast makeText(Context context, int viewId, int duration) {
        return new DestinationShopToast(context, viewId, duration);
    }

    public void show() {
        if (mToast != null)
            mToast.show();
    }
}
