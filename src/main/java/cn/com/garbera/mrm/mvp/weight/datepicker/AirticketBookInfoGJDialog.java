/*
 * Displays the outbound and return legs of an international flight segment in a centred dialog
 * that can be cancelled. getInstance stores the segment bean in the arguments, and onCreate reads
 * it back into mBean. onCreateDialog then calls initView, which fills the header texts and copies
 * each leg's flight entries into AirticketbookGJchangeBean rows for two AirFlightLineInfoAdapter
 * lists. The return header is hidden when there is no return leg. show removes this same instance
 * from the manager before showing it again, and isShowing reports whether the dialog is currently
 * on screen.
 */
package cn.com.garbera.mrm.mvp.weight.datepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.AirticketBookGJPriceBean;
import cn.com.garbera.mrm.mvp.bean.AirticketbookGJchangeBean;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirFlightLineInfoAdapter;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 国际航班详情信息
 **/
public class AirticketBookInfoGJDialog extends DialogFragment {
    /**
     * Holds the view that initView builds for the dialog body.
     */
    private View rootView;

    /**
     * Set in onCreate, which the fragment lifecycle runs before onCreateDialog, so initView can
     * rely on it. When it is null, initView returns the bare layout and attaches no adapters.
     */
    private AirticketBookGJPriceBean.DataBean.SegmentsBean mBean;
    /**
     * The bean travels as a Serializable argument, so it is restored when the system re-creates
     * the fragment.
     */
    public static AirticketBookInfoGJDialog getInstance(AirticketBookGJPriceBean.DataBean.SegmentsBean bean) {
        AirticketBookInfoGJDialog fragment = new AirticketBookInfoGJDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBean = (AirticketBookGJPriceBean.DataBean.SegmentsBean) getArguments().getSerializable("bean");

    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        rootView = initView();
        // Uses the share_dialog_style theme. The window is then sized to full width and content
        // height, centred, and given a transparent background so only the layout's own drawing
        // shows.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity(), R.style.share_dialog_style);
        builder.setView(rootView);
        android.app.AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        //在Anctivity中的位置
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // The back key and touches outside the dialog both dismiss it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;

    }

    private View initView(){
        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // is called.
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.item_dialog_airbookflightinfo_fan, null);
        RecyclerView rvGo = rootView.findViewById(R.id.rv_flight_info);
        RecyclerView rvFan = rootView.findViewById(R.id.rv_flight_info_fan);
        TextView tvDate = rootView.findViewById(R.id.tv_date);
        TextView tvDateFan = rootView.findViewById(R.id.tv_date_fan);
        TextView tvCity = rootView.findViewById(R.id.tv_city);
        TextView tvCityFan = rootView.findViewById(R.id.tv_city_fan);
        // This id is looked up through the com.garbera.pay R class, while every other view here
        // uses this module's R.
        TextView tvDuration = rootView.findViewById(com.garbera.pay.R.id.tv_duration);
        TextView tvDurationFan = rootView.findViewById(R.id.tv_duration_fan);
        TextView tvtvTitleInfoGo = rootView.findViewById(R.id.tv_title_info_go);
        TextView tvtvTitleInfoBack = rootView.findViewById(R.id.tv_title_info_back);
        TextView tvInfo = rootView.findViewById(R.id.tv_info);
        RelativeLayout rlFanHeader = rootView.findViewById(R.id.rl_fan_header);

        rvGo.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFan.setLayoutManager(new LinearLayoutManager(getActivity()));

        // datas collects the outbound rows and datas1 the return rows; each list feeds its own
        // RecyclerView below.
        List<AirticketbookGJchangeBean> datas = new ArrayList<>();
        List<AirticketbookGJchangeBean> datas1 = new ArrayList<>();

