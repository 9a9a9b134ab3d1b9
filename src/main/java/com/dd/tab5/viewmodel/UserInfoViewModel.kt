/*
 * Loads and updates the user's profile and certification state over HTTP, and exposes the results
 * as LiveData and callbacks. Each request builds an RxHttp call with toParser and wraps its single
 * await() result in a flow. A failure is handled in catch with a toast and by hiding the loading
 * overlay; a success is handled in collect. The three certification loaders turn a numeric status
 * into a colour resource and a label, held in paired LiveData: one set for the enterprise status
 * and one for the personal status. updateInfo and uploadFile start their own coroutines in
 * rxLifeScope and report back through updateLiveData and fileUploadLiveData.
 */
package com.dd.tab5.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.R as CoreR
import com.dd.core.utils.catchToast
import com.dd.core.utils.loge
import com.dd.tab5.R
import com.dd.tab5.entity.AuthenticationInfoBean
import com.dd.tab5.entity.PersonInfo
import com.dd.tab5.entity.UploadFile
import java.io.File
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import androidx.lifecycle.MutableLiveData
import unnamed.LoadingManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import unnamed.getMsg
import com.rxlife.coroutine.rxLifeScope

class UserInfoViewModel:BaseViewModel() {
    val nicknameLD = MutableLiveData<String>()
    val phoneLD = MutableLiveData<String>()
    val birthdayLD = MutableLiveData<String>()
    val sexLD = MutableLiveData<String>()
    var updateLiveData = MutableLiveData<Boolean>()
    var fileUploadLiveData = MutableLiveData<UploadFile>()
    //认证状态(1：待审核 2：已通过 3：不通过)
    var authStatus =MutableLiveData<Int?>(-1)
    /**
     * Personal counterpart of authStatus; only getPersonInitInfo writes it, and it also starts at
     * -1.
     */
    var personAuthStatus =MutableLiveData<Int?>(-1)
    var authStatusStr =MutableLiveData<String>("未认证")
    var personAuthStatusStr =MutableLiveData<String>("未认证")
    /**
     * Holds a colour resource id rather than a resolved colour value.
     */
    var authStatusColor =MutableLiveData<Int?>(R.color.color_cccccc)
    var personAuthStatusColor =MutableLiveData<Int?>(R.color.color_cccccc)

    //获取企业认证初始化信息
    suspend fun getEnterpriseInitInfo(b:(Int,String)->Unit){
        // The function suspends until the request and the whole collect block have finished, and
        // collect sets LiveData values, so the caller must run on the main thread. The callback b
        // runs only on success, because catch handles the error without emitting anything.
        val request = RxHttp.get("admin/enterprisecertification").toParser(EnterpriseInitInfoParser())
        // The flow carries the single awaited result, so request failures reach catch. An
        // exception thrown inside the collect block is not handled by that catch.
        flow { emit(request.await()) }
            .catch {
                catchToast(it.getMsg())
                LoadingManager.getInstance().hide()
            }
            .collect(){
                LoadingManager.getInstance().hide()
                authStatus.value=it.authStatus
                "it.authStatus==${it.authStatus}".loge()
                // Example: status 3 sets color_ff413b and the rejection label, then calls b(3,
                // authReason). A null status, or any value outside 1..3, resets to the grey
                // default. getInitInfo and getPersonInitInfo repeat this mapping, so a change here
                // needs matching changes there.
                when(it.authStatus){
                    1->{
                        authStatusColor.value=R.color.color_ff6600
                        authStatusStr.value="认证已提交，审核中"
                    }
                    2->{
                        authStatusColor.value=CoreR.color.main_text
                        authStatusStr.value="已认证"
                    }
                    3->{
                        authStatusColor.value=R.color.color_ff413b
                        authStatusStr.value="认证驳回，请修改"
                    }
                    else -> {
                        authStatusColor.value=R.color.color_cccccc
                        authStatusStr.value="未认证"
                    }
                }
                // A null status is passed as -1 and a null reason as an empty string.
                b(it?.authStatus?:-1,it?.authReason ?: "")
            }
    }

