/*
 * Covers the "mine" list screens, meaning releases, disposals, followed shops, collections and
 * footprints, plus two screens that nothing in the app starts. Each test logs in a fresh phone
 * number, opens a screen through ListsUi.open (which sends the online broadcast that triggers
 * loading) and polls the screen's data with waitFor. Rows are laid out with ListsUi.row before
 * their buttons are tapped. Confirmation dialogs are accepted with ListsUi.confirm, and some
 * results are double-checked through ListsUi.get against the server. Every test is bracketed by
 * clearing LiveDataBus before it and settling after it, so answers or finish events from one test
 * don't reach the next.
 */
package com.dd.tab5

import android.view.MotionEvent
import android.view.View
import com.dd.tab5.ListsUi.get
import com.dd.tab5.ListsUi.confirm
import com.dd.tab5.ListsUi.open
import com.dd.tab5.ListsUi.row
import com.dd.tab5.ListsUi.started
import com.dd.testing.Backend.tap
import com.dd.tab5.ListsUi.text
import com.dd.tab5.activity.BusinessCollectActivity
import com.dd.tab5.activity.DisposalDetailActivity
import com.dd.tab5.activity.FootprintActivity
import com.dd.tab5.activity.MyAttentionActivity
import com.dd.tab5.activity.MyDisposalActivity
import com.dd.tab5.activity.MyReleaseActivity
import com.dd.tab5.activity.MySubscribeActivity
import com.dd.tab5.activity.NewFootprintActivity
import com.dd.tab5.activity.StoreDetailActivity
import com.dd.core.event.LiveDataBus
import com.dd.testing.Backend
import com.dd.testing.Backend.login
import com.dd.testing.Backend.waitFor
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The "mine" lists. */
@RunWith(RobolectricTestRunner::class)
class MyListsTest {
    companion object {
        /**
         * Starts the stub server once for the whole class.
         */
        @BeforeClass @JvmStatic fun startServer() { Backend.start() }
    }

    /** LiveDataBus is process-wide: a view model's finish() stays in it and would close the next test's screens. */
    @Before fun clearBus() = LiveDataBus.clear()

    /** Lets late answers land while this test's app still runs, then empties the process-wide LiveDataBus. */
    @After fun settle() {
        Thread.sleep(300)
        // The looper is idled before the bus is cleared, so handlers run by late answers post
        // their events first and clearBus then removes them.
        ShadowLooper.idleMainLooper()
        clearBus()
    }

    @Test
    fun myReleasesTakeDownPutUpAndDelete() {
        login("13900000042")
        Backend.call("POST", "admin/appproduct", """{"type":3,"description":"一批旧钢管尽快处理","provinceName":"北京市",
            "cityName":"北京市","contactName":"张三","contactPhone":"13800000000","picUrlList":[]}""")   // as the release screen does
        val a = open(MyReleaseActivity::class.java)
        // Two rows: the post just made, listed first, and one this user already had.
        waitFor { a.data.size == 2 }
        assertEquals("一批旧钢管尽快处理", a.data[0].title)
        val listed = row(a.mBinding.recyclerView, 1)
        assertEquals("闲置办公桌椅20套", text(listed, R.id.titleTv))
        assertEquals("下架", text(listed, R.id.state1Tv))
        // The first state button on a listed post takes it down. After the dialog is confirmed the
        // row leaves this tab, so 2 rows become 1.
        tap(listed.findViewById(R.id.state1Tv))
        confirm()
        waitFor { a.data.size == 1 }

        // The yxjTv tab lists the taken-down post beside the user's other post.
        tap(a.mBinding.yxjTv)
        waitFor { a.data.size == 2 }
        assertEquals(listOf("求购旧电脑", "闲置办公桌椅20套"), a.data.map { it.title })
        tap(row(a.mBinding.recyclerView, 0).findViewById(R.id.state2Tv))   // 删除
        confirm()
        waitFor { a.data.size == 1 }
        // After one deletion (2 → 1), putting the remaining post up sends it to review, which
        // empties this tab.
        tap(row(a.mBinding.recyclerView, 0).findViewById(R.id.state1Tv))   // 上架: back to review
        confirm()
        waitFor { a.data.isEmpty() }

        tap(a.mBinding.shzTv)
        waitFor { a.data.size == 2 }
        // The shzTv tab's order is not checked, so titles are compared as a set.
        assertEquals(setOf("闲置办公桌椅20套", "一批钢管快速处理"), a.data.map { it.title }.toSet())
    }

    @Test
    fun myDisposalsListByStatusAndDelete() {
        login("13900000043")
        val a = open(MyDisposalActivity::class.java)
        waitFor { a.data.size == 1 }
        val first = row(a.mBinding.recyclerView, 0)
        assertEquals("石家庄市处置电力设备3台", text(first, R.id.titleTv))
        tap(first.findViewById(R.id.deleteTv))
        confirm()
        waitFor { a.data.isEmpty() }
        // The server's count for status 0 confirms the deletion reached the backend and was not
        // only removed from the screen.
        assertEquals(0, get("admin/appEntrustedDisposal/pageList?size=10&current=1&status=0").asJsonObject["total"].asInt)
        tap(a.mBinding.yczTv)
        waitFor { a.data.size == 1 }
        assertEquals("太原市处置废钢铁20吨", text(row(a.mBinding.recyclerView, 0), R.id.titleTv))
    }

