/*
 * Shows a paged list of browsing records from FootprintViewModel, with load-more but no
 * pull-to-refresh. initData fetches page 1, and each load-more increments page before fetching
 * again. getData's callback replaces data on page 1 and appends on later pages, then notifies the
 * adapter that shares the list. A date label shows the first ten characters of the first visible
 * record's createTime, set after the first load and updated whenever the scroll state changes.
 */
package com.dd.tab5.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dd.core.base.BaseActivity
import com.dd.tab5.R
import com.dd.tab5.entity.Records
import com.dd.tab5.viewmodel.FootprintViewModel
import unnamed.ActivityNewFootprintBinding
import unnamed.FootprintListAdapter
import com.rxlife.coroutine.rxLifeScope
import com.dd.core.R as CoreR

class NewFootprintActivity :
    BaseActivity<FootprintViewModel, ActivityNewFootprintBinding>(R.layout.activity_new_footprint) {
    private val footprintAdapter by lazy { FootprintListAdapter() }
    /**
     * Handed to the adapter through setNewInstance, so getData mutates this list and then calls
     * notifyDataSetChanged.
     */
    var data = mutableListOf<Records>()
    var page = 1

    override fun initView() {
        super.initView()
        setToolbar("浏览足迹", false, 0, 0, CoreR.color.transparent)
        initListener()
        initAdapter()
    }

    private fun initAdapter() {
        mBinding.rvContent.run {
            layoutManager = LinearLayoutManager(this@NewFootprintActivity)
            adapter = footprintAdapter
        }
        footprintAdapter.setNewInstance(data)
    }

    private fun initListener() {
        mBinding.smartRefresh.run {
            // With refresh disabled, page only grows after the first load, so getData's page-1
            // branch runs only for the initial fetch.
            setEnableRefresh(false)
            setOnLoadMoreListener {
                page += 1
                getData()
            }
        }
        // Show the date of the first visible record
        mBinding.rvContent.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Skips the update when no item is visible, since findFirstVisibleItemPosition
                // returns -1, or when the position is outside data.
                if (firstVisibleItemPosition !in data.indices) return
                mBinding.tvFootprintDate.text = data.get(firstVisibleItemPosition).createTime?.substring(0,10)
            }
        })
    }

    override fun initData() {
        super.initData()
        getData()
    }

    fun getData(){
        rxLifeScope.launch {
            viewModel.getFootData(page) {
                // Page 1 replaces the list and later pages append; for example, after two
                // load-mores page is 3 and its records follow the earlier ones.
                if (page == 1) {
                    data.clear()
                    mBinding.smartRefresh.finishRefresh()
                } else {
                    mBinding.smartRefresh.finishLoadMore()
                }
                data.addAll(it)
                footprintAdapter.notifyDataSetChanged()
                // Sets the label once after the first load, because the scroll listener only runs
                // after the user scrolls.
                if (page == 1 && data.size > 0) mBinding.tvFootprintDate.text =
                    data.get(0).createTime?.substring(0,10)
            }
        }
    }
}
