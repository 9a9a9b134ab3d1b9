/*
 * A TextView that, when the necessary attribute is true, appends an orange asterisk to every text
 * it is given, marking a required field.
 */
package com.dd.core.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dd.core.R

class NecessaryTextView(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {
    /**
     * Changing this later does not alter the text already shown; it applies from the next setText.
     */
    var necessary = false
    override fun setText(text: CharSequence, type: TextView.BufferType?) {
        if (necessary) {
            val ssb = SpannableString("$text*")
            val span = ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange_ff6600))
            // For "Name", the string becomes "Name*", and the span covers index 4 to 5, which is
            // only the asterisk.
            ssb.setSpan(span, ssb.length - 1, ssb.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            super.setText(ssb, type)
        } else {
            super.setText(text, type)
        }
    }

    /**
     * The superclass constructor sets the layout text before necessary is read, so the current
     * text is set again here to add the asterisk.
     */
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NecessaryTextView)
        necessary = ta.getBoolean(R.styleable.NecessaryTextView_necessary, false)
        ta.recycle()
        val content = this.text
        setText(content, null)
    }
}
