/*
 * Draws its text with a horizontal gradient from #FF3972 to #F9862C across the measured width.
 * super.onDraw is not called, so the normal TextView drawing is replaced: the text is drawn as a
 * single line that starts at the left padding and is centered vertically. Only the XML constructor
 * exists, so the view cannot be created from a context alone.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class ColorTextView extends AppCompatTextView {

    private Paint mPaint;
    private LinearGradient mLinearGradient;

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Paint
        mPaint = getPaint();

        // 要绘制的文字
        String textString = getText().toString();


        // 线性渐变
        mLinearGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0,
                new int[] {Color.parseColor("#FF3972"), Color.parseColor("#F9862C")}, null, Shader.TileMode.REPEAT);
        // 设置渐变
        mPaint.setShader(mLinearGradient);
        // 获取合适的绘制文字的 y 轴坐标
        Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
        // (bottom - top) / 2 - bottom is the distance from the view's middle to the baseline. With
        // top -40 and bottom 10, it is 25 - 10 = 15, so at height 100, y = 50 + 15 = 65.
        int baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        int y = getHeight() / 2 + baseline;

        canvas.drawText(textString, getPaddingLeft(), y, mPaint);


    }
}
