/*
 * Lets the user create or edit a subscription made of a keyword, product categories and regions,
 * and sends it through AddSubscribeViewModel. When an id extra is given, initView loads the
 * existing record and shows it. It also splits the record's list strings into the four code and
 * name lists and writes checked selection lists into SpStore. Tapping the product or region field
 * records which one was chosen in mType and opens ProductTypeActivity. When this screen resumes,
 * onResume rereads the SpStore list for that mType and rebuilds the matching lists and label. Save
 * sends the lists to save or edit and then closes the screen.
 */
package com.dd.tab5.activity

import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.dd.core.R as CoreR
import com.dd.core.base.BaseActivity
import com.dd.core.utils.hideKeyboard
import com.dd.core.utils.loge
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.core.utils.trimAll
import com.dd.tab5.R
import com.dd.tab5.entity.BusinessSubscribeRecord
import com.dd.tab5.entity.ProductTypeBean
import com.dd.tab5.viewmodel.AddSubscribeViewModel
import unnamed.AddSubscribeBindingBase
import unnamed.SpStore
import com.rxlife.coroutine.rxLifeScope

class AddSubscribeActivity : BaseActivity<AddSubscribeViewModel, AddSubscribeBindingBase>(R.layout.activity_add_subscribe) {

    /**
     * Set only inside the id-loading callback, so reading it before that load returns throws,
     * because it is lateinit.
     */
    lateinit var mInitBean: BusinessSubscribeRecord
    /**
     * Read from the good_type extra, default 1, and passed unchanged to save and edit.
     */
    var goodType = 1

    /**
     * Records which picker was opened last, and onResume uses it to pick the product or the region
     * lists to rebuild. It starts at 1, so the first onResume reads the product list.
     */
    private var mType = 1 //1:产品  2:城市
    /**
     * Empty means add a new subscription; any other value means edit the record with this id.
     */
    var mId = ""

    /**
     * The four lists below are sent as ArrayList.toString(), for example [a, b]. The loading code
     * drops the first and last character of each field it reads back.
     */
    val productCategoryCodeList = arrayListOf<String>()
    val productCategoryNameList = arrayListOf<String>()
    val productCityCodeList = arrayListOf<String>()
    val productCityNameList = arrayListOf<String>()


    /**
     * Holds the third |-part of each product code, which is also the id of the product head beans.
     * It is sent as its toString() on save.
     */
    var categoryIdList = arrayListOf<String>()

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        setToolbar("添加订阅", statusBarFontColor = CoreR.color.transparent)
        goodType = intent.getIntExtra("good_type", 1)
        mId = intent.getStringExtra("id") ?: ""

