/*
 * Shows a bottom-anchored dialog for choosing between two payment modes and reports the choice
 * through OnGoPayClick. A single shared PaymentHelper holds payMode. createPayDialog resets it to
 * 1, and the two row click handlers set it to 1 or 2 while swapping the selected and unselected
 * circle images. The pay button passes the current value to onGoPayClickMet and then closes the
 * dialog, while tapping outside closes it and calls cancelClickMet instead.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.image.BitmapHelper;
import cn.com.garbera.mrm.utils.Utils;

import com.cc.library.BaseSmartDialog;
import com.cc.library.BindViewListener;
import com.cc.library.OutsideClickListener;
import com.cc.library.SmartDialog;
import com.galnovex.ykly.R;

/**
 * Description:支付类型选择对话框
 */
public class PaymentHelper {

    /**
     * Mode picked in the open dialog: 1 for the row with id rlWechatPay and 2 for rlAliPay. It
     * lives on the shared instance and is read when the pay button is tapped.
     */
    private int payMode;
    /**
     * volatile so the double-checked lazy creation in getPaymentHelper publishes a fully built
     * instance to other threads.
     */
    private static volatile PaymentHelper paymentHelper;

    /**
     * The pay button calls onGoPayClickMet with the chosen mode, and a tap outside the dialog
     * calls cancelClickMet.
     */
    public interface OnGoPayClick {
        void onGoPayClickMet(int payMode);

        void cancelClickMet();
    }

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each creating one.
     */
    public static PaymentHelper getPaymentHelper() {
        if (paymentHelper == null) {
            synchronized (PaymentHelper.class) {
                if (paymentHelper == null) {
                    paymentHelper = new PaymentHelper();
                }
            }
        }
        return paymentHelper;
    }

    /**
     * 创建支付对话框
     */
    public void createPayDialog(final Context context, final String tip, final OnGoPayClick onGoPayClick) {
        // Reset so every new dialog starts on mode 1, which is what a pay tap reports if neither
        // row was touched.
        payMode = 1;
        // Width is the full window width and height is 30 percent of the window height cast down
        // to int, e.g. a 1920-pixel-high window gives 576.
        new SmartDialog()
                .init(context)
                .dialogWidth(Utils.getWindowWidth(context))
                .dialogHeight((int) (Utils.getWindowHeight(context) * 0.3))
                .layoutRes(R.layout.layout_payment)
                .onOutsideClick(new OutsideClickListener() {
                    @Override
                    public void outsideClick(boolean hasClickView, BaseSmartDialog baseSmartDialog) {
                        // Closes the dialog before reporting the cancellation to the caller.
                        baseSmartDialog.cancel();
                        onGoPayClick.cancelClickMet();
                    }
                })
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, final BaseSmartDialog baseSmartDialog) {

                        final ImageView iv_wechat = view.findViewById(R.id.iv_wechat);
                        final ImageView iv_alipay = view.findViewById(R.id.iv_alipay);

                        view.findViewById(R.id.rlWechatPay).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Swap which row shows the selected circle, then record the mode
                                // the pay button will report.
                                iv_wechat.setImageBitmap(BitmapHelper.readBitmap(context, R.mipmap.circle_selection));
                                iv_alipay.setImageBitmap(BitmapHelper.readBitmap(context, R.mipmap.circle_unselection));
                                payMode = 1;
                            }
                        });
                        view.findViewById(R.id.rlAliPay).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                iv_wechat.setImageBitmap(BitmapHelper.readBitmap(context, R.mipmap.circle_unselection));
                                iv_alipay.setImageBitmap(BitmapHelper.readBitmap(context, R.mipmap.circle_selection));
                                payMode = 2;
                            }
                        });
                        ((TextView) view.findViewById(R.id.tv_pay)).setText(tip);
                        view.findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reports the mode first and only then closes, so the listener
                                // runs while the dialog is still showing.
                                onGoPayClick.onGoPayClickMet(payMode);
                                baseSmartDialog.cancel();
                            }
                        });

                    }
                })
                .animDuration(400L)
                .padding(0)
                .cancelableOutside(true)
                .gravity(Gravity.BOTTOM)
                .animEnable(true)
                .display();
    }
}
