/*
 * Shows a success toast, then publishes the uploaded-file result on the view model's
 * uploadFileLiveData.
 */
package com.dd.tab5.viewmodel

import com.dd.core.utils.showShortToast
import com.dd.tab5.entity.UploadFile
import kotlinx.coroutines.flow.FlowCollector

class UploadFileCollector(private val model: FeedbackViewModel) : FlowCollector<UploadFile> {
    override suspend fun emit(value: UploadFile) {
        showShortToast("上传成功")
        model.uploadFileLiveData.value = value
    }

}
