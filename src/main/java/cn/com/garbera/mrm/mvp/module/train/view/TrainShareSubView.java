/*
 * Renders a shareable train trip card. initView binds the twelve view fields onto the inflated
 * layout, and onBindData then styles a fixed promotional line and copies stations, clock times,
 * dates, duration and train number from a TrainOrderShareBean into the text views. onBindData
 * relies on initView having run first, because the fields stay null until binding sets them. Every
 * ID the binding looks up must exist in the layout returned by getLayoutId.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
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
import cn.com.garbera.mrm.mvp.bean.TrainOrderShareBean;
import cn.com.garbera.mrm.utils.Utils;

import com.garbera.pay.R;

public class TrainShareSubView extends SubView<TrainOrderShareBean> {
    TextView tvStartCity;
    TextView tvStartTime;
    TextView tvStartDate;
    TextView tvTrainNo;
    ImageView ivTimeLine;
    TextView tvDTime;
    TextView tvEndCity;
    TextView tvEndTime;
    TextView tvEndDate;
    RelativeLayout rlTrianShareTop;
    TextView tvShareInfo;
    LinearLayout llBottom;

    public TrainShareSubView(Context context) {
        super(context);
    }

    @Override
    protected void initView(View convertView) {
        // Binding assigns each field through TrainShareSubView_ViewBinding, which throws if a
        // required ID is missing from convertView.
        ButterKnife.bind(this, convertView);
    }

    @Override
    protected void onBindData(TrainOrderShareBean data) {
        // The three spans all cover the range [4, 8), the characters at indices 4 to 7 of this
        // 11-character string. With exclusive-exclusive flags, text inserted at either edge of
        // that range does not take on the styling.
        SpannableString spannableString = new SpannableString("扫码下载示例应用APP");
        spannableString.setSpan(
                new ForegroundColorSpan(getContext().getResources().getColor(R.color.text_color_fff371)),
                4,
                8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan(int) treats its size as pixels, so the 18dp value is converted to
        // pixels for this screen first.
        int fontSize = Utils.dip2px(getContext(), 18.0F);
        spannableString.setSpan(new AbsoluteSizeSpan(fontSize), 4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvShareInfo.setText(spannableString);
        // Bean values are passed to the views as they are, with no formatting and no defaults for
        // empty values.
        tvStartCity.setText(data.getStart_station());
        tvEndCity.setText(data.getArrive_station());
        tvStartTime.setText(data.getTrain_start_time());
        tvEndTime.setText(data.getTrain_arrive_time());
        tvStartDate.setText(data.getStart_time());
        tvEndDate.setText(data.getArrive_time());
        tvDTime.setText(data.getDuration());
        tvTrainNo.setText(data.getTrain_no());
    }

    @Override
    protected int getLayoutId() {
        // The layout comes from com.galnovex.ykly.R, while the highlight color above comes from
        // com.garbera.pay.R.
        return com.galnovex.ykly.R.layout.subview_train_detail_share;
    }
}
