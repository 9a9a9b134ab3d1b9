/*
 * Shows the user's collected business records in a paged list with two tabs, type 2 and type 1.
 * Every load goes through getData, which replaces the list on page 1, appends on later pages and
 * switches the empty view. The tab buttons, refresh, load-more and onResume set page, type and
 * deleteId before calling it. Opening a record stores its id, so the onResume after returning
 * reloads just the current page.
 */
package com.dd.tab5.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dd.core.R as CoreR
import com.dd.core.base.BaseActivity
import com.dd.core.utils.setFastClick
import com.dd.tab5.R
import com.dd.tab5.entity.BusinessCollectRecord
import com.dd.tab5.viewmodel.BusinessCollectViewModel
import unnamed.ActivityBusinessCollectBinding
import unnamed.ActivityRouter
import unnamed.BusinessCollectAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 商机收藏
 */
class BusinessCollectActivity : BaseActivity<BusinessCollectViewModel, ActivityBusinessCollectBinding>(
    R.layout.activity_business_collect
), OnRefreshLoadMoreListener {

    /**
     * Handed to the adapter in initView and changed only in place, with notifyDataSetChanged after
     * each change.
     */
    private val data: MutableList<BusinessCollectRecord> = ArrayList()
    private var page = 1
    private var type = 2
    /**
     * Id of the record last opened; empty means no current-page reload is pending. Tab switches,
     * refresh and load-more clear it.
     */
    private var deleteId = ""

    val businessCollectAdapter: BusinessCollectAdapter by lazy {
        BusinessCollectAdapter()
    }

    private fun getData() {
        showLoading("加载中...")
        viewModel.getData(page, type) {
            hideLoading()
            if (page == 1) {
                data.clear()
                mBinding.L.finishRefresh()
            } else {
                mBinding.L.finishLoadMore()
            }
            if (deleteId.isEmpty()) {
                data.addAll(it.records)
            } else {
                // keep the earlier pages and reload the current one
                val kept = ArrayList(data.subList(0, minOf((page - 1) * 10, data.size)))
                data.clear()
                data.addAll(kept)
                for (item in it.records) {
                    // The opened record is left out when it comes back with status 4, and the view
                    // model is asked to delete its collect entry.
                    if (item.id == deleteId && item.status == 4) {
                        viewModel.deleteCollectFromId(deleteId) {
                            businessCollectAdapter.notifyDataSetChanged()
                        }
                    } else {
                        data.add(item)
                    }
                }
            }
            businessCollectAdapter.notifyDataSetChanged()

            // Reached with an empty list when page 1 comes back with no records.
            if (data.size == 0) {
                mBinding.D.visibility = View.VISIBLE
                mBinding.C.D.text = "暂无数据"
            } else {
                mBinding.D.visibility = View.GONE
            }
        }
    }


    override fun initView() {
        super.initView()
        setToolbar("商机收藏", bg = CoreR.color.transparent)
        mBinding.B.isSelected = true
        mBinding.K.layoutManager = LinearLayoutManager(this)
        mBinding.K.adapter = businessCollectAdapter
        businessCollectAdapter.setNewInstance(data)
        initListener()
    }

    private fun initListener() {
        mBinding.B.setFastClick {
            deleteId = ""
            type = 2
            page = 1
            mBinding.B.isSelected = true
            mBinding.J.isSelected = false
            mBinding.M.setImageResource(R.mipmap.my_subscribe_buy_iv)
            getData()
        }
        mBinding.J.setFastClick {
            deleteId = ""
            type = 1
            page = 1
            mBinding.B.isSelected = false
            mBinding.J.isSelected = true
            mBinding.M.setImageResource(R.mipmap.my_subscribe_provide_iv)
            getData()
        }
        businessCollectAdapter.setOnItemClickListener { _, _, position ->
            ActivityRouter.startActivity(
                "/tab1/goods/detail",
                Bundle().apply {
                    putString("goodsId", data[position].productId)
                }
            )
            // Set after the detail screen starts, so the next onResume keeps page and takes the
            // deleteId branch of getData.
            deleteId = data[position].id
        }

        mBinding.L.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        super.initData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        deleteId = ""
        page = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        deleteId = ""
        // page rises before the request, and getData appends the result to the list.
        page++
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, including the first start, with the current type;
        // without an opened record the list starts again from page one.
        if (deleteId.isEmpty()) page = 1
        getData()
    }
}