        initListener()
        // Only the edit case loads data. The loading dialog is hidden inside the callback.
        if (mId.isNotEmpty()) {
            showLoading("加载中...")
            rxLifeScope.launch {
                viewModel.getInfoFromId(mId) {
                    mInitBean = it
                    hideLoading()
                    //存储本地相关数据

                    mBinding.keyWordEt.setText(it.titleKey)
                    // substring(1, length - 1) drops the first and last character, so "[Food,
                    // Toys]" becomes "Food, Toys". A string shorter than two characters throws.
                    mBinding.productTv.setText(it.productCategoryName.substring(1, it.productCategoryName.length - 1))
                    mBinding.regionTv.setText(it.areaName.substring(1, it.areaName.length - 1))

                    mBinding.productTv.setTextColor(ContextCompat.getColor(this@AddSubscribeActivity, CoreR.color.color_262626))
                    mBinding.regionTv.setTextColor(ContextCompat.getColor(this@AddSubscribeActivity, CoreR.color.color_262626))

                    //赋值操作
                    productCategoryNameList.clear()
                    productCityNameList.clear()
                    productCategoryCodeList.clear()
                    productCityCodeList.clear()
                    //第一步 产品分类名
                    val itemProductStr = it.productCategoryName.substring(1, it.productCategoryName.length - 1)
                    if (itemProductStr.contains(",")) {
                        productCategoryNameList.addAll(itemProductStr.split(","))
                    } else {
                        productCategoryNameList.add(itemProductStr)
                    }
                    //第二步 地区名
                    val itemCityStr = it.areaName.substring(1, it.areaName.length - 1)
                    if (itemCityStr.contains(",")) {
                        productCityNameList.addAll(itemCityStr.split(","))
                    } else {
                        productCityNameList.add(itemCityStr)
                    }

                    //第三步 产品分类codes
                    val itemProductCodesStr = it.productCategoryCode.substring(1, it.productCategoryCode.length - 1)
                    if (itemProductCodesStr.contains(",")) {
                        productCategoryCodeList.addAll(itemProductCodesStr.split(","))
                    } else {
                        productCategoryCodeList.add(itemProductCodesStr)
                    }

                    //第四步 地区codes
                    val itemCityCodesStr = it.areaCode.substring(1, it.areaCode.length - 1)
                    if (itemCityCodesStr.contains(",")) {
                        productCityCodeList.addAll(itemCityCodesStr.split(","))
                    } else {
                        productCityCodeList.add(itemCityCodesStr)
                    }

                    //1.产品赋值
                    val itemStr = mInitBean.productCategoryCode.substring(1, mInitBean.productCategoryCode.length - 1)
                    val listParamsStr = itemStr.split(",")
                    val listParent = arrayListOf<ProductTypeBean>()
                    val listOne = arrayListOf<ProductTypeBean>()
                    val listHeadCode = arrayListOf<String>()
                    val listParamsName = arrayListOf<String>()


                    val itemNameStr = mInitBean.productCategoryName.substring(1, mInitBean.productCategoryName.length - 1)
                    listParamsName.addAll(itemNameStr.split(","))
                    // This is the same list object as listParamsName, not a copy, so the writes to
                    // listHeadNameTmp below also change listParamsName.
                    val listHeadNameTmp = listParamsName

                    val listHeadName = arrayListOf<String>()


                    // Builds parallel lists by index. listParamsName[index] assumes the name field
                    // has at least as many comma items as the code field; otherwise it throws.
                    listParamsStr.forEachIndexed { index, items ->
                        val itemParams =
                                items.split("|")
                        listParent.add(
                                ProductTypeBean(
                                        categoryName = itemParams[0],
                                        isChecked = true
                                )
                        )
                        listOne.add(
                                ProductTypeBean(categoryName = itemParams[1],
                                        isChecked = true
                                )
                        )
                        listHeadCode.add(items)

                        listHeadName.add(itemParams[2])

                        // The name and the full code string go through trimAll before becoming the
                        // head bean's categoryName and categoryCodes3.
                        listHeadNameTmp[index] = trimAll(listParamsName[index])
                        listHeadCode[index] = trimAll(listHeadCode[index])
                    }

                    //产品分类赋值
                    SpStore.setAnyValue(listParent, "product_one_list")
                    SpStore.setAnyValue(listOne, "product_two_list")
                    //产品分类赋值 第三级
                    val listHead = arrayListOf<ProductTypeBean>()
                    // Builds one head bean per product item. Its id is the third |-part,
                    // categoryName is the matching name, and categoryCodes3 is the whole code
                    // item, all marked isChecked.
                    listHeadName.forEachIndexed { index, _ ->
                        listHead.add(
                                ProductTypeBean(
                                        id = listHeadName[index],
                                        categoryName = listHeadNameTmp[index],
                                        categoryCodes3 = listHeadCode[index],
                                        isChecked = true
                                )
                        )
                    }
                    // product_head_list is the key onResume reads when mType is 1, so this prefill
                    // is what the product field is rebuilt from on a later resume.
                    SpStore.setAnyValue(listHead, "product_head_list")
                    categoryIdList.clear()
                    // categoryIdList now holds the third parts, the same value onResume copies
                    // back from each bean's id.
                    categoryIdList.addAll(listHeadName)

                    //2.地区赋值

                    val itemCityStrItem =
                            mInitBean.areaCode.substring(1, mInitBean.areaCode.length - 1)
                    // Each region code item must have at least two |-parts. The first becomes a
                    // parent bean and the second becomes the head bean id; an item with only one
                    // part throws.
                    val listParamsStrCity = itemCityStrItem.split(",")

                    val listParentCity = arrayListOf<ProductTypeBean>()
                    val listHeadCodeCity = arrayListOf<String>()
                    val listHeadNameCity = arrayListOf<String>()

                    val itemCityNameStr = mInitBean.areaName.substring(1, mInitBean.areaName.length - 1)
                    // Copied into a mutable list so its items can be replaced in place below. The
                    // name field needs at least as many comma items as the code field.
                    val listHeadNameTmpCity = itemCityNameStr.split(",").toMutableList()
                    listParamsStrCity.forEachIndexed { index, s ->
                        val itemStrHeadCity =
                                s.split("|")
                        //第一级
                        listParentCity.add(
                                ProductTypeBean(
                                        categoryName = itemStrHeadCity[0],
                                        isChecked = true
                                )
                        )
                        //第三级
                        listHeadNameCity.add(itemStrHeadCity[1])
                        listHeadCodeCity.add(s)

                        listHeadCodeCity[index] = trimAll(listHeadCodeCity[index])
                        listHeadNameTmpCity[index] = trimAll(listHeadNameTmpCity[index])
                    }

                    loge("listHeadCity.size==" + listParentCity.size)

                    //地区赋值
                    SpStore.setAnyValue(listParentCity, "product_one_city_list")
                    //地区赋值 第三级
                    val listHeadCity = arrayListOf<ProductTypeBean>()
                    listHeadNameCity.forEachIndexed { index, _ ->
                        listHeadCity.add(
                                ProductTypeBean(
                                        id = listHeadNameCity[index],
                                        categoryName = listHeadNameTmpCity[index],
                                        categoryCodes3 = listHeadCodeCity[index],
                                        isChecked = true
                                )
                        )
                    }
                    // onResume reads this key when mType is 2, that is, after the region picker
                    // was opened.
                    SpStore.setAnyValue(listHeadCity, "product_head_city_list")
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // post queues the keyboard hiding on the view's message queue instead of running it
        // directly inside onPause.
        mBinding.keyWordEt.post {
            mBinding.keyWordEt.hideKeyboard()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, including its first start.
        val list = if (mType == 1) {
            SpStore.getList("product_head_list", ProductTypeBean::class.java)
        } else {
            SpStore.getList("product_head_city_list", ProductTypeBean::class.java)
        }
        loge("list==" + list.toList())
        // A non-empty list replaces the current lists with its items. An empty list resets the
        // field to the grey "请选择" placeholder and clears that side's lists.
        if (list.isNotEmpty()) {
            val builder = StringBuilder()
            if (mType == 1) {
                productCategoryCodeList.clear()
                productCategoryNameList.clear()
                categoryIdList.clear()
                list.forEach {
                    // Each name is followed by a comma, so two items show as "a,b," with a
                    // trailing comma.
                    builder.append(it.categoryName + ",")
                    productCategoryCodeList.add(it.ids)
                    productCategoryNameList.add(it.categoryName ?: "")
                    // categoryIdList is filled here and by the prefill in initView.
                    categoryIdList.add(it.id ?: "")
                }
                mBinding.productTv.text = builder.toString()
                mBinding.productTv.setTextColor(ContextCompat.getColor(this, CoreR.color.color_262626))
            } else {
                productCityCodeList.clear()
                productCityNameList.clear()
                list.forEach {
                    builder.append(it.categoryName + ",")
                    productCityCodeList.add(it.ids)
                    productCityNameList.add(it.categoryName ?: "")
                }
                mBinding.regionTv.text = builder.toString()
                mBinding.regionTv.setTextColor(ContextCompat.getColor(this, CoreR.color.color_262626))
            }
        } else {
            // categoryIdList is cleared only on the product side, because it follows the product
            // head ids.
            if (mType == 1) {
                mBinding.productTv.text = "请选择"
                mBinding.productTv.setTextColor(ContextCompat.getColor(this, R.color.color_cccccc))
                productCategoryCodeList.clear()
                productCategoryNameList.clear()
                categoryIdList.clear()
            } else {
                mBinding.regionTv.text = "请选择"
                mBinding.regionTv.setTextColor(ContextCompat.getColor(this, R.color.color_cccccc))
                productCityCodeList.clear()
                productCityNameList.clear()
            }
        }
    }

    private fun initListener() {
        // The product field uses a plain click listener, while region and save use setFastClick.
        // mType must be set before starting the picker, because onResume reads it after returning.
        mBinding.productTv.setOnClickListener {
            mType = 1
            var mIntent = Intent(this, ProductTypeActivity::class.java)
            mIntent.putExtra("type", mType)
            startActivity(mIntent)
        }
        mBinding.regionTv.setFastClick {
            mType = 2
            var mIntent = Intent(this, ProductTypeActivity::class.java)
            mIntent.putExtra("type", mType)
            startActivity(mIntent)
        }
        mBinding.saveTv.setFastClick {
            val key = mBinding.keyWordEt.text.toString()
            // Only the keyword is checked. Empty product or region lists are still sent, as "[]".
            if (TextUtils.isEmpty(key)) {
                showShortToast("请输入关键词")
            } else {
                //添加/修改操作相应计算
                loge("分类id=" + categoryIdList.toString())
                rxLifeScope.launch {
                    viewModel.apply {
                        //1.编辑 2.添加 处理
                        if (mId.isEmpty()) {
                            // Called when mId is empty. The lists go as ArrayList.toString(), for
                            // example [x, y], and goodType passes through unchanged.
                            save(
                                    key,
                                    productCategoryCodeList.toString(),
                                    productCategoryNameList.toString(),
                                    productCityCodeList.toString(),
                                    productCityNameList.toString(),
                                    categoryIdList.toString(),
                                    goodType
                            ) {
                                if (it) {
                                    showShortToast("添加成功")
                                } else {
                                    showShortToast("添加失败")
                                }
                                // The screen closes after success or failure alike; finish is
                                // skipped only when the activity is already finishing.
                                if (!isFinishing) {
                                    this@AddSubscribeActivity.finish()
                                }
                            }
                        } else {
                            // Same arguments as save with mId first, called because mId is not
                            // empty.
                            edit(
                                    mId,
                                    key,
                                    productCategoryCodeList.toString(),
                                    productCategoryNameList.toString(),
                                    productCityCodeList.toString(),
                                    productCityNameList.toString(),
                                    categoryIdList.toString(),
                                    goodType
                            ) {
                                if (it) {
                                    showShortToast("更改成功")
                                } else {
                                    showShortToast("更改失败")
                                }
                                if (!isFinishing) {
                                    this@AddSubscribeActivity.finish()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
