/*
 * Holds the state of an enterprise and personal certification form as LiveData, and fetches,
 * uploads and submits it over HTTP with RxHttp. Each request is bound to a ResponseParser subclass
 * and awaited inside a one-shot flow. Its result is collected either inline or by one of the
 * nested FlowCollector classes, which write back into this view model; failures become a toast in
 * catch. An image upload chains into OCR: UploadResultCollector calls setOCRImg, and its
 * OcrResultCollector fills the name and number fields. The collectors set LiveData.value, so these
 * suspend functions must run in a main-thread coroutine.
 */
package com.dd.tab5.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dd.core.base.BaseViewModel
import com.dd.core.http.ResponseParser
import com.dd.core.utils.catchToast
import com.dd.core.utils.loge
import com.dd.core.utils.showShortToast
import com.dd.tab5.entity.EnterpriseInitInfoBean
import com.dd.tab5.entity.NatureBean
import com.dd.tab5.entity.PersonInitInfoBean
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager
import unnamed.getMsg

class AuthenticationViewModel : BaseViewModel() {


    /**
     * ================ UI显示数据变量=================
     */

    //企业基本信息定义变量
    //企业名称
    val enterpriseName = MutableLiveData("请输入企业名称")

    //企业性质
    val enterpriseNature = MutableLiveData("请选择")

    //行业
    val enterpriseIndustry = MutableLiveData("请选择")

    //地址
    val enterpriseAddress = MutableLiveData("请选择")

    //营业执照
    val licenceUrl = MutableLiveData("")

    //身份证正面
    val frontUrl = MutableLiveData("")

    //身份证反面
    val backUrl = MutableLiveData("")

    //手持证件
    val handUrl = MutableLiveData("")

    /**
     * The placeholder is replaced by a type-3 OCR result or by either init fetch; submit treats
     * the unchanged placeholder as not filled.
     */
    val idName = MutableLiveData("自动识别")

    val idNumber = MutableLiveData("自动识别")

    /**
     * These four flags start false. All four are set true by getEnterpriseInitInfo, and selectFour
     * also by getEnterpriseInfo; nothing in this class sets them back to false.
     */
    val selectOne = MutableLiveData(false)

    val selectTwo = MutableLiveData(false)

    val selectThree = MutableLiveData(false)

    val selectFour = MutableLiveData(false)

    //数据类全局变量
    //行业code
    var codeMap: MutableMap<String, String>? = null

    //主键id
    var idPerson = ""
    /**
     * Sent as "id" by submitEnterprise; it stays "" unless getEnterpriseInitInfo has run and
     * returned an id, as idPerson does for submitPerson.
     */
    var idQy = ""

    //地区信息
    var proviceCode = ""
    var proviceName = ""
    var cityCode = ""
    var cityName = ""

    /**
     * Filled from the init fetch and sent as "enterpriseNature" on submit.
     */
    var natureId = ""


    //验证提交项是否合法
    private fun isSubmit(ldValue: MutableLiveData<String>, str: String, toastStr: String): Boolean {
        loge("ldValue.value===" + ldValue.value)
        // Returns true, the stop signal, when the field still equals its placeholder. For example,
        // enterpriseNature still at "请选择" shows "请选择企业性质" and hides the loading dialog, so the
        // caller can return without sending a request.
        if (ldValue.value == str) {
            showShortToast(toastStr)
            LoadingManager.getInstance().hide()
            return true
        }
        return false
    }

    /**
     * 获取OCR识别结果
     *
     * @param type 1：营业执照 2：身份证正面 3：身份证反面
     * @param serviceImgUrl 上传成功返回的地址
     * @param callback 识别请求成功与否返回
     */
    suspend fun setOCRImg(type: Int, serviceImgUrl: String, callback: (Int) -> Unit) {
        // 根据 type 选择请求的 URL
        val url = when (type) {
            // Any type outside 1..3 leaves the path empty.
            1 -> "admin/aliyunOcr/ocrBusinessLicense"
            2 -> "admin/aliyunOcr/ocrIdBack"
            3 -> "admin/aliyunOcr/ocrIdFace"
            else -> ""
        }

        val request = RxHttp.get(url)
            .add("imagePath", serviceImgUrl)

        val t = request.toParser(OcrResultParser())

        // Wrapping the single await in a flow lets catch handle network and parse failures. The
        // callback gets 201 here on failure, or 200 from OcrResultCollector on success.
        flow {
            val response = t.await()
            emit(response)
        }.catch {
            catchToast(getMsg(it))
            callback(201)
        }.collect(OcrResultCollector(callback, type, this))
    }

