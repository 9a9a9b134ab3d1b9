/*
 * Drives the SMS-code login screen under Robolectric against the stub server that Backend.start()
 * launches once for the class. A test types a phone number, taps the get-code label and reads the
 * code the server recorded for that number and purpose "sms_code_login", then types a code and
 * taps login. Success means the activity finishes and SpStore holds a "Bearer " token and a user
 * id. Failure means a toast appears and the screen stays open.
 */
package com.dd.tab5

import android.widget.EditText
import android.widget.TextView
import com.dd.tab5.activity.ElsePhoneLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.dd.testing.Backend
import com.dd.testing.Backend.lastToast
import com.dd.testing.Backend.server
import com.dd.testing.Backend.waitFor
import unnamed.SpStore

@RunWith(RobolectricTestRunner::class)
class ElsePhoneLoginTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            Backend.start()
        }
    }

    /**
     * JUnit makes a new instance for each test method, so every test gets a freshly set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(ElsePhoneLoginActivity::class.java).setup().get()

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun requestCode(phone: String): String {
        type(R.id.phoneEt, phone)
        activity.findViewById<TextView>(R.id.getVerifyCodeTv).performClick()
        // Polls until the server has issued a code for this number, then reads it again to return
        // it.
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
        // Types a code that cannot match the issued one. If the server sent "000000" the test
        // types "111111"; otherwise it types "000000".
        type(R.id.verifyEt, if (code == "000000") "111111" else "000000")
        activity.findViewById<TextView>(R.id.loginTv).performClick()
        // lastToast() is null until something toasts. Waiting for any toast other than the success
        // text ends the wait on the error message.
        waitFor { lastToast() != null && lastToast() != "登录成功" }
        assertFalse(activity.isFinishing)
        assertFalse(SpStore.token.startsWith("Bearer "))
    }

    @Test
    fun emptyOrMalformedPhoneIsRefused() {
        // Tries an empty field and a ten-digit number starting with 2; each must give the format
        // toast without any request.
        for (phone in listOf("", "2380000000")) {
            type(R.id.phoneEt, phone)
            activity.findViewById<TextView>(R.id.getVerifyCodeTv).performClick()
            assertEquals("手机号码格式不正确", lastToast())
            Thread.sleep(600) // setFastClick lets one tap through every 500 ms
        }
        // Only the malformed number is checked at the server, confirming no code was issued for
        // it.
        assertEquals(null, server.lastSmsCode("2380000000", "sms_code_login"))
    }
}
