/*
 * Shows a paged list of business items, filtered by a goods type, city names and category codes
 * that arrive as intent extras. initView turns those extras into labels and filter lists, sets up
 * the RecyclerView, registers the result observer and requests page 1. Pull-to-refresh resets page
 * to 1 and load-more increments it. The observer reads page to decide whether a result replaces
 * the list or is appended to it. The adapter is handed dataList itself, so changing that list and
 * notifying the adapter updates the screen.
 */
package com.dd.tab5.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dd.core.R as CoreR
import com.dd.core.base.BaseActivity
import com.dd.core.utils.setBackgroundStyle
import com.dd.core.utils.setFastClick
import com.dd.tab5.R
import com.dd.tab5.databinding.ActivityViewBusinessBinding
import com.dd.tab5.entity.ViewBusinessList
import com.dd.tab5.viewmodel.ViewBusinessViewModel
import kotlinx.coroutines.launch
import unnamed.ActivityRouter
import unnamed.ListDividerDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.ViewBusinessAdapter

/**
 * 查看商机列表
 */
class ViewBusinessActivity : BaseActivity<ViewBusinessViewModel, ActivityViewBusinessBinding>(R.layout.activity_view_business),
    OnRefreshLoadMoreListener {

    /**
     * The adapter receives this same list instance in initRcy, so it is cleared and extended in
     * place and never reassigned.
     */
    var dataList: MutableList<ViewBusinessList> = arrayListOf()
    /**
     * The page number of the latest request; a value of 1 tells the observer to replace the list
     * instead of appending.
     */
    var page: Int = 1
    var mType = 1
    var cityList: ArrayList<String> = arrayListOf()
    var codeList: ArrayList<String> = arrayListOf()
    var key: String = ""
    var mId: String = ""

    //适配器
    private val viewBusinessAdapter: ViewBusinessAdapter by lazy { ViewBusinessAdapter() }

    override fun initView() {
        super.initView()
        setToolbar("查看商机", statusBarFontColor = CoreR.color.transparent)

        mBinding.keyTv.setBackgroundStyle(CoreR.color.color_6_0169F7, 64f)
        mBinding.typeTv.setBackgroundStyle(CoreR.color.color_6_0169F7, 64f)
        mBinding.regionTv.setBackgroundStyle(CoreR.color.color_6_0169F7, 64f)

        initRcy()

        mId = intent.getStringExtra("id") ?: ""
        key = intent.getStringExtra("key") ?: ""
        mBinding.keyTv.text = key

        mType = intent.getIntExtra("type", 1)
        val name = intent.getStringExtra("cityNames")
        // Drops the first and last characters of a bracketed list string, for example "[A, B]"
        // becomes "A, B"; if the extra is absent, sb is null and the region label receives null
        // text.
        val sb = name?.substring(1,name.length-1)
        if (name != "[]") {
            mBinding.regionTv.text = sb
        } else {
            mBinding.regionTv.visibility = View.GONE
        }
        val category = intent.getStringExtra("categoryName") ?: ""
        if (category != "[]") {
            mBinding.typeTv.text = category.substring(1, category.length - 1)
        } else {
            mBinding.typeTv.visibility = View.GONE
        }
        if (sb.isNullOrEmpty()) {

        } else if (sb.contains(",")) {
            // Splits on "," only, so "A, B" yields "A" and " B" with the leading space kept.
            cityList.addAll(sb.split(","))
        } else {
            cityList.add(sb)
        }

        val code = intent.getStringExtra("categoryCode")
        // Bracket stripping and splitting work the same way as for the city names, filling
        // codeList.
        val sb2 = code?.substring(1, code.length-1)
        if (sb2.isNullOrEmpty()){

        } else if (sb2.contains(",")) {
            codeList.addAll(sb2.split(","))
        } else {
            codeList.add(sb2)
        }

        initListener()
        getData()
    }


    private fun getData() {
        val map = hashMapOf<String, Any>()
        // The goods type is sent as a one-element array, while the page number is passed
        // separately to the view model.
        map["goodType"] = arrayOf(mType)
        map["cityNames"] = cityList
        map["categoryThirdLevelIds"] = codeList

        viewModel.getData(map, page)
    }

    private fun initListener() {
        mBinding.goTv.setFastClick {
            //　新增订阅
            val intent = Intent(this, AddSubscribeActivity::class.java)
            intent.putExtra("id", mId)
            intent.putExtra("good_type", mType)
            startActivity(intent)
        }

        lifecycleScope.launch {
            viewModel.listLiveData.observe(this@ViewBusinessActivity) {
                // Page 1 means a refresh or first load, so old rows are cleared; any higher page
                // is appended, for example page 2 after one load-more.
                if (page == 1) {
                    dataList.clear()
                    mBinding.smartRefreshLayout.finishRefresh()//完成下拉刷新
                } else {
                    mBinding.smartRefreshLayout.finishLoadMore()//完成上拉加载
                }
                dataList.addAll(it)
                viewBusinessAdapter.notifyDataSetChanged()
                // The empty state depends on the combined list, so an empty later page leaves
                // existing rows visible.
                if (dataList.size == 0) {
                    //无数据
                    mBinding.emptyLayout.visibility = View.VISIBLE
                    mBinding.emptyTv.visibility = View.VISIBLE
                } else {
                    //有数据
                    mBinding.emptyLayout.visibility = View.GONE
                    mBinding.smartRefreshLayout.setBackgroundStyle(
                        radius = 21f
                    )
                    mBinding.noDataLayout.loadingLayout.visibility = View.GONE
                }
            }
        }
        viewBusinessAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // position indexes dataList directly, which is the same list the adapter displays.
            bundle.putString("goodsId", dataList[position].id)
            ActivityRouter.startActivity("/tab1/goods/detail", bundle)
        }

        //刷新和加载
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }


    private fun initRcy() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = viewBusinessAdapter
        mBinding.recyclerView.addItemDecoration(ListDividerDecoration(this))
        viewBusinessAdapter.setNewInstance(dataList)
    }

    //列表加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is incremented before the request, so the result is appended as the next page.
        page++
        getData()
    }

    //列表刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the next result replace the list.
        page = 1
        getData()
    }

}
