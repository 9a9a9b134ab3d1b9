/*
 * Shows a searchable city picker. The full list is a located-city entry, then a hot-city header
 * row, then cities read from "province.json" and sorted by pinyin. CityListAdapter renders the
 * list, and a section decoration and a divider decoration draw over it. Each search-box edit
 * filters the JSON cities by name and swaps the data in both the adapter and the section
 * decoration. Picking a city posts its position and City on LiveDataBus under "LOCATION_DATA" and
 * closes the screen.
 */
package com.dd.tab1.activity

import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dd.core.base.BaseActivity
import com.dd.core.entity.JsonBean
import com.dd.core.event.LiveDataBus
import com.dd.tab1.R
import com.dd.tab1.viewmodel.LocationViewModel
import com.zaaach.citypicker.view.SideIndexBar
import java.util.ArrayList
import unnamed.ActivityLocationBinding
import com.zaaach.citypicker.adapter.CityListAdapter
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.adapter.InnerListener
import com.zaaach.citypicker.db.DBManager
import unnamed.GetJsonDataUtil
import com.zaaach.citypicker.model.HotCity
import com.google.gson.Gson
import com.zaaach.citypicker.model.LocatedCity
import unnamed.LocationHelper
import com.zaaach.citypicker.util.ScreenUtil
import unnamed.PinyinUtils
import unnamed.SectionDividerDecoration
import com.zaaach.citypicker.adapter.decoration.SectionItemDecoration

