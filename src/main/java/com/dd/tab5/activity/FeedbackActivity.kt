/*
 * Drives a feedback form: it loads feedback types and the user's phone, lets the user pick one
 * type, attach up to nine uploaded images and one video, and submits a description with those
 * attachments. Each picker sets type, then calls the view model's upload; the upload observer
 * reads type to route the returned URL either to the image grid or to the video preview. imgData
 * and uploadImageList must change together, so that image i sits at index i in both lists. A
 * successful submit shows a hint dialog whose callback finishes the activity.
 */
package com.dd.tab5.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dd.core.R.color
import com.dd.core.R.mipmap
import com.dd.core.base.BaseActivity
import com.dd.core.entity.ImageBean
import com.dd.core.utils.FileSelect
import com.dd.core.utils.HintDialog
import com.dd.core.utils.loadUrl
import com.dd.core.utils.loge
import com.dd.core.utils.setBackgroundStyle
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.core.utils.trimAll
import com.dd.core.web.BigImageActivity
import com.dd.tab5.R
import unnamed.ActivityFeedbackBinding
import unnamed.FeedbackAdapter
import unnamed.FeedbackImgAdapter
import com.dd.tab5.entity.FeedbackItemItem
import com.dd.tab5.viewmodel.FeedbackViewModel
import java.io.File

/*意见反馈*/
class FeedbackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>(R.layout.activity_feedback) {

    /**
     * Type items shown in typeRecycler. This same list instance is handed to feedbackAdapter, so
     * refilling it in place and notifying the adapter updates the grid.
     */
    private var data: MutableList<FeedbackItemItem> = ArrayList()
    private val feedbackAdapter: FeedbackAdapter by lazy {
        FeedbackAdapter()
    }
    /**
     * Index into data of the chosen type. It starts at 0, which matches the first item being
     * marked sel when the types arrive.
     */
    var selectTypePosition = 0
    /**
     * Sent as attachs on submit; entry i matches the URL at imgData index i.
     */
    var uploadImageList: MutableList<ImageBean> = ArrayList()//上传的图片列表
    /**
     * Grid items: the uploaded URLs followed by one add-icon resource id, or an empty list when no
     * image is attached.
     */
    var imgData: MutableList<Any> = ArrayList()//上传的图片列表
    /**
     * URL of the uploaded video; an empty value means no url field is sent.
     */
    var videoUrl = ""

    override fun initView() {
        super.initView()
        setToolbar("意见反馈", statusBarFontColor = color.transparent)
        mBinding.describeEt.setBackgroundStyle(color.white_f8, 21f)
        mBinding.addImg.setBackgroundStyle(color.white_f8, 15f)
        mBinding.addVideo.setBackgroundStyle(color.white_f8, 15f)
        mBinding.typeRecycler.layoutManager = GridLayoutManager(this, 4)
        mBinding.typeRecycler.adapter = feedbackAdapter
        feedbackAdapter.setNewInstance(data)

        mBinding.imgRecycler.layoutManager = GridLayoutManager(this, 3)
        mBinding.imgRecycler.adapter = feedbackImgAdapter
        feedbackImgAdapter.setNewInstance(imgData)
        initListener()
    }

