/*
 * Shows one row per flight segment in a RecyclerView, taking all content from a caller-owned list
 * of AirticketbookGJchangeBean that is exposed through getData. onCreateViewHolder inflates the
 * item layout, and the holder binds its fields through ButterKnife. onBindViewHolder then fills
 * every view from the bean at that position and switches optional parts between shown and hidden.
 * A tap on the change notice calls showDialog, which dismisses any dialog still showing before it
 * opens a new single-button one.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.utils.MLog;
import cn.com.garbera.mrm.mvp.bean.AirticketbookGJchangeBean;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.List;

public class AirFlightLineInfoAdapter extends RecyclerView.Adapter<AirFlightLineInfoAdapter.ItemHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<AirticketbookGJchangeBean> mData;
    private Dialog mChangeDialog;//退改签规则的dialog

    public List<AirticketbookGJchangeBean> getData() {
        return mData;
    }

    /**
     * Keeps the given list itself rather than a copy, so rows reflect changes the caller makes to
     * it once RecyclerView is notified. The context also feeds Glide and the dialog.
     */
    public AirFlightLineInfoAdapter(Context context, List<AirticketbookGJchangeBean> data) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mData = data;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = mInflater.inflate(R.layout.item_air_flight_info, viewGroup, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {

        // position stays within mData's bounds because getItemCount returns mData.size().
        final AirticketbookGJchangeBean itemData = mData.get(position);

        MLog.e("数据",itemData.getCabin()+"///");

        holder.tv_start_time.setText(itemData.getDept_time());
        holder.tv_end_time.setText(itemData.getArr_time());

        // A flag of 0 hides the departure date with INVISIBLE rather than GONE, so the row keeps
        // its space. Any other value shows the date.
        if (itemData.getDept_date_show() == 0) {
            holder.tv_start_date.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_start_date.setVisibility(View.VISIBLE);
            holder.tv_start_date.setText(itemData.getDept_date());
        }

        // Unlike the departure date, the arrival date is always shown.
        holder.tv_end_date.setVisibility(View.VISIBLE);
        holder.tv_end_date.setText(itemData.getArr_date());

        // Airport name and terminal are joined with no separator between them.
        holder.tv_start_station.setText(itemData.getDpt_airport()+itemData.getDpt_terminal());
        holder.tv_end_station.setText(itemData.getArr_airport()+itemData.getArr_terminal());

        // A stops value of 0 hides both the stopover icon and its text. Any other value shows
        // them, with the stop city after the stopover prefix.
        if (itemData.getStops() == 0) {
            holder.iv_pass_station.setVisibility(View.INVISIBLE);
            holder.tv_pass_station.setVisibility(View.INVISIBLE);
        } else {
            holder.iv_pass_station.setVisibility(View.VISIBLE);
            holder.tv_pass_station.setVisibility(View.VISIBLE);
            holder.tv_pass_station.setText("经停 " + itemData.getStops_city());
        }

        // Transfers follow the same pattern. A trans value of 0 hides them; otherwise the text is
        // the transfer prefix, the city and the trans_times value, separated by spaces.
        if (itemData.getTrans() == 0) {
            holder.tv_train_station.setVisibility(View.INVISIBLE);
            holder.iv_train_station.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_train_station.setVisibility(View.VISIBLE);
            holder.iv_train_station.setVisibility(View.VISIBLE);
            holder.tv_train_station.setText("转 "+itemData.getTrans_city() + " "+itemData.getTrans_times());
        }


        holder.tv_run_time.setText(itemData.getFlight_times());

        // The logo URL is the HttpMode.staticImgAir base, then the carrier value, then .png. Glide
        // loads it into this row's logo view.
        String logoUrl = HttpMode.staticImgAir + itemData.getCarrier() + ".png";
        Glide.with(mContext).load(logoUrl).into(holder.iv_air_logo);

        holder.tv_air_company.setText(itemData.getCarrier_name());
        holder.tv_air_no.setText(itemData.getFlight_num());
        holder.tv_air_type.setText(itemData.getPlane_type_name());

        holder.tv_air_cabin.setText(itemData.getCabin());

        // A null or empty change text hides the notice with GONE. When the notice is shown, the
        // listener captures this row's itemData, so the dialog shows the text of the bean bound
        // most recently to this holder.
        if (TextUtils.isEmpty(itemData.getFlight_change_text())) {
            holder.tv_air_change_notice.setVisibility(View.GONE);
        } else {
            holder.tv_air_change_notice.setVisibility(View.VISIBLE);
            holder.tv_air_change_notice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(itemData.getFlight_change_text());
                }
            });
        }

        // The operating flight number is shown only when it is non-empty and differs from the
        // flight number. For example, AB100 against AB100 hides it, while AB100 against CD200
        // shows CD200. getFlight_num must be non-null here, because equals is called on it.
        if (!TextUtils.isEmpty(itemData.getAct_flight_num()) && !itemData.getFlight_num().equals(itemData.getAct_flight_num())) {
            holder.tv_real_air_no.setVisibility(View.VISIBLE);
            holder.tv_real_flight.setVisibility(View.VISIBLE);
            holder.tv_real_air_no.setText(itemData.getAct_flight_num());

        } else {
            holder.tv_real_air_no.setVisibility(View.GONE);
            holder.tv_real_flight.setVisibility(View.GONE);
        }

        // Both lines are reset to VISIBLE first, because a recycled holder may still carry GONE
        // from an earlier first or last row. The first row then drops its top line and the last
        // row drops its bottom line, so a single-item list hides both.
        holder.line_top.setVisibility(View.VISIBLE);
        holder.line_bottom.setVisibility(View.VISIBLE);

        if (position == 0) {
            holder.line_top.setVisibility(View.GONE);
        }
        if (position == getItemCount() - 1) {
            holder.line_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * ButterKnife.bind in the constructor fills every field through the matching _ViewBinding
     * class, so all of them are set once construction returns.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_start_date)
        TextView tv_start_date;
        @BindView(R.id.tv_start_time)
        TextView tv_start_time;
        @BindView(R.id.tv_end_date)
        TextView tv_end_date;
        @BindView(R.id.tv_end_time)
        TextView tv_end_time;
        @BindView(R.id.tv_start_station)
        TextView tv_start_station;
        @BindView(R.id.tv_pass_station)
        TextView tv_pass_station;
        @BindView(R.id.tv_end_station)
        TextView tv_end_station;
        @BindView(R.id.tv_train_station)
        TextView tv_train_station;
        @BindView(R.id.tv_run_time)
        TextView tv_run_time;
        @BindView(R.id.tv_air_no)
        TextView tv_air_no;
        @BindView(R.id.iv_air_logo)
        ImageView iv_air_logo;
        @BindView(R.id.tv_air_type)
        TextView tv_air_type;
        @BindView(R.id.iv_pass_station)
        ImageView iv_pass_station;
        @BindView(R.id.iv_train_station)
        ImageView iv_train_station;
        @BindView(R.id.tv_air_change_notice)
        TextView tv_air_change_notice;
        @BindView(R.id.line_top)
        View line_top;
        @BindView(R.id.line_bottom)
        View line_bottom;
        @BindView(R.id.tv_air_company)
        TextView tv_air_company;
        @BindView(R.id.tv_real_air_no)
        TextView tv_real_air_no;
        @BindView(R.id.tv_real_flight)
        TextView tv_real_flight;
        @BindView(R.id.tv_air_cabin)
        TextView tv_air_cabin;


        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Does nothing unless the context is an Activity. The dialog is built anew on each call so it
     * shows the given message.
     */
    private void showDialog(String msg) {
        if (mContext instanceof Activity) {
            // A previous dialog still on screen is dismissed before the field is replaced, so this
            // adapter shows at most one change dialog at a time.
            if (mChangeDialog != null && mChangeDialog.isShowing()) {
                mChangeDialog.dismiss();
            }
            mChangeDialog = DialogHelper.getSingleButtonDialog((Activity) mContext, msg, "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any dialog that is still visible is the newest one, because older ones are
                    // dismissed before the field moves on. So the field refers to the dialog whose
                    // button was pressed.
                    mChangeDialog.dismiss();
                }
            });
            mChangeDialog.show();
        }
    }
}
