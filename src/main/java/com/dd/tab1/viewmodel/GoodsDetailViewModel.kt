/*
 * Loads one goods record, formats its shop name, address and price into LiveData, then pages
 * related recommendations into the inherited items list. getGoodsDetailData should run first,
 * because it stores the shop, goods and three category ids that getAboutRecommendData sends as
 * filters and setFollowShop sends as shopHeadId. Paging is driven by mPageNum: onRefreshCommand
 * clears items and resets it to 1, onLoadMoreCommand increments it, and both then finish the
 * SmartRefreshLayout captured by refreshView. Each request runs in a flow whose catch passes
 * getMsg() to catchToast, so the collect block runs only when a response parses.
 */
package com.dd.tab1.viewmodel

import com.dd.core.base.BaseRefreshViewModel
import com.dd.core.utils.catchToast
import com.dd.core.utils.loge
import com.dd.tab1.ItemTab1RvTwoViewModel
import com.dd.tab1.R
import com.dd.tab1.entity.GoodsDetailBean
import com.dd.tab1.entity.SearchBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import rxhttp.toParser
import unnamed.BindingAction
import unnamed.BindingCommand
import unnamed.BindingConsumer
import rxhttp.wrapper.param.RxHttp
import unnamed.MarketSearchItem
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import unnamed.getMsg
import com.rxlife.coroutine.rxLifeScope

class GoodsDetailViewModel : BaseRefreshViewModel(R.layout.item_vp_rv_tab1_two) {
    /**
     * Stays null until the refreshView binding delivers the layout; until then the finish calls
     * below are skipped.
     */
    var refreshViewLayout: SmartRefreshLayout? = null
    val bean = MutableLiveData<GoodsDetailBean>()
    //产品地址
    val address: MutableLiveData<String> = MutableLiveData()
    //单位
    val unitText: MutableLiveData<String> = MutableLiveData()
    //期望价格
    val expectedPrice: MutableLiveData<String> = MutableLiveData()
    val isImgShow: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Set true only when the detail request throws.
     */
    val isEmpty: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * True when a fetched page is empty and no recommendations are listed yet.
     */
    val aboutEmpty: MutableLiveData<Boolean> = MutableLiveData(false)

    val profilePictureName: MutableLiveData<String> = MutableLiveData()

    /**
     * Empty until a detail loads, or when it has no shop.
     */
    private var shopHeadId = ""
    private var goodId = ""                   //产品Id
    private var categoryFirstLevelId = ""     //一级分类Id
    private var categorySecondLevelId = ""    //二级分类Id
    private var categoryThirdLevelId = ""     //三级分类Id
    /**
     * Last goodType requested, reused by refresh and load-more.
     */
    var mTabType = 1
    /**
     * Page number sent as the query's from parameter; starts at 1.
     */
    var mPageNum: Int = 1

    var refreshView = BindingCommand<SmartRefreshLayout>(BindingConsumer { layout ->
        refreshViewLayout = layout
    })

    /**
     * 加载相关推荐
     */
    var onLoadMoreCommand = BindingCommand<SmartRefreshLayout>(BindingAction {
        rxLifeScope.launch {
            // Advanced before fetching, so the request asks for the next page; finishLoadMore runs
            // once the suspending fetch returns.
            mPageNum += 1
            getAboutRecommendData(mTabType)
            refreshViewLayout?.apply {
                finishLoadMore()
            }
        }
    })

    /**
     * 下拉刷新
     */
    var onRefreshCommand = BindingCommand<SmartRefreshLayout>(BindingAction {
        rxLifeScope.launch {
            // Cleared first so page 1 replaces the list instead of being appended after old rows.
            items.clear()
            mPageNum = 1
            getAboutRecommendData(mTabType)
            refreshViewLayout?.finishRefresh()
        }

    })

