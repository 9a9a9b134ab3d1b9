/*
 * Loads the ad-position configuration, then the guide and splash advertisement images, and exposes
 * the results through LiveData flags and URLs. getGuideDataAll fills guideCode and splashCode from
 * the configuration list, so it must run before getGuideData and getSplashData, which send those
 * codes as positionCode; otherwise they send empty strings. It also saves the other position codes
 * to SpStore. Each request is awaited inside a flow. On failure a toast is shown, and the two
 * image loaders also pass null to their callback.
 */
package com.dd.idlefish.splash

import com.dd.core.base.BaseViewModel
import com.dd.core.utils.catchToast
import com.dd.core.utils.loge
import com.dd.idlefish.entity.GuideAllBean
import com.dd.idlefish.entity.GuideBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import androidx.lifecycle.MutableLiveData
import unnamed.SpStore
import unnamed.getMsg

/**
 * 闪屏页的ViewModel
 */
class SplashViewModel : BaseViewModel() {
    /**
     * isShowGuide becomes true only when getGuideData has collected at least one image URL;
     * isShowSplash is reassigned on every successful splash response.
     */
    val isShowGuide = MutableLiveData(false)
    val isShowSplash = MutableLiveData(false)
    /**
     * The list is changed in place with add and never reassigned, so observers get no new dispatch
     * for those additions, and each call of getGuideData appends to what earlier calls left.
     */
    val guideListLD = MutableLiveData(mutableListOf<String>())

    val splashUrl = MutableLiveData("")
    /**
     * guideCode and splashCode start empty and are only set by getGuideDataAll.
     */
    var guideCode = ""
    var splashCode = ""

    /**
     * 获取引导页图片
     */
    suspend fun getGuideData(callback: (ArrayList<GuideBean>?) -> Unit) {
        loge("guideCode==${guideCode}")
        val await = RxHttp.get("admin/appadvertisement/getAppAdvertisements")
            .add("positionCode", guideCode)
            .toParser(GuideParser())
        // Wrapping the single awaited result in a flow lets catch handle request or parse
        // failures; collect runs only when a list arrives.
        flow { emit(await.await()) }
            .catch {
                it.getMsg().catchToast()
                callback(null)
            }.collect {
            // Entries with a null imgUrl are skipped, so three beans with one missing URL add two
            // URLs.
            it.forEach { i ->
                i.imgUrl?.let { url ->
                    guideListLD.value?.add(url)
                }
            }
            if (!guideListLD.value.isNullOrEmpty()) {
                //有值才显示引导页
                isShowGuide.value = true
            }
            // The callback gets the whole parsed list, including entries that had no URL.
            callback(it)
        }
    }

    suspend fun getGuideDataAll() {
        val await = RxHttp.get("admin/appconfig/getSysConfigs")
            .add("configType", "advert_position_type")
            .toParser(GuideAllParser())
        flow { emit(await.await()) }
            .catch {
                it.getMsg().catchToast()
            }.collect { it ->
                loge("bean==${it.toList()}")

                // Each bean takes only the first matching branch, so order matters: a name
                // containing both 首页弹屏 and banner is saved as ad_code, not home_banner_code. Names
                // matching no branch are ignored, and a later bean matching the same branch
                // overwrites the earlier value.
                it.forEach { bean ->
                    when {
                        bean.name?.contains("引导") == true -> {
                            loge("bean.code==${bean.code}")
                            loge("bean.code.toString()==${bean.code}")
                            guideCode = bean.code.toString()
                        }
                        bean.name?.contains("启动") == true -> {
                            splashCode = bean.code.toString()
                        }
                        bean.name?.contains("更新") == true -> {
                            SpStore.setAnyValue(bean.code.toString(), "update_code")
                        }
                        bean.name?.contains("首页弹屏") == true -> {
                            SpStore.setAnyValue(bean.code.toString(), "ad_code")
                        }
                        bean.name?.contains("首页") == true && bean.name.contains("banner") -> {
                            SpStore.setAnyValue(bean.code.toString(), "home_banner_code")
                        }
                        bean.name?.contains("二手设备") == true && bean.name.contains("banner") -> {
                            SpStore.setAnyValue(bean.code.toString(), "second_hand_banner_code")
                        }
                        bean.name?.contains("废金属") == true && bean.name.contains("banner") -> {
                            SpStore.setAnyValue(bean.code.toString(), "metal_scrap_banner_code")
                        }
                        bean.name?.contains("闲置物资") == true && bean.name.contains("banner") -> {
                            SpStore.setAnyValue(bean.code.toString(), "idle_materials_banner_code")
                        }
                        bean.name?.contains("其他") == true && bean.name.contains("banner") -> {
                            SpStore.setAnyValue(bean.code.toString(), "other_banner_code")
                        }
                        bean.name?.contains("市场行情") == true && bean.name.contains("banner") -> {
                            SpStore.setAnyValue(bean.code.toString(), "market_banner_code")
                        }
                    }
                }
            }
    }

    /**
     * 获取闪屏页图片
     */
    suspend fun getSplashData(callback: (ArrayList<GuideBean>?) -> Unit) {
        loge("splashCode==${splashCode}")
        val await = RxHttp.get("admin/appadvertisement/getAppAdvertisements")
            .add("positionCode", splashCode)
            .toParser(SplashParser())
        flow { emit(await.await()) }
            .catch {
                it.getMsg().catchToast()
                callback(null)
            }.collect {
            // Only the first item's imgUrl is used. An empty list leaves splashUrl unchanged but
            // sets isShowSplash to false.
            if (it.isNotEmpty()) {
                splashUrl.value = it[0].imgUrl
            }
            isShowSplash.value = it.isNotEmpty()
            callback(it)
        }
    }
}
