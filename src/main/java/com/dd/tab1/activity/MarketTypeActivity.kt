/*
 * Drives a market-category screen: it reads a title and first-level id from the launching intent,
 * fills two category menus, a price line chart and a list of trade recommendations, and lets the
 * user pick a date range. The chart request in getInitData needs both secondName, set when the
 * second menu's data arrives, and quotationDateStart, set by initMonthSelect. Each of those two
 * paths calls getInitData only if the other's value is already present, so whichever finishes last
 * triggers the first load. The request's callback rebuilds list and list2, which the chart's axis
 * formatter reads by index. Month buttons, the month-picker dialog and second-menu clicks all
 * change these shared fields and then call getInitData again.
 */
package com.dd.tab1.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dd.core.R as CoreR
import com.dd.core.base.BaseActivity
import com.dd.core.utils.loge
import com.dd.core.utils.setFastClick
import com.dd.tab1.R
import com.dd.tab1.entity.TypeBean
import com.dd.tab1.view.ChemicalsTrendMarker
import com.dd.tab1.viewmodel.MarketTypeViewModel
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.rxlife.coroutine.rxLifeScope
import kotlin.math.abs
import unnamed.ActivityMarketTypeBinding
import unnamed.BusinessRecommendAdapter
import unnamed.DateUtils
import unnamed.MenuOneAdapter
import unnamed.MenuTwoAdapter
import unnamed.MonthPickerDialog

class MarketTypeActivity : BaseActivity<MarketTypeViewModel, ActivityMarketTypeBinding>(R.layout.activity_market_type) {
    /**
     * Assigned in initView from the "firstId" extra before any init method runs; toInt() is
     * applied wherever it is passed as a number, which throws if the text is not numeric.
     */
    private lateinit var firstId: String
    /**
     * Both chart objects are rebuilt from list on every setLineData call rather than updated in
     * place.
     */
    private lateinit var lineDataSet: LineDataSet
    private lateinit var lineData: LineData
    /**
     * Start bound in millis; 0L means no start has been chosen, and the setup paths skip the chart
     * request while it is 0L. The dialog's third callback sets it back to 0L on purpose.
     */
    var quotationDateStart = 0L
    val maxNum = 6//推荐信息只展示六条，超过六条展示更多
    private var title = ""
    /**
     * 1 while provideTv is selected, 2 for buyTv; sent to getSearchResultList and passed on as
     * "good_type" by the "more" button.
     */
    var goodType = 1
    val oneAdapter by lazy { MenuOneAdapter() }
    val twoAdapter by lazy { MenuTwoAdapter() }
    /**
     * Category name of the selected second-menu item; stays empty until that menu's data arrives.
     */
    var secondName = ""
    var monthName = ""
    /**
     * End bound in millis, from DateUtils.getStringDateShort() parsed as yyyy-MM-dd; the preset
     * range buttons reset it to this same value.
     */
    var quotationDateEnd = DateUtils.getStringToLong(DateUtils.getStringDateShort(), "yyyy-MM-dd")
    /**
     * list holds chart points whose x is the position after sorting, and list2 holds the matching
     * MM/dd labels at the same indexes, so both must stay the same length for the axis formatter
     * to find labels.
     */
    val list = ArrayList<Entry>()
    val list2 = ArrayList<String>()
    val businessRecommendLinearAdapter by lazy { BusinessRecommendAdapter() }


