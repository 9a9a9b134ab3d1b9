/*
 * Drives the subscription list, the add/edit form, ProductTypeActivity as a region picker (type 2)
 * and as a category picker (type 1), the match list and the tag screen against the Backend. Each
 * test logs in with its own phone number. The tests carry data between screens by hand: a started
 * intent's extras are passed into ListsUi.open, and picker choices are stored in SpStore under
 * product_head_list, product_head_city_list or product_one_city_list, where the form and the list
 * read them back. Server state is checked through subscriptions(type) or get, and LiveDataBus is
 * emptied around each test so one screen's finish() cannot close another.
 */
package com.dd.tab5

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dd.tab5.ListsUi.get
import com.dd.tab5.ListsUi.confirm
import com.dd.tab5.ListsUi.open
import com.dd.tab5.ListsUi.row
import com.dd.tab5.ListsUi.started
import com.dd.testing.Backend.tap
import com.dd.tab5.ListsUi.text
import com.dd.tab5.activity.AddSubscribeActivity
import com.dd.tab5.activity.BusinessSubscribeActivity
import com.dd.tab5.activity.MyLabelActivity
import com.dd.tab5.activity.ProductTypeActivity
import com.dd.tab5.activity.ViewBusinessActivity
import com.dd.tab5.entity.ProductTypeBean
import com.dd.core.event.LiveDataBus
import com.dd.testing.Backend
import com.dd.testing.Backend.lastToast
import com.dd.testing.Backend.login
import com.dd.testing.Backend.waitFor
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.SpStore

