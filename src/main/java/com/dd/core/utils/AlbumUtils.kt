/*
 * Writes a bitmap into the shared image collection under a millisecond-timestamp name and returns
 * the new item's Uri, or null when the media store refuses the insert.
 */
package com.dd.core.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

/**
 * Saves pictures to the device's album (Pictures) through the media store.
 */
object AlbumUtils {
    fun saveAlbum(context: Context, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int, recycle: Boolean): Uri? {
        val ext = if (format == Bitmap.CompressFormat.PNG) "png" else "jpeg"
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.$ext")
            put(MediaStore.Images.Media.MIME_TYPE, "image/$ext")
            // RELATIVE_PATH exists only from Android 10 (Q); on older systems the row is inserted
            // without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // use closes the stream even if compress throws, and for PNG the quality value is ignored.
        // With recycle true the bitmap is freed even when nothing was saved.
        uri?.let { context.contentResolver.openOutputStream(it)?.use { out -> bitmap.compress(format, quality, out) } }
        if (recycle) bitmap.recycle()
        return uri
    }
}