    @Test
    fun disposalDetailShowsTheRecord() {   // opened from a row of my disposals
        login("13900000044")
        val list = open(MyDisposalActivity::class.java)
        waitFor { list.data.size == 1 }
        row(list.mBinding.recyclerView, 0).performClick()
        // Robolectric only records started activities. The test takes the queued intent and opens
        // DisposalDetailActivity itself with the same extras.
        val intent = started(list)!!
        assertEquals(DisposalDetailActivity::class.java.name, intent.component!!.className)
        val b = open(DisposalDetailActivity::class.java) { putExtras(intent) }.mBinding
        assertEquals("石家庄市处置电力设备3台", b.titleTv.text.toString())
        assertEquals("河北省石家庄市", b.addressTv.text.toString())
        assertEquals("13800000000", b.contactPhoneTv.text.toString())
        // The publish label is the prefix followed by the current date in ISO yyyy-MM-dd form.
        assertEquals("发布日期：" + LocalDate.now(), b.publishDateTv.text.toString())
        tap(b.videoTv)
        tap(b.playerIv)
        // Switching to the video tab and tapping the player toasts that the video link is wrong.
        assertEquals("视频链接错误", Backend.lastToast())
    }

    @Test
    fun followedShopsOpenTheShop() {
        login("13900000045")
        val a = open(MyAttentionActivity::class.java)
        waitFor { a.data.size == 1 }
        val shop = row(a.mBinding.recyclerView, 0)
        assertEquals("唐山鑫源设备", text(shop, R.id.storeNameTv))
        assertTrue(text(shop, R.id.attentionNumTv).matches(Regex("[1-9][0-9]*人关注")))   // every user follows it at first
        shop.findViewById<View>(R.id.enterStoreTv).performClick()
        val intent = started(a)!!
        assertEquals(StoreDetailActivity::class.java.name, intent.component!!.className)
        // The shop is identified to StoreDetailActivity by the "userId" string extra.
        assertEquals("90002", intent.getStringExtra("userId"))
    }

    @Test
    fun collectionsDropATakenDownPostOnReturn() {
        login("13900000046")
        val a = open(BusinessCollectActivity::class.java)
        // The test reads rows through the adapter's list, so waits see what the screen shows.
        val rows = a.businessCollectAdapter.data
        waitFor { rows.size == 1 }
        assertEquals("求购废铜 长期收购", rows[0].title)
        tap(a.mBinding.J)   // 供应
        // Waiting also for type 1 in the first row keeps the wait from ending on the previous
        // tab's two rows.
        waitFor { rows.size == 2 && rows[0].type == 1 }
        // Statuses 4 and 3: the first supply post is the taken-down one.
        assertEquals(listOf(4, 3), rows.map { it.status })
        row(a.mBinding.K, 0).performClick()   // opens the taken-down post's detail
        // Pausing and resuming the last opened screen stands in for returning from the detail,
        // which reloads the list without the taken-down post.
        ListsUi.last.pause().resume()
        waitFor { rows.size == 1 }
        assertEquals("二手数控车床出售", rows[0].title)
        // The server-side total is polled because the collection's removal may land after the
        // screen updates.
        waitFor { get("admin/appbusinessopportunitycollection/page?current=1&size=10&type=1").asJsonObject["total"].asInt == 1 }
    }

    @Test
    fun footprintsListWhatWasReadNewestFirst() {
        login("13900000056")
        get("admin/appproduct/4")   // the goods detail records the footprint
        val a = open(NewFootprintActivity::class.java)
        waitFor { a.data.size == 10 }   // a page
        // Rows are ordered newest read first, so the post just fetched leads.
        assertEquals(listOf("求购废钢 大量", "库存钢管处理", "求购二手铣床"), a.data.take(3).map { it.title })
        assertEquals(LocalDate.now().toString(), a.mBinding.tvFootprintDate.text.toString())
        assertEquals("广东省佛山市", text(row(a.mBinding.rvContent, 0), R.id.tv_foot_address))
        a.mBinding.smartRefresh.autoLoadMore()   // the footer pulled up at the list's end
        waitFor { a.data.size == 12 }   // the second page through the screen's own load-more listener
        assertEquals("闲置变压器转让", a.data.last().title)
    }

    @Test
    fun footprintsCanBeDraggedBeforeTheirFirstPage() {
        login("13900000059")
        // Built without ListsUi.open, so no online broadcast has been sent and the list is empty
        // while it is dragged.
        val a = Robolectric.buildActivity(NewFootprintActivity::class.java).setup().get()   // not online yet: no rows
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 900f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_UP to 500f))
            // An upward swipe from y 900 to 500 on the empty list must not stop the first page
            // from loading once online.
            a.mBinding.rvContent.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 540f, y, 0))
        // Going online then triggers the first load, which fills one page of 10 rows.
        Backend.online()
        waitFor { a.data.size == 10 }
    }

    @Test
    fun oldFootprintsAndSubscriptionsMockOpen() {   // nothing in the app starts them
        login("13900000057")
        val footprints = open(FootprintActivity::class.java)
        waitFor { footprints.data.size == 8 }   // the first page's ten posts were read on eight days
        // The first two day groups are dated today and yesterday.
        assertEquals(listOf(LocalDate.now().toString(), LocalDate.now().minusDays(1).toString()), footprints.data.take(2).map { it.date })
        assertEquals(8 * 2 + 10, footprints.adapter.itemCount)   // header and footer per day, and the posts
        val subscribe = open(MySubscribeActivity::class.java)
        tap(subscribe.mBinding.provideTv)
        assertEquals("修改订阅", subscribe.mBinding.nextTv.text.toString())
        // Tapping the supply option selects it and labels the next button "修改订阅".
        assertTrue(subscribe.mBinding.provideTv.isSelected)
    }
}