class LocationActivity : BaseActivity<LocationViewModel, ActivityLocationBinding>(R.layout.activity_location),
  InnerListener,
    TextWatcher, SideIndexBar.OnIndexTouchedChangedListener {

  private var dbManager: DBManager? = null
  private lateinit var mAdapter: CityListAdapter
  private lateinit var mSearchBox: EditText
  private lateinit var mEmptyView: View
  /**
   * Refers to the same list object as mAllCities when unfiltered, not a copy.
   */
  private lateinit var mResults: MutableList<City>
  /**
   * Display list: located city at 0, hot header at 1, JSON cities after.
   */
  private val mAllCities = mutableListOf<City>()
  /**
   * Only the parsed JSON cities; search scans this, so results never contain the two leading
   * entries.
   */
  private val mJsonCities = mutableListOf<City>()
  /**
   * Reused buffer, cleared on every non-empty keyword.
   */
  private val mSearchCities = mutableListOf<City>()
  private val mHotCities = mutableListOf<HotCity>()

  private var mLocatedCity: LocatedCity? = null
  /**
   * Passed to the adapter constructor; set from the branch below.
   */
  private var locateState = 0
  /**
   * the layoutManager which is owned by RecyclerView.
   */
  private var mLayoutManager: LinearLayoutManager? = null


  override fun initData() {
    super.initData()

    mHotCities.add(HotCity("北京市", "北京", "110100"))
    mHotCities.add(HotCity("上海市", "上海", "310100"))
    mHotCities.add(HotCity("广州市", "广东", "440100"))
    mHotCities.add(HotCity("深圳市", "广东", "440300"))
    mHotCities.add(HotCity("天津市", "天津", "120100"))
    mHotCities.add(HotCity("杭州市", "浙江", "330100"))
    mHotCities.add(HotCity("南京市", "江苏", "320100"))
    mHotCities.add(HotCity("成都市", "四川", "510100"))
    mHotCities.add(HotCity("武汉市", "湖北", "420100"))

    // mLocatedCity is assigned only here, so the else branch runs only if initData is called again
    // on this instance.
    if (mLocatedCity == null) {
      mLocatedCity = LocatedCity("正在定位...", "未知", "0")
      //定位中
      locateState = 123
    } else {
      //定位成功
      locateState = 132
    }

    // Must run before the two inserts so they land ahead of the sorted cities; with 300 JSON
    // cities the list holds 302 entries and cities sit at 2..301.
    initJsonData()
    //put city
    mAllCities.add(0, mLocatedCity!!)
    mAllCities.add(1, HotCity("热门城市", "未知", "0"))
    mResults = mAllCities

    mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    mBinding.recyclerView.layoutManager = mLayoutManager
    mBinding.recyclerView.setHasFixedSize(true)
    // Must stay at decoration index 0: afterTextChanged fetches index 0 and casts it to
    // SectionItemDecoration.
    mBinding.recyclerView.addItemDecoration(SectionItemDecoration(this, mAllCities), 0)
    mBinding.recyclerView.addItemDecoration(SectionDividerDecoration(this), 1)
    // The adapter receives the same mAllCities object that the decoration holds.
    mAdapter = CityListAdapter(this, mAllCities, mHotCities, locateState)
    mAdapter.autoLocate(true)
    mAdapter.setInnerListener(this)
    mAdapter.setLayoutManager(mLayoutManager)
    mBinding.recyclerView.adapter = mAdapter

    //监听
    mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Refreshes the located-city row once scrolling stops, not on every scrolled frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          mAdapter.refreshLocationItem()
        }
      }

      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
      }
    })
  }


  override fun initView() {
    super.initView()
    setToolbar("选择城市", false, 0, R.color.white, 0, 0)

    // Gives the side index bar the navigation bar height so its letters are laid out clear of it.
    mBinding.sideIndexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(this))
    mBinding.sideIndexBar.setOverlayTextView(mBinding.overlayTextView)
        .setOnIndexChangedListener(this)

    // Found by id, not through mBinding; registering this activity routes every edit to
    // afterTextChanged.
    mSearchBox = findViewById<EditText>(R.id.cp_search_box)
    mSearchBox.addTextChangedListener(this)
    mEmptyView = findViewById(R.id.cp_empty_view)
  }


  override fun afterTextChanged(s: Editable?) {
    val keyword = s.toString()
    // A null Editable yields the string "null" through Kotlin's nullable toString, so it is
    // treated as a keyword.
    if (TextUtils.isEmpty(keyword)) {
      mEmptyView.visibility = View.GONE
      mResults = mAllCities
      val decoration = mBinding.recyclerView.getItemDecorationAt(0) as SectionItemDecoration
      decoration.setData(mResults)
      mAdapter.updateData(mResults)
    } else {
      mSearchCities.clear()
      for (city in mJsonCities) {
        val name = city.name
        // Case-sensitive substring match; keyword "州" keeps every JSON city whose name contains
        // that character.
        if (name.contains(keyword)) {
          mSearchCities.add(city)
        }
      }
      // The decoration is updated before the emptiness check, so its data follows the search list
      // even when nothing matched.
      val decoration = mBinding.recyclerView.getItemDecorationAt(0) as SectionItemDecoration
      decoration.setData(mSearchCities)
      // With no match, only the empty view changes; the adapter is left holding its previous data.
      if (mSearchCities.isEmpty()) {
        mEmptyView.visibility = View.VISIBLE
      } else {
        mEmptyView.visibility = View.GONE
        mAdapter.updateData(mSearchCities)
      }
    }
    // Each keyword change returns the list to the top.
    mBinding.recyclerView.scrollToPosition(0)
  }


  /**
   * Called by the adapter when a city is picked; city may be null and is sent as is under key
   * "data".
   */
  override fun dismiss(
    position: Int, city: City?
  ) {
    LiveDataBus.register("LOCATION_DATA").setValue(mutableMapOf("position" to position, "data" to city))
    // Skips a second finish when the activity is already closing.
    if (!isFinishing) {
      finish()
    }
  }


  override fun onIndexChanged(s: String?, position: Int) {
    // Scrolls by the section label s; position is not used.
    mAdapter.scrollToSection(s)
  }


  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

  }


  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

  }


  /**
   * Parses the JSON into provinces and flattens each province's cities into City(city name,
   * province name, pinyin of city name, adcode). Both lists get the same sorted entries.
   */
  private fun initJsonData() {
    val cityList = ArrayList<City>() //城市数据

    val json: String = GetJsonDataUtil().getJson(this, "province.json") //获取json文件数据
    val jsonBeans = Gson().fromJson<List<JsonBean>>(json, JsonBeanListType().type)

    jsonBeans.forEach {
      val cityName = mutableListOf<String>()
      it.city.forEach { city ->
        cityName.add(city.name)
        cityList.add(City(city.name, it.name,PinyinUtils.getPinYin(city.name),city.adcode))
      }
    }

    // Sorting is skipped for zero or one city.
    if (cityList.size > 1) {

      cityList.sortWith(PinyinComparator())
    }

    mAllCities.addAll(cityList)
    mJsonCities.addAll(cityList)
  }


  override fun locate() {
    // On each update, resolves a locality name from latitude and longitude and pushes it to the
    // adapter with state 132, the value initData labels as located.
    LocationHelper.register(this, 0, 2000, object : LocationHelper.LocationListener {
      override fun onLocationChanged(location: Location) {
        val address = LocationHelper.getLocality(this@LocationActivity, location.latitude, location.longitude)
        mAdapter.updateLocateState(LocatedCity(address, address, ""), 132)
      }
      override fun onStatusChanged(
        provider: String?, status: Int, extras: Bundle?
      ) {
      }
      override fun getLastKnownLocation(location: Location?) {}
    })
  }


  /**
   * Lets outside code push a located city and state straight to the adapter.
   */
  fun locationChanged(locatedCity: LocatedCity?, state: Int) {
    mAdapter.updateLocateState(locatedCity, state)
  }

}
