/*
 * Clips the image so its top two corners are rounded by 6 dp, rebuilding the path on each draw to
 * follow the current size.
 */
package com.galnovex.ykly.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 上方两个角为圆角的图片
 */
public class UpRoundImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    private final float mRadius;

    public UpRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        // The radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the first two corners are rounded.
        mPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()),
                new float[]{mRadius, mRadius, mRadius, mRadius, 0, 0, 0, 0}, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
