/*
 * Shows a short custom toast whose text is put in tv_msg of the toast_tour layout; show anchors it
 * at the bottom and showCenter at the centre, otherwise the two are the same. Each call inflates a
 * new view and creates a new Toast.
 */
package cn.com.garbera.mrm.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galnovex.ykly.R;

public class ToastTour {

    public static void show(Context context, String msg) {
        // Inflated with no parent; the Toast takes the view as its whole content through setView.
        View view = View.inflate(context, R.layout.toast_tour, null);
        TextView tv_msg = view.findViewById(R.id.tv_msg);
        tv_msg.setText(msg);

        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    public static void showCenter(Context context, String msg) {
        View view = View.inflate(context, R.layout.toast_tour, null);
        TextView tv_msg = view.findViewById(R.id.tv_msg);
        tv_msg.setText(msg);

        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
