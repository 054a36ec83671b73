/*
 * A NestedScrollView whose height is capped by a max_height attribute that is read once at
 * construction. Each measure pass replaces the parent's height spec with an AT_MOST limit, either
 * that many pixels or that fraction of the screen height, and hands it to the normal scroll view
 * measurement.
 */
package cn.com.garbera.basecoremodel.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;

import cn.com.garbera.basecoremodel.R;

public class MaxHeightNestedScrollView extends NestedScrollView {
    private Context mContext;
    /**
     * maxHeight代表当大于1时按照像素处理,小于1时按照百分比处理
     */
    private float maxHeight;
    public MaxHeightNestedScrollView(Context context) {
        super(context);
        init(context, null);
    }
    public MaxHeightNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    public MaxHeightNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, /*属性的处理*/R.styleable.MaxHeightNestedScrollView);
        //属性获取       属性组 +      _这个属性的名字
        maxHeight = typedArray.getFloat(R.styleable.MaxHeightNestedScrollView_max_height, 0.5F);
        typedArray.recycle();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // The screen size comes from the hosting Activity; any other context throws, the
            // exception is caught, and the original height spec is used unchanged.
            Activity activity = (Activity) mContext;
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            int newHeightMeasureSpec;
            // A value of exactly 1 counts as a fraction, meaning the full screen; on a 1920 px
            // tall screen, 0.5 gives an AT_MOST limit of 960 px, while 600 gives 600 px.
            if(maxHeight>1){
                newHeightMeasureSpec =  MeasureSpec.makeMeasureSpec((int) maxHeight, MeasureSpec.AT_MOST);
            }else{
                newHeightMeasureSpec =  MeasureSpec.makeMeasureSpec((int) (displayMetrics.heightPixels *maxHeight), MeasureSpec.AT_MOST);
            }
            heightMeasureSpec = newHeightMeasureSpec;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
