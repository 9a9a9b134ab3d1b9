/*
 * Covers the disposal tab page, the quick-disposal form with its three steps, the item and
 * industry category pickers, and the hand-off into the third tab's release screens. One stub
 * server, started by Backend, serves the whole class. Tests that act for an account log in first
 * so the app finds a stored token. Screens are built with Robolectric and then marked online so
 * they load. Hand-offs are checked through started intents, receiveResult, result intents or
 * LiveDataBus values, and server state is read back with Backend.call.
 */
package com.dd.tab2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dd.core.event.LiveDataBus
import com.dd.core.utils.exit.ActivityContainer
import com.dd.testing.Backend
import com.dd.testing.Backend.clickRow
import com.dd.testing.Backend.lastToast
import com.dd.testing.Backend.latestDialog
import com.dd.testing.Backend.tap
import com.dd.testing.Backend.waitUntil
import com.dd.tab2.activity.CategoryActivity
import com.dd.tab2.activity.ItemCategoryActivity
import com.dd.tab2.activity.QuickDisposal2Activity
import com.dd.tab2.activity.QuickDisposal3Activity
import com.dd.tab2.activity.QuickDisposalActivity
import com.dd.tab3.Tab3Fragment
import com.dd.tab3.activity.FastReleaseActivity
import com.dd.tab3.activity.ReleaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SpStore

