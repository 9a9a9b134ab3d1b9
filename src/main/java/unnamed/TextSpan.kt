package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan

/** A clickable part of a text, drawn without underline in the colour its other spans give it. */
abstract class TextSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
