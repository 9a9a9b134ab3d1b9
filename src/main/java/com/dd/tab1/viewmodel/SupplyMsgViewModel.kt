/*
 * Loads paged supply search results from a POST endpoint and turns each result into an
 * ItemTab1RvTwoViewModel row, formatting its price text. getList stores every filter it receives
 * in fields, so the pull-to-refresh and load-more commands can repeat the same query with only the
 * page number changed. The private isLoadMore flag links those commands to getList: it is set
 * before a load-more request and cleared when results arrive, so a flag still set afterwards means
 * the request failed. Two smaller requests fetch day-count and category lists and pass them to
 * callbacks through small FlowCollector adapters. Grid or list display comes from the stored
 * rank_grid setting and can be switched with changeListMode.
 */
package com.dd.tab1.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dd.core.base.BaseRefreshViewModel
import com.dd.core.base.BaseViewModel
import com.dd.core.binding.viewadapter.recyclerview.LayoutManagers
import com.dd.core.http.ResponseParser
import com.dd.core.utils.catchToast
import com.dd.tab1.ItemTab1RvTwoViewModel
import com.dd.tab1.R
import com.dd.tab1.entity.DayNumBean
import com.dd.tab1.entity.SearchBean
import com.dd.tab1.entity.TypeBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import unnamed.BindingAction
import unnamed.BindingCommand
import unnamed.BindingConsumer
import rxhttp.wrapper.param.RxHttp
import unnamed.MarketSearchItem
import androidx.lifecycle.MutableLiveData
import unnamed.SpStore
import unnamed.getMsg
import com.rxlife.coroutine.rxLifeScope

/**
 * The item layout is chosen once, at construction, from the stored rank_grid value; 1 selects the
 * two-column grid layout and any other value selects the list layout.
 */
