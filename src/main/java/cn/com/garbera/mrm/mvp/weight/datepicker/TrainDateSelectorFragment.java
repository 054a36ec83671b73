/*
 * Shows a vertical list of months for picking a day and returns the picked date to the calling
 * activity. newInstance packs the preselected day string and the day list into the fragment's
 * arguments. onCreateView reads them, groups the days by year and month in first-seen order, and
 * hands the groups to the month list adapter. A scroll listener keeps a sticky header showing the
 * top item's description and pushes the header up as the next item reaches it. A day click
 * finishes the activity with the static selectedDay's date as its result.
 */
package cn.com.garbera.mrm.mvp.weight.datepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.MonthViewModel;

import com.galnovex.ykly.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TrainDateSelectorFragment extends Fragment implements TrainMonthListAdapter.OnClickMonthViewDayListener {

  private TextView tv_head;
  private TrainMonthListAdapter adapter;
  /**
   * Static, so it is shared by all instances of this fragment. It is replaced only when a
   * non-empty day string arrives and otherwise keeps any earlier value.
   */
  public static MonthViewModel selectedDay;
  /**
   * Maps each month key to that month's days, in the order the months first appear in the list
   * passed in.
   */
  private LinkedHashMap<String, List<MonthViewModel>> mMap;

  public static TrainDateSelectorFragment newInstance(String selectedDay, List<MonthViewModel> dayPriceList) {
    TrainDateSelectorFragment fragment = new TrainDateSelectorFragment();
    Bundle bundle = new Bundle();
    bundle.putString("selectedDay", selectedDay);
    // The list must be Serializable at runtime, because it is cast to that type for the bundle.
    bundle.putSerializable("dayPriceList", (Serializable) dayPriceList);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_traindateselector, container, false);
    ImageView iv_back = view.findViewById(com.garbera.pay.R.id.iv_title_back);
    iv_back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        getActivity().finish();
      }
    });

    RecyclerView monthviewRecycleview = view.findViewById(R.id.monthview_recycleview);
    tv_head = view.findViewById(R.id.monthview_tv_head);
    String selected = getArguments().getString("selectedDay");
    if(!TextUtils.isEmpty(selected)){
      selectedDay = new MonthViewModel(selected);
    }
    List<MonthViewModel> dayPriceList = (List<MonthViewModel>) getArguments().getSerializable(
        "dayPriceList");
    // Group the days by "year-month"
    mMap = new LinkedHashMap<>();
    for (MonthViewModel model : dayPriceList) {
      // A day with year y and month m goes under the key "y-m", so days from the same month share
      // one list.
      String key = model.year + "-" + model.month;
      if (!mMap.containsKey(key)) {
        List<MonthViewModel> monthList = new ArrayList<>();
        monthList.add(model);
        mMap.put(key, monthList);
      } else {
        List<MonthViewModel> monthList = mMap.get(key);
        monthList.add(model);
        mMap.put(key, monthList);
      }
    }

    adapter = new TrainMonthListAdapter(getContext(), mMap);
    adapter.setOnClickMonthViewDayListener(this);
    monthviewRecycleview.setLayoutManager(
        new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    monthviewRecycleview.setAdapter(adapter);
    monthviewRecycleview.addOnScrollListener(new RvScrollListener());
    return view;
  }

  private class RvScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      // The first attached child is the topmost visible item, and its content description becomes
      // the header text.
      View viewHead = recyclerView.getChildAt(0);
      if (viewHead != null) {
        CharSequence desc = viewHead.getContentDescription();
        if (desc != null) {
          tv_head.setText(String.valueOf(viewHead.getContentDescription()));
        }
      }

      // Push the sticky header up when the next item reaches it
      final View child1 = recyclerView.findChildViewUnder(tv_head.getMeasuredWidth() / 2,
          tv_head.getMeasuredHeight() + 1);
      // The probe point sits one pixel below the header's bottom edge, so child1 is the item that
      // the header currently covers.
      if (null != child1) {
        int offsets = child1.getTop() - tv_head.getMeasuredHeight();
        // With a 40 px header and a child top of 25, the offset is -15, which lifts the header by
        // 15 px. Once the child's top is 0 or less, the header returns to its place.
        if (child1.getTop() > 0) {
          tv_head.setTranslationY(offsets);
        } else {
          tv_head.setTranslationY(0);
        }
      }
    }


  }

  @Override
  public void onClickMonthDay(MonthViewModel day) {
    // The clicked day argument is not read. The result comes from the static selectedDay, and
    // nothing happens while it is null.
    if (selectedDay != null) {
      Intent intent = new Intent();
      intent.putExtra("date", selectedDay.getStringDate());
      getActivity().setResult(Activity.RESULT_OK, intent);
      getActivity().finish();
    }
  }
}
