/*
 * Shows a modal dialog with a title and a message, and passes the user's choice to a callback.
 * Cancel reports 0 and confirm reports 1. Every show call inflates its own layout and Dialog, so
 * one shared instance from getInstance can serve any number of calls. Touches outside the dialog
 * and the back key don't close it, so only the buttons reach the callback.
 */
package com.dd.tab5.util

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dd.core.utils.setFastClick
import com.dd.tab5.R

class HintTitleDialog {
    fun show(
        context: Context,
        title: String,
        content: String,
        showCancel: Boolean = true,
        block: (Int) -> Unit
    ) {
        val dialog = Dialog(context, R.style.dialog)
        val arg = LayoutInflater.from(context).inflate(R.layout.hint_title_dialog_layout, null)
        dialog.setContentView(arg)
        val titleTv = arg.findViewById<TextView>(R.id.titleTv)
        val contentTv = arg.findViewById<TextView>(R.id.contentTv)
        val cancelTv = arg.findViewById<TextView>(R.id.cancelTv)
        val vLine = arg.findViewById<View>(R.id.vLine)
        val confirmTv = arg.findViewById<TextView>(R.id.confirmTv)
        // Hiding cancel also hides the divider, so the confirm button stands alone and block only
        // ever gets 1.
        if (!showCancel) {
            cancelTv.visibility = View.GONE
            vLine.visibility = View.GONE
        }
        titleTv.text = title
        contentTv.text = content

        cancelTv.setFastClick {
            // Dismissal happens first, so the dialog is gone by the time block runs.
            dialog.dismiss()
            block(0)
        }
        confirmTv.setFastClick {
            dialog.dismiss()
            block(1)
        }
        // Turning off both flags leaves the two buttons as the only way to close the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    companion object {
        @get:JvmName("instanceOrNull")
        private var instance: HintTitleDialog? = null

        /**
         * Lazy creation checks twice: once without the lock for speed, and again inside it so
         * concurrent callers get one instance.
         */
        fun getInstance(): HintTitleDialog {
            if (instance == null) {
                synchronized(HintTitleDialog::class.java) {
                    if (instance == null) {
                        instance = HintTitleDialog()
                    }
                }
            }
            return instance!!
        }
    }
}
