/*
 * Lists supply or demand goods depending on the "good_type" extra, which chooses the title and
 * labels, with three dropdown filters (category, region, publish time) and a keyword search.
 * initView reads the intent extras and wires the listeners before initPopupWindow loads the region
 * data and creates the shared PopupPicker. Each filter callback writes its choice into the
 * activity's filter fields and then calls getAllList, which sends every field to
 * SupplyMsgViewModel.getList from page 1. A keyword search instead clears those fields with
 * initSearch and queries with only the text and the intent's first-level ids.
 */
package com.dd.tab1.activity

import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dd.core.base.BaseActivity
import com.dd.core.entity.JsonBean
import com.dd.core.utils.hideKeyboard
import com.dd.core.utils.loge
import com.dd.core.utils.oneKeyLogin
import com.dd.core.utils.setFastClick
import com.dd.core.utils.showShortToast
import com.dd.core.utils.trimAll
import com.dd.tab1.R
import com.dd.tab1.entity.TypeItemBean
import com.dd.tab1.viewmodel.SupplyMsgViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActivityBindingBase
import unnamed.DateUtils
import unnamed.GetJsonDataUtil
import com.google.gson.Gson
import unnamed.PopupPicker
import unnamed.SpStore
import com.rxlife.coroutine.rxLifeScope

class SupplyMsgActivity : BaseActivity<SupplyMsgViewModel, ActivityBindingBase>(R.layout.activity_supply_msg) {

    /**
     * The "text" extra, or "" when it is missing (the home and channel tiles send none). initData
     * also skips the literal string "null".
     */
    private var text = ""

    /**
     * Read from "good_type": 1 and 2 pick the two label sets, and any other value leaves the title
     * and category label empty.
     */
    @JvmField
    var typePage = 0
    /**
     * Parallel lists from the intent, matched by index; when firstIds is non-empty it replaces the
     * fetched top-level categories in the category picker.
     */
    var firstIds: java.util.ArrayList<String>? = null
    var firstNames: java.util.ArrayList<String>? = null
    /**
     * Chosen category ids; 0 means that level is not filtered.
     */
    private var categoryFirstLevelId = 0
    private var categorySecondLevelId = 0
    private var categoryThirdLevelId = 0
    private lateinit var addressList: MutableList<JsonBean>
    /**
     * Rows for the category and time pickers, cleared and refilled on each open.
     */
    val oneList= mutableListOf<TypeItemBean>()
    val threeList= mutableListOf<TypeItemBean>()
    /**
     * Labels saved when a dropdown opens, shown again if the picker returns an empty label.
     */
    var whatClassText = ""
    var currAddress = ""
    var provinceName=""
    var cityName= ""
    var fabuTime = ""
    /**
     * Category ids chosen in the picker, from the first level down; whatClassGetList maps them to
     * the three level fields.
     */
    var mIdList: List<String> = mutableListOf()
    lateinit var pw:PopupPicker
    var queryStartDate = 0L //发布时间筛选的起始时间
    var queryEndDate = 0L //发布时间筛选的结束时间
    /**
     * A stored "rank_grid" of 1 selects a two-column staggered grid, and any other value selects a
     * vertical list. The adapter mode gets the same flag.
     */
    private fun changeMode(){
        if(SpStore.getInt("rank_grid")==1){
            viewModel.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        }else {
            viewModel.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        }
        viewModel.changeListMode(SpStore.getInt("rank_grid")==1)
    }

