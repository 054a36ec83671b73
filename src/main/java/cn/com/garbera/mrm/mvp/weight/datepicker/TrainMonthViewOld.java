/*
 * Draws one month as a seven-column grid of day numbers, greys out days outside the range from
 * mFirstEnableDate to mLastEnableDay, fills the selected day's cell, and reports taps on enabled
 * days to an OnDayClickListener. initDay sizes a jagged array of cells from the month's length and
 * the weekday index of its first day. onMeasure divides the view into cells using that row count.
 * Every onDraw rebuilds the cell models with positions and states before painting them. Touch
 * handling maps the down point to a cell, cancels on a drag over 30 pixels and selects on release;
 * mLastEnableDay is read on every draw, so setLastEnableDate has to be called before the view is
 * first drawn.
 */
package cn.com.garbera.mrm.mvp.weight.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.com.garbera.basecoremodel.bean.DayState;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;

/** 火车票 - 月份 */
public class TrainMonthViewOld extends View {

    private static final String TAG = "TrainMonthView测试";

    /**
     * Column count per row; also the divisor for the cell width in onMeasure and for the row count
     * in initDay.
     */
    private static final int WEEK_LENGTH = 7;   //行固定显示7个格子

    //格宽 格高
    private float mDayWidth;
    private float mDayHeight;

    /**
     * Jagged row-major grid: row 0 holds only the days after the leading blank cells and the last
     * row may be shorter; each slot is replaced with a fresh model on every draw.
     */
    private MonthViewModel[][] mDayList;     // 月份

    private int daysInMonth;     // 每月的天数
    /**
     * Its year and month decide which month is laid out; its day is the first enabled day and the
     * lower bound a tapped day must reach on ACTION_UP.
     */
    private MonthViewModel mFirstEnableDate;   // 可使用的第一天
    /**
     * Compared with mFirstEnableDate in initDayList to decide which days stay enabled, and in
     * drawDays to decide whether the selection is highlighted.
     */
    private MonthViewModel mLastEnableDay; // 最后一个可点击的日期
    private MonthViewModel mSelectedDay;   // 当前选中的日期

    /**
     * Also the number of empty cells before day 1, so it shifts every x coordinate in row 0, both
     * when drawing and when mapping touches.
     */
    private int firstDayWeekIndex; // 每月第一天在一周中的索引，从0开始
    private Paint mDayPaint;
    private Paint mStatePaint;

    // 控件高度
    private float mHeight;
    // 控件宽度
    private float mWidth;

    private OnDayClickListener mListener;

    // 不可点击的日期颜色
    private int mDisableDayColor = Color.parseColor("#d6d6d6");
    // 可点击的日期颜色
    private int mEnableDayColor = Color.parseColor("#333333");
    // 选中时的背景色
    private int mSelectedBGColor = Color.parseColor("#c31f96");

    /**
     * Set in initDay and used as the divisor for the cell height in onMeasure.
     */
    private int row;    // 一个月该有的行数


    /** 点击事件监听回调 */
    public interface OnDayClickListener {
        /** 当点击日期时调用 */
        void onDayClick(MonthViewModel date);
    }

    public TrainMonthViewOld(Context context) {
        super(context);
        init();
    }

