/*
 * Runs the enterprise or personal verification screen. initView reads the intent extras TYPE,
 * is_edit, content and auth, and uses them to decide which sections show and whether the fields
 * can be edited. initData then loads the saved info and images through the view model, branching
 * on mType. Pickers, the enterprise-name screen and the industry screen reached through
 * LiveDataBus fill view-model fields. Image taps upload through setOCRUploadImg, and submit calls
 * submitEnterprise or submitPerson depending on mType, then finishes.
 */
package com.dd.tab5.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dd.core.base.BaseActivity
import com.dd.core.event.LiveDataBus
import com.dd.core.utils.getDimensionPixelOffset
import com.dd.core.utils.loge
import com.dd.core.utils.setFastClick
import com.dd.tab5.R
import com.dd.core.entity.JsonBean
import com.dd.tab5.viewmodel.AuthenticationViewModel
import com.luck.picture.lib.entity.LocalMedia
import unnamed.ActivityAuthenticationBinding
import com.dd.core.utils.ActivityLauncher
import unnamed.ActivityRouter
import unnamed.AuthorizeDialog
import unnamed.GetJsonDataUtil
import unnamed.GlideEngine
import com.google.gson.Gson
import unnamed.LoadingManager
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.luck.picture.lib.basic.PictureSelector
import com.google.gson.reflect.TypeToken
import com.rxlife.coroutine.rxLifeScope

class AuthenticationActivity: BaseActivity<AuthenticationViewModel,ActivityAuthenticationBinding>(R.layout.activity_authentication) {

    /**
     * Assigned only in showNaturePickerView; the address picker uses its own local of the same
     * name instead. The button handlers read this field only when clicked, which is after the
     * assignment has completed.
     */
    lateinit var pvOptions:OptionsPickerView<String>
    /**
     * 1 selects the enterprise flow and 2 the personal flow; any value other than 1, including the
     * default 0, takes the personal branch everywhere.
     */
    var mType: Int = 0
    /**
     * 2 makes the form read-only and 3 shows the rejection dialog; a submit tap while it is 2
     * resets it to 0.
     */
    private var mIsEdit: Int = 0
    /**
     * When true, the type tabs are hidden, so the type cannot be switched.
     */
    private var mAuth: Boolean = false
    private var beanMap: MutableMap<String,Any>? = null
    private var mContent: String = "";
    /**
     * The subclass keeps the generic List<JsonBean> type, so Gson builds JsonBean objects instead
     * of untyped maps.
     */
    private class AddressListTypeToken : TypeToken<List<JsonBean>>()

    private val addressRootCityCode: MutableList<String> = ArrayList()
    private val addressCityCode: MutableList<String> = ArrayList()
    /**
     * Index i here, index i of options2Items and index i of addressList all describe the same
     * province.
     */
    private val options1Items: MutableList<String> = ArrayList()
    private val options2Items: MutableList<List<String>> = ArrayList()

    /**
     * Set by initJsonData; the address picker callback indexes it with the same indices as the
     * option lists.
     */
    private lateinit var addressList: List<JsonBean>


