/*
 * Drives the release screens of the third tab against the stub server: a sell post built field by
 * field, a buy post opened read-only and then edited, the quick-release form's checks, and the
 * success screen. Each posting test logs in and fills the form as a user would. Pickers are
 * answered through Backend.pick and category results handed back with receiveResult.
 * assertSucceeded checks that the form finished and that ReleaseSuccessActivity started with the
 * same type. myListedPosts then reads the post back from the server.
 */
package com.dd.tab3

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dd.core.event.LiveDataBus
import com.dd.testing.Backend
import com.dd.testing.Backend.lastToast
import com.dd.testing.Backend.latestDialog
import com.dd.testing.Backend.tap
import com.dd.testing.Backend.waitUntil
import com.dd.tab2.activity.ItemCategoryActivity
import com.dd.tab3.activity.FastReleaseActivity
import com.dd.tab3.activity.ReleaseActivity
import com.dd.tab3.activity.ReleaseSuccessActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReleaseTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { Backend.start() }
    }

    @Before fun clearBus() = LiveDataBus.clear()

    private val app = RuntimeEnvironment.getApplication()

    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get().also { Backend.online() }

    /** The caller's listed posts (status 3), newest first. */
    private fun myListedPosts() = Backend.call("GET", "admin/appproduct/pageList?size=10&current=1&status=3")
        .getAsJsonObject("data").getAsJsonArray("records").map { it.asJsonObject }

    /**
     * The wait is on isFinishing because the form finishes once the post is accepted. The next
     * intent must then be the success screen, carrying the type the form was opened with.
     */
    private fun assertSucceeded(activity: Activity, type: Int) {
        waitUntil("the success screen") { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ReleaseSuccessActivity::class.java.name, next.component!!.className)
        assertEquals(type, next.getIntExtra("type", 0))
    }

    @Test
    fun sellPostIsCheckedSubmittedAndReadable() {   // a new post
        Backend.login()
        val activity = open(ReleaseActivity::class.java) { putExtra("type", 1).putExtra("parentId", "1").putExtra("categoryName", "二手设备") }
        val b = activity.mBinding
        // Three validity options load, and the first one is preselected.
        waitUntil("the validity options") { activity.infoLifeList.size == 3 }
        assertTrue(activity.infoLifeList[0].sel)
        // nameInput receives the phone and phoneInput the name, as the two checks show.
        waitUntil("the contact") { b.nameInput.text.toString() == "13800001111" }
        assertEquals("用户1111", b.phoneInput.text.toString())

        tap(b.typeTv)
        val request = shadowOf(activity).nextStartedActivity
        assertEquals(ItemCategoryActivity::class.java.name, request.component!!.className)
        // The category picker opens under the parentId the form was started with.
        assertEquals("1", request.getStringExtra("id"))
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("twoId", "101")
            .putExtra("thirdId", "10102").putExtra("twoName", "机床设备").putExtra("categoryName", "车床"))
        tap(b.locationTv)
        Backend.pick(0, 0)
        b.quantityTv.setText("2台")
        tap(b.newOldTv)
        waitUntil("the wear degrees") { activity.newOldList.size == 4 }
        assertEquals("新旧程度", latestDialog().findViewById<TextView>(com.dd.core.R.id.tvTitle).text.toString())
        // pick(1) takes the second wear degree, 九成新, and the dialog's title is checked first so
        // the pick lands in the right dialog.
        Backend.pick(1)
        assertEquals("九成新", b.newOldTv.text.toString())
        b.goodNameEt.setText("数控车床")
        // For a sell post the title is city + 处理 + wear degree + name + quantity: 北京市, 处理, 九成新,
        // 数控车床, 2台.
        assertEquals("北京市处理九成新数控车床2台", b.unitText.text.toString())
        activity.viewModel.uploadFile(Backend.png("lathe.png").path)
        waitUntil("the picture") { activity.uploadImageList.size == 1 }
        // Once a picture has been uploaded, the detail group is hidden.
        assertEquals(View.GONE, b.detailGroup.visibility)

        b.amountInput.setText("转让数控车床一台，可现场看货，赌博勿扰")
        tap(b.releaseTv)
        // The server's text check rejects the description and the dialog names the word, so no
        // screen may start.
        waitUntil("the check's refusal") { latestDialog().findViewById<TextView>(com.dd.core.R.id.contentTv)?.text?.toString() == "内容含有违规词：赌博" }
        assertNull(shadowOf(activity).nextStartedActivity)

        b.amountInput.setText("转让数控车床一台，可现场看货，价格面议")
        tap(b.releaseTv)
        assertSucceeded(activity, 1)
        val post = myListedPosts().first()
        val read = Backend.call("GET", "admin/appproduct/" + post["id"].asString).getAsJsonObject("data")
        assertEquals("北京市处理九成新数控车床2台", read["title"].asString)
        assertEquals("车床", read["categoryName"].asString)
        assertEquals("九成新", read["wearDegreeTypeStr"].asString)
        assertEquals(activity.uploadImageList[0].url, read.getAsJsonArray("picUrlList")[0].asJsonObject["url"].asString)
    }

    /**
     * Creates a buy post (type 2) directly through the API with wearDegreeType 4 and period 15. It
     * returns the newest listed post, which is this one.
     */
    private fun createPost(description: String): JsonObject {
        Backend.call("POST", "admin/appproduct", """{"type":2,"title":"求购废铜","name":"废铜","description":"$description",
            "categoryFirstLevelId":"2","categorySecondLevelId":"202","categoryThirdLevelId":"20201","provinceCode":"110000",
            "provinceName":"北京市","cityCode":"110100","cityName":"北京市","productNum":"1吨","wearDegreeType":4,"locationMode":2,
            "isPhone":1,"expectedPrice":"","period":15,"contactName":"李女士","contactPhone":"13700003333","picUrlList":[]}""")
        return myListedPosts().first()
    }

    @Test
    fun buyPostOpensReadOnlyOrForEditing() {
        Backend.login()
        val id = createPost("长期求购废铜，量大从优，上门收货")["id"].asString
        // flag 1 opens read-only: the release button is hidden and the fields fill from the
        // server. wearDegreeType 4 reads 五成新及以下, ltcfTv is selected, and period 15 selects the
        // matching validity option.
        val view = open(ReleaseActivity::class.java) { putExtra("type", 2).putExtra("flag", 1).putExtra("id", id) }
        waitUntil("the post") { view.mBinding.goodNameEt.text.toString() == "废铜" }
        assertEquals(View.GONE, view.mBinding.releaseTv.visibility)
        assertEquals("五成新及以下", view.mBinding.newOldTv.text.toString())
        assertTrue(view.mBinding.ltcfTv.isSelected)
        waitUntil("the chosen validity") { view.infoLifeList.singleOrNull { it.sel }?.value == 15 }

        // flag 2 opens the same post for editing. A selected validity option shows that the post
        // has loaded.
        val edit = open(ReleaseActivity::class.java) { putExtra("type", 2).putExtra("flag", 2).putExtra("id", id) }
        waitUntil("the post") { edit.infoLifeList.any { it.sel } }
        assertEquals("长期求购废铜，量大从优，上门收货", edit.mBinding.amountInput.text.toString())
        edit.mBinding.amountInput.setText("长期求购废铜废铝，量大从优，上门收货")
        edit.mBinding.goodNameEt.setText("废铜线")   // the title is built again with the post's wear degree
        tap(edit.mBinding.releaseTv)
        assertSucceeded(edit, 2)
        // The post is read back by id from a second endpoint. The edit must change this post, so
        // exactly one listed post keeps the id.
        val read = Backend.call("GET", "member/product/retrieve?id=$id").getAsJsonObject("data")
        assertEquals("长期求购废铜废铝，量大从优，上门收货", read["description"].asString)
        // For a buy post the title uses 回收, followed by the kept wear degree and the new name.
        assertTrue(read["title"].asString, read["title"].asString.startsWith("北京市回收五成新及以下废铜线"))
        assertEquals(1, myListedPosts().count { it["id"].asString == id })
    }

    @Test
    fun quickReleaseRefusesMissingFieldsThenSubmits() {
        Backend.login()
        // parentId 3 becomes the post's categoryFirstLevelId, as checked at the end.
        val activity = open(FastReleaseActivity::class.java) { putExtra("parentId", "3") }
        val b = activity.mBinding
        waitUntil("the contact") { b.secondInputField.text.toString() == "13800001111" }
        assertEquals("用户1111", b.inputField.text.toString())
        fun refused(message: String) {
            tap(b.releaseTv)
            assertEquals(message, lastToast())
        }
        // Fields are filled in the order the form checks them, so each tap meets the next refusal.
        refused("请输入描述")
        b.thirdInputField.setText("闲置办公桌")
        refused("描述最少10个字以上")
        b.thirdInputField.setText("闲置办公桌椅十套，九成新，可自提")
        refused("请选择地区")
        tap(b.locationTv)
        Backend.pick(0, 0)
        refused("请输入期望价格")
        // Ticking the box clears the expected-price refusal without entering a price.
        b.checkBox.isChecked = true
        activity.viewModel.uploadFile(Backend.png("desk.png").path)
        waitUntil("the picture") { activity.uploadImageList.size == 1 }
        // After an upload the content group is hidden.
        assertEquals(View.GONE, b.contentGroup.visibility)
        tap(b.releaseTv)
        assertSucceeded(activity, 3)
        val post = myListedPosts().first()
        assertEquals(3, post["type"].asInt)
        assertEquals("3", post["categoryFirstLevelId"].asString)
        assertEquals(1, post["isPhone"].asInt)
        assertEquals("闲置办公桌椅十套，九成新，可自提", post["description"].asString)
    }

    @Test
    fun releaseSuccessShowsBannerOfItsTypeAndLeaves() {
        // type 2 picks which banner the screen loads, and the stub answers with banner-2. comeOnTv
        // then finishes the screen.
        val activity = open(ReleaseSuccessActivity::class.java) { putExtra("type", 2) }
        waitUntil("the banner") { activity.imgList.size == 1 }
        assertEquals(Backend.server.baseUrl() + "files/banner-2.png", activity.imgList[0])
        tap(activity.mBinding.comeOnTv)
        assertTrue(activity.isFinishing)
    }
}