    /**
     * 获取相关推荐
     */
    suspend fun getAboutRecommendData(goodType: Int, pageSize: Int = 10) {
        // Type 1 also queries type 3: goodType 1 sends [1, 3], goodType 2 sends [2].
        mTabType = goodType
        val goodTypeList = ArrayList<Int>()
        goodTypeList.add(goodType)
        if (goodType == 1) {
            goodTypeList.add(3)
        }
        "categoryThreeLevelId11111==${categoryThirdLevelId}".loge()
        // The category ids are single-element arrays and stay empty strings until
        // getGoodsDetailData stores them.
        val request = RxHttp.postJson(
            "admin/good_news/query?from=${mPageNum}&size=$pageSize",
        )
            .add("goodType", goodTypeList)
            .add("categoryFirstLevelId", arrayOf(categoryFirstLevelId))
            .add("categorySecondLevelId", arrayOf(categorySecondLevelId))
            .add("categoryThirdLevelId", arrayOf(categoryThirdLevelId))
            .add("withoutGoodId", goodId)
            .toParser(SearchBeanListParser())
        flow { emit(request.await()) }
            .catch { throwable ->
                throwable.getMsg().catchToast()
            }
            .collect { list ->
                aboutEmpty.setValue(list.isEmpty() && items.isEmpty())
                if (list.isNotEmpty()){
                    // Turns on the divider of the previous last row so it separates old rows from
                    // this page; inside a page every row except the last shows its line.
                    if (items.isNotEmpty()) {
                        val item = items.last()
                        (item as ItemTab1RvTwoViewModel).isLineVisible.setValue(true)
                    }
                    list.forEachIndexed { index, it ->
                        val amount = it.wishAmount ?: 0
                        val text: String
                        val unit: String
                        // Same rule as the detail price: 15000 gives "1.5" with 万, 9999 gives
                        // "9999" with 元, and 0 or null gives an empty price with 电话或面议.
                        if (amount > 9999) {
                            text = (amount / 10000.0f).toString()
                            unit = "\u4e07"
                        } else if (amount == 0) {
                            text = ""
                            unit = "电话或面议"
                        } else {
                            text = amount.toString()
                            unit = "\u5143"
                        }
                        items.add(
                            ItemTab1RvTwoViewModel(
                                Entity = MarketSearchItem(
                                    coverUrl = it.productCoverUrl ?: "",
                                    title = it.title ?: "",
                                    vipFlag = it.vipFlag ?: "",
                                    certificateFlag = it.certificateFlag ?: "",
                                    dateTime = it.publishDate ?: "",
                                    price = text,
                                    address = "${it.provinceName}${it.cityName}",
                                    id = "${it.id}",
                                    unit = unit
                                ),
                                isLineVisible = index != list.lastIndex,
                                msgWhat = 314
                            )
                        )
                    }

                }
            }
    }
    /**
     *获得展示数据
     */
    suspend fun getGoodsDetailData(
        id: String,
        onLoaded: (GoodsDetailBean) -> Unit
    ) {
        val request = RxHttp.get(
            "admin/appproduct/$id",
        ).toParser(GoodsDetailParser())
        flow { emit(request.await()) }
            .catch { throwable ->
                throwable.getMsg().catchToast()
                // On failure collect does not run, so no ids are stored and no recommendations are
                // requested.
                isEmpty.setValue(true)
            }
            .collect { it ->
                bean.setValue(it)
                // Four-character names are split two plus two, "ABCD" becoming "AB\nCD"; other
                // lengths are shown unchanged and a null name or shop gives "".
                val name = it.appEnterpriseShop?.profilePictureName ?: ""
                if (name.isNotEmpty()) {
                    if (name.count() != 4) {
                        profilePictureName.setValue(name)
                    } else {
                        //四个字时分两行显示
                        val name1 = name.substring(0, 2)
                        val name2 = name.substring(2)
                        profilePictureName.setValue(name1 + "\n" + name2)
                    }
                } else {
                    profilePictureName.setValue("")
                }

                address.setValue("${it.provinceName}${it.cityName}")
                //期望价钱
                if (it.expectedPrice?: 0 == 0) {
                    expectedPrice.setValue("电话或面议")
                    unitText.setValue("")
                } else if (it.expectedPrice?: 0 > 9999) {
                    unitText.setValue("\u4e07")
                    expectedPrice.setValue(
                        ((it.expectedPrice?: 0) / 10000.0f).toString()
                    )
                } else {
                    unitText.setValue("\u5143")
                    expectedPrice.setValue(
                        (it.expectedPrice?: 0).toString(),
                    )
                }
                // These ids feed the recommendation filters and setFollowShop, so they must be set
                // before getAboutRecommendData is called below.
                shopHeadId = it.appEnterpriseShop?.id?.toString() ?: ""
                goodId = (it.id).toString()

                categoryFirstLevelId = it.categoryFirstLevelId ?: ""
                categorySecondLevelId = it.categorySecondLevelId ?: ""
                categoryThirdLevelId = it.categoryThirdLevelId ?: ""
                // onLoaded runs before recommendations load; a null type is sent as goodType 0.
                onLoaded(it)
                getAboutRecommendData(
                    goodType = it.type ?: 0,
                )
            }


    }

    /**
     * Posts the productId; callback gets the parsed Boolean only on success and is not called when
     * the request fails.
     */
    suspend fun setCollect(
        id: String,
        callback: (Boolean) -> Unit
    ) {
        val request = RxHttp.postJson(
            "admin/appbusinessopportunitycollection/saveBusinessOpportunityCollection",
        )
            .add("productId", id)
            .toParser(CollectResultParser())
        flow { emit(request.await()) }
            .catch { throwable ->
                throwable.getMsg().catchToast()
            }
            .collect(CollectResultCollector(callback))
    }

    /**
     * Sends the shopHeadId from the last loaded detail, or an empty string if none loaded; status
     * is passed through unchanged.
     */
    suspend fun setFollowShop(status: Int, callback: (Boolean) -> Unit) {
        val request = RxHttp.postJson(
            "admin/appenterpriseshopuser/saveAppEnterpriseShopUser",
        )
            .add("shopHeadId", shopHeadId)
            .add("status", status)
            .toParser(FollowResultParser())
        flow { emit(request.await()) }
            .catch { throwable ->
                throwable.getMsg().catchToast()
            }
            .collect(FollowResultCollector(callback))
    }
}