    private fun initListener() {
        // Replaces the types in place and preselects the first one; indexing it[0] requires at
        // least one type.
        viewModel.feedbackTypeLiveData.observe(this, {
            data.clear()
            it[0].sel = true
            data.addAll(it)
            feedbackAdapter.notifyDataSetChanged()
        })

        viewModel.resultLiveData.observe(this, {
            HintDialog.getInstance().show(this, "提交成功，感谢您的支持~", false) {
                finish()
            }
        })

        viewModel.personInfoLiveData.observe(this, {
            mBinding.contactEt.setText(it.phone)
            // Puts the cursor after 11 characters, or at the end of a shorter phone text.
            mBinding.contactEt.setSelection(minOf(11, mBinding.contactEt.text.length))
        })
        // Handles an upload result, routed by type as set by the last picker click.
        viewModel.uploadFileLiveData.observe(this, {
            hideLoading()
            if (type == 1) {
                // The first image adds its URL, then the add-icon tail, and hides the empty tip.
                // Later images go just before the tail: with [u1, icon], the new URL is inserted
                // at index 1, giving [u1, u2, icon].
                if (imgData.size == 0) {
                    uploadImageList.add(ImageBean(it.fileName, it.url_hw))
                    imgData.add(it.url_hw)
                    imgData.add(mipmap.add_img_new_iv)
                    mBinding.emptyImgTip.visibility = View.GONE
                } else {
                    uploadImageList.add(ImageBean(it.fileName, it.url_hw))
                    imgData.add(imgData.size - 1, it.url_hw)
                }
                feedbackImgAdapter.notifyDataSetChanged()
            } else {
                videoUrl = it.url_hw
                mBinding.videoIv.visibility = View.VISIBLE
                mBinding.videoIv.loadUrl(it.firstFramePicUrl)
            }
        })

        // The last cell is the add icon. Ten items means nine images plus the icon, so further
        // picks are refused.
        feedbackImgAdapter.setOnItemClickListener { _, _, position ->
            if (position == imgData.size - 1) {
                if (imgData.size == 10) {
                    showShortToast("最多可上传9张图片")
                    return@setOnItemClickListener
                }
                type = 1
                // Size is computed in whole megabytes by integer division: a 10.5 MB file gives 10
                // and passes, while an 11 MB file gives 11 and is rejected.
                FileSelect.getInstance().open(this) { filePath ->
                    if (File(filePath).length() / 1024 / 1024 > 10) {
                        showShortToast("图片限制大小10M/张")
                        return@open
                    }
                    showLoading("检测中...")
                    viewModel.uploadFile(filePath)
                }
            } else {
                // Any other cell opens the tapped image URL full screen.
                val intent = Intent(this, BigImageActivity::class.java)
                intent.putExtra("path", imgData[position].toString())
                startActivity(intent)
            }
        }

        feedbackImgAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.deleteIv -> {
                    HintDialog.getInstance().show(this, "确定删除此图片？") { which ->
                        if (which == 1) {
                            // Removing the same index from both lists keeps them aligned, because
                            // the icon always comes after every image.
                            imgData.removeAt(position)
                            uploadImageList.removeAt(position)
                            feedbackImgAdapter.notifyDataSetChanged()
                            // When only the icon remains, the grid is cleared back to empty and
                            // the tip shows again; the next upload then rebuilds the icon tail.
                            if (imgData.size == 1) {
                                imgData.clear()
                                feedbackImgAdapter.notifyDataSetChanged()
                                mBinding.emptyImgTip.visibility = View.VISIBLE
                            }

                        }

                    }
                }
            }
        }
        // Single selection: clears every sel flag, marks the tapped item, and remembers its index
        // for submit.
        feedbackAdapter.setOnItemClickListener { _, _, position ->
            feedbackAdapter.data.forEach {
                it.sel = false
            }
            feedbackAdapter.data[position].sel = true
            feedbackAdapter.notifyDataSetChanged()
            selectTypePosition = position
        }

        // Same flow as tapping the grid's icon cell, and usable before any image exists.
        mBinding.addImg.setFastClick {
            if (imgData.size == 10) {
                showShortToast("最多可上传9张图片")
                return@setFastClick
            }
            type = 1
            FileSelect.getInstance().open(this) { filePath ->
                if (File(filePath).length() / 1024 / 1024 > 10) {
                    showShortToast("图片限制大小10M/张")
                    return@open
                }
                showLoading("检测中...")
                viewModel.uploadFile(filePath)
            }
        }
        mBinding.addVideo.setFastClick {
            // Opens the picker in mode 2 with no size check; a new upload overwrites videoUrl.
            type = 2
            FileSelect.getInstance().open(this, 2) { filePath ->
                showLoading("检测中...")
                viewModel.uploadVideoFile(filePath)
            }
        }

        mBinding.describeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the raw text length, spaces included, against 300.
                mBinding.wordCountTv.text = "${s.toString().length}/300"
            }
        })
        mBinding.submitTv.setFastClick {
            val describe = mBinding.describeEt.text.toString()
            if (TextUtils.isEmpty(describe)) {
                showShortToast("请输入描述内容")
                return@setFastClick
            }
            // Empty text is caught first; after that, at least 10 characters must remain once
            // trimAll has run.
            if (describe.trimAll().length < 10) {
                showShortToast("问题描述最少10个字以上")
                return@setFastClick
            }
            val hashMap = HashMap<String, Any>()
            hashMap["content"] = describe
            // The type code and name both come from the selected item in data.
            hashMap["feedbackCode"] = data[selectTypePosition].code
            hashMap["feedbackName"] = data[selectTypePosition].name
            if (videoUrl.isNotEmpty()) {
                hashMap["url"] = videoUrl
            }
            val contact = mBinding.contactEt.text.toString()
            if (contact.isNotEmpty()) {
                hashMap["contactInformation"] = contact
            }
            // Always sent, as an empty list when no image was added.
            hashMap["attachs"] = uploadImageList
            loge(hashMap.toString())
            showLoading()
            viewModel.commit(hashMap)
        }
    }

    override fun initData() {
        super.initData()
        // Both requests feed the observers registered during initView.
        viewModel.getFeedbackType()
        viewModel.getUserInfo()
    }

    private val feedbackImgAdapter: FeedbackImgAdapter by lazy {
        FeedbackImgAdapter()
    }

    /**
     * Written before each picker opens and read by the upload observer; any value other than 1 is
     * handled as a video.
     */
    var type = 1 //1-图片 2-视频
}
