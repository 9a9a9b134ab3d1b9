/*
 * Runs the account screens of the fifth tab against the stub server: settings, profile,
 * certification rows and submissions, nickname and enterprise name, phone change with SMS codes
 * and the captcha, deletion, privacy switches, the guide list and feedback. Each test that touches
 * an account logs in with its own phone number, so changes made in one test cannot affect another
 * on the shared server. open builds a screen and marks it online. tap and confirmDialog idle the
 * main looper so handlers settle. me reads the profile back, idCard writes PNGs carrying text, and
 * sendCode and uploadPictures drive the multi-step flows.
 */
package com.dd.tab5

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dd.core.event.LiveDataBus
import com.dd.testing.Backend
import com.dd.testing.Backend.lastToast
import com.dd.testing.Backend.server
import com.dd.testing.Backend.allViews
import com.dd.testing.Backend.call
import com.dd.testing.Backend.clickRow
import com.dd.testing.Backend.latestDialog
import com.dd.testing.Backend.online
import com.dd.testing.Backend.pick
import com.dd.testing.Backend.png
import com.dd.testing.Backend.viewWithText
import com.dd.testing.Backend.waitUntil
import com.dd.tab5.activity.AboutAppActivity
import com.dd.tab5.activity.AccountDestroyActivity
import com.dd.tab5.activity.AuthenticationActivity
import com.dd.tab5.activity.EnterpriseNameActivity
import com.dd.tab5.activity.FeedbackActivity
import com.dd.tab5.activity.NickNameActivity
import com.dd.tab5.activity.PrivacySettingActivity
import com.dd.tab5.activity.SettingsActivity
import com.dd.tab5.activity.UserInfoActivity
import com.dd.tab5.activity.VerifyNewPhoneNumberActivity
import com.dd.tab5.activity.VerifyPhoneNumberActivity
import com.dd.tab5.viewmodel.ItemEnterpriseNameViewModel
import com.rxlife.coroutine.rxLifeScope
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.IIOImage
import javax.imageio.ImageIO
import javax.imageio.ImageTypeSpecifier
import javax.imageio.metadata.IIOMetadataNode
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.ImageUtils
import unnamed.SpStore