    /**
     * 获取企业地址信息
     */
    suspend fun getEnterpriseInfo(keyword: String) {
        // The full URL is used here, unlike the relative paths in the other requests; the setting
        // "idlefish.enterpriseUrl" (a system property) can point it elsewhere.
        val request = RxHttp.get(System.getProperty("idlefish.enterpriseUrl", "http://203.0.113.10:10013/api/admin/yidun/company/getBasicAddressInfoExt")).add(
            "keyword",
            keyword
        )

        val t = request.toParser(EnterpriseInfoParser())

        flow {
            val response = t.await()
            emit(response)
        }.catch {
            catchToast(getMsg(it))
        }.collect {
            // The response is a JSON object string; its province and city fields are copied into
            // the region vars that submitEnterprise later sends.
            val jsonObj = JSON.parseObject(it)
            proviceCode = jsonObj.getString("proviceCode")
            proviceName = jsonObj.getString("proviceName")

            cityCode = jsonObj.getString("cityCode")
            cityName = jsonObj.getString("cityName")

            // For province "A" and city "B", the address shows "A-B".
            enterpriseAddress.value = "$proviceName-$cityName"

            selectFour.value = true
        }
    }

    /**
     * 获取企业初始化信息
     */
    suspend fun getEnterpriseInitInfo(callback: (EnterpriseInitInfoBean) -> Unit) {
        val request = RxHttp.get("admin/enterprisecertification")

        val t = request.toParser(EnterpriseInitInfoParser())

        flow {
            val response = t.await()
            emit(response)
        }.catch {
            catchToast(getMsg(it))
            LoadingManager.getInstance().hide()
        }.collect {
            // A null id becomes "", so submit still sends a string id.
            idQy = it.id ?: ""

            enterpriseName.value = it.enterpriseName
            enterpriseNature.value = it.enterpriseNatureName
            enterpriseIndustry.value = it.industryInvolvedStr
            enterpriseAddress.value = "${it.proviceName}-${it.cityName}"

            idName.value = it.userName
            idNumber.value = it.certificateNumber

            licenceUrl.value = it.businessLicenceUrl
            frontUrl.value = it.identityCardFrontUrl
            backUrl.value = it.identityCardBackUrl
            handUrl.value = it.handIdentityCardUrl

            selectOne.value = true
            selectTwo.value = true
            selectThree.value = true
            selectFour.value = true

            proviceName = it.proviceName ?: ""
            proviceCode = it.proviceCode ?: ""
            cityName = it.cityName ?: ""
            cityCode = it.cityCode ?: ""
            natureId = it.enterpriseNature ?: ""

            // The map is created once and kept across calls. Entries from an earlier fetch stay,
            // and an id seen again is overwritten.
            if (codeMap == null) {
                codeMap = mutableMapOf()
            }

            // Each non-null second-level id maps to the one rootNodeId. For example, root "R" with
            // ids ["a", null, "b"] gives {a=R, b=R}, and a null root gives "".
            it.industryInvolved?.secondNodeIds?.forEach { s ->
                if (s != null) {
                    codeMap!!.put(s, it.industryInvolved.rootNodeId ?: "")
                }
            }

            loge("codeMap==" + codeMap?.toList())

            // The callback runs after every field and the code map are filled, and the loading
            // dialog is hidden only afterwards.
            callback(it)

            LoadingManager.getInstance().hide()
        }
    }

    /**
     * 获取企业性质
     */
    suspend fun getNatureData(callback: (ArrayList<NatureBean>) -> Unit) {
        val request = RxHttp.get("admin/basicEnterpriseNature/enterpriseNatureList")

        val t = request.toParser(NatureListParser())

        flow {
            val response = t.await()
            emit(response)
        }.catch {
            catchToast(getMsg(it))
        }.collect(NatureListCollector(callback))
    }

    /**
     * 获取个人初始化信息
     */
    suspend fun getPersonInitInfo(callback: (PersonInitInfoBean) -> Unit) {
        val request = RxHttp.get("admin/personalcertificate/getByUserId")

        val t = request.toParser(PersonInitInfoParser())

        flow {
            val response = t.await()
            emit(response)
        }.catch {
            catchToast(getMsg(it))
            LoadingManager.getInstance().hide()
        }.collect {
            // A null id becomes "", which submitPerson then sends.
            idPerson = it.id ?: ""

            idName.value = it.name
            idNumber.value = it.idCardNo
            frontUrl.value = it.frontImgUrl
            backUrl.value = it.backImgUrl
            handUrl.value = it.handImgUrl

            callback(it)

            LoadingManager.getInstance().hide()
        }
    }

