/*
 * Shows an advert picture in a full-screen dialog. Both the picture and the close button dismiss
 * the dialog before running their own callback, and a new Dialog is built on every call.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dd.idlefish.R

/** The home advert: its picture over the main screen (a tap calls onClick) and a close button (onClose). */
class AdDialog(private val context: Context) {
    fun showDialog(imgUrl: String, onClick: () -> Unit, onClose: () -> Unit) {
        val dialog = Dialog(context, R.style.MyDialog)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_ad, null)
        dialog.setContentView(view)
        // This is applied after setContentView so the window fills the screen, because inflating
        // with a null parent drops the layout root's own size.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val image = view.findViewById<ImageView>(R.id.iv_ad)
        // Glide loads the picture asynchronously, so the dialog can appear before the image does.
        Glide.with(context).load(imgUrl).into(image)
        image.setOnClickListener { dialog.dismiss(); onClick() }
        view.findViewById<View>(R.id.iv_ad_close).setOnClickListener { dialog.dismiss(); onClose() }
        dialog.show()
    }
}
