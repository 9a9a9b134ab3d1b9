package com.dd.tab1

import androidx.databinding.ObservableField
import com.dd.core.base.BaseViewModel
import com.dd.core.http.ResponseParser
import com.dd.core.utils.catchToast
import com.dd.tab1.entity.AppNavigationIconsVO
import com.dd.tab1.entity.GuideBean
import com.dd.tab1.entity.MessagePage
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.SpStore
import unnamed.getMsg

/**
 * Home and channel pages: banners, the eight navigation entries (channels 1-4, then the supply, buy, disposal
 * and quotation tiles), the unread-message count and the personal-tag prompt.
 */
class Tab1ViewModel : BaseViewModel() {
    private val icons = List(8) { ObservableField<String>() }
    private val texts = List(8) { ObservableField<String>() }
    val oneOneIcon get() = icons[0]
    val oneTwoIcon get() = icons[1]
    val oneThreeIcon get() = icons[2]
    val oneFourIcon get() = icons[3]
    val twoOneIcon get() = icons[4]
    val twoTwoIcon get() = icons[5]
    val twoThreeIcon get() = icons[6]
    val twoFourIcon get() = icons[7]
    val oneOneIconText get() = texts[0]
    val oneTwoIconText get() = texts[1]
    val oneThreeIconText get() = texts[2]
    val oneFourIconText get() = texts[3]
    val twoOneIconText get() = texts[4]
    val twoTwoIconText get() = texts[5]
    val twoThreeIconText get() = texts[6]
    val twoFourIconText get() = texts[7]

    /** Unread messages of the three types; nothing when logged out. */
    suspend fun getUnReadMessageCount(callback: (Int) -> Unit) {
        if (SpStore.token.startsWith("Basic")) return
        flow {
            var count = 0
            for (type in 1..3) {
                count += RxHttp.get("admin/appusermessage/page").add("current", 1).add("size", 100).add("type", type)
                    .toParser(object : ResponseParser<MessagePage>() {}).await().records.count { it.read == 0 }
            }
            emit(count)
        }.catch { }.collect { callback(it) }
    }

    /** Fills the navigation icons and texts and keeps the list in Sp "icon_text". */
    suspend fun getIconText() = loadIcons { list ->
        list.take(8).forEachIndexed { i, icon ->
            icons[i].set(icon.url)
            texts[i].set(icon.name)
        }
    }

    private suspend fun loadIcons(onLoaded: (ArrayList<AppNavigationIconsVO>) -> Unit) = flow {
        emit(RxHttp.get("admin/appconfig/getSysConfigs").add("configType", "app_navigation_icons")
            .toParser(object : ResponseParser<ArrayList<AppNavigationIconsVO>>() {}).await())
    }.catch { catchToast(it.getMsg()) }.collect {
        SpStore.setAnyValue(it, "icon_text")
        onLoaded(it)
    }

    /** Adverts of a position. */
    suspend fun getBannerData(code: String, callback: (List<GuideBean>) -> Unit) = flow {
        emit(RxHttp.get("admin/appadvertisement/getAppAdvertisements").add("positionCode", code)
            .toParser(object : ResponseParser<ArrayList<GuideBean>>() {}).await())
    }.catch { catchToast(it.getMsg()) }.collect { callback(it) }

    /** Calls [show] when the user has chosen no personal tags yet. */
    suspend fun getTagsIsShow(show: () -> Unit) = flow {
        emit(RxHttp.get("admin/user/checkPersonalTag").toParser(object : ResponseParser<Boolean>() {}).await())
    }.catch { }.collect { if (it) show() }

    /** The navigation entries with the channels' category ids: the stored list, else loaded into it. */
    suspend fun getFirstType(localList: List<AppNavigationIconsVO>, callback: (List<AppNavigationIconsVO>) -> Unit) {
        if (localList.size > 7) callback(localList)
        else loadIcons {
            (localList as MutableList<AppNavigationIconsVO>).addAll(it)
            callback(localList)
        }
    }
}