@RunWith(RobolectricTestRunner::class)
class DisposalTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { Backend.start() }
    }

    /**
     * Clearing the bus keeps the industry picker's posted map from one test out of another.
     */
    @Before fun clearBus() = LiveDataBus.clear()

    /**
     * JUnit creates a new instance for each test, so this is read once per test from the
     * application Robolectric set up for it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The screen is marked online after setup because the screens load their data on that signal.
     */
    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get().also { Backend.online() }

    /** The main screen hosts the tab pages; here a plain AppCompatActivity does. */
    private fun host(fragment: androidx.fragment.app.Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ActivityContainer.addActivity(activity)
        // commitNow attaches the fragment synchronously, so requireView works as soon as host
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Backend.online()
        // The activity is returned, not the fragment, so tests can read the intents it starts.
        return activity
    }

    @Test
    fun disposalTabShowsAdvertServiceAndOpensQuickDisposal() {
        Backend.login()
        // The service phone and QR code URL go into SpStore before the fragment is created, so its
        // service rows can find them there.
        SpStore.setAnyValue("400-800-1234", "phone")
        SpStore.setAnyValue(Backend.server.baseUrl() + "files/wx-qrcode.png", "wx_qrcode")
        val fragment = Tab2Fragment()
        val activity = host(fragment)
        val root = fragment.requireView()
        // The advert image is fetched from the stub's files, so its drawable appears only after
        // the load.
        waitUntil("the advert") { root.findViewById<ImageView>(R.id.iv).drawable != null }
        tap(root.findViewById(R.id.iv))
        assertEquals(Backend.server.baseUrl() + "files/banner-1.png", shadowOf(activity).nextStartedActivity.getStringExtra("path"))   // BigImageActivity

        // The call permission is granted first. Tapping the number row in the dialog then starts
        // an activity whose data is the tel: URI of the stored phone.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        tap(root.findViewById(R.id.PhoneLl))
        tap(latestDialog().findViewById(com.dd.core.R.id.phoneTv))
        assertEquals("tel:400-800-1234", shadowOf(activity).nextStartedActivity.data.toString())

        tap(root.findViewById(R.id.wechatLl))
        val qr = latestDialog().findViewById<ImageView>(R.id.iv)
        waitUntil("the QR code") { qr.drawable != null }
        // The QR view is given an exact 300 by 300 size and bounds before the long press.
        qr.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        qr.layout(0, 0, 300, 300)
        qr.performLongClick()
        // The long press saves the picture: exactly one MediaStore insert into external images,
        // followed by a dialog whose text starts with 已保存到相册中.
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertTrue(latestDialog().findViewById<TextView>(com.dd.core.R.id.contentTv).text.startsWith("已保存到相册中"))

        tap(root.findViewById(R.id.czTv))
        assertEquals(QuickDisposalActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun thirdTabPageIsItsLayout() {
        val fragment = Tab3Fragment()
        host(fragment)
        // The page's root view is the tab3 layout root.
        assertEquals(com.dd.tab3.R.id.tab3, fragment.requireView().id)
    }

    @Test
    fun quickDisposalRefusesEachMissingFieldThenGoesToStep2() {
        Backend.login()
        val activity = open(QuickDisposalActivity::class.java)
        val b = activity.mBinding
        // The contact fields fill from the logged-in profile: zipEt receives the phone and nameEt
        // the name, as the checks show.
        waitUntil("the contact") { b.zipEt.text.toString() == "13800001111" }
        assertEquals("用户1111", b.nameEt.text.toString())

        // Each call taps next step and compares the toast. The fields are filled in the order the
        // screen checks them, so every call meets the next refusal.
        fun refused(message: String) {
            tap(b.nextStepTv)
            assertEquals(message, lastToast())
        }
        refused("请选择物品类别")
        tap(b.categoryTv)
        val request = shadowOf(activity).nextStartedActivity
        assertEquals(ItemCategoryActivity::class.java.name, request.component!!.className)
        // The category picker's result is handed back directly, and the label joins twoName and
        // categoryName with a dash.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("twoId", "201")
            .putExtra("thirdId", "20101").putExtra("twoName", "废钢铁").putExtra("categoryName", "废钢"))
        assertEquals("废钢铁-废钢", b.categoryTv.text.toString())
        refused("请选择所在地")
        tap(b.locationTv)
        // The first province and first city are chosen, giving 北京市-北京市 here and city code 110100
        // in the step-2 intent.
        Backend.pick(0, 0)
        assertEquals("北京市-北京市", b.locationTv.text.toString())
        refused("请输入物品数量")
        b.detailEt.setText("3吨")
        // 太短 is two characters, under the ten-character minimum, so the description rule is the
        // next refusal.
        b.describeEt.setText("太短")
        refused("请输入至少10个字的详细描述")
        b.describeEt.setText("工地拆除的废钢，约三吨，可上门自提")
        // The prefilled name and phone are cleared in turn to show that each is still required.
        b.nameEt.setText("")
        refused("请输入联系人")
        b.nameEt.setText("王先生")
        b.zipEt.setText("")
        refused("请输入联系电话")
        b.zipEt.setText("13900002222")
        tap(b.nextStepTv)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(QuickDisposal2Activity::class.java.name, next.component!!.className)
        // The extras are renamed on the way: the picker's twoId leaves as oneId and its thirdId as
        // twoId.
        assertEquals("201", next.getStringExtra("oneId"))
        assertEquals("20101", next.getStringExtra("twoId"))
        assertEquals("110100", next.getStringExtra("cityCode"))
        assertEquals("3吨", next.getStringExtra("quantity"))
    }

    @Test
    fun categoryPickerReturnsOneThirdLevelCategory() {
        // type 1 with id 2 asks for the tree under first-level category 2, whose two second-level
        // entries fill leftData.
        val activity = open(ItemCategoryActivity::class.java) { putExtra("type", 1).putExtra("id", "2") }
        val b = activity.mBinding
        waitUntil("the category tree") { activity.leftData.size == 2 }
        assertEquals("废钢铁", activity.leftData[0].title)
        tap(b.confirmTv)
        assertEquals("请选择三级分类", lastToast())
        // Left row 1 is the second second-level entry, and its first third-level row gives ids 202
        // and 20201.
        clickRow(b.leftRecycler, 1)
        clickRow(b.rightRecycler, 0)
        tap(b.confirmTv)
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("202", result.getStringExtra("twoId"))
        assertEquals("20201", result.getStringExtra("thirdId"))
        assertEquals("废有色金属", result.getStringExtra("twoName"))
        assertEquals("废铜", result.getStringExtra("categoryName"))
    }

    @Test
    fun industryPickerPostsSeveralIndustriesOfOneFirstLevel() {
        // type 2 is the industry mode: four first-level entries on the left, and on the right
        // industries of which several may be chosen.
        val activity = open(ItemCategoryActivity::class.java) { putExtra("type", 2) }
        val b = activity.mBinding
        waitUntil("the industries") { activity.rightData.size == 2 }
        assertEquals(4, activity.leftData.size)
        clickRow(b.rightRecycler, 0)
        clickRow(b.rightRecycler, 1)
        // The label joins chosen names with commas. The posted map instead maps each industry id
        // to its first-level id and adds all_text with a slash between names.
        assertEquals("机床设备,电力设备", b.allText.text.toString())
        tap(b.confirmTv)
        @Suppress("UNCHECKED_CAST")
        val picked = LiveDataBus.register("callback_data_industry").value as Map<String, String>
        assertEquals(mapOf("101" to "1", "102" to "1", "all_text" to "二手设备-机床设备/电力设备"), picked)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun quickDisposalStep2UploadsAndPublishesToMyDisposals() {
        Backend.login()
        val activity = open(QuickDisposal2Activity::class.java) {
            putExtra("oneId", "201").putExtra("oneName", "废钢铁").putExtra("twoId", "20101").putExtra("twoName", "废钢")
                .putExtra("provinceName", "北京市").putExtra("provinceCode", "110000").putExtra("cityName", "北京市")
                .putExtra("cityCode", "110100").putExtra("quantity", "3吨").putExtra("describe", "工地拆除的废钢，约三吨，可上门自提")
                .putExtra("contacts", "王先生").putExtra("phone", "13900002222")
        }
        val b = activity.mBinding
        // The upload is called directly with a file path, as the system picker would hand it over.
        // imgData reaches 2 after one picture, and the add-image tile is hidden.
        activity.viewModel.uploadFile(Backend.png("steel.png").path)
        waitUntil("the picture") { activity.imgData.size == 2 }
        assertEquals(View.GONE, b.addImgLayout.visibility)
        tap(b.addVideo)   // the picker itself is the system's; its pick is handed to the upload below
        activity.viewModel.uploadVideoFile(Backend.png("steel.mp4").path)
        waitUntil("the video") { activity.videoPath.isNotEmpty() }
        assertEquals(View.VISIBLE, b.videoIv.visibility)

        tap(b.confirmTv)
        // Confirm publishes, then starts the confirmation step and finishes this screen.
        waitUntil("the confirmation step") { shadowOf(activity).nextStartedActivity != null }
        assertTrue(activity.isFinishing)
        // Status 0 lists the caller's disposals. The first record is the one just published, and
        // its picture and video URLs must match those the screen uploaded.
        val mine = Backend.call("GET", "admin/appEntrustedDisposal/pageList?size=10&current=1&status=0")
            .getAsJsonObject("data").getAsJsonArray("records")[0].asJsonObject
        assertEquals("工地拆除的废钢，约三吨，可上门自提", mine["description"].asString)
        assertEquals(activity.uploadImageList[0].url, mine.getAsJsonArray("picUrlList")[0].asJsonObject["url"].asString)
        assertEquals(activity.videoPath, mine["videoUrl"].asString)
    }

    @Test
    fun quickDisposalDoneShowsItsBanner() {
        val activity = open(QuickDisposal3Activity::class.java)
        // The done screen loads its adverts, and the stub returns one: banner-2.
        waitUntil("the banner adverts") { activity.imgList.size == 1 }
        assertEquals(Backend.server.baseUrl() + "files/banner-2.png", activity.imgList[0])
        assertEquals("2小时内出价，48小时内上门核验", activity.mBinding.tvPrice.text.toString())
    }

    @Test
    fun releaseCategoryChooserOpensReleaseOrQuickRelease() {
        // type 2 is passed through to the release screen with the chosen category's name and id as
        // parentId.
        val activity = open(CategoryActivity::class.java) { putExtra("type", 2) }
        val list = activity.mBinding.recyclerView
        waitUntil("the categories") { list.adapter!!.itemCount == 4 }
        clickRow(list, 1)
        val release = shadowOf(activity).nextStartedActivity
        assertEquals(ReleaseActivity::class.java.name, release.component!!.className)
        assertEquals(2, release.getIntExtra("type", 0))
        assertEquals("废金属", release.getStringExtra("categoryName"))
        assertEquals("2", release.getStringExtra("parentId"))
        // The quick-release link opens FastReleaseActivity without choosing a category.
        tap(activity.mBinding.fastReleaseTv)
        assertEquals(FastReleaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
