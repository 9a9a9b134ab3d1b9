/*
 * Shows a short toast for each video upload result, then stores the UploadFile in
 * fileUploadLiveData.
 */
package com.dd.tab3.viewmodel

import com.dd.core.entity.UploadFile
import com.dd.core.utils.showShortToast
import kotlinx.coroutines.flow.FlowCollector

class VideoUploadCollector(private val model: ReleaseViewModel) : FlowCollector<UploadFile> {
    override suspend fun emit(value: UploadFile) {
        showShortToast("上传成功")
        model.fileUploadLiveData.value = value
    }
}
