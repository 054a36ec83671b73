/*
 * Renders the same status card as the GJ variant, but it is bound directly to an
 * AirTicketOrderDetailBean.DataBean rather than the whole bean. It shows the status, order number,
 * amount and optional pay time. It builds one styled button per button entry and, for status 3,
 * shows the pay tips and the countdown text. Countdown requests, button clicks and price-list taps
 * all go to the OnButtonListener, and the countdown owner feeds times back through
 * updateDownTimeView.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailBean;
import cn.com.garbera.mrm.utils.Utils;

import com.garbera.pay.R;
import com.galnovex.ykly.view.MoneyView;

import java.util.List;

public class AirOrderStatusSubView extends SubView<AirTicketOrderDetailBean.DataBean> {
    /**
     * Filled by AirOrderStatusSubView_ViewBinding during initView and nulled again by its unbind;
     * nothing in this class assigns them.
     */
    TextView mTvStatus;
    TextView mTvOrderNo;
    MoneyView mTvPrice;
    LinearLayout mLlButton;
    TextView mTvDownTime;
    TextView mTvTips;
    TextView tvPayTime;


    /**
     * When null, clicks and countdown requests are ignored without error.
     */
    private OnButtonListener mListener;

    public AirOrderStatusSubView(Context context) {
        super(context);
    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void onBindData(final AirTicketOrderDetailBean.DataBean mDataBean) {
        mTvStatus.setText(mDataBean.getStatus_name());
        mTvOrderNo.setText("订单号：" + mDataBean.getOrder_id());
        mTvPrice.setMoneyText(mDataBean.getAmount());
        if (!TextUtils.isEmpty(mDataBean.getPay_time())){
            tvPayTime.setVisibility(View.VISIBLE);
            tvPayTime.setText("支付时间："+mDataBean.getPay_time());
        }else{
            tvPayTime.setVisibility(View.GONE);
        }
        List<AirTicketOrderDetailBean.DataBean.ButtonBean> buttonList = mDataBean.getButton();
        if (buttonList != null && buttonList.size() != 0) {
            mLlButton.setVisibility(View.VISIBLE);
            // Old buttons are removed so that a rebind replaces the row instead of growing it.
            mLlButton.removeAllViews();
            for (int i = 0; i < buttonList.size(); i++) {
                TextView mTextView = new TextView(getContext());
                mTextView.setGravity(Gravity.CENTER);
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                // Each button is 85 x 33 dp with centered 14 sp text.
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(Utils.dip2px(getContext(), 85), Utils.dip2px(getContext(), 33));
                mTextView.setLayoutParams(mLayoutParams);
                // The 15 dp gap goes between buttons only, never before the first. The margin is
                // set on the params the view already holds, before it is added, so it still takes
                // effect.
                if (i != 0) {
                    mLayoutParams.leftMargin = Utils.dip2px(getContext(), 15);
                }
                mLlButton.addView(mTextView);
                final AirTicketOrderDetailBean.DataBean.ButtonBean mButtonBean = buttonList.get(i);
                mTextView.setText(mButtonBean.getText());
                // Ids 10, 30, 40 and 60 use setWitheStyle and 20 and 50 use setPurpleStyle; other
                // ids get no background or color but keep their click handler.
                switch (mButtonBean.getType_id()) {
                    case 10:
                    case 30:
                    case 40:
                    case 60:
                        setWitheStyle(mTextView);
                        break;
                    case 20:
                    case 50:
                        setPurpleStyle(mTextView);
                        break;
                }
                // mListener is checked when the tap happens, so changing the listener after
                // binding changes who receives later clicks.
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null)
                            mListener.onButtonClick(mButtonBean.getType_id());
                    }
                });
            }
        } else {
            mLlButton.setVisibility(View.GONE);
            if (mDataBean.getOrder_status() == 13 || mDataBean.getOrder_status() == 18 || mDataBean.getOrder_status() == 37){
                if (mListener != null)
                    mListener.cycleCountdown(10);
            }
        }
        // Only status 3 shows the tips and countdown text; every other status hides them and
        // restores the status color, so a reused view does not keep the previous order's look.
        if (mDataBean.getOrder_status() == 3) {
            mTvStatus.setTextColor(getContext().getResources().getColor(R.color.text_color_fe8000));
            mTvTips.setVisibility(View.VISIBLE);
            mTvTips.setText(mDataBean.getPay_tips());
            mTvDownTime.setVisibility(View.VISIBLE);
            // The 1000L literal makes the multiplication long, so a countdown of 900 is sent as
            // 900000L.
            if (mListener != null)
                mListener.startPayTimeDownTime(mDataBean.getPay_countdown() * 1000L);
        } else {
            mTvTips.setVisibility(View.GONE);
            mTvDownTime.setVisibility(View.GONE);
            mTvStatus.setTextColor(getContext().getResources().getColor(R.color.text_color_333333));
            // Statuses 13, 18 and 37 with buttons ask for cycleCountdown(10) here; without buttons it was asked above.
            if (buttonList != null && buttonList.size() != 0 && (mDataBean.getOrder_status() == 13 || mDataBean.getOrder_status() == 18 || mDataBean.getOrder_status() == 37)){
                if (mListener != null)
                    mListener.cycleCountdown(10);
            }

        }
    }

    /**
     *  更新秒表显示
     * @param time
     */
    public void updateDownTimeView(long time){
        // Shows whatever time the caller passes, formatted by DateTimeUtil.timeToString2; this
        // class never calls it.
        String timeStr = DateTimeUtil.timeToString2(time);
        mTvDownTime.setText(timeStr);
    }

    private void setPurpleStyle(TextView mTextView) {
        mTextView.setBackgroundResource(com.galnovex.ykly.R.drawable.shape_air_detail_ticket_btn_bg);
        mTextView.setTextColor(getContext().getResources().getColor(com.cc.library.R.color.white));
    }

    private void setWitheStyle(TextView mTextView) {
        mTextView.setBackgroundResource(com.galnovex.ykly.R.drawable.shape_round_purple_px8);
        mTextView.setTextColor(getContext().getResources().getColor(R.color.text_color_ec50c6));
    }

    /**
     * Entry point for the rl_price_list click wired in the _ViewBinding.
     */
    public void onPriceListClick(View view) {
        if (mListener != null)
            mListener.onPriceListClick(view);
    }


    @Override
    protected int getLayoutId() {
        // Shares its layout with AirOrderStatusGJSubView.
        return com.galnovex.ykly.R.layout.subview_air_detail_order_status;
    }

    /**
     * Set this before binding, or the countdown requests made inside onBindData are skipped.
     */
    public void setButtonListener(OnButtonListener mListener) {
        this.mListener = mListener;
    }

    public interface OnButtonListener {
        /**
         * 被点击
         *
         * @param typeId
         */
        void onButtonClick(int typeId);

        /**
         * 开始支付倒计时
         *
         * @param downTime 剩余时间
         */
        void startPayTimeDownTime(long downTime);

        /**
         * 循环倒计时
         * @param cycle
         */
        void cycleCountdown(int cycle);

        void onPriceListClick(View v);
    }
}
