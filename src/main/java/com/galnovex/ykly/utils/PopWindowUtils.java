/*
 * Builds PopupWindow pickers over an Activity: a one-column chooser, a three-column date chooser,
 * a three-column province/city/area chooser and a centered delete confirmation. The picker
 * builders are instance methods that keep the current choice in fields (select, year/month/day,
 * province/city/area and their indices). Picker callbacks update those fields, and the confirm
 * button reports them through a listener, so a second call on the same instance starts from
 * whatever the previous one left. Callers build a window and then show it with showSelectOne,
 * which centers it and sets the status bar; the close handlers wired by the builders call
 * setBarDown before dismissing. getTimeMap and getCityData supply the lists that the date and
 * address pickers expect.
 */
package com.galnovex.ykly.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnovex.bean.SelectCityBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopWindowUtils {

    /**
     * Current choice of the one-column pickers: seeded from the bound TextView, updated on each
     * scroll and passed to confirmPop. As a field it carries over between pops built by one
     * instance when no TextView is given.
     */
    private String select = "";
    private String selectOne = "1";
    private String selectTwo = "0";

    /**
     * Values accepted as the choice argument of getTimeMap: 2 builds a birthday year range, 3 a
     * validity range.
     */
    public static int BIRTHDAY = 2;
    public static int VALIDITY = 3;

    /**
     * Year, month and day picked in selectTimePop, kept as the list strings (months and days
     * zero-padded to two digits) and joined with "-" on confirm.
     */
    private String year = "";

    private String month = "";

    private String day = "";
    /**
     * Indices of the chosen province, city and area in AddressProvider's nested lists; second only
     * has meaning under the current first, and third under both.
     */
    private int first = 0;
    private int second = 0;
    private int third = 0;
    /**
     * Names reported by selectAddressPop on confirm; these defaults remain when no cityName is
     * given and the user never scrolls.
     */
    private String province = "北京市";
    private String city = "市辖区";
    private String area = "朝阳区";

    /**
     * 乘客类型
     */
    @SuppressLint("ClickableViewAccessibility")
    public PopupWindow selectTwoPop(Context context, List<String> listCustomerType, List<String> listTicketType,
                                    TextView customerType, PopupWindowDoubleListener listener) {
        View inflate = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.pop_select_people_num, null);
        // Full-screen window that takes no focus and has clipping disabled, so it may be drawn
        // past the screen bounds.
        final PopupWindow popupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setClippingEnabled(false);
        popupWindow.setAnimationStyle(R.anim.anim_pop);
        return popupWindow;
    }

    /**
     * 选择PickerView的pop
     */
    @SuppressLint("ClickableViewAccessibility")
    public PopupWindow selectOnePop(Context context, List<String> list, TextView textView, PopupWindowListener listener) {
        View inflate = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.pop_picker_view, null);
        final PopupWindow popupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setClippingEnabled(false);
        popupWindow.setAnimationStyle(R.anim.anim_pop);
        PickerView pickerView = inflate.findViewById(R.id.pv_common);
        View vClick = inflate.findViewById(R.id.v_click);
        TextView commonCommit = inflate.findViewById(R.id.tv_confirm);
        TextView commonCancel = inflate.findViewById(R.id.tv_cancel);

        // The TextView's current text becomes the starting choice, so reopening the picker lands
        // on the value already shown.
        if (textView != null) {
            select = textView.getText().toString().trim();
        }

        if (list != null && list.size() > 0) {
            pickerView.setData(list);
            int itemPosition = 0;
            // Empty text falls back to the first entry, so confirming without scrolling still
            // returns a value. Otherwise the last list entry equal to the text gives the start
            // position. If the text is not in the list, the picker starts at index 0 while select
            // keeps the text.
            if (TextUtils.isEmpty(select)) {
                select = list.get(0);
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (select.equals(list.get(i))) {
                        itemPosition = i;
                    }
                }
            }
            pickerView.setSelected(itemPosition);
        }

        // Each scroll reports the item to the listener and stores it, so confirm returns the last
        // item scrolled to.
        pickerView.setOnSelectListener(text -> {
            listener.select(text);
            select = text;
        });
        // Tapping the backdrop view closes the window without calling any listener method.
        vClick.setOnClickListener((View v) -> {
            setBarDown(context);
            popupWindow.dismiss();
        });
        // Confirm passes the stored choice; cancel only notifies. Both close the window.
        commonCommit.setOnClickListener((View v) -> {
            setBarDown(context);
            listener.confirmPop(select);
            popupWindow.dismiss();
        });
        commonCancel.setOnClickListener((View v) -> {
            setBarDown(context);
            listener.cancelPop();
            popupWindow.dismiss();
        });
        return popupWindow;
    }


    /**
     * 机票picker选择器
     */
    @SuppressLint("ClickableViewAccessibility")
    public PopupWindow selectAirticketOnePop(Context context, List<String> list, TextView textView, PopupWindowListener listener) {
        // Same flow as selectOnePop, but with a different layout, which must still contain
        // pv_common, v_click, tv_confirm and tv_cancel.
        View inflate = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.pop_airticketpicker_view, null);
        final PopupWindow popupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setClippingEnabled(false);
        popupWindow.setAnimationStyle(R.anim.anim_pop);
        PickerView pickerView = inflate.findViewById(R.id.pv_common);
        View vClick = inflate.findViewById(R.id.v_click);
        TextView commonCommit = inflate.findViewById(R.id.tv_confirm);
        TextView commonCancel = inflate.findViewById(R.id.tv_cancel);

        if (textView != null) {
            select = textView.getText().toString().trim();
        }

        if (list != null && list.size() > 0) {
            pickerView.setData(list);
            int itemPosition = 0;
            if (TextUtils.isEmpty(select)) {
                select = list.get(0);
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (select.equals(list.get(i))) {
                        itemPosition = i;
                    }
                }
            }
            pickerView.setSelected(itemPosition);
        }

        pickerView.setOnSelectListener(text -> {
            listener.select(text);
            select = text;
        });
        vClick.setOnClickListener((View v) -> {
            setBarDown(context);
            popupWindow.dismiss();
        });
        commonCommit.setOnClickListener((View v) -> {
            setBarDown(context);
            listener.confirmPop(select);
            popupWindow.dismiss();
        });
        commonCancel.setOnClickListener((View v) -> {
            setBarDown(context);
            listener.cancelPop();
            popupWindow.dismiss();
        });
        return popupWindow;
    }


    /**
     * 设置向上箭头
     */
    private static void setArrowUp(Context context, TextView view) {
        if (view != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first, or the arrow would have no size; the arrow goes on the right
            // side.
            Drawable drawable = context.getResources().getDrawable(R.drawable.feiyong_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            view.setCompoundDrawables(null, null, drawable, null);
        }
    }

    private static void setBarUp(Context context) {
        // The cast needs context to be an Activity; any other context throws ClassCastException.
        BarTextColorUtils.StatusBarLightMode((Activity) context, true);

    }

    private static void setBarDown(Context context) {
        BarTextColorUtils.StatusBarLightMode((Activity) context, true);

    }

    /**
     * 居中显示 pop
     */
    public static void showSelectOne(PopupWindow popupWindow, View parentView, Context context) {
        // The overload runs setBarUp after showing, only when popupWindow is not null.
        showSelectOne(popupWindow, parentView, context, null);
    }

    /**
     * 居中显示 pop
     */
    public static void showSelectOne(PopupWindow popupWindow, View parentView, Context context, TextView textView) {
        if (popupWindow != null) {
            // Centered over the window that holds parentView; a null window is ignored, and the
            // status bar call is skipped with it.
            popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
            setBarUp(context);
        }
    }

    public interface PopupWindowListener {
        void confirmPop(String confirm);

        void cancelPop();

        void select(String text);
    }

    public interface PopupWindowDoubleListener {
        void confirmPop(String content1, String content2);

        void cancelPop();

        void selectOne(String text);

        void selectTwo(String text);
    }

    /**
     * 选择时间的pop
     */
    @SuppressLint("ClickableViewAccessibility")
    public PopupWindow selectTimePop(Context context, Map<String, List<String>> map, TextView dateTv, boolean isTotal, PopupWindowTimeListener listener) {
        // map must hold "year", "month" and "day" lists, as getTimeMap builds them, and dateTv
        // must not be null.
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_select_cardtime, null);
        PopupWindow pop = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        pop.setOutsideTouchable(true);
        pop.setFocusable(false);
        pop.setClippingEnabled(false);
        PickerView yearPv = inflate.findViewById(R.id.yearPv);
        PickerView monthPv = inflate.findViewById(R.id.monthPv);
        PickerView dayPv = inflate.findViewById(R.id.dayPv);
        View clickView = inflate.findViewById(R.id.clickView);
        TextView sureTv = inflate.findViewById(R.id.sureSelectTv);
        TextView dissmissTv = inflate.findViewById(R.id.dissmissSelectTv);


        clickView.setOnClickListener((View v) -> {
            setBarDown(context);
            pop.dismiss();
        });

        // Confirm joins the three fields in list formatting, e.g. year Y, month "03" and day "07"
        // give "Y-03-07".
        sureTv.setOnClickListener((View v) -> {
            listener.confirmPop(year + "-" + month + "-" + day);
            setBarDown(context);
            pop.dismiss();
        });
        // Cancel and backdrop both close without notifying the listener.
        dissmissTv.setOnClickListener((View v) -> {
            setBarDown(context);
            pop.dismiss();
        });

        List<String> yearList = map.get("year");
        List<String> monthList = map.get("month");
        // dayList is the same list object that is stored in the map. The year and month callbacks
        // clear and refill it, so the caller's map sees the rebuilt days.
        List<String> dayList = map.get("day");

        yearPv.setData(yearList);
        monthPv.setData(monthList);
        dayPv.setData(dayList);

        // Non-empty text is read by fixed positions: characters 0–3 as year, 5–6 as month and from
        // 8 on as day, so it must look like yyyy-MM-dd with two-digit parts to match the list
        // entries. Empty text starts from CommonUtils.getYearTime split on "-".
        String trim = dateTv.getText().toString().trim();
        if (!"".equals(trim)) {
            year = trim.substring(0, 4);
            month = trim.substring(5, 7);
            day = trim.substring(8);
        } else {
            String time = CommonUtils.getYearTime();
            year = time.split("-")[0];
            month = time.split("-")[1];
            day = time.split("-")[2];
        }
        // A value not found in a list leaves that picker's selection as it is, but the field keeps
        // the parsed value, and confirm returns that value until the user scrolls.
        for (int i = 0; i < yearList.size(); i++) {
            if (year.equals(yearList.get(i))) {
                yearPv.setSelected(i);
            }
        }
        for (int i = 0; i < monthList.size(); i++) {
            if (month.equals(monthList.get(i))) {
                monthPv.setSelected(i);
            }
        }
        for (int i = 0; i < dayList.size(); i++) {
            if (day.equals(dayList.get(i))) {
                dayPv.setSelected(i);
            }
        }

        yearPv.setOnSelectListener((String text) -> {
            year = text;
            // The day count depends on year and month, so the day list is rebuilt. day keeps its
            // value if the new list still contains it, otherwise it moves to the last day.
            dayList.clear();

            // The day count depends on both fields, and days are padded to two digits so they
            // compare equal to day, e.g. 7 becomes "07".
            for (int i = 1; i <= getDaysByYearMonth(Integer.parseInt(year), Integer.parseInt(month)); i++) {
                if (i < 10) {
                    dayList.add("0" + i);
                } else {
                    dayList.add("" + i);
                }
            }
            dayPv.setData(dayList);
            for (int i = 0; i < dayList.size(); i++) {
                if (day.equals(dayList.get(i))) {
                    dayPv.setSelected(i);
                }
            }
            // Example: day "31" with month switched to "04" gives 30 entries; "31" is missing, so
            // day becomes "30" and index 29 is selected.
            if (!dayList.contains(day)) {
                day = dayList.get(dayList.size() - 1);
                dayPv.setSelected(dayList.size() - 1);
            }
        });
        monthPv.setOnSelectListener((String text) -> {


            month = text;
            dayList.clear();
            // Same rebuild as in the year callback, using the new month with the current year.
            for (int i = 1; i <= getDaysByYearMonth(Integer.parseInt(year), Integer.parseInt(month)); i++) {
                if (i < 10) {
                    dayList.add("0" + i);
                } else {
                    dayList.add("" + i);
                }
            }
            dayPv.setData(dayList);
            for (int i = 0; i < dayList.size(); i++) {
                if (day.equals(dayList.get(i))) {
                    dayPv.setSelected(i);
                }
            }
            if (!dayList.contains(day)) {
                day = dayList.get(dayList.size() - 1);
                dayPv.setSelected(dayList.size() - 1);
            }
        });
        // day changes only on direct day scrolls or through the clamping above.
        dayPv.setOnSelectListener(text -> day = text);

        return pop;
    }

    /**
     * 获取指定年月的天数
     */
    public static int getDaysByYearMonth(int year, int month) {

        // Calendar months are zero-based, hence month - 1. Setting the date to 1 and rolling it
        // back by one wraps to the last day of that same month without changing month or year:
        // month 4 gives 30, and month 2 gives 29 in a leap year, 28 otherwise.
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * @param choice 生日(2)或有效期(3)
     */
    public static Map<String, List<String>> getTimeMap(int choice) {
        // The current time string is split on "-"; its first two parts set the year range and the
        // initial day count.
        String time = CommonUtils.getYearTime();

        String year = time.split("-")[0];
        String month = time.split("-")[1];
        String day = time.split("-")[2];

        List<String> yearList = new ArrayList<>();
        List<String> monthList = new ArrayList<>();
        List<String> dayList = new ArrayList<>();

        switch (choice) {
            case 2://生日
                // Birthday: 80 years counting down from the current one, so with current year Y
                // the list runs Y, Y-1, …, Y-79.
                for (int i = Integer.parseInt(year); i > Integer.parseInt(year) - 80; i--) {
                    yearList.add(i + "");
                }
                break;
            case 3://有效期
                // Validity: 20 years counting up, Y to Y+19. Any other choice leaves the year list
                // empty.
                for (int i = Integer.parseInt(year); i < Integer.parseInt(year) + 20; i++) {
                    yearList.add(i + "");
                }
                break;
        }
        for (int i = 1; i < 13; i++) {
            if (i < 10) {
                monthList.add("0" + i);
            } else {
                monthList.add("" + i);
            }
        }

        // The initial day list fits the current year and month; selectTimePop rebuilds it whenever
        // the year or month picker moves.
        for (int i = 1; i <= getDaysByYearMonth(Integer.parseInt(year), Integer.parseInt(month)); i++) {
            if (i < 10) {
                dayList.add("0" + i);
            } else {
                dayList.add("" + i);
            }
        }

        Map<String, List<String>> map = new HashMap<>();
        map.put("year", yearList);
        map.put("month", monthList);
        map.put("day", dayList);
        return map;
    }

    //点击事件回调
    public interface PopupWindowTimeListener {
        void confirmPop(String confirm);
    }

    /**
     * 删除确认的pop
     */
    public static void delPop(Context context, View layout, String msg, delPopListener listener) {
        // Wrap-content window on a transparent background. The Activity behind is dimmed to alpha
        // 0.45 before showing, and the dismiss listener restores 1, so closing from either button,
        // or from confirmDel, undoes the dim. context must be an Activity.
        View inflate = View.inflate(context, R.layout.pop_del, null);
        final PopupWindow pop = new PopupWindow(inflate, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(false);
        pop.setClippingEnabled(false);

        TextView ok = inflate.findViewById(R.id.pop_del_ok);
        TextView cancle = inflate.findViewById(R.id.pop_del_cancle);
        TextView title = inflate.findViewById(R.id.pop_del_title);

        title.setText(msg);
        cancle.setText("取消");
        ok.setText("确定");
        setBackgroundAlpha((Activity) context, 0.45f);

        // Cancel dismisses first and then notifies the listener.
        cancle.setOnClickListener(v -> {
            pop.dismiss();
            listener.cancelDel();
        });
        // OK does not close the window; the listener receives pop and decides when to dismiss it.
        ok.setOnClickListener((View v) -> {
            listener.confirmDel(pop);
        });

        pop.showAtLocation(layout, Gravity.CENTER, 0, 0);
        setBarUp(context);
        pop.setOnDismissListener(() -> setBackgroundAlpha((Activity) context, 1f));
    }

    public interface delPopListener {
        void cancelDel();

        void confirmDel(PopupWindow pop);
    }

    /**
     * 设置屏幕的背景透明度
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        // Exactly 1 clears FLAG_DIM_BEHIND, and any other value adds it; setAttributes applies the
        // changed alpha to the window.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);

    }

    /**
     * 城市列表
     */
    public PopupWindow selectAddressPop(Context context, List<SelectCityBean.DataBean> list, TextView cityTv, String cityName, PopupWindowTimeListener listener) {
        // Reuses the date layout: the year, month and day pickers become province, city and area,
        // and the column labels are hidden.
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_select_cardtime, null);
        PopupWindow pop = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        pop.setOutsideTouchable(true);
        pop.setFocusable(false);
        pop.setClippingEnabled(false);
        PickerView provincePv = inflate.findViewById(R.id.yearPv);
        PickerView cityPv = inflate.findViewById(R.id.monthPv);
        PickerView areaPv = inflate.findViewById(R.id.dayPv);
        View clickView = inflate.findViewById(R.id.clickView);
        TextView sureTv = inflate.findViewById(R.id.sureSelectTv);
        TextView dissmissTv = inflate.findViewById(R.id.dissmissSelectTv);

        TextView tvChoice = inflate.findViewById(R.id.tv_year);
        TextView tvMonth = inflate.findViewById(R.id.tv_month);
        TextView tvDay = inflate.findViewById(R.id.tv_day);
        tvChoice.setVisibility(View.GONE);
        tvMonth.setVisibility(View.GONE);
        tvDay.setVisibility(View.GONE);

        clickView.setOnClickListener((View v) -> {
            setBarDown(context);
            pop.dismiss();
        });
        sureTv.setOnClickListener((View v) -> {
            listener.confirmPop(province + "-" + city + "-" + area);
            setBarDown(context);
            pop.dismiss();
        });
        dissmissTv.setOnClickListener((View v) -> {
            setBarDown(context);
            pop.dismiss();
        });

        // With no data the method returns null after building the view, so callers must check
        // before showing; showSelectOne ignores null.
        if (list == null || list.size() == 0) {
            return null;
        }
        AddressProvider addressPovider = new AddressProvider(list);
        List<String> provinceList = addressPovider.getProvinceList();
        // cityName may use "," or "-" between its parts and must split into at least three. A name
        // not found keeps the earlier index; for duplicate names the last match wins. When
        // cityName is empty, the names and indices left from the defaults or from a previous call
        // on this instance are used.
        if (!TextUtils.isEmpty(cityName)) {
            if (cityName.contains(",")) {
                cityName = cityName.replaceAll(",", "-");
            }

            String[] split = cityName.split("-");
            province = split[0];
            city = split[1];
            area = split[2];
            if (split[0] != null && split[1] != null && split[2] != null) {
                for (int i = 0; i < provinceList.size(); i++) {

                    if (split[0].equals(provinceList.get(i))) {
                        first = i;
                    }
                }
                // The city is searched only within the province found above, and the area within
                // that province and city.
                for (int i = 0; i < addressPovider.getCityList(first).size(); i++) {
                    if (split[1].equals(addressPovider.getCityList(first).get(i))) {
                        second = i;
                    }
                }
                for (int i = 0; i < addressPovider.getAreaList(first, second).size(); i++) {
                    if (split[2].equals(addressPovider.getAreaList(first, second).get(i))) {
                        third = i;
                    }
                }
            }
        }

        List<String> provinceList1 = addressPovider.getCityList(first);
        List<String> provinceList2 = addressPovider.getAreaList(first, second);
        provincePv.setData(provinceList);
        cityPv.setData(provinceList1);
        areaPv.setData(provinceList2);
        provincePv.setSelected(first);
        cityPv.setSelected(second);
        areaPv.setSelected(third);
        // Changing province resets city and area to the first entries of the new lists and their
        // indices to 0, so each province needs at least one city and each city at least one area.
        provincePv.setOnSelectListener(text -> {
            province = text;
            for (int i = 0; i < provinceList.size(); i++) {
                if (province.equals(provinceList.get(i))) {
                    first = i;
                }
            }
            cityPv.setData(addressPovider.getCityList(first));
            city = addressPovider.getCityList(first).get(0);
            second = 0;
            third = 0;
            cityPv.setSelected(0);
            areaPv.setData(addressPovider.getAreaList(first, 0));
            area = addressPovider.getAreaList(first, 0).get(0);
            areaPv.setSelected(0);
        });
        // Changing city keeps the province index and resets the area to its first entry.
        cityPv.setOnSelectListener((String text) -> {

            city = text;

            for (int i = 0; i < addressPovider.getCityList(first).size(); i++) {
                if (text.equals(addressPovider.getCityList(first).get(i))) {
                    second = i;
                }
            }
            areaPv.setData(addressPovider.getAreaList(first, second));
            area = addressPovider.getAreaList(first, second).get(0);
            third = 0;
            areaPv.setSelected(0);
        });
        areaPv.setOnSelectListener(text -> {
            area = text;
            // indexOf gives -1 if text is not in the current area list.
            third = addressPovider.getAreaList(first, second).indexOf(text);
        });
        return pop;
    }


    /**
     * Flattens the bean tree into three parallel lists: provinceList.get(i) is a province name,
     * cityList.get(i) holds its city names, and areaList.get(i).get(j) holds the area names of
     * city j. All three levels take names from getCityName, and the getters index directly,
     * throwing IndexOutOfBoundsException for positions outside the data.
     */
    private class AddressProvider {

        List<String> provinceList = new ArrayList<>();

        List<List<String>> cityList = new ArrayList<>();

        List<List<List<String>>> areaList = new ArrayList<>();

        public AddressProvider(List<SelectCityBean.DataBean> bean) {
            parseData(bean);
        }

        private List<String> getProvinceList() {
            return this.provinceList;
        }

        private List<String> getCityList(int position) {
            return this.cityList.get(position);
        }

        private List<String> getAreaList(int firstPosition, int secondPosition) {
            return this.areaList.get(firstPosition).get(secondPosition);
        }

        /**
         * list and every nested city and area list must be non-null, since their sizes are read
         * without checks.
         */
        private void parseData(List<SelectCityBean.DataBean> list) {
            int provinceCount = list.size();
            for (int i = 0; i < provinceCount; i++) {
                SelectCityBean.DataBean data = list.get(i);
                this.provinceList.add(data.getCityName());
                List<SelectCityBean.DataBean.CityListBean> cityList = data.getCityList();
                List<String> cityNameList = new ArrayList<>();
                List<List<String>> areaNameList = new ArrayList<>();
                int cityCount = cityList.size();
                for (int j = 0; j < cityCount; j++) {
                    SelectCityBean.DataBean.CityListBean cityListBean = cityList.get(j);
                    cityNameList.add(cityListBean.getCityName());
                    List<SelectCityBean.DataBean.CityListBean.AreaListBean> areaList = cityListBean.getAreaList();
                    List<String> areaNames = new ArrayList<>();
                    int areaCount = areaList.size();
                    for (int k = 0; k < areaCount; k++) {
                        SelectCityBean.DataBean.CityListBean.AreaListBean areaListBean = areaList.get(k);
                        areaNames.add(areaListBean.getCityName());
                    }
                    areaNameList.add(areaNames);
                }
                this.cityList.add(cityNameList);
                this.areaList.add(areaNameList);
            }
        }

    }

    public static List<SelectCityBean.DataBean> getCityData(Context context) {

        // Reads city.json from the app assets and parses it with Gson; the TypeToken subclass
        // keeps the ArrayList<DataBean> element type at runtime, which a plain class literal would
        // lose.
        String json = AssetsUtils.readText(context, "city.json");

        Gson gson = new Gson();
        List<SelectCityBean.DataBean> list = gson.fromJson(json, new TypeToken<ArrayList<SelectCityBean.DataBean>>() {
        }.getType());
        return list;
    }
}