        // Tapping tvInfo closes the dialog.
        tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AirticketBookInfoGJDialog.this.dismiss();
            }
        });

        if(mBean != null){

            // A leg is shown only when it exists and has at least one flight. The header strings
            // are padded: the date text ends with two spaces and the duration text starts with
            // two, to space the three texts apart.
            if(mBean.getGo() != null && mBean.getGo().getList().size() > 0){
                String date = mBean.getGo().getDept_date()+" "+mBean.getGo().getWeek()+"  ";
                String city = mBean.getGo().getDept_city()+" - "+mBean.getGo().getArr_city();
                String duration = "  "+mBean.getGo().getDuration();
                String strInfo = date+city+duration;
                tvDate.setText(date);
                tvCity.setText(city);
                tvDuration.setText(duration);

                // Copies each flight entry field by field into a new AirticketbookGJchangeBean,
                // the row type the adapter consumes. dept_date_show is set twice with the same
                // value.
                for(int i = 0;i<mBean.getGo().getList().size();i++){
                    AirticketbookGJchangeBean bean = new AirticketbookGJchangeBean();
                    bean.setArr_airport(mBean.getGo().getList().get(i).getArr_airport());
                    bean.setArr_date(mBean.getGo().getList().get(i).getArr_date());
                    bean.setArr_terminal(mBean.getGo().getList().get(i).getArr_terminal());
                    bean.setArr_time(mBean.getGo().getList().get(i).getArr_time());
                    bean.setDept_time(mBean.getGo().getList().get(i).getDept_time());
                    bean.setDept_city(mBean.getGo().getList().get(i).getDept_city());
                    bean.setDept_date(mBean.getGo().getList().get(i).getDept_date());
                    bean.setDept_date_show(mBean.getGo().getList().get(i).getDept_date_show());
                    bean.setDpt_airport(mBean.getGo().getList().get(i).getDpt_airport());
                    bean.setDpt_terminal(mBean.getGo().getList().get(i).getDpt_terminal());
                    bean.setTrans_city(mBean.getGo().getList().get(i).getTrans_city());
                    bean.setTrans(mBean.getGo().getList().get(i).getTrans());
                    bean.setTrans_times(mBean.getGo().getList().get(i).getTrans_times());
                    bean.setCarrier(mBean.getGo().getList().get(i).getCarrier());
                    bean.setCarrier_name(mBean.getGo().getList().get(i).getCarrier_name());
                    bean.setFlight_times(mBean.getGo().getList().get(i).getFlight_times());
                    bean.setFlight_num(mBean.getGo().getList().get(i).getFlight_num());
                    bean.setPlane_type_name(mBean.getGo().getList().get(i).getPlane_type_name());
                    bean.setDept_date_show(mBean.getGo().getList().get(i).getDept_date_show());
                    bean.setAct_flight_num(mBean.getGo().getList().get(i).getAct_flight_num());

                    datas.add(bean);
                }

            }

            // When the return leg is missing or empty, its header is hidden. rvFan still receives
            // an adapter over the empty datas1, so it shows no rows.
            if(mBean.getBack() != null && mBean.getBack().getList().size() > 0){
                rlFanHeader.setVisibility(View.VISIBLE);
                String date = mBean.getBack().getDept_date()+" "+mBean.getBack().getWeek()+"  ";
                String city = mBean.getBack().getDept_city()+" - "+mBean.getBack().getArr_city();
                String duration = "  "+mBean.getBack().getDuration();
                tvDateFan.setText(date);
                tvCityFan.setText(city);
                tvDurationFan.setText(duration);

                for(int i = 0;i<mBean.getBack().getList().size();i++){
                    AirticketbookGJchangeBean bean = new AirticketbookGJchangeBean();
                    bean.setArr_airport(mBean.getBack().getList().get(i).getArr_airport());
                    bean.setArr_date(mBean.getBack().getList().get(i).getArr_date());
                    bean.setArr_terminal(mBean.getBack().getList().get(i).getArr_terminal());
                    bean.setDept_city(mBean.getBack().getList().get(i).getDept_city());
                    bean.setArr_time(mBean.getBack().getList().get(i).getArr_time());
                    bean.setDept_time(mBean.getBack().getList().get(i).getDept_time());
                    bean.setDept_date(mBean.getBack().getList().get(i).getDept_date());
                    bean.setDept_date_show(mBean.getBack().getList().get(i).getDept_date_show());
                    bean.setDpt_airport(mBean.getBack().getList().get(i).getDpt_airport());
                    bean.setDpt_terminal(mBean.getBack().getList().get(i).getDpt_terminal());
                    bean.setTrans_city(mBean.getBack().getList().get(i).getTrans_city());
                    bean.setTrans(mBean.getBack().getList().get(i).getTrans());
                    bean.setTrans_times(mBean.getBack().getList().get(i).getTrans_times());
                    bean.setCarrier(mBean.getBack().getList().get(i).getCarrier());
                    bean.setCarrier_name(mBean.getBack().getList().get(i).getCarrier_name());
                    bean.setFlight_times(mBean.getBack().getList().get(i).getFlight_times());
                    bean.setFlight_num(mBean.getBack().getList().get(i).getFlight_num());
                    bean.setPlane_type_name(mBean.getBack().getList().get(i).getPlane_type_name());
                    bean.setDept_date_show(mBean.getBack().getList().get(i).getDept_date_show());
                    bean.setAct_flight_num(mBean.getBack().getList().get(i).getAct_flight_num());

                    datas1.add(bean);
                }
            }else{
                rlFanHeader.setVisibility(View.GONE);
            }


            // Nested scrolling is turned off on both lists so they move with the dialog content
            // instead of scrolling on their own.
            rvGo.setAdapter(new AirFlightLineInfoAdapter(getActivity(), datas));
            rvGo.setHasFixedSize(true);
            rvGo.setNestedScrollingEnabled(false);

            rvFan.setAdapter(new AirFlightLineInfoAdapter(getActivity(), datas1));
            rvFan.setNestedScrollingEnabled(false);

        }
        return rootView;
    }

    /**
     * True only after onCreateDialog has produced a dialog that is currently visible. It is false
     * before creation and after dismissal.
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

}
