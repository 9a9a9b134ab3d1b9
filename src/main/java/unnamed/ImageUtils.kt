/*
 * Turns a drawable resource or Base64 image text into a Bitmap, returning null when the drawable
 * is missing or the bytes do not decode.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.Base64
import androidx.core.content.ContextCompat

/**
 * Bitmaps from a drawable resource or from Base64 image data.
 */
object ImageUtils {
    fun getBitmap(context: Context, resId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        // Drawables with no intrinsic size, such as colors, report -1 and are drawn at 310 by 155
        // instead.
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 310
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 155
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }

    fun base64ToBitmap(base64: String): Bitmap? {
        // Only the text after "base64," is decoded; when that marker is absent, substringAfter
        // returns the input and the whole string is decoded.
        val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
