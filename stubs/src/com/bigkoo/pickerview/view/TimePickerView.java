// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview, not served): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Picks a date with a year, a month and a day column (the type flags show or hide each of them;
 * the app never asks for hours, minutes or seconds). With a range the years run from its start to
 * its end and a date outside it is returned as the nearer end.
 */
public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date,
                          Calendar startDate, Calendar endDate, int layoutRes, CustomListener customListener) {
        super(context, layoutRes, customListener, null, true);
        this.listener = listener;
        this.startDate = startDate == null ? null : dayOf(startDate);
        this.endDate = endDate == null ? null : dayOf(endDate);
        year = addWheel();
        year.setMinValue(startDate == null ? 1900 : startDate.get(Calendar.YEAR));
        year.setMaxValue(endDate == null ? 2100 : endDate.get(Calendar.YEAR));
        month = addWheel();
        month.setMinValue(1);
        month.setMaxValue(12);
        day = addWheel();
        day.setMinValue(1);
        NumberPicker.OnValueChangeListener updateDays = (picker, oldVal, newVal) -> updateDays();
        year.setOnValueChangedListener(updateDays);
        month.setOnValueChangedListener(updateDays);
        NumberPicker[] columns = {year, month, day};
        for (int i = 0; i < columns.length; i++) {
            columns[i].setVisibility(type == null || type[i] ? View.VISIBLE : View.GONE);
        }
        setDate(date == null ? Calendar.getInstance() : date);
    }

    private static Calendar dayOf(Calendar calendar) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    /** Shows this date in the columns. */
    public void setDate(Calendar date) {
        year.setValue(date.get(Calendar.YEAR));
        month.setValue(date.get(Calendar.MONTH) + 1);
        updateDays();
        day.setValue(date.get(Calendar.DAY_OF_MONTH));
    }

    private void updateDays() {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(first.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void returnData() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(year.getValue(), month.getValue() - 1, day.getValue());
        if (startDate != null && chosen.before(startDate)) {
            chosen = startDate;
        } else if (endDate != null && chosen.after(endDate)) {
            chosen = endDate;
        }
        listener.onTimeSelect(chosen.getTime(), rootView);
    }
}
