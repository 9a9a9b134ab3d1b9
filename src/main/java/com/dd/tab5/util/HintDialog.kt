/*
 * Shows a modal message dialog and reports the user's choice to a callback, with 0 for cancel and
 * 1 for confirm. Each call to show inflates a new layout and creates a new Dialog. The shared
 * instance from the companion therefore keeps no state between dialogs. Back presses and outside
 * touches are turned off, so the callback is only reached from the two buttons.
 */
package com.dd.tab5.util

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dd.core.utils.setFastClick
import com.dd.tab5.R

class HintDialog {
    fun show(
        context: Context,
        content: String,
        showCancel: Boolean = true,
        block: (Int) -> Unit
    ) {
        val dialog = Dialog(context, R.style.dialog)
        val arg = LayoutInflater.from(context).inflate(R.layout.hint_dialog_layout, null)
        dialog.setContentView(arg)
        val contentTv = arg.findViewById<TextView>(R.id.contentTv)
        val cancelTv = arg.findViewById<TextView>(R.id.cancelTv)
        val vLine = arg.findViewById<View>(R.id.vLine)
        val confirmTv = arg.findViewById<TextView>(R.id.confirmTv)
        // With showCancel false, the divider hides along with the cancel button, so block can only
        // receive 1.
        if (!showCancel) {
            cancelTv.visibility = View.GONE
            vLine.visibility = View.GONE
        }
        contentTv.text = content

        cancelTv.setFastClick {
            // The dialog is dismissed before block runs, so it is already closed when the callback
            // acts.
            dialog.dismiss()
            block(0)
        }
        confirmTv.setFastClick {
            dialog.dismiss()
            block(1)
        }
        // With both flags off, only a button click closes the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    companion object {
        @get:JvmName("instanceOrNull")
        private var instance: HintDialog? = null

        /**
         * The null check is repeated inside the lock so that two racing threads can't each create
         * an instance.
         */
        fun getInstance(): HintDialog {
            if (instance == null) {
                synchronized(HintTitleDialog::class.java) {
                    if (instance == null) {
                        instance = HintDialog()
                    }
                }
            }
            return instance!!
        }
    }
}
