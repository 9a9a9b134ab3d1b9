package com.dd.idlefish.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dd.idlefish.R

/**
 * The publish chooser of the main screen's middle tab. block gets the choice once the dialog closes:
 * 1 sell, 2 buy, 3 quick release, 4 entrusted disposal, -1 closed without a choice.
 */
class ReleaseDialog private constructor() {
    companion object {
        private val single = ReleaseDialog()
        fun getInstance() = single
    }

    fun show(context: Context, block: (Int) -> Unit) {
        val dialog = Dialog(context, R.style.MyDialog)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_release, null)
        dialog.setContentView(view)
        dialog.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        var choice = -1
        mapOf(R.id.tv_release_sell to 1, R.id.tv_release_buy to 2, R.id.tv_release_fast to 3, R.id.tv_release_disposal to 4)
            .forEach { (id, type) -> view.findViewById<View>(id).setOnClickListener { choice = type; dialog.dismiss() } }
        view.findViewById<View>(R.id.iv_release_close).setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener { block(choice) }
        dialog.show()
    }
}
