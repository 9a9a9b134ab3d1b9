/*
 * Exercises tab-one screens (goods detail, search, supply list, personal tags) against
 * Tab1Backend, a server started before the class and stopped after it. login switches the user by
 * phone number, so the collected and followed marks of one test do not leak into another. Screens
 * are opened through open with their extras, and user actions go through tap and clickRow. Each
 * change that reaches the server is awaited with waitUntil on the text or list size it produces. A
 * few checks skip the UI and use call, which sends a request straight to the backend and returns
 * its JSON.
 */
package com.dd.tab1

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dd.core.event.LiveDataBus
import com.dd.tab1.Tab1Backend.call
import com.dd.tab1.Tab1Backend.clickRow
import com.dd.tab1.Tab1Backend.login
import com.dd.tab1.Tab1Backend.open
import com.dd.tab1.Tab1Backend.popup
import com.dd.tab1.activity.GoodsDetailActivity
import com.dd.tab1.activity.PersonalizedTagsActivity
import com.dd.tab1.activity.SearchActivity
import com.dd.tab1.activity.SupplyMsgActivity
import com.dd.tab1.viewmodel.PersonalizedTagsItemViewModel
import com.dd.testing.Backend.lastToast
import com.dd.testing.Backend.loadsDone
import com.dd.testing.Backend.tap
import com.dd.testing.Backend.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.SpStore

