package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dd.core.utils.ExtendKt;

/**
 * Each helper wraps the text in a new SpannableStringBuilder. Span ranges are end-exclusive, and
 * an index outside the text makes setSpan throw.
 */
public class SpannableTextUtils {

    /**
     * 设置文本颜色
     *
     * @param context  Context
     * @param text     文本
     * @param startIdx 起始index
     * @param endIdx   结束index
     * @param colRes   颜色资源
     */
    public static SpannableStringBuilder setTextAloneColor(final Context context, String text, int startIdx, int endIdx, int colRes) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // There is no guard here, so the caller must keep 0 <= startIdx <= endIdx <=
        // text.length().
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colRes)), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 设置文本大小
     *
     * @param text     文本
     * @param startIdx 起始index
     * @param endIdx   结束index
     * @param sizeR    文本size （sp）
     */
    public static SpannableStringBuilder setTextAloneSize(final String text, int startIdx, int endIdx, int sizeR) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // A negative start returns the text unstyled rather than letting setSpan throw.
        if (0 > startIdx) {
            return style;
        }
        style.setSpan(new AbsoluteSizeSpan(ExtendKt.sp2px(sizeR)), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 设置文本颜色
     *
     * @param context   操作上下文
     * @param text      操作文本
     * @param subString 子串
     * @param length    结束index
     * @param colRes    颜色资源
     */
    public static SpannableStringBuilder setTextBlendColor(final Context context, String text, String subString, int length, int colRes) {
        // If subString is absent, indexOf returns -1 and the colour starts at index 0, running up
        // to length.
        int startIdx = text.indexOf(subString);
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // 颜色从子串首字符之后开始
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colRes)), startIdx + 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 设置文本颜色
     *
     * @param context   操作上下文
     * @param text      操作文本
     * @param subString 子串
     * @param colRes    颜色资源
     */
    public static SpannableStringBuilder setTextColor(final Context context, String text, String subString, int colRes) {
        int startIdx = text.indexOf(subString);
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        if (0 > startIdx) {
            return style;
        }
        // The colour runs from the match to the end of the text, not only over subString.
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colRes)), startIdx, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 设置文本大小
     *
     * @param context   操作上下文
     * @param text      文本
     * @param startIdx  起始索引
     * @param fontsize 字体大小
     */
    public static SpannableStringBuilder setTextSize(final Context context, String text, int startIdx, int fontsize) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        if (0 > startIdx) {
            return style;
        }
        style.setSpan(new AbsoluteSizeSpan(ExtendKt.sp2px(fontsize)), startIdx, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 设置文本大小和颜色
     *
     * @param context 操作上下文
     * @param text    文本
     * @param sizeR   另一端的index
     * @param subStr  子串
     * @param colorId 颜色资源
     * @param fontsize 字体大小
     */
    public static SpannableStringBuilder setTextSizeAndColor(final Context context, String text, int sizeR, String subStr, int colorId, int fontsize) {
        int startIdx = text.indexOf(subStr);
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // sizeR may lie before or after the match. When they are equal the range would be empty,
        // so the text is returned unstyled.
        if (0 > startIdx || startIdx == sizeR) {
            return style;
        }
        ForegroundColorSpan sizeSpan = new ForegroundColorSpan(ContextCompat.getColor(context, colorId));
        // For example, with text "ab%cd", subStr "%" and sizeR 0, the match is at 2. Both spans
        // then cover [0,2), which is "ab".
        if (sizeR < startIdx) {
            style.setSpan(sizeSpan, sizeR, startIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (sizeR > startIdx) {
            style.setSpan(sizeSpan, startIdx, sizeR, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(ExtendKt.sp2px(fontsize));
        if (sizeR < startIdx) {
            style.setSpan(sizeSpan1, sizeR, startIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (sizeR > startIdx) {
            style.setSpan(sizeSpan1, startIdx, sizeR, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

    /**
     * 设置文本大小
     *
     * @param context  操作上下文
     * @param text     文本
     * @param fontsize 字体大小（sp）
     */
    public static SpannableStringBuilder setTextSizePrice(final Context context, String text, int fontsize) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        try {
            // For example, "￥12.50" gives start 1 and end 3, so only "12" is resized. Without "￥"
            // the start becomes 0.
            int startIdx = text.indexOf("￥") + 1;
            int endIdx = text.contains(".") ? text.indexOf(".") : text.length();
            // If "." comes before "￥", the start passes the end and setSpan throws. The catch then
            // returns the text unstyled.
            style.setSpan(new AbsoluteSizeSpan(ExtendKt.sp2px(fontsize)), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }
        return style;
    }

    /**
     * 设置子串点击事件监听
     *
     * @param context   操作上下文
     * @param text      文本
     * @param subString 子串
     * @param colRes    颜色资源
     * @param span      设置监听事件
     */
    public static SpannableStringBuilder setTextSpanOnClickAndColor(final Context context, String text, String subString, int colRes, ClickableSpan span) {
        int startIdx = text.indexOf(subString);
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        if (0 > startIdx) {
            return style;
        }
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                span.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                span.updateDrawState(paint);
                paint.setUnderlineText(false);			//去掉下划线
                paint.setColor(Color.BLUE);
            }
        };
        // The click span and the colour span both run from the match to the end of the text.
        style.setSpan(clickSpan, startIdx, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colRes)), startIdx, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 设置子串点击事件监听
     *
     * @param context 操作上下文
     * @param text    文本
     * @param colRes  颜色资源
     * @param span    设置监听事件
     */
    public static SpannableStringBuilder setTextSpanOnClickAndColorMultiple(final Context context, String text, int startIdx1,
                                                                            int endIdx1, int startIdx2, int length, int colRes, TextSpan span, TextSpan span2) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);

        style.setSpan(span, startIdx1, endIdx1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(span2, startIdx2, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Two colour span objects are needed because setting the same span object again moves it
        // rather than adding a second range.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, colRes));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(context, colRes));
        style.setSpan(colorSpan, startIdx1, endIdx1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(colorSpan2, startIdx2, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 设置文本大小
     *
     * @param context   操作上下文
     * @param text      文本
     * @param subString 子串
     * @param fontsize 字体大小
     */
    public static SpannableStringBuilder setTextSize(final Context context, String text, String subString, int fontsize) {
        int startIdx = text.indexOf(subString);
        // A missing subString gives -1, which the index overload returns unstyled.
        return setTextSize(context, text, startIdx, fontsize);
    }

    /**
     * @param text      文本
     * @param startIdx  开始的index
     * @param length    结束index
     * @param colRes    颜色的id
     * @param fontsize 字体大小 sp
     */
    public static SpannableStringBuilder setTextSizeAndColor(final Context context, String text, int startIdx, int length, int colRes, int fontsize) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // Both spans share the range [startIdx, length), so the caller must keep length within the
        // text.
        if (0 > startIdx) {
            return style;
        }
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colRes)), startIdx, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(ExtendKt.sp2px(fontsize));
        style.setSpan(sizeSpan1, startIdx, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }
}
