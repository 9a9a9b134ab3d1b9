/*
 * Lets the user pick provinces and cities from a bundled province.json, or choose "all", and
 * returns the choice as an activity result. initJsonData parses the file into provinceData and
 * allProvinceData. When the "flag" extra is non-zero, it restores city checks from adcodes saved
 * in SpStore. initView wires the province and city RecyclerViews and a popup that lists checked
 * provinces. Province taps swap the city list, while city taps and the mBinding.D handler toggle
 * cities and rebuild the summary through updateSelectContent. The mBinding.O handler collects
 * adcodes, saves them under "select_province" and finishes with the selected provinces as JSON.
 */
package com.dd.tab5.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dd.core.base.BaseActivity
import com.dd.core.base.BaseViewModel
import com.dd.core.entity.JsonBean
import com.dd.core.event.LiveDataBus
import com.dd.core.utils.loge
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.tab5.R
import com.dd.tab5.entity.DeletePC
import unnamed.ActivityBusinessAreaBinding
import unnamed.AreaAdapter
import unnamed.CityListAdapter
import unnamed.GetJsonDataUtil
import unnamed.JsonUtils
import unnamed.ProvinceListAdapter
import unnamed.SpStore
import com.google.gson.reflect.TypeToken
import androidx.core.content.ContextCompat
import com.google.gson.Gson

/**
 *@desc 经营区域
 */
