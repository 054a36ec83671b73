/*
 * Draws one month of a price calendar and lets the user tap a day. initDate groups the supplied
 * DateBean items into a map keyed by "year-month" and picks the month to show. Each onDraw
 * rebuilds the day grid for that month, copies price, id, selected flag and position from matching
 * items, paints every cell and then reports whether the neighbouring months have data. A touch is
 * mapped to a cell, and on release that cell becomes the selected day. showNextMonth and
 * showPreMonth switch months only when the map holds data for the target month.
 */
package cn.com.garbera.mrm.mvp.weight.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.mrm.mvp.bean.GroupDateSelectBean;
import cn.com.garbera.mrm.mvp.bean.GroupDateSelectBean.DateBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GroupMonthView extends View {
    private static final String TAG = "GroupMonthView测试";
    //日期 字体颜色
    private int mDisableDayColor = Color.parseColor("#d6d6d6");
    //日期 字体颜色
    private int mEnableDayColor = Color.parseColor("#333333");
    //选中日期 背景颜色
    private int mSelectedBGColor = Color.parseColor("#c31f96");
    //日期 字体大小
    private int mDateSize = 40;
    //价格 字体大小
    private int mPriceSize = 30;

    //行数
    private int row;
    //一周长度
    private static final int WEEK_LENGTH = 7;
    //日期画笔
    private Paint mDayPaint;
    //价格画笔
    private Paint mPricePaint;
    /**
     * The view size comes from onMeasure; the cell width and height are recomputed in
     * initCurrentShowDate once the row count for the shown month is known.
     */
    private float mWidth;
    private float mHeight;
    private float mDayWidth;
    private float mDayHeight;
    //日期集合,行列
    private DateBean[][] mDayList;
    //根据年月划分日期
    private LinkedHashMap<String,List<DateBean>> mMapData = new LinkedHashMap<>();
    //当前显示的年月
    private String curShowYearMonth;
    //设置第一天是星期几
    private int firstDayWeekIndex;
    //选中的天
    private DateBean mSelectedDay;

    /**
     * Both listeners are optional; each call site checks for null first.
     */
    private OnDayClickListener mListener;
    private OnHasPreAndNextMonthListener mPreNextMonthListener;


    public GroupMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GroupMonthView(Context context) {
        super(context);
        init();
    }

    public GroupMonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * The day paint starts grey and the price paint starts in the selection colour; drawDays sets
     * the colour of both again for every cell.
     */
    private void init(){
        mDayPaint = new Paint();
        mDayPaint.setAntiAlias(true);
        mDayPaint.setTextSize(mDateSize);
        mDayPaint.setColor(mDisableDayColor);
        mPricePaint = new Paint();
        mPricePaint.setAntiAlias(true);
        mPricePaint.setTextSize(mPriceSize);
        mPricePaint.setColor(mSelectedBGColor);
    }


    /**
     * 给日历赋值
     */
    public void initDate(GroupDateSelectBean  data){
        // With no data the map stays empty, so onDraw draws nothing and onTouchEvent ignores
        // input.
        if (data==null || data.getList()==null){
            return;
        }
        List<GroupDateSelectBean.DateBean> datalist = data.getList();
        for (int i = 0; i < datalist.size(); i++) {
            // Items are appended to the existing map, which initDate never clears, so a second
            // call adds to the months already loaded.
            String key = datalist.get(i).getYear()+"-"+datalist.get(i).getMonth();
                    if (mMapData.containsKey(key)) {
                        mMapData.get(key).add(datalist.get(i));
                    } else {
                        List<DateBean> monthDays = new ArrayList<>();
                        monthDays.add(datalist.get(i));
                        mMapData.put(key, monthDays);
                    }
                    // If several items are marked selected, the last one in the list decides the
                    // month shown.
                    if (datalist.get(i).isSelected()) {
                        curShowYearMonth = key;
                    }
        }

        //取出默认选中日期
        if(data.getSelectedDate()!= null && data.getSelectedDate().contains("-")){
            // The date is expected as three dash-separated numbers; parsing drops leading zeros,
            // so "2023-05-08" yields key "2023-5", which matches the map keys.
            String date = data.getSelectedDate();
            String[] split = date.split("-");
            int year = Integer.parseInt(split[0]);
            int month = Integer.valueOf(split[1]);
            int day = Integer.valueOf(split[2]);
            String key = year+"-"+month;
            if(mMapData.containsKey(key)){
                curShowYearMonth = key;
            }
            // The selected day is kept even when its month has no data; drawDays compares it
            // against every cell.
            mSelectedDay = new DateBean(year,month,day,null);
        }

        // With no selected item and no usable selected date, the first month in the map is shown.
        if(TextUtils.isEmpty(curShowYearMonth)){
            //默认显示第一个月份
            Iterator<Map.Entry<String, List<DateBean>>> iterator = mMapData.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<String, List<DateBean>> next = iterator.next();
                String key = next.getKey();
                curShowYearMonth = key;
                break;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        mDayWidth = mWidth / WEEK_LENGTH;
        // row is only set in initCurrentShowDate, so on a measure before the first draw this float
        // division by 0 gives a non-finite size; initCurrentShowDate recomputes both cell sizes
        // before anything is drawn.
        mDayHeight = mHeight / row;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This early return also keeps initCurrentShowDate from parsing an unset curShowYearMonth.
        if (mMapData.isEmpty()) {
            return;
        }
        // The grid is rebuilt on every draw, so a month changed by showNextMonth or showPreMonth
        // appears after the invalidate those methods call.
        initCurrentShowDate();
        drawDays(canvas);
    }

    /**
     * 显示月日历日期
     */
    private void initCurrentShowDate() {
        int year = Integer.valueOf(curShowYearMonth.split("-")[0]);
        int month = Integer.valueOf(curShowYearMonth.split("-")[1]);

        // 获取month月份的日子数
        int days = DateTimeUtil.getDaysFromYearMonth(curShowYearMonth + "-1");
        //获取该月1号是星期几
        firstDayWeekIndex = DateTimeUtil.formatDateGetWeekIndex(curShowYearMonth + "-1");
        //实际位置 = firstDayWeekIndex+天数
        int dayPositon = days + firstDayWeekIndex;
        // 得到月份对应的行数
        int r1 = dayPositon / WEEK_LENGTH;
        // firstDayWeekIndex counts the empty leading cells. Example: a 31-day month whose 1st has
        // index 3 gives 34 positions, so r1 = 4 and r2 = 6, giving 5 rows sized 4, 7, 7, 7 and 6
        // (31 cells).
        int r2 = dayPositon % WEEK_LENGTH;
        row = r2 == 0 ? r1 : r1 + 1;

        mDayList = new DateBean[row][];

        //第一行的列数
        mDayList[0] = new DateBean[WEEK_LENGTH - firstDayWeekIndex];
        // When r2 is 0 the last row is full, e.g. 28 days starting at index 0 gives 4 rows of 7.
        if(r2!=0){
            //第1行到第row-2行都是WEEK_LENGTH列
            for (int i = 1; i < row - 1; i++) {
                mDayList[i] = new DateBean[WEEK_LENGTH];
            }
            //最后一行列数
            mDayList[row - 1] = new DateBean[r2];
        }else{
            //第1行到第row-1行都是WEEK_LENGTH列
            for (int i = 1; i < row; i++) {
                mDayList[i] = new DateBean[WEEK_LENGTH];
            }
        }

        // The cell height depends on row, which is only known for this month at this point.
        mDayWidth = mWidth / WEEK_LENGTH;
        mDayHeight = mHeight / row;

        //某个月的数据集合
        List<DateBean> monthDays = mMapData.get(curShowYearMonth);
        // day counts across rows, so the cells are numbered 1 to the month's length in reading
        // order.
        int day = 0;
        for (int i = 0; i < mDayList.length; i++) {
            for (int j = 0; j < mDayList[i].length; j++) {
                day++;
                if(i==0){
                    // Row 0 is shifted right by the empty leading columns; with a cell width of
                    // 100 and index 3, the first cell is centred at x 350.
                    mDayList[i][j] = new DateBean(mDayWidth / 2 + (firstDayWeekIndex + j) * mDayWidth, mDayHeight / 2, mDayWidth, mDayHeight, year, month, day);
                }else{
                    mDayList[i][j] = new DateBean(mDayWidth / 2 + (j) * mDayWidth, (i)*mDayHeight + mDayHeight / 2, mDayWidth, mDayHeight, year, month, day);
                }

                // Days with no matching data item stay inactive; they are drawn grey with no price
                // and never reach the click listener.
                int datePositon = getDatePositon(year, month, day, monthDays);
                if(datePositon != -1){
                    mDayList[i][j].setActive(true);
                    mDayList[i][j].setPrice(monthDays.get(datePositon).getPrice());
                    mDayList[i][j].setId(monthDays.get(datePositon).getId());
                    mDayList[i][j].setSelected(monthDays.get(datePositon).isSelected());
                    mDayList[i][j].setPosition(monthDays.get(datePositon).getPosition());
                }
            }
        }
    }

    /**
     * 获取该日期在数据集合中的位置，没有则返回-1
     */
    private int getDatePositon(int year,int month,int day,List<DateBean> data){
        int size = data != null ? data.size() : 0;
        int postion = -1;
        // The scan does not stop at a match, so if the data holds the same day twice, the last one
        // wins.
        for (int i = 0; i < data.size(); i++) {
            if(data.get(i).getYear() == year && data.get(i).getMonth() == month && data.get(i).getDay() == day){
                //有这天，返回的是位置
                postion = i;
            }
        }
        return postion;
    }

    /**
     * 绘制 具体日 显示
     */
    private void drawDays(Canvas canvas) {
        for (int i = 0; i < mDayList.length; i++) {
            for (int j = 0; j < mDayList[i].length; j++) {
                if (mDayList[i][j] == null) {
                    continue;
                }
                DateBean model = mDayList[i][j];
                String day = "" + model.getDay();
                String price = "¥" + model.getPrice();
                // Once mSelectedDay is set, it overrides the data's selected flags on every cell;
                // before that, the flags copied from the data decide the highlight.
                if (mSelectedDay != null) {
                    if (model.getYear() == mSelectedDay.getYear() && model.getMonth() == mSelectedDay.getMonth() && model.getDay() == mSelectedDay.getDay()) {
                        model.setSelected(true);
                    } else {
                        model.setSelected(false);
                    }
                }
                // Inactive cells show only the day number, raised by a quarter of the cell height;
                // active cells put the day a fifth above centre and the price a fifth below it.
                if (!model.isActive()) {
                    //不可点击
                    mDayPaint.setColor(mDisableDayColor);
                    Rect r = new Rect();
                    mDayPaint.getTextBounds(day, 0, day.length(), r);
                    float x = model.getCenterX() - r.width() / 2;

                    Paint.FontMetrics fontMetrics = mDayPaint.getFontMetrics();
                    // Adding (|ascent| - descent) / 2 to the target y moves the baseline so the
                    // glyphs sit vertically centred on that y.
                    canvas.drawText(day, x, model.getCenterY() - model.getHeight()/4 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent)
                            / 2, mDayPaint);

                } else if (model.isSelected()) {
                    //绘制矩形
                    Paint bgpaint = new Paint();
                    bgpaint.setColor(mSelectedBGColor);
                    // The selected cell gets a filled rectangle over the whole cell, with white
                    // day and price text on top.
                    canvas.drawRect(model.getCenterX()- model.getWidth() / 2, model.getCenterY()-model.getHeight() / 2,
                            model.getCenterX()+ model.getWidth() / 2, model.getCenterY()+model.getHeight() / 2,
                            bgpaint);
                    //绘制日期字体
                    mDayPaint.setColor(Color.WHITE);
                    Rect r = new Rect();
                    mDayPaint.getTextBounds(day, 0, day.length(), r);
                    float x = model.getCenterX() - r.width() / 2;

                    Paint.FontMetrics fontMetrics = mDayPaint.getFontMetrics();
                    canvas.drawText(day, x, model.getCenterY() - model.getHeight()/5 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent)
                            / 2, mDayPaint);
                    //绘制价格
                    mPricePaint.setColor(Color.WHITE);
                    // The bounds rectangle is reused for the price text; its vertical offset uses
                    // the day paint's font metrics.
                    mPricePaint.getTextBounds(price, 0, price.length(), r);

                    canvas.drawText(price, model.getCenterX() - r.width() / 2, model.getCenterY() + model.getHeight()/5+ (Math.abs(fontMetrics.ascent) - fontMetrics.descent)
                            / 2, mPricePaint);
                } else {
                    //可以点击，不是选中日期
                    mDayPaint.setColor(mEnableDayColor);
                    Rect r = new Rect();

                    mDayPaint.getTextBounds(day, 0, day.length(), r);
                    float x = model.getCenterX() - r.width() / 2;
                    Paint.FontMetrics fontMetrics = mDayPaint.getFontMetrics();
                    canvas.drawText(day, x, model.getCenterY() - model.getHeight()/5 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent)
                            / 2, mDayPaint);
                    //绘制价格
                    mPricePaint.setColor(mSelectedBGColor);
                    mPricePaint.getTextBounds(price, 0, price.length(), r);

                    canvas.drawText(price, model.getCenterX() - r.width() / 2, model.getCenterY() + model.getHeight()/5 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent)
                            / 2, mPricePaint);
                    }

            }
        }
        // Runs after every draw, so the month-availability listener is called on each redraw, not
        // only when the month changes.
        calcHasPreNextMonth();
    }

    /**
     * The touch-down position and the cell hit are kept across events so that ACTION_MOVE and
     * ACTION_UP can act on them.
     */
    float touchDownX,touchDownY;
    DateBean model = null;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMapData.isEmpty()) {
            return true;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                model = null;
                // Below row 0, row = floor(y / cellHeight), and an exact boundary goes to the row
                // above, e.g. with height 100, y 250 gives row 2 and y 200 gives row 1.
                if(touchDownY>(mDayHeight)){
                    int touchRow = 0;
                    if(touchDownY%mDayHeight!=0){
                        touchRow = (int) Math.floor(touchDownY/mDayHeight);
                    }else {
                        touchRow = (int) (touchDownY/mDayHeight)-1;
                    }

                    int touchColumn = 0;
                    // Columns follow the same rule, except that x exactly 0 stays in column 0.
                    if(touchDownX%mDayWidth!=0){
                        touchColumn = (int) Math.floor(touchDownX/mDayWidth);
                    }else {
                        if((int)(touchDownX/mDayWidth)==0){
                            touchColumn = 0;
                        }else{
                            touchColumn = (int)(touchDownX/mDayWidth)-1;
                        }
                    }
                    // The bounds check is needed because the last row can be shorter than 7.
                    if(touchRow < mDayList.length && touchColumn < mDayList[touchRow].length){
                        model = mDayList[touchRow][touchColumn];
                    }
                }else if(touchDownY>0 && touchDownY<mDayHeight){
                    //第一行
                    if(touchDownX>firstDayWeekIndex*mDayWidth){
                        // In row 0 the empty leading columns are removed first, e.g. with index 3
                        // and width 100, x 420 becomes 120, which is column 1, i.e. day 2. A y of
                        // exactly 0 or exactly the cell height hits no branch, so nothing is
                        // picked.
                        int column_row = 0;
                        float touchDownX_one = touchDownX - firstDayWeekIndex*mDayWidth;
                        if(touchDownX_one%mDayWidth != 0){
                            column_row = (int) Math.floor(touchDownX_one /mDayWidth);
                        }else{
                            column_row =(int)(touchDownX_one/mDayWidth)-1;
                        }
                        if(column_row < mDayList[0].length){
                            model = mDayList[0][column_row];
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                // Moving more than 30 px on either axis cancels the tap, so a swipe never selects
                // a day.
                if(Math.abs(moveX - touchDownX) > 30 || Math.abs(moveY - touchDownY) > 30){
                    model = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                // An inactive cell still becomes mSelectedDay, which removes the highlight from
                // the previous choice, but only an active cell is passed to the listener.
                if(model!=null && model.getDay()>=mDayList[0][0].getDay()){
                    //去除开始日期之前的日期
                    mSelectedDay = model;

                    //选中的日期
                    String year = mSelectedDay.getYear()+"";
                    // Month and day are zero-padded to give yyyy-MM-dd, e.g. 2023, 5, 8 becomes
                    // "2023-05-08".
                    String month = mSelectedDay.getMonth()>9 ? mSelectedDay.getMonth()+"" : "0"+mSelectedDay.getMonth();
                    String day = mSelectedDay.getDay()>9 ? mSelectedDay.getDay()+"" : "0"+mSelectedDay.getDay();
                    mSelectedDay.setFormatDate(year+"-"+month+"-"+day);
                    if (model.isActive()&&mListener!=null) {
                        mListener.onDayClick(mSelectedDay);
                    }
                    invalidate();
                }
                break;
        }
        // Returning true for every event keeps the MOVE and UP events of the gesture coming to
        // this view.
        return true;
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        mListener = listener;
    }
    public void setOnHasPreNextMonthListener(OnHasPreAndNextMonthListener listener) {
        mPreNextMonthListener = listener;
    }



    /**
     * December rolls over to January of the next year. The new key is returned, or null with the
     * view unchanged when no data exists for that month.
     */
    public String showNextMonth() {
        String[] split = curShowYearMonth.split("-");
        int year = Integer.valueOf(split[0]);
        int month = Integer.valueOf(split[1]);
        if (month == 12) {
            year += 1;
            month = 1;
        } else {
            month += 1;
        }
        String key = year+"-"+month;
        if (mMapData.containsKey(key)) {
            curShowYearMonth = key;
            invalidate();
            return curShowYearMonth;
        } else {
            return null;
        }
    }

    /**
     * January rolls back to December of the previous year; it returns null, leaving the shown
     * month unchanged, when the map has no data for that month.
     */
    public String showPreMonth() {
        String[] split = curShowYearMonth.split("-");
        int year = Integer.valueOf(split[0]);
        int month = Integer.valueOf(split[1]);
        if (month == 1) {
            year -= 1;
            month = 12;
        } else {
            month -= 1;
        }

        String key = year+"-"+month;
        if (mMapData.containsKey(key)) {
            curShowYearMonth = key;
            invalidate();
            return curShowYearMonth;
        } else {
            return null;
        }
    }

    /**
     * Applies the same rollover rules as showNextMonth and showPreMonth, so its flags tell exactly
     * whether those calls would succeed.
     */
    private void calcHasPreNextMonth() {
        String[] split = curShowYearMonth.split("-");
        int year = Integer.valueOf(split[0]);
        int month = Integer.valueOf(split[1]);
        if (month == 12) {
            year += 1;
            month = 1;
        } else {
            month += 1;
        }
        String key = year+"-"+month;
        boolean hasNextMonth = mMapData.containsKey(key);
        year = Integer.valueOf(split[0]);
        month = Integer.valueOf(split[1]);
        if (month == 1) {
            year -= 1;
            month = 12;
        } else {
            month -= 1;
        }
        key = year+"-"+month;
        boolean hasPreMonth = mMapData.containsKey(key);
        if (mPreNextMonthListener != null) {
            mPreNextMonthListener.onHasPreNext(hasPreMonth, hasNextMonth);
        }
    }

    /**
     * The clicked DateBean carries the formatted date set in onTouchEvent, along with the price
     * and id copied from the data.
     */
    public interface OnDayClickListener {
        void onDayClick(DateBean model);
    }
    public interface OnHasPreAndNextMonthListener {
        void onHasPreNext(boolean hasPreMonth, boolean hasNextMonth);
    }

}
