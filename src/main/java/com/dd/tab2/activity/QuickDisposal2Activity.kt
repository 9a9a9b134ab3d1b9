/*
 * Runs the second step of a quick-disposal submission. The user attaches images and one video,
 * each picked file is uploaded through the view model, and everything is submitted together with
 * form values carried in the launching intent. Image state is kept in two parallel lists: imgData
 * feeds the grid adapter, and uploadImageList holds the uploaded beans that get submitted. Both
 * image and video state are written to SpStore under "quick_imgs" and "quick_video", and initView
 * reads them back on entry. uploadType is set before every pick, so the single fileUploadLiveData
 * observer knows how to route each upload result.
 */
package com.dd.tab2.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.android.iplayer.model.PlayerState
import com.dd.core.base.BaseActivity
import com.dd.core.entity.ImageBean
import com.dd.core.event.LiveDataBus
import com.dd.core.utils.FileSelect
import com.dd.core.utils.HintDialog
import com.dd.core.utils.loadUrl
import com.dd.core.utils.loge
import com.dd.core.utils.setBackgroundStyle
import com.dd.core.utils.setFastClick
import com.dd.core.utils.setStrokeBackgroundStyle
import com.dd.core.utils.showShortToast
import com.dd.tab2.R
import com.dd.tab2.viewmodel.QuickDisposal2ViewModel
import unnamed.ImageAdapter
import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.listener.OnPlayerEventListener
import com.android.iplayer.ijk.IjkPlayerFactory
import unnamed.SpStore
import unnamed.ViewBindingBase
import com.dd.core.R as CoreR

class QuickDisposal2Activity : BaseActivity<QuickDisposal2ViewModel, ViewBindingBase>(R.layout.activity_quick_disposal2) {

    /**
     * Grid items are image URL strings followed by one trailing drawable id that acts as the add
     * tile. The list is empty when there are no images, and index i below size - 1 matches
     * uploadImageList index i.
     */
    var imgData = mutableListOf<Any?>()

    var videoPath = ""

    /**
     * Written just before a picker opens and read later by the upload observer, so it reflects the
     * most recent pick.
     */
    private var uploadType = 1 // 1 图片 2 视频


    /**
     * Uploaded images in display order, sent as picUrlList on submit and persisted after every
     * change.
     */
    var uploadImageList: MutableList<ImageBean> = mutableListOf()

    private val imgAdapter by lazy { ImageAdapter() }

