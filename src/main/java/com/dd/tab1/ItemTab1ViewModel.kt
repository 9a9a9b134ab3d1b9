/*
 * Drives a tab with two lists: a fixed two-entry list in items and a paged list in itemsV2 filled
 * from a POST query. The layout and layout manager of the paged list are picked once from the
 * stored "rank_list" value, and changeListMode can switch the layout later. getTabTwoList stores
 * its tab type, vp type and first id, so the refresh and load-more commands repeat the same query
 * with mPageNum reset to 1 or increased. The refreshView command must first capture
 * refreshViewLayout, or the finishRefresh and finishLoadMore calls do nothing.
 */
package com.dd.tab1

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import com.dd.core.base.BaseRecyclerDoubleViewModel
import com.dd.core.base.BaseViewModel
import com.dd.core.binding.viewadapter.recyclerview.LayoutManagers
import com.dd.core.utils.catchToast
import com.dd.core.utils.loge
import com.dd.tab1.entity.SearchBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
import unnamed.msg
import com.rxlife.coroutine.rxLifeScope

/**
 * The second layout is fixed at construction: a stored "rank_list" of 1 gives the title layout,
 * and any other value gives the picture layout.
 */
class ItemTab1ViewModel : BaseRecyclerDoubleViewModel(
    R.layout.item_vp_rv_tab1_one, if (SpStore.getInt("rank_list") == 1) {//标题列表
        R.layout.item_vp_rv_tab1_two
    } else {//图片列表
        R.layout.item_vp_rv_tab1_two2
    }
) {

    var refreshViewLayout: SmartRefreshLayout? = null

    val myLayoutManager: LayoutManagers.LayoutManagerCreator = LayoutManagers.linear(0, false)


    // Uses the same "rank_list" rule as the layout, so the title mode gets a linear manager and
    // the picture mode gets a staggered grid.
    val mylayoutManagerV2: LayoutManagers.LayoutManagerCreator =
        if (SpStore.getInt("rank_list") == 1) {//标题列表
            LayoutManagers.linear(1, false)
        } else {//图片列表
            LayoutManagers.staggeredGrid(2, 1)
        }

    //切换展现形式，为了切换的效果，必须全局刷新，清除原来的所有布局
    fun changeListMode(isGird: Boolean) {
        val list = ObservableArrayList<BaseViewModel>()
        // The template is swapped before the rows are re-added, so each re-added row binds with
        // the new layout.
        setItemBindingV2(if (isGird) R.layout.item_vp_rv_tab1_two2 else R.layout.item_vp_rv_tab1_two)//切换的时候先切换模板
        // Grid mode hides every divider. List mode shows it on every row but the last, so three
        // rows give true, true, false.
        for (baseViewModel in itemsV2) {
            (baseViewModel as ItemTab1RvTwoViewModel).isLineVisible.value =
                if (isGird) false else itemsV2.indexOf(baseViewModel) != itemsV2.lastIndex
        }
        // Copying, clearing and re-adding in the same order makes the list drop and rebind every
        // row.
        list.addAll(itemsV2)//按原顺序重新添加
        itemsV2.clear()
        itemsV2.addAll(list)
    }

    override fun getRecyclerViewV2() {
        super.getRecyclerViewV2()
        postPjxEvent(getMap(312))
    }


    //获取标签1左边的列表
    suspend fun getTabOneList(oneType: Int) {
        // Two fixed entries: the first gets the true flag and id 1, the second gets false and id
        // 2, and both carry oneType.
        items.add(ItemTab1RvOneViewModel("供应", true, oneType, 1))
        items.add(ItemTab1RvOneViewModel("求购", false, oneType, 2))
    }

    private var mTabType = 1
    private var mFirstId = ""
    private var mVpType = 1

    // Sent as the "from" query parameter, starting at 1.
    var mPageNum = 1

    val isEmpty = MutableLiveData<Boolean>(true)//空布局展示

    var refreshView: BindingCommand<SmartRefreshLayout> = BindingCommand(BindingConsumer {
        refreshViewLayout = it
    })

    var onLoadMoreCommand: BindingCommand<SmartRefreshLayout> = BindingCommand(BindingAction {
        loge("onLoadMoreCommand1111===")
        rxLifeScope.launch {
            // The page is increased before the fetch, and getTabTwoList appends the results to
            // itemsV2.
            mPageNum++
            getTabTwoList(mTabType, mVpType, mFirstId)
            refreshViewLayout?.finishLoadMore()
        }
    })

    /**
     * 下拉刷新
     */
    var onRefreshCommand: BindingCommand<SmartRefreshLayout> = BindingCommand(BindingAction {
        rxLifeScope.launch {
            // The list is cleared before page 1 is fetched, so the results replace the old rows
            // instead of being appended.
            itemsV2.clear()
            mPageNum = 1
            getTabTwoList(mTabType, mVpType, mFirstId)
            refreshViewLayout?.finishRefresh()
        }
    })

    //获取标签2右边的列表数据
    suspend fun getTabTwoList(
        tabType: Int,
        vpType: Int,
        firstId: String = "",
        firstIdList: ArrayList<String>? = null,
        pageSize: Int = 20//分页大小
    ) {
        // These are stored so that the refresh and load-more commands can repeat this query.
        mTabType = tabType
        mVpType = vpType
        mFirstId = firstId

        val goodTypeList = ArrayList<Any>()
        goodTypeList.add(tabType)
        // Tab type 1 also asks for type 3, giving [1, 3]; any other tab sends only [tabType].
        if (tabType == 1) {
            goodTypeList.add(3)
        }
        loge("CITY_NAME===${SpStore.getString("city_name")}")
        val kMutableMap = mutableMapOf<String, Any>()
        kMutableMap.apply {
            put("goodType", goodTypeList)
            if (vpType != 1) {
                put("cityName", SpStore.getString("city_name"))
            }
            // firstIdList takes priority; otherwise a non-empty firstId is sent as a one-element
            // array, and with neither the key is left out.
            if (firstIdList != null) {
                put(
                    "categoryFirstLevelId",
                    firstIdList
                )
            } else if (!TextUtils.isEmpty(firstId))
                put("categoryFirstLevelId", arrayOf(firstId))
        }

        val await = RxHttp.postJson("admin/good_news/query?from=$mPageNum&size=$pageSize")
            .addAll(kMutableMap)
            .toParser(SearchBeanListParser())
        flow<ArrayList<SearchBean>> {
            emit(await.await())
        }.catch {
            catchToast(it.msg)
        }.collect {
            // Only the first page sets the empty flag, so an empty later page does not show the
            // empty layout.
            if (mPageNum <= 1) {
                isEmpty.value = it.isNullOrEmpty()//空布局展示
            }
            if (it.isNotEmpty()) {
                if (itemsV2.isNotEmpty())
                    (itemsV2[itemsV2.lastIndex] as ItemTab1RvTwoViewModel).isLineVisible.value =
                        true//上一个有底部线
                var count = 0
                for (i in it) {
                    count++
                    val ww: Int = i.wishAmount ?: 0//意向价格
                    val wanYuan: String
                    val price: String
                    // For example, 15000 gives "1.5" with "万", 500 gives "500" with "元", and 0 or
                    // null gives an empty price with "电话或面议".
                    if (ww > 9999) {
                        wanYuan = "万"
                        price = (ww / 10000F).toString()
                    } else if (ww == 0) {
                        wanYuan = "电话或面议"
                        price = ""
                    } else {
                        wanYuan = "元"
                        price = ww.toString()
                    }
                    val pic = i.productCoverUrl ?: ""
                    val title = i.title ?: ""
                    val vipFlag = i.vipFlag ?: ""
                    val zm = i.certificateFlag ?: ""
                    val time = i.publishDate ?: ""
                    val area = "${i.provinceName}${i.cityName}"
                    val id = "${i.id}"
                    // count != it.size is false only for the last row of this batch, so that row
                    // starts without a divider until the next page sets it.
                    itemsV2.add(
                        ItemTab1RvTwoViewModel(
                            MarketSearchItem(
                                pic,
                                title,
                                vipFlag,
                                zm,
                                time,
                                price,
                                area,
                                id,
                                wanYuan
                            ), count != it.size, msgWhat = 313
                        )
                    )
                }
            }
        }
    }
}
