/*
 * Lays out a list of passenger rows and flight rows from two layouts, with the row kind picked
 * from the position alone rather than from any data. getItemViewType decides the kind,
 * onCreateViewHolder inflates the matching layout and wraps it in one of the two holder classes,
 * and onBindViewHolder tells the holders apart again with instanceof. Each holder finds its text
 * views once, when it is built, so later binds need no view lookups.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.ykly.R;

public class AirOrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;

    /**
     * The two view-type codes returned by getItemViewType and tested in onCreateViewHolder; their
     * values only need to differ from each other.
     */
    private static final int TYPE_FLIGHT = 1;
    private static final int TYPE_PASSENGER = 2;

    public AirOrderDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_FLIGHT gets the passenger layout. Passing parent with
        // attachToRoot false gives the row the parent's layout params and leaves attaching it to
        // RecyclerView.
        if (viewType == TYPE_FLIGHT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_airorderdetail_flight, parent, false);
            return new AirOrderDetailFlightHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_airorderdetail_passenger, parent, false);
            return new AirOrderDetailPassengerHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AirOrderDetailFlightHolder) {
            AirOrderDetailFlightHolder holder1 = (AirOrderDetailFlightHolder) holder;
        } else if (holder instanceof AirOrderDetailPassengerHolder) {
            AirOrderDetailPassengerHolder holder1 = (AirOrderDetailPassengerHolder) holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every third position, starting at zero, is a passenger row. With the count of 8,
        // positions 0, 3 and 6 are passengers and positions 1, 2, 4, 5 and 7 are flights.
        if (position % 3 == 0) {
            return TYPE_PASSENGER;
        } else {
            return TYPE_FLIGHT;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is a constant and does not depend on any data; changing it changes how
        // many passenger rows the modulo rule yields.
        return 8;
    }

    /**
     * Holds the views of one passenger row; an id missing from
     * item_adapter_airorderdetail_passenger leaves its field null.
     */
    class AirOrderDetailPassengerHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvIDNumber;
        TextView tvPhone;
        TextView tvTicketCode1;
        TextView tvTicketCode2;

        public AirOrderDetailPassengerHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.itemTvName);
            tvIDNumber = (TextView) view.findViewById(R.id.itemTvIDNumber);
            tvPhone = (TextView) view.findViewById(R.id.itemTvPhone);
            tvTicketCode1 = (TextView) view.findViewById(R.id.itemTvTicketCode1);
            tvTicketCode2 = (TextView) view.findViewById(R.id.itemTvTicketCode2);
        }
    }

    /**
     * Holds the twelve text views of one flight row, looked up in
     * item_adapter_airorderdetail_flight.
     */
    class AirOrderDetailFlightHolder extends RecyclerView.ViewHolder {

        TextView tvDateFlight;
        TextView tvArriveFlight;
        TextView tvDuration;
        TextView tvStartTime;
        TextView tvStartCity;
        TextView tvStartAirport;
        TextView tvEndTime;
        TextView tvEndCity;
        TextView tvEndAirport;
        TextView tvFlagStatus;
        TextView tvServiceType;
        TextView tvModifyNotice;

        public AirOrderDetailFlightHolder(View view) {
            super(view);

            tvDateFlight = (TextView) view.findViewById(R.id.itemTvDateFlight);
            tvArriveFlight = (TextView) view.findViewById(R.id.itemTvArriveFlight);
            tvDuration = (TextView) view.findViewById(R.id.itemTvDuration);
            tvStartTime = (TextView) view.findViewById(R.id.itemTvStartTime);
            tvStartCity = (TextView) view.findViewById(R.id.itemTvStartCity);
            tvStartAirport = (TextView) view.findViewById(R.id.itemTvStartAirport);
            tvEndTime = (TextView) view.findViewById(R.id.itemTvEndTime);
            tvEndCity = (TextView) view.findViewById(R.id.itemTvEndCity);
            tvEndAirport = (TextView) view.findViewById(R.id.itemTvEndAirport);
            // The status field is read from itemTvStatus, whose id does not follow the field's
            // name.
            tvFlagStatus = (TextView) view.findViewById(R.id.itemTvStatus);
            tvServiceType = (TextView) view.findViewById(R.id.itemTvServiceType);
            tvModifyNotice = (TextView) view.findViewById(R.id.itemTvModifyNotice);
        }
    }
}
