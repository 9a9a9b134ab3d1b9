/*
 * Drives a form that publishes a sell or buy listing, or loads an existing listing when flag is 1
 * or 2, and submits it through ReleaseViewModel. initView injects the route extras, sets the
 * toolbar, resolves the saved province and city to codes, and wires the listeners and LiveData
 * observers. initData then either fills the form from a loaded detail or fetches the default
 * options and contact. Images and videos are picked with FileSelect and return through one upload
 * LiveData, and uploadType decides which kind a result is. The title is rebuilt from city, wear
 * degree, name and quantity whenever one of them changes, and commitRelease validates the form,
 * runs a text check and posts a map of fields.
 */
package com.dd.tab3.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.iplayer.model.PlayerState
import com.dd.core.base.BaseActivity
import com.dd.core.entity.GoodsDetailBean
import com.dd.core.entity.ImageBean
import com.dd.core.entity.JsonBean
import com.dd.core.entity.NewOldListItem
import com.dd.core.utils.FileSelect
import com.dd.core.utils.HintDialog
import com.dd.core.utils.loadUrl
import com.dd.core.utils.loge
import com.dd.core.utils.setBackgroundStyle
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.core.utils.trimAll
import com.dd.core.web.BigImageActivity
import com.dd.tab3.R
import com.dd.tab3.viewmodel.ReleaseViewModel
import com.dd.tab3.viewmodel.commitRelease
import java.io.File
import com.dd.core.R as CoreR
import unnamed.ActivityReleaseBinding
import unnamed.GetJsonDataUtil
import unnamed.ImgAdapter
import unnamed.InfoLifeAdapter
import com.google.gson.Gson
import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.listener.OnPlayerEventListener
import com.android.iplayer.ijk.IjkPlayerFactory
import unnamed.SpStore
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView

/**
 * @Description: 发布
 *
 */
