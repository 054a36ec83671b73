/*
 * Shows the bookable ticket dates as a bottom sheet, grouped by month, and reports the day the
 * user taps. getInstance puts the preselected bean and the date list into the fragment arguments.
 * onCreate reads them back and dismisses with a toast when the list is empty. onCreateDialog turns
 * them into MonthViewModel lists keyed by year and month and hands these to
 * AdmissionMonthListAdapter. A tapped day is mapped back to its source bean, passed to
 * OnDaySelectedListener, and the dialog is dismissed; a static field keeps one shared instance,
 * and a scroll listener keeps the month header in step with the list.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.DayState;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketBookDateBean;
import cn.com.garbera.mrm.mvp.weight.datepicker.AdmissionMonthListAdapter;

import com.galnovex.ykly.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 可售门票日期选择
 */
public class AdmissionDateSelectDialog extends DialogFragment implements View.OnClickListener, AdmissionMonthListAdapter.OnClickMonthViewDayListener {

    private final static String TAG = AdmissionDateSelectDialog.class.getSimpleName();

    /**
     * Reused by every getInstance call; onDestroy clears it only when the fragment being destroyed
     * is this same object.
     */
    private static AdmissionDateSelectDialog mInstance;

    private AdmissionMonthListAdapter adapter;

    private AdmissionTicketBookDateBean selectedBean;

    private List<AdmissionTicketBookDateBean> dataList;

    /**
     * Maps a "year-month" key to that month's day models; LinkedHashMap keeps the months in the
     * order their first day appears in dataList.
     */
    private LinkedHashMap<String, List<MonthViewModel>> mMap;

    private OnDaySelectedListener onDaySelectedListener;

    public void setOnDaySelectedListener(OnDaySelectedListener onDaySelectedListener) {
        this.onDaySelectedListener = onDaySelectedListener;
    }

    private TextView tv_head;

    /**
     * Creates the shared instance only once, then replaces its listener and arguments on every
     * call, so the last caller's list and listener win.
     */
    public static AdmissionDateSelectDialog getInstance(AdmissionTicketBookDateBean requestParam, List<AdmissionTicketBookDateBean> dataList, OnDaySelectedListener listener) {
        if (mInstance == null) {
            mInstance = new AdmissionDateSelectDialog();
        }
        mInstance.setOnDaySelectedListener(listener);
        Bundle args = new Bundle();
        args.putSerializable("key_default_request_param", requestParam);
        args.putSerializable("key_default_data_list", (Serializable) dataList);
        mInstance.setArguments(args);
        return mInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        selectedBean = (AdmissionTicketBookDateBean) bundle.getSerializable("key_default_request_param");
        dataList = (List<AdmissionTicketBookDateBean>) bundle.getSerializable("key_default_data_list");
        // The toast and dismiss still happen while the fragment is being created, so the caller
        // gets no day callback for an empty list.
        if (ListUtil.isEmpty(dataList)) {
            ToastUtils.ToastCenter("暂无可选日期");
            dismiss();
        }
    }

    /**
     * Builds mMap from dataList, which the adapter needs before it is created. Each bean becomes a
     * day model: its bottom text comes from getL_day, it is disabled when isStatus is false, and
     * it gets a "休" top mark when is_holiday is 1. A null selectedBean or dataList is replaced, so
     * the loop simply runs on empty data.
     */
    private void convertList() {
        if (selectedBean == null) {
            selectedBean = new AdmissionTicketBookDateBean();
        }
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        List<MonthViewModel> newList = new ArrayList<>();
        MonthViewModel viewModel;
        for (AdmissionTicketBookDateBean bean : dataList) {
            viewModel = new MonthViewModel(bean.getDate());
            viewModel.downMsg = bean.getL_day();
            viewModel.state = !bean.isStatus() ? DayState.STATE_DISABLE : DayState.STATE_ENABLE;
            // Marking a day as selected overrides its enabled or disabled state, so the
            // preselected day shows as selected even when its status is false.
            if (!TextUtils.isEmpty(selectedBean.getDate())) {
                if (DateUtils.compare_date(selectedBean.getDate(), bean.getDate()) == 0) {
                    viewModel.state = DayState.STATE_SELECTED;
                }
            }
            viewModel.topMsg = bean.getIs_holiday() == 1 ? "休" : "";
            newList.add(viewModel);
        }
        mMap = new LinkedHashMap<>();
        List<MonthViewModel> dateList;
        // Days that share a year and month are appended in input order to one list, so each
        // month's days keep the order of dataList.
        for (MonthViewModel m : newList) {
            String key = m.year + "-" + m.month;
            if (!mMap.containsKey(key)) {
                dateList = new ArrayList<>();
                dateList.add(m);
                mMap.put(key, dateList);
            } else {
                dateList = mMap.get(key);
                dateList.add(m);
                mMap.put(key, dateList);
            }
        }
    }

