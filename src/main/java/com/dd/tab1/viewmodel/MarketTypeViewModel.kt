/*
 * Loads market quotation data over HTTP and turns it into list rows and LiveData values for a
 * market-type screen. Each loader builds an RxHttp request with a typed parser, wraps its one
 * awaited result in a flow, and either forwards it to a caller callback through a collector or
 * maps it into the inherited items list. Failures are caught inside the flow: three loaders show a
 * toast, while the statistics list hides its section instead. isFirst decides whether the
 * statistics list is cut to a five-row preview, and mTabType records the last search type
 * requested.
 */
package com.dd.tab1.viewmodel

import com.dd.core.base.BaseRecyclerViewModel
import com.dd.core.binding.viewadapter.recyclerview.DividerFactory
import com.dd.core.utils.catchToast
import com.dd.core.utils.loge
import com.dd.tab1.R
import com.dd.tab1.entity.MarketTimeBean
import com.dd.tab1.entity.TypeBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.MarketSearchItem
import androidx.lifecycle.MutableLiveData
import unnamed.getMsg

/**
 * Hands item_market_time to the base class, which also supplies the items list filled below.
 */
class MarketTypeViewModel : BaseRecyclerViewModel(R.layout.item_market_time) {
    val toolbarTv = MutableLiveData("")
    val titlePrice = MutableLiveData("")
    /**
     * Rewritten with the quotation date on each statistics load.
     */
    val updateTime = MutableLiveData("")

    var myLineManager: DividerFactory.DividerCreator = DividerFactory.vertical()
    /**
     * True when the statistics list is a preview capped at five rows; false when every row is
     * shown or none exist.
     */
    var isSeeMore: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * False when the statistics request fails or returns no rows, true once rows arrive.
     */
    var isSeeMoreRoot: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Records whether the last search page came back empty.
     */
    private var isEmpty: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Only read here; when false, getMarketTimeData lists every row with no preview.
     */
    var isFirst = true
    /**
     * Last goodType passed to getSearchResultList; starts at 1.
     */
    var mTabType = 1

    /**
     * Fetches quotation statistics for a category and date range and passes the parsed list to
     * callback; on failure a toast shows and callback is never called.
     */
    suspend fun getInitData(
        id: String,
        secondCategoryName: String,
        quotationDateStart: String,
        quotationDateEnd: String,
        callback: (items: ArrayList<MarketTimeBean>) -> Unit
    ) {
        val response = RxHttp.get("admin/appMarketQuotation/getQuotationStatistics")
            .add("firstCategoryId", id)
            .add("secondCategoryName", secondCategoryName)
            .add("quotationDateStart", quotationDateStart)
            .add("quotationDateEnd", quotationDateEnd)
            .toParser(MarketTimeListParser())
        // emits the single parsed response
        flow { emit(response.await()) }
            .catch { catchToast(it.getMsg()) }
            .collect(MarketTimeCallbackCollector(callback))
    }

