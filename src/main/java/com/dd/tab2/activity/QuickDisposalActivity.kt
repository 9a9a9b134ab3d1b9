/*
 * Collects a quick-disposal request and hands it to QuickDisposal2Activity. The user picks a
 * category from ItemCategoryActivity, picks a province and city from a two-level picker built from
 * the bundled province.json, and fills in text fields. The region data is parsed lazily the first
 * time the picker opens, and the `flag` field keeps that to a single parse. Submitting checks the
 * inputs in a fixed order and then passes every value on as Intent extras. A "notify" event on
 * LiveDataBus closes the screen.
 */
package com.dd.tab2.activity

import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.dd.core.R
import com.dd.core.base.BaseActivity
import com.dd.core.entity.JsonBean
import com.dd.core.event.LiveDataBus
import com.dd.core.utils.loge
import com.dd.core.utils.setBackgroundStyle
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.core.utils.trimAll
import com.dd.tab2.viewmodel.QuickDisposalViewModel
import com.google.gson.Gson
import unnamed.GetJsonDataUtil
import unnamed.ActivityQuickDisposalBinding

class QuickDisposalActivity :
    BaseActivity<QuickDisposalViewModel, ActivityQuickDisposalBinding>(com.dd.tab2.R.layout.activity_quick_disposal) {
    /**
     * Is 0 until initJsonData has filled the picker lists and 1 afterwards, so province.json is
     * parsed only once.
     */
    private var flag = 0
    private lateinit var imm: InputMethodManager
    /**
     * Holds province adcodes at the same indices as options1Items.
     */
    private val addressRootCityCode: MutableList<String> = ArrayList()
    /**
     * Holds one flat list of city adcodes for all provinces, appended in parse order and not
     * grouped by province.
     */
    private val addressCityCode: MutableList<String> = ArrayList()
    private val options1Items: MutableList<String> = ArrayList()
    private val options2Items: MutableList<MutableList<String>> = ArrayList()
    private val options3Items: MutableList<MutableList<MutableList<String>>> = ArrayList()
    private var provinceName = ""
    private var provinceCode = ""
    private var cityName = ""
    private var cityCode = ""
    private var oneId = ""
    private var twoId = ""
    private var oneName = ""
    private var twoName = ""
    /**
     * Reads the category picked in ItemCategoryActivity. The extras are renamed on the way in:
     * "twoId" becomes oneId, "thirdId" becomes twoId, "twoName" becomes oneName and "categoryName"
     * becomes twoName. A cancelled result leaves the earlier choice as it was.
     */
    private val launchCategory =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK) return@registerForActivityResult
            twoName = result.data?.getStringExtra("categoryName") ?: ""
            oneId = result.data?.getStringExtra("twoId") ?: ""
            twoId = result.data?.getStringExtra("thirdId") ?: ""
            oneName = result.data?.getStringExtra("twoName") ?: ""
            mBinding.categoryTv.text = "$oneName-$twoName"
            mBinding.categoryTv.setTextColor(ContextCompat.getColor(this,R.color.color_262626))
        }
     /**
      * Keeps the parsed beans so a city's adcode can be read by province index and city index.
      */
     private var allList: MutableList<JsonBean>  = ArrayList()

    /**
     * Appends to the option lists without clearing them, so it must run only once. The `flag`
     * check in showAddressPickerView enforces this.
     */
    private fun initJsonData() { //解析数据
        val JsonData = GetJsonDataUtil().getJson(this, "province.json")
        val jsonBean = Gson().fromJson<MutableList<JsonBean>>(JsonData,JsonBeanListTypeToken().getType())
        allList.clear()
        allList.addAll(jsonBean)

        for (item in jsonBean) {
            val name = item.name
            val code = item.adcode
            options1Items.add(name)
            addressRootCityCode.add(code)

            val cityList:MutableList<String> = ArrayList()
            // Builds each province's city-name list in the same order as `item.city`, so the
            // picker's second index matches the bean's city index.
            for (cit in item.city){
                cityList.add(cit.name)
                addressCityCode.add(cit.adcode)
            }
            options2Items.add(cityList)
        }


        flag = 1
    }

    private fun initListener() {
        mBinding.nextStepTv.setFastClick {
            val describe = mBinding.detailEt.text.toString()
            val address = mBinding.describeEt.text.toString()
            val contact = mBinding.nameEt.text.toString()
            val  phone = mBinding.zipEt.text.toString()

            // Stops at the first failed check, shows its toast and returns. The order is category,
            // location, quantity, description, contact, then phone.
            when {
                oneId.isEmpty() -> {
                    showShortToast("请选择物品类别")
                    return@setFastClick
                }
                provinceName.isEmpty() -> {
                    showShortToast("请选择所在地")
                    return@setFastClick
                }
                describe.isEmpty() -> {
                    showShortToast("请输入物品数量")
                    return@setFastClick
                }
                // The description needs at least 10 characters after trimAll, so 9 non-blank
                // characters fail this check.
                address.trimAll().length < 10->{
                    showShortToast("请输入至少10个字的详细描述")
                    return@setFastClick
                }
                contact.isEmpty() -> {
                    showShortToast("请输入联系人")
                    return@setFastClick
                }
                phone.isEmpty() -> {
                    showShortToast("请输入联系电话")
                    return@setFastClick
                }
            }
            val intent=Intent(this,QuickDisposal2Activity::class.java)
            intent.putExtra("oneId",oneId)
            intent.putExtra("oneName",oneName)
            intent.putExtra("twoId",twoId)
            intent.putExtra("twoName",twoName)
            intent.putExtra("provinceName",provinceName)
            intent.putExtra("provinceCode",provinceCode)
            intent.putExtra("cityName",cityName)
            intent.putExtra("cityCode",cityCode)
            // Sends the detailEt text as "quantity" and the describeEt text as "describe".
            intent.putExtra("quantity",describe)
            intent.putExtra("describe",address)
            intent.putExtra("contacts",contact)
            intent.putExtra("phone",phone)
            startActivity(intent)
        }
        mBinding.categoryTv.setFastClick {
            // Hides the soft keyboard so it does not cover the screen that opens next.
            imm.hideSoftInputFromWindow( //Window对象的getDecorView()方法，该方法就是获得顶级View对象
                window.decorView.windowToken, 0
            )
            launchCategory.launch(Intent(this,ItemCategoryActivity::class.java))
        }
        mBinding.locationTv.setFastClick {
            imm.hideSoftInputFromWindow( //Window对象的getDecorView()方法，该方法就是获得顶级View对象
                window.decorView.windowToken, 0
            )
            showAddressPickerView()
        }
    }

    private fun showAddressPickerView() {
        if (flag == 0) {
            initJsonData()
        }
        val pvOptions = OptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v -> //返回的分别是三个级别的选中位置
            provinceName = options1Items[options1]
            cityName = options2Items[options1][options2]
            provinceCode = addressRootCityCode[options1]
            // Reads the city adcode from the nested bean at [options1][options2], which matches
            // the nested city lists the picker shows.
            cityCode = allList[options1].city[options2].adcode
            loge("---$provinceCode---$cityCode")
            val tx = (options1Items[options1]
                    + "-"+ options2Items[options1][options2])
            mBinding.locationTv.text= tx
            mBinding.locationTv.setTextColor(ContextCompat.getColor(this,R.color.color_262626))

            val tx2 = addressRootCityCode[options1] + addressCityCode[options2]
        }.setTitleText("请选择所在地").setTitleBgColor(-0x1).setTitleColor(-0x777778).build<Any>()
        // Passing null as the third level gives only two columns, province and city.
        pvOptions.setPicker(options1Items, options2Items,null)
        pvOptions.show()
    }


    override fun initData() {
        super.initData()
        // Fills in the contact name and phone when the view model supplies contact info. The user
        // can still edit both fields.
        viewModel.getContactInfo {
            mBinding.nameEt.setText(it.contactName)
            mBinding.zipEt.setText(it.contactPhone)
        }
    }

    override fun initView() {
        super.initView()
        setToolbarN("快速处置", false, com.dd.tab2.R.color.white, R.color.transparent, R.color.transparent, R.mipmap.white_back_iv)

        // Must be assigned before initListener runs, because the click handlers use `imm`.
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mBinding.describeEt.setBackgroundStyle(R.color.white_f8)
        mBinding.bgBase1.setBackgroundStyle(radius = 21f)
        mBinding.bgBase2.setBackgroundStyle(radius = 21f)
        mBinding.bgBase3.setBackgroundStyle(radius = 21f)


        // Finishes this screen whenever a "notify" event is posted while it is active.
        LiveDataBus
            .register("notify").observe(this){
                finish()
        }
        initListener()
    }
}
