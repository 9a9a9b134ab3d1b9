/*
 * Drives the shop screens under Robolectric against the Backend test server: the gate on
 * MyStoreActivity, the create-shop form, the business-area picker and a shop's detail page. Each
 * test logs in with its own phone number and seeds state through Backend.call or certify. It then
 * opens a screen with ListsUi.open, taps views and uses waitFor until the UI reflects the result,
 * and finally reads the server's side back through get. The LiveDataBus is emptied before and
 * after every test, so a finish() posted by one screen cannot close a screen of a later test.
 */
package com.dd.tab5

import android.view.View
import com.dd.tab5.ListsUi.get
import com.dd.tab5.ListsUi.confirm
import com.dd.tab5.ListsUi.dialogText
import com.dd.tab5.ListsUi.open
import com.dd.tab5.ListsUi.row
import com.dd.tab5.ListsUi.started
import com.dd.testing.Backend.tap
import com.dd.tab5.activity.BusinessAreaActivity
import com.dd.tab5.activity.CreateStoreActivity
import com.dd.tab5.activity.MyStoreActivity
import com.dd.tab5.activity.StoreDetailActivity
import com.dd.tab5.activity.UserInfoActivity
import com.dd.core.event.LiveDataBus
import com.dd.tab5.entity.LogicVO
import com.dd.testing.Backend
import com.dd.testing.Backend.lastToast
import com.dd.testing.Backend.login
import com.dd.testing.Backend.waitFor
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ActivityBusinessAreaBinding
import unnamed.ProvideBuyRecordAdapter
import unnamed.ProvinceListAdapter
import unnamed.SpStore