/** The account screens of "我的" against stubs/server, each logged in with a phone of its own. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            Backend.start()
        }
    }

    @Before fun clearBus() = LiveDataBus.clear()

    /**
     * A getter, so each use asks Robolectric for the current application instead of keeping one.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts a screen and sends the connectivity broadcast on which it loads its data. */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get().also { online() }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.enter(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Idling the main looper after the click runs whatever the click posted, such as a dialog,
     * before the next step looks.
     */
    private fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Returns true only when the latest dialog contains a TextView whose whole text equals the
     * argument, and false when no dialog has been shown.
     */
    private fun dialogShows(text: String) = ShadowDialog.getLatestDialog()?.let { d ->
        allViews(d.window!!.decorView).any { it is TextView && it.text.toString() == text } } == true

    /** Taps 确定 in the latest dialog (the hint dialogs and the pickers). */
    private fun confirmDialog() {
        viewWithText(latestDialog().window!!.decorView, "确定").performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Returns the server's record of the logged-in account, which is used to check what the
     * screens saved.
     */
    private fun me() = call("GET", "admin/user/details/my")["data"].asJsonObject

    /** A small PNG; [text] goes into its text entries, which the OCR stand-in reads back. */
    private fun idCard(vararg text: Pair<String, String>): File {
        // Headless mode lets ImageIO build and write the image without a display.
        System.setProperty("java.awt.headless", "true")
        val img = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
        val writer = ImageIO.getImageWritersByFormatName("png").next()
        val meta = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(img), null)
        val entries = IIOMetadataNode("Text")
        // Each pair becomes a TextEntry under the standard javax_imageio_1.0 metadata. Merged into
        // the writer's default PNG metadata, the text is stored inside the file.
        for ((k, v) in text) entries.appendChild(IIOMetadataNode("TextEntry").apply { setAttribute("keyword", k); setAttribute("value", v) })
        meta.mergeTree("javax_imageio_1.0", IIOMetadataNode("javax_imageio_1.0").apply { appendChild(entries) })
        val file = File.createTempFile("img", ".png")
        ImageIO.createImageOutputStream(file).use { writer.output = it; writer.write(IIOImage(img, null, meta)) }
        return file
    }

    @Test
    fun settingsShowsThePhoneClearsTheCacheSetsPushAndLogsOut() {
        Backend.login("13900000031")
        // A 4096-byte file makes the cache size non-zero, so the label differs from its cleared
        // value before clearing.
        File(app.cacheDir, "old.bin").writeBytes(ByteArray(4096))
        val a = open(SettingsActivity::class.java)
        waitUntil("the masked phone") { a.text(R.id.phoneTv) == "139****0031" }
        assertEquals("139****0031", a.text(R.id.phoneTv))
        assertNotEquals("0K\t", a.text(R.id.clearTv))
        a.tap(R.id.clearCacheTv)
        confirmDialog()
        // After clearing, the label reads 0K followed by a tab, and the file is gone.
        assertEquals("0K\t", a.text(R.id.clearTv))
        assertFalse(File(app.cacheDir, "old.bin").exists())
        a.tap(R.id.messageTv)
        // pick(1) takes the second option, which switches push off; it is stored as 关闭.
        pick(1)
        assertEquals("已关闭", a.text(R.id.messageTv))
        assertEquals("关闭", SpStore.getString("message_push"))
        a.tap(R.id.logoutTv)
        confirmDialog()
        // Logging out empties the stored token and finishes the screen.
        assertEquals("", SpStore.token)
        assertTrue(a.isFinishing)
    }

    @Test
    fun profileShowsAndSavesAvatarNicknameBirthdayAndGender() {
        Backend.login("13900000032")
        val a = open(UserInfoActivity::class.java)
        // executePendingBindings applies data-binding updates at once, so the polled TextView
        // shows the loaded profile.
        waitUntil("the profile") { a.mBinding.executePendingBindings(); a.text(R.id.tv_info_nickname) == "用户0032" }
        assertEquals("139****0032", a.text(R.id.tv_info_phone))
        a.tap(R.id.ll_info_sex)
        // pick(1) chooses 女, as the saved gender shows later.
        pick(1)
        a.tap(R.id.ll_info_birthday)
        // The date dialog is answered by tapping the entries whose text is the year, month and
        // day, then 确定.
        listOf("1990年", "05月", "20日").forEach { viewWithText(latestDialog().window!!.decorView, it).performClick() }
        confirmDialog()
        a.tap(R.id.ll_info_nickname)
        val nicknameScreen = shadowOf(a).nextStartedActivityForResult
        assertEquals(NickNameActivity::class.java.name, nicknameScreen.intent.component!!.className)
        // The nickname screen's result is handed back directly.
        shadowOf(a).receiveResult(nicknameScreen.intent, Activity.RESULT_OK, Intent().putExtra("nickname", "小明"))
        a.viewModel.uploadFile(png("avatar.png").path)
        // The wait covers avatar, nickname and birthday together, since all three must reach the
        // server. The saved avatar must be the upload's url_hw.
        waitUntil("the profile saved") { me().let { it["avatar"].asString.isNotEmpty() && it["nickname"].asString == "小明" && it["birthDay"].asString.isNotEmpty() } }
        a.mBinding.executePendingBindings()
        val saved = me()
        assertEquals("女", saved["gender"].asString)
        assertEquals("1990-05-20", saved["birthDay"].asString)
        assertEquals(a.viewModel.fileUploadLiveData.value!!.url_hw, saved["avatar"].asString)
        assertEquals("1990-05-20", a.text(R.id.tv_info_birthday))
        assertEquals("女", a.text(R.id.tv_info_sex))
    }

    @Test
    fun certificationRowFollowsTheServer() {
        Backend.login("13900000132")
        val cert = JSONObject(mapOf("name" to "李四", "idCardNo" to "110101199003070011", "frontImgUrl" to "f", "backImgUrl" to "b", "handImgUrl" to "h"))
        // A code of 0 means the personal certificate was accepted. The screen must then show
        // statueCode 2, 已认证 in main_text colour, mType 2 and auth true. The enterprise row must
        // open AuthenticationActivity with is_edit 2.
        assertEquals(0, call("POST", "admin/personalcertificate", cert.toString())["code"].asInt)
        val a = open(UserInfoActivity::class.java)
        waitUntil("the certification state") { a.statueCode == 2 }
        waitUntil("the personal row") { a.mBinding.executePendingBindings(); a.text(R.id.tv_info_person_authentication) == "已认证" }
        assertEquals(a.getColor(com.dd.core.R.color.main_text), a.mBinding.tvInfoPersonAuthentication.currentTextColor)
        assertEquals(2, a.mType)
        assertTrue(a.auth)
        a.tap(R.id.ll_info_enterprise_authentication)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(AuthenticationActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("is_edit", 0))
    }

    @Test
    fun certificationRowShowsAPendingReview() {
        Backend.login("13900000232")
        val cert = mapOf("enterpriseName" to "西岭物资有限公司", "userName" to "王五", "certificateNumber" to "110101199003070033",
            "enterpriseNature" to "3", "businessLicenceUrl" to "l", "identityCardFrontUrl" to "f", "identityCardBackUrl" to "b",
            "handIdentityCardUrl" to "h", "proviceCode" to "440000", "cityCode" to "440100")
        assertEquals(0, call("POST", "admin/enterprisecertification", JSONObject(cert).toString())["code"].asInt)   // a company the registry doesn't know
        val a = open(UserInfoActivity::class.java)
        waitUntil("the pending review") { a.mBinding.executePendingBindings(); a.text(R.id.tv_info_enterprise_authentication) == "认证已提交，审核中" }
        // statueCode 1 is the state the screen keeps for a review still in progress.
        assertEquals(1, a.statueCode)
    }

    private fun nicknameScreen(): NickNameActivity {
        Backend.login("13900000033")
        return open(NickNameActivity::class.java, Intent().putExtra("nickname", "老王")).also {
            // The main looper is idled for 200 ms of looper time so the screen has placed the
            // passed nickname before the test types.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        }
    }

    @Test
    fun nicknamePassesTheTextCheckAndIsReturned() {
        val a = nicknameScreen()
        assertEquals("老王", a.text(R.id.etNickname))
        a.enter(R.id.etNickname, "新名字")
        a.tap(R.id.tvNicknameSure)
        waitUntil("the screen to close") { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("新名字", shadowOf(a).resultIntent.getStringExtra("nickname"))
    }

    @Test
    fun emptyNicknameIsRefused() {
        val a = nicknameScreen()
        a.enter(R.id.etNickname, "")
        a.tap(R.id.tvNicknameSure)
        assertEquals("请输入昵称", lastToast())
        Thread.sleep(600) // setFastClick lets one tap through every 500 ms
        a.enter(R.id.etNickname, "   ")
        a.tap(R.id.tvNicknameSure)
        // Spaces pass the screen's own empty check and reach the server, whose refusal becomes the
        // toast.
        waitUntil("the server's refusal") { lastToast() != "请输入昵称" }
        assertEquals("text不能为空", lastToast())
        assertFalse(a.isFinishing)
    }

    /** Uploads the four certification pictures as the picker would hand them over; the ID back carries name and number. */
    private fun uploadPictures(a: AuthenticationActivity, types: List<Int>) {
        for (type in types) {
            // Only type 3 gets a picture carrying name and number. Each upload runs in the
            // activity's lifecycle scope.
            val file = if (type == 3) idCard("name" to "张三", "num" to "11010119900307001X") else idCard()
            a.rxLifeScope.launch { a.viewModel.setOCRUploadImg(type, file.path) {} }
        }
        // The list is indexed by type - 1: type 1 is the licence, 2 the front, 3 the back and 4
        // the hand-held picture.
        val urls = with(a.viewModel) { listOf(licenceUrl, frontUrl, backUrl, handUrl) }
        // The wait ends when every given type has a URL and the ID number no longer reads 自动识别.
        waitUntil("the pictures uploaded and read") { types.all { urls[it - 1].value!!.isNotEmpty() } && a.viewModel.idNumber.value != "自动识别" }
    }

    @Test
    fun enterpriseCertificationIsSubmittedAndPasses() {
        Backend.login("13900000034")
        val a = open(AuthenticationActivity::class.java, Intent().putExtra("TYPE", 1))
        a.tap(R.id.llEnterpriseName)
        // The name screen's result is handed back directly, and the registered address then fills
        // from the registry.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("enterprise_name", "星河机械有限公司"))
        waitUntil("the registered address") { a.viewModel.enterpriseAddress.value == "江苏省-苏州市" }   // the registry knows the company
        a.tap(R.id.llEnterpriseNature)
        // The wait is for a WheelView in the latest dialog, so pick acts on the nature picker and
        // not on an earlier dialog.
        waitUntil("the nature picker") { ShadowDialog.getLatestDialog()?.let { d -> allViews(d.window!!.decorView).any { it is com.contrarywind.view.WheelView } } == true }
        // pick(2) chooses 民营企业, the nature name the server stores.
        pick(2)
        // The industry choice is set on the bus key the industry picker posts to, in the same
        // shape: industry id to first-level id, plus all_text.
        LiveDataBus.register("callback_data_industry").value = mutableMapOf("301" to "3", "all_text" to "闲置物资-办公用品")
        uploadPictures(a, listOf(1, 2, 3, 4))
        a.mBinding.executePendingBindings()
        assertEquals("星河机械有限公司", a.text(R.id.tvEnterpriseName))
        assertEquals("张三", a.text(R.id.tvPersonName))
        a.tap(R.id.tvAuthenticationSubmit)
        waitUntil("the screen to close") { a.isFinishing }
        val cert = call("GET", "admin/enterprisecertification")["data"].asJsonObject
        assertEquals("星河机械有限公司", cert["enterpriseName"].asString)
        assertEquals("民营企业", cert["enterpriseNatureName"].asString)
        assertEquals("张三", cert["userName"].asString)
        // authStatus 2 together with info.auth true shows the submission passed.
        assertEquals(2, cert["authStatus"].asInt)
        assertEquals("闲置物资-办公用品", cert["industryInvolvedStr"].asString)
        assertTrue(call("GET", "admin/enterprisecertification/info")["data"].asJsonObject["auth"].asBoolean)
    }

    @Test
    fun personalCertificationIsSubmittedAndPasses() {
        Backend.login("13900000134")
        val a = open(AuthenticationActivity::class.java, Intent().putExtra("TYPE", 2))
        // Personal certification takes types 2 to 4 only, with no licence, and its ID number comes
        // from the back picture.
        uploadPictures(a, listOf(2, 3, 4))
        a.tap(R.id.tvAuthenticationSubmit)
        waitUntil("the screen to close") { a.isFinishing }
        val cert = call("GET", "admin/personalcertificate/getByUserId")["data"].asJsonObject
        assertEquals("11010119900307001X", cert["idCardNo"].asString)
        assertEquals(2, cert["status"].asInt)
    }

    @Test
    fun enterpriseNameSearchBlocksACertifiedNameAndReturnsAFreeOne() {
        Backend.login("13900000035")
        val held = mapOf("enterpriseName" to "宏达再生资源有限公司", "userName" to "王五", "certificateNumber" to "110101199003070022",
            "enterpriseNature" to "3", "businessLicenceUrl" to "l", "identityCardFrontUrl" to "f", "identityCardBackUrl" to "b",
            "handIdentityCardUrl" to "h", "proviceCode" to "440000", "proviceName" to "广东省", "cityCode" to "440100", "cityName" to "广州市")
        // The first account certifies the company, so the second account's search finds the name
        // taken.
        assertEquals(0, call("POST", "admin/enterprisecertification", JSONObject(held).toString())["code"].asInt)
        Backend.login("13900000135")
        val a = open(EnterpriseNameActivity::class.java)
        fun choose(typed: String, name: String) {
            a.enter(R.id.et_search_name, typed)
            waitUntil("the company list") { a.viewModel.items.any { (it as ItemEnterpriseNameViewModel).enterpriseName.value == name } }
            a.viewModel.items.map { it as ItemEnterpriseNameViewModel }.first { it.enterpriseName.value == name }.clickItem.execute()
            // The wait ends when the field holds the name and tishi is non-empty exactly when the
            // name is the certified one. The sleep that follows lets the next throttled tap
            // through.
            waitUntil("the existence check") { a.text(R.id.et_search_name) == name && a.viewModel.tishi.value!!.isNotEmpty() == (name == held["enterpriseName"]) }
            Thread.sleep(600)
        }
        choose("宏达", "宏达再生资源有限公司")
        a.tap(R.id.tv_search_sure)
        assertEquals("该企业已认证", lastToast())
        assertFalse(a.isFinishing)
        choose("宏达机械", "宏达机械")
        a.tap(R.id.tv_search_sure)
        assertTrue(a.isFinishing)
        assertEquals("宏达机械", shadowOf(a).resultIntent.getStringExtra("enterprise_name"))
    }

    /** Requests a code and waits until the screen has the answer; returns the code the server sent. */
    private fun sendCode(a: Activity, phone: String, event: String): String {
        // Resetting toasts makes the wait see this request's 发送成功, not one from an earlier
        // request.
        ShadowToast.reset()
        a.tap(R.id.getVerifyCodeTv)
        waitUntil("the code sent") { lastToast() == "发送成功" }
        return server.lastSmsCode(phone, event)
    }

    @Test
    fun phoneChangeVerifiesTheOldNumberThenMovesToTheNewOne() {
        Backend.login("13900000036")
        val a = open(VerifyPhoneNumberActivity::class.java)
        waitUntil("the masked phone") { a.text(R.id.phoneEt) == "139****0036" }
        a.enter(R.id.verifyEt, sendCode(a, "13900000036", "pre_edit_phone"))
        a.tap(R.id.nextStepTv)
        waitUntil("the screen to close") { a.isFinishing }
        // The new-number screen is built from the intent the first screen started, so it receives
        // whatever the verification passed on.
        val b = open(VerifyNewPhoneNumberActivity::class.java, shadowOf(a).nextStartedActivity)
        b.enter(R.id.phoneEt, "13900000136")
        b.enter(R.id.verifyEt, sendCode(b, "13900000136", "sms_code_change_phone"))
        b.tap(R.id.nextStepTv)
        waitUntil("the success dialog") { dialogShows("手机号码更换成功~") }
        assertEquals("13900000136", me()["phone"].asString)
    }

    @Test
    fun wrongCodeIsRefusedAndTheFourthRequestAsksForTheCaptcha() {
        Backend.login("13900000037")
        val a = open(VerifyPhoneNumberActivity::class.java)
        waitUntil("the masked phone") { a.text(R.id.phoneEt) == "139****0037" }
        val code = sendCode(a, "13900000037", "pre_edit_phone")
        // The entered code always differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        a.enter(R.id.verifyEt, if (code == "000000") "111111" else "000000")
        a.tap(R.id.nextStepTv)
        waitUntil("the refusal") { lastToast() == "验证码错误或已失效" }
        assertFalse(a.isFinishing)
        // Two more requests make three sent codes, each after 600 ms for the button's throttle.
        // The fourth tap below brings up the block-puzzle captcha instead.
        repeat(2) { Thread.sleep(600); sendCode(a, "13900000037", "pre_edit_phone") }
        Thread.sleep(600)
        a.tap(R.id.getVerifyCodeTv)
        waitUntil("the captcha") { a.blockPuzzleDialog.isShowing }
        assertTrue(a.blockPuzzleDialog.isShowing)
        // Closed and asked again, the dialog shows the second puzzle's own picture
        val first = a.blockPuzzleDialog.token
        a.blockPuzzleDialog.tv_delete.performClick()
        Thread.sleep(600)
        a.tap(R.id.getVerifyCodeTv)
        waitUntil("the second captcha") { a.blockPuzzleDialog.isShowing && a.blockPuzzleDialog.token != first }
        // The puzzle's first ImageView must show the same bitmap as the dialog's base image
        // decoded from base64.
        val drawn = (allViews(a.blockPuzzleDialog.dragView).filterIsInstance<ImageView>()[0].drawable as BitmapDrawable).bitmap
        assertTrue(drawn.sameAs(ImageUtils.base64ToBitmap(a.blockPuzzleDialog.baseImageBase64)))
    }

    @Test
    fun accountDeletionNeedsAReasonThenEndsTokenAndLogin() {
        Backend.login("13900000038")
        val a = open(AccountDestroyActivity::class.java)
        a.enter(R.id.reasonEt, "不想用了")
        // A four-character reason keeps confirm disabled, and the longer one enables it.
        assertFalse(a.findViewById<View>(R.id.confirmTv).isEnabled)
        a.enter(R.id.reasonEt, "换了新的手机号码，不再使用这个账号")
        assertTrue(a.findViewById<View>(R.id.confirmTv).isEnabled)
        a.tap(R.id.confirmTv)
        confirmDialog()
        waitUntil("the screen to close") { a.isFinishing }
        assertEquals("", SpStore.token)
        assertEquals(stub.server.StubServer.EXPIRED, call("GET", "admin/user/details/my")["msg"].asString) // Backend.token: the old one
        call("POST", "admin/mobile/sms_code/send?phone=13900000038&event=sms_code_login", "{}")
        val login = call("POST", "admin/login/sms", JSONObject(mapOf("phone" to "13900000038", "smsCode" to server.lastSmsCode("13900000038", "sms_code_login"))).toString())
        // A fresh code is requested as at login, and the server refuses the deleted account with
        // 该账号已注销.
        assertEquals("该账号已注销", login["msg"].asString)
    }

    @Test
    fun privacySwitchesPersist() {
        val a = open(PrivacySettingActivity::class.java)
        a.tap(R.id.cameraTv)
        // pick(1) switches the camera off. A second screen reads the stored values: 已关闭 for camera
        // and 已开启 for location, which was not touched.
        pick(1)
        assertEquals("关闭", SpStore.getString("camera_permission"))
        val again = open(PrivacySettingActivity::class.java)
        assertEquals("已关闭", again.text(R.id.cameraTv))
        assertEquals("已开启", again.text(R.id.locationTv))
    }

    @Test
    fun newbieGuideListsDocumentsAndOpensOne() {
        // The screen is reached by route with type 2, and the started intent is built into the
        // activity; type 2 gives the 新手指南 title.
        ARouter.getInstance().build("/tab5/about_app").withInt("type", 2).navigation(app)
        val a = open(AboutAppActivity::class.java, shadowOf(app).nextStartedActivity)
        assertEquals("新手指南", a.text(com.dd.core.R.id.tv_toolbar_title))
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("two documents") { list.adapter!!.itemCount == 2 }
        // Row 1 opens the second document, with its title and content passed as extras.
        clickRow(list, 1)
        waitUntil("the document") { shadowOf(a).peekNextStartedActivity() != null }
        val page = shadowOf(a).nextStartedActivity
        assertEquals("如何委托处置", page.getStringExtra("title"))
        assertTrue(page.getStringExtra("content")!!.contains("委托处置"))
    }

    @Test
    fun feedbackIsSentWithTypeContactImageAndVideo() {
        Backend.login("13900000041")
        val a = open(FeedbackActivity::class.java)
        val types = a.mBinding.typeRecycler
        waitUntil("types and contact") { types.adapter!!.itemCount == 3 && a.mBinding.contactEt.text.toString() == "13900000041" }
        clickRow(types, 1)
        // selectTypePosition follows the tapped row.
        assertEquals(1, a.selectTypePosition)
        a.viewModel.uploadFile(png("shot.png").path)
        waitUntil("the image upload") { a.uploadImageList.size == 1 }
        // type is set to 2 before the video upload, after which videoUrl fills.
        a.type = 2
        a.viewModel.uploadVideoFile(File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(64)) }.path)
        waitUntil("the video upload") { a.videoUrl.isNotEmpty() }
        a.enter(R.id.describeEt, "上传图片以后列表没有刷新，请尽快修复")
        a.tap(R.id.submitTv)
        waitUntil("the thank-you dialog") { dialogShows("提交成功，感谢您的支持~") }
    }

    @Test
    fun emptyFeedbackIsRefused() {
        Backend.login("13900000042")
        val a = open(FeedbackActivity::class.java)
        a.tap(R.id.submitTv)
        assertEquals("请输入描述内容", lastToast())
        // The empty description is refused by toast before any dialog is shown.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }
}
