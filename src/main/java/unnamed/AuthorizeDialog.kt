/*
 * Shows an authorization dialog with a title, content and cancel and confirm buttons, using a
 * custom layout inside an AlertDialog window. showDialog must run first, because it shows the
 * window, installs the layout and binds the four text views and both click handlers. Only after
 * that can setTitle, setContent, setCancel and setConfirm fill in text. Either button dismisses
 * the dialog and then runs its callback, while outside taps and the back key are both blocked.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.dd.core.R
import com.dd.core.utils.setTextColorEx

/**
 * 授权对话框
 */
class AuthorizeDialog(val context: Context, private val gravity: Int = Gravity.CENTER) {
    private val dialog: AlertDialog = AlertDialog.Builder(context).create()

    /**
     * These are assigned only inside showDialog, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvCancel: TextView
    private lateinit var tvConfirm: TextView

    fun dismissDialog() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun setCancel(string: String) {
        tvCancel.text = string
    }

    fun setConfirm(string: String) {
        tvConfirm.text = string
    }

    /**
     * The gravity parameter aligns only the text and is separate from the window gravity given to
     * the constructor. LinkMovementMethod lets clickable spans in the text react to taps.
     */
    fun setContent(string: CharSequence, gravity:Int = Gravity.CENTER) {
        tvContent.apply {
            visibility = View.VISIBLE
            text = string
            setGravity(gravity)
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = ContextCompat.getColor(this@AuthorizeDialog.context, R.color.white)
        }
    }

    fun setTitle(string: String, @ColorRes colorRes: Int = R.color.red_ff413b) {
        tvTitle.apply {
            visibility = View.VISIBLE
            text = string
            setTextColorEx(colorRes)
        }
    }

    fun showDialog(sureCallback: () -> Unit, cancelCallback: () -> Unit) {
        dialog
            .apply {
                // show() runs before the window setup below so that the custom layout replaces the
                // content AlertDialog installs when it is first shown.
                show()
                setCanceledOnTouchOutside(false)
            }
            .window
            ?.run {
                setContentView(R.layout.dialog_authorize)
                setGravity(gravity)
                setBackgroundDrawable(ColorDrawable(0))
                attributes = attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    // Assigning flags replaces any flags the window already held, leaving only
                    // FLAG_DIM_BEHIND so the 0.5 dim applies.
                    flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    dimAmount = 0.5f
                }
                tvTitle = findViewById<TextView>(R.id.tv_dialog_title)
                tvContent = findViewById<TextView>(R.id.tv_dialog_content)
                tvCancel = findViewById<TextView>(R.id.tv_dialog_cancel).apply {
                    setOnClickListener {
                        dismissDialog()
                        cancelCallback()
                    }
                }
                tvConfirm = findViewById<TextView>(R.id.tv_dialog_confirm).apply {
                    setOnClickListener {
                        dismissDialog()
                        sureCallback()
                    }
                }
            }
        // This returns true for every back-key event, consuming it so back never closes the
        // dialog, while other keys fall through.
        dialog.setOnKeyListener { _, i, _ ->
            return@setOnKeyListener i == KeyEvent.KEYCODE_BACK
        }
    }
}
