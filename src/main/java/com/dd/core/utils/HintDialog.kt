/*
 * Shows a modal confirm dialog with a message and configurable button labels, and reports the
 * choice through a callback. A shared instance is created lazily under a lock, and a new Dialog is
 * built on each show call. FileSelect uses it for all of its permission and consent prompts, and
 * treats 1 as confirm.
 */
package com.dd.core.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dd.core.R

class HintDialog {
    companion object {
        @get:JvmName("instanceOrNull")
        private var instance: HintDialog? = null
            get() {
                if (field == null) {
                    // The lock taken here is HintTitleDialog's class object, not this companion.
                    synchronized(HintTitleDialog::class.java) {
                        if (field == null) {
                            field = HintDialog()
                        }
                    }
                }
                return field
            }

        fun getInstance(): HintDialog {
            return instance!!
        }
    }

    // content    内容
    // cancelText 取消按钮
    // confirmText  确定按钮
    fun show(
        context: Context,
        content: String,
        showCancel: Boolean = true,
        cancelText: String = "取消",
        confirmText: String = "确定",
        type: Int = 2,
        block: (Int) -> Unit
    ) {
        val dialog = Dialog(context, R.style.MyDialog)
        val inflate = LayoutInflater.from(context).inflate(R.layout.hint_dialog_layout, null)
        dialog.setContentView(inflate)
        val contentTv = inflate.findViewById<TextView>(R.id.contentTv)
        val cancelTv = inflate.findViewById<TextView>(R.id.cancelTv)
        cancelTv.text = cancelText
        val vLine = inflate.findViewById<View>(R.id.vLine)
        val confirmTv = inflate.findViewById<TextView>(R.id.confirmTv)
        confirmTv.text = confirmText

        // With showCancel false, the cancel button and the divider line are both hidden, leaving
        // only the confirm button.
        if (!showCancel) {
            cancelTv.visibility = (View.GONE)
            vLine.visibility = (View.GONE)
        }
        contentTv.text = content


        // The dialog is dismissed before the callback runs: cancel passes 0 and confirm passes 1.
        cancelTv.setFastClick {
            dialog.dismiss()
            block(0)
        }
        confirmTv.setFastClick {
            dialog.dismiss()
            block(1)
        }
        // Back presses and touches outside the dialog do not close it, so the user has to leave
        // through one of the buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }


}
