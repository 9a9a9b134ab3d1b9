/*
 * Lists the user's own releases filtered by a status code, pages them through a pull-to-refresh
 * layout, and lets each row be opened, relisted, delisted or deleted. Four header tabs each set
 * status to 3, 4, 1 or 2, reset page to 1 and call loadData, which asks the view model for that
 * page. Results come back through listLiveData, whose observer either replaces or appends to the
 * shared data list that the adapter was given in initView. Status changes and deletions remove the
 * row locally on success instead of reloading, and onResume refetches page 1 whenever the screen
 * comes back to the foreground.
 */
package com.dd.tab5.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dd.core.R.color
import com.dd.core.base.BaseActivity
import com.dd.core.utils.HintDialog
import com.dd.core.utils.setFastClick
import com.dd.tab5.R
import com.dd.tab5.entity.MyReleaseRecord
import com.dd.tab5.viewmodel.MyReleaseViewModel
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ActivityMyReleaseBinding
import unnamed.ActivityRouter
import unnamed.MyReleaseAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyReleaseActivity : BaseActivity<MyReleaseViewModel, ActivityMyReleaseBinding>(R.layout.activity_my_release), OnRefreshLoadMoreListener {

    /**
     * Status code sent with every page request; it starts at 3 to match the tab that initView
     * marks selected.
     */
    var status: Int = 3
    private val myReleaseAdapter: MyReleaseAdapter by lazy { MyReleaseAdapter() }

    /**
     * The row is removed only inside the success callback, so it stays if the request never calls
     * back; position must still index data when that callback runs.
     */
    fun delete(id:String,position: Int){
        showLoading("提交中...")
        viewModel.delete(id,block = {
            hideLoading()
            data.removeAt(position)
            myReleaseAdapter.notifyItemRemoved(position)
        })
    }

    /**
     * After a status change the row no longer matches the current status filter, so it is dropped
     * from data instead of refetching the page.
     */
    fun upAndDown(id:String,newStatus: Int,position: Int){
        showLoading("提交中...")
        viewModel.upAndDown(id,newStatus,block = {
            hideLoading()
            data.removeAt(position)
            myReleaseAdapter.notifyItemRemoved(position)
        })
    }

    override fun initData() {
        super.initData()

    }

    override fun initView() {
        super.initView()
        setToolbar("我的发布", false, 0, 0, color.transparent)
        mBinding.ysjTv.isSelected = true
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = myReleaseAdapter
        // The adapter gets the same list the activity mutates, so later changes only need notify
        // calls.
        myReleaseAdapter.setNewInstance(data)
        initListener()
    }

    private fun initListener() {
        // Each tab clears every selection through update, marks itself, and restarts paging at 1
        // so that the observer discards the old rows.
        mBinding.ysjTv.setFastClick {
            mBinding.statusIv.setImageResource(R.mipmap.my_release_1_iv)
            update()
            mBinding.ysjTv.isSelected = true
            page = 1
            status = 3
            loadData()
        }
        mBinding.yxjTv.setFastClick {
            mBinding.statusIv.setImageResource(R.mipmap.my_release_2_iv)
            update()
            mBinding.yxjTv.isSelected = true
            page = 1
            status = 4
            loadData()
        }
        mBinding.shzTv.setFastClick {
            mBinding.statusIv.setImageResource(R.mipmap.my_release_3_iv)
            update()
            mBinding.shzTv.isSelected = true
            page = 1
            status = 1
            loadData()
        }
        mBinding.wtgTv.setFastClick {
            mBinding.statusIv.setImageResource(R.mipmap.my_release_4_iv)
            update()
            mBinding.wtgTv.isSelected = true
            page = 1
            status = 2
            loadData()
        }
        // Page 1 means a fresh load, so data is cleared and the refresh animation is stopped; any
        // later page appends and ends the load-more animation. For example, after onLoadMore sets
        // page to 2, its records go after the first page's rows.
        viewModel.listLiveData.observe(this, Observer {
            hideLoading()
            if (page == 1) {
                data.clear()
                mBinding.smartRefresh.finishRefresh()
            } else {
                mBinding.smartRefresh.finishLoadMore()
            }
            data.addAll(it.records)
            myReleaseAdapter.notifyDataSetChanged()
            // The empty view tracks the whole list, so it appears only when page 1 returned
            // nothing and nothing was appended.
            if (data.size == 0) {
                mBinding.emptyLayout.emptyView.visibility = View.VISIBLE
                mBinding.emptyLayout.emptyTv.text = "暂无数据"
            } else {
                mBinding.emptyLayout.emptyView.visibility = View.GONE
            }
        })
        myReleaseAdapter.setOnItemClickListener { _, _, position ->
            val id = data[position].id
            // Statuses 3, 1 and 4 open the goods detail screen with flag 10; status 2 reopens the
            // release editor with flag 2 and the item's type and id.
            if(data[position].status==3||data[position].status==1||data[position].status==4){
                ActivityRouter.startActivity("/tab1/goods/detail", Bundle().apply {
                    putString("goodsId", data[position].id)
                    putInt("flag", 10)
                })
            } else if(data[position].status==2){
                ARouter.getInstance().build("/tab3/release").withInt("type",data[position].type).withInt("flag",2).withString("id",data[position].id).navigation(this)
            }
        }
        myReleaseAdapter.setOnItemChildClickListener { _, view, position ->
            val curStatus = data[position].status
            // On state1Tv, status 3 asks for confirmation and then sets status 4, status 4 sets
            // status 1, and status 2 opens the editor as a row click does.
            if (view.id == R.id.state1Tv ) {
                if(curStatus==3){
                    HintDialog.getInstance().show(this, "确定下架此条发布信息?", block = { btnStatus ->
                        if(btnStatus==1)upAndDown(data[position].id,4,position)
                    })
                }else if (curStatus == 4) {
                    HintDialog.getInstance().show(this, "确定上架此条发布信息?", block = { btnStatus ->
                        if(btnStatus==1)upAndDown(data[position].id,1,position)
                    })
                }else if(curStatus==2){
                    ARouter.getInstance().build("/tab3/release").withInt("type",data[position].type).withInt("flag",2).withString("id",data[position].id).navigation(this)
                }
            }else if(view.id == R.id.state2Tv){
                // Deletion is offered only for statuses 2 and 4, and it runs only when the dialog
                // reports button status 1.
                if(curStatus==2||curStatus==4){
                    HintDialog.getInstance().show(this, "确定删除此条发布信息?", block = { btnStatus ->
                        if(btnStatus==1)delete(data[position].id,position)
                    })
                }
            }
        }
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this)
    }

    private fun update(){
        mBinding.ysjTv.isSelected = false
        mBinding.yxjTv.isSelected = false
        mBinding.shzTv.isSelected = false
        mBinding.wtgTv.isSelected = false
    }

    /**
     * Current page sent with each request; the value 1 makes the observer replace the list.
     */
    var page: Int = 1

    /**
     * page is incremented before loading, so the observer treats the result as an append.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun onResume() {
        super.onResume()
        page = 1
        loadData()
    }

    /**
     * Shared list behind the adapter; the observer fills it and delete and upAndDown trim it.
     */
    var data = mutableListOf<MyReleaseRecord>()

    private fun loadData() {
        showLoading("加载中...")
        viewModel.getData(page,status)
    }
}