    /**
     * Linear search for the first bean whose date compare_date reports as equal; returns null when
     * none matches, and that null is passed on to the listener as it is.
     */
    private AdmissionTicketBookDateBean getSelectedBeanByMonthMode(MonthViewModel model) {
        AdmissionTicketBookDateBean result = null;
        for (AdmissionTicketBookDateBean bean : dataList) {
            if (DateUtils.compare_date(bean.getDate(), model.getStringDate()) == 0) {
                result = bean;
                break;
            }
        }
        return result;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_fragment_admission_date_selector, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.monthview_recycleview);
        tv_head = (TextView) contentView.findViewById(R.id.monthview_tv_head);
        // Must run before the adapter is built, because the adapter is given mMap.
        convertList();

        adapter = new AdmissionMonthListAdapter(getContext(), mMap);
        adapter.setOnClickMonthViewDayListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RvScrollListener());


        return initDialogParams(contentView);
    }

    /**
     * Docks the dialog at the bottom, full width, with a 0.5 dim behind it. Its height is 75% of
     * the display height, so a 1920 px display gives 1440; when that works out to 0, it falls back
     * to 500 dp.
     */
    private AlertDialog initDialogParams(View dialogContent) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.share_dialog_style);
        builder.setView(dialogContent);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.5f;
        int height = (int) (window.getWindowManager().getDefaultDisplay().getHeight() * 0.75D);
        params.height = (height == 0 ? dp2px(500) : height);
        window.setAttributes(params);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: at density 3.0, 500 dp gives
     * 1500.5, which becomes 1500.
     */
    private int dp2px(float dipValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mInstance == this) {
            mInstance = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Skips the dismiss when the fragment is no longer attached to an activity.
        if (getActivity() == null) {
            return;
        }
        dismiss();
    }

    @Override
    public void onClickMonthDay(MonthViewModel m) {
        // The dialog closes even when no listener is set.
        if (onDaySelectedListener != null) {
            onDaySelectedListener.onSelected(getSelectedBeanByMonthMode(m));
        }
        dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Only shows when no fragment with this tag exists and this one is not added, so a second
        // show call adds nothing twice.
        if (manager.findFragmentByTag(tag) == null && !this.isAdded()) {
            super.show(manager, tag);
        }
    }

    public interface OnDaySelectedListener {
        public void onSelected(AdmissionTicketBookDateBean dateBean);
    }

    /**
     * Makes the header sticky. Its text follows the first visible child's content description; it
     * is then shifted up by the child just below its bottom edge. With a header height of 40 and
     * that child's top at 25, the offset is -15. Once that child's top is 0 or less, the shift
     * goes back to 0.
     */
    private class RvScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            View tmp;
            tmp = recyclerView.getChildAt(0);
            if (null != tmp && null != tmp.getContentDescription()) {
                tv_head.setText(String.valueOf(tmp.getContentDescription()));
            }
            tmp = recyclerView.findChildViewUnder(tv_head.getMeasuredWidth() / 2, tv_head.getMeasuredHeight() + 1);
            if (null != tmp) {
                int offset = tmp.getTop() - tv_head.getMeasuredHeight();
                if (tmp.getTop() > 0) {
                    tv_head.setTranslationY(offset);
                } else {
                    tv_head.setTranslationY(0);
                }
            }
        }
    }
}
