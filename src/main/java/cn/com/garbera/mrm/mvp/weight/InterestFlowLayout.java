package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.mrm.mvp.adapter.FlowAdapter;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Flow layout supporting single and multiple selection.
 */
public class InterestFlowLayout<T> extends ViewGroup {

    /**
     * The spacing between each item in each row.
     */
    private float mHorizontalSpace;
    /**
     * The spacing between each line.
     */
    private float mVerticalSpace;
    /**
     * The maximum lines.
     */
    private int mMaxLineNumbers;
    /**
     * Whether to support multiple selection of items.
     */
    private boolean mIsMultiChecked;
    /**
     * Is the line centered for display.
     */
    private boolean mIsCenter;
    private int mDisplayNumbers;
    private boolean mHasMoreData;
    /**
     * The current selected item view.
     */
    private View mSelectedView;
    /**
     * All subviews layed out at each line.
     */
    private List<List<View>> mAllViews = new ArrayList<>();
    /**
     * The height of each line.
     */
    private List<Integer> mLineHeight = new ArrayList<>();
    /**
     * The width of each line.
     */
    private List<Integer> mWidthList = new ArrayList<>();
    /**
     * Index of the item being laid out, used as its default tag.
     */
    private int mCurrentItemIndex = -1;
    private int mCount;

    /**
     * A list of the View's selected in multi-selection mode.
     */
    private List<View> mCheckedViews = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;

    /**
     * The internal FlowAdapter.
     */
    private FlowAdapter<T> mAdapter;

    public InterestFlowLayout(Context context) {
        super(context);
    }

    public InterestFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public InterestFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Only the attribute constructors call this. With the one-argument constructor,
     * mMaxLineNumbers stays 0 and centering and multi-select are off.
     */
    private void init(Context context, AttributeSet attributeSet) {
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.InterestFlowLayout);
        mMaxLineNumbers = ta.getInteger(R.styleable.InterestFlowLayout_max_lines, Integer.MAX_VALUE);
        mHorizontalSpace = ta.getDimension(R.styleable.InterestFlowLayout_horizontal_space, 0);
        mIsMultiChecked = ta.getBoolean(R.styleable.InterestFlowLayout_multiple_checked, false);
        mVerticalSpace = ta.getDimension(R.styleable.InterestFlowLayout_vertical_space, 0);
        mIsCenter = ta.getBoolean(R.styleable.InterestFlowLayout_line_center, false);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setFlowMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Wraps when the width so far plus the child exceeds the available width. Example: width 300,
     * padding 10+10, children 100 wide each: 120, 220, then 320 > 300 starts a new line.
     */
    private void setFlowMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        mCount = 0;

        int mRealWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mRealHeight = MeasureSpec.getSize(heightMeasureSpec);

        int mWidthModel = MeasureSpec.getMode(widthMeasureSpec);
        int mHeightModel = MeasureSpec.getMode(heightMeasureSpec);

        int paddingLeft = getPaddingLeft(), paddingRight = getPaddingRight(), paddingTop = getPaddingTop(), paddingBottom = getPaddingBottom();

        int tempWidth = paddingLeft + paddingRight, mWidth = 0, mHeight = paddingTop + paddingBottom;
        int tempLineHeight = 0;

        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {

            View childView = getChildAt(i);
            // measureChild accounts for padding only, so margins are added to the child size
            // below.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();

            int childWidth = childView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            int childHeight = childView.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;

            if (tempWidth + childWidth > mRealWidth) {
                mWidth = Math.max(mWidth, Math.max(tempWidth, childWidth));
                mHeight += tempLineHeight;
                tempWidth = paddingLeft + paddingRight + childWidth;
                tempLineHeight = childHeight;
            } else {
                tempWidth += childWidth;
                tempLineHeight = Math.max(tempLineHeight, childHeight);
            }

            // The last line is only added here, so with no children the height is just the
            // vertical padding and the width is 0.
            if (i == childCount - 1) {
                mHeight += tempLineHeight;
                mWidth = Math.max(tempWidth, mWidth);
            }

        }

