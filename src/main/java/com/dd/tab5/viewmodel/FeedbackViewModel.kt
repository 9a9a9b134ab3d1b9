/*
 * Runs the feedback screen's network calls: submitting feedback, loading feedback types and user
 * details, and uploading images or videos. Each method launches a coroutine in rxLifeScope and
 * builds an RxHttp request bound to a parser class. It wraps the single awaited result in a flow
 * and passes it to a matching collector, which writes a LiveData field.
 */
package com.dd.tab5.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.utils.loge
import com.dd.core.utils.showShortToast
import com.dd.tab5.entity.FeedbackItem
import com.dd.tab5.entity.FeedbackResult
import com.dd.tab5.entity.PersonInfo
import com.dd.tab5.entity.UploadFile
import java.io.File
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager
import unnamed.SpStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import com.rxlife.coroutine.rxLifeScope
import androidx.lifecycle.MutableLiveData

class FeedbackViewModel : BaseViewModel() {

    /**
     * Each field is set by its matching collector when a request succeeds.
     */
    var feedbackTypeLiveData = MutableLiveData<FeedbackItem>()
    var uploadFileLiveData = MutableLiveData<UploadFile>()
    var resultLiveData = MutableLiveData<FeedbackResult>()
    var personInfoLiveData = MutableLiveData<PersonInfo>()

    /**
     * Posts map as the request body. On success, CommitResultCollector hides the loading
     * indicator; on failure, catch hides it.
     */
    fun commit(map:HashMap<String, Any>){
        rxLifeScope.launch {
            val request = RxHttp.postBody("admin/appfeedback/saveAppFeedback")
                .setBody(map).toParser(CommitResultParser())
            // Single-value flow: catch handles exceptions from await, but not exceptions thrown
            // inside the collector, because catch only sees upstream failures.
            flow { emit(request.await()) }
                .catch {
                    LoadingManager.getInstance().hide()
                    // A null message shows the text "null", because toString is called on the
                    // nullable value.
                    showShortToast(it.message.toString())
                }
                .collect(CommitResultCollector(this@FeedbackViewModel))
        }
    }

    fun getFeedbackType() {
        rxLifeScope.launch {
            val request = RxHttp.get("admin/appconfig/getSysConfigs?configType=feedback_type")
                .toParser(FeedbackTypeParser())
            flow { emit(request.await()) }
                .catch {
                    // A failure is only logged, with no toast and no loading-indicator change.
                    loge(it.message.toString())
                }
                .collect(FeedbackTypeCollector(this@FeedbackViewModel))
        }
    }

    fun getUserInfo() {
        rxLifeScope.launch {
            val request = RxHttp.get("admin/user/details/my")
                .toParser(UserInfoParser())
            flow { emit(request.await()) }
                .catch {
                    // on failure the token is reset to the default one
                    SpStore.setToken("Basic YXBwOmFwcA==")
                    LoadingManager.getInstance().hide()
                    // Unlike the other methods, a null message shows no toast.
                    it.message?.let { err -> showShortToast(err) }
                }
                .collect(UserInfoCollector(this@FeedbackViewModel))
        }
    }

    fun uploadFile(path: String) {
        val file = File(path)
        rxLifeScope.launch {
            val request = RxHttp.postForm("admin/sys-file/upload")
                .addFile("file", file)
                .add("imageCensor", true)
                .toParser(UploadFileParser())
            flow { emit(request.await()) }
                .catch {
                    LoadingManager.getInstance().hide()
                    showShortToast(it.message.toString())
                }
                .collect(UploadFileCollector(this@FeedbackViewModel))
        }
    }


    fun uploadVideoFile(path: String) {
        val file = File(path)
        rxLifeScope.launch {
            // Uses the same endpoint as uploadFile with different flags; its collector also writes
            // uploadFileLiveData, so image and video results share one stream.
            val request = RxHttp.postForm("admin/sys-file/upload")
                .addFile("file", file)
                .add("firstFrame", true)
                .add("videoCensor", true)
                .toParser(UploadVideoFileParser())
            flow { emit(request.await()) }
                .catch {
                    LoadingManager.getInstance().hide()
                    showShortToast(it.message.toString())
                }
                .collect(UploadVideoFileCollector(this@FeedbackViewModel))
        }
    }
}
