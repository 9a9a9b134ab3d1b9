/*
 * Drives a market listing screen filtered by category, city and date. Each filter row opens a
 * picker or date dialog, writes the choice into a field and its label, then calls getAllList,
 * which asks the view model to reload with firstCategoryId and the current filters. The
 * isSelectOne, isSelectTwo and isSelectThree flags mark which row is open, and opening one row
 * clears the others. initView reads the intent extras before it builds the pickers, so the labels
 * start from the passed values.
 */
package com.dd.tab1.activity

import android.text.TextUtils
import com.dd.core.R.color
import com.dd.core.base.BaseActivity
import com.dd.core.entity.JsonBean
import com.dd.core.utils.setFastClick
import com.dd.tab1.R
import com.dd.tab1.entity.TypeItemBean
import com.dd.tab1.viewmodel.MarketTimeViewModel
import com.rxlife.coroutine.rxLifeScope
import unnamed.ActivityMarketTimeBinding
import unnamed.DateDialog
import unnamed.GetJsonDataUtil
import unnamed.PopupPicker

class MarketTimeActivity : BaseActivity<MarketTimeViewModel, ActivityMarketTimeBinding>(R.layout.activity_market_time) {

    /**
     * Rebuilt on every tap of the city row from the view model's city list, each name wrapped in a
     * JsonBean with its other two fields null.
     */
    private lateinit var addressList: MutableList<JsonBean>
    /**
     * Reused for both category levels: it is cleared and refilled with the first level, then
     * cleared again and filled with the children of the picked item.
     */
    private val oneList = mutableListOf<TypeItemBean>()

    /**
     * 第三个数据
     */
    private val threeList = mutableListOf<TypeItemBean>()

    /**
     * 产品名称
     */
    private var productName = ""

    /**
     * Label text saved when the category picker opens, so an empty title from the picker restores
     * it instead of blanking the row.
     */
    private var whatClassText = ""

    /**
     * 省——城市
     */
    private var provinceName = ""

    /**
     * Assigned only in initPopupWindow, so any code that touches it must run after initView has
     * called that method.
     */
    private lateinit var pw: PopupPicker

    /**
     * Label text saved before the city picker opens, used as the fallback when the returned title
     * is empty.
     */
    private var currAddress = ""

    /**
     * 发布日期  支持精确到天
     */
    private var fabuTime = ""

    /**
     * 报价日期  默认可为空
     */
    private var quotationDate = ""
    /**
     * Comes from the intent, defaults to 0, and is sent with both the category and city lookups
     * and with the listing query.
     */
    private var firstCategoryId = 0
    override fun initData() {
        super.initData()
        getAllList()
    }

