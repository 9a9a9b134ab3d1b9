/*
 * Lets the user pick leaf entries from one of two trees, shown side by side in columns. In type 1
 * it is a three-level product category tree loaded through the view model; any other type uses a
 * province and city list read from the province.json asset. Picks are collected in a horizontal
 * head list. Each picked leaf gets an ids path that joins its ancestor ids and its own id with
 * "|", and a column item is checked when some head entry's path holds that item's id at the
 * matching segment. initData restores saved head lists from SpStore to pre-check and open their
 * branches, clicking an item fills the next column, and the confirm button stores the checked
 * items of each list under type-specific keys before finishing. initView, which creates the
 * adapters, has to run before initData fills them.
 */
package com.dd.tab5.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dd.core.base.BaseActivity
import com.dd.core.utils.getScreenWidth
import com.dd.core.utils.loge
import com.dd.core.utils.setFastClick
import com.dd.core.utils.trimAll
import com.dd.tab5.R
import com.dd.tab5.entity.JsonBean
import com.dd.tab5.entity.ProductTypeBean
import com.dd.tab5.viewmodel.ProductTypeViewModel
import unnamed.ActivityProductTypeBinding
import unnamed.CategoryAdapter
import unnamed.CityAdapter
import unnamed.GetJsonDataUtil
import unnamed.HeadAdapter
import com.google.gson.Gson
import unnamed.SpStore
import com.google.gson.reflect.TypeToken
import com.rxlife.coroutine.rxLifeScope

/**
 * 类别选择
 */
