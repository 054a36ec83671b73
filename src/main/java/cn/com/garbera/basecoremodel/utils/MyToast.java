/*
 * Shows a short text message as a floating window through FloatWindowManager instead of a system
 * Toast. makeText inflates the mytoast layout into the static mView and returns one shared
 * instance, and showCenter then hands that view to FloatWindowManager and schedules its dismissal
 * after mDuration milliseconds. Callers must call makeText before showCenter, since showCenter
 * only acts on the view makeText prepared. If a window is still up when makeText runs, it is
 * dismissed at once and the old view is kept in mPreView, so the earlier toast's pending dismissal
 * knows a newer window has replaced it.
 */
package cn.com.garbera.basecoremodel.utils;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.R;
import cn.com.garbera.basecoremodel.helper.BaseCoreHelper;
import cn.com.garbera.basecoremodel.utils.floatviewutils.FloatWindowManager;

public class MyToast {
    /** Short display duration in milliseconds. */
    public static final int LENGTH_SHORT = 1500;
    
    /** Long display duration in milliseconds. */
    public static final int LENGTH_LONG = 3000;
    /**
     * Created on the first makeText call and reused afterwards, so the Context given on that first
     * call is the one showCenter always passes to FloatWindowManager.
     */
    private static MyToast mInstance = null;
    private int mDuration;
    /**
     * The view currently being shown or about to be shown; it is static and shared, so only one
     * message exists at a time.
     */
    private static View mView;
    /**
     * Set when a still-visible window was replaced, and cleared by the delayed runnable of the
     * replaced toast.
     */
    private static View mPreView;
    private Context mContext;

    private MyToast(Context context) {
        this.mContext = context;
    }

    public static MyToast makeText(Context context, CharSequence text, int duration) {
        if (mInstance == null) {
            mInstance = new MyToast(context);
        } else if (!FloatWindowManager.getInstance().isWindowDismiss()) {
            // The replaced window is closed right away, but its delayed runnable is still pending,
            // so mPreView marks that this runnable must not close the new window.
            mPreView = mView;
            FloatWindowManager.getInstance().dismissWindow();
            mView = null;
        }
        // Inflation uses the application context from BaseCoreHelper rather than the passed
        // context, and passes a null parent because the view is attached by FloatWindowManager.
        mView = ((LayoutInflater) BaseCoreHelper.getInstans().getApplication().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.mytoast, null);
        TextView tv = mView.findViewById(R.id.mytoast_tv_message);
        tv.setText(text);
        mInstance.mDuration = duration;
        return mInstance;
    }

    /**
     * Same flow as the text overload, except the message is looked up from resId through the
     * application context.
     */
    public static MyToast makeText(Context context, int resId, int duration) {
        if (mInstance == null) {
            mInstance = new MyToast(context);
        } else if (!FloatWindowManager.getInstance().isWindowDismiss()) {
            mPreView = mView;
            FloatWindowManager.getInstance().dismissWindow();
            mView = null;
        }
        mView = ((LayoutInflater) BaseCoreHelper.getInstans().getApplication().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.mytoast, null);
        TextView tv = mView.findViewById(R.id.mytoast_tv_message);
        Context c = BaseCoreHelper.getInstans().getApplication().getApplicationContext();
        tv.setText(c.getString(resId));
        mInstance.mDuration = duration;
        return mInstance;
    }

    
    /**
     * show the view for the specified duration. 居中显示
     */
    public void showCenter() {
        if (mView != null) {
            FloatWindowManager.getInstance().applyOrShowFloatWindow(mContext, mView);
            // A Handler created with no arguments binds to the calling thread's Looper, so
            // showCenter must run on a thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Example: toast A is shown, then toast B is made before A's delay ends, so
                    // mPreView holds A's view. A's runnable finds mPreView set, clears it and
                    // leaves B showing. B's own runnable later finds mPreView null and closes B.
                    if (mPreView != null) {
                        mPreView = null;
                    } else {
                        if (mView != null) {
                            FloatWindowManager.getInstance().dismissWindow();
                            mView = null;
                        }
                    }
                }
            }, mDuration);
        }
    }
    
}
