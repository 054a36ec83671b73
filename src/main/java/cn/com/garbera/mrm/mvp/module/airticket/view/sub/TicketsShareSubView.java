/*
 * Fills a ticket share card from a TicketOrderShareBean. The SubView base inflates the layout
 * named by getLayoutId, and initView binds the view fields through ButterKnife. onBindData then
 * writes the name, price, ticket time and play date into those fields and adds a fixed styled
 * caption.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.TicketOrderShareBean;
import cn.com.garbera.mrm.utils.Utils;

import com.garbera.pay.R;
import com.galnovex.ykly.view.MoneyView;

/**
 * 门票详情分享视图
 */

public class TicketsShareSubView extends SubView<TicketOrderShareBean> {
    ImageView iv1;
    TextView tvName;
    TextView tvPalyTime;
    MoneyView mvPrice;
    RelativeLayout llTop;
    TextView tvShareInfo;
    LinearLayout llBottom;
    TextView tvTime;

    public TicketsShareSubView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return com.galnovex.ykly.R.layout.subview_tickets_detail_share;
    }

    @Override
    protected void initView(View root) {
        // The view fields stay null until this bind, so it must run before onBindData touches
        // them.
        ButterKnife.bind(this, root);
    }

    @Override
    protected void onBindData(TicketOrderShareBean data) {
        SpannableString spanText = new SpannableString("扫码下载星河出行APP");
        // Characters 4 to 7 of the caption get three spans over the same range: this colour, an
        // 18dp size converted to pixels, and bold. The end index 8 is exclusive.
        spanText.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_color_fff371)), 4, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int px = Utils.dip2px(getContext(), 18.0F);
        spanText.setSpan(new AbsoluteSizeSpan(px), 4, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new StyleSpan(Typeface.BOLD), 4, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvShareInfo.setText(spanText);
        tvName.setText(data.getName());
        mvPrice.setMoneyText(data.getPrice());
        // An empty or null ticket time hides the view with INVISIBLE rather than GONE, so the view
        // still keeps its space in the layout.
        if (TextUtils.isEmpty(data.getTicket_time())) {
            tvPalyTime.setVisibility(View.INVISIBLE);
        } else {
            tvPalyTime.setVisibility(View.VISIBLE);
        }
        tvPalyTime.setText(data.getTicket_time());
        tvTime.setText("游玩日期 " + data.getPlay_time());

    }

}
