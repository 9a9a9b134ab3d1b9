/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface: ending the process,
 * logging, storing a URL and reading the stored token through SpStore.
 */
package unnamed

import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import com.dd.core.utils.loge
import unnamed.SpStore.setAnyValue
import kotlin.system.exitProcess

class JsBridge(val activity: AppCompatActivity) {
  //返回
  @JavascriptInterface fun goBack() {}

  //提示
  @JavascriptInterface fun showToast(msg: String) {}

  //关闭 APP
  @JavascriptInterface fun closeAllApp() {
    exitProcess(0);
  }

  //打印
  @JavascriptInterface fun logs(log: String) {
    loge(log)
  }

  //保存 url
  @JavascriptInterface fun setUrl(url: String) {
    // Stores the URL as a String under the key "url", overwriting any earlier value.
    setAnyValue(url, "url");
  }

  @JavascriptInterface fun userToken(): String = SpStore.getToken()

  companion object {
    fun create(activity: AppCompatActivity) = JsBridge(activity)
  }
}