        // For AT_MOST and UNSPECIFIED modes the computed content size is reported.
        setMeasuredDimension(mWidthModel == MeasureSpec.EXACTLY ? mRealWidth : mWidth, (mHeightModel == MeasureSpec.EXACTLY) ? mRealHeight : mHeight);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        setFlowLayout();
    }

    /**
     * Rebuilds the line lists on every pass. It also rebuilds mCheckedViews from the children's
     * selected flags in multi-select mode.
     */
    private void setFlowLayout() {

        mCurrentItemIndex = -1;

        mCount = 0;

        mAllViews.clear();
        mLineHeight.clear();
        mWidthList.clear();

        mCheckedViews.clear();

        int mWidth = getWidth();

        int paddingLeft = getPaddingLeft();

        int lineWidth = paddingLeft, lineHeight = 0;

        List<View> lineViews = new ArrayList<>();

        int childCount = getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View childView = getChildAt(i);
            int cWidth = childView.getMeasuredWidth();
            int cHeight = childView.getMeasuredHeight();

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();

            if (cWidth + layoutParams.leftMargin + layoutParams.rightMargin + getPaddingRight() + lineWidth > mWidth) {
                mLineHeight.add(lineHeight);
                mAllViews.add(lineViews);
                mWidthList.add(lineWidth + getPaddingRight());

                lineWidth = paddingLeft;
                lineHeight = 0;

                lineViews = new ArrayList<>();
            }

            lineWidth += cWidth + layoutParams.leftMargin + layoutParams.rightMargin;
            lineHeight = Math.max(lineHeight, cHeight + layoutParams.topMargin + layoutParams.bottomMargin);
            lineViews.add(childView);
        }

        mLineHeight.add(lineHeight);
        mAllViews.add(lineViews);
        mWidthList.add(lineWidth);

        int left = getPaddingLeft(), top = getPaddingTop();

        int lineNumbers = mAllViews.size();

        // With no children the only collected line is empty and is skipped.
        if (mAllViews.get(mAllViews.size() - 1).size() == 0) {
            lineNumbers = mAllViews.size() - 1;
        }

        for (int i = 0; i < lineNumbers; ++i) {

            lineViews = mAllViews.get(i);
            lineHeight = mLineHeight.get(i);

            if (mIsCenter) {
                if (mWidthList.get(i) < getWidth()) {
                    // Shifts the line by half its free width, e.g. width 300 and line width 200
                    // give an offset of 50.
                    left += (getWidth() - mWidthList.get(i)) / 2;
                }
            }

            for (int j = 0; j < lineViews.size(); ++j) {
                View childView = lineViews.get(j);
                // Counts GONE children too, so default tags follow child order.
                mCurrentItemIndex += 1;
                if (mIsMultiChecked && childView.isSelected()) {
                    mCheckedViews.add(childView);
                }
                if (childView.getVisibility() == GONE) {
                    continue;
                }

                // Listeners are reattached on every layout. Passing -1 makes the callback report
                // the view's tag.
                setChildClickOperation(childView, -1);

                ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
                int cl = left + layoutParams.leftMargin;
                int ct = top + layoutParams.topMargin;

                int cr = cl + childView.getMeasuredWidth();
                int cb = ct + childView.getMeasuredHeight();

                childView.layout(cl, ct, cr, cb);
                left += childView.getMeasuredWidth() + layoutParams.rightMargin + layoutParams.leftMargin;
            }

            left = getPaddingLeft();
            // Every line advances by its own height, which already includes its views' vertical
            // margins.
            top += lineHeight;
        }

    }

    /**
     * Measure and layout cast children's params to MarginLayoutParams, so all three factories must
     * produce them.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(final LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(super.generateDefaultLayoutParams());
    }

    private void setChildClickOperation(final View childView, final Integer position) {

        // A tag set by the caller is kept and later cast to Integer for the callback, so it must
        // be an Integer.
        if (childView.getTag() == null) {
            childView.setTag(mCurrentItemIndex);
        }
        childView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsMultiChecked) {
                    if (mCheckedViews.contains(v)) {
                        mCheckedViews.remove(v);
                        v.setSelected(false);
                    } else {
                        v.setSelected(true);
                        mCheckedViews.add(v);
                        mSelectedView = v;
                    }
                } else {
                    // Deselecting by a second click clears mSelectedView.
                    if (v.isSelected()) {
                        v.setSelected(false);
                        mSelectedView = null;
                    } else {
                        if (mSelectedView != null) {
                            mSelectedView.setSelected(false);
                        }
                        v.setSelected(true);
                        mSelectedView = v;
                    }
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick((position == -1) ? (Integer) v.getTag() : position, v);
                }
            }
        });
    }

    /**
     * Pass in a list of views of type View as the data source, which can be used when the view itself needs
     * to be custom.
     */
    public void setAllViews(List<View> allChildViews) {
        // Replaces all children, whereas setAdapter appends to whatever is already there.
        removeAllViews();

        if (allChildViews == null || allChildViews.size() == 0) {
            return;
        }

        for (int i = 0; i < allChildViews.size(); ++i) {
            addView(allChildViews.get(i));
        }
        requestLayout();
    }


    /**
     * Set the maximum number of rows for the layout
     */
    public void setMaxLines(int count) {
        mMaxLineNumbers = count;
        requestLayout();
    }

    /**
     * Get the set maximum number of rows for the layout
     *
     * @return maximum lines
     */
    public int getMaxLineNumbers() {
        return mMaxLineNumbers;
    }

    /**
     * Get the selected Views; in single selection mode the selected View is appended to the list.
     *
     * @return A list of the selected View's
     */
    public List<View> getCheckedViews() {
        if (mIsMultiChecked) {
            return mCheckedViews;
        }

        // Holds only the current selection, which may be null.
        mCheckedViews.clear();
        mCheckedViews.add(mSelectedView);
        return mCheckedViews;
    }

    /**
     * Get the selected View in single selection mode
     *
     * @return the View selected
     */
    public View getSelectedView() {
        return mSelectedView;
    }

    public void setAdapter(FlowAdapter<T> adapter) {
        mAdapter = adapter;
        // The adapter must be non-null. An empty adapter returns before requestLayout.
        int mDataSize = mAdapter.getCount();
        if (mDataSize == 0) {
            return;
        }
        for (int i = 0; i < mDataSize; ++i) {
            addView(mAdapter.getView(i));
        }
        requestLayout();
    }

    /**
     * Sets whether the items are centered.
     */
    public void setLineCenter(boolean isCenter) {
        mIsCenter = isCenter;
        requestLayout();
    }

    /**
     * Whether the item is centered.
     *
     * @return is line center
     */
    public boolean isLineCenter() {
        return mIsCenter;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View childView);
    }

}