    /**
     * Replaces items with rows from the market statistics list and updates the preview and
     * visibility flags; it sets LiveData.value, so it must run on the main thread.
     */
    suspend fun getMarketTimeData(firstCategoryId: Int, secondCategoryName: String) {
        // Emptying first clears stale rows during the load; a failed request leaves the list
        // empty.
        items.clear()
        val response = RxHttp.get("admin/appMarketQuotation/getMarketStatisticsList")
            .add("firstCategoryId", firstCategoryId)
            .add("secondCategoryName", secondCategoryName)
            .toParser(MarketItemParser())
        flow { emit(response.await()) }
            .catch {
                // A failure hides the whole section; items stays empty and isSeeMore keeps its old
                // value.
                isSeeMoreRoot.value = false
            }
            .collect { it ->
                // An overlapping load may have added its rows since the clear above.
                items.clear()
                // Set before the row check, so it changes even when no rows come back.
                updateTime.value = "更新时间：" + it.quotationDate
                val quotationItemVOList = it.quotationItemVOList
                if (!quotationItemVOList.isNullOrEmpty()) {
                    isSeeMoreRoot.value = true
                    // With isFirst true, 6 rows give a preview and 5 rows give the full list; with
                    // isFirst false the full list is always shown.
                    if (isFirst) {
                        isSeeMore.value = (quotationItemVOList.size > 5)
                    } else {
                        isSeeMore.value = false
                    }
                    // Preview branch: rows past the fifth are skipped, so items holds at most
                    // five.
                    if (isSeeMore.value == true) {
                        quotationItemVOList.forEach {
                            if (items.size < 5) {
                                var buffer = StringBuffer()
                                // Location is province, then a newline and city; an empty or null
                                // part is left out, so a lone city keeps a leading newline.
                                if (it.provinceName != null && it.provinceName!!.isNotEmpty()) {
                                    buffer.append(it.provinceName)
                                }
                                loge("it.cityName===" + it.cityName)
                                if (it.cityName != null && it.cityName!!.isNotEmpty()) {
                                    buffer.append("\n")
                                    buffer.append(it.cityName)
                                }
                                // The price cell shows price on one line and diffStr on the next.
                                items.add(
                                    ItemMarketTimeViewModel(
                                        it.productName ?: "",
                                        it.specs ?: "",
                                        "${it.price}\n${it.diffStr}",
                                        buffer.toString(),
                                        "${it.quotationDate}"
                                    )
                                )
                            }
                        }
                    } else {
                        // Full list: every row is added, and province and city are joined with no
                        // separator, unlike the preview.
                        quotationItemVOList.forEach {
                            var buffer = StringBuffer()
                            if (it.provinceName != null && it.provinceName!!.isNotEmpty()) {
                                buffer.append(it.provinceName)
                            }
                            if (it.cityName != null && it.cityName!!.isNotEmpty()) {
                                buffer.append(it.cityName)
                            }
                            items.add(
                                ItemMarketTimeViewModel(
                                    it.productName ?: "",
                                    it.specs ?: "",
                                    "${it.price}\n${it.diffStr}",
                                    buffer.toString(),
                                    "${it.quotationDate}"
                                )
                            )
                        }
                    }

                } else {
                    // Null or empty list: nothing is shown and both flags go false.
                    items.clear()
                    isSeeMore.value = false
                    isSeeMoreRoot.value = false
                }
            }
    }


    /**
     * Fetches one page of search results for a goodType, formats price and location, and hands the
     * rows to callback; on failure a toast shows and callback is not called.
     */
    suspend fun getSearchResultList(
        goodType: Int,
        pageNum: Int = 1,
        pageSize: Int = 20,
        callback: (items: List<MarketSearchItem>) -> Unit
    ) {
        mTabType = goodType
        // goodType 1 also queries type 3, so the body sends [1, 3]; any other value is sent alone,
        // as [2] for 2.
        var list = arrayListOf<Int>()
        list.add(goodType)
        if (goodType == 1) {
            list.add(3)
        }
        // Paging goes in the query string while the type list goes in the JSON body.
        val response = RxHttp.postJson("admin/good_news/query?from=$pageNum&size=$pageSize")
            .add("goodType", list)
            .toParser(SearchResultParser())
        flow { emit(response.await()) }
            .catch { catchToast(it.getMsg()) }
            .collect {
                // Set before mapping; an empty page still reaches callback as an empty list.
                isEmpty.value = it.isEmpty()
                val list = mutableListOf<MarketSearchItem>()
                for (d in it) {
                    // A missing wishAmount counts as 0, the negotiable case.
                    val orMain = d.wishAmount ?: 0
                    var price = ""
                    var unit = "元"

                    // Amounts above 9999 are shown as a float in units of 10,000: 15000 becomes
                    // 1.5 with unit 万, and 10000 becomes 1.0.
                    if (orMain > 9999) {
                        price = "${orMain.div(10000f)}"
                        unit = "万"
                    } else if (orMain == 0) {
                        unit = "电话或面议"
                        price = ""
                    } else {
                        price = "${orMain}"
                        unit = "元"
                    }
                    // Location joins province and city with no separator; null parts become empty.
                    val item = MarketSearchItem(
                        d.productCoverUrl ?: "",
                        d.title ?: "",
                        d.vipFlag ?: "",
                        d.certificateFlag ?: "",
                        d.publishDate ?: "",
                        price =price ,
                        (d.provinceName ?: "") + (d.cityName ?: ""),
                        "${d.id}",
                        unit =unit
                    )
                    list.add(item)
                }
                callback(list)
            }
    }

    /**
     * Fetches category entries under id, empty by default, and passes them to callback; failures
     * show a toast instead.
     */
    suspend fun getTypeData(
        id: String = "",
        callback: (items: ArrayList<TypeBean>) -> Unit
    ) {
        val response = RxHttp.get("admin/marketMaterialCategory/getCategoryList")
            .add("id", id)
            .toParser(TypeListParser())
        flow { emit(response.await()) }
            .catch { catchToast(it.getMsg()) }
            .collect(TypeCallbackCollector(callback))
    }


}