class SupplyMsgViewModel : BaseRefreshViewModel(if (SpStore.getInt("rank_grid") == 1) {
    R.layout.item_vp_rv_tab1_two2
} else {
    R.layout.item_vp_rv_tab1_two
}) {

    // Tab and filters of the last query; the refresh and load-more commands replay them, and only
    // getList changes them.
    var mTabType = 1
    // One-based page sent as the from parameter; refresh resets it to 1 and load more advances it
    // by one.
    var mPageNum = 1
    var provinceName= ""
    var cityName= ""
    var queryStartDate= 0L
    var queryEndDate= 0L
    var categoryFirstLevelId: ArrayList<String>? = null
    var categorySecondLevelId= 0
    var categoryThirdLevelId= 0
    var searchText= ""

    fun changeListMode(isGridMode: Boolean) {
        val suppleList = ObservableArrayList<BaseViewModel>()
        setItemBinding(
            if (isGridMode) {
                R.layout.item_vp_rv_tab1_two2
            } else {
                R.layout.item_vp_rv_tab1_two
            }
        )
        // In grid mode no item shows a divider. In list mode every item shows one except the last.
        for ((index, viewModel) in items.withIndex()) {
            (viewModel as ItemTab1RvTwoViewModel).isLineVisible.value =
                !isGridMode && index != items.lastIndex
        }
        // Copying the items out and adding them back makes the list report removals and
        // insertions, so every row is bound again with the new layout; mylayoutManager is not
        // changed here.
        suppleList.addAll(items)
        items.clear()
        items.addAll(suppleList)
    }

    suspend fun getList(                 //获取首页搜索结果
        tabType:Int,
        provinceName:String = "",
        cityName:String = "",
        queryStartDate:Long = 0L,
        queryEndDate:Long = 0L,
        categoryFirstLevelId:ArrayList<String>? = null,
        categorySecondLevelId:Int = 0,
        categoryThirdLevelId:Int = 0,
        searchText:String = "",
        pageSize:Int = 20
    ){
        // The filters are saved before the request, so a later refresh or load more repeats this
        // exact query even if this call fails.
        mTabType = tabType
        this@SupplyMsgViewModel.provinceName = provinceName
        this@SupplyMsgViewModel.cityName = cityName
        this@SupplyMsgViewModel.queryStartDate = queryStartDate
        this@SupplyMsgViewModel.queryEndDate = queryEndDate
        this@SupplyMsgViewModel.categoryFirstLevelId = categoryFirstLevelId
        this@SupplyMsgViewModel.categorySecondLevelId = categorySecondLevelId
        this@SupplyMsgViewModel.categoryThirdLevelId = categoryThirdLevelId
        this@SupplyMsgViewModel.searchText = searchText

        // Each filter left at its default (empty string, zero or null) is mapped to null and
        // removed by the filter below, so it is left out of the JSON body instead of being sent
        // empty.
        val await = RxHttp.postJson("admin/good_news/query?from=$mPageNum&size=$pageSize").addAll(mapOf(
            "goodType" to (ArrayList<Int>().apply {
                add(tabType)
                // Tab 1 also asks for type 3, so tabType 1 sends [1, 3] while tabType 2 sends only
                // [2].
                if (tabType == 1) add(3)
            }),
            "provinceName" to if (provinceName != "") {
                provinceName
            } else null,
            "cityName" to if (cityName != "") {
                cityName
            } else null,
            "queryStartDate" to if (queryStartDate != 0L) {
                queryStartDate
            } else null,
            "queryEndDate" to if (queryEndDate != 0L) {
                queryEndDate
            } else null,
            "categoryFirstLevelId" to categoryFirstLevelId,
            "categorySecondLevelId" to if (categorySecondLevelId != 0) {
                // The second-level and third-level ids are sent as one-element arrays, so 12
                // becomes [12].
                arrayOf(categorySecondLevelId)
            } else null,
            "categoryThirdLevelId" to if (categoryThirdLevelId != 0) {
                arrayOf(categoryThirdLevelId)
            } else null,
            "searchBoxVal" to if (searchText != "") {
                searchText
            } else null
        ).filter {
            it.value != null
        }).toParser<ArrayList<SearchBean>>(parser = SearchBeanParser())
        // On failure catch shows a toast and emits nothing, so collect never runs and both the
        // items and isLoadMore keep their values.
        flow { emit(await.await()) }
            .catch { catchToast(it.getMsg()) }
            .collect {
                // A fresh query replaces the list and updates the empty state; a load-more result
                // appends, and clearing the flag here is what tells onLoadMoreCommand that the
                // page arrived.
                if (!isLoadMore) {
                    isEmpty.value = it.isEmpty()
                    items.clear()
                } else {
                    isLoadMore = false
                }
                // An empty page adds no rows, but on load more the flag is already cleared, so the
                // advanced page number is kept.
                if (it.isEmpty()) return@collect
                // The previous last row had its divider hidden; rows now follow it, so its divider
                // is turned back on.
                if (items.isNotEmpty()) {
                    (items.last() as ItemTab1RvTwoViewModel).isLineVisible.value = true
                }
                it.forEachIndexed { index, searchBean ->
                    val number = searchBean.wishAmount ?: 0
                    val code: String
                    val secondCode: String
                    // Price text: 25000 gives "2.5" with 万, 10000 gives "1.0", 850 gives "850"
                    // with 元, and 0 or a missing amount gives an empty number with the
                    // phone-or-negotiable label.
                    when {
                        number > 9999 -> {
                            code = (number / 10000f).toString()
                            secondCode = "万"
                        }
                        number == 0 -> {
                            code = ""
                            secondCode = "电话或面议"
                        }
                        else -> {
                            code = number.toString()
                            secondCode = "元"
                        }
                    }
                    // Each new row shows a divider except the last row of this page.
                    items.add(
                        ItemTab1RvTwoViewModel(
                            MarketSearchItem(
                                searchBean.productCoverUrl ?: "",
                                searchBean.title ?: "",
                                searchBean.vipFlag ?: "",
                                searchBean.certificateFlag ?: "",
                                searchBean.publishDate ?: "",
                                code,
                                searchBean.provinceName + searchBean.cityName,
                                searchBean.id.toString(),
                                secondCode
                            ), index != it.lastIndex
                        )
                    )
                }
            }
    }

    // The callback gets the list only on success; on failure a toast is shown and the callback is
    // not called.
    suspend fun getDayNum(callback: (ArrayList<DayNumBean>) -> Unit) {                //获取履约时效天数
        val await = RxHttp.get("admin/dict/type/SEARCH_EVENT_DATE")
            .toParser<ArrayList<DayNumBean>>(parser = DayNumParser())
        flow { emit(await.await()) }
            .catch { catchToast(it.getMsg()) }
            .collect(DayNumCollector(callback))
    }

    // Works like getDayNum, with id sent as a query parameter.
    suspend fun getTypeData(id: String = "", callback: (ArrayList<TypeBean>) -> Unit) {        //获取行业和品类的数据
        val await = RxHttp.get("admin/basicMaterialCategory/getCategoryList").add("id", id)
            .toParser<ArrayList<TypeBean>>(parser = TypeBeanParser())
        flow { emit(await.await()) }
            .catch { catchToast(it.getMsg()) }
            .collect(TypeBeanCollector(callback))
    }

    val isSelectOne: MutableLiveData<Boolean> = MutableLiveData(false)            //一级菜单标识
    val isSelectTwo: MutableLiveData<Boolean> = MutableLiveData(false)
    val isSelectThree: MutableLiveData<Boolean> = MutableLiveData(false)
    // Only results that are not load-more results update this, so a load more that returns nothing
    // keeps the current empty state.
    val isEmpty: MutableLiveData<Boolean> = MutableLiveData(false)                //是否为空页面
    // Read once at construction, like the item layout; changeListMode swaps the item layout but
    // not this manager.
    val mylayoutManager = if (SpStore.getInt("rank_grid") == 1) {
        LayoutManagers.staggeredGrid(2, StaggeredGridLayoutManager.VERTICAL)
    } else {
        LayoutManagers.linear(RecyclerView.VERTICAL, false)
    }            //布局方式

    // Set by onLoadMoreCommand and cleared by getList when a result arrives.
    private var isLoadMore = false

    // Captured from the view through refreshView so the commands can stop its spinners; while it
    // is null, those finish calls are skipped.
    var refreshViewLayout: SmartRefreshLayout? = null

    var refreshView: BindingCommand<SmartRefreshLayout> = BindingCommand(
        BindingConsumer<SmartRefreshLayout> { refreshViewLayout = it }
    )

    //刷新控件：初始化以及滑动监听
    var onLoadMoreCommand: BindingCommand<SmartRefreshLayout> =
        BindingCommand(BindingAction {              //上拉加载更多
            // Set before launching so that getList appends to the list instead of clearing it.
            isLoadMore = true
            rxLifeScope.launch {
                // Advanced before the request: with page 1 loaded, this asks for page 2 and falls
                // back to 1 if the request fails.
                mPageNum++
                getList(
                    mTabType,
                    provinceName,
                    cityName,
                    queryStartDate,
                    queryEndDate,
                    categoryFirstLevelId,
                    categorySecondLevelId,
                    categoryThirdLevelId,
                    searchText
                )
                // getList swallows request errors through catch, so the spinner is stopped on
                // failure too. A failed page leaves the flag set, so the page is rolled back.
                if (isLoadMore) {
                    isLoadMore = false
                    mPageNum--
                }
                refreshViewLayout?.finishLoadMore()
            }
        })
    var onRefreshCommand: BindingCommand<SmartRefreshLayout> =
        BindingCommand(BindingAction {              //下拉刷新
            rxLifeScope.launch {
                // Clearing the list and resetting to page 1 makes refresh start over; isLoadMore
                // stays false, so getList also clears the list and updates isEmpty when results
                // come back.
                items.clear()
                mPageNum = 1
                getList(
                    mTabType,
                    provinceName,
                    cityName,
                    queryStartDate,
                    queryEndDate,
                    categoryFirstLevelId,
                    categorySecondLevelId,
                    categoryThirdLevelId,
                    searchText
                )
                refreshViewLayout?.finishRefresh()
            }
        })

    // Typed parsers for the response lists; each adds nothing to ResponseParser beyond its type
    // argument.
    class SearchBeanParser : ResponseParser<ArrayList<SearchBean>>()
    class DayNumParser : ResponseParser<ArrayList<DayNumBean>>()
    // Adapts the callback to a FlowCollector so each emitted list is passed straight to it.
    class DayNumCollector(
        private val success:(ArrayList<DayNumBean>) -> Unit
    ) : FlowCollector<ArrayList<DayNumBean>> {
        override suspend fun emit(value: ArrayList<DayNumBean>) {
            success(value)
        }
    }
    class TypeBeanParser : ResponseParser<ArrayList<TypeBean>>()
    // Same adapter as DayNumCollector, for the category lists.
    class TypeBeanCollector(
        private val success:(ArrayList<TypeBean>) -> Unit
    ) : FlowCollector<ArrayList<TypeBean>> {
        override suspend fun emit(value: ArrayList<TypeBean>) {
            success(value)
        }
    }
}
