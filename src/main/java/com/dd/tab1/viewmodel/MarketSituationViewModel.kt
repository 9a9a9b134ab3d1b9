/*
 * Loads market-screen data over HTTP: banner ads for a position code, market quotations, paged
 * search results and material categories. Each method builds a flow that emits one parsed list
 * from an RxHttp request and hands it to the caller's callback through a collector. If the request
 * or parsing throws, catch shows a toast and ends the flow, so the callback is not invoked. The
 * search method also records the requested type in mTabType and whether the result was empty.
 */
package com.dd.tab1.viewmodel

import com.dd.core.base.BaseViewModel
import com.dd.core.http.ResponseParser
import com.dd.core.utils.catchToast
import com.dd.tab1.entity.GuideBean
import com.dd.tab1.entity.MarketItemBean
import com.dd.tab1.entity.SearchBean
import com.dd.tab1.entity.TypeBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.MarketSearchItem
import unnamed.getMsg
import androidx.lifecycle.MutableLiveData

class MarketSituationViewModel : BaseViewModel() {

    /**
     * Set to true when a search returns no items.
     */
    private var isEmpty = MutableLiveData<Boolean>()

    /**
     * Holds the goodType of the latest search and starts at 1.
     */
    var mTabType = 1

    /**
     * 获取引导页数据
     */
    suspend fun getBannerData(code: String, callback: (List<GuideBean>) -> Unit) = flow {
        emit(RxHttp.get("admin/appadvertisement/getAppAdvertisements").add("positionCode", code).toParser(GuideBeanParser()).await())
    }.catch { catchToast(it.getMsg()) }.collect(GuideListCollector(callback))


    /**
     * 获取市场行情数据
     */
    suspend fun getMarketData(callback: (ArrayList<MarketItemBean>) -> Unit) = flow {
        emit(RxHttp.get("admin/appMarketQuotation/getMarketInfo").toParser(MarketItemParser()).await())
    }.catch { catchToast(it.getMsg()) }.collect(MarketItemListCollector(callback))

    /**
     * 搜索
     */
    suspend fun getSearchResultList(goodType: Int, pageNum: Int = 1, pageSize: Int = 20, callback: (List<MarketSearchItem>) -> Unit) {
        mTabType = goodType
        // Type 1 also queries type 3, so goodType 1 sends [1, 3], while 2 sends only [2].
        val typeList = arrayListOf<Int>()
        typeList.add(goodType)
        if (goodType == 1)
            typeList.add(3)
        flow {
            // Paging values go in the URL query, while the type list goes in the JSON body.
            emit(RxHttp.postJson("admin/good_news/query?from=$pageNum&size=$pageSize").add("goodType", typeList).toParser(SearchBeanParser()).await())
        }.catch { catchToast(it.getMsg()) }.collect(object : FlowCollector<ArrayList<SearchBean>> {
            override suspend fun emit(value: ArrayList<SearchBean>) {
                // Setting MutableLiveData.value directly requires the main thread, so this
                // collector must run there.
                isEmpty.value = value.isEmpty()
                val list = arrayListOf<MarketSearchItem>()
                value.forEach {
                    var money = ""
                    var unit = ""
                    val wishAmount = it.wishAmount ?: 0
                    when {
                        // Amounts above 9999 are shown in units of ten thousand as a float. For
                        // example, 25000 becomes "2.5" with unit 万, and 10000 becomes "1.0".
                        wishAmount > 9999 -> {
                            money = "${wishAmount / 10000f}"
                            unit = "万"
                        }
                        // A null wishAmount is treated as 0, so no amount is shown and only the
                        // negotiable text appears.
                        wishAmount == 0 -> {
                            money = ""
                            unit = "电话或面议"
                        }
                        else -> {
                            money = "$wishAmount"
                            unit = "元"
                        }
                    }
                    // Null text fields are passed as empty strings.
                    list.add(MarketSearchItem(it.productCoverUrl ?: "", it.title ?: "", it.vipFlag ?: "", it.certificateFlag
                            ?: "", it.publishDate ?: "", money, "${it.provinceName}${it.cityName}", "${it.id}", unit))
                }
                callback(list)
            }
        })
    }

    /**
     * 获取类别
     */
    suspend fun getTypeData(id: String = "", callback: (ArrayList<TypeBean>) -> Unit) = flow {
        emit(RxHttp.get("admin/marketMaterialCategory/getCategoryList").add("id", id).toParser(TypeBeanParser()).await())
    }.catch { catchToast(it.getMsg()) }.collect(TypeListCollector(callback))


    /**
     * Parses the response into a list of GuideBean using ResponseParser's rules.
     */
    private class GuideBeanParser : ResponseParser<ArrayList<GuideBean>>()

    /**
     * Passes each emitted list unchanged to the callback, as do the other collector classes below.
     */
    private class GuideListCollector(private val callback: (List<GuideBean>) -> Unit) : FlowCollector<ArrayList<GuideBean>> {
        override suspend fun emit(value: ArrayList<GuideBean>) {
            callback(value)
        }

    }

    private class MarketItemParser : ResponseParser<ArrayList<MarketItemBean>>()

    private class MarketItemListCollector(private val callback: (ArrayList<MarketItemBean>) -> Unit) : FlowCollector<ArrayList<MarketItemBean>> {

        override suspend fun emit(value: ArrayList<MarketItemBean>) {
            callback(value)
        }

    }

    private class SearchBeanParser : ResponseParser<ArrayList<SearchBean>>()

    private class TypeBeanParser : ResponseParser<ArrayList<TypeBean>>()

    private class TypeListCollector(private val callback: (ArrayList<TypeBean>) -> Unit) : FlowCollector<ArrayList<TypeBean>> {
        override suspend fun emit(value: ArrayList<TypeBean>) {
            callback(value)
        }

    }
}
