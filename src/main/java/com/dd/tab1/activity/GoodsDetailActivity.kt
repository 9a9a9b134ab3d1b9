/*
 * Shows the detail screen for one goods item. It reads the goods id and entry flag from the
 * launching Intent, loads the detail through the view model, and fills the collect, follow,
 * picture banner and video areas from the result. The loaded item is kept in viewModel.bean, and
 * the video, cover and phone dialog code read it later, so those paths only have data after
 * getGoodsDetailData has completed. Collect and follow taps flip local flags only inside the view
 * model's callbacks. Phone calls ask for CALL_PHONE before the dial dialog opens, and the player
 * is stopped on pause and destroyed with the activity.
 */
package com.dd.tab1.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Outline
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewOutlineProvider
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.model.PlayerState
import com.bumptech.glide.Glide
import com.dd.core.R as CoreR
import com.dd.core.base.BaseActivity
import com.dd.core.utils.CallPhoneDialog
import com.dd.core.utils.getDimensionPixelOffset
import com.dd.core.utils.loge
import com.dd.core.utils.oneKeyLogin
import com.dd.core.utils.setBackgroundStyle
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.tab1.R
import com.dd.tab1.entity.GoodsDetailBean
import com.dd.tab1.viewmodel.GoodsDetailViewModel
import com.youth.banner.indicator.BaseIndicator
import com.youth.banner.listener.OnPageChangeListener
import unnamed.ActivityGoodsDetailBinding
import unnamed.ActivityRouter
import unnamed.BannerEntity
import unnamed.ClickUtils
import com.android.iplayer.base.AbstractMediaPlayer
import unnamed.PermissionHelper
import com.android.iplayer.listener.OnPlayerEventListener
import com.android.iplayer.ijk.IjkPlayerFactory
import unnamed.SpStore
import unnamed.WebLinkOpener
import com.rxlife.coroutine.rxLifeScope

