package com.dd.tab5

import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.dd.tab5.activity.ElsePhoneLoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import unnamed.SpStore

@RunWith(RobolectricTestRunner::class)
class ElsePhoneLoginTest {
    companion object {
        private val server = StubServer()

        @BeforeClass @JvmStatic
        fun startServer() {
            System.setProperty("idlefish.baseUrl", server.start(0))
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()

        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 5000
            while (!condition() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(10)
            }
            ShadowLooper.idleMainLooper()
        }

        fun lastToast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()
    }

    private val activity = Robolectric.buildActivity(ElsePhoneLoginActivity::class.java).setup().get()

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun requestCode(phone: String): String {
        type(R.id.phoneEt, phone)
        activity.findViewById<TextView>(R.id.getVerifyCodeTv).performClick()
        waitFor { server.lastSmsCode(phone, "sms_code_login") != null }
        return server.lastSmsCode(phone, "sms_code_login")
    }

    @Test
    fun smsLoginStoresTheBearerTokenAndUser() {
        val code = requestCode("13800000001")
        type(R.id.verifyEt, code)
        activity.findViewById<TextView>(R.id.loginTv).performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertTrue(SpStore.token.startsWith("Bearer "))
        assertTrue(SpStore.getString("user_id").isNotEmpty())
    }

    @Test
    fun wrongCodeIsRefused() {
        val code = requestCode("13800000002")
        type(R.id.verifyEt, if (code == "000000") "111111" else "000000")
        activity.findViewById<TextView>(R.id.loginTv).performClick()
        waitFor { lastToast() != null && lastToast() != "登录成功" }
        assertFalse(activity.isFinishing)
        assertFalse(SpStore.token.startsWith("Bearer "))
    }

    @Test
    fun emptyOrMalformedPhoneIsRefused() {
        for (phone in listOf("", "2380000000")) {
            type(R.id.phoneEt, phone)
            activity.findViewById<TextView>(R.id.getVerifyCodeTv).performClick()
            assertEquals("手机号码格式不正确", lastToast())
            Thread.sleep(600) // setFastClick lets one tap through every 500 ms
        }
        assertEquals(null, server.lastSmsCode("2380000000", "sms_code_login"))
    }
}