    public TrainMonthViewOld(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrainMonthViewOld(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 初始化画笔
        mDayPaint = new Paint();
        mDayPaint.setAntiAlias(true);   //无锯齿
        mDayPaint.setTextSize(40.0F);   //文本大小
        mDayPaint.setColor(mDisableDayColor);   //文本颜色

        mStatePaint = new Paint();
        mStatePaint.setAntiAlias(true);
        mStatePaint.setTextSize(30.0F);
        mStatePaint.setColor(mSelectedBGColor);

        // Seeds the view with a fixed date so that mDayList, row and firstDayWeekIndex exist
        // before any caller runs initDay; a later initDay call replaces all of them.
        MonthViewModel toDay1 = new MonthViewModel(2018, 9, 18);
        MonthViewModel toDay2 = new MonthViewModel(2018, 9, 18);
        initDay(toDay1 , toDay2);
    }

    /**
     * 初始化月份日期
     * @param firstEnableDate   第一个可点击的日期
     * @param selectedDay       默认选中的日期
     */
    public void initDay(MonthViewModel firstEnableDate , MonthViewModel selectedDay){
        mFirstEnableDate = firstEnableDate; //可点第一天

        //格式化后的日期 - yyyy-MM-dd
        String mStrFirstDay = DateTimeUtil.formatYearMonthDay(mFirstEnableDate.year
                + "年" + mFirstEnableDate.month + "月" + mFirstEnableDate.day + "日");
        daysInMonth = DateTimeUtil.getDaysFromYearMonth(mStrFirstDay); //每月总天数

        //月份第一天的在一周中的索引，从0开始
        String[] splitStrings = mStrFirstDay.split("-");    //分别获取年，月，日

        // The formatted string is split on hyphens and rebuilt with day 01, so the weekday lookup
        // is for the first day of the month whatever day mFirstEnableDate names; the result is
        // used as the count of blank cells before day 1.
        firstDayWeekIndex = DateTimeUtil.formatDateGetWeekIndex(splitStrings[0] + "-" + splitStrings[1] + "-01");
        // Worked example: a 30-day month whose first day has index 6 needs 36 cells, giving
        // quotient 5 and remainder 1, so row becomes 6.
        int remainder = (daysInMonth + firstDayWeekIndex) % WEEK_LENGTH;    // 余数

        int quotient = (daysInMonth + firstDayWeekIndex) / WEEK_LENGTH; // 商 - 该月行数

        row = quotient + (remainder == 0 ? 0 : 1);  // 一个月该有的行数

        // 创建二维数组
        mDayList = new MonthViewModel[row][];
        // Continuing the example, row 0 gets 7 - 6 = 1 slot, rows 1 to 4 get 7 each and the last
        // row gets the remainder 1, which adds up to the 30 days.
        mDayList[0] = new MonthViewModel[WEEK_LENGTH - firstDayWeekIndex];

        // With no remainder the last row is full, so every row after the first gets seven slots;
        // 28 days starting at index 0, for instance, give four full rows.
        if (remainder != 0) {
            for (int i = 1; i < row - 1; i++) {
                mDayList[i] = new MonthViewModel[WEEK_LENGTH];
            }
            mDayList[row - 1] = new MonthViewModel[remainder];
        } else {
            for (int i = 1; i < row; i++) {
                mDayList[i] = new MonthViewModel[WEEK_LENGTH];
            }
        }
        // Only the reference is stored; unlike the setters below, no redraw is requested here.
        mSelectedDay = selectedDay;

    }

    /**
     * 设置最后一个可点击的日期
     * @param date
     */
    public void setLastEnableDate(MonthViewModel date){
        mLastEnableDay =  date;
        // invalidate leads to onDraw, which rebuilds every cell state against the new upper bound.
        invalidate();
    }

    /**
     * 设置选中日期
     * @param date
     */
    public void setSelectedDay(MonthViewModel date){
        mSelectedDay = date;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();

        mDayWidth = mWidth / (float) WEEK_LENGTH;
        // Depends on row from initDay; if initDay later changes the row count, the cell height
        // keeps its old value until the view is measured again.
        mDayHeight = mHeight / (float) row;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cell models are recreated on each draw from the current cell size and enable range, so
        // the positions used by drawDays and by touch handling follow the latest onMeasure.
        super.onDraw(canvas);

        // 初始化日期数据
        initDayList();

        // 绘制日期
        drawDays(canvas);

    }


    /**
     * The down position and the cell found under it are kept in fields between events, because
     * ACTION_MOVE compares against the down point and ACTION_UP acts on the stored model.
     */
    float touchDownX;
    float touchDownY;

    // 按下时对应的日期
    MonthViewModel model = null;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下的位置
                touchDownX = event.getX();
                touchDownY = event.getY();

                // 确定点击的Day
                if (touchDownY > mDayHeight) {      //在第一行以下的区域
                    int y, x;
                    // An exact multiple of the cell height counts as the row above: with
                    // mDayHeight 100, a touch at y 250 picks row 2 and one at y 200 picks row 1.
                    if (touchDownY % mDayHeight != 0) {
                        y = (int) Math.floor(touchDownY / mDayHeight);
                    } else {
                        y = (int) (touchDownY / mDayHeight) - 1;
                    }
                    // Rows below the first start at column 0, so the column comes straight from x;
                    // the same boundary rule applies, except that x exactly 0 stays in column 0
                    // instead of becoming -1.
                    if (touchDownX % mDayWidth != 0) {
                        x = (int) Math.floor(touchDownX / mDayWidth);
                    } else {
                        if (((int) (touchDownX / mDayWidth)) == 0) {
                            x = 0;
                        } else {
                            x = (int) (touchDownX / mDayWidth) - 1;
                        }
                    }
                    // The length check keeps taps in the empty right-hand part of a short last row
                    // from indexing past its slots.
                    if (y < mDayList.length && x < mDayList[y].length) {
                        model = mDayList[y][x];
                    }
                } else if (touchDownY > 0 && touchDownY < mDayHeight) {
                    // 点击第一行，需减去月初前的空白格
                    if (touchDownX > firstDayWeekIndex * mDayWidth) {

                        // Subtracting the blank cells turns x into a column inside row 0: with
                        // firstDayWeekIndex 3 and mDayWidth 100, x 350 gives w 50 and column 0.
                        float w = touchDownX - (firstDayWeekIndex * mDayWidth);
                        int x = 0;
                        if (w % mDayWidth != 0) {
                            x = (int) Math.floor(w / mDayWidth);
                        } else {
                            x = (int) (w / mDayWidth) - 1;
                        }

                        // Same guard for row 0, whose slot count is 7 minus the blank cells.
                        if (x < mDayList[0].length) {
                            model = mDayList[0][x];
                        }

                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                // 如果滑动距离超过 30 ，则取消点击
                if (Math.abs(moveX - touchDownX) > 30 || Math.abs(moveY - touchDownY) > 30) {
                    model = null;
                }
                break;

            case MotionEvent.ACTION_UP:
                // A tap selects only a non-null cell whose day number is not before the first
                // enabled day and whose state is not disabled; the listener receives that cell
                // model itself.
                if (model != null && model.day >=  mFirstEnableDate.day && model.state != DayState.STATE_DISABLE ) {
                    // 设置选中Day
                    mSelectedDay = model;

                    if (mListener != null) {
                        mListener.onDayClick(mSelectedDay);
                    }

                    // 重绘界面
                    invalidate();
                }
                break;
        }

        // Returning true for every event, including ACTION_DOWN, keeps this view receiving the
        // move and up events of the same gesture.
        return true;
    }

    /** 绘制日期 */
    private void drawDays(Canvas canvas) {

        for (int i = 0; i < mDayList.length; i++) {
            for (int j = 0; j < mDayList[i].length; j++) {
                // Slots are filled by initDayList earlier in the same onDraw, so this guard only
                // skips slots still empty.
                if (mDayList[i][j] == null) {
                    continue;
                }
                // 日期
                MonthViewModel dayObj = mDayList[i][j];
                // 每天的显示
                String dayStrText = "" + dayObj.day;

                // 确定每天的背景色
                DayState dayState = dayObj.state;

                // The highlight is applied only when the first enabled month is no later than the
                // last enabled month, also across a year end (December to January).
                if (mFirstEnableDate.year * 12 + mFirstEnableDate.month <= mLastEnableDay.year * 12 + mLastEnableDay.month) {
                    // The cell's own state is overridden just for this paint pass; a compare
                    // result of 0 is taken as the same day.
                    if (dayObj.compare(mSelectedDay) == 0) {  // 当前日期被选中
                        dayState = DayState.STATE_SELECTED;
                    }
                }
                // 确定字体颜色
                if (dayState == DayState.STATE_DISABLE) {
                    // Each branch sets mDayPaint's color itself because the shared paint keeps
                    // whatever color the previous cell used.
                    mDayPaint.setColor(mDisableDayColor);

                    // 使文字垂直水平居中
                    Rect textBound = new Rect();
                    mDayPaint.getTextBounds(dayStrText, 0, dayStrText.length(), textBound);  //  测量文字
                    // Horizontal centering subtracts half the measured text width, computed with
                    // integer division on the Rect width.
                    float x = (dayObj.centerX - textBound.width() / 2);
                    Paint.FontMetrics fontMetrics = mDayPaint.getFontMetrics();     //文字居中显示
                    // Placing the baseline (|ascent| - descent) / 2 below the cell center puts the
                    // middle of the glyph box on the center line.
                    float y = (dayObj.centerY + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2);
                    canvas.drawText(dayStrText, x, y, mDayPaint);
                } else if (dayState == DayState.STATE_ENABLE) {
                    mDayPaint.setColor(mEnableDayColor);

                    // 使文字垂直水平居中
                    Rect textBound = new Rect();
                    mDayPaint.getTextBounds(dayStrText, 0, dayStrText.length(), textBound);  //  测量文字
                    float x = (dayObj.centerX - textBound.width() / 2);
                    Paint.FontMetrics fontMetrics = mDayPaint.getFontMetrics();     //文字居中显示
                    float y = (dayObj.centerY + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2);
                    canvas.drawText(dayStrText, x, y, mDayPaint);
                } else if (dayState == DayState.STATE_SELECTED) {
                    // A new Paint is made for each selected cell and fills the whole cell
                    // rectangle built from the center and size stored in the model.
                    Paint selectedPaint = new Paint();
                    selectedPaint.setColor(mSelectedBGColor);

                    //矩形背景
                    canvas.drawRect(dayObj.centerX - dayObj.width / 2, //左侧x
                            dayObj.centerY - dayObj.height / 2,  //顶部y
                            dayObj.centerX + dayObj.width / 2,  //右侧x
                            dayObj.centerY + dayObj.height / 2,  //底部y
                            selectedPaint);

                    // White text is drawn over the filled background; the next cell's branch sets
                    // its own color again.
                    mDayPaint.setColor(Color.WHITE);

                    Rect textBound = new Rect();
                    mDayPaint.getTextBounds(dayStrText, 0, dayStrText.length(), textBound);  //  测量文字
                    float x = (dayObj.centerX - textBound.width() / 2);
                    Paint.FontMetrics fontMetrics = mDayPaint.getFontMetrics();     //文字居中显示
                    float y = (dayObj.centerY + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2);
                    canvas.drawText(dayStrText, x, y, mDayPaint);
                }

            }
        }
    }

    /** 初始化日期集合 */
    private void initDayList() {

        // currentIndex counts cells across rows; since the slots total exactly the days of the
        // month, it runs from 1 to daysInMonth and serves as the day number.
        int currentIndex = 0;   //日期索引
        for (int i = 0; i < mDayList.length; i++) {  //循环行

            for (int j = 0; j < mDayList[i].length; j++) {  //循环格子

                currentIndex++;

                DayState state = DayState.STATE_ENABLE;


                //确定每格的默认状态
                if (mFirstEnableDate.year == mLastEnableDay.year) {
                    if (mFirstEnableDate.month == mLastEnableDay.month) {
                        if (currentIndex < mFirstEnableDate.day) {    //在第一天前的日期，不可点击
                            state = DayState.STATE_DISABLE;
                        } else {
                            if (currentIndex > mLastEnableDay.day) {  //在最后可点击日期之后不能是可点击状态
                                state = DayState.STATE_DISABLE;
                            } else {
                                state = DayState.STATE_ENABLE;
                            }
                        }
                    } else if (mFirstEnableDate.month < mLastEnableDay.month) {
                        if (currentIndex < mFirstEnableDate.day) {    //在第一天前的日期，不可点击
                            state = DayState.STATE_DISABLE;
                        } else {
                            state = DayState.STATE_ENABLE;
                        }
                    } else if (mFirstEnableDate.month > mLastEnableDay.month) {
                        if (currentIndex < mFirstEnableDate.day) {    //在第一天前的日期，不可点击
                            state = DayState.STATE_DISABLE;
                        } else {
                            //不可点击
                            state = DayState.STATE_DISABLE;
                        }
                    }
                } else if (mFirstEnableDate.year < mLastEnableDay.year) {
                    if (currentIndex < mFirstEnableDate.day) {    //在第一天前的日期，不可点击
                        state = DayState.STATE_DISABLE;
                    } else {
                        state = DayState.STATE_ENABLE;
                    }
                } else if (mFirstEnableDate.year > mLastEnableDay.year) {
                    if (currentIndex < mFirstEnableDate.day) {    //在第一天前的日期，不可点击
                        state = DayState.STATE_DISABLE;
                    } else {
                        //不可点击
                        state = DayState.STATE_DISABLE;
                    }
                }

                if (i == 0) {    //第一行
                    // Row 0 centers are shifted right by the blank cells: with mDayWidth 100 and
                    // firstDayWeekIndex 3, j 0 is centred at x 350. Year and month come from
                    // mFirstEnableDate, and the last argument is the state computed above.
                    mDayList[i][j] = new MonthViewModel(mDayWidth / 2.0F + (j + firstDayWeekIndex) * mDayWidth
                            , mDayHeight / 2.0F
                            , mDayWidth
                            , mDayHeight
                            , mFirstEnableDate.year
                            , mFirstEnableDate.month
                            , currentIndex
                            , 0
                            , state);
                } else {   // 一般行展示

                    // Later rows start at column 0 and move down one cell height per row; before
                    // the first measure mDayWidth and mDayHeight are 0, so all centers collapse to
                    // the origin.
                    mDayList[i][j] = new MonthViewModel(mDayWidth / 2.0F + j * mDayWidth
                            , mDayHeight / 2.0F + i * mDayHeight
                            , mDayWidth
                            , mDayHeight
                            , mFirstEnableDate.year
                            , mFirstEnableDate.month
                            , currentIndex
                            , 0
                            , state);
                }
            }
        }
    }

    /**
     * 设置点击监听
     *
     * @param listener
     */
    public void setOnDayClickListener( OnDayClickListener listener) {
        // The listener is called from ACTION_UP only after a tap passes the checks there; with no
        // listener set, taps still select and redraw.
        this.mListener = listener;
    }


}
