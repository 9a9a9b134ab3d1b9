/*
 * Loads market quotation data over HTTP for a recycler screen. Each suspend method builds an
 * RxHttp GET request with query parameters and wraps the awaited result in a one-shot flow. On any
 * failure, catch shows the error message as a toast and the flow ends without emitting.
 * getCityList and getTypeData hand the parsed list to the caller through the collector classes.
 * getMarketTimeData instead rebuilds the inherited items list with row view models and updates
 * remarkText.
 */
package com.dd.tab1.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dd.core.base.BaseRecyclerViewModel
import com.dd.core.utils.catchToast
import unnamed.getMsg
import com.dd.core.utils.loge
import com.dd.tab1.R
import com.dd.tab1.entity.MarketTimeBean
import com.dd.tab1.entity.TypeBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MarketTimeViewModel : BaseRecyclerViewModel(R.layout.item_market_time) {
    val isSelectOne = MutableLiveData(false)
    val isSelectTwo = MutableLiveData(false)
    val isSelectThree = MutableLiveData(false)

    /**
     * Holds the remark of the last row in the most recent non-empty result. An empty or failed
     * result leaves it unchanged.
     */
    val remarkText = MutableLiveData("")

    /**
     * 获取省份列表
     */
    suspend fun getCityList(firstCategoryId: String, callback: (ArrayList<String>) -> Unit) {
        val await = RxHttp.get("admin/appMarketQuotation/getMarketQuotationProvince")
            .add("firstCategoryId", firstCategoryId)
            .toParser(CityListParser())
        // If await() throws, catch turns the exception into a toast and the flow completes without
        // emitting, so callback is not invoked at all.
        flow { emit(await.await()) }
            .catch { catchToast(it.getMsg()) }
            .collect(CityListCollector(callback))
    }

    /**
     * 获取行情信息
     */
    suspend fun getMarketTimeData(
        firstCategoryId: Int,
        productName: String = "",
        provinceName: String = "",
        quotationDate: String = ""
    ) {
        loge("secondCategoryName==" + productName)
        loge("provinceName==" + provinceName)
        loge("quotationDate==" + quotationDate)
        // Clearing before the request means a failed request leaves the list empty instead of
        // showing the previous rows.
        items.clear()
        val await = RxHttp.get("admin/appMarketQuotation/getMarketQuotationByCategoryId")
            .add("firstCategoryId", firstCategoryId)
            .add("secondCategoryName", productName)
            .add("provinceName", provinceName)
            .add("quotationDate", quotationDate)
            .toParser(MarketTimeParser())
        flow { emit(await.await()) }
            .catch { catchToast(it.getMsg()) }
            .collect { list ->
                if (list.isNotEmpty()) {
                    list.forEach {
                        // This is overwritten on each row, so the last row's remark is the one
                        // kept.
                        remarkText.value = it.remark

                        // Builds the location label from the province, then a newline and the city
                        // when present. For example, province A with city B gives "A\nB", and a
                        // missing province with city B gives "\nB".
                        val buffer=StringBuffer()
                        if (!it.provinceName.isNullOrEmpty()){
                            buffer.append(it.provinceName)
                        }
                        loge("it.cityName===" + it.cityName)
                        if (!it.cityName.isNullOrEmpty()){
                            buffer.append("\n")
                            buffer.append(it.cityName)
                        }
                        // Null text fields become empty strings, while price is passed through
                        // unchanged.
                        items.add(
                            ItemMarketTimeViewModel(
                                it.productName ?: "",
                                it.specs ?: "",
                                it.price,
                                buffer.toString(),
                                it.quotationDate ?: ""
                            )
                        )
                    }
                } else {
                    items.clear()
                }
            }
    }

    /**
     * 获取类别列表
     */
    suspend fun getTypeData(id: String = "", callback: (ArrayList<TypeBean>) -> Unit) {
        // Uses the same one-shot flow pattern as getCityList, delivering the parsed categories to
        // callback through TypeListCollector.
        val await = RxHttp.get("admin/marketMaterialCategory/getCategoryList")
            .add("id", id)
            .toParser(TypeListParser())
        flow { emit(await.await()) }
            .catch { catchToast(it.getMsg()) }
            .collect(TypeListCollector(callback))
    }
}