class ProductTypeActivity :
    BaseActivity<ProductTypeViewModel, ActivityProductTypeBinding>(R.layout.activity_product_type) {
    lateinit var oneAdapter: CategoryAdapter
    lateinit var twoAdapter: CategoryAdapter
    lateinit var threeAdapter: CityAdapter
    lateinit var headAdapter: HeadAdapter
    /**
     * Ids of the first- and second-level items whose children are currently shown; the leaf click
     * handler joins them into a new head entry's path, so they must match the open branch.
     */
    private var oneId = ""
    private var twoId = ""
    /**
     * Id of the province whose cities fill the third column in region mode; it becomes the first
     * segment of a picked city's path.
     */
    private var provinceId = ""
    /**
     * 1 selects the category tree; initView and initData treat every other value as region mode,
     * while initRecyclerView hides the second column only for 2.
     */
    var mType = 1
    private var isThreeClick = false
    /**
     * Provinces mapped to their cities, filled by initJsonData; the linked map keeps the JSON
     * order, which is the order the first column shows.
     */
    private val cityMap = LinkedHashMap<ProductTypeBean, List<ProductTypeBean>>()

    override fun initView() {
        super.initView()
        // A missing extra falls back to category mode.
        mType = intent.getIntExtra("type", 1)
        if (mType == 1) {
            setToolbar("产品类别", false, 0, R.color.white)
        } else {
            setToolbar("所在地区", false, 0, R.color.white)
        }
        initRecyclerView()
        initListener()
    }

    override fun initData() {
        super.initData()
        if (mType == 1) {
            // Previously confirmed picks; the first segment of each path names the top-level
            // branch it belongs to.
            val allList =
                SpStore.getList("product_head_list", ProductTypeBean::class.java)
            if (allList.isNotEmpty()) {
                mBinding.headRecyclerView.visibility = View.VISIBLE
                headAdapter.setList(allList)
            }
            // The top level is fetched asynchronously; the second and third levels of the restored
            // branch are chained from this callback through getTwoData and getThreeData.
            rxLifeScope.launch {
                viewModel.getProductTypeList {
                    // This local ends up holding the last top-level item that has a saved
                    // selection; the field takes it, and only that branch's second level is
                    // reloaded.
                    var oneId = ""
                    var isCheck = false
                    // A top-level item starts checked only when a saved path's first segment,
                    // passed through trimAll, equals its id, e.g. saved "10|20|30" checks item
                    // "10".
                    it.forEach { item ->
                        isCheck = allList.any { sItem ->
                            item.id == trimAll(sItem.ids.split("|")[0])
                        }
                        if (isCheck) {
                            oneId = item.id ?: ""
                        }
                        item.isCheck = isCheck
                    }
                    oneAdapter.setList(it)
                    if (oneId.isNotEmpty()) {
                        this@ProductTypeActivity.oneId = oneId
                        getTwoData(oneId)
                    }
                }
            }
        } else {
            val allList =
                SpStore.getList("product_head_city_list", ProductTypeBean::class.java)
            if (allList.isNotEmpty()) {
                mBinding.headRecyclerView.visibility = View.VISIBLE
                headAdapter.setList(allList)
            }
            // Must run before the loop below, which would otherwise walk an empty map.
            initJsonData()
            val listMap = mutableListOf<ProductTypeBean>()
            cityMap.forEach {
                // Region paths have two segments: province id, then city id.
                val isCheck = allList.any { item ->
                    it.key.id == trimAll(item.ids.split("|")[0])
                }
                it.key.isCheck = isCheck
                // Each matched province overwrites the third column and provinceId, so with picks
                // in several provinces the last one in JSON order stays shown.
                if (isCheck) {
                    it.value.forEach { item ->
                        item.isCheck = allList.any { sItem ->
                            item.id == sItem.ids.split("|")[1]
                        }
                    }
                    threeAdapter.setList(it.value)
                    provinceId = it.key.id ?: ""
                }
                // The first column gets copies carrying their city lists in children, which the
                // first-column click handler later shows in the third column.
                listMap.add(
                    ProductTypeBean(
                        id = it.key.id,
                        categoryName = it.key.categoryName,
                        children = it.value,
                        isCheck = isCheck
                    )
                )
            }
            oneAdapter.setList(listMap)
        }
    }

    private fun initJsonData() {
        val jsonStr = GetJsonDataUtil().getJson(this, "province.json")
        val jsonBean =
            Gson().fromJson(jsonStr, JsonBeanListType().getType()) as MutableList<JsonBean>
        // Each JSON entry's adcode and name become a province key, and its city list becomes
        // ProductTypeBean entries that use adcode as id.
        jsonBean.forEach {
            val id = it.adcode
            val categoryName = it.name
            val tKey = ProductTypeBean(id = id, categoryName = categoryName, isCheck = false)
            cityMap[tKey] = mutableListOf()
            val list = mutableListOf<ProductTypeBean>()
            it.city.forEach { item ->
                list.add(ProductTypeBean(id = item.adcode, categoryName = item.name, isCheck = false))
            }
            cityMap[tKey] = list
        }
    }

    private fun initListener() {
        mBinding.confirmTv
            .setFastClick {
                // Category mode keeps the first, second and head lists; region mode has no second
                // column and keeps only the first and head lists; saveList writes just the items
                // with isCheck set.
                if (mType == 1) {
                    // the result is not used
                    headAdapter.data.isEmpty()
                    saveList(oneAdapter, "product_one_list")
                    saveList(twoAdapter, "product_two_list")
                    saveList(headAdapter, "product_head_list")
                    // The guard skips finish when the activity is already closing.
                    if (!isFinishing) {
                        finish()
                    }
                } else {
                    // the result is not used
                    headAdapter.data.isEmpty()
                    saveList(oneAdapter, "product_one_city_list")
                    saveList(headAdapter, "product_head_city_list")
                    if (!isFinishing) {
                        finish()
                    }
                }
            }
    }

    /**
     * The subclass keeps the generic list type at runtime, so Gson builds JsonBean elements
     * instead of untyped maps.
     */
    class JsonBeanListType : TypeToken<MutableList<JsonBean>>()

    private fun initRecyclerView() {
        if (mType == 2) {
            mBinding.twoRecyclerView.visibility = View.GONE
        }
        /**
         * Hidden until the head list has entries; initData and the leaf click handler make it
         * visible.
         */
        mBinding.headRecyclerView.visibility = View.GONE
        mBinding.headRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        headAdapter = HeadAdapter()
        mBinding.headRecyclerView.adapter = headAdapter
        /**
         * Each column takes half the screen width, e.g. 540 px of 1080, so the three category
         * columns span 1.5 screens; the handlers that fill the third column scroll to the second
         * column's x.
         */
        val w = getScreenWidth() / 2
        val params1 = mBinding.oneRecyclerView.layoutParams
        params1.width = w
        mBinding.oneRecyclerView.layoutParams = params1
        val params2 = mBinding.twoRecyclerView.layoutParams
        params2.width = w
        mBinding.twoRecyclerView.layoutParams = params2
        val params3 = mBinding.threeRecyclerView.layoutParams
        params3.width = w
        mBinding.threeRecyclerView.layoutParams = params3
        mBinding.oneRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.twoRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.threeRecyclerView.layoutManager = LinearLayoutManager(this)
        oneAdapter = CategoryAdapter()
        twoAdapter = CategoryAdapter()
        threeAdapter = CityAdapter()
        mBinding.oneRecyclerView.adapter = oneAdapter
        mBinding.twoRecyclerView.adapter = twoAdapter
        mBinding.threeRecyclerView.adapter = threeAdapter
        /**
         * The whole first level is re-marked from the head list, so only branches holding a pick
         * stay checked, plus the clicked one, which is forced checked at the end.
         */
        oneAdapter.setOnItemClickListener { adapter, view, position ->
            val temp = adapter.data as MutableList<ProductTypeBean>
            val tempData = temp[position]
            loge("headAdapter.data==" + headAdapter.data.size)
            temp.forEach { item ->
                item.isCheck = headAdapter.data.any { sItem ->
                    item.id == sItem.ids.split("|")[0]
                }
            }
            if (mType == 1) {
                oneId = tempData.id ?: ""
                // Emptied because its items belong to the previously opened second-level branch.
                threeAdapter.setList(emptyList())
                rxLifeScope.launch {
                    viewModel.getProductTypeList(tempData.id ?: "") {
                        it.forEach { item ->
                            item.isCheck = headAdapter.data.any { sItem ->
                                item.id == sItem.ids.split("|")[1]
                            }
                        }
                        twoAdapter.setList(it)
                    }
                }
            } else {
                // In region mode the cities already sit in the bean's children, so no request is
                // made; they are matched on the second path segment.
                tempData.children?.forEach { item ->
                    item.isCheck = headAdapter.data.any { sItem ->
                        item.id == sItem.ids.split("|")[1]
                    }
                }
                provinceId = tempData.id ?: ""
                threeAdapter.setList(tempData.children)
            }
            tempData.isCheck = true
            oneAdapter.notifyDataSetChanged()
        }
        twoAdapter.setOnItemClickListener { adapter, view, position ->
            val temp = adapter.data as MutableList<ProductTypeBean>
            // Same re-marking as the first column, on path segment 1, before the clicked item is
            // forced checked.
            temp.forEach { item ->
                item.isCheck = headAdapter.data.any { sItem ->
                    item.id == sItem.ids.split("|")[1]
                }
            }
            twoAdapter.notifyDataSetChanged()
            val tempData = temp[position]
            twoId = tempData.id ?: ""
            tempData.isCheck = true
            rxLifeScope.launch {
                // Third-level items are matched on path segment 2, then the container scrolls so
                // it starts at the second column's x, bringing the new third column into view.
                viewModel.getProductTypeList(tempData.id ?: "") {
                    it.forEach { item ->
                        item.isCheck = headAdapter.data.any { sItem ->
                            item.id == sItem.ids.split("|")[2]
                        }
                    }
                    threeAdapter.setList(it)
                    mBinding.scrollView.smoothScrollTo(mBinding.twoRecyclerView.x.toInt(), 0)
                }
            }
        }
        threeAdapter.setOnItemClickListener { adapter, view, position ->
            val temp = adapter.data as MutableList<ProductTypeBean>
            val tempData = temp[position]
            // The toggle tracks membership in the head list below: a leaf not yet in it is added,
            // and one already in it is removed.
            tempData.isCheck = !tempData.isCheck
            if (headAdapter.data.isNotEmpty()) {
                var rIndex = 0
                var isRemove = true
                val list = mutableListOf<ProductTypeBean>()
                list.addAll(headAdapter.data)
                // Matching uses the leaf id alone; if several head entries share it, rIndex ends
                // on the last one.
                list.forEachIndexed { index, productTypeBean ->
                    if (tempData.id == productTypeBean.id) {
                        rIndex = index
                        isRemove = false
                    }
                }
                if (isRemove) {
                    // The path comes from the currently open branch, e.g. oneId 10, twoId 20 and
                    // leaf 30 give "10|20|30", and province 11 with city 1101 gives "11|1101". The
                    // clicked bean itself is appended, so the head entry and the column item share
                    // ids and isCheck.
                    tempData.ids = if (mType == 1) {
                        oneId + "|" + twoId + "|" + tempData.id
                    } else {
                        provinceId + "|" + tempData.id
                    }
                    headAdapter.addData(tempData)
                } else {
                    headAdapter.removeAt(rIndex)
                }
                if (headAdapter.data.isNotEmpty()) {
                    mBinding.headRecyclerView.visibility = View.VISIBLE
                } else {
                    mBinding.headRecyclerView.visibility = View.GONE
                }
            } else {
                // With an empty head list the leaf can only be new, so it is added without
                // searching.
                tempData.ids = if (mType == 1) {
                    oneId + "|" + twoId + "|" + tempData.id
                } else {
                    provinceId + "|" + tempData.id
                }
                headAdapter.addData(tempData)
                mBinding.headRecyclerView.visibility = View.VISIBLE
            }
            threeAdapter.notifyDataSetChanged()
            headAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Loads the second level under id and checks items named in path segment 1 of the head
     * entries. The local oneId collects the last such second-level id, which becomes twoId and is
     * used to load the third level.
     */
    fun getTwoData(id: String) {
        rxLifeScope.launch {
            viewModel.getProductTypeList(id) {
                var oneId = ""
                var isCheck = false
                it.forEach { item ->
                    isCheck = headAdapter.data.any { sItem ->
                        item.id == sItem.ids.split("|")[1]
                    }
                    if (isCheck) {
                        oneId = item.id ?: ""
                    }
                    item.isCheck = isCheck
                }

                twoAdapter.setList(it)
                if (oneId.isNotEmpty()) {
                    twoId = oneId
                    getThreeData(oneId)
                }
            }
        }
    }

    /**
     * Loads the children of id into the third column; the leaf id sits in segment 2 of category
     * paths and in segment 1 of the two-part region paths.
     */
    fun getThreeData(id: String) {
        rxLifeScope.launch {
            viewModel.getProductTypeList(id) {
                it.forEach { item ->
                    item.isCheck = headAdapter.data.any { sItem ->
                        item.id == sItem.ids.split("|")[if (mType == 1) 2 else 1]
                    }
                }
                threeAdapter.setList(it)
                mBinding.scrollView.smoothScrollTo(mBinding.twoRecyclerView.x.toInt(), 0)
            }
        }
    }

    /**
     * Writes only the checked items of adapter to SpStore under key; when none is checked, an
     * empty list is still passed.
     */
    private fun saveList(
        adapter: BaseQuickAdapter<ProductTypeBean, BaseViewHolder>,
        key: String
    ) {
        arrayListOf<ProductTypeBean>().apply {
            loge("adapter.data==" + adapter.data.size)
            adapter.data.onEach {
                if (it.isCheck)
                    add(it)
            }
        }.run {
            loge("it.list==" + this)
            SpStore.setAnyValue(this, key)
        }
    }

}
