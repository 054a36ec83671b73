/*
 * Connects an AirSeekCalendarAdapter.SeekCalendar holder to its cell views. The constructor finds
 * the weekday, day and price texts and the background layout by id and casts each to its type.
 * unbind nulls all four fields, and a second unbind throws IllegalStateException because target
 * has already been cleared.
 */
package com.galnovex.ykly.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirSeekCalendarAdapter$SeekCalendar_ViewBinding implements Unbinder {
  private AirSeekCalendarAdapter.SeekCalendar target;

  @UiThread
  public AirSeekCalendarAdapter$SeekCalendar_ViewBinding(AirSeekCalendarAdapter.SeekCalendar target,
      View source) {
    this.target = target;

    // Each lookup fails when its id is missing from source, naming the holder field in the
    // message.
    target.mTvItemSeekWeek = Utils.findRequiredViewAsType(source, R.id.tv_item_seek_week, "field 'mTvItemSeekWeek'", TextView.class);
    target.mTvItemSeekDay = Utils.findRequiredViewAsType(source, R.id.tv_item_seek_day, "field 'mTvItemSeekDay'", TextView.class);
    target.mTvItemSeekPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_seek_price, "field 'mTvItemSeekPrice'", TextView.class);
    target.mLlItemAirSeek = Utils.findRequiredViewAsType(source, R.id.ll_item_air_seek, "field 'mLlItemAirSeek'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AirSeekCalendarAdapter.SeekCalendar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemSeekWeek = null;
    target.mTvItemSeekDay = null;
    target.mTvItemSeekPrice = null;
    target.mLlItemAirSeek = null;
  }
}