    /**
     * 上传图片
     *
     * @param type 1:营业执照 2：身份证正面 3：身份证反面  4：手持身份证
     */
    suspend fun setOCRUploadImg(type: Int, path: String, callback: (Int) -> Unit) {
        // "imageCensor" is true only for the handheld ID photo (type 4).
        val request = RxHttp.postForm("admin/sys-file/upload").addFile("file", File(path))
            .add("imageCensor", type == 4)

        val t = request.toParser(UploadImageParser())

        flow {
            val response = t.await()
            emit(response)
        }.catch {
            catchToast(getMsg(it))
            // The failure code matches the one setOCRImg reports, so the caller sees 201 for a
            // failed upload or a failed OCR.
            callback(201)
        }.collect(UploadResultCollector(type, this, callback))
    }

    /**
     * 提交企业认证信息
     *
     * @param callback 提交请求成功的回调接口
     */
    suspend fun submitEnterprise(callback: () -> Unit) {
        //验证参数：企业名称、企业性质、所属行业、企业地址、法人姓名、法人证件号、营业执照、身份证正面、身份证反面、手持身份证
        if (isSubmit(enterpriseName, "请输入企业名称", "请输入企业名称")) return
        // The checks run in this order and stop at the first field still at its placeholder, so
        // only one toast appears.
        if (isSubmit(enterpriseNature, "请选择", "请选择企业性质")) return
        if (isSubmit(enterpriseIndustry, "请选择", "请选择所属行业")) return
        if (isSubmit(enterpriseAddress, "请选择", "请选择企业地址")) return
        if (isSubmit(idName, "自动识别", "请上传身份证背面")) return
        if (isSubmit(idNumber, "自动识别", "请上传身份证背面")) return
        if (isSubmit(licenceUrl, "", "请上传营业执照")) return
        if (isSubmit(frontUrl, "", "请上传身份证正面")) return
        if (isSubmit(backUrl, "", "请上传身份证背面")) return
        if (isSubmit(handUrl, "", "请上传手持身份证图片")) return

        // Rebuilds the industry object from codeMap. {a=R, b=R} becomes
        // {"rootNodeId":"R","secondNodeIds":["a","b"]}.
        val map = JSONObject()

        val array = JSONArray()

        codeMap?.let {
            for ((k, v) in it) {
                // The "all_text" key is kept out of the id list and does not set rootNodeId.
                if (k == "all_text") continue

                array.add(k)
                // Each pass overwrites rootNodeId, so the value of the last entry iterated wins.
                map.put("rootNodeId", v)
            }
        }
        // When codeMap is null or holds only "all_text", the object carries an empty secondNodeIds
        // and no rootNodeId.
        map.put("secondNodeIds", array)

        val request = RxHttp.postJson("admin/enterprisecertification")
            .add("id", idQy)
            .add("enterpriseName", enterpriseName.value)
            .add("userName", idName.value)
            .add("certificateNumber", idNumber.value)
            .add("industryInvolved", map)
            .add("enterpriseNature", natureId)
            .add("businessLicenceUrl", licenceUrl.value)
            .add("identityCardFrontUrl", frontUrl.value)
            .add("identityCardBackUrl", backUrl.value)
            .add("handIdentityCardUrl", handUrl.value)
            .add("proviceCode", proviceCode)
            .add("proviceName", proviceName)
            .add("cityCode", cityCode)
            .add("cityName", cityName)

        val t = request.toParser(EnterpriseSubmitParser())

        flow {
            val response = t.await()
            emit(response)
        }.catch {
            catchToast(getMsg(it))
            // A failure whose message contains "已经提交企业认证信息" still runs the success callback, so
            // the caller goes on as after a successful submit.
            if (getMsg(it).contains("已经提交企业认证信息")) callback()
            LoadingManager.getInstance().hide()
        }.collect(EnterpriseSubmitCollector(callback))
    }