    private fun initPopupWindow() {
        pw = PopupPicker.create()
        //获取城市编码json数据
        val json = GetJsonDataUtil().getJson(this, "province.json")
        //选择分类
        mBinding.llWhatClass.setFastClick {

            //各种选择  只要拉起 选择 就重置  第二个 和 第三个 拉起状态
            viewModel.isSelectTwo.value = false
            viewModel.isSelectThree.value = false
            // Captured before loading, so an empty title from either level falls back to the label
            // shown before this tap.
            whatClassText = mBinding.tvWhatClass.text.toString()
            rxLifeScope.launch {
                oneList.clear()

                viewModel.getTypeData(firstCategoryId.toString(), {
                    // A synthetic "不限" entry with id "-1" is put first; getAllList turns the
                    // product name "不限" into an empty filter.
                    oneList.add(TypeItemBean("不限", "-1", false))
                    for (item in it) {
                        oneList.add(TypeItemBean(item.categoryName ?: "", item.id ?: "", false))
                    }
                    pw.showPW(
                        this@MarketTimeActivity,
                        1,
                        viewModel.isSelectOne,
                        mBinding.llWhatClass,
                        oneList,
                        false
                    ) { idList, title ->

                        if (viewModel.isSelectOne.value == true) {
                            //再加载二级列表
                            oneList.clear()
                            this@MarketTimeActivity.rxLifeScope.launch {
                                // Uses the last id in idList, the most recently picked item, as
                                // the parent for the next level.
                                viewModel.getTypeData(idList[idList.lastIndex], {
                                    for (item in it) {
                                        oneList.add(
                                            TypeItemBean(
                                                item.categoryName ?: "",
                                                item.id ?: "",
                                                false
                                            )
                                        )
                                    }
                                    pw.updateRvData(oneList)
                                    mBinding.tvWhatClass.text =
                                        if (TextUtils.isEmpty(title)) whatClassText else title
                                    // A picked item with no children ends the drill-down, so its
                                    // label becomes the product filter and the list reloads.
                                    if (oneList.isEmpty()) {
                                        pw.dismissPW()
                                        productName = mBinding.tvWhatClass.text.toString()
                                        getAllList()

                                    }
                                })
                            }
                        } else {
                            // When isSelectOne is false the selection is taken as final and the
                            // list reloads right away.
                            mBinding.tvWhatClass.text =
                                if (TextUtils.isEmpty(title)) whatClassText else title
                            productName = mBinding.tvWhatClass.text.toString()
                            getAllList()
                        }
                    }

                })

            }

        }
        //城市
        mBinding.llCurrAddress.setFastClick {
            rxLifeScope.launch {
                viewModel.getCityList(firstCategoryId.toString(), {
                    addressList = mutableListOf<JsonBean>()
                    it.forEach {
                        addressList.add(JsonBean(null, null, it))

                    }
                    viewModel.isSelectOne.value = false
                    viewModel.isSelectThree.value = false
                    currAddress = mBinding.tvCurrAddress.text.toString()
                    pw.showPWTwo(
                        this@MarketTimeActivity,
                        2,
                        viewModel.isSelectTwo,
                        mBinding.llCurrAddress,
                        addressList, true
                    ) { cityStrArr, title ->
                        mBinding.tvCurrAddress.text = if (TextUtils.isEmpty(title)) currAddress else title
                        pw.dismissPW()
                        //市区的对应关系 当 省份的时候 传入省份名即可  当为市的时候传入市级别的名称
                        //当选满的时候 就就是 省-市
                        if (cityStrArr.size > 1 && cityStrArr[1] != "不限") {
                            provinceName = cityStrArr[1]
                        } else {
                            if (cityStrArr.isNotEmpty() && cityStrArr[0] != "全国") {
                                provinceName = cityStrArr[0]
                            } else {
                                provinceName = ""
                            }
                        }
                        getAllList()
                    }
                })
            }

        }
        //选择日期
        mBinding.llFabuTime.setFastClick {
            //弹出日期选择器
            pw.dismissPW()
            viewModel.isSelectOne.value = false
            viewModel.isSelectTwo.value = false
            viewModel.isSelectThree.value = true
            fabuTime = mBinding.tvFabuTime.text.toString()
            // The first callback is a confirmed date, the second a cancel that only clears the
            // flag, and the third a reset to "不限".
            DateDialog(this).showDialog(2,
                {

                    viewModel.isSelectThree.value = false
                    // Month and day are added without zero padding, so single-digit values stay
                    // one character in the query string.
                    quotationDate = it[0].year.toString() + "-" + it[0].month + "-" + it[0].day
                    fabuTime = quotationDate
                    mBinding.tvFabuTime.text = quotationDate
                    getAllList()
                }, {
                    viewModel.isSelectThree.value = false
                }, {
                    viewModel.isSelectThree.value = false
                    quotationDate = ""
                    fabuTime = quotationDate
                    mBinding.tvFabuTime.text = "不限"
                    getAllList()
                })

        }

    }

    override fun initView() {
        super.initView()
        // Missing extras become "" or 0; the labels below are overwritten only for non-empty
        // values, so the layout defaults stay otherwise.
        var title = intent.getStringExtra("title_head") ?: ""
        productName = intent.getStringExtra("title") ?: ""
        setToolbar(title, statusBarFontColor = color.transparent)
        firstCategoryId = intent.getIntExtra("firstCategoryId", 0)
        provinceName = intent.getStringExtra("provinceName") ?: ""
        quotationDate = intent.getStringExtra("quotationDate") ?: ""
        if (!TextUtils.isEmpty(productName)) {
            mBinding.tvWhatClass.setText(productName)
        }
        if (!TextUtils.isEmpty(quotationDate)) {
            mBinding.tvFabuTime.setText(quotationDate)
        }
        if (!TextUtils.isEmpty(provinceName)) {
            mBinding.tvCurrAddress.setText(provinceName)
        }
        // Must come after the extras are read, because the click handlers compare against and
        // restore the label text set above.
        initPopupWindow()

    }

    /**
     * 获取数据
     */
    private fun getAllList() {
        // Placeholder labels such as "不限", "品类", "全国" and "日期" can reach these fields through
        // label text. They are cleared to "" here, which the query treats as no filter.
        if (productName == "不限" || productName == "品类") {
            productName = ""
        }
        if (provinceName == "全国" || provinceName == "品类") {
            provinceName = ""
        }
        if (quotationDate == "日期") {
            quotationDate = ""
        }
        // Runs in rxLifeScope, so the request is tied to the activity's lifecycle. The result goes
        // to the view model, not back here.
        rxLifeScope.launch {
            viewModel.getMarketTimeData(firstCategoryId, productName, provinceName, quotationDate)
        }
    }
}
