package com.dd.idlefish

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.dd.core.app.GlobalConfig
import com.dd.core.key.UrlKeys
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import unnamed.SpStore

/**
 * The app's start: context and base URL, storage, the router, the HTTP client that sends the
 * stored token with every request, and the lists' pull-to-refresh header and load-more footer (a
 * SmartRefreshLayout has neither unless they are registered). The base URL comes from the system
 * property "idlefish.baseUrl", so that runs and tests can point it at a local server.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        GlobalConfig.instance.withContext(this)
            .withBaseUrl(System.getProperty("idlefish.baseUrl") ?: UrlKeys.BASE_URL)
        MMKV.initialize(this)
        ARouter.init(this)
        RxHttpPlugins.init(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", SpStore.getToken()).build())
        }.build())
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }
}
