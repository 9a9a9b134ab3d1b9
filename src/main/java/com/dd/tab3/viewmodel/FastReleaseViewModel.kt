/*
 * Runs four backend requests for a quick product release screen: a text content check, submitting
 * the release form, loading contact info and uploading a file. Each method launches in rxLifeScope
 * and wraps one awaited RxHttp request in a flow. Failures are handled in catch, and collect
 * delivers the result. Text check and contact results go to a caller's callback, while upload and
 * submit results go to the two LiveData fields. Failure paths hide the LoadingManager indicator,
 * but success paths do not.
 */
package com.dd.tab3.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dd.core.base.BaseViewModel
import com.dd.core.entity.ContactInfo
import com.dd.core.entity.TextCheckData
import com.dd.core.entity.UploadFile
import com.dd.core.http.ResponseParser
import com.dd.core.utils.HintDialog
import unnamed.LoadingManager
import com.dd.core.utils.catchToast
import unnamed.code
import unnamed.getMsg
import com.dd.core.utils.loge
import com.dd.core.utils.showShortToast
import com.dd.core.utils.exit.ActivityContainer
import com.rxlife.coroutine.rxLifeScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser
import java.io.File
import java.net.URLEncoder

class FastReleaseViewModel : BaseViewModel() {
    var fileUploadLiveData = MutableLiveData<UploadFile>()
    var commitLiveData = MutableLiveData<String>()

    /**
     * The text is URL-encoded into the query string so that spaces and non-ASCII characters
     * survive the GET. On other errors, block is never called, so the caller only sees the toast.
     */
    fun checkText(content: String, block: (TextCheckData) -> Unit) {
        rxLifeScope.launch {
            flow {
                emit(
                    RxHttp.get("admin/aip/content/origin?text=${URLEncoder.encode(content, "UTF-8")}")
                        .toParser(object : ResponseParser<TextCheckData>() {})
                        .await()
                )
            }.catch {
                // An error carrying code 0 is treated as a passed check
                if (it.code == 0) {
                    block(TextCheckData("", 1, arrayListOf(), 1, "", ""))
                } else {
                    LoadingManager.instance.hide()
                    catchToast(it.getMsg())
                }
            }.collect {
                block(it)
            }
        }
    }

    /**
     * map is sent as the request body. An error with code 0 is also shown as success, and
     * commitLiveData then receives an empty string instead of a server response, so observers fire
     * in both cases.
     */
    fun fastRelease(map: HashMap<String, Any>) {
        rxLifeScope.launch {
            flow {
                emit(
                    RxHttp.postBody("admin/appproduct").setBody(map)
                        .toParser(object : ResponseParser<String>() {})
                        .await()
                )
            }.catch {
                LoadingManager.instance.hide()
                if (it.code == 0) {
                    showShortToast("提交成功")
                    commitLiveData.value = ""
                } else {
                    // Errors without a message show no toast at all.
                    it.message?.let { it1 -> showShortToast(it1) }
                }
            }.collect {
                showShortToast("提交成功")
                commitLiveData.value = it
            }
        }
    }

    /**
     * block runs only on success. A failure hides the indicator and toasts any message.
     */
    fun getContactInfo(block: (ContactInfo) -> Unit) {
        rxLifeScope.launch {
            flow {
                emit(
                    RxHttp.get("admin/appproduct/contact")
                        .toParser(object : ResponseParser<ContactInfo>() {})
                        .await()
                )
            }.catch {
                LoadingManager.instance.hide()
                it.message?.let { it1 -> showShortToast(it1) }
            }.collect {
                block(it)
            }
        }
    }

    /**
     * A missing file is only logged, so no request is made and fileUploadLiveData does not change.
     */
    fun uploadFile(path: String) {
        val file = File(path)
        if (!file.exists()) {
            "===$path".loge()
            return
        }
        rxLifeScope.launch {
            flow {
                emit(
                    RxHttp.postForm("admin/sys-file/upload")
                        .addFile("file", file)
                        .add("imageCensor", true)
                        .toParser(object : ResponseParser<UploadFile>() {})
                        .await()
                )
            }.catch {
                LoadingManager.instance.hide()
                // topActivity is force-unwrapped, so this throws if no activity is on top when the
                // upload fails.
                HintDialog.getInstance().show(ActivityContainer.topActivity!!, it.getMsg()
                    .toString(), false) {}
            }.collect {
                showShortToast("上传成功")
                // Observers receive the parsed UploadFile, and the indicator is left showing on
                // this path.
                fileUploadLiveData.value = it
            }
        }
    }

}
