/*
 * Handles parsed video uploads the same way as image uploads: a success toast, then the result
 * goes to uploadFileLiveData.
 */
package com.dd.tab5.viewmodel

import com.dd.core.utils.showShortToast
import com.dd.tab5.entity.UploadFile
import kotlinx.coroutines.flow.FlowCollector

class UploadVideoFileCollector(private val model: FeedbackViewModel) : FlowCollector<UploadFile> {
    override suspend fun emit(value: UploadFile) {
        showShortToast("上传成功")
        model.uploadFileLiveData.value = value
    }

}
