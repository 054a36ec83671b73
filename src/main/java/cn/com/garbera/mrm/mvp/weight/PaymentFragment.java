/*
 * A bottom-panel fragment with two payment choices plus dismiss actions, each forwarded to the
 * listener the host registers. The host decides how to hide the fragment or start a payment. The
 * bottom padding read from the arguments keeps the content clear of the host's bottom bar.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnovex.ykly.R;

/**
 * 选择支付方式的底部面板：支付宝 / 微信，点遮罩或“取消”收起。面板下方留出 bottomHeight(px)给页面底栏
 */
public class PaymentFragment extends Fragment {

    public interface OnClickPayFragmentListener {
        void onClickHide();

        void onClickAliPay();

        void onClickWXPay();
    }

    private OnClickPayFragmentListener mListener;

    public static PaymentFragment newInstance(int bottomHeight) {
        PaymentFragment fragment = new PaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bottomHeight", bottomHeight);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnClickPayFragmentListener(OnClickPayFragmentListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance.
        view.setPadding(0, 0, 0, getArguments().getInt("bottomHeight"));
        // Taps that happen before a listener is set are ignored. The mask and the cancel text both
        // route to onClickHide.
        view.findViewById(R.id.v_payment_mask).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickHide();
            }
        });
        view.findViewById(R.id.tv_payment_cancel).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickHide();
            }
        });
        view.findViewById(R.id.ll_payment_ali).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickAliPay();
            }
        });
        view.findViewById(R.id.ll_payment_wx).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickWXPay();
            }
        });
        return view;
    }
}