@Route(path = "/tab1/goods/detail")
class GoodsDetailActivity : BaseActivity<GoodsDetailViewModel, ActivityGoodsDetailBinding>(
    R.layout.activity_goods_detail
) {

    /**
     * Goods id from the "goodsId" extra; it is passed to both getGoodsDetailData and setCollect.
     */
    var id = ""
    /**
     * Mirrors the collected state; it is flipped only inside setCollect's success callback, so the
     * icon and text follow it.
     */
    var isCollect = false
    /**
     * Value of the "flag" extra, default 0; 0 applies the status and type rules to the about area
     * and the top-right icon, while any other value hides them.
     */
    var entryType = 0
    /**
     * Follow state of the shop; it decides whether setFollowShop receives 1 or 2.
     */
    var isFollow = false
    /**
     * Status from the detail; 4 marks the item empty and hides the top-right icon.
     */
    var mStatus = 0
    /**
     * Type from the detail; it starts at 1 but becomes 0 when the detail has no type. Only 1 and 2
     * let the top-right icon open the category page, and 3 hides the icon.
     */
    var mType = 1
    /**
     * Sent as "userId" to the store page by both the shop button and the store card; it is empty
     * when the detail has none.
     */
    var userId = ""//商家id

    //申请拨打电话权限，授权后弹出拨号弹窗
    private val launchRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Runs only on grant; a denial shows nothing.
                showCallPhoneDialog()
            }
        }

    override fun initView() {
        super.initView()
        setToolbar("详情", bg = R.color.white, rBgId = R.mipmap.ic_goods_detail_edit)
        id = intent.getStringExtra("goodsId").toString()
        entryType = intent.getIntExtra("flag", 0)
        mBinding.dtvShop.addTopDrawable(
            R.mipmap.ic_shpe,
            getDimensionPixelOffset(CoreR.dimen.dp_20),
            getDimensionPixelOffset(CoreR.dimen.dp_20),
        )
        mBinding.dtvShare.addTopDrawable(
            R.mipmap.ic_black_share,
            getDimensionPixelOffset(CoreR.dimen.dp_20),
            getDimensionPixelOffset(CoreR.dimen.dp_20),
        )
        mBinding.sivDetailName.setBackgroundStyle(CoreR.color.color_6b98f3, 21f)
        // Listeners are attached here, before initData loads anything, so a tap made before
        // loading sees the fields' default values.
        initListener()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        rxLifeScope.launch {
            // Every UI update below happens in this callback; the fields are set first so the
            // later branches and listeners can use them.
            viewModel.getGoodsDetailData(id) {
                isCollect = it.collected
                mType = it.type ?: 0
                mStatus = it.status ?: 0
                // With entryType 0, status 4 marks the item empty, and the right icon hides for
                // type 3 or status 4 (type 1 with status 2 keeps it visible). Any other entry type
                // hides the icon and the about and store-hiding layouts.
                if (entryType == 0) {
                    // From here on, the about area follows aboutEmpty for the activity's lifetime:
                    // true hides it.
                    viewModel.aboutEmpty.observe(this@GoodsDetailActivity) {
                        mBinding.layoutAbout.visibility = if (it) View.GONE else View.VISIBLE
                    }
                    viewModel.isEmpty.value =
                        mStatus == 4
                    loge("mType==" + mType)
                    loge("mStatus==" + mStatus)
                    mBinding.rightIv.visibility =
                        if (mType == 3 || mStatus == 4) View.INVISIBLE else View.VISIBLE
                } else {
                    mBinding.rightIv.visibility = View.INVISIBLE
                    mBinding.layoutHiddenFromStore.visibility = View.GONE
                    mBinding.layoutAbout.visibility = View.GONE
                    mBinding.viewHiddenFromStore.visibility = View.GONE
                }
                if (isCollect) {
                    mBinding.dtvCollect.addTopDrawable(
                        R.mipmap.ic_collect_true,
                        getDimensionPixelOffset(CoreR.dimen.dp_20),
                        getDimensionPixelOffset(CoreR.dimen.dp_20),
                    )
                    mBinding.dtvCollect.text = "已收藏"
                } else {
                    mBinding.dtvCollect.addTopDrawable(
                        R.mipmap.ic_collect_false,
                        getDimensionPixelOffset(CoreR.dimen.dp_20),
                        getDimensionPixelOffset(CoreR.dimen.dp_20),
                    )
                    mBinding.dtvCollect.text = "收藏"
                }
                // A missing shop counts as not followed.
                isFollow = it.appEnterpriseShop?.follow == true
                if (isFollow) {
                    mBinding.tvDetailShopAdd.text = "已关注"
                } else {
                    mBinding.tvDetailShopAdd.text = " 关注"
                }
                userId = it.userId ?: ""
                // Each picture becomes a banner entry with an empty second value; a null url
                // becomes an empty string.
                var dataList = ArrayList<BannerEntity>()
                it.picUrlList?.forEach {
                    dataList.add(BannerEntity(it.url ?: "", ""))
                }
                // The video URL is read from viewModel.bean, not from the callback argument; null
                // becomes empty.
                var videoUrl = viewModel.bean.value?.videoUrl ?: ""
                // Both are set up before the choice below. initBanner and initVideo each hide the
                // tab bar on empty input, and the last branch shows it again when both exist.
                initBanner(dataList)
                initVideo(videoUrl)
                // There are four cases. No pictures and no video show a placeholder cover;
                // pictures only show the image side; video only shows the video side; both show
                // the video side plus the image/video tab bar.
                if (dataList.isEmpty() && TextUtils.isEmpty(videoUrl)) {
                    Glide.with(this@GoodsDetailActivity)
                        .load(R.mipmap.ic_goods_thumb)
                        .into(mBinding.ivVideoCover)
                } else if (dataList.isNotEmpty() && TextUtils.isEmpty(videoUrl)) {
                    viewModel.isImgShow.value = true
                } else if (dataList.isEmpty() && !TextUtils.isEmpty(videoUrl)) {
                    viewModel.isImgShow.value = false
                } else {
                    viewModel.isImgShow.value = false
                    mBinding.layoutBannerTab.visibility = View.VISIBLE
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {
        // Switching to images stops the video so it does not keep playing while hidden.
        mBinding.tvBannerImg.setFastClick {
            viewModel.isImgShow.value = true
            stopVideo()
        }
        // Switching to video runs initVideo again, which resets the player and reloads the cover.
        mBinding.tvBannerVideo.setFastClick {
            viewModel.isImgShow.value = false
            var videoUrl = viewModel.bean.value?.videoUrl ?: ""
            initVideo(videoUrl)
        }
        mBinding.ivPlay.setOnClickListener {
            // stopVideo shows this button again when playback ends or fails, or when the user
            // switches to images.
            mBinding.ivPlay.visibility = View.GONE
            mBinding.videoPlayer.play()
        }
        //关注
        mBinding.tvDetailShopAdd.setFastClick {
            rxLifeScope.launch {
                var flow = if (isFollow) 2 else 1//1关注 2取消关注
                // The flag and label change only in the success callback, so if the callback never
                // runs they keep their old values.
                viewModel.setFollowShop(flow) {
                    isFollow = !isFollow
                    if (isFollow) {
                        showShortToast("关注成功")
                        mBinding.tvDetailShopAdd.text = "已关注"
                    } else {
                        showShortToast("取消关注")
                        mBinding.tvDetailShopAdd.text = " 关注"
                    }
                }
            }
        }
        mBinding.dtvShop.setFastClick {
            var bundle = Bundle()
            bundle.putString("userId", userId)
            ActivityRouter.startActivity("/tab5/store", bundle)
        }
        mBinding.clGoodStore.setFastClick {
            var bundle = Bundle()
            bundle.putString("userId", userId)
            ActivityRouter.startActivity("/tab5/store", bundle)
        }
        mBinding.dtvCollect.setFastClick {
            rxLifeScope.launch {
                // Only the id is sent, so the direction of the toggle is not chosen here; the
                // local flag just flips after success.
                viewModel.setCollect(id) {
                    isCollect = !isCollect
                    if (isCollect) {
                        showShortToast("收藏成功")
                        mBinding.dtvCollect.addTopDrawable(
                            R.mipmap.ic_collect_true,
                            getDimensionPixelOffset(CoreR.dimen.dp_20),
                            getDimensionPixelOffset(CoreR.dimen.dp_20),
                        )
                        mBinding.dtvCollect.text = "已收藏"
                    } else {
                        showShortToast("取消收藏")
                        mBinding.dtvCollect.addTopDrawable(
                            R.mipmap.ic_collect_false,
                            getDimensionPixelOffset(CoreR.dimen.dp_20),
                            getDimensionPixelOffset(CoreR.dimen.dp_20),
                        )
                        mBinding.dtvCollect.text = "收藏"
                    }
                }
            }
        }
        mBinding.dtvShare.setFastClick {
            showShortToast("分享点击")
        }
        mBinding.tvCallPhone.setFastClick {
            // Without the permission, the launcher asks first and opens the dialog only on grant;
            // with it, the dialog opens at once.
            if (PermissionHelper.checkSelfPermission(
                    this,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                launchRequest.launch(Manifest.permission.CALL_PHONE)
            } else {
                showCallPhoneDialog()
            }
        }
        mBinding.rightIv.setFastClick {
            loge("mType==" + mType)
            // Type 1 or 2 opens the category page with that type; a tap does nothing for other
            // types.
            if (mType == 1 || mType == 2) {
                ARouter.getInstance().build("/tab2/category").withInt("type", mType)
                    .navigation(this)
            }
        }
    }

    /**
     * Sets up the picture banner, or hides the tab bar, index and banner when the list is empty.
     * For example, 3 pictures start with "1/3", and selecting position 2 shows "3/3".
     */
    fun initBanner(it: List<BannerEntity>) {
        loge("initBanner==" + it.isEmpty())
        if (it.isEmpty()) {
            mBinding.layoutBannerTab.visibility = View.GONE
            mBinding.tvBannerIndex.visibility = View.GONE
            mBinding.banner.visibility = View.GONE
            return
        }
        mBinding.tvBannerIndex.visibility = View.VISIBLE
        mBinding.tvBannerIndex.text = "1/${it.size}"
        // Auto looping is off, so the index changes only when the page changes through a swipe.
        mBinding.banner
            .isAutoLoop(false)
            .setAdapter(GoodsDetailBannerAdapter(it, this))
            .setOnBannerListener { data, _ ->
                (data as BannerEntity).h5Url.let {
                    if (!TextUtils.isEmpty(it)) {
                        WebLinkOpener(
                            this,
                            it
                        ).toHtml()
                    }
                }
            }
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    mBinding.tvBannerIndex.text = "${(position + 1)}/${it.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            }).setIndicator(
                BaseIndicator(
                    this
                )
            )
        // Rounds the banner's corners with a dp_8 radius; clipToOutline must be true for the
        // outline to clip the content.
        mBinding.banner.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(
                    0,
                    0,
                    view?.width ?: 0,
                    view?.height ?: 0,
                    resources.getDimensionPixelOffset(CoreR.dimen.dp_8).toFloat()
                )
            }
        }
        mBinding.banner.clipToOutline = true
    }

    /**
     * Loads the cover, resets the player and attaches a fresh listener on each call, so calling it
     * again from the video tab redoes the whole setup. An empty URL hides the tab bar and sets no
     * data source.
     */
    fun initVideo(videoUrl: String) {
        Glide.with(this).load(viewModel.bean.value?.videoCoverUrl).into(mBinding.ivVideoCover)
        mBinding.videoPlayer.onReset()
        mBinding.videoPlayer.setOnPlayerActionListener(object : OnPlayerEventListener() {
            // The player gets its engine here, and each call asks IjkPlayerFactory for a new one.
            override fun createMediaPlayer(): AbstractMediaPlayer {
                return IjkPlayerFactory.create().createPlayer(this@GoodsDetailActivity)
            }

            override fun onPlayerState(state: PlayerState?, msg: String?) {
                super.onPlayerState(state, msg)
                loge("state==" + state)
                when (state) {
                    // The cover hides once playback starts; on completion or error, stopVideo
                    // brings the cover and play button back.
                    PlayerState.STATE_START -> {
                        mBinding.ivVideoCover.visibility = View.GONE
                    }

                    PlayerState.STATE_COMPLETION -> {
                        stopVideo()
                    }

                    PlayerState.STATE_ERROR -> {
                        showShortToast("视频解码错误")
                        stopVideo()
                    }

                    else -> {}
                }
            }
        })
        loge("url==" + videoUrl)
        if (TextUtils.isEmpty(videoUrl)) {
            mBinding.layoutBannerTab.visibility = View.GONE
        } else {
            mBinding.videoPlayer.setDataSource(videoUrl)
        }
    }

    /**
     * 弹出打电话弹窗
     */
    private fun showCallPhoneDialog() {
        // Reads the phone number from the loaded detail; before loading, or with no number, the
        // toast is shown instead.
        var phone = viewModel.bean.value?.contactPhone

        if (TextUtils.isEmpty(phone)) {
            showShortToast("暂无电话")
            return
        }
        // Dialog result 1 opens the dialer with the number filled in; ACTION_DIAL does not place
        // the call itself.
        CallPhoneDialog.getInstance().show(this, phone!!) {
            if (it == 1) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${phone}")
                startActivity(intent)
            }
        }
    }

    /**
     * Stops playback and restores the play button and cover, returning the video area to its idle
     * state.
     */
    private fun stopVideo() {
        mBinding.videoPlayer.onStop()
        mBinding.ivPlay.visibility = View.VISIBLE
        mBinding.ivVideoCover.visibility = View.VISIBLE
    }

    override fun getPjxEvent(map: Map<String, Any>) {
        super.getPjxEvent(map)
        // For code 314, the event is ignored while ClickUtils.isFastClick(500) reports true. A
        // token starting with "Basic" runs oneKeyLogin; any other token opens a new detail screen
        // for the event's goodsId.
        if (code == 314) {
            if (ClickUtils.isFastClick(500)) {
                return
            }
            if (SpStore.token.startsWith("Basic")) {
                oneKeyLogin {}
            } else {
                val intent = Intent(this, GoodsDetailActivity::class.java)
                intent.putExtra("goodsId", map["goodsId"].toString())
                startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.videoPlayer.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Only stops the player; unlike stopVideo, it does not restore the play button or cover.
        mBinding.videoPlayer.onStop()
    }
}
