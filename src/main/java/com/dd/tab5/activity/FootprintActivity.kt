/*
 * Shows footprint records page by page, grouped by the first ten characters of createTime, newest
 * first. initView wires the adapter to the shared data list and enables load-more only; initData
 * fetches page 1. Each load-more increments page and calls loadData, which appends one Footprint
 * per group to data and notifies the adapter.
 */
package com.dd.tab5.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.dd.core.base.BaseActivity
import com.dd.core.utils.loge
import com.dd.tab5.R
import com.dd.tab5.entity.Footprint
import com.dd.tab5.viewmodel.FootprintViewModel
import unnamed.ActivityFootprintBinding
import unnamed.FootprintAdapter
import com.rxlife.coroutine.rxLifeScope

class FootprintActivity : BaseActivity<FootprintViewModel,ActivityFootprintBinding>(R.layout.activity_footprint) {

    lateinit var adapter: FootprintAdapter
    /**
     * One-based page number; it is incremented before each load-more request.
     */
    var page = 1
    /**
     * The adapter is given this same list, so appending here and notifying the adapter refreshes
     * the view.
     */
    var data: MutableList<Footprint> = mutableListOf()
    /**
     * 初始化适配器
     */
    private fun initAdapter(){
        //布局管理器
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        //适配器
        adapter = FootprintAdapter(this, data)
        mBinding.recyclerView.adapter = adapter
    }
    /**
     * 注册监听事件
     */
    private fun initListener(){
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setOnLoadMoreListener{
            page++
            loadData()
        }
    }
    override fun initData() {
        super.initData()
        loadData()
    }
    override fun initView() {
        super.initView()
        setToolbar(title = "浏览足迹",
            statusBarFontColor = com.dd.core.R.color.transparent
        )
        initAdapter()
        initListener()
    }
    /**
     * 请求数据
     */
    fun loadData() {
        rxLifeScope.launch{
            viewModel.getFootData(page){list->
                if(page != 1){
                    mBinding.refreshLayout.finishLoadMore()
                }
                for(l in list.sortedWith(CreateTimeDescComparator())){
                    loge("---"+l.createTime)
                }
                // groupBy keeps the sorted order, so groups and their items stay newest first; a
                // null createTime gives a null key.
                val map = list.sortedWith(CreateTimeDescComparator()).groupBy { it.createTime?.substring(0, 10) }

                for ((k,v) in map){
                    // A null key becomes an empty title.
                    data.add(Footprint(k ?: "", v))
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

}