    override fun onPause() {
        super.onPause()
        // Posted so the keyboard is hidden after any pending view work on the search field.
        mBinding.etJumpSearch.post { mBinding.etJumpSearch.hideKeyboard() }
    }
  override fun initData() {
      super.initData()
      // Loads the first list when the screen opens; with a usable "text" extra it also fills the
      // search box so the keyword stays visible.
      rxLifeScope.launch {
          if(!TextUtils.isEmpty(text) && text!="null"){
              mBinding.etJumpSearch.setText(text)
              viewModel.getList(typePage, categoryFirstLevelId = firstIds, searchText = text)
          }else{
              viewModel.getList(typePage, categoryFirstLevelId = firstIds)
          }
      }
    }
    private fun initPopupWindow(){
        // Must run before any dropdown click, because pw and addressList are lateinit; initView
        // calls this at the end.
        pw=PopupPicker.create()

            val  addressString= GetJsonDataUtil().getJson(this,"province.json")
            // The TypeToken subclass keeps the generic element type, so Gson builds JsonBean items
            // and not maps.
            val type = AddressListType().type
            addressList= Gson().fromJson(addressString, type)
        mBinding.searchBar.setOnClickListener{
        }

        //类别
        mBinding.llWhatClass.setFastClick {
            setClickChangeState(mBinding.llWhatClass)
            // Clears the other two dropdowns' selected flags so only this one shows as active.
            viewModel.isSelectTwo.value=false
            viewModel.isSelectThree.value=false
            whatClassText= mBinding.tvWhatClass.text.toString()
            rxLifeScope.launch {
                oneList.clear()
                // The "不限" row uses id "-1", which whatClassGetList treats as no category filter.
                oneList.add(TypeItemBean("不限","-1", false))
                // Without intent ids the top level is fetched from the server; otherwise it is
                // built from firstIds and firstNames.
                if(firstIds.isNullOrEmpty()){
                    viewModel.getTypeData {
                    for(item in it){
                        oneList.add(TypeItemBean(item.categoryName.orEmpty(),item.id.orEmpty(), false))
                    }

                    pw.showPW(
                        this@SupplyMsgActivity,
                        1,
                        viewModel.isSelectOne,
                        mBinding.llWhatClass,
                        oneList
                    ) { strings, s ->
                        if (viewModel.isSelectOne.value == true) {
                            // The clear also drops the "不限" row, so lower levels have no such
                            // entry.
                            oneList.clear()
                            rxLifeScope.launch {
                                viewModel.getTypeData(strings[strings.lastIndex]) {
                                    for (item in it) {
                                        oneList.add(
                                            TypeItemBean(
                                                item.categoryName.orEmpty(),
                                                item.id.orEmpty(), false
                                            )
                                        )
                                    }
                                    pw.updateRvData(oneList)
                                    mBinding.tvWhatClass.text = if (TextUtils.isEmpty(s)) whatClassText else s
                                    mIdList = strings
                                    if (oneList.isEmpty()) {
                                        pw.dismissPW()
                                        whatClassGetList()
                                    }
                                }

                            }
                        } else {
                            mIdList = strings
                            mBinding.tvWhatClass.text = if (TextUtils.isEmpty(s)) whatClassText else s
                            whatClassGetList()
                        }

                    }
                }
                }else{
                    "firstIds.==$firstIds".loge()
                    for((index,id) in firstIds!!.withIndex()){
                        // A missing or shorter firstNames gives an empty name for that id.
                        oneList.add(TypeItemBean(firstNames?.get(index).orEmpty(),id, false))
                    }
                    "oneList.==$oneList".loge()
                    pw.showPW(
                        this@SupplyMsgActivity,
                        1,
                        viewModel.isSelectOne,
                        mBinding.llWhatClass,
                        oneList
                    ) { strings, s ->
                        if (viewModel.isSelectOne.value == true) {
                            oneList.clear()
                            rxLifeScope.launch {
                                viewModel.getTypeData(strings[strings.lastIndex]) {
                                    for (item in it) {
                                        oneList.add(
                                            TypeItemBean(
                                                item.categoryName.orEmpty(),
                                                item.id.orEmpty(), false
                                            )
                                        )
                                    }
                                    pw.updateRvData(oneList)
                                    mBinding.tvWhatClass.text = if (TextUtils.isEmpty(s)) whatClassText else s
                                    mIdList = strings
                                    if (oneList.isEmpty()) {
                                        pw.dismissPW()
                                        whatClassGetList()
                                    }
                                }

                            }
                        } else {
                            mIdList = strings
                            mBinding.tvWhatClass.text = if (TextUtils.isEmpty(s)) whatClassText else s
                            whatClassGetList()
                        }

                    }

                }

            }

        }
        //地区
        mBinding.llCurrAddress.setFastClick {
            setClickChangeState(mBinding.llCurrAddress)
            // Resets the other dropdowns' selected flags before this one opens.
            viewModel.isSelectOne.value=false
            viewModel.isSelectThree.value=false
            currAddress= mBinding.tvCurrAddress.text.toString()
                pw.showPWTwo(this@SupplyMsgActivity,2,viewModel.isSelectTwo,mBinding.llCurrAddress,addressList){
                    str, s ->
                    mBinding.tvCurrAddress.text= if(TextUtils.isEmpty(s))currAddress else s
                    pw.dismissPW()
                // ["A","B"] filters on province A and city B; ["A","不限"] on province A only;
                // ["全国"] or an empty result clears both.
                if(str.size>1&&str[1]!="不限"){
                    provinceName=str[0]
                    cityName=str[1]
                }else if(str.isNotEmpty()&&str[0]!="全国"){
                    provinceName=str[0]
                    cityName=""
                }else{
                    provinceName=""
                    cityName=""
                }
                getAllList()
            }
        }
        //发布时间
        mBinding.llFabuTime.setFastClick {
            setClickChangeState(mBinding.llFabuTime)
            viewModel.isSelectOne.value=false
            viewModel.isSelectTwo.value=false
                fabuTime= mBinding.tvFabuTime.text.toString()
            rxLifeScope.launch {
                threeList.clear()
                viewModel.getDayNum(){
                    // The "不限" row with value "0" comes first; the fetched options follow in
                    // ascending numeric order of their value.
                    threeList.add(TypeItemBean("不限","0", false))
                 for (i in it.sortedBy { it.value?.toInt() }){
                     threeList.add(TypeItemBean(i.label.orEmpty(),i.value.orEmpty(), false))
                 }
                    pw.showPWDayNum(this@SupplyMsgActivity,1,viewModel.isSelectThree,mBinding.llFabuTime,threeList){
                            day, s ->
                        mBinding.tvFabuTime.text= if(TextUtils.isEmpty(s))fabuTime else s
                        pw.dismissPW()
                        // Any label containing "不限" clears the time range, whatever the day value.
                        if(s.contains("不限")){
                            queryStartDate=0
                            queryEndDate=0
                            getAllList()
                        }else{
                            if(!TextUtils.isEmpty(day)){
                                // The unit is taken from the label text: "年" gives 3, "月" gives 2,
                                // and anything else gives 1. The tag and the day count go to
                                // DateUtils.getPreviousDayMillis to get the start, and the end is
                                // the current time.
                                val dayTag = if (s.contains("年")) 3 else if (s.contains("月")) 2 else 1
                                queryStartDate= DateUtils.getPreviousDayMillis(dayTag,day.toInt())
                                queryEndDate= System.currentTimeMillis()
                            }else{
                                queryStartDate=0
                                queryEndDate=0
                            }
                            getAllList()
                        }
                    }
                }


            }
        }

    }
    //获取全部列表
    fun getAllList(){
        // Empties the search box, since this query passes no search text.
        mBinding.etJumpSearch.setText("")
        rxLifeScope.launch {
            // Filters changed, so paging restarts from the first page. A chosen first level
            // replaces the intent's ids.
            viewModel.mPageNum = 1
            // Arguments are positional: type, province, city, start and end millis, first-level
            // ids, then second and third level ids. For example, categoryFirstLevelId 12 sends
            // ["12"] and not the intent's list.
            viewModel.getList( typePage, provinceName, cityName, queryStartDate, queryEndDate, if (categoryFirstLevelId != 0) arrayListOf(categoryFirstLevelId.toString()) else firstIds, categorySecondLevelId, categoryThirdLevelId)
        }
    }
    /**
     * Resets every filter field to its "no filter" value. mIdList, firstIds and the dropdown
     * labels are left as they are.
     */
    fun initSearch(){
        provinceName=""
        cityName=""
        queryStartDate=0
         queryEndDate=0
        categoryFirstLevelId=0
        categorySecondLevelId=0
        categoryThirdLevelId=0

    }
    private fun initListener() {
        // Focusing the search field closes any open dropdown; the check avoids touching pw before
        // initPopupWindow has set it.
        mBinding.etJumpSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if(::pw.isInitialized){
                    pw.dismissPW()
                }
            }
        }


        mBinding.sivRankList.post {
            // A "rank_list" of -1, 0 or 1 marks the list icon; only 2, written by the grid button,
            // unmarks it.
            mBinding.sivRankList.isSelected = SpStore.getInt("rank_list")==-1||SpStore.getInt("rank_list")==0||SpStore.getInt("rank_list")==1

        }
        mBinding.sivRankGrid.post {
            mBinding.sivRankGrid.isSelected= SpStore.getInt("rank_grid")==1
        }
        // Stores the list choice in both keys, so that changeMode reads "rank_grid" as 2 and
        // switches to the linear layout.
        mBinding.sivRankList.setFastClick {
            mBinding.sivRankList.isSelected=true
            mBinding.sivRankGrid.isSelected=false
            SpStore.setAnyValue(1,"rank_list")
            SpStore.setAnyValue(2,"rank_grid")
            viewModel.changeListMode(SpStore.getInt("rank_grid")==1)
            changeMode()
        }


        // Stores the grid choice; changeMode then reads "rank_grid" 1 and switches to the
        // staggered grid.
        mBinding.sivRankGrid.setFastClick {
            mBinding.sivRankList.isSelected=false
            mBinding.sivRankGrid.isSelected=true
            SpStore.setAnyValue(2,"rank_list")
            SpStore.setAnyValue(1,"rank_grid")
            changeMode()
        }

        // Only the keyboard search action is consumed (true). Other actions return false and keep
        // their default handling.
        mBinding.etJumpSearch.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchContext: String? = v?.text?.toString()
                if (!(TextUtils.isEmpty(searchContext?.trimAll()))) {
                    rxLifeScope.launch {
                        // A new picker drops any selection state kept by the old one.
                        pw=PopupPicker.create()
                        mBinding.tvWhatClass.text= if (typePage ==  1) "供应类别" else if (typePage ==  2) "求购类别" else ""
                        mBinding.tvCurrAddress.text="所在地区"
                        mBinding.tvFabuTime.text="发布时间"
                        // The labels and filter fields go back to their defaults, so the keyword
                        // search runs without region, time or chosen category.
                        initSearch()
                        mBinding.etJumpSearch.post { mBinding.etJumpSearch.hideKeyboard() }
                        viewModel.mPageNum = 1
                        viewModel.getList(
                            typePage, categoryFirstLevelId = firstIds,
                            searchText = searchContext.toString()
                        )
                    }

                } else {
                    // Shown when the input is empty or only whitespace after trimAll.
                    showShortToast("请输入搜索内容")
                }
                true
            } else {
                false
            }
        }

    }

    override fun initView() {
        super.initView()
        typePage = intent.getIntExtra("good_type", 0)
        firstIds = intent.getStringArrayListExtra("firstIds")
        firstNames = intent.getStringArrayListExtra("firstNames")
        // A missing "text" extra becomes "", so initData always gets a non-null string.
        text = intent.getStringExtra("text") ?: ""
        (if (typePage ==  1) "供应信息" else if (typePage ==  2) "求购信息" else "").let {
                it1 ->
            initToolBar(it1)
        }
        (if (typePage ==  1) "供应类别" else if (typePage ==  2) "求购类别" else "").let {
                it1 ->
            mBinding.tvWhatClass.text= it1
        }
        // Listeners are set before initPopupWindow creates pw; the focus listener checks for this.
        initListener()
        initPopupWindow()

    }
    override fun getPjxEvent(map: Map<String, Any>) {
        super.getPjxEvent(map)
        // code 316 opens a goods detail. With a token starting "Basic", oneKeyLogin is called with
        // an empty callback and nothing opens. Otherwise the detail screen starts with the event's
        // "goodsId" as a string, and a missing key gives "null".
        when (code) {
            316 -> {
                if (SpStore.token.startsWith("Basic")) {
                    oneKeyLogin {
                    }
                } else {
                   val intent= Intent(this, GoodsDetailActivity::class.java)
                    intent.putExtra("goodsId",map["goodsId"].toString())
                     startActivity(intent)
                }
            }
        }
    }


      private fun initToolBar(text: String) {
            // Status bar setup: dark icons, keyboard handling, and a top margin on titleBar so it
            // sits below the status bar.
            val bar = ImmersionBar.with(this, false)
            bar.reset()
            bar.keyboardEnable(true)
            bar.statusBarDarkFont(true)
            bar.titleBarMarginTop(mBinding.titleBar)
            bar.autoStatusBarDarkModeEnable(true,0.2f)
            bar.init()
          mBinding.tvBackArrow.setFastClick {
              // Skips finish() if the activity is already finishing, for example after a quick
              // second tap.
              if (!this.isFinishing) {
                  finish()
              }
          }
            // The screen title is shown as the back arrow's text.
            mBinding.tvBackArrow.text=text
    }

    private fun setClickChangeState(layout1: LinearLayout) {
        // Moves focus to focusView so the search field loses it and the keyboard stays hidden
        // while a dropdown is open.
        mBinding.etJumpSearch.hideKeyboard()
        mBinding.focusView.requestFocus()
    }

    /**
     * Only the first three ids are used. ["12","34","56"] sets 12/34/56, ["12","34"] sets 12/34/0,
     * ["12"] sets 12/0/0, and ["-1"] or an empty list sets all to 0. The list then reloads through
     * getAllList.
     */
    fun whatClassGetList(){
        if(mIdList.size>2){
            categoryFirstLevelId =  mIdList[0].toInt()
            categorySecondLevelId =  mIdList[1].toInt()
            categoryThirdLevelId =  mIdList[2].toInt()
        } else if(mIdList.size>1){
            categoryFirstLevelId =  mIdList[0].toInt()
            categorySecondLevelId = mIdList[1].toInt()
            categoryThirdLevelId = 0
        }else if(mIdList.isNotEmpty()&&mIdList[0]!="-1"){
            categoryFirstLevelId =  mIdList[0].toInt()
            categorySecondLevelId = 0
            categoryThirdLevelId = 0
        }else{
            categoryFirstLevelId = 0
            categorySecondLevelId = 0
            categoryThirdLevelId = 0
        }
        getAllList()
    }

}
