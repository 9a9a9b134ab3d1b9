/*
 * Runs a store create-or-edit form. With a non-empty "store_id" extra it loads that store into the
 * fields; otherwise the view model's business info fills the enterprise fields. The business
 * region comes back from BusinessAreaActivity and is turned into two parallel lists of names and
 * codes. Images from the gallery or file picker go through viewModel.uploadFile, and each upload
 * result is added to both the grid's list and the submit list. On commit, the fields, region lists
 * and image beans are packed into one map for viewModel.create.
 */
package com.dd.tab5.activity

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.dd.core.base.BaseActivity
import com.dd.core.entity.ImageBean
import com.dd.core.entity.JsonBean
import com.dd.core.utils.FileSelect
import com.dd.core.utils.HintDialog
import com.dd.core.utils.loge
import com.dd.core.utils.setBackgroundStyle
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.core.web.BigImageActivity
import com.dd.tab5.R
import com.dd.tab5.viewmodel.CreateStoreViewModel
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.lang.reflect.Type
import unnamed.ActivityCreateStoreBinding
import unnamed.GlideEngine
import unnamed.ImageAdapter
import unnamed.JsonUtils
import unnamed.SpStore

class CreateStoreActivity : BaseActivity<CreateStoreViewModel, ActivityCreateStoreBinding>(R.layout.activity_create_store) {
    /**
     * Starts at 0, becomes 1 after a region selection returns data and 2 after an existing store
     * loads; it is passed to BusinessAreaActivity as "flag".
     */
    var flag = 0
    var mType = 0
    /**
     * Holds image URL strings followed by one trailing Int drawable id used as the add-image
     * placeholder, hence the Any element type; it is empty when there are no images.
     */
    var imageList = mutableListOf<Any>()
    /**
     * One ImageBean per uploaded image, in the same order as the URLs in imageList, so an index
     * below the placeholder points at the same image in both lists.
     */
    var commitImageList = mutableListOf<ImageBean>()
    var selectList = mutableListOf<JsonBean>()
    /**
     * Province name concatenated with city name for every checked city; joined with commas into
     * "businessArea" on submit.
     */
    var aa = mutableListOf<String>()
    /**
     * Adcodes of every checked province and every checked city; sent as "businessAreaArray" on
     * submit.
     */
    var bb = mutableListOf<String>()
    private val imageAdapter : ImageAdapter by lazy { ImageAdapter() }
    /**
     * A missing or empty "selStr" leaves the form unchanged; otherwise the text is shown and, when
     * "select" JSON is present, aa and bb are rebuilt from scratch.
     */
    private val launcherActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val selStr = it.data?.getStringExtra("selStr")
            if (selStr.isNullOrEmpty()) return@registerForActivityResult
            mBinding.regionTv.setText(selStr)
            mBinding.regionTv.setTextColor(ContextCompat.getColor(this, com.dd.core.R.color.color_262626))
            val str = it.data?.getStringExtra("select")
            if (str != null && str != "") {
                val type: Type = object : TypeToken<List<JsonBean?>?>() {}.type
                val list: List<JsonBean> = JsonUtils.fromJson(str, type)
                loge(list.size.toString())
                selectList.clear()
                aa.clear()
                bb.clear()
                selectList.addAll(list)
                // Example: province P checked with city X checked and city Y unchecked gives bb =
                // [P.adcode, X.adcode] and aa = ["PX"].
                for (jsonBean in selectList) {
                    if(jsonBean.checked) bb.add(jsonBean.adcode)
                    for (cty in jsonBean.city) {
                        if (cty.checked) {
                            aa.add(jsonBean.name + cty.name)
                            bb.add(cty.adcode)
                        }
                    }
                }
                flag = 1
            }
        }

    private fun initListener() {
        // Only fires for getBusinessInfo, which initData requests when no store id was passed.
        viewModel.infoLiveData.observe(this){
            mBinding.enterpriseNameEt.setText(it.enterpriseName)
            mBinding.registeredDateEt.setText(it.registeredDate)
            mBinding.registeredCapitalEt.setText(it.registeredCapital)
            mBinding.legalPersonEt.setText(it.legalPersonName)
            mBinding.registeredAddressEt.setText(it.registeredDetailAddress)
        }
        mBinding.regionTv.setFastClick {
            loge("${SpStore.getList("select_province", String::class.java)}---")
            val intent = Intent(this, BusinessAreaActivity::class.java)
            intent.putExtra("flag",flag)
            launcherActivity.launch(intent)
        }
        mBinding.addImg.setFastClick {
            if(imageList.size == 3) return@setFastClick
            // On API 30 and above without all-files access, the tap opens the system settings
            // screen instead of the gallery, so the user must tap again after granting.
            if (Build.VERSION.SDK_INT >= 30){
                if (!Environment.isExternalStorageManager()){
                    val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                    startActivity(intent)
                }else{
                    openGallery()
                }
            }else {
                openGallery()
            }
        }
        // The last entry of imageList is the add-image placeholder
        imageAdapter.setOnItemClickListener{ adapter, view, position ->
            if (position == imageList.size - 1){
                // The placeholder counts toward the size, so 4 here means three real images, the
                // upload limit.
                if(imageList.size == 4){
                    showShortToast("最多可上传3张图片")
                    return@setOnItemClickListener
                }
                // The picked path goes through the same upload and uploadFileLiveData handling as
                // a gallery pick.
                FileSelect.getInstance().open(this){path ->
                    showLoading("检测中...")
                    viewModel.uploadFile(path)
                }
            }else{
                val intent = Intent(this, BigImageActivity::class.java)
                intent.putExtra("path",imageList[position].toString())
                startActivity(intent)
            }
        }
        imageAdapter.setOnItemChildClickListener{ adapter, view, position ->
            if(view.id == R.id.deleteIv){
                HintDialog.getInstance()
                    .show(this,"确定删除此图片？"){
                        if (it == 1){
                            // Removing the same index from both lists keeps them aligned. When
                            // only the placeholder is left (size 1), the list is cleared and the
                            // add-image layout shown again, which restores the empty state that
                            // uploadFileLiveData expects.
                            imageList.removeAt(position)
                            commitImageList.removeAt(position)
                            imageAdapter.notifyDataSetChanged()
                            if(imageList.size == 1){
                                imageList.clear()
                                imageAdapter.notifyDataSetChanged()
                                mBinding.addImgLayout.visibility = View.VISIBLE
                            }
                        }
                    }
            }
        }
        // Only profile name, shop name, main equipment and details are checked; an unchosen region
        // sends an empty "businessArea" and an empty "businessAreaArray".
        mBinding.commitTv.setFastClick {
            val icon = mBinding.profileNameEt.text.toString()
            val name = mBinding.shopNameEt.text.toString()
            val company = mBinding.enterpriseNameEt.text.toString()
            val time = mBinding.registeredDateEt.text.toString()
            val registerMoney = mBinding.registeredCapitalEt.text.toString()
            val manName = mBinding.legalPersonEt.text.toString()
            val address = mBinding.registeredAddressEt.text.toString()
            val shopEquipment = mBinding.mainEquipmentEt.text.toString()
            val desc = mBinding.detailEt.text.toString()
            if (icon.isEmpty()) {
                showShortToast("请输入头像名称")
                return@setFastClick
            }
            if (name.isEmpty()) {
                showShortToast("请输入店铺名称")
                return@setFastClick
            }
            if (shopEquipment.isEmpty()) {
                showShortToast("请输入主营设备")
                return@setFastClick
            }
            if (desc.isEmpty()) {
                showShortToast("请输入企业详情")
                return@setFastClick
            }
            showLoading("提交中...")
            val map = HashMap<String?, Any?>()
            map["profilePictureName"] = icon
            map["shopName"] = name
            map["enterpriseName"] = company
            map["registeredDate"] = time
            map["registeredCapitalOcr"] = registerMoney
            map["legalPersonNameOcr"] = manName
            map["registeredDetailAddressOcr"] = address
            map["mainEquipment"] = shopEquipment
            map["businessArea"] = aa.joinToString(",")
            map["businessAreaArray"] = bb
            map["introduction"] = desc
            map["attachs"] = commitImageList
            viewModel.create(map)
        }
        // The first result creates [url, placeholder] and hides the add-image layout. Later
        // results insert before the placeholder, so [u1, P] becomes [u1, u2, P].
        viewModel.uploadFileLiveData.observe(this) {
            hideLoading()
            if (imageList.size == 0) {
                commitImageList.add(ImageBean(it.fileName, it.url_hw))
                imageList.add(it.url_hw)
                imageList.add(com.dd.core.R.mipmap.add_img_new_iv)
                mBinding.addImgLayout.visibility = View.GONE
            }else{
                commitImageList.add(ImageBean(it.fileName, it.url_hw))
                imageList.add(imageList.size - 1, it.url_hw)
            }
            imageAdapter.notifyDataSetChanged()
        }
    }

    private fun initRcy() {
        val layoutManager = GridLayoutManager(this, 3)
        mBinding.imageRcy.layoutManager = layoutManager
        mBinding.imageRcy.adapter = imageAdapter
        // The rest of the class changes imageList in place and calls notifyDataSetChanged rather
        // than passing a new list, so imageList should not be reassigned.
        imageAdapter.setNewInstance(imageList)

    }

    private fun openGallery() {
        // Up to nine picks are allowed, but only the first result's real path is uploaded.
        PictureSelector.create(this).openGallery(1)
            .setMaxSelectNum(9)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    val imgPath = result[0].realPath
                    showLoading("检测中...")
                    viewModel.uploadFile(imgPath)
                }
                override fun onCancel() {
                }
            })
    }


    override fun initData() {
        super.initData()
        val storeId = intent.getStringExtra("store_id")
        // A non-empty store id switches to edit mode. The form is then filled from the stored
        // record, including the OCR-suffixed fields, instead of from business info.
        if(!TextUtils.isEmpty(storeId)){
            mType = 1
            viewModel.getStoreInfoByUserId("$storeId"){
                mBinding.profileNameEt.setText(it.profilePictureName)
                mBinding.shopNameEt.setText(it.shopName)
                mBinding.enterpriseNameEt.setText("${it.enterpriseName}")
                mBinding.registeredDateEt.setText(it.registeredDate)
                mBinding.registeredCapitalEt.setText(it.registeredCapitalOcr)
                mBinding.legalPersonEt.setText(it.legalPersonNameOcr)
                mBinding.registeredAddressEt.setText(it.registeredDetailAddressOcr)
                mBinding.mainEquipmentEt.setText(it.mainEquipment)
                mBinding.detailEt.setText(it.introduction)
                mBinding.regionTv.text = it.businessArea
                // Splitting the stored comma-joined area string rebuilds aa so that an unchanged
                // region is resubmitted as it was; a null value adds nothing.
                aa.addAll(it.businessArea?.split(",")?: mutableListOf())
                bb.addAll(it.businessAreaArray?: mutableListOf())
                // Saves the stored codes under "select_province", the key the region click logs
                // before opening BusinessAreaActivity.
                it.businessAreaArray?.let{it -> SpStore.setAnyValue(it,"select_province") }
                flag = 2

                if(!it.attachs.isNullOrEmpty()){
                    for (bean in it.attachs!!) {
                        // Null entries or fields become empty strings, so both lists still grow by
                        // one per attachment and stay aligned.
                        imageList.add(bean?.url?:"")
                        commitImageList.add(ImageBean(bean?.name?:"",bean?.url?:""))
                    }
                    if(imageList.isNotEmpty()) {
                        // Appends the placeholder after the loaded URLs, giving the same shape as
                        // after uploads, so later uploads insert before it.
                        imageList.add(com.dd.core.R.mipmap.add_img_new_iv)
                        mBinding.addImgLayout.visibility = View.GONE
                    }
                    imageAdapter.notifyDataSetChanged()
                }
            }
        }else{
            viewModel.getBusinessInfo()
        }
    }

    override fun initView() {
        super.initView()
        setToolbar("店铺信息", statusBarFontColor = com.dd.core.R.color.transparent)
        mBinding.detailEt.setBackgroundStyle(com.dd.core.R.color.white_f8)
        mBinding.addImg.setBackgroundStyle(com.dd.core.R.color.white_f8)
        // The grid is wired to imageList here, before any listener can add images to it.
        initRcy()
        initListener()
    }

}
