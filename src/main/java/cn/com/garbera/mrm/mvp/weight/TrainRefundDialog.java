/*
 * Wraps a plain Dialog inflated from dialog_train_refund and shown centered at a fixed 270 dp
 * width, for confirming a train ticket refund. The layout is inflated and the price views are
 * looked up in the constructor, so setPriceData can be called before or after show. The two
 * buttons only forward clicks to the optional Listener. Clicking them does not close the dialog;
 * the caller must call dismiss.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.DensityUtils;

import com.galnovex.ykly.R;

public class TrainRefundDialog {
    private Dialog mDialog;
    private Listener mListener;
    /**
     * Looked up once in init and written only by setPriceData.
     */
    private TextView tvPriceAllValue, tvPriceFeeValue, tvPriceRefundValue, tvCoupon, tvCouponPrice;


    public TrainRefundDialog(Activity activity) {
        init(activity);
    }

    public void setListener(Listener mListener) {
        this.mListener = mListener;
    }

    private void init(Activity activity) {
        mDialog = new Dialog(activity, R.style.chooseDialog);
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_train_refund, null);
        mDialog.setContentView(rootView);
        Window window = mDialog.getWindow();
        if (null != window) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is a fixed density-independent size, turned into pixels for this screen,
            // so the dialog looks the same width on different screen densities.
            params.width = DensityUtils.dip2px(270f);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        rootView.findViewById(R.id.tv_refund).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Listener may be set after construction or never set at all; in that case a
                // click does nothing.
                if (null != mListener) {
                    mListener.onLeftClick();
                }
            }
        });
        // This id comes from com.garbera.pay.R, so dialog_train_refund must contain a view with
        // that id.
        rootView.findViewById(com.garbera.pay.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onRightClick();
                }
            }
        });
        tvPriceAllValue = (TextView) rootView.findViewById(R.id.tv_price_all_value);
        tvPriceFeeValue = (TextView) rootView.findViewById(R.id.tv_price_fee_value);
        tvPriceRefundValue = (TextView) rootView.findViewById(R.id.tv_price_refund_value);
        tvCoupon = (TextView) rootView.findViewById(R.id.tv_coupon);
        tvCouponPrice = (TextView) rootView.findViewById(R.id.tv_price_coupon);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * All four strings are shown as given after a yen sign; no formatting is done here.
     * CouponPrice must not be null, because equals is called on it.
     */
    public void setPriceData(String priceAllValue, String priceFeeValue, String priceRefundValue, String CouponPrice) {
        tvPriceAllValue.setText("¥" + priceAllValue);
        tvPriceFeeValue.setText("¥" + priceFeeValue);
        tvPriceRefundValue.setText("¥" + priceRefundValue);
        // Only the exact strings "0" and "0.0" count as no coupon; for example, "5" shows both
        // coupon views with "- ¥5". Because this method only ever sets them to VISIBLE, once shown
        // they stay visible on later calls.
        if (!CouponPrice.equals("0") && !CouponPrice.equals("0.0")) {
            tvCouponPrice.setVisibility(View.VISIBLE);
            tvCoupon.setVisibility(View.VISIBLE);
            tvCouponPrice.setText("- ¥" + CouponPrice);
        }
    }

    /**
     * onLeftClick fires for tv_refund and onRightClick fires for tv_cancel.
     */
    public interface Listener {
        void onLeftClick();

        void onRightClick();
    }
}
