/*
 * Runs a quick-release form where the user enters a description, uploads images, picks a province
 * and city, and either gives an expected price or ticks the phone checkbox, plus contact details.
 * Each chosen file is uploaded through the view model, and the upload LiveData adds the result to
 * two index-aligned lists: uploadImageList, which is submitted, and imgList, which feeds the grid
 * and ends with an add-image tile. The release button checks the fields, runs viewModel.checkText,
 * and calls fastRelease only when the conclusionType is 1. commitLiveData then opens
 * ReleaseSuccessActivity and closes this screen.
 */
package com.dd.tab3.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dd.core.R.color
import com.dd.core.R.mipmap
import com.dd.core.base.BaseActivity
import com.dd.core.entity.ImageBean
import com.dd.core.entity.JsonBean
import com.dd.core.utils.CallPhoneDialog
import com.dd.core.utils.CustomServiceDialog
import com.dd.core.utils.FileSelect
import com.dd.core.utils.HintDialog
import com.dd.core.utils.setBackgroundStyle
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.core.utils.trimAll
import com.dd.tab3.R.id
import com.dd.tab3.R.layout
import com.dd.tab3.viewmodel.FastReleaseViewModel
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import com.alibaba.android.arouter.launcher.ARouter
import androidx.core.content.ContextCompat
import unnamed.FastReleaseActivityBinding
import unnamed.GetJsonDataUtil
import unnamed.GlideEngine
import unnamed.ImageAdapter
import com.google.gson.Gson
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.luck.picture.lib.basic.PictureSelector
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import unnamed.SpStore
import com.google.gson.reflect.TypeToken

@Route(path = "/tab3/fast_release")
class FastReleaseActivity : BaseActivity<FastReleaseViewModel, FastReleaseActivityBinding>(layout.activity_fast_release) {

  /**
   * 0 until initJsonData has filled the picker lists, then 1, so province.json is parsed at most
   * once.
   */
  private var state = 0

  /**
   * addressRootCityCode is index-aligned with options1Items, one province code per province;
   * addressCityCode is flat, holding every city code of every province in order.
   */
  private val addressRootCityCode: MutableList<String> = mutableListOf()
  private val addressCityCode: MutableList<String> = mutableListOf()

  /**
   * options2Items[i] holds the city names of province options1Items[i], the shape the two-level
   * picker expects.
   */
  private val options1Items: MutableList<String> = mutableListOf()
  private val options2Items: MutableList<MutableList<String>> = mutableListOf()

  /**
   * Set only by the address picker; an empty provinceName blocks release.
   */
  var provinceName = ""
  var provinceCode = ""
  var cityName = ""
  var cityCode = ""


  // Uploaded image URLs, followed by the "add image" placeholder once the first image is uploaded
  var imgList: MutableList<Any> = mutableListOf()
  /**
   * Kept in the same order as the image entries at the front of imgList, so a grid position
   * indexes both lists.
   */
  var uploadImageList: MutableList<ImageBean> = mutableListOf()
  private lateinit var imm: InputMethodManager

  /**
   * Filled from the "parentId" extra by ARouter.inject in initView and sent as
   * categoryFirstLevelId.
   */
  @Autowired(name = "parentId")
  @JvmField
  var parentId = ""

  private val imgAdapter by lazy {
    ImageAdapter()
  }

  /**
   * Three-column grid; imgList is later changed in place and followed by notifyDataSetChanged.
   */
  private fun initImgRcy() {
    mBinding.listView.layoutManager = GridLayoutManager(this, 3)
    mBinding.listView.adapter = imgAdapter
    imgAdapter.setNewInstance(imgList)
  }

  private var allList: MutableList<JsonBean> = mutableListOf()
  /**
   * Each province appends its name and adcode, and its cities' names become one inner list; the
   * option lists are appended to without being cleared, so the state flag keeps this to a single
   * run.
   */
  private fun initJsonData() {
    val jsonData = GetJsonDataUtil().getJson(this, "province.json")
    val jsonBeanList: MutableList<JsonBean> = Gson().fromJson(jsonData, object : TypeToken<MutableList<JsonBean>>() {}.type)
    allList.clear()
    allList.addAll(jsonBeanList)
    jsonBeanList.forEach {
      options1Items.add(it.name)
      addressRootCityCode.add(it.adcode)
      val cityList = mutableListOf<String>()
      it.city.forEach { ct ->
        cityList.add(ct.name)
        addressCityCode.add(ct.adcode)
      }
      options2Items.add(cityList)
    }
    state = 1
  }

  /**
   * Prefills the contact name and phone from the view model's stored contact info.
   */
  override fun initData() {
    super.initData()
    viewModel.getContactInfo {
      mBinding.inputField.setText(it.contactName)
      mBinding.secondInputField.setText(it.contactPhone)
    }
  }