/** The shop gate, creating a shop, its business area and a shop's page. */
@RunWith(RobolectricTestRunner::class)
class ShopTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { Backend.start() }
    }

    /** LiveDataBus is process-wide: a view model's finish() stays in it and would close the next test's screens. */
    @Before fun clearBus() = LiveDataBus.clear()

    /** Lets late answers land while this test's app still runs, then empties the process-wide LiveDataBus. */
    @After fun settle() {
        // Responses still in flight on other threads get 300 ms to post, and idling the main
        // looper then runs what they posted while this test's activities still exist, before the
        // bus is emptied.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        clearBus()
    }

    /** Submits an enterprise certification as the certification screen does; an 18-digit ID number and a company the
     * registry knows pass review, an unknown company stays pending. */
    private fun certify(name: String, idNumber: String = "11010119900101123X") = Backend.call("POST", "admin/enterprisecertification",
        """{"enterpriseName":"$name","userName":"赵云","certificateNumber":"$idNumber","enterpriseNature":"3","businessLicenceUrl":"u",
        "identityCardFrontUrl":"u","identityCardBackUrl":"u","handIdentityCardUrl":"u","proviceCode":"110000","cityCode":"110100"}""")

    /**
     * Reads the text of the gate's dialog and dismisses it after reading, so the gate has no open
     * dialog when it is tapped again; also returns null if the dialog has no text.
     */
    private fun gateSays(gate: MyStoreActivity): String? {
        tap(gate.mBinding.toCreateTv)
        waitFor { ShadowDialog.getLatestDialog() != null && dialogText() != null }
        return dialogText().also { Backend.latestDialog().dismiss() }
    }

    @Test
    fun aShopNeedsAnApprovedCertification() {   // the app's refusals, then the server's
        login("13900000052")
        val gate = open(MyStoreActivity::class.java)
        tap(gate.mBinding.toCreateTv)
        waitFor { ShadowDialog.getLatestDialog() != null && dialogText() != null }
        assertEquals("企业认证通过后，方可开通店铺", dialogText())
        confirm()   // 前往企业认证
        // Only the first dialog's confirm starts a screen, the certification one.
        assertEquals(UserInfoActivity::class.java.name, started(gate)!!.component!!.className)
        certify("西山物资有限公司")   // a company the registry doesn't know
        assertEquals("企业认证审核中，审核通过后可开通店铺", gateSays(gate))
        certify("西山物资有限公司", "12345")   // review rejects the ID number
        assertEquals("企业认证被驳回，重新提交认证", gateSays(gate))
        // Dismissing the pending and rejected dialogs starts nothing.
        assertEquals(null, started(gate))

        val form = open(CreateStoreActivity::class.java)
        fill(form)
        tap(form.mBinding.commitTv)
        // The server's refusal arrives as a toast with the same text as the first gate dialog, and
        // the form stays open.
        waitFor { lastToast() == "企业认证通过后，方可开通店铺" }
        assertFalse(form.isFinishing)
        // After the rejection, checkShop reports 3 in enterpriseCertification for this user.
        assertEquals(3, get("admin/appenterpriseshop/checkShop").asJsonObject["enterpriseCertification"].asInt)
    }

    @Test
    fun aCertifiedUserWithoutShopIsSentToCreateOne() {
        login("13900000055")
        certify("南海物资有限公司")
        val gate = open(MyStoreActivity::class.java)
        tap(gate.mBinding.toCreateTv)
        // With an approved certification and no shop, the tap starts a screen directly instead of
        // showing a dialog, so the wait is on the started activity.
        waitFor { shadowOf(gate).peekNextStartedActivity() != null }
        assertEquals(CreateStoreActivity::class.java.name, started(gate)!!.component!!.className)
    }

    /**
     * Sets the four free-text fields the form needs; the enterprise name is left to whatever the
     * form loads itself.
     */
    private fun fill(form: CreateStoreActivity) = with(form.mBinding) {
        profileNameEt.setText("北辰")
        shopNameEt.setText("北辰设备")
        mainEquipmentEt.setText("发电机组")
        detailEt.setText("二手发电设备买卖。")
    }

    @Test
    fun createAShopPrefilledFromTheCertification() {
        // login returns the user's id, which the test later expects back as the new shop's id.
        val userId = login("13900000053")
        certify("北辰设备贸易有限公司")
        val form = open(CreateStoreActivity::class.java)
        waitFor { form.mBinding.enterpriseNameEt.text.toString() == "北辰设备贸易有限公司" }   // from the certification
        fill(form)
        tap(form.mBinding.commitTv)
        waitFor { form.isFinishing }
        assertEquals("创建成功", lastToast())
        // The created shop is keyed by the owner's user id.
        assertEquals(userId, get("admin/appenterpriseshop/checkShop").asJsonObject["shopId"].asString)
        clearBus()   // the form's finish() would close the next screen too
        // Opened with source 1000 and no userId, the page is expected to show the logged-in user's
        // shop: its name is the one just created and the follow button reads 编辑.
        val own = open(StoreDetailActivity::class.java) { putExtra("source", 1000) }
        waitFor { own.mBinding.tvName.text.toString() == "北辰设备" }
        assertEquals("编辑", own.mBinding.attentionTv.text.toString())
    }

    @Test
    fun editingTheAreaSavesThePickedOne() {   // the business area picked again
        // The shop is saved straight through the API with two business areas; businessAreaArray
        // carries four codes for the two names in businessArea.
        val userId = login("13900000153")
        certify("恒通物资贸易有限公司")
        Backend.call("POST", "admin/appenterpriseshop/saveAppEnterpriseShop", """{"profilePictureName":"恒通","shopName":"恒通物资",
            "mainEquipment":"钢材","introduction":"钢材回收。","businessArea":"北京市北京市,天津市天津市","businessAreaArray":["110000","110100","120000","120100"]}""")
        // Passing store_id opens the form for editing, and the wait holds until the saved areas
        // have loaded into regionTv.
        val form = open(CreateStoreActivity::class.java) { putExtra("store_id", userId) }
        waitFor { form.mBinding.regionTv.text.toString() == "北京市北京市,天津市天津市" }
        tap(form.mBinding.regionTv)
        // Robolectric records the picker the form started but does not run it, so the test opens
        // the picker itself with that intent's extras.
        val request = shadowOf(form).nextStartedActivityForResult.intent
        val picker = open(BusinessAreaActivity::class.java) { putExtras(request) }
        val b = picker.mBinding as ActivityBusinessAreaBinding
        row(b.N, 1).performClick()   // 天津市
        row(b.J, 0).performClick()   // its city, unchecked
        // Tapping O makes the picker set its result; receiveResult then hands that result to the
        // form as if the picker had returned.
        tap(b.O)
        shadowOf(form).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        tap(form.mBinding.commitTv)
        waitFor { form.isFinishing }
        // Unchecking the second area's city leaves only the first area in the saved businessArea.
        assertEquals("北京市北京市", get("admin/appenterpriseshop/$userId").asJsonObject["businessArea"].asString)
    }

    @Test
    fun businessAreaReturnsThePickedCities() {
        login("13900000054")
        val a = open(BusinessAreaActivity::class.java)
        val b = a.mBinding as ActivityBusinessAreaBinding
        val provinces = (b.N.adapter as ProvinceListAdapter).data
        // Provinces are found by name, so the test does not depend on their order in the adapter.
        row(b.N, provinces.indexOfFirst { it.name == "江苏省" }).performClick()
        row(b.J, 0).performClick()   // 南京市
        // L lists each picked province and city, each followed by a comma.
        assertEquals("已选：江苏省南京市,", b.L.text.toString())
        row(b.N, provinces.indexOfFirst { it.name == "浙江省" }).performClick()   // only browsed, no city checked
        tap(b.O)
        assertTrue(a.isFinishing)
        val result = shadowOf(a).resultIntent
        // selStr keeps the trailing comma; select is a JSON string that holds the checked city's
        // adcode, but not the code of the province that was only browsed.
        assertEquals("江苏省南京市,", result.getStringExtra("selStr"))
        assertTrue(result.getStringExtra("select")!!.contains("\"adcode\":\"320100\""))
        assertFalse(result.getStringExtra("select")!!.contains("\"adcode\":\"330000\""))
        // Besides the result intent, the pick is also persisted in SpStore under select_province.
        assertEquals(listOf("320000", "320100"), SpStore.getList("select_province", String::class.java))
    }

    @Test
    fun aShopPageListsItsPostsAndCanBeFollowed() {
        login("13900000155")
        val a = open(StoreDetailActivity::class.java) { putExtra("userId", "90001") }
        val b = a.mBinding
        // Both the header and the first page of 10 posts must have loaded before the checks.
        waitFor { b.tvName.text.toString() == "苏州宏达物资回收" && b.rcyPro.adapter!!.itemCount == 10 }   // a page of its listed posts
        assertTrue(b.rcyPro.height > b.root.height / 2)   // the header scrolls away above the posts
        assertEquals("王建国", b.tvLegalPerson.text.toString())
        assertEquals("关注", b.attentionTv.text.toString())
        // The follow count is read from the seed rather than assumed: with a count of 7, following
        // must show 8人关注 and unfollowing 7人关注 again.
        val before = b.tvAttentionNum.text.toString().removeSuffix("人关注").toInt()
        tap(b.attentionTv)
        waitFor { b.attentionTv.text.toString() == "已关注" }
        assertEquals("${before + 1}人关注", b.tvAttentionNum.text.toString())
        // The follow must also reach the server: the user's follow list includes shop 90001.
        val follows = get("admin/appenterpriseshopuser/page?current=1&size=10").asJsonObject["records"].asJsonArray
        assertTrue(follows.any { it.asJsonObject["shopHeadId"].asString == "90001" })
        tap(b.attentionTv)   // and unfollow
        waitFor { b.attentionTv.text.toString() == "关注" }
        assertEquals("${before}人关注", b.tvAttentionNum.text.toString())
    }

    @Test
    fun losingTheNetworkOnAShopPageOnlyWarns() {   // a disconnect doesn't load the page again
        login("13900000156")
        val a = open(StoreDetailActivity::class.java) { putExtra("userId", "90001") }
        // Waiting until the loading dialog has closed means the dialog count taken next belongs to
        // a settled page.
        waitFor { a.mBinding.rcyPro.adapter!!.itemCount == 10 && !Backend.latestDialog().isShowing }
        // A reload would show another loading dialog and raise this count.
        val dialogs = ShadowDialog.getShownDialogs().size
        Backend.offline()
        // The warning is asserted without waiting, so it has to be shown by the time offline()
        // returns.
        assertEquals("网络异常！", lastToast())
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)   // no loading dialog again
    }

    @Test
    fun aRecycledPostRowShowsTheLabelsOfItsItem() {   // also a post without a label list
        login("13900000157")
        val a = open(StoreDetailActivity::class.java) { putExtra("userId", "90001") }
        val list = a.mBinding.rcyPro
        waitFor { list.adapter!!.itemCount == 10 }
        val adapter = list.adapter as ProvideBuyRecordAdapter
        val post = adapter.data[0]
        // Builds a label with the given sort, whose image is a PNG path from the Backend.
        fun label(sort: Int) = LogicVO(sort, Backend.png("label$sort.png").path)
        // Three copies of the first post: no label list at all, two labels in reverse sort order,
        // and a single label.
        adapter.setList(listOf(post.copy(logicVOs = null), post.copy(logicVOs = listOf(label(2), label(1))), post.copy(logicVOs = listOf(label(1)))))
        // Binding one holder to each position in turn checks that a bind resets views left over
        // from the previous bind, as a recycled row would need.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(0))   // one row, bound to each in turn
        // Binds the position, then returns the visibility of the two label views.
        fun labels(position: Int) = adapter.onBindViewHolder(holder, position).let { listOf(R.id.label1Iv, R.id.label2Iv).map { holder.getView<View>(it).visibility } }
        assertEquals(listOf(View.GONE, View.GONE), labels(0))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), labels(1))
        // The second label view was visible after binding position 1, so binding position 2 has to
        // hide it again.
        assertEquals(listOf(View.VISIBLE, View.GONE), labels(2))
    }
}
