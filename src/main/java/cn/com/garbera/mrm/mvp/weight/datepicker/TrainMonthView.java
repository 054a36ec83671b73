/*
 * Draws one month as a seven-column grid of bookable days and turns taps into a shared day
 * selection. setDayPriceList must run before the first measure: it sizes the jagged mDayList rows
 * from the month's length and the weekday of its first day. onMeasure then fixes cell width and
 * height and fills the cells from the price list once. onDraw paints every filled cell, and
 * onTouchEvent maps a tap back to a cell. On release it writes the day into the static
 * TrainDateSelectorFragment.selectedDay, so every month view that compares against that field
 * highlights the same date.
 */
package cn.com.garbera.mrm.mvp.weight.datepicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.com.garbera.basecoremodel.bean.DayState;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class TrainMonthView extends View {

    private static final String TAG = "TrainMonthView测试";
    private static final int WEEK_LENGTH = 7;
    /**
     * Number of days in the shown month, and the weekday column of its first day, both taken from
     * DateTimeUtil in setEnableDate.
     */
    private int daysInMonth;
    private int firstDayWeekIndex;
    /**
     * Row count of the grid, which sets the wrap-content height in onMeasure.
     */
    private int row;
    private float mDayWidth;
    private float lineDivideHeight = 10;
    private float mDayHeight = 250;
    private Paint mDayPaint;
    private int todayTextSize = 41;
    private int mDayTextSize = 40;
    private int mDownTextSize = 30;
    private int mTopTextSize = 30;

    private int mDisableColor = Color.parseColor("#666666");
    private int mEnableColor = Color.parseColor("#C6169D");

    private int mEnableDownColor = Color.parseColor("#666666");

    private int mSelectedBGColor = Color.parseColor("#c31f96");
    private int mSelectTextColor = Color.WHITE;
    private boolean initDrawList = false;
    float touchDownX;
    float touchDownY;
    private float mHeight;
    private float mWidth;
    private OnDayClickListener mListener;
    private Paint mDownPaint;
    private Paint mTopPaint;
    private MonthViewModel todayModel;
    private LinearGradient bgLinearGradient;
    private Paint mBgPaint;
    private RectF bgRectf;
    /**
     * Half the height of the selected-day background: half a cell minus the divider, so the
     * highlight stays inside its row.
     */
    private float mShowHalfHeight;
    /**
     * Cell hit on ACTION_DOWN; it is cleared on a move or an off-grid touch, and only committed on
     * ACTION_UP.
     */
    MonthViewModel model = null;
    /**
     * Jagged grid with one entry per real day and no blank slots. Row 0 starts at column
     * firstDayWeekIndex, and the last row may be short. Cells stay null for days missing from the
     * price list.
     */
    private MonthViewModel[][] mDayList;

    private List<MonthViewModel> mDayPriceList = new ArrayList<>();
    public interface OnDayClickListener {
        void onDayClick(MonthViewModel dayModel);
    }

    public TrainMonthView(Context context) {
        this(context, null);
    }

    public TrainMonthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrainMonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TrainMonthView);
        todayTextSize = typedArray.getDimensionPixelSize(R.styleable.TrainMonthView_tmTodayTextSize, 46);
        mDayTextSize = typedArray.getDimensionPixelSize(R.styleable.TrainMonthView_tmDayTextSize, 46);
        mTopTextSize = typedArray.getDimensionPixelSize(R.styleable.TrainMonthView_tmTopTextSize, 30);
        mDownTextSize = typedArray.getDimensionPixelSize(R.styleable.TrainMonthView_tmDownTextSize, 30);
        mDayHeight = typedArray.getDimensionPixelSize(R.styleable.TrainMonthView_tmDayHeight, 250);
        lineDivideHeight = typedArray.getDimension(R.styleable.TrainMonthView_tmLineDivideHeight, 10f);
        typedArray.recycle();
        init();
    }

    private Rect textBound = new Rect();

    private void init() {
        mDayPaint = new Paint();
        mDayPaint.setAntiAlias(true);
        mDayPaint.setTextSize(mDayTextSize);
        mDayPaint.setColor(mEnableColor);

        mDownPaint = new Paint();
        mDownPaint.setAntiAlias(true);
        mDownPaint.setTextSize(mDownTextSize);
        mDownPaint.setColor(mDisableColor);

        mTopPaint = new Paint();
        mTopPaint.setAntiAlias(true);
        mTopPaint.setTextSize(mTopTextSize);
        mTopPaint.setColor(mEnableColor);

        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
        bgLinearGradient = new LinearGradient(0, 0, 0, mDayHeight, Color.parseColor("#F3478C"), Color.parseColor("#f871bc"), Shader.TileMode.CLAMP);
        mBgPaint.setShader(bgLinearGradient);

        todayModel = new MonthViewModel(DateTimeUtil.getCurrentYear(), DateTimeUtil.getCurrentMonth(), DateTimeUtil.getCurrentDay());

    }

    /**
     * 设置支持购票的list
     */
    public void setDayPriceList(List<MonthViewModel> dayList) {
        if (dayList == null) {
            return;
        }
        this.mDayPriceList.clear();
        this.mDayPriceList.addAll(dayList);
        // The first entry's year and month decide the whole layout, so every entry is expected to
        // belong to that month.
        MonthViewModel month = dayList.get(0);
        setEnableDate(month.year, month.month, month.day);
    }

    private void setEnableDate(int year, int month, int day) {
        // The date is rebuilt as text and normalised by DateTimeUtil into a dash-separated form;
        // the split("-") below relies on that shape.
        String str = year + "年" + month + "月" + day + "日";
        str = DateTimeUtil.formatYearMonthDay(str);
        daysInMonth = DateTimeUtil.getDaysFromYearMonth(str);
        firstDayWeekIndex = DateTimeUtil.formatDateGetWeekIndex(str.split("-")[0] + "-" + str.split("-")[1] + "-" + "01");//获取这个月第一天是星期几

        // Example: a 31-day month starting at weekday index 3 gives 34 slots, which is 4 full rows
        // plus 6 left over, so 5 rows. Row 0 holds 4 days, rows 1 to 3 hold 7 each and row 4 holds
        // 6, for 31 in total.
        int totalNum = daysInMonth + firstDayWeekIndex;
        int row = totalNum / WEEK_LENGTH;
        int left = totalNum % WEEK_LENGTH;
        this.row = row + (left == 0 ? 0 : 1);
        mDayList = new MonthViewModel[this.row][];
        mDayList[0] = new MonthViewModel[7 - firstDayWeekIndex];
        if (left != 0) { // there is a row of not complete 7 days
            for (int i = 1; i < this.row - 1; i++) {
                mDayList[i] = new MonthViewModel[7];
            }
            mDayList[this.row - 1] = new MonthViewModel[left];
        } else { // there is no a row of not complete 7 days
            for (int i = 1; i < this.row; i++) {
                mDayList[i] = new MonthViewModel[7];
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            // Wrap-content height counts cells plus the dividers between rows: 5 rows of 250 with
            // 10-pixel dividers gives 1250 + 40 = 1290.
            height = (int) (mDayHeight * row + lineDivideHeight * (row - 1));
        }
        setMeasuredDimension(width, height);

        mWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        mHeight = getMeasuredHeight();
        mDayWidth = mWidth / 7f;
        mShowHalfHeight = (mDayHeight / 2) - lineDivideHeight;
        // Needs mDayWidth and mDayHeight set just above. The initDrawList flag limits cell
        // creation to the first measure pass.
        initDayList();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDays(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                model = null;
                // Rows below the first map straight from y: floor(y / mDayHeight), and an exact
                // boundary such as y = 500 with a height of 250 goes to row 1, the row above the
                // line.
                if (touchDownY > mDayHeight) {
                    int y;
                    if (touchDownY % mDayHeight != 0) {
                        y = (int) Math.floor(touchDownY / mDayHeight);
                    } else {
                        y = (int) (touchDownY / mDayHeight) - 1;
                    }
                    int x;
                    //in case of touching at 0, -1 happened
                    if (touchDownX % mDayWidth != 0) {
                        // Column is floor(x / mDayWidth). On an exact boundary it uses the left
                        // column, except at x = 0, which stays column 0.
                        x = (int) Math.floor(touchDownX / mDayWidth);
                    } else {
                        if ((int) (touchDownX / mDayWidth) == 0) {
                            x = 0;
                        } else {
                            x = (int) (touchDownX / mDayWidth) - 1;
                        }
                    }

                    // Bounds checks drop touches below the last row or past the end of a short
                    // last row.
                    if (y < mDayList.length) {
                        if (x < mDayList[y].length) {
                            model = mDayList[y][x];
                        }
                    }
                } else if (touchDownY > 0 && touchDownY < mDayHeight) {
                    // Row 0 is shifted by the blank leading weekdays. With an index of 3 and a
                    // width of 100, x = 350 gives fx = 50 and column 0, which is day 1. A touch at
                    // exactly y == mDayHeight matches neither branch and selects nothing.
                    if (touchDownX > firstDayWeekIndex * mDayWidth) {
                        float fx = touchDownX - (firstDayWeekIndex * mDayWidth);
                        int x;
                        if (fx % mDayWidth != 0) {
                            x = (int) Math.floor(fx / mDayWidth);
                        } else {
                            x = (int) (fx / mDayWidth) - 1;
                        }

                        if (x < mDayList[0].length) {
                            model = mDayList[0][x];
                        }
                    }

                }
                break;
            case MotionEvent.ACTION_UP:
                // A null or disabled cell does nothing on release. Otherwise the shared static
                // selection changes, the listener is told and this view redraws.
                if (model == null || model.state == DayState.STATE_DISABLE) {

                } else {
                    TrainDateSelectorFragment.selectedDay = model;
                    if (mListener != null) {
                        mListener.onDayClick(TrainDateSelectorFragment.selectedDay);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //防止手抖
                if (Math.abs(event.getX() - touchDownX) > 30 || Math.abs(event.getY() - touchDownY) > 30) {
                    // Any drag beyond 30 pixels from the down point cancels the pending tap.
                    model = null;
                }
                break;
            default:
        }
        // Returning true for every event keeps the MOVE and UP events coming after DOWN.
        return true;
    }

    private void drawDays(Canvas canvas) {
        for (int i = 0; i < mDayList.length; i++) {
            for (int j = 0; j < mDayList[i].length; j++) {

                // Null cells are days without a price entry; they are neither drawn nor clickable.
                if (mDayList[i][j] != null) {
                    MonthViewModel model = mDayList[i][j];
                    final int day = model.day;
                    String text = "" + day;
                    // An enabled day equal to the shared selected day is drawn as selected; a
                    // disabled day is never highlighted.
                    DayState state = model.state;
                    // if enable and it is the selected day
                    if (state != DayState.STATE_DISABLE && (model.compare(TrainDateSelectorFragment.selectedDay) == 0)) {
                        state = DayState.STATE_SELECTED;
                    }

                    if (state == DayState.STATE_DISABLE) {
                        // All three paints are shared across cells, so their colours must be set
                        // again for every cell.
                        mDayPaint.setColor(mDisableColor);
                        mDownPaint.setColor(mDisableColor);
                        mTopPaint.setColor(mEnableColor);
                    } else if (state == DayState.STATE_ENABLE) {
                        mDayPaint.setColor(mEnableColor);
                        mDownPaint.setColor(mEnableDownColor);
                        mTopPaint.setColor(mEnableColor);
                    } else if (state == DayState.STATE_SELECTED) {
                        mDayPaint.setColor(mSelectTextColor);
                        mDownPaint.setColor(mSelectTextColor);
                        mTopPaint.setColor(mSelectTextColor);
                        // The rounded background spans the cell width and 2 * mShowHalfHeight
                        // vertically, centred on the cell.
                        bgRectf = new RectF(model.centerX - model.width / 2f,
                                model.centerY - mShowHalfHeight,
                                model.centerX + model.width / 2f,
                                model.centerY + mShowHalfHeight);
                        // Shader coordinates are in canvas space, so the gradient is rebuilt per
                        // selected cell to run from that row's top edge to its bottom edge.
                        bgLinearGradient = new LinearGradient(0, model.centerY - mDayHeight / 2, 0, model.centerY + mDayHeight / 2, Color.parseColor("#F3478C"), Color.parseColor("#f871bc"), Shader.TileMode.CLAMP);
                        mBgPaint.setShader(bgLinearGradient);
                        canvas.drawRoundRect(bgRectf, 10, 10, mBgPaint);

                    }

                    // Today's date shows the fixed label instead of its number and uses its own
                    // text size. The size is reset for other cells because the paint is shared.
                    if (this.todayModel.compare(model) == 0) {
                        mDayPaint.setTextSize(todayTextSize);
                        text = "今天";
                    } else {
                        mDayPaint.setTextSize(mDayTextSize);
                    }
                    mDayPaint.getTextBounds(text, 0, text.length(), textBound);
                    float x = model.centerX - textBound.width() / 2;
                    // Centres the glyph bounds on centerY. With bounds from top -30 to bottom 0,
                    // dy = 15, so the baseline sits at centerY + 15 and the text spans centerY ±
                    // 15.
                    int dy = (textBound.bottom - textBound.top) / 2 - textBound.bottom;
                    canvas.drawText(text, x, model.centerY + dy, mDayPaint);

                    if (!TextUtils.isEmpty(model.topMsg)) {
                        mTopPaint.getTextBounds(model.topMsg, 0, model.topMsg.length(), textBound);
                        float mx = model.centerX - textBound.width() / 2;
                        int mdy = (textBound.bottom - textBound.top) / 2 - textBound.bottom;
                        // The top message is centred a quarter cell above the middle: 62.5 pixels
                        // for a 250-pixel cell.
                        float my = model.centerY - mDayHeight / 4 + mdy;
                        canvas.drawText(model.topMsg, mx, my, mTopPaint);
                    }

                    if (!TextUtils.isEmpty(model.downMsg)) {
                        mDownPaint.setTextSize(mDownTextSize);
                        mDownPaint.getTextBounds(model.downMsg, 0, model.downMsg.length(), textBound);
                        float dx = model.centerX - textBound.width() / 2;
                        int ddy = (textBound.bottom - textBound.top) / 2 - textBound.bottom;
                        // The bottom message mirrors the top one, a quarter cell below the middle.
                        float dy2 = model.centerY + mDayHeight / 4 + ddy;
                        canvas.drawText(model.downMsg, dx, dy2, mDownPaint);

                    }
                }
            }
        }

    }

    // lays out the cells once, matching each cell's day number to the price list
    private void initDayList() {
        if (initDrawList) {
            return;
        }
        initDrawList = true;
        // count follows day-of-month because mDayList holds only real days in calendar order: row
        // 0 holds days 1 up to 7 - firstDayWeekIndex.
        int count = 0;
        for (int i = 0; i < mDayList.length; i++) {
            for (int j = 0; j < mDayList[i].length; j++) {
                count = count + 1;
                for (MonthViewModel monthViewModel : mDayPriceList) {
                    // Each price entry whose day matches fills the cell, so with duplicate days
                    // the last entry wins.
                    if (monthViewModel.day == count) {
                        if (i == 0) {
                            // Example: with a width of 100, a first-day index of 3 and no padding,
                            // day 1 gets centerX 50 + 300 = 350 and centerY 125. Later rows add i
                            // * mDayHeight to y, with no divider offset.
                            mDayList[i][j] = new MonthViewModel(mDayWidth / 2 + (firstDayWeekIndex + j) * mDayWidth + getPaddingLeft(), mDayHeight / 2, mDayWidth, mDayHeight, monthViewModel.year, monthViewModel.month, count, 0, monthViewModel.state);
                        } else {
                            mDayList[i][j] = new MonthViewModel(mDayWidth / 2 + j * mDayWidth + getPaddingLeft(), mDayHeight / 2 + i * mDayHeight, mDayWidth, mDayHeight, monthViewModel.year, monthViewModel.month, count, 0, monthViewModel.state);
                        }
                        mDayList[i][j].downMsg = monthViewModel.downMsg;
                        mDayList[i][j].topMsg = monthViewModel.topMsg;
                    }
                }
            }
        }

    }

    /**
     * Only requests a redraw, so this view re-reads the shared selected day, for example after
     * another month view changed it.
     */
    public void doRefush() {
        invalidate();

    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        this.mListener = listener;
    }
}
