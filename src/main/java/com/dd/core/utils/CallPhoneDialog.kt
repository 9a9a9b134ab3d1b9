/*
 * Shows a full-width dialog pinned to the bottom of the screen that offers to call a given number
 * or cancel, and reports the choice through a callback. One shared instance is created lazily
 * under a lock in the companion and reached through getInstance. The instance holds no state,
 * because show builds a new Dialog and view tree on each call.
 */
package com.dd.core.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dd.core.R

class CallPhoneDialog private constructor() {
    companion object {
        @get:JvmName("instanceOrNull")
        private var instance: CallPhoneDialog? = null
            get() {
                if (field == null) {
                    synchronized(this) {
                        if (field == null) {
                            field = CallPhoneDialog()
                        }
                    }
                }
                return field
            }

        fun getInstance(): CallPhoneDialog {
            // The getter assigns the field before returning whenever it is null, so this assertion
            // does not throw.
            return instance!!
        }
    }

    fun show(context: Context, phone: String, block: (Int) -> Unit) {
        val dialog = Dialog(context, com.dd.core.R.style.MyDialog)
        val inflate = LayoutInflater.from(context).inflate(R.layout.call_phone_dialog_layout, null)
        dialog.setContentView(inflate)
        val window = dialog.window
        // Width and gravity are applied only when the dialog has a window; otherwise the dialog
        // keeps its style's default layout.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM)
        }
        val phoneLl = inflate.findViewById<LinearLayout>(R.id.phoneLl)
        phoneLl.setBackgroundStyle(radius = 36f)
        val phoneTv = inflate.findViewById<TextView>(R.id.phoneTv)
        // The number is shown exactly as passed in, after a fixed prefix, with no formatting or
        // checking.
        phoneTv.text = "呼叫 $phone"
        val cancelTv = inflate.findViewById<TextView>(R.id.cancelTv)
        cancelTv.setBackgroundStyle(radius = 36f)
        // The callback gets 1 for the call row and 2 for cancel, and runs before the dialog is
        // dismissed.
        phoneTv.setFastClick {
            block(1)
            dialog.dismiss()
        }
        cancelTv.setFastClick {
            block(2)
            dialog.dismiss()
        }
        dialog.show()
    }

}
