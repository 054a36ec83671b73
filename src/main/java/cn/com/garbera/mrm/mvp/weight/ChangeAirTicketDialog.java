/*
 * Lets the user pick flight segments of an order to change, then reports them through Listener.
 * setList loads the outbound and return segments into the adapter and resets the selection.
 * onItemClick toggles segments and keeps the picks to a single direction. The change button sorts
 * the picked positions, maps them to adapter items, passes them to onChangeClicked and dismisses.
 * The plain Dialog sits at the bottom of the screen at full width.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import cn.com.garbera.mrm.mvp.bean.AirOrderFlightBean;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailGJBean;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirChangeDialogAdapter;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChangeAirTicketDialog implements AirChangeDialogAdapter.OnItemClickListener {
    private final Dialog mDialog;
    private final AirChangeDialogAdapter mAdapter;
    private Listener mListener;
    /**
     * Adapter positions of checked segments, in click order until they are sorted on submit; all
     * of them belong to one direction.
     */
    private List<Integer> mSelectedListIndex = new ArrayList<>();
    /**
     * -1 before any pick, 1 for outbound, 2 for return; setList resets it to -1.
     */
    private int changeMode = -1;

    public ChangeAirTicketDialog(final Activity activity, Listener listener) {
        this.mListener = listener;
        mDialog = new Dialog(activity, R.style.dialog_style);

        View mainView = LayoutInflater.from(activity).inflate(R.layout.dialog_air_change_ticket, null);
        mDialog.setContentView(mainView);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(lp);

        RecyclerView rv_list = (RecyclerView) mainView.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new AirChangeDialogAdapter(activity);
        rv_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        mainView.findViewById(com.garbera.pay.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mainView.findViewById(R.id.tv_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, a toast appears and the dialog stays open.
                if (mSelectedListIndex == null || mSelectedListIndex.size() == 0) {
                    Toast.makeText(activity, "请选择改签航段！", Toast.LENGTH_SHORT).show();
                } else {
                    if (mListener != null) {
                        // Sorting puts segments in adapter order, so picking position 3 and then
                        // position 1 yields items 1 and 3. The dialog is dismissed even when no
                        // listener is set.
                        Collections.sort(mSelectedListIndex);
                        List<AirOrderFlightBean> selectList = new ArrayList<>();
                        for (int i : mSelectedListIndex) {
                            selectList.add(mAdapter.getItemData(i));
                        }
                        mListener.onChangeClicked(selectList);
                    }
                    dismiss();
                }
            }
        });
    }

    public void setList(AirTicketOrderDetailGJBean.DataBean.FlightInfoBean flightInfo) {
        mAdapter.clear();
        AirTicketOrderDetailGJBean.DataBean.FlightInfoBean.FlghtBean go = flightInfo.getGo();
        // A missing or empty list is skipped, and the go segments are added before the back
        // segments.
        boolean hasGo = go != null && flightInfo.getGo().getList() != null && flightInfo.getGo().getList().size() > 0;
        if (hasGo) {
            mAdapter.getGoList().addAll(flightInfo.getGo().getList());
        }
        boolean hasBack = flightInfo.getBack() != null && flightInfo.getBack().getList() != null && flightInfo.getBack().getList().size() > 0;
        if (hasBack) {
            mAdapter.getBackList().addAll(flightInfo.getBack().getList());
        }
        // Selection and mode are reset because positions from the previous list no longer apply.
        mSelectedListIndex.clear();
        changeMode = -1;
        mAdapter.notifyDataSetChanged();
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onItemClick(View v, int position) {
        //去程和返程不能同时选择，切换时清空已选
        int newMode = mAdapter.isGoPosition(position) ? 1 : 2;
        // Switching direction drops the earlier picks. Example: with outbound position 0 checked,
        // tapping a return segment sets mode 2, unchecks everything, makes only return segments
        // checkable, and then checks the tapped segment.
        if (newMode != changeMode) {
            changeMode = newMode;
            mSelectedListIndex.clear();
            canCheck(mAdapter.getGoList(), changeMode == 1);
            canCheck(mAdapter.getBackList(), changeMode == 2);
            mAdapter.notifyDataSetChanged();
        }

        AirOrderFlightBean flight = mAdapter.getItemData(position);
        // A second tap unchecks the segment and removes its position. remove(Integer) removes that
        // value, not the element at that index.
        flight.setChecked(!flight.isChecked());
        if (flight.isChecked()) {
            mSelectedListIndex.add(position);
        } else {
            mSelectedListIndex.remove(Integer.valueOf(position));
        }
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Besides setting checkability, this unchecks every flight in the list.
     */
    private void canCheck(List<AirOrderFlightBean> goList, boolean can) {
        for (AirOrderFlightBean flight : goList) {
            flight.setCanCheck(can);
            flight.setChecked(false);
        }
    }

    public interface Listener {
        void onChangeClicked(List<AirOrderFlightBean> selectList);
    }
}
