/*
 * Uploads a video file as a multipart form with firstFrame and videoCensor set, and parses the
 * reply with VideoUploadParser. A success goes to VideoUploadCollector; a failure hides the
 * loading indicator and shows the message in a dialog.
 */
package com.dd.tab3.viewmodel

import com.dd.core.utils.HintDialog
import com.dd.core.utils.exit.ActivityContainer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager
import unnamed.getMsg
import java.io.File
import kotlin.jvm.internal.Ref

internal suspend fun uploadVideoFileRequest(file: Ref.ObjectRef<File>, model: ReleaseViewModel) {
    val req = RxHttp
        .postForm("admin/sys-file/upload")
        .addFile("file", file.element)
        .add("firstFrame", true)
        .add("videoCensor", true)
    val await = req.toParser(VideoUploadParser())
    // The request runs only at await(), and catch absorbs its errors, so nothing is rethrown to
    // the caller.
    flow { emit(await.await()) }
        .catch {
            LoadingManager.getInstance().hide()
            HintDialog.getInstance().show(
                ActivityContainer.topActivity!!, getMsg(it).toString(), false
            ) {}
        }
        .collect(VideoUploadCollector(model))
}