    /**
     * Maps type 1 to 4 onto a placeholder drawable, opens a single-pick gallery and uploads the
     * chosen file; the view shows the new picture only after the upload callback succeeds.
     */
    private fun clickOCRUpLoadImg(type: Int, view: ImageView) {
        view.setFastClick {
            PictureSelector.create(this)
                .openGallery(1)
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onCancel() {

                    }

                    override fun onResult(medias: ArrayList<LocalMedia>) {
                        // An unknown type gets 0, which means no placeholder or error drawable.
                        val errorImg = when (type) {
                            1 -> R.mipmap.ic_license_img
                            2 -> R.mipmap.ic_sfz_front
                            3 -> R.mipmap.ic_sfz_back
                            4 -> R.mipmap.ic_sfz_hand
                            else ->0
                        }
                        rxLifeScope.launch{
                            // Only the first result is used; realPath goes to the upload while
                            // path is used for display.
                            val path = medias[0].realPath
                            viewModel.setOCRUploadImg(type, path){
                                // Any status other than 200 leaves the previous image in place.
                                if(it == 200){
                                    Glide.with(this@AuthenticationActivity).load(medias[0].path).placeholder(errorImg).error(errorImg).into(view)
                                }
                            }
                        }
                    }
                })
        }
    }



    /**
     * With mIsEdit 2 the rows and images are disabled, the arrows are hidden and the right
     * drawables removed; any other value enables everything and adds 12dp right arrows.
     */
    private fun initEditFun() {
        mBinding.llEnterpriseName.isEnabled = mIsEdit != 2
        mBinding.llEnterpriseNature.isEnabled = mIsEdit != 2
        mBinding.llEnterpriseIndustry.isEnabled = mIsEdit != 2
        mBinding.llEnterpriseAddress.isEnabled = mIsEdit != 2

        mBinding.ivLicenseImg.isEnabled = mIsEdit != 2
        mBinding.ivFrontImg.isEnabled = mIsEdit != 2
        mBinding.ivBackImg.isEnabled = mIsEdit != 2
        mBinding.ivHandImg.isEnabled = mIsEdit != 2
        // The if-else is an expression: it applies the side effects, and its last value becomes
        // the button text.
        mBinding.tvAuthenticationSubmit.text = if (mIsEdit != 2) {
            mBinding.ivNameArrow.visibility = View.VISIBLE
            mBinding.ivNatureArrow.visibility = View.VISIBLE
            mBinding.ivIndustryArrow.visibility = View.VISIBLE
            mBinding.ivAddressArrow.visibility = View.VISIBLE
            mBinding.tvEnterpriseName.addRightDrawable(com.dd.core.R.mipmap.ic_black_right_arrow,getDimensionPixelOffset(com.dd.core.R.dimen.dp_12),getDimensionPixelOffset(com.dd.core.R.dimen.dp_12))
            mBinding.tvEnterpriseNature.addRightDrawable(com.dd.core.R.mipmap.ic_black_right_arrow,getDimensionPixelOffset(com.dd.core.R.dimen.dp_12),getDimensionPixelOffset(com.dd.core.R.dimen.dp_12))
            mBinding.tvEnterpriseIndustry.addRightDrawable(com.dd.core.R.mipmap.ic_black_right_arrow,getDimensionPixelOffset(com.dd.core.R.dimen.dp_12),getDimensionPixelOffset(com.dd.core.R.dimen.dp_12))
            mBinding.tvEnterpriseAddress.addRightDrawable(com.dd.core.R.mipmap.ic_black_right_arrow,getDimensionPixelOffset(com.dd.core.R.dimen.dp_12),getDimensionPixelOffset(com.dd.core.R.dimen.dp_12))
            "提交审核"
        } else {
            mBinding.ivNameArrow.visibility = View.GONE
            mBinding.ivNatureArrow.visibility = View.GONE
            mBinding.ivIndustryArrow.visibility = View.GONE
            mBinding.ivAddressArrow.visibility = View.GONE
            mBinding.tvEnterpriseName.removeAllDrawable()
            mBinding.tvEnterpriseNature.removeAllDrawable()
            mBinding.tvEnterpriseIndustry.removeAllDrawable()
            mBinding.tvEnterpriseAddress.removeAllDrawable()
            // Only mType 1 gets the enterprise label; every other type, 2 included, shows the
            // personal label.
            if (mType == 1) "变更企业认证" else "变更个人认证"
        }
    }

    /**
     * Clears and rebuilds the two option lists from province.json on every call, so each picker
     * opening sees freshly parsed data.
     */
    private fun initJsonData() { //解析json数据

        options1Items.clear()
        options2Items.clear()
        val jsonParse = GetJsonDataUtil().getJson(this, "province.json")
        this.addressList = Gson().fromJson(jsonParse, AddressListTypeToken().type)
        for (item in addressList) {
            options1Items.add(item.name)
            addressRootCityCode.add(item.adcode)
            val cityList: MutableList<String> = ArrayList()
            for (city in item.city) {
                cityList.add(city.name)
                addressCityCode.add(city.adcode)
            }
            options2Items.add(cityList)
        }

    }


    private fun initListener() {
        // The tabs switch mType as well as visibility, and submit reads mType when tapped, so the
        // last tab chosen decides which submit call runs.
        mBinding.tvAtOne.setFastClick {
            mBinding.tvAtOne.isSelected = true
            mBinding.tvAtTwo.isSelected = false
            mBinding.llEnterpriseInfo.visibility = View.VISIBLE
            mBinding.llEnterpriseExtra.visibility = View.VISIBLE
            mType = 1
        }
        mBinding.tvAtTwo.setFastClick {
            mBinding.tvAtOne.isSelected = false
            mBinding.tvAtTwo.isSelected = true
            mBinding.llEnterpriseInfo.visibility = View.GONE
            mBinding.llEnterpriseExtra.visibility = View.GONE
            mType = 2
        }

        // The chosen name comes back through the requestActivity callback registered in initView.
        mBinding.llEnterpriseName.setFastClick {
            ActivityLauncher.launcherActivity(
                Intent(
                    this,
                    EnterpriseNameActivity::class.java
                )
            )
        }

        mBinding.llEnterpriseNature.setFastClick {
            showNaturePickerView()
        }

        mBinding.llEnterpriseIndustry.setFastClick {

            // Takes the value of the last entry whose key is not all_text; for example
            // {all_text=A, code=123} gives 123, and a null codeMap leaves the value empty.
            var code = ""
            viewModel.codeMap?.forEach { (key,value) ->
                if (key != "all_text"){
                    code = value
                }
            }

            // The result of this screen returns on the callback_data_industry LiveDataBus channel
            // observed below.
            ActivityRouter.startActivity(
                "/tab2/item_category", Bundle().apply {
                    putString("id", viewModel.idQy)
                    putInt("type", 2)
                    putString("all_text", viewModel.enterpriseIndustry.value)
                    putString("code", code)
                }
            )
        }


        mBinding.llEnterpriseAddress.setFastClick {
            showAddressPickerView()
        }

        mBinding.tvAuthenticationSubmit.setFastClick {
            // In read-only mode the first tap only unlocks the form; submitting takes a second
            // tap.
            if (mIsEdit == 2) {
                mIsEdit = 0
                initEditFun()
                return@setFastClick
            }

            rxLifeScope.launch{
                LoadingManager.instance.show(this@AuthenticationActivity)
                // mType 1 submits the enterprise form; every other value submits the personal
                // form.
                if (mType == 1){
                    viewModel.submitEnterprise{
                        // The isFinishing check skips finish when the activity is already closing.
                        if (!isFinishing) finish()
                    }
                }else{
                    viewModel.submitPerson {
                        if (!isFinishing) finish()
                    }
                }

            }

        }

        // The observer is bound to this activity's lifecycle; its payload is cast unchecked to a
        // String map whose all_text entry holds the display text.
        LiveDataBus.register("callback_data_industry").observe(
            this
        ) {
            //企业所在行业编码
            viewModel.codeMap = it as MutableMap<String, String>
            loge("viewModel.codeMap==" + viewModel.codeMap.toString())
            // A missing all_text falls back to the placeholder text, and selectThree stays false
            // in that case.
            viewModel.enterpriseIndustry.value = viewModel.codeMap?.get("all_text") ?: "请选择"
            viewModel.selectThree.value = viewModel.enterpriseIndustry.value != "请选择"
        }


    }

    //个人信息  1、营业执照，2、身份证正面、3、身份证反面、4、手持身份证

    internal fun setInitLoadImg(type:Int,view: ImageView, url: String){
        val errorImg = when (type) {
            1 -> R.mipmap.ic_license_img
            2 -> com.dd.tab5.R.mipmap.ic_sfz_front
            3 -> com.dd.tab5.R.mipmap.ic_sfz_back
            4 -> com.dd.tab5.R.mipmap.ic_sfz_hand
            else ->0
        }
        Glide.with(this).load(url).placeholder(errorImg).error(errorImg).into(view)
    }


    /**
     * Builds a new two-column picker each time it opens. For example, options1 = 0 and option2 = 2
     * yields the first province's name, a dash and its third city's name, and stores both names
     * and adcodes on the view model.
     */
    private fun showAddressPickerView() {
        this.initJsonData()
        val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            val tx = options1Items[options1] + "-" + options2Items[options1][option2]
            viewModel.enterpriseAddress.value = tx
            viewModel.selectFour.value = true
            viewModel.proviceName = addressList[options1].name
            viewModel.proviceCode = addressList[options1].adcode
            viewModel.cityName = addressList[options1].city[option2].name
            viewModel.cityCode = addressList[options1].city[option2].adcode
        }
            .setTitleText("请选择所在地")
            .setTitleBgColor(Color.WHITE)
            .setTitleColor(Color.GRAY)
            .build<Any>()
        // The casts let the String lists go into a picker built for Any; passing null for the
        // third level leaves only two columns.
        pvOptions.setPicker(options1Items as MutableList<Any>?, options2Items as MutableList<MutableList<Any>>?, null)
        pvOptions.show()
    }

    /**
     * Fetches the nature list each time the picker opens; a null name becomes an empty entry so
     * the names keep the same indices as the list used to look up natureId.
     */
    private fun showNaturePickerView() {
        rxLifeScope.launch {
            viewModel.getNatureData() {
                val options1Items = ArrayList<String>()
                for (natureBean in it) {
                    options1Items.add(natureBean.enterpriseNatureName ?: "")
                }
                pvOptions = OptionsPickerBuilder(
                    this@AuthenticationActivity
                ) { options1, option2, options3, v ->
                    mBinding.tvEnterpriseNature.text = options1Items[options1]
                    viewModel.natureId = it[options1].id ?: ""
                    viewModel.enterpriseNature.value = options1Items[options1]
                    viewModel.selectTwo.value = true
                }
                    .setLayoutRes(R.layout.my_pickerview_time2) {
                        val tvSubmit = it.findViewById<TextView>(R.id.btnSubmit)
                        val btnCancel = it.findViewById<TextView>(R.id.btnCancel)
                        tvSubmit.setOnClickListener {
                            pvOptions.returnData()
                            pvOptions.dismiss()
                        }
                        btnCancel.setOnClickListener { pvOptions.dismiss() }
                    }.build<String>()
                pvOptions.setPicker(options1Items)
                pvOptions.show()
            }
        }
    }

    /**
     * Enterprise mode fills all four images, while personal mode fills only the three ID images;
     * null URLs are passed as empty strings.
     */
    override fun initData() {
        super.initData()
        LoadingManager.instance.show(this, "加载中...")
        rxLifeScope.launch{
            if (mType == 1){
                viewModel.getEnterpriseInitInfo {
                    setInitLoadImg(1,mBinding.ivLicenseImg,it.businessLicenceUrl ?: "")
                    setInitLoadImg(2,mBinding.ivFrontImg,it.identityCardFrontUrl ?: "")
                    setInitLoadImg(3,mBinding.ivBackImg,it.identityCardBackUrl ?: "")
                    setInitLoadImg(4,mBinding.ivHandImg,it.handIdentityCardUrl?: "")
                }
            }else{
                viewModel.getPersonInitInfo {
                    setInitLoadImg(2,mBinding.ivFrontImg,it.frontImgUrl ?: "")
                    setInitLoadImg(3,mBinding.ivBackImg,it.backImgUrl ?: "")
                    setInitLoadImg(4,mBinding.ivHandImg,it.handImgUrl?: "")
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        setToolbar("认证",statusBarFontColor = R.color.white)
        // A missing TYPE extra gives 0, which behaves as personal.
        mType = intent.getIntExtra("TYPE", 0)
        //2:通过   3:驳回
        mIsEdit = intent.getIntExtra("is_edit", 0)
        mContent = "${intent.getStringExtra("content")}"
        mAuth = intent.getBooleanExtra("auth", false)
        beanMap = mutableMapOf()
        // With auth set, the type is fixed; the personal branch also hides the submit button.
        if (mAuth) {
            mBinding.llAuthTypeTabs.visibility = View.GONE
            if (mType == 1) {
                mBinding.llEnterpriseInfo.visibility = View.VISIBLE
                mBinding.llEnterpriseExtra.visibility = View.VISIBLE
            } else {
                mBinding.llEnterpriseInfo.visibility = View.GONE
                mBinding.llEnterpriseExtra.visibility = View.GONE
                mBinding.tvAuthenticationSubmit.visibility = View.GONE
            }
        } else {
            mBinding.llAuthTypeTabs.visibility = View.VISIBLE
            if (mType == 1) {
                mBinding.tvAtOne.isSelected = true
                mBinding.tvAtTwo.isSelected = false
                mBinding.llEnterpriseInfo.visibility = View.VISIBLE
                mBinding.llEnterpriseExtra.visibility = View.VISIBLE
            } else {
                mBinding.tvAtOne.isSelected = false
                mBinding.tvAtTwo.isSelected = true
                mBinding.llEnterpriseInfo.visibility = View.GONE
                mBinding.llEnterpriseExtra.visibility = View.GONE
            }
        }
        // Each image gets its own type so that uploads and placeholders match it.
        clickOCRUpLoadImg(1, mBinding.ivLicenseImg)
        clickOCRUpLoadImg(2, mBinding.ivFrontImg)
        clickOCRUpLoadImg(3, mBinding.ivBackImg)
        clickOCRUpLoadImg(4, mBinding.ivHandImg)

        // Stores the returned name, marks selectOne and, when the name is not null, loads that
        // enterprise's info.
        ActivityLauncher.requestActivity(this) {
            val enterpriseName = (it as Intent).getStringExtra("enterprise_name")

            viewModel.enterpriseName.value = enterpriseName
            viewModel.selectOne.value = true

            rxLifeScope.launch { enterpriseName?.let { it1 -> viewModel.getEnterpriseInfo(it1) } }
        }


        // Runs after the visibility setup, so the edit state applies on top of it; initListener
        // then attaches the click handlers.
        initEditFun()
        initListener()

        // For a rejection, the dialog shows the reason from the content extra; its first callback
        // does nothing and its second finishes the screen.
        if (mIsEdit == 3) {
            val dialog = AuthorizeDialog(this)
            dialog.showDialog({},
            {
                if (!isFinishing) finish()
            })
            dialog.setTitle("驳回原因")
            dialog.setContent(mContent)
            dialog.setConfirm("重新填写")
        }


    }

}
