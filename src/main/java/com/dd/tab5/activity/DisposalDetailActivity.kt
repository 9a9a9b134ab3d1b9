/*
 * Shows one disposal record, received as JSON in the "data" intent extra, as text fields and a
 * picture banner, with two tabs that switch between picture mode and video mode. The picture tab
 * hides the player and stops playback. The video tab shows the player, cover and play button,
 * loads the cover and prepares the player. The play button then starts playback. The videoUrl and
 * videoThumbUrl fields are set once in initView and read by the click handlers. The player is
 * released in onDestroy.
 */
package com.dd.tab5.activity

import android.view.View
import com.android.iplayer.model.PlayerState
import com.dd.core.base.BaseActivity
import com.dd.core.base.BaseViewModel
import com.dd.core.utils.loadUrl
import com.dd.core.utils.loge
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.tab5.R
import com.dd.tab5.entity.MyDisposalRecord
import unnamed.ActivityDispoalDetailBinding
import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.ijk.IjkPlayerFactory
import com.android.iplayer.listener.OnPlayerEventListener
import unnamed.JsonUtils
import com.dd.core.R as CoreR

class DisposalDetailActivity :
    BaseActivity<BaseViewModel, ActivityDispoalDetailBinding>(R.layout.activity_dispoal_detail) {
    //视频链接 第一帧文件url
    var videoUrl: String = ""
    var videoThumbUrl: String = ""

    override fun initView() {
        super.initView()
        setToolbarN(title = "详情", statusBarFontColor = CoreR.color.transparent)
        // Opens in picture mode; the video tab stays unselected until it is tapped.
        mBinding.imgTv.isSelected = true
        // Listeners are attached before the record is parsed, but they only read the URL fields
        // when clicked, after initView has set them.
        initListener()
        val dataString = intent.getStringExtra("data")
        // A missing extra is passed on as an empty string instead of null.
        val fromJson = JsonUtils.fromJson<MyDisposalRecord>(
            dataString ?: "", MyDisposalRecordTypeToken().type
        )
        videoUrl = fromJson.videoUrl ?: ""
        videoThumbUrl = fromJson.videoCoverUrl ?: ""
        loge("----$videoUrl")
        bindData(fromJson)
    }

    private fun initListener() {
        mBinding.imgTv.setFastClick {
            mBinding.imgTv.isSelected = true
            mBinding.videoTv.isSelected = false
            mBinding.videoPlayer.visibility = View.GONE
            mBinding.banner.visibility = View.VISIBLE
            mBinding.playerIv.visibility = View.GONE
            mBinding.videoThumbIv.visibility = View.GONE
            stopVideo()
        }
        mBinding.videoTv.setFastClick {
            mBinding.imgTv.isSelected = false
            mBinding.videoTv.isSelected = true
            mBinding.videoPlayer.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the banner's space in the layout.
            mBinding.banner.visibility = View.INVISIBLE
            mBinding.playerIv.visibility = View.VISIBLE
            mBinding.videoThumbIv.visibility = View.VISIBLE
            if (videoThumbUrl.isNotEmpty()) {
                mBinding.videoThumbIv.loadUrl(videoThumbUrl)
            }
            // Every tap on the video tab resets and prepares the player again. With an empty URL
            // no data source is set, and tapping play shows a toast instead.
            if (videoUrl.isNotEmpty()) {
                initVideoPlayer(videoUrl)
            }
        }

        // Playback needs the data source set by initVideoPlayer, so the video tab must have been
        // tapped with a non-empty URL first.
        mBinding.playerIv.setFastClick {
            if (videoUrl.isEmpty()) {
                showShortToast("视频链接错误")
                return@setFastClick
            }
            mBinding.videoPlayer.play()
            mBinding.playerIv.visibility = View.GONE
            mBinding.videoThumbIv.visibility = View.GONE
        }
    }

    private fun initVideoPlayer(videoUrl: String?) {
        val player = mBinding.videoPlayer
        // Reset first so that repeated tabs to video start from a fresh state rather than stacking
        // listeners and sources.
        player.onReset()
        player.setOnPlayerActionListener(object : OnPlayerEventListener() {
            override fun createMediaPlayer(): AbstractMediaPlayer {
                return IjkPlayerFactory.create().createPlayer(this@DisposalDetailActivity)
            }

            override fun onPlayerState(state: PlayerState?, msg: String?) {
                super.onPlayerState(state, msg)
                when (state) {
                    PlayerState.STATE_START -> {
                        mBinding.videoThumbIv.visibility = View.GONE
                    }

                    // Both completion and a decoding error stop the player; an error also shows a
                    // toast.
                    PlayerState.STATE_COMPLETION -> stopVideo()
                    PlayerState.STATE_ERROR -> {
                        showShortToast("视频解码错误")
                        stopVideo()
                    }

                    else -> {}
                }
            }
        })
        // This parameter shadows the field; a null or empty value leaves the source unset.
        if (videoUrl != null && videoUrl.isNotEmpty()) {
            player.setDataSource(videoUrl)
        }
    }

    private fun stopVideo() {
        mBinding.videoPlayer.onStop()
    }

    override fun onDestroy() {
        // Releases the player before the base class's own teardown runs.
        mBinding.videoPlayer.onDestroy()
        super.onDestroy()
    }

    private fun bindData(fromJson: MyDisposalRecord) {
        // The city, node name and quantity are joined with no separators.
        mBinding.titleTv.text =
            "${fromJson.cityName}处置${fromJson.secondNodeName}${fromJson.materialQuantity}"
        // Keeps only the first ten characters, so publishDate must have at least ten or substring
        // throws.
        mBinding.publishDateTv.text = "发布日期：" + fromJson.publishDate.substring(0, 10)
        mBinding.addressTv.text = "${fromJson.provinceName}${fromJson.cityName}"
        mBinding.nodeNameTv.text = fromJson.secondNodeName
        mBinding.descriptionTv.text = fromJson.description
        mBinding.quantityTv.text = fromJson.materialQuantity
        mBinding.contactNameTv.text = fromJson.contactName
        mBinding.contactPhoneTv.text = fromJson.contactPhone
        // If there are no pictures, the banner gets no adapter at all.
        if (!fromJson.picUrlList.isNullOrEmpty()) {
            val data = mutableListOf<String>()
            // Picture URLs keep the list's order, which sets the banner's page order.
            fromJson.picUrlList.forEach {
                data.add(it.url)
            }
            mBinding.banner.setAdapter(PicUrlBannerAdapter(data))
        }
    }
}