/** Subscriptions, their pickers and matches, and the user's tags. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { Backend.start() }
    }

    /** LiveDataBus is process-wide: a view model's finish() stays in it and would close the next test's screens. */
    @Before fun clearBus() = LiveDataBus.clear()

    /** Lets late answers land while this test's app still runs, then empties the process-wide LiveDataBus. */
    @After fun settle() {
        // 300 ms for responses still in flight, then the main looper runs what they posted before
        // the bus is emptied.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        clearBus()
    }

    /**
     * First page (up to 10 records) of the user's subscriptions of one type; the tests use type 2,
     * the value the list's add entry passes as good_type.
     */
    private fun subscriptions(type: Int) =
        get("admin/businessopportunitysubscription/page?current=1&size=10&type=$type").asJsonObject["records"].asJsonArray

    @Test
    fun subscriptionsViewCancelAndAdd() {
        login("13900000047")
        val a = open(BusinessSubscribeActivity::class.java)
        // The seeded account starts with exactly one subscription.
        waitFor { a.subscribeList.size == 1 }
        val first = row(a.mBinding.N, 0)
        assertEquals("产品类别：铣床", text(first, R.id.categoryTv))
        assertEquals("北京市", text(first, R.id.regionTv))
        first.findViewById<View>(R.id.viewTv).performClick()
        val view = started(a)!!
        assertEquals(ViewBusinessActivity::class.java.name, view.component!!.className)
        // Category codes are handed to the match screen as a bracketed list string.
        assertEquals("[10103]", view.getStringExtra("categoryCode"))
        tap(row(a.mBinding.N, 0).findViewById(R.id.cancelSubscribeTv))
        // Confirms the cancel dialog; the list empties only after the server answers, hence the
        // wait.
        confirm()
        waitFor { a.subscribeList.isEmpty() }
        assertEquals(View.VISIBLE, a.mBinding.L.visibility)
        // The cancellation also reached the server: no type-2 subscriptions remain.
        assertEquals(0, subscriptions(2).size())
        // A leftover category pick is seeded so the next step can show that adding starts from an
        // empty one.
        SpStore.setAnyValue(mutableListOf(ProductTypeBean(id = "1")), "product_head_list")
        tap(a.mBinding.B)
        assertEquals(2, started(a)!!.getIntExtra("good_type", 0))
        // Tapping B clears product_head_list as well as starting the form with good_type 2.
        assertTrue(SpStore.getList("product_head_list", ProductTypeBean::class.java).isEmpty())
    }

    @Test
    fun addThenEditASubscription() {   // each save returns to the list, which shows it
        login("13900000048")
        val list = open(BusinessSubscribeActivity::class.java)
        // The list's controller is kept so it can be paused while the form runs and resumed
        // afterwards; the waits after each resume expect the list to show the saved change.
        val listing = ListsUi.last
        waitFor { list.subscribeList.size == 1 }
        tap(list.mBinding.B)   // 添加订阅, on the 求购 tab
        SpStore.setAnyValue(mutableListOf(ProductTypeBean(id = "10101", categoryName = "数控机床", ids = "1|101|10101", isCheck = true)),
            "product_head_list")   // as the category picker stores them
        listing.pause()
        // The form is opened with the extras of the intent the list started, as the real
        // navigation would.
        val add = open(AddSubscribeActivity::class.java) { putExtras(started(list)!!) }
        // Each picked category name is followed by a comma.
        assertEquals("数控机床,", add.mBinding.productTv.text.toString())
        tap(add.mBinding.saveTv)
        // Without a keyword, save only shows a toast and the form stays open.
        assertEquals("请输入关键词", lastToast())
        add.mBinding.keyWordEt.setText("数控")
        tap(add.mBinding.saveTv)
        waitFor { add.isFinishing }
        assertEquals("添加成功", lastToast())
        listing.resume()
        waitFor { list.subscribeList.size == 2 }
        assertFalse(list.isFinishing)
        assertEquals("数控", list.subscribeList[0].titleKey)   // newest first
        val saved = subscriptions(2)[0].asJsonObject
        // The saved record keeps the path ids, the leaf id and the areas as bracketed strings;
        // with no region picked the area is "[]".
        assertEquals(listOf("[1|101|10101]", "[10101]", "[]"),
            listOf("productCategoryCode", "productCategoryId", "areaName").map { saved[it].asString })

        // The newly added subscription is at index 0, so the seeded one is now row 1.
        row(list.mBinding.N, 1).findViewById<View>(R.id.editTv).performClick()
        listing.pause()
        val edit = open(AddSubscribeActivity::class.java) { putExtras(started(list)!!) }
        waitFor { edit.mBinding.keyWordEt.text.toString() == "铣床" }
        assertEquals("北京市", edit.mBinding.regionTv.text.toString())
        // Opening for edit writes the subscription's category back into product_head_list as one
        // checked item.
        val picked = SpStore.getList("product_head_list", ProductTypeBean::class.java).single()   // what the picker starts from
        assertEquals(listOf("10103", "铣床", "1|101|10103", "true"), listOf(picked.id, picked.categoryName, picked.ids, picked.isCheck.toString()))
        edit.mBinding.keyWordEt.setText("二手铣床")
        tap(edit.mBinding.saveTv)
        waitFor { edit.isFinishing }
        listing.resume()
        waitFor { list.subscribeList[1].titleKey == "二手铣床" }
        assertFalse(list.isFinishing)
        // The edited subscription stays at index 1 and keeps its category path and area.
        assertEquals(listOf("[1|101|10103]", "[北京市]"), listOf("productCategoryCode", "areaName").map { subscriptions(2)[1].asJsonObject[it].asString })
    }

    @Test
    fun regionPickerStoresThePickedCities() {   // regions from province.json
        login("13900000049")
        val a = open(ProductTypeActivity::class.java) { putExtra("type", 2) }
        val provinces = a.oneAdapter.data
        // province.json lists 31 provinces.
        assertEquals(31, provinces.size)
        row(a.mBinding.oneRecyclerView, provinces.indexOfFirst { it.categoryName == "江苏省" }).performClick()
        // In region mode a province tap fills threeAdapter with its cities.
        assertEquals("南京市", a.threeAdapter.data[0].categoryName)
        row(a.mBinding.threeRecyclerView, 0).performClick()
        // headAdapter holds each picked city, with ids joining the province code and the city code
        // by "|".
        assertEquals(listOf("320000|320100"), a.headAdapter.data.map { it.ids })
        tap(a.mBinding.confirmTv)
        assertTrue(a.isFinishing)
        // Confirm stores the picked cities under product_head_city_list and their provinces under
        // product_one_city_list.
        val picked = SpStore.getList("product_head_city_list", ProductTypeBean::class.java)
        assertEquals(listOf("南京市" to "320000|320100"), picked.map { it.categoryName to it.ids })
        assertEquals(listOf("江苏省"), SpStore.getList("product_one_city_list", ProductTypeBean::class.java).map { it.categoryName })
    }

    @Test
    fun categoryPickerStoresThePickedLeaf() {   // three levels of categories
        login("13900000149")
        val a = open(ProductTypeActivity::class.java) { putExtra("type", 1) }
        // Each level is fetched from the server after a tap on the level above, so every level
        // needs its own wait.
        waitFor { a.oneAdapter.data.size == 4 }
        row(a.mBinding.oneRecyclerView, 0).performClick()   // 二手设备
        waitFor { a.twoAdapter.data.size == 2 }
        row(a.mBinding.twoRecyclerView, 0).performClick()   // 机床设备
        waitFor { a.threeAdapter.data.size == 3 }
        row(a.mBinding.threeRecyclerView, 1).performClick()   // 车床
        tap(a.mBinding.confirmTv)
        val picked = SpStore.getList("product_head_list", ProductTypeBean::class.java)
        // ids holds the leaf's whole path, the three level ids joined by "|".
        assertEquals(listOf("车床" to "1|101|10102"), picked.map { it.categoryName to it.ids })
    }

    @Test
    fun matchesFollowTheSubscription() {
        login("13900000050")
        val a = open(ViewBusinessActivity::class.java) {
            // The extras are in the same bracketed-list format the subscription list passes to
            // this screen.
            putExtra("type", 2); putExtra("cityNames", "[北京市]"); putExtra("categoryCode", "[10103]")
            putExtra("categoryName", "[铣床]"); putExtra("key", "铣床"); putExtra("id", "x")
        }
        // Exactly one seeded post matches the city, the category and the keyword.
        waitFor { a.dataList.size == 1 }
        assertEquals("求购二手铣床", a.dataList[0].title)
        assertEquals("铣床", a.mBinding.typeTv.text.toString())
        assertEquals("求购二手铣床", text(row(a.mBinding.recyclerView, 0), R.id.titleTv))
        // goTv leads to the form for adding a subscription.
        tap(a.mBinding.goTv)
        assertEquals(AddSubscribeActivity::class.java.name, started(a)!!.component!!.className)
    }

    @Test
    fun tagsArePickedAndSaved() {
        login("13900000051")
        val a = open(MyLabelActivity::class.java)
        waitFor { a.mBinding.firstList.adapter!!.itemCount == 4 }   // a group per first-level category
        // Each group row holds its own list rcy, and the second-level category is tapped inside
        // it.
        row(row(a.mBinding.firstList, 0).findViewById(R.id.rcy), 0).performClick()   // 机床设备
        row(row(a.mBinding.firstList, 1).findViewById(R.id.rcy), 0).performClick()   // 废钢铁
        assertEquals(listOf("机床设备", "废钢铁"), a.selectLabelList.map { it.categoryName })
        tap(a.mBinding.saveTv)
        waitFor { a.isFinishing }
        // getPersonalTags returns groups whose childrens each carry a checked flag; the ids of the
        // checked children are collected across all groups.
        val checked = get("admin/basicMaterialCategory/getPersonalTags").asJsonArray.flatMap { g ->
            g.asJsonObject["childrens"].asJsonArray.map { it as JsonObject }.filter { it["checked"].asBoolean }.map { it["id"].asString }
        }
        // Compared as a set, since the order of groups is not part of the check.
        assertEquals(setOf("101", "201"), checked.toSet())
    }
}
