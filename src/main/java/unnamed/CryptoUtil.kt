// The project's missing captcha helper called by unnamed/CaptchaDialog.kt (written here from its caller):
// encrypts the slider's point JSON with the secretKey that admin/code/create returned.
package unnamed

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object CryptoUtil {

    /**
     * AES/ECB/PKCS5Padding with the key's UTF-8 bytes (16, 24 or 32 of them), returned as Base64 on one line,
     * e.g. encode("{\"x\":120.0,\"y\":5.0}", "0123456789abcdef").
     */
    @JvmStatic
    fun encode(text: String, key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
