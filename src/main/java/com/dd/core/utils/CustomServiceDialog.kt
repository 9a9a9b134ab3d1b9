/*
 * Shows a customer-service prompt dialog with a close icon and a call button, built fresh on each
 * show call from a shared lazily created instance. Only the call button runs the caller's block,
 * which runs before the dialog is dismissed. The close icon just dismisses the dialog, so the
 * caller is not told when the prompt is closed that way.
 */
package com.dd.core.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.dd.core.R

/**
 * Unlike the other dialogs here, the constructor is not private, so callers can also create their
 * own instances.
 */
class CustomServiceDialog {
    companion object {
        @get:JvmName("instanceOrNull")
        private var instance: CustomServiceDialog? = null
            get() {
                if (field == null) {
                    synchronized(this) {
                        if (field == null) {
                            field = CustomServiceDialog()
                        }
                    }
                }
                return field
            }

        fun getInstance(): CustomServiceDialog {
            return instance!!
        }
    }
    /**
     * No window size or gravity is set, so the dialog uses whatever MyDialog and the layout
     * define.
     */
    fun show(context: Context,block:()->Unit) {
        val dialog = Dialog(context, com.dd.core.R.style.MyDialog)
        val inflate = LayoutInflater.from(context).inflate(R.layout.custom_service_hint_dialog, null)
        dialog.setContentView(inflate)
        val closeIv = inflate.findViewById<ImageView>(R.id.closeIv)
        val callTv = inflate.findViewById<TextView>(R.id.callTv)
        closeIv.setFastClick {
            dialog.dismiss()
        }
        callTv.setFastClick {
            block()
            dialog.dismiss()
        }
        dialog.show()
    }
}