  override fun initView() {
    super.initView()
    // Must run before parentId is read at submit time.
    ARouter.getInstance().inject(this)
    setToolbar("快速处理发布", statusBarFontColor = color.transparent)
    imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    mBinding.addImg.setBackgroundStyle(color.white_f8, 15f)
    initImgRcy()
    initListener()
  }

  private fun initListener() {
    mBinding.priceEt.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      // Entering a price unticks the phone checkbox, so the two choices exclude each other.
      override fun afterTextChanged(s: Editable?) {
        if (s?.toString()?.isNotEmpty()!!) {
          mBinding.checkBox.isChecked = false
        }
      }
    })
    // Ticking hides the keyboard and empties the price; the resulting empty-text callback leaves
    // the box ticked.
    mBinding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
      if (isChecked) {
        val phoneInput = mBinding.priceEt
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        phoneInput.setText("")
      }
    }

    mBinding.addImg.setFastClick {
      FileSelect.getInstance().open(this) {
        // Bytes are integer-divided by 1024 twice: a 10.9 MB file gives 10 and passes, an 11 MB
        // file gives 11 and is refused.
        if (File(it).length() / 1024 / 1024 > 10) {
          showShortToast("图片限制大小10M/张")
          return@open
        }
        showLoading("检测中...")
        // The loading dialog is closed by the fileUploadLiveData observer.
        viewModel.uploadFile(it)
      }
    }
    mBinding.locationTv.setFastClick {
      imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
      showAddressPickerView()
    }
    // Checks run in order and stop at the first failure, each showing its own toast: description,
    // its length, region, then the fields of the chosen branch.
    mBinding.releaseTv.setFastClick {
      val describe = mBinding.thirdInputField.text.toString()
      val price = mBinding.priceEt.text.toString()
      val contact = mBinding.inputField.text.toString()
      val contactPhone = mBinding.secondInputField.text.toString()
      when {
        describe.isEmpty() -> {
          showShortToast("请输入描述")
        }
        describe.trimAll().length < 10 -> {
          showShortToast("描述最少10个字以上")
        }
        provinceName.isEmpty() -> {
          showShortToast("请选择地区")
        }
        // Without the phone checkbox, the price, contact and phone are all required.
        !mBinding.checkBox.isChecked -> {
          when {
            price.isEmpty() -> {
              showShortToast("请输入期望价格")
            }
            contact.isEmpty() -> {
              showShortToast("请输入联系人")
            }
            contactPhone.isEmpty() -> {
              showShortToast("请输入联系电话")
            }
            else -> {
              showLoading("检测中...")
              // Only the description joined with the contact name goes through the content check.
              viewModel.checkText("$describe$contact") {
                hideLoading()
                if (it.conclusionType == 1) {
                  showLoading("提交中...")
                  val args = HashMap<String, Any>()
                  args["type"] = 3
                  args["categoryFirstLevelId"] = parentId
                  args["description"] = describe
                  // The ImageBean list is sent as is and may be empty.
                  args["picUrlList"] = uploadImageList
                  args["provinceName"] = provinceName
                  args["provinceCode"] = provinceCode
                  args["cityName"] = cityName
                  args["cityCode"] = cityCode
                  // Read when the check returns, not when the button was pressed.
                  args["isPhone"] = if (mBinding.checkBox.isChecked) 1 else 0

                  args["expectedPrice"] = price

                  args["contactName"] = contact
                  args["contactPhone"] = contactPhone
                  viewModel.fastRelease(args)
                } else {
                  // Shows the first reason from the check result, or a generic violation message
                  // when it has none.
                  val msg = if (it.data.isNotEmpty()) {
                    it.data[0].msg
                  } else {
                    "存在违规内容"
                  }
                  HintDialog.getInstance().show(this, "$msg", false) {}
                }
              }
            }
          }
        }
        else -> {
          // With the phone checkbox ticked, the price is not required and only the contact fields
          // are checked.
          if (contact.isEmpty()) {
            showShortToast("请输入联系人")
            return@setFastClick
          }
          if (contactPhone.isEmpty()) {
            showShortToast("请输入联系电话")
            return@setFastClick
          }
          showLoading("检测中...")
          viewModel.checkText("$describe$contact") {
            hideLoading()
            if (it.conclusionType == 1) {
              showLoading("提交中...")
              val args = HashMap<String, Any>()
              args["type"] = 3
              args["categoryFirstLevelId"] = parentId
              args["description"] = describe
              args["picUrlList"] = uploadImageList
              args["provinceName"] = provinceName
              args["provinceCode"] = provinceCode
              args["cityName"] = cityName
              args["cityCode"] = cityCode
              args["isPhone"] = if (mBinding.checkBox.isChecked) 1 else 0
              args["expectedPrice"] = price
              args["contactName"] = contact
              args["contactPhone"] = contactPhone
              viewModel.fastRelease(args)
            } else {
              val msg = if (it.data.isNotEmpty()) {
                it.data[0].msg
              } else {
                "存在违规内容"
              }
              HintDialog.getInstance().show(this, "$msg", false) {}
            }
          }
        }
      }
    }
    // The first upload adds the URL and then the add-image tile, and hides the empty-state group.
    // Later uploads insert before the tile, so [a, +] becomes [a, b, +].
    viewModel.fileUploadLiveData.observe(this) {
      if (imgList.size == 0) {
        uploadImageList.add(ImageBean(it.fileName, it.url_hw))
        imgList.add(it.url_hw)
        imgList.add(mipmap.add_img_new_iv)
        mBinding.contentGroup.visibility = View.GONE
      } else {
        uploadImageList.add(ImageBean(it.fileName, it.url_hw))
        imgList.add(imgList.size - 1, it.url_hw)
      }
      imgAdapter.notifyDataSetChanged()
      hideLoading()
    }
    // Removing the same position from both lists works because the tile is last, so image
    // positions match uploadImageList. When only the tile is left, the grid is cleared and the
    // empty-state group shows again.
    imgAdapter.setOnItemChildClickListener { adapter, view, position ->
      if (view.id == id.deleteIv) {
        HintDialog.getInstance().show(this, "确定删除此张图片?") {
          if (it == 1) {
            imgList.removeAt(position)
            uploadImageList.removeAt(position)
            imgAdapter.notifyDataSetChanged()
            if (imgList.size == 1) {
              imgList.clear()
              imgAdapter.notifyDataSetChanged()
              mBinding.contentGroup.visibility = View.VISIBLE
            }
          }
        }
      }
    }
    // Only a tap on the last item, the add tile, opens the picker. A size of 10 means nine images
    // plus the tile, so a tenth is refused.
    imgAdapter.setOnItemClickListener { adapter, view, position ->
      if (position == imgList.size - 1) {
        if (imgList.size == 10) {
          showShortToast("最多可上传9张图片")
          return@setOnItemClickListener
        }
        FileSelect.getInstance().open(this) {
          if (File(it).length() / 1024 / 1024 > 10) {
            showShortToast("图片限制大小10M/张")
            return@open
          }
          showLoading("检测中...")
          viewModel.uploadFile(it)
        }
      }
    }
    // A successful submit hands the type value 3 to the success screen and closes this one.
    viewModel.commitLiveData.observe(this) {
      hideLoading()
      val intent = Intent(this, ReleaseSuccessActivity::class.java)
      intent.putExtra("type", 3)
      startActivity(intent)
      finish()
    }

    // Dialog result 1 starts the call, first asking for CALL_PHONE when it is not granted.
    mBinding.callPhoneIv.setFastClick {
      CustomServiceDialog.getInstance().show(this) {
        val phone = SpStore.getString("phone")
        CallPhoneDialog.getInstance().show(this, phone) {
          when (it) {
            1 -> {
              if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                requestCallPhonePermission.launch(Manifest.permission.CALL_PHONE)
              } else {
                callPhone()
              }
            }
          }
        }
      }
    }
  }

  private fun openGallery() {
    val myItemOnClickListener: OnResultCallbackListener<LocalMedia> = object : OnResultCallbackListener<LocalMedia> {
      override fun onResult(result: ArrayList<LocalMedia>) {
        // Only the first picked item is uploaded, matching the single-selection limit.
        val path = result[0].realPath
        viewModel.uploadFile(path)
      }

      override fun onCancel() {

      }
    }
    PictureSelector.create(this)
      .openGallery(1)
      .setMaxSelectNum(1)
      .setImageEngine(GlideEngine.createGlideEngine())
      .forResult(myItemOnClickListener)
  }

  /**
   * The picker returns indexes into the aligned lists. The province code comes from
   * addressRootCityCode, and the city code comes from allList's nested city entry. Passing null
   * for the third level makes it a two-level picker.
   */
  private fun showAddressPickerView() {
    if (state == 0) {
      initJsonData()
    }
    val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this) { options1, options2, options3, v ->
      provinceName = options1Items[options1]
      cityName = options2Items[options1][options2]
      mBinding.locationTv.text = "${provinceName}-${cityName}"
      mBinding.locationTv.setTextColor(ContextCompat.getColor(this, color.color_262626))
      provinceCode = addressRootCityCode[options1]
      cityCode = allList[options1].city[options2].adcode
    }.setTitleText("请选择所在地").setTitleBgColor(Color.WHITE).setTitleColor(Color.GRAY).build()
    pvOptions.setPicker(options1Items, options2Items, null)
    pvOptions.show()
  }

  /**
   * Registered while the activity is being constructed, because registerForActivityResult must be
   * called before the activity reaches STARTED.
   */
  private val requestCallPhonePermission =
    registerForActivityResult(RequestPermission()) { isGranted ->
      if (isGranted) {
        callPhone()
      } else {
        showShortToast("权限拒绝")
      }
    }

  /**
   * ACTION_DIAL opens the dialer with the stored "phone" number filled in.
   */
  private fun callPhone() {
    val phone = SpStore.getString("phone")
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phone")
    startActivity(intent)
  }
}
