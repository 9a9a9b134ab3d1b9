/*
 * On each emitted UploadFile, shows a short success toast, then stores the file in the view
 * model's fileUploadLiveData through setValue.
 */
package com.dd.tab5.viewmodel

import com.dd.core.utils.showShortToast
import com.dd.tab5.entity.UploadFile
import kotlinx.coroutines.flow.FlowCollector

class UserInfoUploadFileCollector(private val model: UserInfoViewModel):FlowCollector<UploadFile> {
    override suspend fun emit(value: UploadFile) {
        showShortToast("上传成功")
        model.fileUploadLiveData.value=value
    }
}