    /**
     * Starts two separate requests: initMarketTime refreshes quote data for firstId and
     * secondName, and the chart request sends the bounds formatted by DateUtils.getStringByLong.
     * Only the chart request's callback redraws the chart.
     */
    fun getInitData() {
        initMarketTime()
        rxLifeScope.launch {
            viewModel.getInitData(
                firstId,
                secondName,
                DateUtils.getStringByLong(quotationDateStart),
                DateUtils.getStringByLong(quotationDateEnd)
            ) {
                // Both lists are cleared as each answer arrives because points are appended by
                // index. Without this, old points, or those of an overlapping reload, would remain.
                list.clear()
                list2.clear()
                loge("折线图数据==" + it.toList().toString())
                // Sorting compares the quotationDate strings as text, which matches date order
                // only when all values share one zero-padded format.
                val sortedBy = it.sortedBy { marketTimeBean -> marketTimeBean.quotationDate }
                sortedBy.forEachIndexed { i, t ->
                    val parts = t.quotationDate?.split("-")
                    val dateStr = t.quotationDate ?: ""
                    // Three dash-separated parts are parsed as yyyy-MM-dd, two as MM-dd, and
                    // anything else as dd, including a null date, which gives null parts and an
                    // empty string; every result is then reformatted as MM/dd.
                    val timeFormat = when {
                        parts?.size == 3 -> "yyyy-MM-dd"
                        parts?.size == 2 -> "MM-dd"
                        else -> "dd"
                    }
                    val d = DateUtils.getStringToLong(dateStr, timeFormat)
                    list2.add(DateUtils.getLongToString(d, "MM/dd"))
                    // x is the sample index i, so points are spaced evenly by sample and not by
                    // elapsed time; every entry carries the same list2 as its data object.
                    list.add(Entry(i.toFloat(), t.price.toFloat(), list2))
                }
                mBinding.lineChart.xAxis.run {
                    // Forced label count is capped at four: 3 points give 3 labels, 10 points give
                    // 4 labels spread evenly, and each label is then resolved through the
                    // formatter below.
                    if (list2.size <= 4) {
                        this.setLabelCount(list2.size, true)
                    } else {
                        this.setLabelCount(4, true)
                    }
                }
                setLineData()
            }
        }
    }

