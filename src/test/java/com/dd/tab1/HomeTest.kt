/*
 * Tests the home tab, its feed pages, the city picker and the channel page against Tab1Backend.
 * Before each test the bus is cleared, the location setting is stored as allowed and the city is
 * reset to 全国, so no test starts with a located city. inSuzhou grants permissions, turns on GPS
 * and makes the shadow geocoder answer with one address, and fix then supplies the location that
 * triggers the lookup. Fragments are attached with host, and channel builds a channel page after
 * resetting its stored icon state.
 */
package com.dd.tab1

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dd.core.event.LiveDataBus
import com.dd.core.event.callback.CallbackManager
import com.dd.tab1.Tab1Backend.clickRow
import com.dd.tab1.Tab1Backend.host
import com.dd.tab1.Tab1Backend.login
import com.dd.tab1.Tab1Backend.open
import com.dd.tab1.activity.GoodsDetailActivity
import com.dd.tab1.activity.LocationActivity
import com.dd.tab1.activity.MarketSituationActivity
import com.dd.tab1.activity.SearchActivity
import com.dd.tab1.activity.SecondHandActivity
import com.dd.tab1.activity.SupplyMsgActivity
import com.dd.tab1.fragment.SecondHandFragment
import com.dd.testing.Backend.online
import com.dd.testing.Backend.tap
import com.dd.testing.Backend.waitUntil
import com.zaaach.citypicker.model.City
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.LocationHelper
import unnamed.SpStore
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Tab1Backend.start()
        @AfterClass @JvmStatic fun stopServer() = Tab1Backend.server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun fresh() {
        LiveDataBus.clear()
        SpStore.setAnyValue("开启", "location_permission")
        SpStore.setAnyValue("全国", "city_name")
    }

    /** The device is in Suzhou: location allowed, GPS on, the geocoder answers. */
    private fun inSuzhou(): LocationManager {
        // Both fine and coarse location are granted, so either kind of request succeeds.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The shadow geocoder returns this one address for whatever location is asked, so the
        // coordinates of fix do not decide the city.
        shadowOf(LocationHelper.geocoder(app)).setFromLocation(listOf(Address(Locale.CHINA).apply { locality = "苏州市"; adminArea = "江苏省" }))
        return manager
    }

    private fun fix() = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.3; longitude = 120.6; time = System.currentTimeMillis() }

    @Test
    fun homeFillsTilesBannerCityAndBadgeAndOpensItsShortcuts() {
        login("13900001106")
        // Home reads this code to pick its advert position, and that position's banner has two
        // entries.
        SpStore.setAnyValue("advert_position_5", "home_banner_code")
        val manager = inSuzhou()
        val fragment = host(Tab1Fragment())
        val b = fragment.mBinding
        val host = shadowOf(fragment.requireActivity())
        waitUntil("the tiles") { b.oneOneIconText.text.toString() == "二手设备" && b.twoFourIconText.text.toString() == "市场行情" }
        waitUntil("the banner") { b.banner.realCount == 2 }
        waitUntil("the unread badge") { b.tvMsgCount.text.toString() == "3" && b.tvMsgCount.visibility == View.VISIBLE }
        // Home prompts for personal tags by starting the tags activity, and its name is compared
        // through the file-level constant.
        waitUntil("the tag prompt") { host.peekNextStartedActivity() != null }
        assertEquals(PersonalizedTagsActivityName, host.nextStartedActivity.component!!.className)
        // The city changes from 全国 only after this fix. The province is then stored in the short
        // form 江苏.
        shadowOf(manager).simulateLocation(fix())
        waitUntil("the city") { b.tvTab1Location.text.toString() == "苏州市" }
        assertEquals("江苏", SpStore.getString("province_name"))

        // Taps the view and returns the intent consumed from the host's queue, so each call sees
        // only what its own tap started.
        fun opens(view: View) = tap(view).let { host.nextStartedActivity }
        opens(b.llSecondHand).let { assertEquals(SecondHandActivity::class.java.name, it.component!!.className); assertEquals(1, it.getIntExtra("type", 0)) }
        assertEquals(1, opens(b.llSupplyMsg).getIntExtra("good_type", 0))
        opens(b.llWantBuy).let { assertEquals(SupplyMsgActivity::class.java.name, it.component!!.className); assertEquals(2, it.getIntExtra("good_type", 0)) }
        assertEquals(MarketSituationActivity::class.java.name, opens(b.llQuotation).component!!.className)
        assertEquals(SearchActivity::class.java.name, opens(b.llHomeSearch).component!!.className)
        // Quick disposal starts no activity. It posts tab index 1 on the bus key the main screen
        // uses to switch tabs.
        tap(b.llQuickDisposal)
        assertEquals(1, LiveDataBus.register("CHANGE_HOME_FRAGMENT").value)
        // The rank toggle writes both preferences, list 1 and grid 2.
        tap(b.sivRankList)
        assertEquals(1, SpStore.getInt("rank_list"))
        assertEquals(2, SpStore.getInt("rank_grid"))
        // The call dialog shows the number stored under "phone", which is set just before.
        SpStore.setAnyValue("400-800-1234", "phone")
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        tap(b.ivTab1Phone)
        tap(ShadowDialog.getLatestDialog().findViewById<TextView>(com.dd.core.R.id.phoneTv))
        assertEquals("tel:400-800-1234", host.nextStartedActivity.dataString)
    }

    @Test
    fun deniedLocationLeavesTheCityChosenByHand() {
        // Only a stored token is set, without logging in.
        SpStore.token = "Basic YXBwOmFwcA=="
        val fragment = host(Tab1Fragment())
        val host = fragment.requireActivity()
        // The fragment asked for location permission on its own. The test answers that last
        // request, denying every permission in it.
        val request = shadowOf(host).lastRequestedPermission
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertFalse(SpStore.getBoolean("location_pass"))
        assertEquals("全国", fragment.mBinding.tvTab1Location.text.toString())
        tap(fragment.mBinding.tvTab1Location)
        assertEquals(LocationActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        // The picker is opened directly, because the intent above was only recorded and never
        // started.
        val picker = open(LocationActivity::class.java)
        picker.findViewById<EditText>(R.id.cp_search_box).setText("苏州")
        // Searching 苏州 and taking the first row updates the home fragment. This path stores the
        // full province name 江苏省, unlike the short form a fix stores.
        clickRow(picker.mBinding.recyclerView, 0)
        assertEquals("苏州市", fragment.mBinding.tvTab1Location.text.toString())
        assertEquals("江苏省", SpStore.getString("province_name"))
        assert(picker.isFinishing)
    }

    @Test
    fun cityPickerListsSearchesAndLocates() {
        val manager = inSuzhou()
        val activity = open(LocationActivity::class.java)
        val list = activity.mBinding.recyclerView
        // More than 300 rows means the whole city list has loaded.
        waitUntil("every city") { (list.adapter?.itemCount ?: 0) > 300 }
        val box = activity.findViewById<EditText>(R.id.cp_search_box)
        box.setText("不存在的城市")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cp_empty_view).visibility)
        box.setText("")
        Tab1Backend.layOut(list)   // the located row, once shown, asks for a fix
        shadowOf(manager).simulateLocation(fix())
        // The list is laid out again on each poll so the located row rebinds once the fix arrives.
        waitUntil("the fix") { Tab1Backend.layOut(list); (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString() == "苏州市" }
        clickRow(list, 0)
        assert(activity.isFinishing)
        // Picking a city posts a map on LOCATION_DATA whose "data" entry is the chosen City.
        val picked = (LiveDataBus.register("LOCATION_DATA").value as Map<*, *>)["data"] as City
        assertEquals("苏州市", picked.name)
    }

    @Test
    fun feedSwitchesBetweenSupplyAndBuyAndOpensAPost() {
        login("13900001107")
        CallbackManager.instance.addCallback("address_code") {}   // as when a page stood before: a page shown reloads
        // Type 1 with no first ids gives the unfiltered supply feed.
        val fragment = host(ItemTab1Fragment.create(1, null) as ItemTab1Fragment)
        val vm = fragment.viewModel
        waitUntil("the supply posts") { vm.itemsV2.size == 20 }   // a page
        CallbackManager.instance.getCallback("address_code")!!.executeCallback("")   // as a location fix does
        waitUntil("the supply posts again") { vm.itemsV2.size == 20 }
        // Row 1 of the upper list switches the feed to buy posts, which replace the items in
        // itemsV2.
        clickRow(fragment.mBinding.recyclerView, 1)
        waitUntil("the buy posts") { vm.itemsV2.size == 20 }
        clickRow(fragment.mBinding.recyclerViewV2, 0)
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, next.component!!.className)
        assertEquals("3", next.getStringExtra("goodsId"))   // the newest buy post
        // The id 999 matches nothing, so when the callback fires again this page loads an empty
        // result and shows its empty layout.
        val empty = host(ItemTab1Fragment.create(1, arrayListOf("999")) as ItemTab1Fragment)
        CallbackManager.instance.getCallback("address_code")!!.executeCallback("")
        waitUntil("the empty page") { empty.mBinding.layoutEmpty.visibility == View.VISIBLE }
    }

    @Test
    fun channelPageShowsItsTilesBannerAndFeed() {
        // Resetting the icon preferences makes the channel page fetch its icon list again.
        SpStore.setAnyValue(false, "icon_id_set")
        SpStore.setAnyValue("", "icon_text")
        SpStore.setAnyValue("advert_position_7", "metal_scrap_banner_code")
        val activity = open(SecondHandActivity::class.java) { putExtra("type", 2) }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SecondHandFragment>().single()
        val b = fragment.mBinding
        waitUntil("the tiles") { b.tvWantBuy.text.toString() == "求购信息" }
        assertEquals("废金属", b.tvBackArrow.text.toString())
        waitUntil("the banner") { b.banner.realCount == 1 }
        tap(b.llWantBuy)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(2, next.getIntExtra("good_type", 0))
        assertEquals(arrayListOf("2"), next.getStringArrayListExtra("firstIds"))
        assertEquals(arrayListOf("废金属"), next.getStringArrayListExtra("firstNames"))
        // ItemTab1Fragment.fragment refers to the feed page last created. The channel's page
        // carries first id "2" and has no buy posts yet.
        waitUntil("the channel's feed") { ItemTab1Fragment.fragment.firstIds == arrayListOf("2") && ItemTab1Fragment.fragment.viewModel.itemsV2.isEmpty() }
        clickRow(ItemTab1Fragment.fragment.mBinding.recyclerView, 1)
        // The channel's buy posts come to 10.
        waitUntil("the channel's buy posts") { ItemTab1Fragment.fragment.viewModel.itemsV2.size == 10 }
    }

    /** A channel page, its icon list not yet fetched. */
    private fun channel(type: Int) = Robolectric.buildActivity(SecondHandActivity::class.java, Intent(app, SecondHandActivity::class.java).putExtra("type", type))
        .also { SpStore.setAnyValue(false, "icon_id_set"); SpStore.setAnyValue("", "icon_text") }

    /** The feed pages wherever they were added: in the activity or in one of its fragments. */
    private fun pages(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<ItemTab1Fragment>()

    @Test
    fun channelTilesOpenTheListBeforeTheIconsAreThere() {
        // create().start() skips resume and any looper run, so the taps below happen before any
        // answer about the icons.
        val activity = channel(2).create().start().get()   // the looper not yet run: the icons are not asked for
        val b = activity.supportFragmentManager.fragments.filterIsInstance<SecondHandFragment>().single().mBinding
        b.llSupplyMsg.performClick()
        b.llWantBuy.performClick()
        // llWantBuy was tapped last, so its good_type 2 is read first and llSupplyMsg's 1 is read
        // second.
        for (goodType in 2 downTo 1) shadowOf(activity).nextStartedActivity.let {   // the latest first
            assertEquals(SupplyMsgActivity::class.java.name, it?.component?.className)   // none when the tap threw
            assertEquals(goodType, it.getIntExtra("good_type", 0))
            assertEquals(null, it.getStringArrayListExtra("firstIds"))   // the list asks for the categories itself
        }
    }

    @Test
    fun channelPageComesBackAfterRecreation() {
        val controller = channel(2).setup().also { online() }
        waitUntil("the feed page") { pages(controller.get()).size == 1 }
        // recreate destroys and rebuilds the activity. The restored SecondHandFragment must show
        // its title and rebuild its single feed page.
        controller.recreate()
        online()
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SecondHandFragment>().single()
        assertEquals("废金属", fragment.mBinding.tvBackArrow.text.toString())
        waitUntil("the feed page again") { fragment.mBinding.viewPager.adapter?.itemCount == 1 && pages(activity).isNotEmpty() }
        assertEquals(0, activity.supportFragmentManager.fragments.count { it is ItemTab1Fragment })   // the pages are the channel page's own
        // Exactly one page after recreation shows the old page was not kept alongside the new one.
        assertEquals(1, pages(activity).size)
    }
}

/**
 * Class name of the tags activity, compared with the component that home starts.
 */
private val PersonalizedTagsActivityName = com.dd.tab1.activity.PersonalizedTagsActivity::class.java.name
