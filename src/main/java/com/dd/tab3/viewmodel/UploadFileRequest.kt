/*
 * Uploads a file as a multipart form with the imageCensor flag set, and parses the reply into an
 * UploadFile with FileUploadParser. A successful result goes to FileUploadCollector, which updates
 * the view model. On failure, the loading indicator is hidden and the error message is shown in a
 * dialog.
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

internal suspend fun uploadFileRequest(file: Ref.ObjectRef<File>, model: ReleaseViewModel) {
    val req = RxHttp
        .postForm("admin/sys-file/upload")
        .addFile("file", file.element)
        .add("imageCensor", true)
    val await = req.toParser(FileUploadParser())
    // The request runs when await() is called inside the flow, so catch covers both network and
    // parse errors. A failure never reaches the collector or the caller.
    flow { emit(await.await()) }
        .catch {
            LoadingManager.getInstance().hide()
            HintDialog.getInstance().show(
                ActivityContainer.topActivity!!, getMsg(it).toString(), false
            ) {}
        }
        .collect(FileUploadCollector(model))
}
