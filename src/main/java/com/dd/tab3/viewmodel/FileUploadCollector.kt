/*
 * Handles each upload result: shows a short toast, then stores the UploadFile in the view model's
 * fileUploadLiveData.
 */
package com.dd.tab3.viewmodel

import com.dd.core.entity.UploadFile
import com.dd.core.utils.showShortToast
import kotlinx.coroutines.flow.FlowCollector

class FileUploadCollector(private val model: ReleaseViewModel) : FlowCollector<UploadFile> {
    override suspend fun emit(value: UploadFile) {
        showShortToast("上传成功")
        model.fileUploadLiveData.value = value
    }

}