class BusinessAreaActivity :
    BaseActivity<BaseViewModel, ActivityBusinessAreaBinding>(R.layout.activity_business_area) {

    /**
     * Both this list and provinceData are filled from one parsed list, so they hold the same
     * JsonBean instances, and a checked flag set through one is seen through the other.
     */
    private val allProvinceData = arrayListOf<JsonBean>()    //全部省市区
    private val selectProvinceData = arrayListOf<JsonBean>() //当前选中的省
    private val provinceData = arrayListOf<JsonBean>()       //新的省市区
    /**
     * A value of -1 means no previous province, and the first province tap then treats index 0 as
     * the previous one.
     */
    private var oldPosition = -1  //上一个选中的省
    /**
     * The mBinding.D handler uses this index into provinceData to choose which province's cities
     * to toggle.
     */
    private var currentPosition = 0 //当前选中的省
    /**
     * When this is true, submit ignores the individual flags and sends every province and city.
     */
    private var isAllProvince = true  //是否选择全国
    private val provinceListAdapter: ProvinceListAdapter by lazy { ProvinceListAdapter() }
    private val cityListAdapter: CityListAdapter by lazy { CityListAdapter() }
    private val areaAdapter by lazy { AreaAdapter() }
    /**
     * This is assigned in initPopup, which initView calls, and the mBinding.K click handler
     * depends on it.
     */
    private lateinit var popupWindow: PopupWindow

    //加载省市区地址
    private fun initJsonData() {
        showLoading("加载中...")
        // Flag 0 loads a fresh list, and any other value restores the saved selection.
        val type = intent.getIntExtra("flag", 0)
        if (type == 0) {
            val provinceJson = GetJsonDataUtil().getJson(this, "province.json")
            val provinceList: List<JsonBean> =
                Gson().fromJson(provinceJson, object : TypeToken<List<JsonBean>>() {}.type)
            provinceData.clear()
            provinceData.addAll(provinceList)
            provinceListAdapter.notifyDataSetChanged()
            allProvinceData.clear()
            allProvinceData.addAll(provinceList)  //加载全部省市区
        } else {
            // The submit handler writes these codes and mixes province and city adcodes, but only
            // matches against city adcodes take effect here.
            val selectProvinceCode = SpStore.getList("select_province", String::class.java)
            val provinceJson = GetJsonDataUtil().getJson(this, "province.json")
            val provinceList: List<JsonBean> =
                Gson().fromJson(provinceJson, object : TypeToken<List<JsonBean>>() {}.type)
            provinceData.clear()
            provinceData.addAll(provinceList)
            allProvinceData.clear()
            allProvinceData.addAll(provinceList)
            val selectStr = StringBuffer()
            //回显已保存的区域
            var total = 0
            // Only the first province with a saved city becomes current and fills the city list;
            // later matches only set flags and add summary text.
            var isOnlyCheckFirst = false
            for ((index, province) in provinceData.withIndex()) {
                total = 0
                for (city in province.city) {
                    // Every city is compared with every saved code, so the work grows as cities
                    // times codes.
                    for (code in selectProvinceCode) {
                        if (code == city.adcode) {
                            total++
                            city.checked = true
                            province.checked = true
                            selectStr.append(province.name).append(city.name).append(",")
                            if (!isOnlyCheckFirst) {
                                isAllProvince = false
                                mBinding.D.visibility = View.VISIBLE
                                currentPosition = index
                                provinceListAdapter.setCurrentPosition(index)
                                cityListAdapter.setNewInstance(province.city)  //直接填充省下级地址
                                isOnlyCheckFirst = true
                            }
                        }
                    }
                }
                loge("${province.city.size}---$total")
                // Only flag exactly 1 sets mBinding.D here. If no city matched, currentPosition
                // stays 0, so province 0's count decides it: for example, 0 of 5 cities gives
                // false.
                if (type == 1 && index == currentPosition) {
                    // total is counted per province, so this state is decided by the current
                    // province.
                    mBinding.D.isSelected = province.city.size == total
                }

            }
            provinceListAdapter.notifyDataSetChanged()
            // Each entry ends with a comma, e.g. "已选：ProvACityA,ProvACityB,".
            mBinding.L.text = "已选：$selectStr"
            mBinding.M.isSelected = false
            mBinding.M.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        }
        hideLoading()
    }

    //全部按钮取消状态
    private fun cancelSelectAll() {
        // Every flag is cleared through provinceData, and because the objects are shared,
        // allProvinceData is cleared too.
        for (province in provinceData) {
            province.checked = false
            for (city in province.city) {
                city.checked = false
            }
        }
        provinceListAdapter.notifyDataSetChanged()
        cityListAdapter.notifyDataSetChanged()
    }

    //弹窗删除选中城市
    private fun deleteSel(provinceCode: String, cityCode: String) {
        // The search stops at the first province with a matching adcode. If no city in that
        // province matches, nothing changes.
        for (province in provinceData) {
            if (province.adcode == provinceCode) {
                for (city in province.city) {
                    if (city.adcode == cityCode) {
                        city.checked = false
                        // Recomputing here also unchecks the province when its last checked city
                        // is removed.
                        updateSelectContent()
                        cityListAdapter.notifyDataSetChanged()
                        return
                    }
                }
                return
            }
        }
    }

    override fun initData() {
        super.initData()
        initJsonData()
    }

    override fun initView() {
        super.initView()
        setToolbar(title = "经营区域", statusBarFontColor = com.dd.core.R.color.transparent)
        // Starts in "all" mode to match isAllProvince = true.
        mBinding.M.isSelected = true
        initPopup()
        mBinding.N.layoutManager = LinearLayoutManager(this)
        mBinding.N.adapter = provinceListAdapter
        mBinding.J.layoutManager = LinearLayoutManager(this)
        mBinding.J.adapter = cityListAdapter
        provinceListAdapter.setNewInstance(provinceData)
        initListAdapter()
        initListener()
    }

    //popup布局
    private fun initPopup() {
        // Inflated with a null root, so the popup's size comes from the PopupWindow arguments
        // below.
        val popupView = LayoutInflater.from(this).inflate(R.layout.area_popup_layout, null)
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(null)
        val rcy = popupView.findViewById<RecyclerView>(R.id.popRcy)
        rcy.layoutManager = LinearLayoutManager(this)
        rcy.adapter = areaAdapter
    }

    private fun initListAdapter() {
        //省份点击
        provinceListAdapter.setOnItemClickListener { _, _, position ->
            mBinding.J.visibility = View.VISIBLE
            currentPosition = position
            // Shows whether every city of the tapped province is checked; a province with no
            // cities counts as fully checked.
            mBinding.D.isSelected =
                provinceData[position].city.filter { !it.checked }
                    .isEmpty() //刷新点击省时是否全选中的状态
            isAllProvince = false
            mBinding.M.isSelected = false
            mBinding.M.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            mBinding.D.visibility = View.VISIBLE
            // A repeat tap on the current province stops here, after refreshing D and the mode,
            // without reloading the city list.
            if (oldPosition == position) return@setOnItemClickListener
            // On the first tap, index 0 stands in as the previous province. Example: tapping index
            // 3 first recomputes province 0's flag from its cities and marks province 3 as
            // checked.
            if (oldPosition == -1) {
                oldPosition = 0
            }
            val isSelectedCity = provinceListAdapter.data[oldPosition].city.filter { it.checked }
            provinceListAdapter.data[oldPosition].checked =
                isSelectedCity.isNotEmpty() //上一个省有子集选中 省就打钩
            provinceListAdapter.setCurrentPosition(position)
            // The tapped province is marked checked before any city is chosen, and submit filters
            // out provinces that have no checked city.
            if (!provinceListAdapter.data[position].checked) {
                provinceListAdapter.data[position].checked =
                    !provinceListAdapter.data[position].checked //刷新点击省的状态
            }

            provinceListAdapter.notifyDataSetChanged()  //省刷新列表
            // The city adapter receives the province's own city list, so each toggle writes
            // straight into the objects in provinceData.
            cityListAdapter.setNewInstance(provinceListAdapter.data[position].city)
            cityListAdapter.notifyDataSetChanged() //刷新省下级列表
            oldPosition = position
        }
        cityListAdapter.setOnItemClickListener { _, _, position ->
            cityListAdapter.data[position].checked = !cityListAdapter.data[position].checked
            cityListAdapter.notifyDataSetChanged()
            updateSelectContent()
        }
        mBinding.K.setFastClick {
            // Provinces are gathered by their flag, which also includes a province that was just
            // tapped but has no checked city yet.
            selectProvinceData.clear() //当前选中省
            for (province in provinceData) {
                if (province.checked) {
                    selectProvinceData.add(province)
                }
            }
            areaAdapter.setNewInstance(selectProvinceData)
            areaAdapter.notifyDataSetChanged()
            loge("----${selectProvinceData.size}")
            popupWindow.showAsDropDown(mBinding.K)

        }
    }

    private fun initListener() {
        // Events under "delete" that carry a DeletePC remove one city, and other payload types are
        // ignored.
        LiveDataBus.register("delete").observe(this) {
            if (it is DeletePC) {
                deleteSel(it.provinceCode, it.cityCode)
            }
        }

        //全国点击
        mBinding.M.setFastClick {
            mBinding.L.text = "已选：全国"
            // Resets both the adapter position and oldPosition to -1, so the next province tap
            // again treats index 0 as the previous one.
            provinceListAdapter.setCurrentPosition(-1)
            oldPosition = -1
            cancelSelectAll()
            isAllProvince = true
            mBinding.D.visibility = View.INVISIBLE
            mBinding.M.isSelected = true
            mBinding.M.background = null
            mBinding.J.visibility =
                View.INVISIBLE   //隐藏下级列表
        }
        //全选
        mBinding.D.setFastClick {
            // The new value comes from D's state before it flips: if D was selected, every city
            // becomes unchecked, otherwise every city becomes checked.
            provinceData[currentPosition].city.forEach {
                it.checked =
                    !mBinding.D.isSelected
            }
            cityListAdapter.notifyDataSetChanged()
            mBinding.D.isSelected = !mBinding.D.isSelected
            updateSelectContent()
        }
        //提交
        mBinding.O.setFastClick {
            showLoading("检测中...")
            val adcodeList = arrayListOf<String>()
            if (isAllProvince) {  //选择所有区域
                loge("进入全选---")
                selectProvinceData.clear()
                // Each province's adcode is added before its cities' codes, and every flag in
                // allProvinceData is set to true.
                allProvinceData.forEach {
                    it.checked = true
                    selectProvinceData.add(it)
                    adcodeList.add(it.adcode)
                    it.city.forEach { item ->
                        item.checked = true
                        adcodeList.add(item.adcode)
                    }
                }
            } else {
                selectProvinceData.clear()
                provinceData.forEach {
                    // A province that was only tapped, with no checked city, is not submitted.
                    if (it.checked && it.city.any { c -> c.checked }) {
                        adcodeList.add(it.adcode)
                        it.city.forEach { item ->
                            if (item.checked) {
                                adcodeList.add(item.adcode)
                            }
                        }
                    }
                }
                // A second pass applies the same filter, so selectProvinceData matches the
                // provinces whose codes were collected above.
                provinceData.forEach {
                    if (it.checked && it.city.any { c -> c.checked }) {
                        selectProvinceData.add(it)
                    }
                }
            }
            // A single province without a checked city is rejected. Such a province is left out
            // above, so the empty check below refuses that case as well.
            if (selectProvinceData.size == 1) {
                val cityNum = selectProvinceData[0].city.count { it.checked }  //判断是否选择城市
                if (cityNum == 0 && !isAllProvince) {
                    hideLoading()
                    showShortToast("请选择区域")
                    return@setFastClick
                }
            }
            loge("选择得省份---${selectProvinceData.size}")
            if (selectProvinceData.size == 0 && !isAllProvince) {
                hideLoading()
                showShortToast("请选择区域")
                return@setFastClick
            }
            // initJsonData reads this list back when the flag is non-zero.
            SpStore.setAnyValue(adcodeList, "select_province")
            loge("code---$adcodeList")
            // substring(3) drops the three-character "已选：" prefix, leaving "全国" or the
            // comma-joined list with its trailing comma.
            val selectStr = mBinding.L.text.toString().substring(3)
            // The provinces passed here still hold their full city lists, including unchecked
            // cities with checked false.
            val result = JsonUtils.toJson(selectProvinceData)
            loge(result)
            hideLoading()
            val intent = Intent()
            intent.putExtra("select", result)
            intent.putExtra("selStr", selectStr)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    //更新选择得城市
    private fun updateSelectContent() {
        // Rebuilds both the summary and every province flag from the city flags alone.
        val selectStr = StringBuffer()
        provinceData.forEach {
            // The province flag follows its cities, so unchecking its last city clears the
            // province.
            it.checked = false
            it.city.forEach { item ->
                if (item.checked) {
                    selectStr.append(it.name).append(item.name).append(",")
                    it.checked = true
                }
            }
        }
        mBinding.L.text = "已选：$selectStr"
    }

    //选择全部
    private fun selectAll() {
        // Checks every province and city in allProvinceData, whose objects also back provinceData.
        allProvinceData.forEach {
            it.checked = true
            it.city.forEach { item ->
                item.checked = true
            }
        }
    }
}