@Route(path = "/tab3/release")
class ReleaseActivity :
    BaseActivity<ReleaseViewModel, ActivityReleaseBinding>(R.layout.activity_release) {

    /**
     * Kept in a field so the custom layout's buttons, created inside the builder, can reach the
     * picker once build has assigned it.
     */
    private lateinit var pvOptions: OptionsPickerView<String>

    /**
     * Sent as categoryFirstLevelId and passed to the category screen; a loaded detail replaces it,
     * using "-1" when the detail has no value.
     */
    @Autowired(name = "parentId")
    @JvmField
    var parentId: String = ""

    /**
     * Id of an existing listing; it is put in the submitted map only when flag is non-zero, so a
     * new post carries no id.
     */
    @Autowired(name = "id")
    @JvmField
    var mId: String = ""

    /**
     * 0 means a new post; 1 and 2 both load a detail, and 1 also hides the submit button and locks
     * the inputs.
     */
    @Autowired(name = "flag")
    @JvmField
    var flag: Int = 0

    /**
     * 1 selects the sell wording for the toolbar and the generated title, and any other value
     * selects the buy wording; it is also passed on to the success screen.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 1

    @Autowired(name = "categoryName")
    @JvmField
    var categoryName: String = ""

    /**
     * Set to 1 once province data is loaded, so the address picker loads it only if initView has
     * not. The picker lists are appended to, not cleared, so a second load would duplicate their
     * entries.
     */
    private var state = 0
    /**
     * Province adcodes in the same order as options1Items, indexed by the picker's first
     * selection.
     */
    private val addressRootCityCode = arrayListOf<String>()
    /**
     * Adcodes of every city of every province in one flat list; the picker takes city codes from
     * allList instead.
     */
    private val addressCityCode = arrayListOf<String>()
    private val options1Items = ArrayList<String>()
    /**
     * One list of city names per province, parallel to options1Items, forming the picker's second
     * column.
     */
    private val options2Items = ArrayList<List<String>>()
    private var provinceName = ""
    private var provinceCode = ""
    private var cityName = ""
    private var cityCode = ""
    private lateinit var imm: InputMethodManager
    /**
     * Image URLs followed by one add-button drawable id as the last element whenever any image
     * exists; each URL's index matches uploadImageList, which has no entry for that last slot.
     */
    var imgList: MutableList<Any> = ArrayList()
    /**
     * File name and URL of each uploaded image, sent as picUrlList.
     */
    var uploadImageList = mutableListOf<ImageBean>()
    var newOldList: MutableList<NewOldListItem> = ArrayList()
    /**
     * Wear-degree names in the order of newOldList, used as the single picker's column.
     */
    private val newOldData = arrayListOf<String>()
    /**
     * Stays -1 until a wear degree is chosen or loaded; commitRelease requires newOldName to be
     * non-empty.
     */
    private var newOldValue = -1
    private var newOldName = ""
    var infoLifeList: MutableList<NewOldListItem> = ArrayList()
    /**
     * Lifespan option sent as period; -1 until the list loads or a detail supplies a value.
     */
    private var infoLifeValue = -1

    /**
     * 1 and 2 mirror the kccfTv and ltcfTv toggles and are sent as locationMode.
     */
    private var saveWay = 1
    var videoPath = ""
    /**
     * Tells the shared upload observer whether a result is an image (1) or a video (2); each
     * picker sets it just before it opens.
     */
    private var uploadType = 1
    /**
     * Empty until a category is chosen, and commitRelease refuses to submit while secondId is
     * empty; the category result or a loaded detail fills them, with "-1" when a value is missing.
     */
    private var secondId = ""
    private var thirdId = ""

    private val imgAdapter by lazy { ImgAdapter() }
    private val infoLifeAdapter by lazy { InfoLifeAdapter() }
    private var allList = ArrayList<JsonBean>()

    override fun initData() {
        super.initData()
        // The branches read flag and mId, so they reflect the route only once inject has run; any
        // other flag value starts an empty form and only loads the lifespan options and the saved
        // contact.
        if (flag == 1 || flag == 2) {
            showLoading("加载中...")
            if (flag == 1) {
                mBinding.releaseTv.visibility = View.GONE
                mBinding.dateText.visibility = View.GONE
            }
            viewModel.getReleaseDetail(mId) {
                hideLoading()
                if (flag == 1) {
                    setComponentState()
                }
                bindValue(it)
            }
        } else {
            viewModel.getInfoLifespan()
            viewModel.getContactInfo {
                // The contact name goes into phoneInput and the phone into nameInput;
                // commitRelease reads them back the same way and checks the phone format on
                // nameInput, so both places must change together.
                mBinding.phoneInput.setText(it.contactName)
                mBinding.nameInput.setText(it.contactPhone)
            }
        }
    }

    /**
     * Fills the form from a loaded listing and copies the ids, codes and wear degree into the
     * fields commitRelease sends, so an unchanged edit posts the stored values.
     */
    private fun bindValue(bean: GoodsDetailBean) {
        parentId = bean.categoryFirstLevelId ?: "-1"
        secondId = bean.categorySecondLevelId ?: "-1"
        thirdId = bean.categoryThirdLevelId ?: "-1"
        provinceCode = bean.provinceCode ?: ""
        cityCode = bean.cityCode ?: ""
        provinceName = bean.provinceName ?: ""
        cityName = bean.cityName ?: ""
        newOldValue = bean.wearDegreeType ?: -1
        newOldName = bean.wearDegreeTypeStr ?: ""
        mBinding.typeTv.text = bean.categoryName
        mBinding.typeTv.setTextColor(ContextCompat.getColor(this, CoreR.color.color_262626))
        mBinding.locationTv.text = "${bean.provinceName}${bean.cityName}"
        mBinding.locationTv.setTextColor(ContextCompat.getColor(this, CoreR.color.color_262626))
        mBinding.quantityTv.setText(bean.productNum)
        mBinding.newOldTv.text = bean.wearDegreeTypeStr
        mBinding.newOldTv.setTextColor(ContextCompat.getColor(this, CoreR.color.color_262626))
        // A missing locationMode means 1; only 2 needs the toggles switched, since initView
        // already selects kccfTv.
        saveWay = bean.locationMode ?: 1
        if (saveWay == 2) {
            mBinding.arrowIcon.visibility = View.GONE
            mBinding.kccfTv.isSelected = false
            mBinding.photoIcon.visibility = View.VISIBLE
            mBinding.ltcfTv.isSelected = true

        }
        mBinding.goodNameEt.setText(bean.name)
        // Set after the name and quantity fields, so the stored title replaces any title their
        // text watchers rebuilt.
        mBinding.unitText.text = bean.title
        mBinding.amountInput.setText(bean.description)
        mBinding.phoneInput.setText(bean.contactName)
        mBinding.nameInput.setText(bean.contactPhone)
        // Each stored picture is added to both lists at the same index, then one add button is
        // appended, giving the same layout the upload path builds.
        bean.picUrlList.apply {
            if (this.isNotEmpty()) {
                this.forEach {
                    imgList.add(it.url!!)
                    uploadImageList.add(ImageBean(it.name ?: "", it.url!!))
                }
                if (imgList.size != 0) {
                    imgList.add(CoreR.mipmap.add_img_new_iv)
                }
                imgAdapter.notifyDataSetChanged()
                mBinding.detailGroup.visibility = View.GONE
            }
        }
        bean.videoCoverUrl?.let {
            mBinding.videoIv.visibility = View.VISIBLE
            mBinding.videoIv.loadUrl(it)
            mBinding.playerIv.visibility = View.VISIBLE
            mBinding.videoClearIv.visibility = View.VISIBLE
            mBinding.bottomGroup.visibility = View.GONE
            mBinding.videoPlayer.visibility = View.VISIBLE
            videoPath = bean.videoUrl ?: ""
            loge("$videoPath====")
            initVideo(bean.videoUrl ?: "")
        }
        mBinding.agreeCheckBox.isChecked = bean.isPhone == 1
        mBinding.priceEt.setText(bean.expectedPrice)
        imgAdapter.fromDetail = true
        imgAdapter.notifyDataSetChanged()
        infoLifeValue = bean.period ?: -1
        // Reloads the lifespan options and marks the one whose value equals the stored period; if
        // none matches, none is shown selected and infoLifeValue keeps the stored number.
        viewModel.getNInfoLifespan {
            it.forEach { item ->
                item.sel = item.value == infoLifeValue
            }
            infoLifeList.clear()
            infoLifeList.addAll(it)
            infoLifeAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        super.initView()
        // Runs before the toolbar is set, so type and categoryName hold their route values and not
        // their defaults.
        ARouter.getInstance().inject(this)
        if (type == 1) {//出售信息发布
            setToolbar(
                "${categoryName}出售/卖货发布",
                false,
                0,
                0,
                CoreR.color.transparent,
                0
            )
        } else { //求购信息发布
            setToolbar(
                "${categoryName}求购/回收发布",
                false,
                0,
                0,
                CoreR.color.transparent,
                0
            )
        }
        mBinding.addImg.setBackgroundStyle(CoreR.color.white_f8, 15f)
        mBinding.addVideo.setBackgroundStyle(CoreR.color.white_f8, 15f)
        imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Matches the default saveWay of 1.
        mBinding.kccfTv.isSelected = true
        // A saved province and city prefill the location; without a saved province, cityName stays
        // empty and commitRelease will ask for a location.
        provinceName = SpStore.getString("province_name")
        if (!TextUtils.isEmpty(provinceName)) {
            cityName = SpStore.getString("city_name")
            mBinding.locationTv.text = "$provinceName-$cityName"

            mBinding.locationTv.setTextColor(ContextCompat.getColor(this, CoreR.color.color_262626))
        }
        initJsonData()
        // Matches the saved names against the bundled list with contains: a province matches when
        // its name appears inside the saved name, and an empty cityName matches the province's
        // first city, because every string contains the empty string.
        for (bean in allList) {
            if (provinceName.contains(bean.name)) {
                provinceCode = bean.adcode
                for (i in bean.city) {
                    if (i.name.contains(cityName)) {
                        cityCode = i.adcode
                        break
                    }
                }
                break
            }
        }
        loge("$provinceName---$provinceCode---$cityName---$cityCode")
        initImgRcy()
        initInfoRcy()
        initListener()
    }

    private fun initImgRcy() {
        mBinding.imageList.layoutManager = GridLayoutManager(this, 3)
        mBinding.imageList.adapter = imgAdapter
        imgAdapter.setNewInstance(imgList)
    }

    private fun initInfoRcy() {
        mBinding.tagList.layoutManager = GridLayoutManager(this, 4)
        mBinding.tagList.adapter = infoLifeAdapter
        infoLifeAdapter.setNewInstance(infoLifeList)
    }

    /**
     * Reads the bundled province.json through GetJsonDataUtil, parses it with Gson into JsonBean
     * entries, and builds the picker columns and code lists from them in one pass, so all of them
     * share the same province order.
     */
    private fun initJsonData() {
        val jsonBean = GetJsonDataUtil().getJson(this, "province.json")
        val listType = object : TypeToken<List<JsonBean>>() {}.type
        val jsonBeanList = Gson().fromJson<List<JsonBean>>(jsonBean, listType)
        allList.clear()
        allList.addAll(jsonBeanList)
        jsonBeanList.forEach { bean ->
            options1Items.add(bean.name)
            // Pushed in the same iteration as the name, so index i in options1Items and
            // addressRootCityCode refers to the same province.
            addressRootCityCode.add(bean.adcode)
            val options2Items01: MutableList<String> = ArrayList()
            for (i in bean.city) {
                options2Items01.add(i.name)
                addressCityCode.add(i.adcode)
            }
            options2Items.add(options2Items01)
        }
        state = 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1010 is the request code used when the category screen is opened; a missing id falls
        // back to "-1", which still passes the non-empty check.
        if (requestCode == 1010 && resultCode == RESULT_OK && data != null) {
            secondId = data.getStringExtra("twoId") ?: "-1"
            thirdId = data.getStringExtra("thirdId") ?: "-1"
            val twoName = data.getStringExtra("twoName") ?: ""
            // This local shadows the field, so the toolbar text built from the route's
            // categoryName is not affected.
            val categoryName = data.getStringExtra("categoryName") ?: "未知错误"
            mBinding.typeTv.text = "$twoName-$categoryName"
            mBinding.typeTv.setTextColor(ContextCompat.getColor(this, CoreR.color.color_262626))
            loge("---$secondId---$thirdId")
        }
    }

    private fun initListener() {
        mBinding.priceEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Typing any price unchecks agreeCheckBox, while checking the box clears the
                // price; that cleared text is empty and does not uncheck the box, so the two
                // settings exclude each other.
                if (s?.toString()?.isNotEmpty()!!) {
                    mBinding.agreeCheckBox.isChecked = false
                }
            }
        })
        mBinding.agreeCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Hides the keyboard before the price is cleared.
                imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                mBinding.priceEt.setText("")
            }
        }
        //添加图片
        imgAdapter.setOnItemClickListener { _, _, position ->
            //点击图片添加
            if (position == imgList.size - 1) {
                // The last item is the add button, so 9 images plus the button make size 10 and a
                // tenth image is refused.
                if (imgList.size == 10) {
                    showShortToast("最多可上传9张图片")
                    return@setOnItemClickListener
                }
                uploadType = 1
                FileSelect.getInstance().open(this@ReleaseActivity) {
                    // Integer division rounds down to whole megabytes, so a file of 10.9 MB counts
                    // as 10 and passes, while one of 11 MB is rejected.
                    if (File(it).length() / 1024 / 1024 > 10) {
                        showShortToast("图片限制大小10M/张")
                        return@open
                    }
                    showLoading("检测中...")
                    viewModel.uploadFile(it)
                }
            } else {
                //预览图片
                val it = Intent(this@ReleaseActivity, BigImageActivity::class.java)
                // Every other position holds a URL string, which is opened full-screen.
                it.putExtra("path", imgList[position].toString())
                startActivity(it)
            }

        }
        imgAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.deleteIv -> {
                    HintDialog.getInstance().show(this, "确定删除此张图片?") {
                        if (it == 1) {
                            // Removing the same index from both lists keeps them aligned, since
                            // the add button always sits after every image. When only the button
                            // remains (size 1), the grid is emptied and the empty-state group is
                            // shown again.
                            imgList.removeAt(position)
                            uploadImageList.removeAt(position)
                            imgAdapter.notifyDataSetChanged()
                            if (imgList.size == 1) {
                                imgList.clear()
                                imgAdapter.notifyDataSetChanged()
                                mBinding.detailGroup.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
        //监听物品数量
        mBinding.quantityTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The generated title includes the quantity, so it is rebuilt on every edit.
                setGoodTitle()
            }

        })
        //监听物品名称
        mBinding.goodNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setGoodTitle()
            }
        })
        //上传照片照片
        mBinding.addImg.setFastClick {
            // The same flow as tapping the grid's add button, reachable while the grid is still
            // empty.
            uploadType = 1
            FileSelect.getInstance().open(this@ReleaseActivity) {
                if (File(it).length() / 1024 / 1024 > 10) {
                    showShortToast("图片限制大小10M/张")
                    return@open
                }
                showLoading("检测中...")
                viewModel.uploadFile(it)
            }
        }
        //上传视频
        mBinding.addVideo.setFastClick {
            uploadType = 2
            FileSelect.getInstance().open(this@ReleaseActivity, 2) {
                // The same whole-megabyte floor applies, with a limit of 100 for videos.
                if (File(it).length() / 1024 / 1024 > 100) {
                    showShortToast("上传文件较大，重新上传")
                    return@open
                }
                showLoading("检测中...")
                viewModel.uploadVideoFile(it)
            }
        }
        //地址选择
        mBinding.locationTv.setFastClick {
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            showAddressPickerView()
        }
        //选择类别
        mBinding.typeTv.setFastClick {
            // Opens the category screen under request code 1010, passing parentId; the chosen
            // category returns through onActivityResult.
            ARouter.getInstance()
                .build("/tab2/item_category")
                .withString("id", parentId)
                .navigation(this, 1010)
        }
        //选择成色
        mBinding.newOldTv.setFastClick {
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            // Wear degrees are fetched on the first tap, and the observer fills the lists and then
            // opens the picker; later taps reuse the loaded list.
            if (newOldList.size == 0) {
                showLoading("加载中...")
                viewModel.getNewOldData()
            } else {
                showSinglePicker()
            }
        }
        //切换存放方式
        mBinding.kccfTv.setFastClick {
            // The two storage toggles are exclusive: each sets saveWay and flips both selections
            // and both icons.
            saveWay = 1
            mBinding.kccfTv.isSelected = true
            mBinding.ltcfTv.isSelected = false
            mBinding.arrowIcon.visibility = View.VISIBLE
            mBinding.photoIcon.visibility = View.GONE
        }
        mBinding.ltcfTv.setFastClick {
            saveWay = 2
            mBinding.kccfTv.isSelected = false
            mBinding.ltcfTv.isSelected = true
            mBinding.arrowIcon.visibility = View.GONE
            mBinding.photoIcon.visibility = View.VISIBLE
        }
        //选择信息有效期
        infoLifeAdapter.setOnItemClickListener { adapter, view, position ->
            infoLifeList.forEach { it.sel = false }
            // Clears every mark first, so exactly one option is selected and its value is sent as
            // period.
            infoLifeList[position].sel = true
            infoLifeAdapter.notifyDataSetChanged()
            infoLifeValue = infoLifeList[position].value
        }
        //提交
        mBinding.releaseTv.setFastClick {
            commitRelease()
        }
        // One observer serves both upload kinds, so uploadType must still hold the value set when
        // the file was picked. The first image appends its URL and then the add button; later
        // images are inserted at size-1, just before the button, so [a, +] becomes [a, b, +].
        viewModel.fileUploadLiveData.observe(this) {
            hideLoading()
            if (uploadType == 1) {
                if (imgList.size == 0) {
                    uploadImageList.add(ImageBean(it.fileName, it.url_hw))
                    imgList.add(it.url_hw)
                    imgList.add(CoreR.mipmap.add_img_new_iv)
                    mBinding.detailGroup.visibility = View.GONE
                } else {
                    uploadImageList.add(ImageBean(it.fileName, it.url_hw))
                    imgList.add(imgList.size - 1, it.url_hw)
                }
                imgAdapter.notifyDataSetChanged()
            } else {
                // A video result replaces any previous path, shows its first frame as a cover,
                // hides the add group and prepares the player.
                videoPath = it.url_hw
                mBinding.videoIv.visibility = View.VISIBLE
                mBinding.videoClearIv.visibility = View.VISIBLE
                mBinding.videoIv.loadUrl(it.firstFramePicUrl)
                mBinding.playerIv.visibility = View.VISIBLE
                mBinding.videoPlayer.visibility = View.VISIBLE
                mBinding.bottomGroup.visibility = View.GONE
                initVideo(videoPath)
            }
        }
        //播放
        mBinding.playerIv.setFastClick {
            // An empty path means no video is attached or it was deleted.
            if (videoPath.isEmpty()) {
                showShortToast("视频链接错误")
                return@setFastClick
            }
            mBinding.videoPlayer.play()
            mBinding.playerIv.visibility = View.GONE
            mBinding.videoIv.visibility = View.INVISIBLE
        }
        //删除
        mBinding.videoClearIv.setFastClick {
            HintDialog.getInstance().show(this, "确定删除此视频？") {
                if (it == 1) {
                    // Resets the player and clears videoPath, so an empty videoUrl is sent on
                    // submit.
                    mBinding.videoPlayer.onReset()
                    mBinding.videoPlayer.visibility = View.GONE
                    mBinding.videoIv.visibility = View.GONE
                    mBinding.playerIv.visibility = View.GONE
                    mBinding.videoClearIv.visibility = View.GONE
                    mBinding.bottomGroup.visibility = View.VISIBLE
                    videoPath = ""
                }
            }
        }

        // A successful submit opens the success screen with the same type and closes this form.
        viewModel.commitLiveData.observe(this) {
            hideLoading()
            val i = Intent(this@ReleaseActivity, ReleaseSuccessActivity::class.java)
            i.putExtra("type", type)
            startActivity(i)
            finish()
        }
        viewModel.newOldLiveData.observe(this) {
            hideLoading()
            newOldList.clear()
            newOldList.addAll(it)
            newOldData.clear()
            newOldList.forEach { item ->
                newOldData.add(item.name)
            }
            showSinglePicker()
        }
        // Preselects the first lifespan option and uses its value until the user picks another.
        viewModel.infoLifeLiveData.observe(this) {
            infoLifeList.clear()
            infoLifeList.addAll(it)
            infoLifeList[0].sel = true
            infoLifeAdapter.notifyDataSetChanged()
            infoLifeValue = infoLifeList[0].value
        }
        mBinding.videoIv.setFastClick {
            mBinding.videoPlayer.play()
        }
    }

    /**
     * Resets the player before a new listener and source are attached, so a replaced video does
     * not keep playing the old one; the listener supplies an Ijk-based media player when the view
     * asks for one.
     */
    private fun initVideo(url: String) {
        mBinding.videoPlayer.onReset()
        mBinding.videoPlayer.setOnPlayerActionListener(object : OnPlayerEventListener() {
            override fun createMediaPlayer(): AbstractMediaPlayer {
                return IjkPlayerFactory.create()
                    .createPlayer(this@ReleaseActivity)
            }

            override fun onPlayerState(state: PlayerState?, message: String?) {
                super.onPlayerState(state, message)
                loge("state==$state")
                // Playback start hides the cover; completion and errors both return to the cover
                // with the play and delete buttons through stopVideo.
                when (state) {
                    PlayerState.STATE_START -> {
                        mBinding.videoIv.visibility = View.INVISIBLE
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
        loge("url==$url")
        mBinding.videoPlayer.setDataSource(url)
    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and returns, so the user
     * fixes one field at a time.
     */
    private fun commitRelease() {
        val goodTitle = mBinding.unitText.text.toString()
        val goodName = mBinding.goodNameEt.text.toString()
        val describe = mBinding.amountInput.text.toString()
        val quantity = mBinding.quantityTv.text.toString()
        val price = mBinding.priceEt.text.toString()
        val contact = mBinding.phoneInput.text.toString()
        val contactPhone = mBinding.nameInput.text.toString()
        if (secondId.isEmpty()) {
            showShortToast("请选择详细分类")
            return
        }
        if (cityName.isEmpty()) {
            showShortToast("请选择所在地")
            return
        }
        if (quantity.isEmpty()) {
            showShortToast("请输入物品数量")
            return
        }
        if (newOldName.isEmpty()) {
            showShortToast("请选择新旧程度")
            return
        }
        if (goodName.isEmpty()) {
            showShortToast("请输入物品名称")
            return
        }
        if (describe.isEmpty()) {
            showShortToast("请输入详细描述")
            return
        }
        // The length is measured after trimAll, and the same trimmed text is sent as description.
        if (describe.trimAll().length < 10) {
            showShortToast("商品描述不能小于10个字")
            return
        }
        if (contact.isEmpty()) {
            showShortToast("请输入联系人")
            return
        }
        if (contactPhone.isEmpty()) {
            showShortToast("请输入联系电话")
            return
        }
        // The phone must be exactly 11 characters and start with 1, so "12345678901" passes, while
        // "2234567890" fails on both counts.
        if (!contactPhone.startsWith("1") || contactPhone.length != 11) {
            showShortToast("手机号码格式不正确")
            return
        }
        showLoading("检测中...")
        // Quantity, name, description and contact name are joined into one string for a single
        // checkText call. Only conclusionType 1 leads to submission; any other result shows the
        // first returned message, or a default text when the list is empty.
        viewModel.checkText("$quantity$goodName$describe$contact") {
            hideLoading()
            if (it.conclusionType == 1) {
                showLoading("提交中...")
                val map = HashMap<String, Any?>()
                // An edit is marked by a non-zero flag, which adds the listing id here and a
                // status of "1" below.
                if (flag != 0) {
                    map["id"] = mId
                }
                map["type"] = type
                map["title"] = goodTitle
                map["name"] = goodName
                map["description"] = describe.trimAll()
                map["categoryFirstLevelId"] = parentId
                map["categorySecondLevelId"] = secondId
                map["categoryThirdLevelId"] = thirdId
                map["provinceCode"] = provinceCode
                map["provinceName"] = provinceName
                map["cityCode"] = cityCode
                map["cityName"] = cityName
                map["productNum"] = quantity
                map["wearDegreeType"] = newOldValue
                map["locationMode"] = saveWay
                // A checked box is sent as isPhone 1; since it clears the price, the price is then
                // sent as an empty string.
                map["isPhone"] = if (mBinding.agreeCheckBox.isChecked) 1 else 0
                map["expectedPrice"] = price
                map["period"] = infoLifeValue
                map["contactName"] = contact
                map["contactPhone"] = contactPhone
                //图片列表
                map["picUrlList"] = uploadImageList

                map["videoUrl"] = videoPath
                // Coordinates come from SpStore as saved strings, not from the chosen province or
                // city.
                map["longitude"] = SpStore.getString("longitude")
                map["latitude"] = SpStore.getString("latitude")
                if (flag != 0) {
                    map["status"] = "1"
                }
                viewModel.commitRelease(map)
            } else {
                val msg = if (it.data.size > 0) it.data[0].msg else "存在违规内容"
                HintDialog.getInstance().show(this, msg.toString(), false) {}
            }
        }
    }

    /**
     * 动态设置商品标题
     */
    private fun setGoodTitle() {
        // Concatenates city, the type verb, wear degree, name and quantity with no separators, so
        // city C, wear N, name X and quantity 3 with type 1 give C处理NX3.
        val res = StringBuffer()
            .append(cityName)
            .append(if (type == 1) "处理" else "回收")
            .append(newOldName)
            .append(mBinding.goodNameEt.text)
            .append(mBinding.quantityTv.text.toString())
            .toString()
        mBinding.unitText.text = res
    }

    /**
     * 选择城市
     */
    private fun showAddressPickerView() {
        // Loads the province data only if initView has not already done so.
        if (state == 0) initJsonData()
        val pickerView: OptionsPickerView<String> = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            provinceName = options1Items[options1]
            cityName = options2Items[options1][option2]
            setGoodTitle()
            val region = "$provinceName-$cityName"
            mBinding.locationTv.text = region
            mBinding.locationTv.setTextColor(ContextCompat.getColor(this, CoreR.color.color_262626))
            // Both codes use the picker indices directly, which is valid because options1Items and
            // options2Items were built from allList in the same order.
            provinceCode = addressRootCityCode[options1]
            cityCode = allList[options1].city[option2].adcode
            loge("----$provinceCode---$cityCode")
        }.setTitleText("请选择所在地").setTitleBgColor(Color.WHITE)
            .setTitleColor(ContextCompat.getColor(this, CoreR.color.color_262626)).setTitleSize(16).build()
        pickerView.setPicker(options1Items, options2Items, null)
        pickerView.show()
    }

    /**
     * 选择新旧
     */
    private fun showSinglePicker() {
        // Uses a custom layout whose own buttons drive the picker: submit calls returnData, which
        // runs the selection callback, and then dismisses it; cancel dismisses it without a
        // selection.
        pvOptions =
            OptionsPickerBuilder(this) { options1, _, _, _ ->
                mBinding.newOldTv.text = newOldData[options1]
                newOldName = newOldData[options1]
                mBinding.newOldTv.setTextColor(ContextCompat.getColor(this, CoreR.color.color_262626))
                // newOldList and newOldData share one order, so the picker index finds the
                // matching value.
                newOldValue = newOldList[options1].value
                setGoodTitle()
            }.setLayoutRes(CoreR.layout.my_pickerview_time3) {
                val tv: TextView = it.findViewById(CoreR.id.tvTitle)
                tv.text = "新旧程度"
                val ivSubmit: TextView = it.findViewById(CoreR.id.btnSubmit)
                val ivCancel: TextView = it.findViewById(CoreR.id.btnCancel)
                ivSubmit.setOnClickListener {
                    pvOptions.returnData()
                    pvOptions.dismiss()
                }
                ivCancel.setOnClickListener {
                    pvOptions.dismiss()
                }
            }.build()
        pvOptions.setPicker(newOldData)
        pvOptions.show()
    }

    /**
     * Used for flag 1 together with the hidden submit button: the pickers and toggles are disabled
     * and the text inputs cannot take focus, so the loaded listing can be read but not edited.
     */
    private fun setComponentState() {
        mBinding.typeTv.isEnabled = false
        mBinding.locationTv.isEnabled = false
        mBinding.newOldTv.isEnabled = false
        mBinding.kccfTv.isEnabled = false
        mBinding.ltcfTv.isEnabled = false
        mBinding.agreeCheckBox.isEnabled = false
        mBinding.quantityTv.apply {
            isFocusable = false
            isFocusableInTouchMode = false
        }
        mBinding.priceEt.apply {
            isFocusable = false
            isFocusableInTouchMode = false
        }
        mBinding.goodNameEt.apply {
            isFocusable = false
            isFocusableInTouchMode = false
        }
        mBinding.amountInput.apply {
            isFocusable = false
            isFocusableInTouchMode = false
        }
        mBinding.phoneInput.apply {
            isFocusable = false
            isFocusableInTouchMode = false
        }
        mBinding.nameInput.apply {
            isFocusable = false
            isFocusableInTouchMode = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the activity is destroyed.
        mBinding.videoPlayer.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback whenever the activity is paused.
        mBinding.videoPlayer.onStop()
    }

    /**
     * Stops playback and restores the cover, play and delete buttons, so the user can replay or
     * remove the video.
     */
    private fun stopVideo() {
        mBinding.videoPlayer.onStop()
        mBinding.playerIv.visibility = View.VISIBLE
        mBinding.videoIv.visibility = View.VISIBLE
        mBinding.videoClearIv.visibility = View.VISIBLE
    }
}
