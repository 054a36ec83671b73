/*
 * Builds styled text in one SpannableStringBuilder. Each append records in mStart where the new
 * segment begins, and each style method spans from there to the current end. Styles must therefore
 * follow the append they belong to and affect only that segment; several styles can stack on one
 * segment. create returns the live builder, not a copy.
 */
package cn.com.garbera.mrm.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

/**
 * 分段设置样式的富文本：getBuilder(第一段) 后，每个 setXxx 作用于最近 append 的一段
 */
public class SpannableStringUtils {

    public static Builder getBuilder(CharSequence text, Context context) {
        return new Builder(text, context);
    }

    public static class Builder {
        private final Context mContext;
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        /**
         * Start offset of the most recently appended segment; the next style call covers
         * everything from here to the end.
         */
        private int mStart;

        private Builder(CharSequence text, Context context) {
            mContext = context;
            // The first segment is appended here, so styles chained right after getBuilder apply
            // to it.
            append(text);
        }

        public Builder append(CharSequence text) {
            mStart = mBuilder.length();
            // Null is appended as an empty segment, which span then skips.
            mBuilder.append(text == null ? "" : text);
            return this;
        }

        private Builder span(Object what) {
            // Zero-length segments are skipped, since setSpan rejects an exclusive-exclusive span
            // of zero length.
            if (mBuilder.length() > mStart) {
                mBuilder.setSpan(what, mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        public Builder setForegroundColor(int color) {
            return span(new ForegroundColorSpan(color));
        }

        public Builder setBackgroundColor(int color) {
            return span(new BackgroundColorSpan(color));
        }

        public Builder setBold() {
            return span(new StyleSpan(Typeface.BOLD));
        }

        /**
         * 字号为正常的 proportion 倍
         */
        public Builder setProportion(float proportion) {
            return span(new RelativeSizeSpan(proportion));
        }

        public Builder setStrikethrough() {
            return span(new StrikethroughSpan());
        }

        /**
         * 用图片替代这一段文字显示
         */
        public Builder setDrawable(Drawable drawable) {
            // A drawable without bounds would draw at zero size, so it is first given its
            // intrinsic size. The segment's characters are then shown as the image.
            if (drawable.getBounds().isEmpty()) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            return span(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE));
        }

        public SpannableStringBuilder create() {
            // Returns the builder itself, so later appends through this Builder also change the
            // text already handed out.
            return mBuilder;
        }

        @Override
        public String toString() {
            return mBuilder.toString();
        }
    }
}