    private fun initLineChart() {
        //无数据时的提示
        mBinding.lineChart.setNoDataText("暂无数据")
        mBinding.lineChart.description.isEnabled = false
        mBinding.lineChart.isScaleXEnabled = true
        mBinding.lineChart.isScaleYEnabled = false
        mBinding.lineChart.isTouchEnabled = true
        mBinding.lineChart.isDragEnabled = true
        // 不显示图表网格 默认为true
        mBinding.lineChart.xAxis.setDrawGridLines(false)
        mBinding.lineChart.axisRight.isEnabled = false
        mBinding.lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        mBinding.lineChart.xAxis.setAvoidFirstLastClipping(true)
        // An axis value is truncated to an index into list2: 2.7 gives list2[2], and a value
        // outside the list, such as -1.2 giving -1, gets an empty label.
        mBinding.lineChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (index >= 0 && index < list2.size) {
                    list2[index]
                } else {
                    ""
                }
            }
        }

        //标记
        val markerView2 = ChemicalsTrendMarker(this@MarketTypeActivity)
        mBinding.lineChart.marker = markerView2
        mBinding.lineChart.legend.isEnabled = false

    }

    /**
     * 设置点击事件
     */
    private fun initListener() {
        //交易行情
        mBinding.tvMarketTime.setOnClickListener {
            startActivity(Intent(this, MarketTimeActivity::class.java).apply {
                putExtra("firstCategoryId", firstId.toInt())
                putExtra("title_head", title)
            })
        }
        //更多
        mBinding.tvSeeMoreTwo.setFastClick {
            startActivity(Intent(this, SupplyMsgActivity::class.java).apply {
                putExtra("text", "")
                putExtra("good_type", goodType)
            })
        }
        //交易商机
        mBinding.provideTv.setFastClick {
            mBinding.buyTv.isSelected = false
            mBinding.provideTv.isSelected = true
            rxLifeScope.launch {
                goodType = 1
                viewModel.getSearchResultList(goodType) { it ->
                    if (it.size > maxNum) {
                        mBinding.tvSeeMoreTwo.visibility = View.VISIBLE
                        businessRecommendLinearAdapter.setList(it.subList(0, maxNum))
                    } else {
                        mBinding.tvSeeMoreTwo.visibility = View.GONE
                        businessRecommendLinearAdapter.setList(it)
                    }
                }
            }

        }
        // Same as the supply tab, but with goodType 2 and the selection states swapped.
        mBinding.buyTv.setFastClick {
            mBinding.buyTv.isSelected = true
            mBinding.provideTv.isSelected = false
            rxLifeScope.launch {
                goodType = 2
                viewModel.getSearchResultList(goodType) { it ->
                    if (it.size > maxNum) {
                        mBinding.tvSeeMoreTwo.visibility = View.VISIBLE
                        businessRecommendLinearAdapter.setList(it.subList(0, maxNum))
                    } else {
                        mBinding.tvSeeMoreTwo.visibility = View.GONE
                        businessRecommendLinearAdapter.setList(it)
                    }
                }
            }
        }
        //交易行情
        mBinding.tvSeeMore.setFastClick {
            startActivity(Intent(this, MarketTimeActivity::class.java).apply {
                putExtra("firstCategoryId", firstId.toInt())
                putExtra("title_head", title)
            })
        }
    }

    /**
     * 初始化交易行情数据
     */
    private fun initMarketTime() {
        // Nothing is returned here; the view model is left to hold the fetched quote data.
        rxLifeScope.launch {
            viewModel.getMarketTimeData(
                firstId.toInt(),
                secondName
            )
        }
    }

    /**
     * 初始化始化第一个内容rcy,若大于八个类目则改为两行五列的样式
     */
    private fun initMenuRcyOne() {
        mBinding.rcyMenuOne.adapter = oneAdapter
        rxLifeScope.launch {
            viewModel.getTypeData(firstId) {
                // More than 8 categories switches to 5 columns, and at most 10 are shown. For
                // example, 12 items show 10 in two rows of five, while 7 items show in 4 columns.
                if (it.size > 8) {
                    mBinding.rcyMenuOne.layoutManager = GridLayoutManager(this@MarketTypeActivity, 5)
                } else {
                    mBinding.rcyMenuOne.layoutManager = GridLayoutManager(this@MarketTypeActivity, 4)
                }
                oneAdapter.setList(
                    it.subList(
                        0,
                        if (it.size > 10) 10 else it.size
                    )
                )
            }
        }
        // The item is cast to TypeBean, so the adapter's data must hold TypeBean objects.
        oneAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as TypeBean
            startActivity(Intent(this, MarketTimeActivity::class.java).apply {
                loge("bean.categoryName==" + bean.categoryName)
                putExtra("firstCategoryId", firstId.toInt())
                putExtra("title", bean.categoryName)
                putExtra("title_head", title)
            })
        }
    }

    /**
     * 初始化第二个内容rcy
     */
    private fun initMenuRcyTwo() {
        mBinding.rcyMenuTwo.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rcyMenuTwo.adapter = twoAdapter
        twoAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.data.forEach { (it as TypeBean).isCheck = false }
            val bean = adapter.data[position] as TypeBean
            bean.isCheck = true
            secondName = bean.categoryName.toString()
            twoAdapter.notifyDataSetChanged()
            viewModel.isFirst = true
            getInitData()
        }
        rxLifeScope.launch {
            viewModel.getTypeData(firstId) {
                // Same category request as the first menu. The first item is preselected and names
                // the series, and up to 5 are shown; an empty result leaves secondName unchanged,
                // so the guard below skips the load.
                if (!it.isNullOrEmpty()) {
                    //初始化时默认选中第一个
                    it[0].isCheck = true
                    secondName = it[0].categoryName.toString()
                    twoAdapter.setList(if (it.size > 5) it.subList(0, 5) else it)
                }
                // Covers the case where this callback arrives after initMonthSelect has already
                // set the start bound.
                if (!TextUtils.isEmpty(secondName) && quotationDateStart != 0L) {
                    getInitData()
                }
            }
        }
    }

    /**
     * 初始化月份选择
     */
    private fun initMonthSelect() {
        // The first preset starts selected; presets 1, 3 and 6 pick a range, and 9 opens the month
        // picker.
        mBinding.tvOneMonth.isSelected = true
        setMonthChange(mBinding.tvOneMonth, 1)
        setMonthChange(mBinding.tvTwoMonth, 3)
        setMonthChange(mBinding.tvThreeMonth, 6)
        setMonthChange(mBinding.tvFourMonth, 9)
        val string = mBinding.tvOneMonth.text
        // The unit code passed is 3 if the label contains 年, 2 if it contains 月, otherwise 1, with
        // an amount of 1; setMonthChange uses the same rule with its type as the amount.
        quotationDateStart = DateUtils.getPreviousDayMillis(
            when {
                string.contains("年") -> 3
                string.contains("月") -> 2
                else -> 1
            }, 1
        )
        // Covers the opposite order, when the second menu's data arrived first.
        if (!TextUtils.isEmpty(secondName) && quotationDateStart != 0L) {
            getInitData()
        }
    }

    /**
     * 初始化推荐交易商机
     */
    private fun initRecommendRcy() {
        mBinding.rcyRecommend.layoutManager = LinearLayoutManager(this)
        mBinding.rcyRecommend.adapter = businessRecommendLinearAdapter
        rxLifeScope.launch {
            // Starts on the supply tab (goodType 1), matching provideTv being selected in
            // initView.
            goodType = 1
            viewModel.getSearchResultList(goodType) { it ->
                if (it.size > maxNum) {
                    mBinding.tvSeeMoreTwo.visibility = View.VISIBLE
                    businessRecommendLinearAdapter.setList(it.subList(0, maxNum))
                } else {
                    mBinding.tvSeeMoreTwo.visibility = View.GONE
                    businessRecommendLinearAdapter.setList(it)
                }
            }
        }
    }

    /**
     * 监听appbar移动样式，设置toolbar样式
     */
    private fun initToolbar() {
        mBinding.toolbarLayout.background.mutate().alpha = 0
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { app, verticalOffset ->
            val i = (abs(verticalOffset) * 255) / mBinding.rcyMenuOne.top
            if (i < 255) {
                mBinding.toolbarLayout.background.mutate().alpha = i
            } else {
                mBinding.toolbarLayout.background.mutate().alpha = 255
            }
        })
    }

    /**
     * Replaces the chart's data each time, replays a 1000 ms x-axis animation, then notifies and
     * invalidates so the new set is drawn.
     */
    fun setLineData() {
        // 每一个LineDataSet代表一条线 最基础也是常用的设置
        lineDataSet = LineDataSet(list, "")
        lineDataSet.color = ContextCompat.getColor(this, CoreR.color.color_2160F6)
        lineDataSet.lineWidth = 3F
        lineDataSet.valueTextSize = 10f
        //设置折线图上圆点的颜色（在折线拐角处有小圆圈）
        lineDataSet.circleColor = ContextCompat.getColor(this, CoreR.color.color_ff6600)
        lineDataSet.circleRadius = 2F
        //设置是否显示数据折点
        lineDataSet.setDrawValues(false)

        lineData = LineData(lineDataSet)
        mBinding.lineChart.data = lineData
        mBinding.lineChart.animateX(1000)
        mBinding.lineChart.notifyDataSetChanged()
        mBinding.lineChart.invalidate()
    }

    /**
     * type is both the branch key and the amount passed to getPreviousDayMillis in the shared code
     * at the end.
     */
    private fun setMonthChange(view: TextView, type: Int) {
        view.setFastClick {
            // Each preset deselects the other buttons and resets the end bound to today before the
            // shared code below runs.
            when (type) {
                1 -> {
                    mBinding.tvTwoMonth.isSelected = false
                    mBinding.tvThreeMonth.isSelected = false
                    mBinding.tvFourMonth.isSelected = false
                    quotationDateEnd = DateUtils.getStringToLong(DateUtils.getStringDateShort(), "yyyy-MM-dd")
                }

                3 -> {
                    mBinding.tvOneMonth.isSelected = false
                    mBinding.tvThreeMonth.isSelected = false
                    mBinding.tvFourMonth.isSelected = false
                    quotationDateEnd = DateUtils.getStringToLong(DateUtils.getStringDateShort(), "yyyy-MM-dd")
                }

                6 -> {
                    mBinding.tvTwoMonth.isSelected = false
                    mBinding.tvOneMonth.isSelected = false
                    mBinding.tvFourMonth.isSelected = false
                    quotationDateEnd = DateUtils.getStringToLong(DateUtils.getStringDateShort(), "yyyy-MM-dd")
                }

                // Opens the picker and returns early, so the shared code below is skipped. Unlike
                // the presets, neither dialog callback sets viewModel.isFirst.
                9 -> {
                    MonthPickerDialog(this@MarketTypeActivity).apply {
                        showDialog(1, { days ->
                            //设置选中月份
                            mBinding.tvTwoMonth.isSelected = false
                            mBinding.tvThreeMonth.isSelected = false
                            mBinding.tvOneMonth.isSelected = false
                            view.isSelected = true
                            monthName = view.text.toString()
                            // The range runs from the first to the last entry of days, each built
                            // as year-month-day text and parsed as yyyy-MM-dd.
                            quotationDateStart = DateUtils.getStringToLong(
                                "${days[0].year}-${days[0].month}-${days[0].day}",
                                "yyyy-MM-dd"
                            )
                            quotationDateEnd = DateUtils.getStringToLong(
                                "${days[days.lastIndex].year}-${days[days.lastIndex].month}-${days[days.lastIndex].day}",
                                "yyyy-MM-dd"
                            )
                            getInitData()
                        }, {

                        }, {
                            //设置选中月份
                            mBinding.tvTwoMonth.isSelected = false
                            mBinding.tvThreeMonth.isSelected = false
                            mBinding.tvOneMonth.isSelected = false
                            view.isSelected = true
                            // The third callback clears the start bound to 0L, sets the end to
                            // today and reloads; the second callback does nothing.
                            quotationDateStart = 0L
                            quotationDateEnd = DateUtils.getStringToLong(DateUtils.getStringDateShort(), "yyyy-MM-dd")
                            getInitData()
                        })
                    }
                    return@setFastClick
                }
            }
            // Shared tail for presets 1, 3 and 6. For example, type 6 with a label containing 月
            // calls getPreviousDayMillis(2, 6).
            view.isSelected = true
            monthName = view.text.toString()

            quotationDateStart = DateUtils.getPreviousDayMillis(
                when {
                    monthName.contains("年") -> 3
                    monthName.contains("月") -> 2
                    else -> 1
                }, type
            )
            viewModel.isFirst = true
            getInitData()
        }
    }

    override fun initView() {
        super.initView()
        setStatusBar(mBinding.statusBarView, CoreR.color.transparent)
        ImmersionBar.with(this, false).run {
            reset()
            //必须调用该方法，防止输入法的布局与键盘出现重叠
            keyboardEnable(true)
            //状态栏字体为深色
            statusBarDarkFont(true)
            //根据状态栏颜色自动切换深色字体
            autoStatusBarDarkModeEnable(true, 0.2f)
            init()
        }


        mBinding.backIv.setFastClick {
            if (!isFinishing) {
                finish()
            }
        }
        // getStringExtra returns null for a missing extra, and toString() then yields the text
        // "null" instead of failing.
        title = intent.getStringExtra("title").toString()
        viewModel.toolbarTv.value = title
        viewModel.titlePrice.value = "${title}价格"
        firstId = intent.getStringExtra("firstId").toString()
        // The returned value is not stored.
        intent.getStringExtra("updateTime")
        mBinding.provideTv.isSelected = true

        // The init calls must follow the assignments of title and firstId above, because the
        // menus, chart request and intents read them.
        initListener()
        initToolbar()
        initMenuRcyOne()
        initMenuRcyTwo()
        initMonthSelect()
        initLineChart()
        initRecommendRcy()
    }
}
