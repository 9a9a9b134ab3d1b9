/*
 * Lists the shops the user follows, loaded page by page through MyAttentionViewModel. initView
 * gives the adapter the activity's data list and registers the observer, and initData requests the
 * current page. Each LiveData result is added to that same list, then the adapter is refreshed and
 * the empty-state layout is toggled. Tapping a row's enter-store view opens StoreDetailActivity
 * with that row's shopHeadId.
 */
package com.dd.tab5.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dd.core.base.BaseActivity
import com.dd.tab5.R
import com.dd.tab5.entity.Record
import com.dd.tab5.viewmodel.MyAttentionViewModel
import unnamed.MyAttentionAdapter
import unnamed.MyAttentionBinding

class MyAttentionActivity :
    BaseActivity<MyAttentionViewModel, MyAttentionBinding>(R.layout.activity_my_attention) {

    /**
     * Handed to the adapter by setNewInstance and afterwards edited in place, with
     * notifyDataSetChanged refreshing the view.
     */
    var data = mutableListOf<Record>()

    private val myAttentionAdapter by lazy {
        MyAttentionAdapter()
    }

    var page = 1

    private fun initListener() {
        viewModel.myAttentionLiveData.observe(this) {
            hideLoading()
            // Page 1 means a fresh load, so earlier rows are dropped; any other page appends.
            if (page == 1) {
                data.clear()
            }
            data.addAll(it.records)
            myAttentionAdapter.notifyDataSetChanged()
            // The empty check uses the accumulated list, not just the latest response.
            if (data.size == 0) {
                mBinding.emptyLayout.emptyContainer.visibility = View.VISIBLE
                mBinding.emptyLayout.emptyTipTv.text = "暂无店铺关注信息"
            } else {
                mBinding.emptyLayout.emptyContainer.visibility = View.GONE
            }
        }

        myAttentionAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.enterStoreTv -> {
                    // This local data shadows the field; the adapter row is cast to Record to read
                    // shopHeadId.
                    val data = myAttentionAdapter.data[i] as Record
                    val userId = data.shopHeadId
                    val intent = Intent(this, StoreDetailActivity::class.java)
                    intent.putExtra("userId", userId)
                    startActivity(intent)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        requestData()
    }

    override fun initView() {
        super.initView()
        setToolbar("我的关注", false, 0, 0, com.dd.core.R.color.transparent)
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MyAttentionActivity)
            adapter = myAttentionAdapter
        }
        myAttentionAdapter.setNewInstance(data)
        initListener()
    }

    private fun requestData() {
        viewModel.getAttentionList(page)
    }
}
