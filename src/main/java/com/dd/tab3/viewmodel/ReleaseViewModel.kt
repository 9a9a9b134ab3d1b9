/*
 * Sends form, JSON and query requests over RxHttp inside rxLifeScope, turns each response into a
 * flow and delivers the parsed result either to one of four LiveData fields or to a
 * caller-supplied callback. Failures are caught in the flow: some methods treat an error whose
 * code is 0 as success and substitute a default value. Other failures hide the LoadingManager
 * indicator and show a toast. The LiveData fields are public and replaceable through setters, so
 * observers must watch the instance that is current when results arrive.
 */
package com.dd.tab3.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.entity.ContactInfo
import com.dd.core.entity.GoodsDetailBean
import com.dd.core.entity.NewOldList
import com.dd.core.entity.TextCheckData
import com.dd.core.entity.UploadFile
import com.dd.core.utils.catchToast
import com.dd.core.utils.loge
import com.dd.core.utils.showShortToast
import rxhttp.toFlowResponse
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager
import androidx.lifecycle.MutableLiveData
import unnamed.getCode
import unnamed.getMsg
import com.rxlife.coroutine.rxLifeScope
import java.io.File
import java.net.URLEncoder
import java.util.HashMap
import kotlinx.coroutines.flow.catch

class ReleaseViewModel : BaseViewModel() {
    /**
     * Both upload methods post here, so an observer gets image and video results on the same
     * stream and cannot tell them apart by source.
     */
    @JvmField var fileUploadLiveData: MutableLiveData<UploadFile> = MutableLiveData()//上传图片
    /**
     * Receives an empty string when the server answers with code 0, or the server's string on a
     * normal success; either way observers see a new value.
     */
    @JvmField var commitLiveData: MutableLiveData<String> = MutableLiveData()
    @JvmField var newOldLiveData: MutableLiveData<NewOldList> = MutableLiveData()
    /**
     * Filled only by getInfoLifespan; getNInfoLifespan reads the same config but hands it to a
     * callback instead.
     */
    @JvmField var infoLifeLiveData: MutableLiveData<NewOldList> = MutableLiveData()

    fun uploadFile(path: String) {
        var file = File(path)
        // A missing path is only logged and no request is made, so neither the LiveData nor the
        // loading indicator changes.
        if (!file.exists()) {
            loge("===$path")
            return
        }
        this@ReleaseViewModel.rxLifeScope.launch {
            RxHttp.postForm("terminal/open/upload-file")
                .add("file", file)
                .toFlowResponse<UploadFile>()
                .catch {
                    // A code-0 failure is swallowed here without hiding loading or posting a
                    // value.
                    when (getCode(it)) {
                        0 -> {
                            //如果是等于0，代表请求成功
                        }
                        else -> {
                            LoadingManager.getInstance().hide()
                            catchToast(getMsg(it))
                        }
                    }
                }.collect {
                    fileUploadLiveData.value = it
                }
        }
    }
    fun uploadVideoFile(path: String) {
        // Unlike uploadFile, the path is not checked for existence before the request is built.
        var file = File(path)
        this@ReleaseViewModel.rxLifeScope.launch {
            RxHttp.postForm("terminal/open/upload-file")
                .add("file", file)
                .toFlowResponse<UploadFile>()
                .catch {
                    LoadingManager.getInstance().hide()
                    catchToast(getMsg(it))
                }.collect {
                    loge("====="+it.filename+"\n"+it.url+"\n")
                    fileUploadLiveData.value = it
                }
        }
    }


    // Checks the text; an error with code 0 is passed on as a default result
    fun checkText(content: String, block: (TextCheckData) -> Unit) {
        this@ReleaseViewModel.rxLifeScope.launch {
            // The content is URL-encoded as UTF-8 so spaces and non-ASCII characters survive in
            // the query string.
            RxHttp.get("admin/aip/content/origin?text=" + URLEncoder.encode(content, "UTF-8"))
                .toFlowResponse<TextCheckData>()
                .catch {
                    when (getCode(it)) {
                        0 -> block(TextCheckData("", 1, ArrayList(), 1, "", ""))
                        else -> {
                            // On this branch the callback is never invoked, so a caller waiting on
                            // block gets no answer.
                            LoadingManager.getInstance().hide();catchToast(getMsg(it))
                        }
                    }
                }.collect {
                    block(it)
                }
        }
    }


