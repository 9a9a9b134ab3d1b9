/*
 * Sends a disposal form and uploads image or video files, each request running in a coroutine
 * bound to this view model's lifecycle. Each parsed response is wrapped in a one-value flow, so a
 * failure goes to catch, which hides the loading indicator and informs the user. Successful image
 * and video uploads both publish to fileUploadLiveData, while the success paths leave the loading
 * indicator as it is.
 */
package com.dd.tab2.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dd.core.base.BaseViewModel
import com.dd.core.entity.UploadFile
import com.dd.core.http.ResponseParser
import com.dd.core.utils.HintDialog
import com.dd.core.utils.exit.ActivityContainer
import com.dd.core.utils.loge
import com.dd.core.utils.showShortToast
import com.rxlife.coroutine.rxLifeScope
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager

class QuickDisposal2ViewModel: BaseViewModel() {

    /**
     * Holds the latest upload result from either upload method, so observers cannot tell which
     * call produced it.
     */
    var fileUploadLiveData: MutableLiveData<UploadFile> = MutableLiveData<UploadFile>()

    /**
     * block runs only after the response parses successfully; on failure, the error message, if
     * any, is toasted instead.
     */
    fun commit(map : HashMap<String,Any>, block : () -> Unit) {
        rxLifeScope.launch {
            val await = RxHttp.postBody("admin/appEntrustedDisposal/disposalPublish").setBody(map)
                .toParser(object : ResponseParser<Any>() {})
            // single-shot flow emitting the parsed response
            flow { emit(await.await()) }.catch {
                    LoadingManager.instance.hide()
                    it.message?.let { it1 -> showShortToast(it1) }
                }.collect {
                    block()
                }
        }
    }

    fun uploadFile(path: String){
        val file = File(path)
        // A missing file is only logged: no request is made, nothing is posted and the loading
        // indicator is not hidden here.
        if (!file.exists()){
            loge("===$path")
            return
        }
        rxLifeScope.launch {
            val await = RxHttp.postForm("admin/sys-file/upload")
                .addFile("file", file)
                .add("imageCensor",true)
                .toParser(object : ResponseParser<UploadFile>() {})
            flow { emit(await.await()) }.catch {
                    LoadingManager.instance.hide()
                    // Every failure shows this same dialog whatever its cause, and topActivity
                    // must be non-null or this line throws.
                    HintDialog.getInstance().show(ActivityContainer.topActivity!!,"图片限制大小10M/张",false){}
                }.collect {
                    showShortToast("上传成功")
                    fileUploadLiveData.value  = it
                }
        }
    }

    fun uploadVideoFile(path: String){
        // Unlike uploadFile, this method does not check whether the file exists before sending.
        val file = File(path)
        rxLifeScope.launch {
            // Uses the same endpoint as image upload, but sends the firstFrame and videoCensor
            // flags instead of imageCensor.
            val await = RxHttp.postForm("admin/sys-file/upload")
                .addFile("file",file)
                .add("firstFrame",true)
                .add("videoCensor", true)
                .toParser(object : ResponseParser<UploadFile>() {})
            flow { emit(await.await()) }.catch {
                    LoadingManager.instance.hide()
                    HintDialog.getInstance().show(ActivityContainer.topActivity!!,"上传文件较大，请重新上传",false) {  }
                }.collect {
                    showShortToast("上传成功")
                    fileUploadLiveData.value = it
                }
        }
    }
}