@RunWith(RobolectricTestRunner::class)
class GoodsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Tab1Backend.start()
        @AfterClass @JvmStatic fun stopServer() = Tab1Backend.server.stop()
    }

    @Before
    fun fresh() = LiveDataBus.clear()

    @Test
    fun detailShowsThePostCollectsFollowsAndCalls() {
        login("13900001201")
        val activity = open(GoodsDetailActivity::class.java) { putExtra("goodsId", "1") }
        val b = activity.mBinding
        waitUntil("the post") { b.tvTitle.text.toString() == "二手数控车床出售" }
        // Price and unit sit in separate views and are joined for the comparison.
        assertEquals("8.5万", "${b.tvExpectedPrice.text}${b.tvUnit.text}")
        // The name view shows the shop name broken over two lines.
        assertEquals("宏达\n物资", b.tvProfilePictureName.text.toString())
        // "1/2" means the first of the post's two pictures.
        assertEquals("1/2", b.tvBannerIndex.text.toString())
        waitUntil("the related post") { activity.viewModel.items.size == 1 }   // the same third-level category, not itself
        assertEquals(View.VISIBLE, b.layoutAbout.visibility)
        tap(b.dtvCollect)
        waitUntil("collected") { b.dtvCollect.text.toString() == "已收藏" }
        tap(b.tvDetailShopAdd)
        waitUntil("followed") { b.tvDetailShopAdd.text.toString() == "已关注" }
        // Reopening the same post reads the marks back from the server. This shows they were saved
        // and not only displayed, and the follower count is now 1.
        val again = open(GoodsDetailActivity::class.java) { putExtra("goodsId", "1") }.mBinding
        waitUntil("the marks on the next read") {
            again.dtvCollect.text.toString() == "已收藏" && again.tvDetailShopAdd.text.toString() == "已关注" && again.tvFollowNumber.text.toString() == "1"
        }

        // Granting the permission before the tap lets the call flow reach the number dialog
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        tap(b.tvCallPhone)
        tap(ShadowDialog.getLatestDialog().findViewById<TextView>(com.dd.core.R.id.phoneTv))
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13912345678", dial.dataString)
        Thread.sleep(510)
        clickRow(activity.viewModel.mRecyclerView, 0)
        waitUntil("the related post's page") { shadowOf(activity).peekNextStartedActivity() != null }
        // The related post shown in the list has id "10".
        assertEquals("10", shadowOf(activity).nextStartedActivity.getStringExtra("goodsId"))
    }

    @Test
    fun aPostThatIsGoneShowsTheEmptyState() {   // status 4
        login("13900001202")
        val b = open(GoodsDetailActivity::class.java) { putExtra("goodsId", "8") }.mBinding
        waitUntil("the empty state") { b.dtvEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.llContent.visibility)
        assertEquals(View.INVISIBLE, b.rightIv.visibility)
    }

    @Test
    fun searchOffersHotWordsKeepsHistoryAndOpensTheList() {
        // The history is emptied first so that the one search below leaves the only entry.
        SpStore.setAnyValue("", "search_history")
        val activity = open(SearchActivity::class.java)
        val b = activity.mBinding
        waitUntil("the hot words") { b.hotRecycler.childCount == 5 }
        // tvSearchQg switches the search to the buy side, so the hot word opens the list with
        // good_type 2.
        tap(b.tvSearchQg)
        b.hotRecycler.getChildAt(1).performClick()   // 废钢
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SupplyMsgActivity::class.java.name, next.component!!.className)
        assertEquals("废钢", next.getStringExtra("text"))
        assertEquals(2, next.getIntExtra("good_type", 0))
        // The history is stored as one string, with each word followed by the separator
        // characters, so one search leaves the word and one separator.
        assertEquals("废钢\u3113\u30a6", SpStore.getString("search_history"))
        val reopened = open(SearchActivity::class.java).mBinding
        assertEquals(1, reopened.historyRecycler.childCount)
        // The also block runs first, so the delete icon is tapped before the clear-all button.
        // That clears the history view and empties the stored string.
        tap(reopened.tvAllDelete.also { tap(reopened.ivSearchDelete) })
        assertEquals(View.GONE, reopened.historyLayout.visibility)
        assertEquals("", SpStore.getString("search_history"))
    }

    @Test
    fun supplyListFiltersByKeywordCategoryRegionAndTime() {
        login("13900001210")
        SpStore.setAnyValue(0, "rank_grid")
        val activity = open(SupplyMsgActivity::class.java) { putExtra("good_type", 1).putExtra("text", "车床") }
        val vm = activity.viewModel
        waitUntil("the keyword's posts") { vm.items.size == 2 }   // 数控车床 and its chuck
        assertEquals("车床", activity.mBinding.etJumpSearch.text.toString())
        clickRow(activity.mBinding.recyclerView, 0)
        assertEquals("1", shadowOf(activity).nextStartedActivity.getStringExtra("goodsId"))   // the newer one
        activity.getAllList()   // any filter clears the keyword
        // With no keyword, a full page of 20 posts comes back.
        waitUntil("a page of supply posts") { vm.items.size == 20 }
        activity.provinceName = "江苏省"
        activity.getAllList()
        waitUntil("Jiangsu's") { vm.items.size == 3 }
        // A start 36 hours back covers the last day and a half. The province filter stays set
        // while the dates are added.
        activity.queryStartDate = System.currentTimeMillis() - 36 * 3600_000L
        activity.queryEndDate = System.currentTimeMillis()
        activity.getAllList()
        waitUntil("the last day and a half") { vm.items.size == 1 }
        // Province and start date are cleared before choosing by category ids. The end date stays
        // at the current time.
        activity.provinceName = ""
        activity.queryStartDate = 0
        activity.mIdList = listOf("1", "101")
        activity.whatClassGetList()
        waitUntil("the machine tools") { vm.items.size == 2 }
        activity.mIdList = listOf("4")
        // An end date 100 days back, together with only category 4, matches nothing in the
        // backend's data, so the empty view shows.
        activity.queryEndDate = System.currentTimeMillis() - 100 * 24 * 3600_000L
        activity.whatClassGetList()
        waitUntil("the empty list") { vm.isEmpty.value == true }
        assertEquals(View.VISIBLE, activity.mBinding.emptyView.visibility)
    }

    @Test
    fun aFirstLevelChosenInTheDropdownFiltersTheList() {
        val activity = open(SupplyMsgActivity::class.java) { putExtra("good_type", 1) }   // no firstIds, as the home tile
        val vm = activity.viewModel
        // Reads the first-level list inside the popup currently shown. It is null when no popup is
        // up.
        fun levels() = popup()?.contentView?.findViewById<RecyclerView>(R.id.rv_pw_one)
        waitUntil("a page of supply posts") { vm.items.size == 20 }
        tap(activity.mBinding.llWhatClass)
        waitUntil("the first levels") { popup()?.isShowing == true && levels()?.adapter?.itemCount == 5 }   // 不限 and four
        clickRow(levels()!!, 4)   // 其他
        // After a pick, the same list shows that level's children, and here there is one.
        waitUntil("its second level") { levels()?.adapter?.itemCount == 1 }
        tap(activity.mBinding.llWhatClass)   // closing keeps the first level alone
        waitUntil("the list reloaded") { popup()?.isShowing == false && loadsDone(activity) }
        assertEquals("其他", activity.mBinding.tvWhatClass.text.toString())
        // These four titles are the backend's posts under that first level. They are compared as a
        // set, so order does not matter.
        assertEquals(setOf("旧托盘出售", "旧塑料周转箱五百个", "仓库清理一批旧货架，可拆卸自提。", "废旧电缆盘出售"),
            vm.items.map { (it as ItemTab1RvTwoViewModel).entity.value!!.title }.toSet())
    }

    @Test
    fun personalTagsAreChosenUpToTenAndSaved() {
        login("13900001216")
        // The check answers true before any tag is saved and false after, as the end of the test
        // shows.
        assertTrue(call("GET", "admin/user/checkPersonalTag").get("data").asBoolean)
        val activity = open(PersonalizedTagsActivity::class.java)
        waitUntil("the tag groups") { activity.viewModel.items.size == 4 }
        tap(activity.mBinding.tvTagSure)
        // Confirming with nothing chosen only shows a toast and stays on the page.
        assertEquals("请选择标签", lastToast())
        val groups = activity.viewModel.items.map { it as PersonalizedTagsItemViewModel }
        // Adapters are built on each group's children, and every child is clicked through
        // onItemClick, choosing through the view model what taps would. This yields seven choices,
        // below the limit of ten.
        val adapters = groups.map { g -> PersonalizedTagsItemViewModel.TagItemAdapter(g.entity.value!!.childrens!!, g) }
        adapters.forEachIndexed { i, a -> groups[i].entity.value!!.childrens!!.forEachIndexed { p, c -> a.onItemClick(p, c) } }
        waitUntil("seven chosen") { activity.mBinding.tvTagSure.text.toString() == "已选(7个)，选好了" }
        tap(activity.mBinding.tvTagSure)
        waitUntil("saved") { activity.isFinishing }
        val saved = call("GET", "admin/basicMaterialCategory/getPersonalTags").getAsJsonArray("data")
            .flatMap { it.asJsonObject.getAsJsonArray("childrens") }.count { it.asJsonObject["checked"].asBoolean }
        assertEquals(7, saved)
        assertTrue(!call("GET", "admin/user/checkPersonalTag").get("data").asBoolean)
        // Eleven ids sent directly are refused with the limit message, so the server enforces the
        // limit on its own.
        assertEquals("最多选择10个标签", call("POST", "admin/user/saveTags?personalTag=[101,102,201,202,301,302,401,10101,10102,10103,10201]", "")["msg"].asString)
    }
}