    //待提交的帖子
    fun commitRelease(map: HashMap<String, Any>) {
        rxLifeScope.launch {
            // The map becomes the JSON request body.
            RxHttp.post("member/product/review")
                .addJsonObject(map)
                .toFlowResponse<String>()
                .catch {
                    // Code 0 follows the same path as a normal success: it shows the same toast
                    // and posts to commitLiveData.
                    when (getCode(it)) {
                        0 -> {
                            showShortToast("提交成功")
                            commitLiveData.value = ""
                        }
                        else -> {
                            LoadingManager.getInstance().hide()
                            // When the exception carries no message, no toast is shown, but
                            // loading is still hidden.
                            it.message?.let { message -> showShortToast(message) }
                        }
                    }
                }.collect {
                    showShortToast("提交成功")
                    commitLiveData.value = it
                }
        }
    }

    fun getContactInfo(block: (ContactInfo) -> Unit) {
        rxLifeScope.launch {
            RxHttp.get("member/mine/contact-info")
                .toFlowResponse<ContactInfo>()
                .catch {
                    when (getCode(it)) {
                        // A code-0 failure still calls block, passing a fixed placeholder
                        // ContactInfo, so the caller always gets a value in that case.
                        0 -> block(ContactInfo("退货收货地址代填"))
                        else -> {
                            LoadingManager.getInstance().hide()
                            showShortToast("${it.message}")
                        }
                    }
                }.collect {
                    block(it)
                }

        }
    }


    //新旧列表查询
    fun getNewOldData() {
        rxLifeScope.launch {
            RxHttp.get("admin/general/config?code=APP_PRODUCT_WEAR_DEGREE")
                .toFlowResponse<NewOldList>()
                .catch {
                    // Every failure toasts; loading is not hidden here, unlike getInfoLifespan.
                    when (getCode(it)) {else -> catchToast(getMsg(it))}
                }.collect {
                    newOldLiveData.value = it
                }
        }
    }

    /**
     * Requests the same config code as getInfoLifespan but returns it through block, and on
     * failure only toasts without hiding loading.
     */
    fun getNInfoLifespan(block: (NewOldList) -> Unit) {
        rxLifeScope.launch {
            RxHttp.get("admin/general/config?code=APP_PRODUCT_PERIOD")
                .toFlowResponse<NewOldList>()
                .catch {
                    when (getCode(it)) {else -> catchToast(getMsg(it))}
                }.collect {
                    block(it)
                }
        }
    }



    //发布时效列表
    fun getInfoLifespan() {
        rxLifeScope.launch {
            RxHttp.get("admin/general/config?code=APP_PRODUCT_PERIOD")
                .toFlowResponse<NewOldList>()
                .catch {
                    when (getCode(it)) {
                        else -> {
                            // This method hides loading on any failure before the toast, since the
                            // when has only an else branch.
                            LoadingManager.getInstance().hide()
                            catchToast(getMsg(it))
                        }
                    }
                }.collect {
                    infoLifeLiveData.value = it
                }
        }
    }

//商品详情

    fun getReleaseDetail(id: String, block: (GoodsDetailBean) -> Unit) {
        rxLifeScope.launch {
            // The id is placed into the query string as given, without the URL encoding that
            // checkText applies.
            RxHttp.get("member/product/retrieve?id=${id}")
                .toFlowResponse<GoodsDetailBean>()
                .catch {
                    // Every failure hides loading and shows a toast; the block is never called
                    // on any failure.
                    when (getCode(it)) {
                        else -> {
                            LoadingManager.getInstance().hide();catchToast(getMsg(it))
                        }

                    }
                }.collect {
                    block(it)
                }
        }
    }


    fun getFileUploadLiveData(): MutableLiveData<UploadFile> {
        return fileUploadLiveData
    }

    /**
     * Replacing the instance means values posted later go to the new LiveData, so observers still
     * attached to the old one stop receiving them; the other setters behave the same way.
     */
    fun setFileUploadLiveData(fileUploadLiveData: MutableLiveData<UploadFile>) {
        this.fileUploadLiveData = fileUploadLiveData
    }

    fun getCommitLiveData(): MutableLiveData<String> {
        return commitLiveData
    }

    fun setCommitLiveData(commitLiveData: MutableLiveData<String>) {
        this.commitLiveData = commitLiveData
    }

    fun getNewOldLiveData(): MutableLiveData<NewOldList> {
        return newOldLiveData
    }

    fun setNewOldLiveData(newOldLiveData: MutableLiveData<NewOldList>) {
        this.newOldLiveData = newOldLiveData
    }

    fun getInfoLifeLiveData(): MutableLiveData<NewOldList> {
        return infoLifeLiveData
    }

    fun setInfoLifeLiveData(infoLifeLiveData: MutableLiveData<NewOldList>) {
        this.infoLifeLiveData = infoLifeLiveData
    }


}
