/*
 * Colors every substring of the displayed text that matches `regex`. Text passed to `setText` runs
 * through `setTextStyle`, which records each match's start and content, then covers that range
 * with a `ClickSpan`. That span paints its text in `spanColor`. Call `setColorRegex` before
 * setting text, because text already shown is not restyled.
 */
package com.dd.tab5.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Pattern

class DiyStyleTextView : AppCompatTextView {
    private val matches: MutableList<String> = ArrayList()

    var regex = ""

    var spanColor = 0

    private val starts: MutableList<Int> = ArrayList()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * Installs `LinkMovementMethod` so touches reach the spans, and returns this view for
     * chaining.
     */
    fun setColorRegex(colorRegex: String, color: Int): DiyStyleTextView {
        movementMethod = LinkMovementMethod.getInstance()
        this.regex = colorRegex
        spanColor = color
        return this
    }

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        // Passes `false` because the styled result is applied here by `super.setText`.
        super.setText(setTextStyle(text, false), type)
    }

    /**
     * Wraps every match of [regex] in [text] with a colored clickable span.
     * When [flag] is set, the result is also applied directly via the base setText.
     */
    fun setTextStyle(text: CharSequence, flag: Boolean): CharSequence {
        // Empty text is returned as is, with no spans.
        if (TextUtils.isEmpty(text)) {
            if (flag) {
                super.setText(text)
            }
            return text
        }
        val spannableStringBuilder = SpannableStringBuilder(text)
        // An empty `regex` yields a copy of the text with no added spans.
        if (!TextUtils.isEmpty(regex)) {
            // Clearing keeps spans tied to this text only. For example, `\d+` on "a12b3" records
            // "12" at 1 and "3" at 4, so the spans cover [1,3) and [4,5).
            starts.clear()
            matches.clear()
            val m = Pattern.compile(regex).matcher(text)
            while (m.find()) {
                matches.add(m.group())
                starts.add(m.start())
            }
            for (i in starts.indices) {
                val start = starts[i]
                val click: ClickSpan = ClickSpan(matches[i])
                // The exclusive flags keep text inserted at a span's edges out of the span.
                spannableStringBuilder.setSpan(
                    click,
                    start,
                    start + matches[i].length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        if (flag) {
            super.setText(spannableStringBuilder)
        }
        return spannableStringBuilder
    }

    /**
     * It is an inner class, so it reads the view's current `spanColor` each time it draws.
     */
    internal inner class ClickSpan(val clickText: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            TODO("not implemented")
        }

        override fun updateDrawState(ds: TextPaint) {
            // Not calling super skips `ClickableSpan`'s default link color and underline.
            ds.color = spanColor
        }
    }
}
