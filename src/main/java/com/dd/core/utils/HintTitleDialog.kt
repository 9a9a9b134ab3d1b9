/*
 * Shows a modal confirmation dialog with a title, a message and one or two buttons, reached
 * through one lazily created shared instance. Callers use getInstance().show(...) and learn which
 * button was pressed from the Int passed to the callback.
 */
package com.dd.core.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dd.core.R

class HintTitleDialog {
    //单例
    companion object {
        /**
         * The getter creates the instance on first read, using a check-lock-check pattern so that
         * only one thread builds it.
         */
        private var hintTitleDialog: HintTitleDialog? = null
            get() {
                if (field == null) {
                    synchronized(HintTitleDialog::class.java) {//将含有同步的代码块的方法或块放在对象被锁定后的临界区域完成
                        if (field == null) {
                            field = HintTitleDialog()
                        }
                    }
                }
                return field
            }

        fun getInstance(): HintTitleDialog {
            // The `!!` cannot fail, because reading hintTitleDialog goes through the getter above,
            // which always assigns a value first.
            return hintTitleDialog!!
        }
    }

    /**
     * 弹窗初始化
     */
    fun show(
        context: Context,
        title: String,
        content: String,
        type: Boolean = true,
        block: (Int) -> Unit
    ) {
        // A new Dialog is built on every call, so each show() call opens its own window.
        val myDialog = Dialog(context, R.style.MyDialog)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.hint_title_dialog_layout, null)
        myDialog.setContentView(dialogView)
        val titleTv = dialogView.findViewById<TextView>(R.id.titleTv)
        val contentTv = dialogView.findViewById<TextView>(R.id.contentTv)
        val cancelTv = dialogView.findViewById<TextView>(R.id.cancelTv)
        val vLine = dialogView.findViewById<View>(R.id.vLine)
        val confirmTv = dialogView.findViewById<TextView>(R.id.confirmTv)
        // When type is false, the cancel button and its divider are hidden, leaving only the
        // confirm button.
        if (!type) {
            cancelTv.visibility = View.GONE
            vLine.visibility = View.GONE
        }
        titleTv.text = title
        contentTv.text = content
        // Both handlers dismiss the dialog before running block, which receives 0 for cancel and 1
        // for confirm.
        cancelTv.setFastClick {
            myDialog.dismiss()
            block(0)
        }
        confirmTv.setFastClick {
            myDialog.dismiss()
            block(1)
        }
        // Back presses and outside touches do not close the dialog, so the buttons are the user's
        // way out.
        myDialog.setCanceledOnTouchOutside(false)//点击外部Dialog不消失
        myDialog.setCancelable(false)//点击返回不消失
        myDialog.show()
    }
}
