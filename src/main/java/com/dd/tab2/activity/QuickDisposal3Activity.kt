/*
 * Shows a quick-disposal screen with highlighted promo text and an ad banner. initView styles the
 * texts and builds the banner from imgList. getAdvData, started from initData, fetches ads, and
 * AdListCollector writes them into list and imgList and then calls initBanner again. A tapped
 * banner position indexes list to open that ad's url in BigImageActivity. A request error hides
 * the loading indicator and shows a toast.
 */
package com.dd.tab2.activity

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import com.dd.core.base.BaseActivity
import com.dd.core.base.BaseViewModel
import com.dd.core.entity.ReleaseAdListItem
import com.dd.core.utils.catchToast
import com.dd.core.utils.setBackgroundStyle
import com.dd.core.web.BigImageActivity
import com.dd.tab2.R
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import unnamed.LoadingManager
import unnamed.ActivityQuickDisposal3Binding
import unnamed.getMsg
import com.rxlife.coroutine.rxLifeScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class QuickDisposal3Activity :
    BaseActivity<BaseViewModel, ActivityQuickDisposal3Binding>(R.layout.activity_quick_disposal3) {

    /**
     * Kept index-aligned with imgList: banner position n shows imgList[n], and tapping it opens
     * list[n].url.
     */
    var list = mutableListOf<ReleaseAdListItem>()
    var imgList = mutableListOf<String>()

    private fun getAdvData() {
        rxLifeScope.launch {
            val await = RxHttp.get("/admin/appadvertisement/getAppAdvertisements?positionCode=advert_position_18")
                .toParser(ReleaseAdListParser())//对返回的数据进行解析操作
            // Failures from await() are handled by catch below, so the collector only receives
            // successful lists.
            flow {
                emit(await.await())
            }.catch {
                LoadingManager.getInstance().hide()
                it.getMsg().catchToast()
            }.collect(AdListCollector(this@QuickDisposal3Activity))
        }
    }

    fun initBanner() {
        // Each call builds a fresh adapter over imgList, so the banner shows the lists' current
        // contents.
        mBinding.banner.setAdapter(ImageBannerAdapter(imgList))
        mBinding.banner.setOnBannerListener { data, position ->
            val url = list[position].url
            // A null or empty url makes the tap do nothing.
            if (url?.isNotEmpty() == true) {
                Intent(this, BigImageActivity::class.java).let {
                    it.putExtra("path", url)
                    startActivity(it)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        getAdvData()
    }

    override fun initView() {
        super.initView()
        setToolbarN(
            "快速处置",
            fontColorId = R.color.white,
            bg = com.dd.core.R.color.transparent,
            statusBarFontColor = com.dd.core.R.color.transparent,
            backIcon = com.dd.core.R.mipmap.white_back_iv
        )

        val text = "2小时内出价，48小时内上门核验"
        val spannableString = SpannableString(text)
        // 放大“2”
        spannableString.setSpan(RelativeSizeSpan(1.3f), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // 放大“48”
        spannableString.setSpan(RelativeSizeSpan(1.3f), 7, 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mBinding.tvPrice.text = spannableString

        mBinding.bgBase.setBackgroundStyle(
            radius = 21f
        )

        val text2 = "信息专员会在30分钟内与您联系"
        val spannableString2 = SpannableString(text2)

        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, com.dd.core.R.color.color_2160F6))
        // Range 6 to 10 (end exclusive) colors the four characters "30分钟".
        spannableString2.setSpan(colorSpan, 6, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mBinding.tvLabel.text = spannableString2

        // Runs before any ad data has been collected, so the banner starts from whatever imgList
        // holds, which is empty on a new activity.
        initBanner()
    }
}
