/*
 * Puts a hotel title and a star-rating badge into one TextView. For high ratings it inflates
 * view_hotel_stars into a detached LinearLayout and adds one ImageView per star. It then measures
 * and lays that layout out at its natural size, copies its drawing cache into a Bitmap, and places
 * the bitmap as an ImageSpan on the last character of the text. setTitle also trims the title to
 * fit maxLine lines, using the average character width from getLineMaxNumber, and writes the grade
 * word into the badge. setStart shows only the grade word as text and blanks the badge label.
 */
package cn.com.garbera.mrm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.ResUtil;

import com.galnovex.ykly.R;

public class TitleAndSatrtHelper {
    /**
     * 封装标题和星级
     * @param context  上下文
     * @param txtTitle 标题TextView
     * @param strTitle 标题内容
     * @param nCount   星级数量
     * @param ResID    星级资源id
     * @param maxLine  标题最大行数
     * @param text_size 设置标题文本默认字体大小
     * @param mTitleMaxLength 标题每行的最大宽度
     */
    public static void setTitle(final Context context, TextView txtTitle, String strTitle, int nCount, int ResID, int maxLine, float text_size, float mTitleMaxLength) {
        // Ratings below 4 get plain text with an end ellipsis; ratings of 6 or more match neither
        // branch and leave the TextView unchanged.
        if (nCount < 4) {
            //不满四星直接设置标题
            txtTitle.setText(strTitle);
            txtTitle.setMaxLines(maxLine);
            txtTitle.setEllipsize(TruncateAt.END);
        } else if (nCount < 6) {
            //标题后面拼接 高档型/豪华型 和星级图片
            if (TextUtils.isEmpty(strTitle)) {
                // A null title becomes empty so the length checks and concatenation below work.
                strTitle = "";
            }

            // A maxLine of 0 skips trimming entirely.
            if (maxLine != 0) {
                float maxNumber = getLineMaxNumber(strTitle, text_size, mTitleMaxLength);
                // The cast applies to maxNumber before the multiply, so fractional characters per
                // line are dropped: 12.7 per line over 2 lines gives 24. An empty title yields 0
                // per line, and since its length is 0 it is never trimmed.
                int titleMaxCount = (int) maxNumber * maxLine;//计算出行数能显示的文字个数
                if (strTitle.length() > titleMaxCount) {//文字多于能展示的最大字数
                    // Example: a 30-char title with a limit of 24 keeps 19 chars plus "..." for 22
                    // chars. A limit below 5 keeps no chars, leaving only "...".
                    titleMaxCount = Math.max(0, titleMaxCount - 5);//为了遵循设计图 最后面显示更多文字 需将行取整数个数前推5个字
                    strTitle = strTitle.substring(0, titleMaxCount);//字符串截取 前面titleCount个字
                    strTitle += "...";
                }
            }

            // The span covers only the last space, so the badge replaces it and two spaces remain
            // as a gap after the title.
            String strEmpty = strTitle + "   ";//标题后面多加三个空格 用于图片放置

            LinearLayout mCustomTextView = new LinearLayout(context);
            mCustomTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // With a root given, the inflated layout is attached to mCustomTextView and the root
            // is returned, so findViewById searches the inflated views.
            View view = View.inflate(context, R.layout.view_hotel_stars, mCustomTextView);
            LinearLayout ll_hotel_stars = (LinearLayout) view.findViewById(R.id.ll_hotel_stars);
            TextView tv_hotel_type = (TextView) view.findViewById(R.id.tv_hotel_type);

            // nCount is 4 or 5 here, so the else covers 5.
            if (nCount == 4) {
                tv_hotel_type.setText("高档型");
            } else {
                tv_hotel_type.setText("豪华型");
            }

            // This cast holds only when ll_hotel_stars sits directly inside a LinearLayout;
            // margins set here and below are raw pixels.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_hotel_stars.getLayoutParams();
            layoutParams.leftMargin = 2;
            ll_hotel_stars.setLayoutParams(layoutParams);

            // Clears any children the layout already had, so exactly nCount stars are shown.
            ll_hotel_stars.removeAllViews();

            for (int i = 0; i < nCount; i++) {
                ImageView mStarImg = new ImageView(context);
                Drawable drawable = ResUtil.getDrawable(ResID);
                mStarImg.setImageDrawable(drawable);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 2;
                // A 6-pixel bottom margin sits under each star here; setStart uses 0.
                params.bottomMargin = 6;
                mStarImg.setLayoutParams(params);

                ll_hotel_stars.addView(mStarImg);
            }


            // calling cache
            mCustomTextView.setDrawingCacheEnabled(true);

            // specifyng the dimensions fo the view
            mCustomTextView.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Without a layout pass the view has zero size and getDrawingCache would return null,
            // leaving nothing to copy into the bitmap.
            mCustomTextView.layout(0, 0,
                    mCustomTextView.getMeasuredWidth(),
                    mCustomTextView.getMeasuredHeight());

            // making bitmap from view
            Bitmap bitmap = Bitmap.createBitmap(mCustomTextView.getDrawingCache());

            // Clear the cache
            mCustomTextView.destroyDrawingCache();

            // creating image span
            ImageSpan imgSpan = new ImageSpan(context, bitmap);

            SpannableStringBuilder span = new SpannableStringBuilder(strEmpty);//用span 把imgSpan 塞进去
            // The ImageSpan draws the bitmap in place of the final character, the last space.
            span.setSpan(imgSpan, strEmpty.length() - 1, strEmpty.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // adding the span to the textview
            txtTitle.setText(span);
        }
    }

    /**
     * 封装标题和星级
     * @param context   上下文
     * @param txtTitle  标题TextView
     * @param nCount    星级数量
     * @param ResID     星级资源id
     */
    public static void setStart(final Context context, TextView txtTitle, int nCount, int ResID) {
        //不满四星不做处理
        if (nCount >= 4) {
            LinearLayout mCustomTextView = new LinearLayout(context);
            mCustomTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            View view = View.inflate(context, R.layout.view_hotel_stars, mCustomTextView);
            LinearLayout ll_hotel_stars = (LinearLayout) view.findViewById(R.id.ll_hotel_stars);
            TextView tv_hotel_type = (TextView) view.findViewById(R.id.tv_hotel_type);
            // The badge label is blanked because the grade word goes into the span text instead.
            tv_hotel_type.setText("");
            String strTitle = "";
            if (nCount == 4) {
                // Example: "高档型  " has length 5, so the span below covers index 4, the second
                // space, and one space separates the word from the stars.
                strTitle = "高档型  ";
            } else {
                strTitle = "豪华型  ";
            }

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_hotel_stars.getLayoutParams();
            layoutParams.leftMargin = 2;
            ll_hotel_stars.setLayoutParams(layoutParams);

            ll_hotel_stars.removeAllViews();

            for (int i = 0; i < nCount; i++) {
                ImageView mStarImg = new ImageView(context);
                Drawable drawable = ResUtil.getDrawable(ResID);
                mStarImg.setImageDrawable(drawable);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 2;
                // No bottom margin here, unlike the stars in setTitle.
                params.bottomMargin = 0;
                mStarImg.setLayoutParams(params);

                ll_hotel_stars.addView(mStarImg);
            }


            // calling cache
            mCustomTextView.setDrawingCacheEnabled(true);

            // specifyng the dimensions fo the view
            mCustomTextView.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mCustomTextView.layout(0, 0,
                    mCustomTextView.getMeasuredWidth(),
                    mCustomTextView.getMeasuredHeight());

            // making bitmap from view
            Bitmap bitmap = Bitmap.createBitmap(mCustomTextView.getDrawingCache());

            // Clear the cache
            mCustomTextView.destroyDrawingCache();

            // creating image span
            ImageSpan imgSpan = new ImageSpan(context, bitmap);

            SpannableStringBuilder span = new SpannableStringBuilder(strTitle);//用span 把imgSpan 塞进去
            span.setSpan(imgSpan, strTitle.length() - 1, strTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // adding the span to the textview
            txtTitle.setText(span);
        }
    }

    /**
     * 根据Text和当前视图的宽度，计算出当前视图行的最大text数量
     * @param text  要展示的内容
     * @param text_size 字号
     * @param mTitleMaxLength   最大宽度
     */
    private static float getLineMaxNumber(String text, float text_size, float mTitleMaxLength) {
        float line_max_size = 0;
        if (text == null || "".equals(text)) {
            // Null or empty text returns 0 and avoids dividing by a zero length below.
            return line_max_size;
        }

        Paint textPaint = new Paint();
        textPaint.setTextSize(text_size);

        float text_length = textPaint.measureText(text);//当前text的所占的总宽度

        // Average width per character, e.g. 300 px measured over 20 chars gives 15 px.
        float text_size_width = text_length / text.length();//文本中每个字符的大小

        // With a 360 px line that is 24 characters; the result can be fractional, and the caller
        // truncates it.
        line_max_size = mTitleMaxLength / text_size_width;

        return line_max_size;
    }
}
