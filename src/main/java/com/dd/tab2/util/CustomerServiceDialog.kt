/*
 * Shows a non-cancellable dialog with an image loaded from the given URL, from a lazily created
 * single instance. Each show call inflates its own dialog and views, so the instance holds no
 * state between calls. A long press on the image renders the view into a bitmap and hands it to
 * AlbumUtils.saveAlbum. It then dismisses the dialog and opens a hint dialog.
 */
package com.dd.tab2.util

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dd.core.utils.AlbumUtils
import com.dd.core.utils.HintDialog
import com.dd.core.utils.loadUrl
import com.dd.core.utils.setBackgroundStyle
import com.dd.core.utils.setFastClick
import com.dd.tab2.R

class CustomerServiceDialog private constructor() {

    companion object {
        /**
         * Renaming the generated getter avoids a JVM signature clash with the explicit getInstance
         * function below.
         */
        @get:JvmName("instanceOrNull")
        private var instance: CustomerServiceDialog? = null
        fun getInstance(): CustomerServiceDialog {

            // Double-checked creation: the outer check skips the lock once the instance exists,
            // and the inner check stops two threads that both passed the outer check from each
            // creating one.
            if (null == instance) {
                synchronized(this) {
                    if (null == instance)
                        instance = CustomerServiceDialog()
                }
            }
            return instance!!
        }

    }

    fun show(context: Context, url: Any) {
        val dialog = Dialog(context, R.style.MyDialog)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.customer_service_dialog_layout, null)
        dialog.setContentView(view)
        // With both outside touches and back presses disabled, the close icon or a long press on
        // the image is the only way to dismiss this dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        view.findViewById<ConstraintLayout>(R.id.cl).apply {
            setBackgroundStyle(R.color.color_f3f8ff, 42f)
        }


        view.findViewById<ImageView>(R.id.closeIv).apply {
            setFastClick {
                dialog.dismiss()
            }
        }

        val iv = view.findViewById<ImageView>(R.id.iv)
        iv.apply {
            loadUrl(url)
            setOnLongClickListener {
                //创建位图
                val path = context.getExternalFilesDir("/叮当/" + System.currentTimeMillis() + ".png")?.path
                // The bitmap takes the view's current on-screen size, so the saved picture is what
                // is displayed rather than the source image's resolution.
                val bitmap = Bitmap.createBitmap(
                    iv.width,
                    iv.height,
                    Bitmap.Config.ARGB_8888
                )
                //渲染view至位图
                val canvas = Canvas(bitmap)
                iv.draw(canvas)
                AlbumUtils.saveAlbum(context,bitmap,Bitmap.CompressFormat.PNG,60,true )

                // The dialog is dismissed before the hint is shown, so only the hint remains on
                // screen.
                dialog.dismiss()
                HintDialog.getInstance().show(
                    context,
                    "已保存到相册中,通过微信扫一扫加好友,专属客服为您服务",
                    false
                ) {
                }

                // Returning true consumes the long press, so no ordinary click is delivered after
                // it.
                true
            }
        }


        dialog.show()

    }
}