    /**
     * 提交个人认证信息
     *
     * @param callback 提交请求成功的回调接口
     */
    suspend fun submitPerson(callback: () -> Unit) {
        // Only the five identity fields are checked here; the enterprise fields are not required
        // for a personal submission.
        loge("submitPerson===")
        //验证参数：姓名、身份证号、身份证正面、身份证反面、手持身份证
        if (isSubmit(idName, "自动识别", "请上传身份证背面")) return
        if (isSubmit(idNumber, "自动识别", "请上传身份证背面")) return
        if (isSubmit(frontUrl, "", "请上传身份证正面")) return
        if (isSubmit(backUrl, "", "请上传身份证背面")) return
        if (isSubmit(handUrl, "", "请上传手持身份证图片")) return

        val request = RxHttp.postJson("admin/personalcertificate")
            .add("id", idPerson)
            .add("name", idName.value)
            .add("idCardNo", idNumber.value)
            .add("frontImgUrl", frontUrl.value)
            .add("backImgUrl", backUrl.value)
            .add("handImgUrl", handUrl.value)

        val t = request.toParser(PersonSubmitParser())

        flow {
            val response = t.await()
            emit(response)
        }.catch {
            catchToast(getMsg(it))
            LoadingManager.getInstance().hide()
        }.collect(PersonSubmitCollector(callback))
    }

    /**
     * Each parser subclass fixes the response type that toParser decodes. The String parsers hand
     * the raw data on to be read with fastjson.
     */
    class EnterpriseInfoParser : ResponseParser<String>()

    class OcrResultCollector(
        private val callback: (Int) -> Unit, private val type: Int, private val model: AuthenticationViewModel
    ) : FlowCollector<String> {
        /**
         * 200 is reported before the fields are filled. Only a type-3 result is read, and its
         * "name" and "num" go into idName and idNumber.
         */
        override suspend fun emit(value: String) {
            callback(200)
            if (type == 3) {
                val jsonObj = JSON.parseObject(value)
                model.idName.value = jsonObj.getString("name")
                model.idNumber.value = jsonObj.getString("num")
            }
        }
    }

    class OcrResultParser : ResponseParser<String>()

    class UploadImageParser : ResponseParser<String>()

    class UploadResultCollector(
        private val type: Int, private val model: AuthenticationViewModel, private val callback: (Int) -> Unit
    ) : FlowCollector<String> {
        /**
         * For types 1 to 3, the OCR request is awaited before the URL is stored, so the URL
         * LiveData updates after the OCR callback. setOCRImg handles its own failures in catch, so
         * the URL is stored even when OCR fails. A type outside 1..4 starts OCR with an empty path
         * and stores no URL.
         */
        override suspend fun emit(value: String) {
            val jsonObj = JSON.parseObject(value)

            if (type != 4) {
                // "url_hw" in the upload response is used both as the OCR image path and as the
                // stored image URL.
                val url = jsonObj.getString("url_hw")
                model.setOCRImg(type, url, callback)
            } else {
                callback(200)
            }

            when (type) {
                1 -> model.licenceUrl.value = jsonObj.getString("url_hw")
                2 -> model.frontUrl.value = jsonObj.getString("url_hw")
                3 -> model.backUrl.value = jsonObj.getString("url_hw")
                4 -> model.handUrl.value = jsonObj.getString("url_hw")
            }
        }
    }

    class EnterpriseSubmitParser : ResponseParser<String>()

    class EnterpriseSubmitCollector(private val callback: () -> Unit) : FlowCollector<String> {
        /**
         * The response body is ignored. Any successful response runs the callback and then hides
         * the loading dialog, as PersonSubmitCollector does.
         */
        override suspend fun emit(value: String) {
            callback()

            LoadingManager.getInstance().hide()
        }
    }

    class PersonSubmitParser : ResponseParser<String>()

    class PersonSubmitCollector(private val callback: () -> Unit) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            loge("ok===")
            callback()

            LoadingManager.getInstance().hide()
        }
    }

    class PersonInitInfoParser : ResponseParser<PersonInitInfoBean>()

    class NatureListParser : ResponseParser<ArrayList<NatureBean>>()

    class NatureListCollector(private val callback: (ArrayList<NatureBean>) -> Unit) : FlowCollector<ArrayList<NatureBean>> {
        override suspend fun emit(value: ArrayList<NatureBean>) {
            // An empty list is dropped, so the callback only ever sees at least one nature.
            if (value.isNotEmpty()) callback(value)
        }
    }

    /**
     * Decodes the response into EnterpriseInitInfoBean, whose fields getEnterpriseInitInfo copies
     * into the form.
     */
    class EnterpriseInitInfoParser : ResponseParser<EnterpriseInitInfoBean>()

}
