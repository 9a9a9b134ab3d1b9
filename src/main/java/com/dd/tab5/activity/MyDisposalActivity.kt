/*
 * Shows the user's disposal records as a list with two status tabs and lets the user delete a
 * record or open its detail screen. The data list is handed to the adapter in initView, and both
 * getData and the delete handler change that list before notifying the adapter. A tab click sets
 * status and resets page to 1, then calls getData, which passes both to the view model. Its
 * callback replaces the list on page 1 or appends to it otherwise. The empty view is shown
 * whenever the list ends up empty.
 */
package com.dd.tab5.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dd.core.base.BaseActivity
import com.dd.core.utils.HintDialog
import com.dd.core.utils.setFastClick
import com.dd.tab5.R
import com.dd.tab5.entity.MyDisposalRecord
import com.dd.tab5.viewmodel.MyDisposalViewModel

import unnamed.ActivityMyDisposalBinding
import unnamed.GsonUtils
import unnamed.MyDisposalAdapter

class MyDisposalActivity : BaseActivity<MyDisposalViewModel, ActivityMyDisposalBinding>(R.layout.activity_my_disposal) {

    /**
     * Page number sent to the view model; when it is 1, getData clears the list before adding
     * results.
     */
    var page = 1

    // 0 for the czzTv tab, 1 for the yczTv tab
    var status = 0

    /**
     * Backing list for myDisposalAdapter, which receives it through setNewInstance in initView.
     */
    val data = mutableListOf<MyDisposalRecord>()
    val myDisposalAdapter by lazy {
        MyDisposalAdapter()
    }

    private fun initListener() {
        // Page is reset to 1 so the old tab's records are cleared rather than appended to.
        mBinding.czzTv.setFastClick {
            status = 0
            page = 1
            mBinding.czzTv.isSelected = true
            mBinding.yczTv.isSelected = false
            mBinding.imageView.setImageResource(R.mipmap.my_subscribe_buy_iv)
            getData()
        }
        mBinding.yczTv.setFastClick {
            status = 1
            page = 1
            mBinding.czzTv.isSelected = false
            mBinding.yczTv.isSelected = true
            mBinding.imageView.setImageResource(R.mipmap.my_subscribe_provide_iv)
            getData()
        }
        myDisposalAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.deleteTv -> {
                    // The record is removed only when the dialog reports 1 and the delete callback
                    // runs.
                    HintDialog.getInstance().show(this, "确定删除?") {
                        if (it == 1) {
                            // The id is read through the adapter's data while the removal below
                            // goes through data, which assumes both refer to the list given to
                            // setNewInstance.
                            val id = myDisposalAdapter.data[position].id
                            showLoading("提交中...")
                            viewModel.deleteMyDisposalFromId(id) {
                                hideLoading()
                                data.removeAt(position)
                                myDisposalAdapter.notifyItemRemoved(position)
                                // After the last record is deleted, the empty view is shown
                                // without reloading.
                                if (data.size == 0) {
                                    mBinding.includedBinding.emptyTextView.text = "暂无数据"
                                    mBinding.includedBinding.emptyView.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }
        myDisposalAdapter.setOnItemClickListener { adapter, view, position ->
            var intent = Intent(this, DisposalDetailActivity::class.java)
            // The clicked record is sent as JSON under the "data" key for the detail screen to
            // read.
            intent.putExtra("data", GsonUtils.toJson(data[position]))
            startActivity(intent)
        }
    }

    fun getData() {
        showLoading("加载中...")
        viewModel.getData(page, status) {
            hideLoading()
            // For example, page 1 with 5 records leaves exactly 5, while page 2 would add its
            // records after the existing ones.
            if (page == 1) {
                data.clear()
            }
            data.addAll(it.records)
            myDisposalAdapter.notifyDataSetChanged()

            if (data.size == 0) {
                mBinding.includedBinding.emptyTextView.text = "暂无数据"
                mBinding.includedBinding.emptyView.visibility = View.VISIBLE
            } else {
                mBinding.includedBinding.emptyView.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        super.initData()
        // status still holds its default 0 here, which matches czzTv being marked selected in
        // initView.
        getData()
    }

    override fun initView() {
        super.initView()
        setToolbar("我的处置", statusBarFontColor = com.dd.core.R.color.transparent)
        mBinding.czzTv.isSelected = true
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = myDisposalAdapter
        myDisposalAdapter.setNewInstance(data)

        initListener()
    }
}
