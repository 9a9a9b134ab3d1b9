/*
 * Wraps four backend calls used when creating a store: saving a store from a field map, loading
 * business certification info, fetching a store by user id, and uploading a file. Each call
 * launches in rxLifeScope and awaits an RxHttp parser inside a flow. A failure shows a toast built
 * from the exception message. A success goes to LiveData, a callback or finish().
 */
package com.dd.tab5.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.http.ResponseParser
import com.dd.core.utils.showShortToast
import com.dd.tab5.entity.BusinessInfo
import com.dd.tab5.entity.QueryStoreInfoBean
import com.dd.tab5.entity.UploadFile
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager
import com.rxlife.coroutine.rxLifeScope
import androidx.lifecycle.MutableLiveData

class CreateStoreViewModel :BaseViewModel() {

    /**
     * Assigned the parsed UploadFile only after a successful upload, so observers see each
     * uploaded result.
     */
    var uploadFileLiveData = MutableLiveData<UploadFile>()

    var infoLiveData = MutableLiveData<BusinessInfo>()



    /**
     * On both success and failure the loading overlay is hidden; only success toasts and calls
     * finish().
     */
    fun create(map: HashMap<String?, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postBody("admin/appenterpriseshop/saveAppEnterpriseShop").setBody(map)
                .toParser(object : ResponseParser<String>() {})
            // Emitting the awaited result inside a flow routes request or parse errors to catch,
            // so collect runs only for a parsed response.
            flow { emit(await.await()) }
                .catch {
                    LoadingManager.getInstance().hide()
                   it.message?.let { it1 -> showShortToast(it1) }
                }
                .collect {
                    LoadingManager.getInstance().hide()
                    showShortToast("创建成功")
                    finish()
                }
        }
    }

    fun getBusinessInfo(){
        rxLifeScope.launch {
            val await = RxHttp.get("admin/enterprisecertification")
                .toParser(object : ResponseParser<BusinessInfo>() {})
            flow { emit(await.await()) }
                .catch {
                    it.message?.let { it1 -> showShortToast(it1) }
                }
                .collect {
                        infoLiveData.value = it
                }
        }
    }

    /**
     * The result goes to the callback, not LiveData; on failure the callback is never invoked.
     */
    fun getStoreInfoByUserId(userId: String,callback: (QueryStoreInfoBean) -> Unit) {
        rxLifeScope.launch {
            val await = RxHttp.get("admin/appenterpriseshop/$userId")
                .toParser(object : ResponseParser<QueryStoreInfoBean>() {})
            flow { emit(await.await()) }
                .catch {
                    it.message?.let { it1 -> showShortToast(it1) }
                }
                .collect{
                    callback(it)
                }
        }
    }


    fun uploadFile(path:String){
        val file = File(path)

        rxLifeScope.launch {
            // Sends the file as the multipart part named "file" together with imageCensor set to
            // true.
            val await = RxHttp.postForm( "admin/sys-file/upload")
                .addFile("file",file).add("imageCensor",true)
                .toParser(object :ResponseParser<UploadFile>(){})
            flow { emit(await.await()) }
                .catch {
                    LoadingManager.getInstance().hide()

                    showShortToast(it.message.toString())
                }
                .collect {
                    showShortToast("上传成功")

                    uploadFileLiveData.value = it
                }
        }
    }
}
