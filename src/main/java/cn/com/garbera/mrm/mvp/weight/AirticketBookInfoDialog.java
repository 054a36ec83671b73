/*
 * Displays one flight's booking details in a centered, full-width dialog built from an
 * AirticketBookFlightInfoBean. getInstance puts the bean into the fragment arguments, and onCreate
 * reads it back into mBean. onCreateDialog then calls initView, which inflates the layout and
 * fills each field from mBean, so onCreate must run first; the fragment lifecycle guarantees this
 * order. The stop tag, the arrival-day text and the actual-operating-flight row are each chosen
 * from bean values. isShowing lets callers ask whether the dialog is currently on screen.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.AirticketBookFlightInfoBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

public class AirticketBookInfoDialog extends DialogFragment {

    private AirticketBookFlightInfoBean mBean;
    private View rootView;

    /**
     * putSerializable requires the bean to be Serializable; onCreate casts the restored value back
     * to the bean type.
     */
    public static AirticketBookInfoDialog getInstance(AirticketBookFlightInfoBean bean){
        AirticketBookInfoDialog instance = new AirticketBookInfoDialog();
        Bundle bundle=new Bundle();
        bundle.putSerializable("bean", bean);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBean = (AirticketBookFlightInfoBean) getArguments().getSerializable("bean");
    }

    /**
     * Removes any earlier add of this fragment before showing. Exceptions are printed and
     * swallowed, so show can fail silently.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try{
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commit();
            super.show(manager, tag);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        rootView = initView();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.share_dialog_style);
        builder.setView(rootView);
        AlertDialog dialog = builder.create();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.gravity = Gravity.CENTER; //此处可以设置dialog显示的位置
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //设置高度
        dialogWindow.setAttributes(lp);
        // The back key cannot cancel the dialog, but a touch outside its window still closes it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        //解决边角变成黑色的。
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    private View initView() {
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.item_dialog_airbookflightinfo, null);
        TextView tvDate = headerView.findViewById(R.id.tv_date);
        TextView tvStartTime = headerView.findViewById(R.id.tv_start_time);
        TextView tvStartAirport = headerView.findViewById(R.id.tv_start_airport);
        TextView tvEndTime = headerView.findViewById(R.id.tv_end_time);
        TextView tvEndAirport = headerView.findViewById(R.id.tv_end_airport);
        TextView tvStopCity = headerView.findViewById(R.id.tv_stop_city);
        TextView tvCity = headerView.findViewById(R.id.tv_city);
        TextView tvDuration = headerView.findViewById(com.garbera.pay.R.id.tv_duration);
        TextView tvFlightInfo = headerView.findViewById(R.id.tv_flight_info);
        TextView tvRealFlightInfo = headerView.findViewById(R.id.tv_real_flight_info);
        TextView tvTimeRate = headerView.findViewById(R.id.tv_time_rate);
        TextView tvFoods = headerView.findViewById(R.id.tv_foods);
        TextView tvFlightType = headerView.findViewById(R.id.tv_flight_type);
        TextView tvStop = headerView.findViewById(R.id.tv_stop);
        ImageView iv_logo = headerView.findViewById(R.id.iv_logo);

        TextView tv_real = headerView.findViewById(R.id.tv_real);
        TextView tvSubDate = headerView.findViewById(R.id.tv_sub_date);
        TextView tvFlightNo = headerView.findViewById(R.id.tv_flight_no);

        tvDate.setText(mBean.getStartDate());
        tvCity.setText(mBean.getStartEndCity());
        tvDuration.setText(mBean.getDuration());
        // Loads the airline logo from a fixed static-asset path, using the carrier code plus
        // ".png" as the file name; carrier "CA", for example, ends in "CA.png". Glide ties the
        // request to the activity's lifecycle.
        Glide.with(getActivity())
                .load("https://static.travel-assets.example/www/assets/" + mBean.getCarrier() + ".png")
                .into(iv_logo);
        // This first stop decision comes from the stop count, but the stop-city check below
        // overwrites the same tag text, background and visibility. The final state therefore
        // follows getStopCity: a stop count of 1 with an empty stop city still shows as direct,
        // with the city hidden.
        if (mBean.getStop() > 0) {
            tvStop.setText(R.string.jingting);
            tvStop.setBackgroundResource(R.drawable.shape_air_tag_bg_jingting);
            tvStopCity.setVisibility(View.VISIBLE);
        } else {
            tvStop.setText(R.string.zhida);
            tvStop.setBackgroundResource(R.drawable.shape_air_tag_bg_zhida);
            tvStopCity.setVisibility(View.GONE);
        }

        // The end date is written only when the flight lands on a later day; otherwise tvSubDate
        // keeps the text from the layout.
        if (mBean.getCross_days() > 0) {
            tvSubDate.setText(mBean.getEndDate());
        }
        tvTimeRate.setText(mBean.getOnTimeRate());
        // Only a foods value of exactly 1 shows 餐食; 0 or any other value shows 无餐.
        tvFoods.setText(mBean.getFoods()==1? "餐食" : "无餐");
        tvStartTime.setText(mBean.getStartTime());
        tvStartAirport.setText(mBean.getStartAirport());
        tvEndTime.setText(mBean.getEndTime());
        tvEndAirport.setText(mBean.getEndAirport());
        tvFlightInfo.setText(mBean.getFlightInfo());
        tvFlightNo.setText(mBean.getFlightNO());
        tvTimeRate.setText(mBean.getOnTimeRate());
        tvFlightType.setText(mBean.getFlightType());
        if (TextUtils.isEmpty(mBean.getStopCity())) {
            tvStopCity.setVisibility(View.GONE);
            tvStop.setText(R.string.zhida);
            tvStop.setBackgroundResource(R.drawable.shape_air_tag_bg_zhida);
        } else {
            tvStop.setText(R.string.jingting);
            tvStop.setBackgroundResource(R.drawable.shape_air_tag_bg_jingting);
            tvStopCity.setVisibility(View.VISIBLE);
            tvStopCity.setText("经停  " + mBean.getStopCity());
        }
        // The actual-flight row appears only when the real flight info is non-empty and differs
        // from the flight info. equals is called on getFlightInfo, so that value must be non-null
        // whenever real info is present.
        if (!TextUtils.isEmpty(mBean.getRealflightInfo())) {
            if (mBean.getFlightInfo().equals(mBean.getRealflightInfo())) {
                tv_real.setVisibility(View.GONE);
                tvRealFlightInfo.setVisibility(View.GONE);
            } else {
                tv_real.setVisibility(View.VISIBLE);
                tvRealFlightInfo.setVisibility(View.VISIBLE);
                tvRealFlightInfo.setText(mBean.getRealflightInfo());
            }
        } else {
            tv_real.setVisibility(View.GONE);
            tvRealFlightInfo.setVisibility(View.GONE);
        }
        return headerView;
    }

    /**
     * getDialog is null before onCreateDialog runs, and in that case this returns false.
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }
}