    private fun initListener() {
        // 添加照片
        mBinding.addImg.setFastClick {
            uploadType = 1
            // The default picker mode is used for images; loading started here is hidden in the
            // upload observer.
            FileSelect.getInstance().open(this) {
                showLoading("检测中...")
                viewModel.uploadFile(it)
            }
        }
        // 添加视频
        mBinding.addVideo.setFastClick {
            uploadType = 2
            // Mode 2 is passed so the picker selects video.
            FileSelect.getInstance().open(this, 2) {
                showLoading("检测中...")
                viewModel.uploadVideoFile(it)
            }
        }
        // 上一步
        mBinding.backTv.setFastClick {
            finish()
        }
        // 提交
        mBinding.confirmTv.setFastClick {
            showLoading("提交中...")
            val params = HashMap<String, Any>()
            // The request is built from extras set by the earlier steps; any missing extra becomes
            // an empty string.
            params["rootNodeId"] = intent.getStringExtra("oneId") ?: ""
            params["rootNodeName"] = intent.getStringExtra("oneName") ?: ""
            params["secondNodeId"] = intent.getStringExtra("twoId") ?: ""
            params["secondNodeName"] = intent.getStringExtra("twoName") ?: ""
            params["provinceCode"] = intent.getStringExtra("provinceCode") ?: ""
            params["provinceName"] = intent.getStringExtra("provinceName") ?: ""
            params["cityCode"] = intent.getStringExtra("cityCode") ?: ""
            params["cityName"] = intent.getStringExtra("cityName") ?: ""
            params["materialQuantity"] = intent.getStringExtra("quantity") ?: ""
            params["description"] = intent.getStringExtra("describe") ?: ""
            // Status is always sent as the string "0".
            params["status"] = "0"
            params["contactName"] = intent.getStringExtra("contacts") ?: ""
            params["contactPhone"] = intent.getStringExtra("phone") ?: ""
            params["picUrlList"] = uploadImageList
            params["videoUrl"] = videoPath
            // Only on the success callback does this publish "close" on the "notify" bus channel,
            // open the third step and finish this screen.
            viewModel.commit(params) {
                LiveDataBus.register("notify").setValue("close")
                hideLoading()
                startActivity(Intent(this, QuickDisposal3Activity::class.java))
                finish()
            }

        }

        //文件上传监听
        viewModel.fileUploadLiveData.observe(this) {
            loge("=====")
            hideLoading()
            if (uploadType == 1) {
                // First image case: the list goes from [] to [url1, tile], and the standalone add
                // layout is hidden because the tile now takes its role.
                if (imgData.size == 0) {
                    uploadImageList.add(ImageBean(it.fileName, it.url_hw))
                    imgData.add(it.url_hw)
                    imgData.add(CoreR.mipmap.add_img_new_iv)
                    mBinding.addImgLayout.visibility = View.GONE
                } else {
                    uploadImageList.add(ImageBean(it.fileName, it.url_hw))
                    // Later images are inserted before the tile, so [url1, tile] becomes [url1,
                    // url2, tile], keeping the tile last and both lists aligned.
                    imgData.add(imgData.size - 1, it.url_hw)
                }
                // The whole bean list is saved so that initView can rebuild the grid.
                SpStore.setAnyValue(uploadImageList, "quick_imgs")
                imgAdapter.notifyDataSetChanged()
            } else {
                // Only one video is kept; a new upload replaces the path and the stored value.
                videoPath = it.url_hw
                SpStore.setAnyValue(videoPath, "quick_video")
                mBinding.videoIv.visibility = View.VISIBLE
                // The returned first-frame image is shown as a cover until playback starts.
                mBinding.videoIv.loadUrl(it.firstFramePicUrl)

                mBinding.deleteVideoIv.visibility = View.VISIBLE
                mBinding.videoPlayer.visibility = View.VISIBLE
                mBinding.playerIv.visibility = View.VISIBLE
                mBinding.addVideoLayout.visibility = View.GONE
                initVideoPlayer(videoPath)
            }
        }

        // 视频播放
        mBinding.playerIv.setFastClick {
            // Guards against playing before any video has been uploaded or restored.
            if (videoPath.isEmpty()) {
                "视频链接错误".showShortToast()
                return@setFastClick
            }
            mBinding.videoPlayer.play()

            mBinding.playerIv.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the cover's space so the layout does not shift
            // during playback.
            mBinding.videoIv.visibility = View.INVISIBLE
        }

        // 视频删除
        mBinding.deleteVideoIv.setFastClick {
            HintDialog.getInstance().show(this, "确定删除此视频？") {
                if (it == 1) {
                    // The player is reset and the add-video layout is shown again; clearing the
                    // stored path stops initView from restoring the removed video.
                    mBinding.videoPlayer.onReset()
                    mBinding.videoPlayer.visibility = View.GONE
                    mBinding.videoIv.visibility = View.GONE
                    mBinding.playerIv.visibility = View.GONE
                    mBinding.deleteVideoIv.visibility = View.GONE
                    mBinding.addVideoLayout.visibility = View.VISIBLE
                    videoPath = ""
                    SpStore.setAnyValue("", "quick_video")
                }
            }

        }

        //图片展示适配器点击
        imgAdapter.setOnItemClickListener { adapter, view, position ->
            // 点击添加图片
            if (position == imgData.size - 1) {
                // A size of 10 means nine images plus the add tile, so no further pick is opened.
                if (imgData.size == 10) {
                    "最多可上传9张图片".showShortToast()
                    return@setOnItemClickListener
                }
                uploadType = 1
                FileSelect.getInstance().open(this) {
                    showLoading("检测中...")
                    viewModel.uploadFile(it)
                }
            }
        }

        //图片展示适配器点击子控件
        imgAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.deleteIv) {
                HintDialog.getInstance().show(this, "确定删除此张图片?") {
                    if (it == 1) {
                        // The same index is removed from both lists to keep them aligned with the
                        // adapter position.
                        imgData.removeAt(position)
                        uploadImageList.removeAt(position)
                        imgAdapter.notifyDataSetChanged()
                        SpStore.setAnyValue(uploadImageList, "quick_imgs")
                        // A size of 1 means only the add tile is left. The grid is emptied, the
                        // stored list is replaced by an empty string, and the standalone add
                        // layout returns.
                        if (imgData.size == 1) {
                            SpStore.setAnyValue("", "quick_imgs")
                            imgData.clear()
                            imgAdapter.notifyDataSetChanged()
                            mBinding.addImgLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    //视频播放器
    private fun initVideoPlayer(path: String?) {
        // The player is reset, then the listener is installed. It creates an Ijk-based media
        // player, hides the cover on start and calls stopVideo on completion or error. With a null
        // or empty path the listener is still set but no source is given.
        val videoPlayer = mBinding.videoPlayer
        videoPlayer.onReset()
        videoPlayer.setOnPlayerActionListener(object : OnPlayerEventListener() {
            override fun createMediaPlayer(): AbstractMediaPlayer {
                return IjkPlayerFactory.create().createPlayer(this@QuickDisposal2Activity)
            }

            override fun onPlayerState(playerState: PlayerState?, message: String?) {
                super.onPlayerState(playerState, message)
                when (playerState) {
                    PlayerState.STATE_START -> mBinding.videoIv.visibility = View.INVISIBLE
                    PlayerState.STATE_COMPLETION -> stopVideo()
                    PlayerState.STATE_ERROR -> {
                        "视频解码错误".showShortToast()
                        stopVideo()
                    }
                    else -> {}
                }
            }
        })
        if (path.isNullOrEmpty()) return
        mBinding.videoPlayer.setDataSource(path)
    }

    //停止视频播放器
    private fun stopVideo() {
        // After stopping, the play icon, cover and delete icon are shown again so the user can
        // replay or remove the video.
        mBinding.videoPlayer.onStop()
        mBinding.playerIv.visibility = View.VISIBLE
        mBinding.videoIv.visibility = View.VISIBLE
        mBinding.deleteVideoIv.visibility = View.VISIBLE
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        setToolbarN(
            "快速处置",
            fontColorId = R.color.white,
            bg = CoreR.color.transparent,
            statusBarFontColor = CoreR.color.transparent,
            backIcon = CoreR.mipmap.white_back_iv
        )
        mBinding.backTv.setStrokeBackgroundStyle(radius = 64f, strokeWidth = 2, strokeColor = CoreR.color.color_2160F6)
        mBinding.addImg.setBackgroundStyle(CoreR.color.white_f8, 15f)
        mBinding.addVideo.setBackgroundStyle(CoreR.color.white_f8, 15f)
        mBinding.bgBase.setBackgroundStyle(radius = 21f)

        // 添加图片
        mBinding.imgRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.imgRecyclerView.adapter = imgAdapter

        // Each saved bean's url goes into imgData and the tile is appended once, rebuilding the
        // same shape the upload observer produces.
        val imgList = SpStore.getList("quick_imgs", ImageBean::class.java)
        if (!imgList.isNullOrEmpty()) {
            for (i in imgList) {
                uploadImageList.add(i)
                imgData.add(i.url)
                mBinding.addImgLayout.visibility = View.GONE
            }
            imgData.add(CoreR.mipmap.add_img_new_iv)
        }

        // 添加视频
        SpStore.getString("quick_video")?.let {
            if (!it.isNullOrEmpty()) {
                videoPath = it
                mBinding.videoIv.visibility = View.VISIBLE
                mBinding.videoIv.loadUrl(videoPath)

                mBinding.deleteVideoIv.visibility = View.VISIBLE
                mBinding.playerIv.visibility = View.VISIBLE
                mBinding.addVideoLayout.visibility = View.GONE
                mBinding.videoPlayer.visibility = View.VISIBLE
                initVideoPlayer(videoPath)
            }
        }

        // This runs after the restore so the grid starts with any saved images.
        imgAdapter.setNewInstance(imgData)
        // Listeners are attached last, once the lists and the player are set up.
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is destroyed when the activity is torn down.
        mBinding.videoPlayer.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Playback stops whenever the screen is paused.
        mBinding.videoPlayer.onStop()
    }
}
