/*
 * Empty-state panel that inflates not_address into itself and forwards clicks on its add layout to
 * whatever listener addOnClick last supplied.
 */
package cn.com.garbera.mrm.mvp.module.destinationaddress.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.galnovex.ykly.R;

public class NotAddressView extends FrameLayout {
    private Context mContext;
    private OnClickListener mOnClickListener;

    ConstraintLayout mAddAddess;

    public NotAddressView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public NotAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        // Binding has to come first because mAddAddess stays null until ButterKnife fills it from
        // the inflated layout.
        ButterKnife.bind(this, View.inflate(mContext, R.layout.not_address, this));
        mAddAddess.setOnClickListener(v -> {
            // The listener is read when the click happens, so addOnClick may be called after
            // construction.
            mOnClickListener.onClick(v);
        });
    }

    public void addOnClick(OnClickListener onClick) {
        mOnClickListener = onClick;
    }

}