    //获取企业认证信息
    suspend fun getInitInfo(b:(AuthenticationInfoBean)->Unit){
        // Writes the same enterprise LiveData as getEnterpriseInitInfo, so whichever of the two
        // calls completes last decides the status shown.
        val request = RxHttp.get("admin/enterprisecertification/info").toParser(AuthenticationInfoParser())
        flow { emit(request.await()) }
            .catch {
                catchToast(it.getMsg())
                LoadingManager.getInstance().hide()
            }
            .collect(){
                LoadingManager.getInstance().hide()
                authStatus.value=it.authStatus
                when(it.authStatus){
                    1->{
                        authStatusColor.value=R.color.color_ff6600
                        authStatusStr.value="认证已提交，审核中"
                    }
                    2->{
                        authStatusColor.value=CoreR.color.main_text
                        authStatusStr.value="已认证"
                    }
                    3->{
                        authStatusColor.value=R.color.color_ff413b
                        authStatusStr.value="认证驳回，请修改"
                    }
                        else -> {
                        authStatusColor.value=R.color.color_cccccc
                        authStatusStr.value="未认证"
                    }
                }
                // Passes the whole bean, so unlike getEnterpriseInitInfo there is no -1 default
                // for a null status.
                b(it)
            }
    }

    //获取个人认证初始化信息
    suspend fun getPersonInitInfo(b:(Int,String)->Unit){
        // Mirrors getEnterpriseInitInfo for the personal certificate: it reads status and remark
        // and writes only the person-prefixed LiveData.
        val request = RxHttp.get("admin/personalcertificate/getByUserId").toParser(PersonInitInfoParser())
        flow { emit(request.await()) }
            .catch {
                catchToast(it.getMsg())
                LoadingManager.getInstance().hide()
            }
            .collect(){
                LoadingManager.getInstance().hide()
                personAuthStatus.value=it.status
                when(it.status){
                    1->{
                        personAuthStatusColor.value=R.color.color_ff6600
                        personAuthStatusStr.value="认证已提交，审核中"
                    }
                    2->{
                        personAuthStatusColor.value=CoreR.color.main_text
                        personAuthStatusStr.value="已认证"
                    }
                    3->{
                        personAuthStatusColor.value=R.color.color_ff413b
                        personAuthStatusStr.value="认证驳回，请修改"
                    }
                    else -> {
                        personAuthStatusColor.value=R.color.color_cccccc
                        personAuthStatusStr.value="未认证"
                    }
                }
                // A null status becomes -1 and a null remark becomes an empty string.
                b(it?.status?:-1,it?.remark ?: "")
            }
    }

    //获取用户信息
    suspend fun getUserInfo(callback:(PersonInfo)->Unit){
        // On failure it only hides the loading overlay, with no toast, and the callback is not
        // called. On success the overlay is left as it is.
        val request = RxHttp.get("admin/user/details/my").toParser(PersonInfoParser())
        flow { emit(request.await()) }
            .catch {
                LoadingManager.getInstance().hide()
            }
            .collect(PersonInfoCallbackCollector(callback))
    }

    //更新信息
    fun updateInfo(
        avatar: String? = null,
        nickName: String? = null,
        birthday: String? = null,
        gender: String? = null
    ) {
        // Runs in rxLifeScope instead of suspending, so the caller's only sign of completion is
        // updateLiveData.
        rxLifeScope.launch {
            // All four keys are sent every time, with null for any argument left out. The map keys
            // define the body fields, and nickname and birthDay differ in case from the parameter
            // names.
            val request = RxHttp.postBody("admin/user/personal/edit")
                .setBody(mapOf("avatar" to avatar, "nickname" to nickName, "birthDay" to birthday, "gender" to gender))
                .toParser(UpdateInfoParser())
            // On failure the message is logged and toasted, and updateLiveData keeps its last
            // value. On success, UpdateLiveDataCollector posts the Boolean result.
            flow { emit(request.await()) }
                .catch {
                    "---${it.message}".loge()
                    catchToast(it.getMsg())
                }
                .collect(UpdateLiveDataCollector(this@UserInfoViewModel))
        }
    }
    // 上传文件
    fun uploadFile(path:String){
        // The File is created from path without any existence check.
        val file = File(path)
        rxLifeScope.launch {
            // Multipart form that carries the file under the part name "file", with the
            // imageCensor flag set to true.
            val request = RxHttp.postForm("admin/sys-file/upload")
                .addFile("file",file)
                .add("imageCensor",true)
                .toParser(UploadFileParser())
            // A failed upload only shows a toast. On success, UserInfoUploadFileCollector shows a
            // toast and publishes the UploadFile to fileUploadLiveData.
            flow { emit(request.await()) }
                .catch {
                    catchToast(it.getMsg())
                }
                .collect(UserInfoUploadFileCollector(this@UserInfoViewModel))
        }
    }
}
