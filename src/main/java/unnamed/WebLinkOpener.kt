/*
 * Opens WebActivity with linkUrl in the "link_url" extra, and does nothing when linkUrl is empty.
 */
package unnamed

import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.dd.core.web.WebActivity

class WebLinkOpener(@JvmField val mActivity: AppCompatActivity, @JvmField val linkUrl: String) {

    fun toHtml() {
        if (TextUtils.isEmpty(linkUrl)) {
            return
        }
        val intent = Intent(mActivity, WebActivity::class.java)
        intent.putExtra("link_url", linkUrl)
        mActivity.startActivity(intent)
    }

}
